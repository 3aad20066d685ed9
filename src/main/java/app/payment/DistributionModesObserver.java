/*
 * Function object that replaces the contents of the view model's distributionModes list with each
 * list it receives. clear runs before addAll, so old entries never mix with new ones. An empty
 * list leaves distributionModes empty.
 */
package app.payment;

import com.valvivex.florist.data.model.DistributionMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistributionModesObserver extends Lambda<Unit> implements Function1<List<? extends DistributionMode>, Unit> {
    public final DistributionModeViewModel viewModel;

    public DistributionModesObserver(DistributionModeViewModel distributionModeViewModel) {
        super(1);
        this.viewModel = distributionModeViewModel;
    }

    @Override
    public Unit invoke(List<? extends DistributionMode> list) {
        this.viewModel.distributionModes.clear();
        this.viewModel.distributionModes.addAll(list);
        return Unit.INSTANCE;
    }
}
