/*
 * Shows the phone number entry screen with an options menu that offers a switch to login. The
 * setHasOptionsMenu call in onCreate is what makes the framework call onCreateOptionsMenu. The
 * login item either returns to the previous destination or, when the back stack has nothing to
 * pop, navigates to the login fragment.
 */
package com.valvivex.florist.ui.user

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModelFragment
import app.databinding2.PhoneNumberFragmentBinding as InputPhoneNumberFragmentBinding
import app.login.InputPhoneNumberViewModel
import com.valvivex.florist.R

class InputPhoneNumberFragment : BaseViewModelFragment<InputPhoneNumberViewModel>() {
    override val viewModelClass = InputPhoneNumberViewModel::class

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.input_phone_number_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InputPhoneNumberFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The binding observes with the view's lifecycle, via viewLifecycleOwner.
        binding.lifecycleOwner = viewLifecycleOwner

        // Lets links in the tips text respond to taps.
        binding.tipsText.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.login) {
            // popBackStack returns false when no destination was popped, and only then is the
            // login action navigated.
            if (!findNavController().popBackStack()) {
                findNavController().navigate(
                    R.id.action_inputPhoneNumberFragment_to_loginFragment,
                    null
                )
            }
            // Returning true marks the login item as handled; every other item goes to the
            // superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables Home as Up
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
