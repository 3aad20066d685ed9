/*
 * Dialog dismiss listener that makes the orders view model retry whenever the dialog closes,
 * however it was dismissed.
 */
package app.ui.order;

import android.content.DialogInterface;

public final class OrderDismissListener implements DialogInterface.OnDismissListener {
   public final OrdersViewModel owner;

   public OrderDismissListener(OrdersViewModel owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.owner.retry();
   }
}
