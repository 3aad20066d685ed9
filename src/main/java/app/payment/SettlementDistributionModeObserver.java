/*
 * Takes the first distribution mode from a loaded list and makes it SettlementViewModel's current
 * mode. An empty list leaves the mode unchanged.
 */
package app.payment;

import com.valvivex.florist.data.model.DistributionMode;

import java.util.List;

public final class SettlementDistributionModeObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends DistributionMode>, kotlin.Unit> {
    public final SettlementViewModel $viewModel;

    public SettlementDistributionModeObserver(SettlementViewModel settlementViewModel) {
        super(1);
        this.$viewModel = settlementViewModel;
    }

    @Override
    public kotlin.Unit invoke(List<? extends DistributionMode> obj) {
        List<DistributionMode> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // firstOrNull returns null for an empty list, which skips the update below.
        DistributionMode distributionMode = (DistributionMode) kotlin.collections.CollectionsKt.firstOrNull(list);
        if (distributionMode != null) {
            androidx.databinding.ObservableField modeField = this.$viewModel.distributionMode;
            // Only a different object, compared by reference, is written; notifyChange then sends
            // a further notification to bound views.
            if (distributionMode != modeField.get()) {
                modeField.set(distributionMode);
                modeField.notifyChange();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
