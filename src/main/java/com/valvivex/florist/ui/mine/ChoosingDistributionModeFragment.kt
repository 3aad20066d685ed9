/*
 * Lists the distribution modes from the view model's repository in a ListView bound to
 * DistributionModeViewModel. onCreateView binds the layout to the view model and installs a
 * DistributionModeAdapter. Each onResume requests the modes again and passes them through
 * RxUtils.DataMaybeTransformer into the view model's DataObserver wrapping a
 * DistributionModesObserver. The adapter inflates one data-bound row per item and reuses recycled
 * rows through the binding attached to them.
 */
package com.valvivex.florist.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valvivex.florist.R
import com.valvivex.florist.data.model.DistributionMode
import app.base.BaseViewModelFragment
import app.payment.DistributionModeViewModel
import app.payment.DistributionModesObserver
import app.databinding2.DistributionModeItemBinding as ItemDistributionModeListBinding
import app.databinding2.DistributionModeFragmentBinding as ChoosingDistributionModeFragmentBinding
import e.a.b.common.RxUtils

class ChoosingDistributionModeFragment : BaseViewModelFragment<DistributionModeViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ChoosingDistributionModeFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ChoosingDistributionModeFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // The context is normally non-null while the view is being created; if it were null the
        // list would be left with no adapter.
        binding.listView.adapter = context?.let { DistributionModeAdapter(it) }
        return binding.root
    }

    override val viewModelClass = DistributionModeViewModel::class

    override fun onResume() {
        super.onResume()
        val distributionModesObserver = DistributionModesObserver(viewModel)
        viewModel.distributionModeRepository.distributionModeDataSource.getDistributionModes()
            .compose(RxUtils.DataMaybeTransformer()).subscribe(
                viewModel.DataObserver(distributionModesObserver)
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts with no items; each row shows the DistributionMode at its position in the adapter's
     * own list.
     */
    class DistributionModeAdapter(context: Context) :
        ArrayAdapter<DistributionMode>(context, R.layout.item_distribution_mode_list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuse the binding attached to a recycled row
            val binding: ItemDistributionModeListBinding = if (convertView == null) {
                ItemDistributionModeListBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                // A recycled row comes from the inflate branch above, so a binding is attached to
                // it; !! throws NullPointerException if a view without a binding is passed in.
                DataBindingUtil.getBinding<ItemDistributionModeListBinding>(convertView)!!
            }
            binding.distributionMode = getItem(position)
            return binding.root
        }
    }
}
