package app.payment;

import com.valvivex.florist.data.model.DistributionMode;

import java.util.List;

public final class SettlementDistributionModeObserver extends o.p.c.i implements o.p.b.l_2<List<? extends DistributionMode>, o.l_2> {
    public final SettlementViewModel $viewModel;

    public SettlementDistributionModeObserver(SettlementViewModel settlementViewModel) {
        super(1);
        this.$viewModel = settlementViewModel;
    }

    @Override
    public Object a(Object obj) {
        List<DistributionMode> list = (List) obj;
        o.p.c.h.a(list, "it");
        // Only the single mode taken from the list is used. A null result keeps the current mode.
        DistributionMode distributionMode = (DistributionMode) o.m.c.b(list);
        if (distributionMode != null) {
            l.m.o_2 modeField = this.$viewModel.distributionMode;
            // Identity check, so re-delivering the same instance triggers no change notification.
            if (distributionMode != modeField.mValue) {
                modeField.mValue = distributionMode;
                modeField.notifyChange();
            }
        }
        return o.l_2.a;
    }
}
