/*
 * Builds, once when the class loads, the AspectJ descriptor for the onFinishClick method
 * execution, which takes a View and returns void.
 */
package app.ui.order;

import e.a.b.common.RequestViewModel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OrderResultViewModelAspect extends RequestViewModel {
    public static final JoinPoint.StaticPart onFinishClickJoinPoint;

    static {
        // The alias below is initialised after this block because static initialisers run in text
        // order; moved above it, the alias would be left null.
        Factory factory = new Factory("OrderResultViewModel.kt", OrderResultViewModelAspect.class);
        onFinishClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onFinishClick", "com.valvivex.florist.ui.order.OrderResultViewModel", "android.view.View", "view", "", "void"), 0);
    }

    // The result screen's finish guard reads the descriptor under this name.
    public static final JoinPoint.StaticPart clickStaticPart = onFinishClickJoinPoint;
}
