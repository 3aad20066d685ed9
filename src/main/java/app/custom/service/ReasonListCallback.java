package app.custom.service;

import com.valvivex.florist.data.model.Reason;

import java.util.List;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Lambda;

/**
 * Appends the loaded reasons to the view model's list. Existing entries are not cleared first.
 */
public final class ReasonListCallback extends Lambda implements Function1<List<? extends Reason>, Unit> {
    public final CustomServiceViewModel viewModel;

    public ReasonListCallback(CustomServiceViewModel customServiceViewModel) {
        super(1);
        this.viewModel = customServiceViewModel;
    }

    @Override
    public Object invoke(Object it) {
        this.viewModel.reasons.addAll((List) it);
        return Unit.INSTANCE;
    }
}
