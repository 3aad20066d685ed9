/*
 * Base RecyclerView adapter that holds the LiveShowData list and binds each page's blurred cover
 * image and shared-element transition name. Subclasses create the holders, but bindItem and
 * ImageLoadListener cast every holder to LittleVideoListAdapter.LittleVideoViewHolder, so they
 * only work with that holder type. ImageLoadListener resumes the hosting LiveActivity's postponed
 * enter transition whether the cover loads or fails, so the entry animation waits for the first
 * cover result. The screen size is read from the context's display metrics once, at construction.
 */
package app.livevideo

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.valvivex.florist.R
import com.valvivex.florist.data.model.LiveShowData
import com.valvivex.florist.ui.live.LiveActivity
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 *@des    视频数据适配器
 */
abstract class BaseLittleVideoListAdapter<VH : BaseLittleVideoListAdapter.BaseViewHolder>(
    internal var context: Context,
    @JvmField internal var items: MutableList<LiveShowData> = mutableListOf()
) : RecyclerView.Adapter<VH>() {

    // 屏幕大小
    private val screenSize: Point

    class ImageLoadListener(private val holder: BaseViewHolder) :
        RequestListener<Drawable> {
        /**
         * Returning false lets Glide go on to put the drawable into the target itself; the
         * listener only adds the transition resume.
         */
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The cast needs the item view's context to be a LiveActivity; any other context
            // throws ClassCastException here.
            val activity = holder.itemView.context as LiveActivity
            val containerView = (holder as LittleVideoListAdapter.LittleVideoViewHolder).playerContainer
            activity.supportStartPostponedEnterTransition()
            return false
        }


        /**
         * Resuming on failure too keeps a failed cover from leaving the transition postponed;
         * returning false lets Glide show the error drawable.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            val activity = holder.itemView.context as LiveActivity
            val containerView = (holder as LittleVideoListAdapter.LittleVideoViewHolder).playerContainer
            activity.supportStartPostponedEnterTransition()
            return false
        }
    }

    // 父类的ViewHolder
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    init {
        val metrics = context.resources.displayMetrics
        screenSize = Point()
        screenSize.x = metrics.widthPixels
        screenSize.y = metrics.heightPixels
    }

    /**
     * Loads the showcase image of items[position] with a gray placeholder and error drawable and a
     * blur (radius 25, sampling 3), then listens for the result through ImageLoadListener.
     */
    open fun bindItem(holder: VH, position: Int) {
        val shortVideo = items[position]
        holder as LittleVideoListAdapter.LittleVideoViewHolder
        //绑定图片
        Glide.with(holder.thumbnail)
            .load(shortVideo.showcaseImg)
            .placeholder(R.drawable.bg_gray)
            .error(R.drawable.bg_gray)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .listener(ImageLoadListener(holder))
            .into(holder.thumbnail)

        // The name is "player:" plus the item id; for example, id 42 gives "player:42". Each
        // page's container gets a distinct name as long as ids are unique.
        ViewCompat.setTransitionName(holder.playerContainer, "player:${shortVideo.id}")
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private val TAG: String = LittleVideoListAdapter::class.java.simpleName
    }
}
