/*
 * Binds OrderCommentViewModel to its layout after handing it the order from the arguments, and
 * dismisses itself when the view model's complete event fires; every dismissal, that one included,
 * is passed on to dismissListener.
 */
package com.valvivex.florist.ui.order

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.ViewModelFactory
import app.databinding2.CommentFragmentBinding
import app.ui.order.OrderCommentViewModel

/**
 * Rates the order in the "order" argument step by step; closes once the comment is sent and then
 * tells dismissListener.
 */
class CommentFragment : DialogFragment() {
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * The view model lives in this dialog's own store, so it lasts as long as the fragment, not
     * the activity.
     */
    val viewModel by ViewModelLazy(OrderCommentViewModel::class, this::getViewModelStore) { ViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the dialog was shown without arguments.
        viewModel.order = requireArguments().getParcelable("order")
        val binding = CommentFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.complete.observe(viewLifecycleOwner, Observer { dismiss() })
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
