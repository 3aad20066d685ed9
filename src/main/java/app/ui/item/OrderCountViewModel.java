/*
 * View model for choosing an order count. It holds the count text and the cart repository, plus
 * AspectJ static join points for its cancel and done handlers.
 */
package app.ui.item;

import androidx.databinding.ObservableField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import e.a.b.common.RequestViewModel;

import florist.cart.ShoppingCartRepository;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCountViewModel extends RequestViewModel {

    public static final JoinPoint.StaticPart cancelJoinPoint;
    public static final JoinPoint.StaticPart doneJoinPoint;
    public final ObservableField<String> count;
    // The search-bar layout binds the same text under this name.
    public final ObservableField<String> keywordLive;
    public final ShoppingCartRepository shoppingCartRepository;

    static {
        // Built once when the class loads, with one descriptor for each handler; each describes
        // the execution of a method that takes a View and returns void.
        Factory factory = new Factory("OrderCountViewModel.kt", OrderCountViewModel.class);
        cancelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "cancel", "com.valvivex.florist.ui.item.OrderCountViewModel",
                        "android.view.View", "view", "", "void"), 0);
        doneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "done", "com.valvivex.florist.ui.item.OrderCountViewModel",
                        "android.view.View", "view", "", "void"), 0);
    }

    public OrderCountViewModel(ShoppingCartRepository shoppingCartRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(shoppingCartRepository, "shoppingCartRepository");
        this.shoppingCartRepository = shoppingCartRepository;
        // The count is held as text and starts at "1".
        this.count = new ObservableField<>("1");
        // The same ObservableField instance is assigned, not a new one, so a set through either
        // name notifies observers of both.
        this.keywordLive = this.count;
    }

}
