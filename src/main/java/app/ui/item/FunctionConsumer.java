/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, calling the function with each value and
 * requiring a non-null result.
 */
package app.ui.item;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // A function returning null fails here; the Unit-returning lambdas used in this package
        // always return Unit.INSTANCE.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
