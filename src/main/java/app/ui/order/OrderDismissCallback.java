package app.ui.order;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Lambda;

public final class OrderDismissCallback extends Lambda implements Function1<String, Unit> {
   public final OrdersViewModel owner;

   /**
    * The string argument is ignored. Each call just retries the owner's request.
    */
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
