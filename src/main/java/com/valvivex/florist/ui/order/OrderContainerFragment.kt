/*
 * Hosts a tabbed pager of order lists: the pager gets an OrderPagerAdapter built on the child
 * fragment manager, and a TabLayout is linked to it. The action bar's up arrow acts as the back
 * button.
 */
package com.valvivex.florist.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.base.BaseViewModelFragment
import app.base.DefaultCartViewModel
import app.cart.list.OrderPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.valvivex.florist.R
import kotlin.reflect.KClass

class OrderContainerFragment : BaseViewModelFragment<DefaultCartViewModel>() {

    override val viewModelClass: KClass<DefaultCartViewModel>
        get() = DefaultCartViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_containner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Because the child fragment manager is used, the page fragments belong to this fragment
        // and are removed along with it.
        val adapter = OrderPagerAdapter(view.context, childFragmentManager)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        // Tab titles are taken from the adapter's page titles, and selecting a tab or swiping a
        // page keeps the two in step.
        tabs.setupWithViewPager(viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up on the action bar is handled as a back press, which leaves this screen.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
