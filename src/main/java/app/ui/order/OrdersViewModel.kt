/*
 * Holds the order list screen's state and the action for a tapped order. Setting orderQuery makes
 * repoResult call getOrders for a fresh Listing. pagedList, networkState and refreshState then
 * switch to that Listing's streams, so observers always follow the current query. retry and
 * refresh reload through the current Listing. deal routes an order by its status fields to
 * cancellation, payment, the custom service screen or a comment dialog.
 */
package app.ui.order

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.paging.PagedList
import app.data.Listing
import app.order.OrderImageUploader as OrderRepository
import app.home.SingleClick
import com.valvivex.florist.data.model.OrderList
import com.valvivex.florist.data.model.OrderQuery
import com.valvivex.florist.ui.order.CommentFragment
import com.valvivex.library.data.model.ErrorMessage
import e.a.b.common.Event
import e.a.b.common.RequestViewModel
import e.a.b.common.NetworkState
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.Locale

class OrdersViewModel(private val orderRepository: OrderRepository):RequestViewModel() {
    val orderQuery = MutableLiveData<OrderQuery>()
    // The orders screen sets and reads the query under this name.
    val queryLiveData = orderQuery

    /**
     * 分页查询数据
     */
    private val repoResult: LiveData<Listing<OrderList>> = Transformations.map(orderQuery) {
        // Runs for every value set on orderQuery, including a repeat of the same query, and each
        // run passes the query with 10 and replaces the Listing.
        orderRepository.getOrders(it, 10)
    }
    @JvmField val pagedResults = repoResult

    val pagedList: LiveData<PagedList<OrderList>> = Transformations.switchMap(repoResult) { it.pagedList }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.networkState }
    val refreshState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.refreshState }
    var useNewDealFlow = false // 是否使用新的处理逻辑
    /**
     * 刷新数据
     */
    fun retry() {
        // Does nothing until a query has been set, because repoResult has no value before then.
        repoResult.value?.refresh?.invoke()
    }

    /**
     * The same reload under the name the list adapter calls.
     */
    fun refresh() = retry()

    /**
     * The row buttons' click, which is deal.
     */
    fun onItemClick(view: View, order: OrderList) = deal(view, order)

    @SingleClick
    fun deal(view: View, order: OrderList) {
        // Branches are tried top to bottom and only the first match runs. An order with
        // userOperationStatus 19 is cancelled even if its payStatus is 3.
        when {
            order.userOperationStatus == 19 -> {
                orderRepository.cancelOrder(order.orderNo)
                        .compose(ErrorHandlingTransformer())
                        .subscribe(CallbackObserver(OrderDismissCallback(this)))
            }
            order.payStatus == 3 -> {
                if (order.payDeadline ?: 0L > System.currentTimeMillis()) {
                    // The total is formatted with Locale.US, so the decimal separator is always a
                    // dot. 12.5 becomes "12.50" on any device locale.
                    val directions = OrderContainerToPaymentDirections(longArrayOf(order.orderNo), "%.2f".format(Locale.US, order.orderAmountTotal))
                    view.findNavController().navigate(directions)
                } else {
                    // An order past its deadline shows error code 1 instead of opening the payment
                    // screen.
                    mutableError.value = Event(ErrorMessage(1, "订单已失效"))
                }
            }
            order.userOperationStatus == 26 -> {
                // useNewDealFlow only chooses which direction class carries the order; both start
                // at item index 0.
                val directions: NavDirections = if (useNewDealFlow) {
                    ActionOrdersToCustomService(order, 0)
                } else {
                    CustomServiceAction(order, 0)
                }
                view.findNavController().navigate(directions)
            }

            order.userOperationStatus == 9 -> {
                val commentFragment = CommentFragment().apply {
                    arguments = Bundle().apply { putParcelable("order", order) }
                    dismissListener = OrderDismissListener(this@OrdersViewModel)
                }
                // The view's context must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                commentFragment.show((view.context as AppCompatActivity).supportFragmentManager, "add")
            }
        }
    }

    companion object {
        /**
         * Join point of onItemClick, read by the list adapter's click guard.
         */
        @JvmField
        val onItemClickJoinPoint: JoinPoint.StaticPart = Factory("OrdersViewModel.kt", OrdersViewModel::class.java).run {
            // Built once when the class loads. It describes the execution of onItemClick: public
            // method, View and OrderList parameters named view and order, void result.
            makeSJP("method-execution", makeMethodSig("11", "onItemClick", "com.valvivex.florist.ui.order.OrdersViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderList", "view:order", "", "void"), 0)
        }
    }
}
