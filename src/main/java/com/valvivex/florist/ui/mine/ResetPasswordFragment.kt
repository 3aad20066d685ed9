/*
 * Hosts the reset-password form as a data-bound layout on ResetPasswordViewModel. Values from the
 * navigation arguments are copied into the view model before the binding is created. The action
 * bar shows an up arrow.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.base.BaseViewModelFragment
import app.payment.ResetPasswordFragmentArgs
import app.payment.ResetPasswordViewModel
import app.databinding2.ResetPasswordFragmentBinding

class ResetPasswordFragment : BaseViewModelFragment<ResetPasswordViewModel>() {

    override val viewModelClass = ResetPasswordViewModel::class

    /**
     * Resolved lazily from the fragment's arguments on first access. Missing arguments throw at
     * that point, here in onCreateView.
     */
    private val navArgs by navArgs<ResetPasswordFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.confirmPassword = navArgs.phoneNumber
        viewModel.newPassword = navArgs.captcha

        // The view-model fields are plain vars, not observables, so they must be set before
        // inflating for the first bind to see them.
        val binding = ResetPasswordFragmentBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
