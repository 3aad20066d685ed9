/*
 * Binds a SettlementViewModel to a checkout screen. Changes in the model's observable fields set
 * bits in a dirty mask, and executeBindings later redraws only the views tied to the set bits.
 * Three observed fields fill three text views through formatted string resources. A new or reset
 * model rebuilds the cart list and rewires the checkout button. The nested click listener
 * debounces taps, then sends an order built from every checked cart item if an address is present.
 * Every write to mDirtyFlags happens under a lock on the binding.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.home.ClickGuard
import app.cart.list.CartExpandableAdapter
import app.payment.OrderResultConsumer
import app.payment.OrderSuccessHandler
import app.payment.SettlementViewModel
import com.google.android.material.appbar.AppBarLayout
import com.valvivex.florist.R
import com.valvivex.florist.data.model.CartResult
import com.valvivex.florist.data.model.CheckedCartGroup
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor takes the views found by mapBindings, one per slot index. The 3 passed up equals
 * the number of local field slots that onFieldChange handles.
 */
class CartCheckoutBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SettlementFragmentBinding(
    bindingComponent,
    view,
    3,
    bindings[6] as AppBarLayout?,
    bindings[4] as Button?,
    bindings[1] as ExpandableListView?,
    bindings[8] as ConstraintLayout?,
    bindings[0] as ConstraintLayout?,
    bindings[9] as TextView?,
    bindings[2] as TextView?,
    bindings[3] as TextView?,
    bindings[5] as TextView?,
    bindings[7] as Toolbar?
) {
    /**
     * Kept across passes so the button keeps one listener object; each pass that has bit 0x8 or
     * 0x10 set only swaps the model it holds.
     */
    @JvmField
    var mCheckoutClickListener: CheckoutClickListener? = null

    /**
     * Pending work as bits: 0x1 deliveryTime, 0x2 selectedModeIndex, 0x4 paymentMethod, 0x8 new
     * model, 0x10 full refresh. The init block replaces the starting value with 0x10.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Handles slot 0 (deliveryTime). Only a change reported with id 0 sets bit 0x1 and returns
     * true; any other id returns false.
     */
    fun onChangeViewModelTips(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or DIRTY_FLAG_1
            }
            return true
        }
        return false
    }

    /**
     * Handles slot 1 (selectedModeIndex) and sets bit 0x2 in the same way.
     */
    fun onChangeViewModelCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or DIRTY_FLAG_2
            }
            return true
        }
        return false
    }

    /**
     * Handles slot 2 (paymentMethod) and sets bit 0x4 in the same way.
     */
    fun onChangeViewModelMoney(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or DIRTY_FLAG_4
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 62 is accepted; any other id returns false, so the caller knows the
        // variable was not taken.
        if (variableId != 62) {
            return false
        }
        setViewModel(variable as SettlementViewModel?)
        return true
    }

    override fun setViewModel(viewModel: SettlementViewModel?) {
        this.mViewModel = viewModel
        // Every group mask in executeBindings includes bit 0x8, so a new model reruns all of them.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or DIRTY_FLAG_8
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    init {
        this.checkoutButton.setTag(null)
        this.goodsList.setTag(null)
        this.bottomBar.setTag(null)
        this.totalText.setTag(null)
        this.priceText.setTag(null)
        this.submitText.setTag(null)
        // Tagging the root lets this binding be found again from its view; invalidateAll then
        // queues the first full pass.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Fills 10 slots from the view tree, and sViewsWithIds supplies the slot for each plain view.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns the mask rather than adding to it; 0x10 is part of every group mask, so
            // every view is redrawn.
            mDirtyFlags = DIRTY_FLAG_16
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        localObj: Any?,
        mRebindIndex: Int
    ): Boolean {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is
        // deliveryTime, 1 is selectedModeIndex and 2 is paymentMethod. Any other slot reports no
        // change.
        return when (localFieldId) {
            0 -> {
                localObj as ObservableField<*>?
                onChangeViewModelTips(mRebindIndex)
            }
            1 -> {
                localObj as ObservableInt?
                onChangeViewModelCount(mRebindIndex)
            }
            2 -> {
                localObj as ObservableField<*>?
                onChangeViewModelMoney(mRebindIndex)
            }
            else -> {
                false
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // The mask is copied and cleared under the lock. A field that changes while views are
        // being set marks a fresh bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelDeliveryTime: ObservableField<String>? = null
        var viewModelSelectedModeIndex: ObservableInt? = null
        var viewModelPaymentMethod: ObservableField<String>? = null
        var viewModelSelectedItems: Array<CheckedCartGroup>? = null
        var checkoutClickListener: CheckoutClickListener? = null
        val viewModel = mViewModel
        var resourcesGetString1: String? = null
        var resourcesGetString2: String? = null
        var resourcesGetString3: String? = null
        var viewModelDeliveryTimeGet: String? = null
        var viewModelSelectedModeIndexGet = 0
        var viewModelPaymentMethodGet: String? = null
        // 0x1f covers every bit, so any pending work enters this block to read values from the
        // model.
        if ((DIRTY_FLAG_31 and dirtyFlags) != 0L) {
            if ((dirtyFlags and DIRTY_FLAG_25) != 0L) {
                if (viewModel != null) {
                    viewModelDeliveryTime = viewModel.deliveryTime
                }
                // Registering slot 0 routes later changes of this field to onFieldChange. With a
                // null model, null is registered and the string is formatted with a null argument.
                updateRegistration(0, viewModelDeliveryTime)
                if (viewModelDeliveryTime != null) {
                    viewModelDeliveryTimeGet = viewModelDeliveryTime.get()
                }
                resourcesGetString2 = priceText.resources.getString(R.string.charge_tips_string, viewModelDeliveryTimeGet)
            }
            // Example: if only selectedModeIndex changed, the mask is 0x2. Since 0x2 and 0x1a is
            // nonzero, submitText is rebuilt; since 0x2 and 0x18 is zero, the list is left alone.
            if ((dirtyFlags and DIRTY_FLAG_26) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedModeIndex = viewModel.selectedModeIndex
                }
                updateRegistration(1, viewModelSelectedModeIndex)
                if (viewModelSelectedModeIndex != null) {
                    viewModelSelectedModeIndexGet = viewModelSelectedModeIndex.get()
                }
                resourcesGetString3 = submitText.resources.getString(R.string.total_count_of_order, viewModelSelectedModeIndexGet)
            }
            if ((dirtyFlags and DIRTY_FLAG_28) != 0L) {
                if (viewModel != null) {
                    viewModelPaymentMethod = viewModel.paymentMethod
                }
                updateRegistration(2, viewModelPaymentMethod)
                if (viewModelPaymentMethod != null) {
                    viewModelPaymentMethodGet = viewModelPaymentMethod.get()
                }
                resourcesGetString1 = totalText.resources.getString(R.string.money_string, viewModelPaymentMethodGet)
            }
            // With a null model the listener stays null, so the button's click handler is cleared
            // below.
            if ((dirtyFlags and DIRTY_FLAG_24) != 0L && viewModel != null) {
                viewModelSelectedItems = viewModel.shoppingCarts
                checkoutClickListener = mCheckoutClickListener
                if (checkoutClickListener == null) {
                    checkoutClickListener = CheckoutClickListener()
                    mCheckoutClickListener = checkoutClickListener
                }
                checkoutClickListener.value = viewModel
            }
        }
        if ((dirtyFlags and DIRTY_FLAG_24) != 0L) {
            this.checkoutButton.setOnClickListener(checkoutClickListener)
            val expandableListView = goodsList
            // A null cart array empties the adapter. The cast requires the list to already hold a
            // CartExpandableAdapter.
            val checkedCartGroup = viewModelSelectedItems.orEmpty()
            val adapter = expandableListView.expandableListAdapter as CartExpandableAdapter
            val newItems = checkedCartGroup.toList()
            adapter.items.clear()
            adapter.items.addAll(newItems)
            adapter.notifyDataSetChanged()
            // keep every cart group expanded after the items change
            val groupCount = expandableListView.expandableListAdapter.groupCount
            for (i in 0 until groupCount) {
                expandableListView.expandGroup(i)
            }
        }
        if ((dirtyFlags and DIRTY_FLAG_28) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, resourcesGetString1)
        }
        if ((dirtyFlags and DIRTY_FLAG_25) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, resourcesGetString2)
        }
        if ((dirtyFlags and DIRTY_FLAG_26) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitText, resourcesGetString3)
        }
    }

    /**
     * Holds the model from the last binding pass; onClick throws if no model was bound.
     */
    class CheckoutClickListener : View.OnClickListener {
        @JvmField
        var value: SettlementViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val joinPoint = Factory.makeJP(SettlementViewModel.submitJoinPoint, viewModel, viewModel, view)
            ClickGuard.aspectOf()
            val args = (joinPoint as ProceedingJoinPoint).args
            var clickedView: View? = null
            // The join point carries the tapped view among its arguments; if several Views appear,
            // the last one is used.
            for (arg in args) {
                if (arg is View) {
                    clickedView = arg
                }
            }
            if (clickedView != null) {
                ClickGuard.checkState()
                // ignore repeated clicks within 600 ms
                val tag = clickedView.getTag(R.id.click_time)
                // A missing tag counts as 0, so a first tap always passes. Example: a last tap at
                // 1000 ms and a new tap at 1500 ms are 500 ms apart, which is not above 600, so
                // the new tap is dropped.
                val lastClickTime = (tag as? Long) ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 600) {
                    // The time is stored before the address check, so a tap that fails the check
                    // still starts the 600 ms window.
                    clickedView.setTag(R.id.click_time, currentTimeMillis)
                    val address = viewModel.receiveAddress.get()
                    // An order is sent only with an address and when deliveryTime does not
                    // contain "-".
                    if (address != null && !viewModel.deliveryTime.get()!!.contains("-")) {
                        // Collects the checked items of every group, in group order, into one
                        // array for the order request.
                        val list = ArrayList<CartResult>()
                        for (group in viewModel.shoppingCarts) {
                            list.addAll(group.checkedCarts)
                        }
                        val results = list.toTypedArray()
                        val repository = viewModel.orderRepository
                        // The request passes through the data transformer. OrderResultConsumer
                        // runs after success, LoadingAction is composed around the request, and
                        // the result observer gets an OrderSuccessHandler for the tapped view.
                        e.a.b.common.RxUtils.applyDataTransformer(repository.orderDataSource.createOrder(results, address, "10"),
                                "orderDataSource.createOr\u2026e(DataMaybeTransformer())").doAfterSuccess(OrderResultConsumer<Any>(viewModel))
                                .compose(viewModel.LoadingAction()).subscribe(viewModel.ResultObserver(OrderSuccessHandler(view)))
                    } else {
                        // Any tap that fails the check shows this short toast and sends nothing.
                        Toast.makeText(view.context, "\u8bf7\u9009\u62e9\u6536\u8d27\u5730\u5740", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Maps plain view ids to their slot in the bindings array that the constructor reads; for
         * example, the toolbar goes to slot 7.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        private const val DIRTY_FLAG_1 = 0x1L
        private const val DIRTY_FLAG_2 = 0x2L
        private const val DIRTY_FLAG_16 = 0x10L
        /**
         * Group masks: each group runs when its own field bit, 0x8 or 0x10 is set. For example,
         * 0x1c is 0x4, 0x8 and 0x10 combined, for totalText.
         */
        private const val DIRTY_FLAG_28 = 0x1cL
        private const val DIRTY_FLAG_26 = 0x1aL
        private const val DIRTY_FLAG_31 = 0x1fL
        private const val DIRTY_FLAG_25 = 0x19L
        private const val DIRTY_FLAG_24 = 0x18L
        private const val DIRTY_FLAG_8 = 0x8L
        private const val DIRTY_FLAG_4 = 0x4L

        init {
            sViewsWithIds.put(R.id.appBarLayout2, 6)
            sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7)
            sViewsWithIds.put(R.id.linearLayout, 8)
            sViewsWithIds.put(R.id.textView34, 9)
        }
    }
}
