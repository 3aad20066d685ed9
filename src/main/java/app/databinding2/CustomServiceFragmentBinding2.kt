/*
 * Binds a CustomServiceViewModel to two ViewPager2 pages. The goods list is copied into both pager
 * adapters, and the post-sale map is merged into the ServiceAdapter's cache. Setters and
 * observable callbacks only set bits in dirtyFlags under the instance lock and then request a
 * rebind. executeBindings takes and clears those bits and redoes only the work they select. Each
 * observable read during a bind is registered under a local id (0 for goods, 1 for the post-sale
 * map), so later changes come back through onFieldChange to the matching bit.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.custom.service.CustomServiceViewModel
import app.custom.service.OrderDetailAdapter
import com.google.android.material.appbar.AppBarLayout
import com.valvivex.florist.R
import com.valvivex.florist.data.model.OrderDetailVO
import com.valvivex.florist.data.model.PostSale
import com.valvivex.florist.ui.custom.CustomServiceFragment.ServiceAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableList
import androidx.databinding.ObservableMap

/**
 * Receives the array filled by mapBindings: slot 0 is the root, slots 1 and 2 the two pagers, and
 * slots 3 and 4 the app bar and toolbar; 2 is the number of observables this binding registers.
 */
open class CustomServiceFragmentBinding2 private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) :
    FragmentCustomServiceBinding(
        _bindingComponent,
        _root,
        2,
        bindings[3] as AppBarLayout?,
        bindings[4] as Toolbar?,
        bindings[1] as ViewPager2?,
        bindings[2] as ViewPager2?
    ) {
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds)
    )

    // bit 0: goods list, bit 1: post-sale map, bit 2: view model, bit 3: rebind all
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val rootLayout: CoordinatorLayout = bindings[0] as CoordinatorLayout

    override fun executeBindings() {
        // Reading and clearing happen in one locked step, so a bit set by another thread during
        // this bind is kept for the next pass rather than lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var itemsSaleMap: ObservableMap<Long, Pair<Boolean, PostSale>>? = null
        var itemsGoods: ObservableList<OrderDetailVO>? = null
        // 13 selects bits 0, 2 and 3, and 14 selects bits 1, 2 and 3. For example, after only the
        // goods list fires, flags are 1: 1 and 13 is non-zero, but 1 and 14 is zero, so only goods
        // is re-read and re-registered.
        if (dirtyFlags and 15L != 0L) {
            if (dirtyFlags and 13L != 0L) {
                itemsGoods = viewModel?.goods
                updateRegistration(0, itemsGoods)
            }
            if (dirtyFlags and 14L != 0L) {
                itemsSaleMap = viewModel?.postSaleResults
                updateRegistration(1, itemsSaleMap)
            }
        }
        if (dirtyFlags and 13L != 0L && itemsGoods != null) {
            val goods: List<OrderDetailVO> = itemsGoods
            // Both pagers must already hold an OrderDetailAdapter and a ServiceAdapter before
            // goods are bound, since these casts are not optional; a null goods list leaves both
            // adapters unchanged.
            val adapter = viewpager1.adapter as OrderDetailAdapter
            adapter.items.clear()
            adapter.items.addAll(goods)
            adapter.notifyDataSetChanged()
            val serviceAdapter = viewpager2.adapter as ServiceAdapter
            serviceAdapter.items.clear()
            serviceAdapter.items.addAll(goods)
            serviceAdapter.notifyDataSetChanged()
        }
        if (dirtyFlags and 14L != 0L) {
            if (itemsSaleMap != null) {
                val adapter = viewpager2.adapter as? ServiceAdapter
                if (adapter != null) {
                    // putAll merges, so keys already cached but absent from the new map stay in
                    // the cache.
                    adapter.postSaleCache.putAll(itemsSaleMap)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 is included in every mask used by executeBindings, so the next pass re-reads and
            // re-registers both observables.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 62) {
            return false
        }
        setViewModel(variable as CustomServiceViewModel?)
        return true
    }

    /**
     * Sets bit 2, which is included in both masks, so the next bind reads and registers both goods
     * and postSaleResults from the new view model, or unregisters them when it is null.
     */
    override fun setViewModel(viewModel: CustomServiceViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    // field id 0 means the whole observable changed
    fun onChangeSaleMap(saleResult: Int): Boolean {
        return if (saleResult != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            true
        }
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings; a true result tells the
     * framework a rebind is needed.
     */
    protected override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as ObservableList<*>?
                onChangeItems(fieldId)
            }
            1 -> {
                `object` as ObservableMap<*, *>?
                onChangeSaleMap(fieldId)
            }
            else -> false
        }
    }

    // field id 0 means the whole observable changed
    fun onChangeItems(items: Int): Boolean {
        return if (items != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            true
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appBarLayout, 3)
            sViewsWithIds.put(R.id.toolbar, 4)
        }
    }

    init {
        // The mapped views' tags are reset, the root is linked to this binding under
        // R.id.dataBinding, and a full first bind is scheduled.
        rootLayout.tag = null
        viewpager1.tag = null
        viewpager2.tag = null
        _root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
