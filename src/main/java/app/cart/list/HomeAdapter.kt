/*
 * Drives a RecyclerView whose row 0 is a search header and whose other rows each show one entry of
 * items, with an image pager, a dot indicator and a buy button. onCreateViewHolder picks a holder
 * by viewType, which is a layout resource id. It wires each list row's pager adapter and indicator
 * once, and onBindViewHolder then only refreshes the row's data. A live-show row opens
 * LiveActivity with a shared-element transition when its action button is pressed. Nothing here
 * notifies the adapter when items changes, so callers that fill it must do so.
 */
package app.cart.list

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.valvivex.florist.R
import com.valvivex.florist.data.model.HomeItem
import com.valvivex.florist.data.model.LiveShowData
import app.databinding2.ItemHomeHeaderBinding
import app.databinding2.HomeListItemBinding as ItemHomeListTotalBinding
import app.databinding2.HomeLiveItemBinding as ItemHomeLiveBinding
import app.cart.list.CoverPagerAdapter as HomeViewPagerAdapter
import app.home.SingleClick
import com.valvivex.florist.ui.live.LiveActivity
import com.valvivex.florist.view.viewpager.WormDotsIndicator

class HomeAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = ArrayList<HomeItem>()

    override fun getItemCount(): Int {
        // The extra row is the header, so 3 items give 4 rows.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types, so onCreateViewHolder can compare viewType against them
        // directly.
        if (position==0) return R.layout.item_home_header
        return R.layout.item_home_list_total
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeListViewHolder) {
            // Positions shift by one for the header, so row 2 binds items[1].
            val item = items[position - 1]
            holder.buyButton.setOnClickListener(HomeSearchClickListener(item))
            val d2 = holder.dataBinding
            d2.item = item
            d2.executePendingBindings()
            holder.pager.offscreenPageLimit = 2
            (holder.pager.adapter as HomeViewPagerAdapter).apply {
                // Replaces the recycled pager's covers with this item's imgs. A null imgs leaves
                // the list empty, so a reused row never shows the previous item's pictures.
                coverUrls.clear()
                item.imgs?.let { coverUrls += it }
                notifyDataSetChanged()
            }
            (holder.pager.adapter as? HomeViewPagerAdapter)?.searchBar = item.searchBar
        }
        if (holder is HomeLiveViewHolder) {
            // The data index travels in the button tag. The listener reads it back and passes it
            // to LiveActivity as the "position" extra.
            holder.actionButton.tag = position - 1
            holder.actionButton.setOnClickListener {
                val position = it.tag as Int
                val c3 = holder.playerContainer
                // The container's context must be an Activity, or this cast throws.
                val activity = c3.context as Activity
                val intent = Intent(activity, LiveActivity::class.java)
                intent.putExtra("position", position)
                // The container must carry a transition name, or !! throws. The same view is
                // paired with that name as the shared element of the scene transition.
                val s1 = ViewCompat.getTransitionName(c3)!!
                val b2 = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    androidx.core.util.Pair(c3, s1)
                )
                ContextCompat.startActivity(activity, intent, b2.toBundle())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the live and header layouts falls through to a list row.
        if (viewType == R.layout.item_home_live) {
            val c1 = ItemHomeLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeLiveViewHolder(c1)
        }
        if (viewType == R.layout.item_home_header) {
            val y = ItemHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val a1 = HomeHeaderViewHolder(y.root)
            // The header holder itself is bound as the layout's viewModel.
            y.viewModel = a1
            return a1
        }
        val a1 = ItemHomeListTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val b1 = HomeListViewHolder(a1)
        val a3 = b1.pager
        a3.offscreenPageLimit = 2
        // Each list row gets its own pager adapter and indicator link here, only once; later binds
        // only swap the adapter's data.
        a3.adapter = HomeViewPagerAdapter()
        b1.indicator.setViewPager(a3)
        return b1
    }

    class HomeListViewHolder(val dataBinding: ItemHomeListTotalBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val pager: ViewPager = dataBinding.viewPager
        val indicator: WormDotsIndicator = dataBinding.dotsIndicator
        val buyButton: Button = dataBinding.buyButton
    }

    class HomeLiveViewHolder(dataBinding: ItemHomeLiveBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        @JvmField val liveData = ObservableField<LiveShowData>()
        val actionButton: Button = dataBinding.actionButton
        val playerContainer: FrameLayout = dataBinding.playerContainer
        init {
            // The holder registers itself as the binding's listener.
            dataBinding.listener = this
        }
    }

    class HomeHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SingleClick
        fun searchColor(view: View) {
        }

        @SingleClick
        fun searchAll(view: View) {

        }

        /**
         * Static join-point descriptors for the method executions of searchColor and searchAll,
         * each taking a View and returning void. They are built once per class through an AspectJ
         * Factory.
         */
        companion object {
            private val factory = org.aspectj.runtime.reflect.Factory("HomeAdapter.kt", HomeHeaderViewHolder::class.java)
            @JvmField val ON_SEARCH_COLOR_PART: org.aspectj.lang.JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "searchColor", "app.cart.list.HomeAdapter\$HomeHeaderViewHolder", "android.view.View", "view", "", "void"), 0)
            @JvmField val ON_SEARCH_ALL_PART: org.aspectj.lang.JoinPoint.StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "searchAll", "app.cart.list.HomeAdapter\$HomeHeaderViewHolder", "android.view.View", "view", "", "void"), 0)
        }
    }
}
