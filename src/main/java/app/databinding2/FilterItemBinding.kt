/*
 * Binds one FilterAttrs to a checkable text view. When a GoodsViewModel is bound, it also attaches
 * a click listener that toggles the view and adds or removes that FilterAttrs in the view model's
 * selectedFilters. Setters record dirty bits under the lock and request a rebind. executeBindings
 * then updates the listener only when the view-model or rebind-all bit is set, and updates the
 * text and tag only when the attrs or rebind-all bit is set. The FilterAttrs stored as the view's
 * tag is what the listener reads back on a click.
 */
package app.databinding2

import android.view.View
import android.widget.CheckedTextView
import androidx.databinding.ViewDataBinding
import app.category.GoodsViewModel
import app.home.ClickGuard
import com.valvivex.florist.R
import com.valvivex.florist.data.model.FilterAttrs
import androidx.databinding.DataBindingComponent

open class FilterItemBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : FilterTagBinding(
    _bindingComponent, _root, 0
) {
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)
    )

    @JvmField
    var clickListener: CheckClickListener? = null

    // bit 0: view model, bit 1: filter attrs, bit 2: rebind all
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val titleView: CheckedTextView = bindings[0] as CheckedTextView

    protected override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        val filterAttrs = this.filterAttrs
        var title: String? = null
        // 5 selects bits 0 and 2. When that bit is set but the view model is null, the listener
        // stays null and the click handler is removed from the view.
        val viewModelDirty = 5L and dirtyFlags
        val listener: CheckClickListener?
        if (viewModelDirty != 0L && viewModel != null) {
            var current = clickListener
            if (current == null) {
                current = CheckClickListener()
                clickListener = current
            }
            current.viewModel = viewModel
            listener = current
        } else {
            listener = null
        }
        // 6 selects bits 1 and 2. A null filterAttrs leaves title null, so the text and tag are
        // both cleared.
        val attrsDirty = dirtyFlags and 6L
        if (attrsDirty != 0L && filterAttrs != null) {
            title = filterAttrs.title
        }
        if (viewModelDirty != 0L) {
            titleView.setOnClickListener(listener)
        }
        if (attrsDirty != 0L) {
            titleView.tag = filterAttrs
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            24 -> setFilterAttrs(variable as FilterAttrs?)
            62 -> setViewModel(variable as GoodsViewModel?)
            else -> return false
        }
        return true
    }

    override fun setFilterAttrs(filterAttrs: FilterAttrs?) {
        this.filterAttrs = filterAttrs
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GoodsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    protected override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observables are registered with updateRegistration, so changes inside a FilterAttrs
        // or view model never trigger a rebind here.
        return false
    }

    class CheckClickListener : View.OnClickListener {
        @JvmField
        var viewModel: GoodsViewModel? = null

        override fun onClick(view: View?) {
            // Not null on any click, because executeBindings attaches this listener only after
            // assigning a non-null view model.
            val viewModel = this.viewModel!!
            val joinPoint: org.aspectj.lang.JoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(GoodsViewModel.CHECKED_CLICK_STATIC_PART, viewModel, viewModel, view)
            ClickGuard.aspectOf()
            // the clicked view is taken from the join point arguments; the last View wins
            var clickedView: View? = null
            for (arg in (joinPoint as org.aspectj.lang.ProceedingJoinPoint).args) {
                if (arg is View) {
                    clickedView = arg
                }
            }
            if (clickedView != null) {
                ClickGuard.hasAspect()
                val tag = clickedView.getTag(R.id.click_time)
                // A missing or non-Long tag counts as 0, so the first click always passes. With a
                // last click at 1000 and now 1500, the 500 ms gap is ignored; at 1700 it is
                // accepted. A gap of exactly 600 is also ignored because the test is strict.
                val lastClickTime = (tag as? Long) ?: 0L
                val now = System.currentTimeMillis()
                // ignore repeated clicks within 600 ms
                if (now - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, now)
                    val checkedView = view as CheckedTextView
                    // Toggling first means isChecked is the new state, which decides whether the
                    // attrs are added or removed.
                    checkedView.toggle()
                    val checked = checkedView.isChecked
                    val attrs = view.tag as FilterAttrs
                    val list: MutableList<FilterAttrs>
                    if (checked) {
                        val current = viewModel.selectedFilters.value
                        // A fresh list is built from a copy on every accepted click and assigned
                        // back, so the previous value is never changed in place.
                        list = current?.toMutableList() ?: ArrayList()
                        list.add(attrs)
                    } else {
                        val current = viewModel.selectedFilters.value
                        if (current != null) {
                            list = current.toMutableList()
                            // Removes the first entry equal to attrs; unchecking while the value
                            // is null stores an empty list.
                            list.remove(attrs)
                        } else {
                            list = ArrayList()
                        }
                    }
                    viewModel.selectedFilters.value = list
                }
            }
        }
    }

    init {
        titleView.tag = null
        _root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
