/*
 * Packs an order and an int currentItem into the Bundle for the navigation action from order
 * detail to the custom service screen. The order goes under "order" as Parcelable, else as
 * Serializable, else getArguments throws UnsupportedOperationException; currentItem goes under
 * "currentItem".
 */
package app.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvivex.florist.R
import com.valvivex.florist.data.model.OrderList
import java.io.Serializable

class ActionOrderDetailToCustomService(
    public val order: OrderList,
    public val currentItem: Int
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_orderDetailFragment_to_customServiceFragment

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
    // Added after the order, so it is never stored when the order type check throws.
    result.putInt("currentItem", this.currentItem)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ActionOrderDetailToCustomService && order == other.order &&
        currentItem == other.currentItem
  }

  /**
   * Combines both fields, so an order hash of 5 and currentItem 2 give 157.
   */
  public override fun hashCode(): Int = order.hashCode() * 31 + currentItem

  public override fun toString(): String =
    "ActionOrderDetailFragmentToCustomServiceFragment(order=$order, currentItem=$currentItem)"
}
