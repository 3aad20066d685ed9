/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each value through and
 * discarding the function's result.
 */
package app.cart.list;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {

    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
