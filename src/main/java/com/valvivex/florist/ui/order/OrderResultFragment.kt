/*
 * Shows a payment result: the result passed as a navigation argument is bound into the layout
 * beside OrderResultViewModelAspect, and the up arrow is turned on once the activity exists.
 */
package com.valvivex.florist.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.databinding2.OrderResultFragmentBinding
import app.base.BaseViewModelFragment
import app.ui.order.OrderResultFragmentArgs
import app.ui.order.OrderResultViewModelAspect
import kotlin.reflect.KClass

class OrderResultFragment : BaseViewModelFragment<OrderResultViewModelAspect>() {

    /**
     * Read lazily from the fragment's arguments the first time it is used, which is in
     * onCreateView.
     */
    private val args by navArgs<OrderResultFragmentArgs>()

    override val viewModelClass: KClass<OrderResultViewModelAspect>
        get() = OrderResultViewModelAspect::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = OrderResultFragmentBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // The layout gets the pay result directly from the arguments, not from the view model.
        dataBinding.result = args.payResult
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.apply {
            // Done in onActivityCreated because the host's support action bar is only reached
            // through the attached activity.
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
