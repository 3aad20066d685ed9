/*
 * Shows the nickname entry screen and closes its host activity once the view model reports a
 * result. The result LiveData is observed with the view's lifecycle. For each emitted event whose
 * content has not yet been taken, the activity is given RESULT_OK and finished.
 */
package com.valvivex.florist.ui.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.base.BaseViewModelFragment
import app.databinding2.InputNickNameFragmentBinding
import app.login.InputNickNameViewModel

class InputNickNameFragment : BaseViewModelFragment<InputNickNameViewModel>() {
    override val viewModelClass = InputNickNameViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InputNickNameFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables Home as Up
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only a non-null value from getContentIfNotHandled finishes the activity; a null return
        // leaves the screen open.
        viewModel.result.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // These safe calls do nothing when the fragment is no longer attached to an
                // activity.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
