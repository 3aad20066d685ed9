/*
 * Builds the order settlement screen from the cart groups passed in navigation arguments. It shows
 * them in an ExpandableListView with two data-bound header views above the goods. The total
 * quantity of checked items is stored in the view model. A ShoppingCountCallback is attached to
 * receiveAddress while the view exists and removed in onDestroyView. Addresses and distribution
 * modes are loaded on start and passed to their observers.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import e.a.b.common.ApiResponseTransformer as DataMaybeTransformer
import app.base.BaseViewModelFragment
import app.cart.list.CartExpandableAdapter
import app.payment.SettlementDefaultAddressObserver
import app.payment.SettlementDistributionModeObserver
import app.payment.SettlementFragmentArgs
import app.payment.SettlementViewModel
import app.payment.ShoppingCountCallback
import app.databinding2.HeaderSettlementBinding as HeaderSettlementFragmentAddressBinding
import app.databinding2.HeaderSettlementFragmentBinding
import app.databinding2.SettlementFragmentBinding

class SettlementFragment : BaseViewModelFragment<SettlementViewModel>() {

    override val viewModelClass = SettlementViewModel::class

    private val navArgs by navArgs<SettlementFragmentArgs>()

    /**
     * Kept so onDestroyView can remove the same callback instance it registered.
     */
    private var shoppingCountCallback: ShoppingCountCallback? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.selectedItems = navArgs.selectedItems
        // Sums count over each group's checkedCarts, then over the groups. For example, groups
        // with counts [2, 1] and [3] give 3 + 3 = 6.
        viewModel.selectedModeIndex.set(navArgs.selectedItems.map { list ->
            list.checkedCarts.map { v -> v.count }.sum()
        }.sum())

        val callback = ShoppingCountCallback(viewModel)
        shoppingCountCallback = callback
        // This runs on each view creation, and onDestroyView removes it, so only one callback
        // stays registered on the view model at a time.
        viewModel.receiveAddress.addOnPropertyChangedCallback(callback)

        val model = viewModel
        model.addressBookRepository.getAddresses()
                .subscribe(model.ResultObserver(SettlementDefaultAddressObserver(model)))
        // The distribution modes go through DataMaybeTransformer before reaching
        // SettlementDistributionModeObserver. The address list goes straight to its observer.
        model.distributionModeRepository.distributionModeDataSource.getDistributionModes().compose(DataMaybeTransformer())
                .subscribe(model.ResultObserver(SettlementDistributionModeObserver(model)))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val dataBinding = SettlementFragmentBinding.inflate(inflater, container, false)

        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Inflated with goodsList as parent for layout params but not attached; addHeaderView adds
        // it. The address header is added first, so it sits above the settlement header.
        val headerBinding = HeaderSettlementFragmentAddressBinding.inflate(layoutInflater, dataBinding.goodsList, false)
        headerBinding.viewModel = viewModel
        dataBinding.goodsList.addHeaderView(headerBinding.root)

        val headerSettlementBinding = HeaderSettlementFragmentBinding.inflate(layoutInflater, dataBinding.goodsList, false)
        headerSettlementBinding.viewModel = viewModel
        dataBinding.goodsList.addHeaderView(headerSettlementBinding.root)

        // Headers are added before setAdapter because older ListView versions reject addHeaderView
        // after an adapter is set.
        dataBinding.goodsList.setAdapter(CartExpandableAdapter())
        // Groups stay expanded: every group click is consumed
        dataBinding.goodsList.setOnGroupClickListener(ConsumeGroupClickListener.instance)

        return dataBinding.root
    }

    private class ConsumeGroupClickListener : ExpandableListView.OnGroupClickListener {
        override fun onGroupClick(
            parent: ExpandableListView?,
            v: View?,
            groupPosition: Int,
            id: Long
        ): Boolean {
            // Reporting the click as handled stops ExpandableListView from running its own
            // expand/collapse toggle.
            return true
        }

        companion object {
            /**
             * The listener holds no state, so one shared instance serves every list.
             */
            val instance = ConsumeGroupClickListener()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback registered in onActivityCreated, so the view model no longer
        // notifies this destroyed view.
        shoppingCountCallback?.let { viewModel.receiveAddress.removeOnPropertyChangedCallback(it) }
        shoppingCountCallback = null
    }
}
