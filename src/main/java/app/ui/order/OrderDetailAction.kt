/*
 * Describes the navigation step to the order detail screen, carrying one order. getArguments
 * stores the order under the key "order", as a Parcelable when OrderList implements that
 * interface, otherwise as a Serializable. It throws if the order is neither.
 */
package app.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvivex.florist.R
import com.valvivex.florist.data.model.OrderList
import java.io.Serializable

class OrderDetailAction(val order:OrderList) :NavDirections {
    override fun getActionId():Int=R.id.action_orderContainerFragment_to_orderDetailFragment

    override fun getArguments():Bundle{
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OrderList::class.java)) {
    result.putParcelable("order", this.order as Parcelable)
    } else {
    if (!Serializable::class.java.isAssignableFrom(OrderList::class.java)) {
    throw UnsupportedOperationException(OrderList::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putSerializable("order", this.order as Serializable)
    }

    return result
    }

    override fun equals(other:Any?):Boolean{
    if (this === other) {
    return true
    } else if (other !is OrderDetailAction) {
    return false
    } else {
    with(other as OrderDetailAction){
    // Equality rests on the order alone, and hashCode returns the order's own hash, so both stay
    // consistent. Two actions for equal orders are interchangeable.
    return this@OrderDetailAction.order == other.order
    }
    }
    }

    override fun hashCode():Int{
    val result=(this.order?.hashCode() ?: 0)
    return result
    }

    override fun toString():String{
    return ("ActionOrderContainerFragmentToOrderDetailFragment(order=${this.order}"
    +")")
    }

}
