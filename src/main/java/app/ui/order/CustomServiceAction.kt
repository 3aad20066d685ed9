/*
 * Describes one navigation step to the custom service screen, carrying an order and an item index.
 * getArguments packs both into a Bundle under the keys "order" and "currentItem". The receiving
 * screen reads them back by those names. Two actions with equal order and index compare equal and
 * hash alike.
 */
package app.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvivex.florist.R
import com.valvivex.florist.data.model.OrderList
import java.io.Serializable

class CustomServiceAction(val order:OrderList, val currentItem:Int) :NavDirections {
    override fun getActionId():Int=R.id.action_orderContainerFragment_to_customServiceFragment

    override fun getArguments():Bundle{
    val result = Bundle()
    // Parcelable is tried first. An OrderList that is neither Parcelable nor Serializable fails
    // here, when the navigation runs, not when the code compiles.
    if (Parcelable::class.java.isAssignableFrom(OrderList::class.java)) {
    result.putParcelable("order", this.order as Parcelable)
    } else {
    if (!Serializable::class.java.isAssignableFrom(OrderList::class.java)) {
    throw UnsupportedOperationException(OrderList::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putSerializable("order", this.order as Serializable)
    }

    result.putInt("currentItem", this.currentItem)
    return result
    }

    override fun equals(other:Any?):Boolean{
    if (this === other) {
    return true
    } else if (other !is CustomServiceAction) {
    return false
    } else {
    with(other as CustomServiceAction){
    return this@CustomServiceAction.order == other.order   && this@CustomServiceAction.currentItem == other.currentItem
    }
    }
    }

    override fun hashCode():Int{
    var result=(this.order?.hashCode() ?: 0)
    // Mixes both fields that equals compares: an order hash of 5 with currentItem 2 gives 31*5+2 =
    // 157.
    result=31*result+this.currentItem
    return result
    }

    override fun toString():String{
    return ("ActionOrderContainerFragmentToCustomServiceFragment(order=${this.order}"
    +", currentItem=${this.currentItem}"
    +")")
    }

}
