/*
 * Shows the password entry screen, which needs a phone number and captcha from the navigation
 * arguments. Both arrive through arguments parsed lazily by InputPasswordArgumentsProvider. They
 * are copied onto the view model once the view exists, after the binding has been given that same
 * view model.
 */
package com.valvivex.florist.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgsLazy
import app.base.BaseViewModelFragment
import app.databinding2.InputPasswordFragmentBinding
import app.login.InputPasswordFragmentArgs
import app.login.InputPasswordViewModel

class InputPasswordFragment : BaseViewModelFragment<InputPasswordViewModel>() {
    override val viewModelClass = InputPasswordViewModel::class

    /**
     * Parsed once, on the first value access; the fragment must have arguments by then or the
     * provider throws IllegalStateException.
     */
    private val navArgsLazy = NavArgsLazy(
        InputPasswordFragmentArgs::class,
        InputPasswordArgumentsProvider(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InputPasswordFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The binding observes with the fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables Home as Up
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both reads share the one args instance that NavArgsLazy caches after the first parse.
        viewModel.phoneNumber = navArgsLazy.value.phoneNumber
        viewModel.captcha = navArgsLazy.value.captcha
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
