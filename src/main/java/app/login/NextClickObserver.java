/*
 * Function object that ignores its string and posts an Event wrapping true to the nickname view
 * model's resultLive, which the screen sees as result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.Event;

public final class NextClickObserver extends Lambda<Unit> implements Function1<String, Unit> {
    public final InputNickNameViewModel viewModel;

    public NextClickObserver(InputNickNameViewModel inputNickNameViewModel) {
        super(1);
        this.viewModel = inputNickNameViewModel;
    }

    @Override
    public Unit invoke(String str) {
        // setValue is LiveData's main-thread setter, so invoke must run on the main thread.
        InputNickNameViewModel.resultLiveOf(this.viewModel).setValue(new Event<>(Boolean.valueOf(true)));
        return Unit.INSTANCE;
    }
}
