package app.livevideo

import android.view.View
import com.aliyun.player.IPlayer

class PlayerRenderingListener(
    val owner: VideoPlayer
) : IPlayer.OnRenderingStartListener {
    /**
     * Hides the cover of the page at position, when that page is still laid out.
     */
    override fun onRenderingStart() {
        (owner.recycler.findViewHolderForLayoutPosition(owner.position) as? LittleVideoListAdapter.LittleVideoViewHolder)?.thumbnail?.visibility = View.GONE
        owner.loadingStatusListener?.onLoadingEnd()
    }
}
