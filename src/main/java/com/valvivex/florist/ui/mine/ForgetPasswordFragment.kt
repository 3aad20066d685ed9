/*
 * Opens the forgotten-password screen with the phone number from the navigation arguments already
 * placed in the view model's forgetPasswordParam, then binds the layout to that view model. The
 * action bar shows an up button, and the fragment registers for options menu callbacks in
 * onCreate.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.base.BaseViewModelFragment
import app.databinding2.ForgetPasswordFragmentBinding
import app.payment.ForgetPasswordFragmentArgs
import app.payment.ForgetPasswordViewModel

class ForgetPasswordFragment : BaseViewModelFragment<ForgetPasswordViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the binding is created, so the first bind already shows the phone number.
        viewModel.forgetPasswordParam.setPhoneNumber(args.phoneNumber)
        val binding = ForgetPasswordFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ForgetPasswordFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override val viewModelClass = ForgetPasswordViewModel::class

    /**
     * Read lazily on first access, which happens in onCreateView.
     */
    private val args: ForgetPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
