package app.ui.item;

import com.valvivex.florist.data.model.Goods;

import florist.cart.ShoppingCartRepository;

import e.a.b.common.RequestViewModel;

public final class ChooseCountViewModel extends RequestViewModel {
    /**
     * Join-point descriptors built once at class load. They name cancel and done, each taking a
     * View.
     */
    public static final s.a.a.a.a_2 cancelJoinPoint;
    public static final s.a.a.a.a_2 doneJoinPoint;
    /**
     * The starting count is written by ChooseCountDialog, clamped to stock.
     */
    public l.m.p_2 count = new l.m.p_2();
    /**
     * Null when the dialog was opened without goods.
     */
    public Goods selectedGoods;

    static {
        s.a.b.a.b joinPointFactory = new s.a.b.a.b("ChooseCountViewModel.kt", ChooseCountViewModel.class);
        cancelJoinPoint = joinPointFactory.a("method-execution", joinPointFactory.a("11", "cancel", "com.valvivex.florist.ui.item.ChooseCountViewModel", "android.view.View", "view", "", "void"), 0);
        doneJoinPoint = joinPointFactory.a("method-execution", joinPointFactory.a("11", "done", "com.valvivex.florist.ui.item.ChooseCountViewModel", "android.view.View", "view", "", "void"), 0);
    }

    /**
     * A null repository ends in a NullPointerException.
     */
    public ChooseCountViewModel(ShoppingCartRepository shoppingCartRepository) {
        if (shoppingCartRepository == null) {
            o.p.c.h.a("shoppingCartRepository");
            throw null;
        }
    }
}
