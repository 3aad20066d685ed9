/*
 * Builds the arguments for the navigation action from the orders screen to the order detail
 * screen, carrying one order under "order". OrderList is stored as Parcelable when it implements
 * that, otherwise as Serializable, otherwise getArguments throws UnsupportedOperationException.
 */
package app.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvivex.florist.R
import com.valvivex.florist.data.model.OrderList
import java.io.Serializable

class ActionOrdersToOrderDetail(
    public val order: OrderList
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_navigation_orders_to_orderDetailFragment

  public override fun getArguments(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OrderList::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderList::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality depends only on the order, so two directions for equal orders compare equal and
    // hash alike.
    return other is ActionOrdersToOrderDetail && order == other.order
  }

  public override fun hashCode(): Int = order.hashCode()

  public override fun toString(): String = "ActionNavigationOrdersToOrderDetailFragment(order=$order)"
}
