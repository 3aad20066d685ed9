/*
 * Pager callbacks that move playback on the shared VideoPlayer host as pages change. When
 * scrolling settles, the first visible position becomes current, more data is requested if needed,
 * playback starts there and pendingPosition resets to -1. When onPageSelected reports the current
 * page, it is marked pending, the player view is detached, the player is stopped with its surface
 * cleared, and the cover is shown again. onPageChanged skips the current page unless it is
 * pending; otherwise it may load more, shows a tip on the last page, and plays the new position.
 * isLoadingMore and noMoreData keep load requests from piling up.
 */
package app.livevideo

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valvivex.florist.R
import com.valvivex.florist.ui.live.videolist.PagerLayoutManager

/**
 *@des    页面改变的监听
 */
internal class PageChangeListener(
    val host: VideoPlayer
) : PagerLayoutManager.OnPagerListener {

    override fun onScrollSettled() {
        val settledPosition = with(host) {
            // This holds the first visible position; NO_POSITION leaves currentPosition unchanged.
            val lastVisiblePosition = layoutManager!!.findFirstVisibleItemPosition()
            if (lastVisiblePosition != RecyclerView.NO_POSITION) {
                currentPosition = lastVisiblePosition
            }

            // 距离末尾不足5条时加载更多
            if ((adapter?.itemCount ?: 0) - lastVisiblePosition < 5) {
                // isLoadingMore stays true until something else resets it; until then, no further
                // load is requested from here or from onPageChanged.
                if (!isLoadingMore && !noMoreData) {
                    isLoadingMore = true
                    eventListener?.onLoadMore()
                }
            }
            currentPosition
        }
        // Plays at currentPosition, which keeps its previous value when no item was visible.
        VideoPlayer.playAt(
            host,
            settledPosition
        )
        host.pendingPosition = -1
    }

    override fun onPageSelected(isSelected: Boolean, position: Int) {
        if (host.currentPosition == position) {
            // Marking the page pending lets the next onPageChanged for this same position play it
            // again instead of returning early.
            host.pendingPosition = position
            val parent = host.mPlayerViewContainer.parent
            if (parent != null && parent is FrameLayout) {
                parent.removeView(host.mPlayerViewContainer)
            }
            // The surface is cleared after the player view is detached, so the next playAt starts
            // from a stopped player with no surface.
            host.mListPlayer.stop()
            host.mListPlayer.setSurface(null)

            if (position in 0..host.items!!.size) {
                val adapterHolder =
                    (host.recycler.findViewHolderForLayoutPosition(position) as? LittleVideoListAdapter.LittleVideoViewHolder)
                // findViewHolderForLayoutPosition returns null for a page that is not laid out,
                // and then goodsActionListener is not called.
                adapterHolder?.let { host.goodsActionListener?.onItemIncrease(position, it) }
            }

            // 封面设为可见
            val holder =
                host.recycler.findViewHolderForLayoutPosition(position) as BaseLittleVideoListAdapter.BaseViewHolder?
            holder?.let {
                (it as LittleVideoListAdapter.LittleVideoViewHolder).thumbnail.visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onPageChanged(position: Int, isNext: Boolean) {
        // Repeated notifications for the page already playing are ignored; a position marked
        // pending by onPageSelected is let through so that it plays again.
        if (host.currentPosition == position && host.pendingPosition != position) {
            return
        }

        val totalCount = host.adapter?.itemCount ?: 0
        // 距离末尾不足5条时加载更多
        if (totalCount - position < 5) {
            if (!host.isLoadingMore && !host.noMoreData) {
                host.isLoadingMore = true
                host.eventListener?.onLoadMore()
            }
        }

        // On the last page (for example, 10 items at position 9), the tip shows only once
        // noMoreData is set.
        if (totalCount == position + 1) {
            if (host.noMoreData) {
                Toast.makeText(
                    host.context,
                    R.string.alivc_little_play_tip_last_video,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        VideoPlayer.playAt(host, position)
        host.currentPosition = position
    }
}
