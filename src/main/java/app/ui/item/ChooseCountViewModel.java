/*
 * View model behind the choose-count dialog, holding the count shown in the picker and the goods
 * being chosen. The static block builds AspectJ join points describing cancel and done methods
 * that take a View.
 */
package app.ui.item;

import com.valvivex.florist.data.model.Goods;

import florist.cart.ShoppingCartRepository;

import e.a.b.common.RequestViewModel;

public final class ChooseCountViewModel extends RequestViewModel {
    public static final org.aspectj.lang.JoinPoint.StaticPart cancelJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart doneJoinPoint;
    /**
     * Bound to the layout; starts at 0 until the dialog sets the start count.
     */
    public androidx.databinding.ObservableInt count = new androidx.databinding.ObservableInt();
    public Goods selectedGoods;

    static {
        // The factory is keyed to the source file name and this class; each join point records its
        // method name, parameter type View and return type void.
        org.aspectj.runtime.reflect.Factory joinPointFactory = new org.aspectj.runtime.reflect.Factory("ChooseCountViewModel.kt", ChooseCountViewModel.class);
        cancelJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "cancel", "com.valvivex.florist.ui.item.ChooseCountViewModel", "android.view.View", "view", "", "void"), 0);
        doneJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "done", "com.valvivex.florist.ui.item.ChooseCountViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public ChooseCountViewModel(ShoppingCartRepository shoppingCartRepository) {
        if (shoppingCartRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("shoppingCartRepository");
            throw null;
        }
    }
}
