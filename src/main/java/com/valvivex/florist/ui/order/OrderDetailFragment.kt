package com.valvivex.florist.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import e.a.b.common.ApiResponseTransformer as DataMaybeTransformer
import app.databinding2.OrderDetailFragmentBinding
import app.base.BaseViewModelFragment
import app.ui.order.OrderDetailArgs
import app.ui.order.OrderDetailViewModel
import app.ui.order.OrderLoadedHandler
import com.valvivex.florist.R
import kotlin.reflect.KClass

class OrderDetailFragment : BaseViewModelFragment<OrderDetailViewModel>() {

    private val navArgs by navArgs<OrderDetailArgs>()

    override val viewModelClass: KClass<OrderDetailViewModel>
        get() = OrderDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog destination above (the comment screen) does not pause this fragment, but its
        // back stack entry resumes again when the dialog closes: the resume work then runs too.
        findNavController().getBackStackEntry(R.id.orderDetailFragment).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && isResumed) onResume()
        })
    }

    /**
     * applyOrder runs before binding so the first bind already sees the order. It runs again
     * whenever the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.applyOrder(navArgs.order)
        val dataBinding = OrderDetailFragmentBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)
        // The complete event is consumed once, so the back stack pops only one time per event.
        viewModel.complete.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        })
    }

    /**
     * When shouldRefresh is set, the order is fetched again by orderNo on every resume.
     * Otherwise the countdown starts only if the order has a target time, and is cancelled if not.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.shouldRefresh) {
            // If no order is loaded yet, nothing happens on resume.
            viewModel.orderLiveData.value?.also {
                viewModel.orderRepository.orderDataSource.getOrder(it.orderNo)
                    .compose(DataMaybeTransformer())
                    .compose(viewModel.OrderSubscriber())
                    .subscribe(viewModel.OrderLoadedSubscriber(OrderLoadedHandler(viewModel)))
            }
        } else {
            viewModel.orderLiveData.value?.also {
                if (it.hasTargetTime) {
                    viewModel.startCountdown()
                } else {
                    // A null subscription means no countdown is running, so nothing is cancelled.
                    viewModel.countdownSubscription?.cancel()
                }
            }
        }
    }

}
