/*
 * Shows the change-password form bound to ChangePasswordViewModel. When the view model's island
 * event delivers a non-null Boolean, true or false, a short toast appears and the fragment pops
 * itself off the navigation back stack. The up button and the options menu are enabled once the
 * view exists.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModelFragment
import app.payment.ChangePasswordViewModel
import app.databinding2.ChangePasswordBaseBinding as FragmentChangePasswordBinding

class ChangePasswordFragment : BaseViewModelFragment<ChangePasswordViewModel>() {
    override val viewModelClass = ChangePasswordViewModel::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentChangePasswordBinding.inflate(inflater, container, false).apply {
            changePasswordModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.island.observe(viewLifecycleOwner, Observer {
            (it.getContentIfNotHandled() as Boolean?)?.let {
                Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
                // Returns to the previous destination in the navigation graph.
                findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }
}
