/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. Every value goes to the function,
 * and a null return fails the call.
 */
package app.ui.search;

public final class LambdaConsumer implements io.reactivex.functions.Consumer {

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
    }

    public LambdaConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    public final kotlin.jvm.functions.Function1 function;
}
