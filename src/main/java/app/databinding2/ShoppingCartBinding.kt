/*
 * Binds a ShoppingCartViewModel to the shopping cart screen: the total amount and title text, the
 * select-all check box in both directions, the settle and delete buttons with their enabled state,
 * edit-mode visibility, and the cart groups shown in an expandable adapter inside an
 * EmptyViewWrapperAdapter. Each of seven observables is registered under its own local field id, 0
 * to 6, and owns one bit of mDirtyFlags. A change sets that bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock and re-reads only the observables
 * whose own bit, the view-model bit or the invalidate bit is set. It then updates the matching
 * views.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cart.list.EmptyViewWrapperAdapter
import app.cart.list.ShoppingCartAdapter
import app.payment.ShoppingCartViewModel
import com.luck.picture.lib.R
import com.valvivex.florist.data.model.ShoppingCartGroup
import com.valvivex.florist.view.InternalCheckBox
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import androidx.databinding.ObservableArrayList

public class ShoppingCartBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    viewsOwner: Array<out Any?>
) : ShoppingCartFragmentBinding(component, root, 7,
    viewsOwner[3] as InternalCheckBox,
    viewsOwner[6] as Button,
    viewsOwner[8] as ConstraintLayout,
    viewsOwner[10] as View,
    viewsOwner[2] as RecyclerView,
    viewsOwner[9] as SwipeRefreshLayout,
    viewsOwner[4] as TextView,
    viewsOwner[7] as Toolbar
) {
    /**
     * Each listener is created on the first bind that has a view model and is then reused. Later
     * binds only swap its value, so the buttons keep the same listener objects.
     */
    var settleClickListener: SettleClickListener? = null
    var deleteClickListener: DeleteClickListener? = null

    // Writes the check box state back into viewModel.allChecked
    var allCheckBoxCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = allCheckBox.isChecked
            val viewModel = mViewModel
            if (viewModel != null) {
                val allChecked = viewModel.allChecked
                if (allChecked != null) {
                    allChecked.set(checked)
                }
            }
        }
    }

    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6: total amount, edit mode, delete enabled,
     * checkout enabled, selected count, all checked and groups. Bit 0x80 marks a new view model
     * and 0x100 a full invalidate.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: CoordinatorLayout
    val mboundView1: TextView
    val mboundView5: Button

    /**
     * Eleven slots are mapped. Indices 0 to 6 are tagged views in the layout, and 7 to 10 are the
     * views listed by id in sViewsWithIds.
     */
    public constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds))

    /**
     * Each tagged view's lookup tag is cleared once the view has been mapped. The invalidateAll
     * call at the end schedules the first full bind.
     */
    init {
        allCheckBox.tag = null
        settleButton.tag = null
        mboundView0 = viewsOwner[0] as CoordinatorLayout
        mboundView0.tag = null
        mboundView1 = viewsOwner[1] as TextView
        mboundView1.tag = null
        mboundView5 = viewsOwner[5] as Button
        mboundView5.tag = null
        recyclerView.tag = null
        totalAmountText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The local field id is the slot each observable was given by updateRegistration in
     * executeBindings. Only fieldId 0 marks a part dirty, and the return value reports whether
     * anything was marked.
     */
    override public fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
                return onChangeTotalAmount(fieldId)
            }
            1 -> {
                `object` as ObservableBoolean?
                return onChangeEditMode(fieldId)
            }
            2 -> {
                `object` as ObservableBoolean?
                return onChangeDeleteEnabled(fieldId)
            }
            3 -> {
                `object` as ObservableBoolean?
                return onChangeCheckoutEnabled(fieldId)
            }
            4 -> {
                `object` as ObservableField<*>?
                return onChangeCount(fieldId)
            }
            5 -> {
                `object` as ObservableBoolean?
                return onChangeCheckedState(fieldId)
            }
            6 -> {
                `object` as ObservableArrayList<*>?
                return onChangeItems(fieldId)
            }
        }
        return false
    }

    fun onChangeTotalAmount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeEditMode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeDeleteEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeCheckoutEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeCheckedState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x80, which every part's mask includes, so all observables are read again and the
     * click listeners are pointed at the new view model.
     */
    override public fun setViewModel(viewModel: ShoppingCartViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        // binding variable id of viewModel
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 62) {
            return false
        }
        setViewModel(variable as ShoppingCartViewModel?)
        return true
    }

    /**
     * Each block below tests a mask made of its own bit plus 0x80 and 0x100. For example, 0x181 is
     * 0x1 | 0x80 | 0x100, so the total amount is read again when it changed, when the view model
     * was replaced, or after invalidateAll.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }

        val viewModel = mViewModel
        var visibilityWhenNotEditing = 0
        var visibilityWhenEditing = 0
        var allCheckClickListener: View.OnClickListener? = null
        var settleListener: SettleClickListener? = null
        var deleteListener: DeleteClickListener? = null
        var valueDeleteEnabled = false
        var valueCheckoutEnabled = false
        var valueTitleText: String? = null
        var valueCheckedState = false
        var viewModelShoppingCartGroups: ObservableArrayList<ShoppingCartGroup>? = null
        var valueTotalAmount: String? = null
        // The mask 0x1ff covers all nine bits, so reading from the view model is skipped only when
        // nothing is pending.
        if (dirtyFlags and 0x1ffL != 0L) {

            if (dirtyFlags and 0x181L != 0L) {
                var viewModelTotalAmount: ObservableField<String>? = null
                if (viewModel != null) viewModelTotalAmount = viewModel.totalAmount
                // With no view model, a null is registered in slot 0, which drops the old
                // registration so a previous view model stops triggering rebinds.
                updateRegistration(0, viewModelTotalAmount)
                if (viewModelTotalAmount != null) valueTotalAmount = viewModelTotalAmount.get()
            }
            if (dirtyFlags and 0x182L != 0L) {
                var viewModelEditMode: ObservableBoolean? = null
                if (viewModel != null) viewModelEditMode = viewModel.editMode
                updateRegistration(1, viewModelEditMode)
                var valueEditMode = false
                if (viewModelEditMode != null) valueEditMode = viewModelEditMode.get()
                dirtyFlags = if (valueEditMode) {
                    dirtyFlags or 0x400L or 0x1000L
                } else {
                    dirtyFlags or 0x200L or 0x800L
                }
                // Edit mode shows the delete button and hides the total amount; outside edit mode
                // the reverse holds.
                visibilityWhenNotEditing = if (valueEditMode) View.GONE else View.VISIBLE
                visibilityWhenEditing = if (valueEditMode) View.VISIBLE else View.GONE
            }
            // The listeners are built only when a view model is present. With a null view model
            // they stay null, and the click listeners of the three views are removed below.
            if (dirtyFlags and 0x180L != 0L && viewModel != null) {
                allCheckClickListener = viewModel.allCheckClickListener
                settleListener = settleClickListener ?: SettleClickListener().also { settleClickListener = it }
                settleListener.value = viewModel
                deleteListener = deleteClickListener ?: DeleteClickListener().also { deleteClickListener = it }
                deleteListener.value = viewModel
            }
            if (dirtyFlags and 0x184L != 0L) {
                var viewModelDeleteEnabled: ObservableBoolean? = null
                if (viewModel != null) viewModelDeleteEnabled = viewModel.deleteEnabled
                updateRegistration(2, viewModelDeleteEnabled)
                if (viewModelDeleteEnabled != null) valueDeleteEnabled = viewModelDeleteEnabled.get()
            }
            if (dirtyFlags and 0x188L != 0L) {
                var viewModelCheckoutEnabled: ObservableBoolean? = null
                if (viewModel != null) viewModelCheckoutEnabled = viewModel.settleEnabled
                updateRegistration(3, viewModelCheckoutEnabled)
                if (viewModelCheckoutEnabled != null) valueCheckoutEnabled = viewModelCheckoutEnabled.get()
            }
            if (dirtyFlags and 0x190L != 0L) {
                var viewModelSelectedCount: ObservableField<Int>? = null
                if (viewModel != null) viewModelSelectedCount = viewModel.selectedCount
                updateRegistration(4, viewModelSelectedCount)
                val selectedCount = viewModelSelectedCount?.get()
                // The title format receives the selected count, which is null when there is no
                // view model or no count value.
                valueTitleText = mboundView1.resources.getString(
                    com.valvivex.florist.R.string.title_fragment_shopping_cart,
                    selectedCount
                )
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                var viewModelAllChecked: ObservableBoolean? = null
                if (viewModel != null) viewModelAllChecked = viewModel.allChecked
                updateRegistration(5, viewModelAllChecked)
                if (viewModelAllChecked != null) valueCheckedState = viewModelAllChecked.get()
            }
            if (dirtyFlags and 0x1c0L != 0L) {
                if (viewModel != null) viewModelShoppingCartGroups = viewModel.shoppingCartGroups
                updateRegistration(6, viewModelShoppingCartGroups)
            }
        }

        if (dirtyFlags and 0x1a0L != 0L) {
            // Goes through the framework's setChecked adapter, which leaves the check box alone
            // when it already has this state, so the inverse listener is not fired again for the
            // same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(allCheckBox, valueCheckedState)
        }
        if (dirtyFlags and 0x180L != 0L) {
            allCheckBox.setOnClickListener(allCheckClickListener)
            settleButton.setOnClickListener(settleListener)
            mboundView5.setOnClickListener(deleteListener)
        }
        // The inverse listener is attached only on a full invalidate. It stays on the check box
        // across later binds and reads mViewModel when it fires.
        if (dirtyFlags and 0x100L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(allCheckBox, null, allCheckBoxCheckedAttrChanged)
        }
        if (dirtyFlags and 0x188L != 0L) settleButton.isEnabled = valueCheckoutEnabled
        if (dirtyFlags and 0x190L != 0L) androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, valueTitleText)
        if (dirtyFlags and 0x184L != 0L) mboundView5.isEnabled = valueDeleteEnabled
        if (dirtyFlags and 0x182L != 0L) {
            mboundView5.visibility = visibilityWhenEditing
            totalAmountText.visibility = visibilityWhenNotEditing
        }
        if (dirtyFlags and 0x1c0L != 0L) {
            // A null list is treated as empty, so the adapter is still cleared.
            val items = viewModelShoppingCartGroups.orEmpty()
            val wrapperAdapter = recyclerView.adapter as? EmptyViewWrapperAdapter
            // The cart adapter is looked up inside the wrapper's footer adapter. If either one is
            // missing, the groups are not copied.
            val cartAdapter = WrapperAdapterUtils.findWrappedAdapter(wrapperAdapter?.footerAdapter, ShoppingCartAdapter::class.java)
            if (cartAdapter != null) {
                // Replace the adapter's groups and keep the expandable position cache in step
                val oldSize = cartAdapter.groups.items.size
                // Removal is reported with the old size before the new groups are added. For
                // example, with 3 old groups and 5 new ones, the manager sees a removal of range
                // (0, 3) and then an expanded insertion of range (0, 5).
                if (oldSize != 0) {
                    cartAdapter.groups.items.clear()
                    cartAdapter.expandableItemManager.notifyGroupItemRangeRemoved(0, oldSize)
                }
                val groupCount = items.size
                val dataProvider = cartAdapter.groups
                if (!items.isEmpty()) {
                    dataProvider.items.addAll(items)
                }
                // The new groups are inserted expanded.
                if (groupCount > 0) {
                    cartAdapter.expandableItemManager.notifyGroupItemRangeInserted(0, groupCount, true)
                }
            }
            // headerCount is increased on each pass through this block. Only when it reaches 2 is
            // the empty state turned off and the whole wrapper refreshed.
            if (wrapperAdapter != null && ++wrapperAdapter.headerCount == 2) {
                wrapperAdapter.emptyStateEnabled = false
                wrapperAdapter.notifyDataSetChanged()
            }
            if (wrapperAdapter != null) {
                // The wrapper's list adapter is notified on every pass, so the wrapped list
                // redraws after the groups change.
                val emptyViewAdapter = wrapperAdapter.listAdapter
                if (emptyViewAdapter != null) {
                    emptyViewAdapter.notifyDataSetChanged()
                }
            }
        }
        // The total text is set last, after the visibility change made above for edit mode.
        if (dirtyFlags and 0x181L != 0L) androidx.databinding.adapters.TextViewBindingAdapter.setText(totalAmountText, valueTotalAmount)
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0x0L
        }
    }

    /**
     * Replaces any pending bits with 0x100 alone. Because every mask includes 0x100, the next
     * executeBindings rebinds every part and also installs the inverse listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Requires value to be set, which executeBindings does whenever a view model is bound. The !!
     * throws if a click arrives while value is still null.
     */
    class DeleteClickListener : View.OnClickListener {
        var value: ShoppingCartViewModel? = null

        override fun onClick(view: View) {
            value!!.deleteChecked(view)
        }
    }

    /**
     * Forwards the click to settle on the view model assigned in executeBindings, under the same
     * rule as DeleteClickListener.
     */
    class SettleClickListener : View.OnClickListener {
        var value: ShoppingCartViewModel? = null

        override fun onClick(view: View) {
            value!!.settle(view)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids fill slots 7 to 10 of the mapped array that the constructor passes to the
            // superclass.
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(com.valvivex.florist.R.id.constraintLayout, 8)
            sViewsWithIds.put(com.valvivex.florist.R.id.swipeRefreshLayout, 9)
            sViewsWithIds.put(com.valvivex.florist.R.id.divider, 10)
        }
    }
}
