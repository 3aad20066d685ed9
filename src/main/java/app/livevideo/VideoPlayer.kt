package app.livevideo

import android.content.Context
import android.view.GestureDetector
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.RepositoryProvider
import app.viewmodel.goods.GoodsActionListener
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.valvivex.florist.data.model.LiveShowData
import com.valvivex.florist.ui.live.videolist.PagerLayoutManager
import e.a.b.common.ApiResponseTransformer

/**
 * Pages through the live shows one screen at a time. The one list player is moved into the page
 * that settles, which then plays that show's stream.
 */
class VideoPlayer(context: Context) : FrameLayout(context) {

    /** Event relayed out of the player. */
    interface PlayerEventListener {
        fun onEvent()
    }

    /** Asked for more shows when fewer than five are left after the current one. */
    interface LoadMoreListener {
        fun onLoadMore()
    }

    @JvmField
    val mListPlayer: AliListPlayer = AliPlayerFactory.createAliListPlayer(context)
    @JvmField
    val playerView = TextureView(context)
    @JvmField
    val mPlayerViewContainer = FrameLayout(context)
    @JvmField
    val recycler = RecyclerView(context)
    @JvmField
    var layoutManager: PagerLayoutManager? = PagerLayoutManager(context)
    @JvmField
    var adapter: BaseLittleVideoListAdapter<*>? = LittleVideoListAdapter(context)
    @JvmField
    var items: MutableList<LiveShowData>? = adapter?.items
    @JvmField
    var currentPosition = 0
    @JvmField
    var pendingPosition = -1
    @JvmField
    var position = 0
    @JvmField
    var isPaused = false
    @JvmField
    var isStopped = false
    @JvmField
    var isLoadingData = false
    @JvmField
    var isEnd = false
    /** The same flag as isLoadingData, under the name the page listener uses. */
    var isLoadingMore: Boolean
        get() = isLoadingData
        set(value) {
            isLoadingData = value
        }
    /** The same flag as isEnd, under the name the page listener uses. */
    var noMoreData: Boolean
        get() = isEnd
        set(value) {
            isEnd = value
        }
    @JvmField
    var loadingStatusListener: IPlayer.OnLoadingStatusListener? = null
    @JvmField
    val gestureDetector = GestureDetector(context, TapGestureListener(this))
    @JvmField
    var eventListener: LoadMoreListener? = null
    @JvmField
    var goodsActionListener: GoodsActionListener? = null
    @JvmField
    var actionCallback: ActionCallback? = null

    init {
        playerView.surfaceTextureListener = SurfaceListener(this)
        mPlayerViewContainer.addView(playerView)
        mPlayerViewContainer.setOnTouchListener(GestureTouchListener(this))
        mListPlayer.setOnPreparedListener(PlayerPreparedListener(this))
        mListPlayer.setOnRenderingStartListener(PlayerRenderingListener(this))
        mListPlayer.setOnErrorListener(PlayerErrorListener(this))
        mListPlayer.setOnLoadingStatusListener(LoadingStatusListener(this))
        layoutManager!!.listener = PageChangeListener(this)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** In the background nothing plays; coming back restarts the stream unless paused by a tap. */
    fun setOnBackground(background: Boolean) {
        isStopped = background
        if (background) {
            mListPlayer.stop()
        } else if (!isPaused) {
            mListPlayer.prepare()
        }
    }

    /** A live stream cannot hold its place, so pausing stops it and resuming prepares it again. */
    fun pause() {
        isPaused = true
        mListPlayer.stop()
    }

    fun resume() {
        isPaused = false
        mListPlayer.prepare()
    }

    companion object {
        @JvmStatic
        fun getListPlayer(player: VideoPlayer): AliListPlayer = player.mListPlayer

        @JvmStatic
        fun getPlayerView(player: VideoPlayer): View = player.playerView

        /**
         * Moves the player into the page at position, tells the listener the page is entered,
         * then fetches the show's stream and prepares it. A page not laid out yet is skipped.
         */
        @JvmStatic
        fun playAt(player: VideoPlayer, position: Int) {
            val show = player.items?.getOrNull(position) ?: return
            val holder = player.recycler.findViewHolderForLayoutPosition(position)
                    as LittleVideoListAdapter.LittleVideoViewHolder? ?: return
            player.isPaused = false
            player.position = position
            (player.mPlayerViewContainer.parent as? FrameLayout)?.removeView(player.mPlayerViewContainer)
            holder.playerContainer.addView(player.mPlayerViewContainer, 0)
            player.goodsActionListener?.onItemDecrease(position, holder)
            player.loadingStatusListener?.onLoadingBegin()
            RepositoryProvider.getLiveRepository().liveDataSource.getLiveShowDetail(show.id.toLong())
                .compose(ApiResponseTransformer())
                .subscribe(LiveDetailConsumer<Any>(player), ErrorLogger.INSTANCE)
        }
    }
}
