/*
 * Keeps a ListView's adapter filled with the items list of a DistributionModeViewModel. Setting
 * the view model, a change in the observed list, or invalidateAll each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock,
 * registers the view model's current list as observed field 0, and copies its contents into the
 * adapter. The constructor maps the root's views, clears their binding tags and calls
 * invalidateAll so that the first pass runs.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.payment.DistributionModeViewModel
import com.luck.picture.lib.R
import com.valvivex.florist.data.model.DistributionMode
import com.valvivex.florist.ui.mine.ChoosingDistributionModeFragment
import androidx.databinding.ObservableArrayList

public class DistributionModeBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    viewsOwner: Array<out Any?>
) : DistributionModeFragmentBinding(component, root, 1,
    viewsOwner[1] as ListView,
    viewsOwner[2] as Toolbar
) {
    /**
     * Bit 0x1 marks a change in the items list, 0x2 a new view model and 0x4 a full invalidate.
     * The init block replaces the starting value through invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: LinearLayout

    /**
     * Three slots are mapped: index 0 is the root LinearLayout, 1 is the ListView and 2 is the
     * toolbar, found through sViewsWithIds.
     */
    public constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    init {
        listView.tag = null
        mboundView0 = viewsOwner[0] as LinearLayout
        mboundView0.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Only local field 0 is observed here, which is the list registered in executeBindings.
     */
    override public fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        `object` as ObservableArrayList<*>?
        return onChangeItems(fieldId)
    }

    fun onChangeItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 62) {
            return false
        }
        setViewModel(variable as DistributionModeViewModel)
        return true
    }

    override public fun setViewModel(viewModel: DistributionModeViewModel) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // binding variable id of viewModel
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }

        val viewModel = mViewModel
        // Any of the three bits causes the list to be read again, so a new view model or a full
        // invalidate also refreshes the adapter.
        val dirtyItems = dirtyFlags and 0x7L
        var viewModelDistributionMode: ObservableArrayList<DistributionMode>? = null
        if (dirtyItems != 0L) {
            if (viewModel != null) viewModelDistributionMode = viewModel.items
            // When there is no view model, a null is registered, which stops observing the
            // previous list.
            updateRegistration(0, viewModelDistributionMode)
        }

        if (dirtyItems != 0L && viewModelDistributionMode != null) {
            val items = viewModelDistributionMode
            // The ListView must already hold this adapter type, or the cast fails. Clearing the
            // adapter first leaves it holding exactly the list's current items.
            val adapter = listView.adapter as ChoosingDistributionModeFragment.DistributionModeAdapter
            adapter.clear()
            adapter.addAll(items)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0x0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 2)
        }
    }
}
