/*
 * Adapts a Kotlin one-argument function to an Rx Consumer, so the function can be passed to
 * subscribe.
 */
package app.payment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxConsumerWrapper implements Consumer {


        public RxConsumerWrapper(Function1 callback) {
            super();
            this.callback = callback;
        }

        @Override
        public final void accept(Object t) {
            // The callback's return value is discarded, but a null return makes this line throw
            // IllegalStateException.
            Object rs = this.callback.invoke(t);
            Intrinsics.checkExpressionValueIsNotNull(rs, "invoke(...)");
        }

        public final Function1 callback;
    }
