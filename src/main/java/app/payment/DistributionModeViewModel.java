/*
 * Request view model for distribution modes, holding one observable list that is reachable under
 * three field names.
 */
package app.payment;

import com.valvivex.florist.data.model.DistributionMode;

import app.distribution.DistributionModeRepository;

import e.a.b.common.RequestViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableArrayList;

public final class DistributionModeViewModel extends RequestViewModel {

    public ObservableArrayList<DistributionMode> distributionMode, distributionModes, items;
    public final DistributionModeRepository distributionModeRepository;

    public DistributionModeViewModel(DistributionModeRepository distributionModeRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(distributionModeRepository, "distributionModeRepository");
        this.distributionModeRepository = distributionModeRepository;
        // One list instance is shared by distributionMode, distributionModes and items, so a
        // change made through any of them shows through all three; assigning a new list to one
        // field ends that sharing for that field only.
        ObservableArrayList<DistributionMode> mode = new ObservableArrayList<>();
        this.distributionMode = mode;
        this.items = this.distributionModes = mode;
    }


}
