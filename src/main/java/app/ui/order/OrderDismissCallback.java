/*
 * One-argument Kotlin function that ignores its text argument, asks the orders view model to
 * retry, and returns Unit.
 */
package app.ui.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderDismissCallback extends Lambda<Unit> implements Function1<String, Unit> {
   public final OrdersViewModel owner;

   @Override
   public Unit invoke(String it) {
      this.owner.retry();
      return Unit.INSTANCE;
   }

   public OrderDismissCallback(OrdersViewModel owner) {
      super(1);
      this.owner = owner;
   }
}
