package app.ui.order;

import e.a.b.common.RequestViewModel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the static join point for OrderResultViewModel.onFinishClick(View). It is built once, when
 * the class loads.
 */
public final class OrderResultViewModelAspect extends RequestViewModel {
    public static final JoinPoint.StaticPart clickStaticPart;

    static {
        Factory factory = new Factory("OrderResultViewModel.kt", OrderResultViewModelAspect.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onFinishClick", "com.valvivex.florist.ui.order.OrderResultViewModel", "android.view.View", "view", "", "void"), 0);
    }
}
