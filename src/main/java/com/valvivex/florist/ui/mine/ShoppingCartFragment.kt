/*
 * Shows the shopping cart as a list whose rows can expand and be swiped, with pull-to-refresh and
 * an edit toggle in the options menu. In onCreateView the cart adapter is wrapped by the
 * expandable manager, then by the swipe manager, then by an empty-view wrapper, and both managers
 * are attached to the same RecyclerView. The view model is shared by the layout binding, the
 * adapter's click listeners and the menu code. Toggling edit mode invalidates the menu, and
 * onPrepareOptionsMenu then reads editMode back to set the item's title. Carts are first loaded in
 * onActivityCreated, after the observers in onCreateView are registered.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator as CartItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager as ExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager as SwipeItemManager
import app.databinding2.ShoppingCartFragmentBinding
import app.base.BaseViewModelFragment
import app.payment.ShoppingCartViewModel
import app.cart.list.EmptyViewWrapperAdapter
import app.cart.list.ShoppingCartAdapter
import e.a.b.common.CartItemDecoration
import com.valvivex.florist.R
import kotlin.reflect.KClass
import androidx.core.content.ContextCompat

class ShoppingCartFragment : BaseViewModelFragment<ShoppingCartViewModel>() {

    /**
     * Assigned anew in each onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerViewExpandableItemManager: ExpandableItemManager
    lateinit var mRecyclerViewSwipeManager: SwipeItemManager

    override val viewModelClass: KClass<ShoppingCartViewModel>
        get() = ShoppingCartViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected are
        // never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = ShoppingCartFragmentBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Passing the saved bundle lets the manager bring back which groups were expanded when the
        // fragment is recreated.
        mRecyclerViewExpandableItemManager = ExpandableItemManager(savedInstanceState)
        mRecyclerViewSwipeManager = SwipeItemManager()
        val itemAnimator = CartItemAnimator()
        // With change animations off, a row updated by notifyItemChanged is rebound in place and
        // does not cross-fade.
        itemAnimator.supportsChangeAnimations = false
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.itemAnimator = itemAnimator
        // The list's size changes with its content, such as groups expanding or rows being swiped
        // away.
        dataBinding.recyclerView.setHasFixedSize(false)
        val dividerWidth = resources.getDimensionPixelSize(R.dimen.list_divider_width)
        // This is a color int read from resources, not a Drawable.
        val drawable = ContextCompat.getColor(requireContext(), R.color.dividerColor)
        val itemDecoration = CartItemDecoration(dividerWidth, drawable, false)
        dataBinding.recyclerView.addItemDecoration(itemDecoration)
        val adapter = ShoppingCartAdapter(viewModel.checkClickListener, viewModel.itemClickListener,
            mRecyclerViewExpandableItemManager)
        // The wrapping order runs from the innermost expandable adapter out to the swipe wrapper,
        // and all wrapping happens before either manager is attached.
        val wrapperAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(adapter)
        val swipeWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(wrapperAdapter)
        val emptyViewAdapter = EmptyViewWrapperAdapter(swipeWrappedAdapter)
        dataBinding.recyclerView.adapter = emptyViewAdapter
        mRecyclerViewSwipeManager.attachRecyclerView(dataBinding.recyclerView)
        mRecyclerViewExpandableItemManager.attachRecyclerView(dataBinding.recyclerView)
        // The event content is handed out only once, so the menu is invalidated a single time per
        // completion even if the observer fires again.
        viewModel.complete.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandled() != null) {
                activity?.invalidateOptionsMenu()
            }
        })
        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshCarts()
        }
        // Drives the refresh spinner for every load, including the first one started in
        // onActivityCreated.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            dataBinding.swipeRefreshLayout.isRefreshing = it
        })
        return dataBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.shopping_cart_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId != R.id.edit) {
            return super.onOptionsItemSelected(item)
        }
        // Either branch flips the mode, recomputes the summary for the new mode and invalidates
        // the menu so onPrepareOptionsMenu can retitle the edit item.
        if (viewModel.editMode.get()) {
            viewModel.editMode.set(false)
            viewModel.updateSummary()
            activity?.invalidateOptionsMenu()
        } else {
            viewModel.editMode.set(true)
            viewModel.updateSummary()
            activity?.invalidateOptionsMenu()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val editMode = viewModel.editMode.get()
        val editItem = menu.findItem(R.id.edit)
        // The title depends only on editMode, so it always matches the mode that was just set.
        editItem.title = if (editMode) "完成" else "编辑"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Runs after onCreateView, so the loading and complete observers already see this first
        // fetch.
        viewModel.refreshCarts()
    }
}
