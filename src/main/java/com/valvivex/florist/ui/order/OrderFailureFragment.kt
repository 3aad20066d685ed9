/*
 * Shows the order-failure screen through a data-bound layout tied to OrderFailureViewModel, and
 * turns on the up arrow once the activity exists.
 */
package com.valvivex.florist.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding2.OrderFailureFragmentBinding
import app.base.BaseViewModelFragment
import app.ui.order.OrderFailureViewModel
import kotlin.reflect.KClass

class OrderFailureFragment : BaseViewModelFragment<OrderFailureViewModel>() {

    override val viewModelClass: KClass<OrderFailureViewModel>
        get() = OrderFailureViewModel::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lifecycle owner is the view's, so LiveData bound in the layout stops updating once
        // the view is destroyed.
        val dataBinding = OrderFailureFragmentBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

}
