/*
 * Binds LoginViewModel to the login layout and watches its login result; any value posted there,
 * whatever it holds, sets RESULT_OK on the host activity and finishes it.
 */
package com.valvivex.florist.ui.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.BaseViewModelFragment
import app.databinding2.LoginFragmentBinding
import app.login.LoginViewModel

/**
 * The login screen. A login result closes the host with RESULT_OK.
 */
class LoginFragment : BaseViewModelFragment<LoginViewModel>() {
    override val viewModelClass = LoginViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed on the view's lifecycle, so the observer is removed with the view; the
        // activity? calls do nothing once the fragment is detached.
        viewModel.loginResultLiveData.observe(viewLifecycleOwner, Observer {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        })
        return binding.root
    }
}
