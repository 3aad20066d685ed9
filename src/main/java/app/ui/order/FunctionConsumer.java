/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; it calls the function with each
 * value and throws if the function returns null.
 */
package app.ui.order;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    public final kotlin.jvm.functions.Function1 function;
}
