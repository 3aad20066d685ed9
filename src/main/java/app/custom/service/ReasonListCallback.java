/*
 * Callback that appends a received list of reasons to the view model's observable reasons list.
 */
package app.custom.service;

import com.valvivex.florist.data.model.Reason;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReasonListCallback extends Lambda<Unit> implements Function1<List<? extends Reason>, Unit> {
    public final CustomServiceViewModel viewModel;

    public ReasonListCallback(CustomServiceViewModel customServiceViewModel) {
        super(1);
        this.viewModel = customServiceViewModel;
    }

    @Override
    public Unit invoke(List<? extends Reason> it) {
        // Nothing is cleared first, so a second delivery adds its reasons after the first instead
        // of replacing them.
        this.viewModel.reasons.addAll((List) it);
        return Unit.INSTANCE;
    }
}
