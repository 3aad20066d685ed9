package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseCartFragment
import app.databinding2.MineFragmentBinding
import app.payment.LoginResultCallback
import app.payment.MineViewModel

/**
 * The mine tab. The logged-in user is read again on every resume, so a login or logout made on
 * another screen shows when the user comes back.
 */
class MineFragment : BaseCartFragment<MineViewModel>() {
    override val viewModelClass = MineViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MineFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.loginRepository.getLoggedUser().subscribe(viewModel.ResultObserver(LoginResultCallback(viewModel), null, null, null, false, 16))
        // the cached user comes back as the same object when another screen patched it in place
        // (the profile's nickname), which the field does not report as a change
        viewModel.user.notifyChange()
    }
}
