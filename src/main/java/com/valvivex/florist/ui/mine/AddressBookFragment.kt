/*
 * Shows the saved addresses in a swipeable RecyclerView backed by OrderListAdapter and
 * AddressBookViewModel. The view model's networkState feeds LoadStateObserver, which toggles the
 * pull-to-refresh spinner and sends row change or removal notices to the adapter depending on how
 * the state moved. When the hosting AddressBookActivity was opened from the cart, select mode is
 * on, and a chosen address goes back to the caller as an activity result before the activity
 * finishes. Addresses reload on every resume, and both pull-to-refresh and the adapter's retry
 * callback call retry.
 */
package com.valvivex.florist.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator as SwipeItemAnimator
import e.a.b.common.LoadStatus
import e.a.b.common.NetworkState
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager as SwipeItemManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import app.base.BaseViewModelFragment
import app.cart.list.OrderListAdapter
import app.payment.AddressBookViewModel
import app.databinding2.AddressBookFragmentBinding
import androidx.recyclerview.widget.DividerItemDecoration as ListDividerDecoration
import com.valvivex.florist.data.model.Address
import kotlin.reflect.KClass

class AddressBookFragment : BaseViewModelFragment<AddressBookViewModel>() {
    /**
     * Kept as fields so they outlive onCreateView; both are assigned only inside the binding setup
     * below.
     */
    lateinit var mRecyclerViewSwipeManager: SwipeItemManager
    lateinit var mRecyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager

    override val viewModelClass: KClass<AddressBookViewModel> = AddressBookViewModel::class

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Select mode is true only for an AddressBookActivity host whose fromCart is true; any
        // other host gives false.
        viewModel.selectMode = (activity as? AddressBookActivity)?.fromCart == true
        // Returns the picked address under the selectedAddress extra with RESULT_OK, then closes
        // the activity.
        viewModel.addressSelectedEvent.observe(viewLifecycleOwner, Observer {
            val selectedAddress = it as Address
            Intent().let { intent ->
                intent.putExtra("selectedAddress", selectedAddress)
                (activity as AppCompatActivity).setResult(Activity.RESULT_OK, intent)
                (activity as AppCompatActivity).finish()
            }
        })

        val addressBookViewModel = viewModel
        val dataBinding = AddressBookFragmentBinding.inflate(inflater, container, false).apply {
            setAddress(addressBookViewModel)
            lifecycleOwner = viewLifecycleOwner
            val listView = recyclerView

            listView.layoutManager = LinearLayoutManager(context)
            // Blocks vertical scrolling of the list while a swipe animation is running.
            val recyclerViewTouchActionGuardManager = RecyclerViewTouchActionGuardManager().also {
                mRecyclerViewTouchActionGuardManager = it.apply {
                    setInterceptVerticalScrollingWhileAnimationRunning(true)
                    setEnabled(true)
                }
            }
            val recyclerViewSwipeManager = SwipeItemManager().also { mRecyclerViewSwipeManager = it }
            // The first callback retries loading; the second opens the add-address screen with no
            // address.
            val adapter = OrderListAdapter(this@AddressBookFragment.viewModel::retry, { view ->
                this@AddressBookFragment.viewModel.navigateToAddAddress(view, null)
            }).apply {
                listener = this@AddressBookFragment.viewModel.itemListener
            }
            // The RecyclerView gets the swipe wrapper, while LoadStateObserver keeps the unwrapped
            // adapter to read and set its load state.
            val wrappedAdapter = recyclerViewSwipeManager.createWrappedAdapter(adapter)
            val animator = SwipeItemAnimator()
            // Turns off change animations, so the notifyItemChanged calls from LoadStateObserver
            // redraw rows without a change animation.
            animator.supportsChangeAnimations = false

            listView.let {
                it.adapter = wrappedAdapter
                it.itemAnimator = animator
                context?.let { context ->
                    listView.addItemDecoration(ListDividerDecoration(context, LinearLayout.VERTICAL))
                }
                recyclerViewTouchActionGuardManager.attachRecyclerView(listView)
                recyclerViewSwipeManager.attachRecyclerView(it)
            }


            // Tied to the view lifecycle, so updates stop once the view is destroyed.
            this@AddressBookFragment.viewModel.networkState.observe(viewLifecycleOwner, LoadStateObserver(this, adapter))
            swipeRefreshLayout.setOnRefreshListener {
                this@AddressBookFragment.viewModel.retry()
            }
        }

        return dataBinding.root
    }

    /**
     * Holds the binding and the adapter directly so that each state can update both the refresh
     * spinner and the list rows.
     */
    class LoadStateObserver(
            private val binding: AddressBookFragmentBinding,
            private val adapter: OrderListAdapter
    ) : Observer<NetworkState> {
        override fun onChanged(networkState: NetworkState) {
            // The spinner shows only while the status is REFRESHING.
            binding.swipeRefreshLayout.isRefreshing = networkState.status == LoadStatus.REFRESHING
            val previousState = adapter.loadState
            // The new state is stored before any notify call, so rows rebound by those calls see
            // it.
            adapter.loadState = networkState
            // Equal states skip all notifications, so a repeated emission leaves the list
            // untouched.
            if (previousState != networkState) {
                // The status ordinals of the old and new state decide which rows are refreshed or removed
                when (previousState.status.ordinal) {
                    0, 6, 9 -> {
                        when (networkState.status.ordinal) {
                            0, 6, 7, 9, 10 -> {
                                // Row 0 is redrawn in place; e.g. old ordinal 0 and new ordinal 7
                                // refreshes row 0.
                                adapter.notifyItemChanged(0)
                            }
                            3, 4 -> {
                                // e.g. old ordinal 6 and new ordinal 3 removes row 0.
                                adapter.notifyItemRemoved(0)
                            }
                            else -> {
                            }
                        }
                    }
                    2 -> {
                        when (networkState.status.ordinal) {
                            4, 6, 7, 9, 10 -> {
                                // Removes every item plus one more row from the top; with 5 items,
                                // positions 0 to 5 go.
                                adapter.notifyItemRangeRemoved(0, adapter.items.size + 1)
                            }
                            else -> {
                            }
                        }
                    }
                    3, 4 -> {
                        when (networkState.status.ordinal) {
                            6, 7, 9, 10 -> {
                                // Keeps row 0 and removes the item rows after it; with 5 items,
                                // positions 1 to 5 go.
                                adapter.notifyItemRangeRemoved(1, adapter.items.size)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again whenever this screen comes back to
        // the foreground.
        viewModel.loadAddresses()
    }
}
