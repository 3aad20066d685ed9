/*
 * Shows the captcha entry screen for a phone number passed in the navigation arguments. The
 * binding exposes the view model as captchaModel. Once the activity exists, the phone number is
 * copied into the view model and its countdown stream is started. Each emission is delivered on
 * the main thread to a CountdownSubscriber given the same view model.
 */
package com.valvivex.florist.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgsLazy
import app.base.BaseViewModelFragment
import app.databinding2.InputCaptchaBinding as InputCaptchaFragmentBinding
import app.login.CountdownSubscriber
import app.login.InputCaptchaFragmentArgs
import app.login.InputCaptchaViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class InputCaptchaFragment : BaseViewModelFragment<InputCaptchaViewModel>() {
    override val viewModelClass = InputCaptchaViewModel::class

    /**
     * The arguments are parsed on first access to value, so the fragment must have arguments by
     * onActivityCreated or ArgumentsProvider throws.
     */
    private val navArgsLazy = NavArgsLazy(InputCaptchaFragmentArgs::class, ArgumentsProvider(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InputCaptchaFragmentBinding.inflate(inflater, container, false)
        binding.captchaModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enables Home as Up
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The number is assigned before countdown() is subscribed, so the view model already holds
        // it when the timer runs.
        viewModel.phoneNumber = navArgsLazy.value.phoneNumber
        viewModel.countdown()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountdownSubscriber(viewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
