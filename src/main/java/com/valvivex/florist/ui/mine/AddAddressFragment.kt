/*
 * Builds the address-editing form: the layout is bound to AddAddressViewModel. There are three
 * region lists (province, city, district), and each gets an empty ArrayAdapter whose picks are
 * forwarded to the view model by position. Province and city react to item clicks through
 * RegionSelectListener, while district reacts to selection changes, including losing the
 * selection. Once the activity exists, the up button is shown and the island event is observed so
 * that a delivered Boolean closes the screen. The address from the navigation arguments is then
 * passed to update.
 */
package com.valvivex.florist.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.base.BaseViewModelFragment
import app.payment.AddAddressFragmentArgs
import app.payment.AddAddressViewModel
import app.databinding2.AddAddressFragmentBinding
import com.valvivex.library.data.model.AddressRegion

class AddAddressFragment : BaseViewModelFragment<AddAddressViewModel>() {

    /**
     * Navigation arguments; only their address is read, once the activity has been created.
     */
    val args: AddAddressFragmentArgs by navArgs()

    override val viewModelClass = AddAddressViewModel::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = AddAddressFragmentBinding.inflate(inflater, container, false)
                .apply {
                    viewModel = this@AddAddressFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner

                    // The list gets an adapter only when the fragment has a context; without one
                    // the view keeps no adapter, but its click listener is still assigned below.
                    context?.let {
                        ArrayAdapter<AddressRegion>(
                                it,
                                android.R.layout.simple_spinner_item
                        )
                    }?.also {
                        it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        provinceSelect.setAdapter(it)
                    }
                    // Province and city respond to explicit item clicks and pass the clicked
                    // position, not the item itself, to the view model.
                    provinceSelect.onItemClickListener = RegionSelectListener(0, this@AddAddressFragment)
                    context?.let {
                        ArrayAdapter<AddressRegion>(
                                it,
                                android.R.layout.simple_spinner_item
                        )
                    }?.also {
                        it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        citySelect.setAdapter(it)
                    }
                    citySelect.onItemClickListener = RegionSelectListener(1, this@AddAddressFragment)

                    context?.let {
                        ArrayAdapter<AddressRegion>(
                                it,
                                android.R.layout.simple_spinner_item
                        )
                    }?.also {
                        it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        districtSelect.setAdapter(it)
                    }
                    // District uses selection callbacks instead, so a cleared selection is
                    // reported as well as a new one.
                    districtSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                        ) {
                            this@AddAddressFragment.viewModel.selectDistrict(position)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // Null tells the view model that no district is chosen.
                            this@AddAddressFragment.viewModel.selectDistrict(null)
                        }
                    }
                }
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)

        viewModel.island.observe(viewLifecycleOwner, Observer {
            (it.getContentIfNotHandled() as Boolean?)?.let {
                hideKeyboard()
                activity?.onBackPressed()
            }
        })
        // Seeds the view model with the address passed in the navigation arguments, after the exit
        // observer is already attached.
        viewModel.update(args.address)
    }

    // kind 0 handles the province list, kind 1 the city list
    class RegionSelectListener(
            private val kind: Int,
            private val fragment: AddAddressFragment
    ) : AdapterView.OnItemClickListener {
        /**
         * Any kind other than 1, not only 0, is routed to the province list; e.g. kind 0 with
         * position 2 calls selectProvince(2), kind 1 with position 2 calls selectCity(2).
         */
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (kind == 1) {
                fragment.viewModel.selectCity(position)
            } else {
                fragment.viewModel.selectProvince(position)
            }
        }

    }
}
