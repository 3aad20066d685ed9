/*
 * Shows the amount and order numbers from the navigation arguments, lists payment methods and runs
 * a payment once the view model delivers an order string. The order string from payResultLive goes
 * to AlipayPaymentRunnable on a new thread. A result that reaches paymentHandler as a Message
 * leads, 500 ms later, to PaymentCheckRunnable or OrderFailureNavigator on the handler's looper.
 * Payment methods are requested again on every onResume and passed into the view model through a
 * PaymentMethodsObserver.
 */
package com.valvivex.florist.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.valvivex.florist.R
import com.valvivex.florist.data.model.AuthResult
import com.valvivex.florist.data.model.PayResult
import app.databinding2.ChoosePaymentMethodBinding as ChoosePaymentMethodFragmentBinding
import app.base.BaseViewModelFragment
import app.cart.list.PaymentMethodAdapter
import app.payment.AlipayPaymentRunnable
import app.payment.ChoosePaymentMethodFragmentArgs
import app.payment.ChoosePaymentViewModel
import app.payment.OrderFailureNavigator
import app.payment.PaymentCheckRunnable
import app.payment.PaymentMethodsObserver
import e.a.b.common.RxUtils

class ChoosePaymentMethodFragment : BaseViewModelFragment<ChoosePaymentViewModel>() {

    // Receives the auth and payment results posted back from the payment thread
    @SuppressLint("HandlerLeak")
    @JvmField val paymentHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // For both known codes msg.obj must be a Map<String, String>, or the cast throws
            // ClassCastException; any other what value is ignored.
            when (msg.what) {
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus
                }
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paymentHandler.postDelayed(PaymentCheckRunnable(this@ChoosePaymentMethodFragment), 500)
                    } else {
                        paymentHandler.postDelayed(OrderFailureNavigator(this@ChoosePaymentMethodFragment), 500)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Moves the payment work off the calling thread; the thread is started and not kept, so
     * nothing here waits for it or stops it.
     */
    private fun startPayment(orderString: String) {
        val payThread = Thread(AlipayPaymentRunnable(this, orderString))
        payThread.start()
    }

    private fun onPaymentSuccess(){
    }

    private fun onPaymentFailed(){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ChoosePaymentMethodFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ChoosePaymentMethodFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Hands the order numbers from the navigation arguments to the view model as an array.
        viewModel.selectedOrderNos = navArgs.orderNo.toTypedArray()

        // Inflated against listView with attachToRoot false, so the header gets the list's layout
        // params without being attached twice, and it is added before the adapter is set, which
        // older ListView versions require.
        val header = layoutInflater.inflate(R.layout.header_payment_method, binding.listView, false)
        binding.listView.addHeaderView(header)
        binding.listView.adapter = context?.let { PaymentMethodAdapter(it) }

        val amount = header.findViewById<TextView>(R.id.order_amount_value)
        amount.text = navArgs.amount

        val orderNumber = header.findViewById<TextView>(R.id.order_number_value)
        // Several orders share one line, for example ["A1", "B2"] shows as "A1, B2".
        orderNumber.text = navArgs.orderNo.joinToString(", ")

        // Start the payment once the order string arrives
        viewModel.payResultLive.observe(viewLifecycleOwner, {
            // A payment starts only when getContentIfNotHandled returns non-null; a null result
            // does nothing.
            val data = it.getContentIfNotHandled()
            if (data != null) {
                startPayment(data)
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, {
            if (it) {
                onPaymentSuccess()
            } else {
                onPaymentFailed()
            }

        })
        return binding.root
    }

    companion object {
        private const val SDK_AUTH_FLAG = 2
        private const val SDK_PAY_FLAG = 1
    }

    /**
     * Read lazily from the fragment arguments on first access, which happens in onCreateView.
     */
    private val navArgs: ChoosePaymentMethodFragmentArgs by navArgs()

    override val viewModelClass = ChoosePaymentViewModel::class

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen requests the payment methods again;
        // the result passes through RxUtils.DataMaybeTransformer before the view model's
        // DataObserver hands it to paymentMethodsObserver.
        val paymentMethodsObserver = PaymentMethodsObserver(viewModel)
        viewModel.paymentMethodRepository.paymentMethodDataSource.getPaymentMethods()
            .compose(RxUtils.DataMaybeTransformer()).subscribe(
                viewModel.DataObserver(paymentMethodsObserver)
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
