/*
 * Concrete adapter for the live-show pager: each page inflates item_view_pager and wires up a
 * cover, a player container, an enter-shop button, a chat list and a chat input bar.
 * onBindViewHolder runs the base bindItem for the cover and transition name, then stores the item
 * in the holder's liveShow. The holder's listeners are set once at creation and read liveShow when
 * they fire, so a recycled holder acts on whatever show it now holds. The chat button swaps the
 * button bar for the edit text and posts a keyboard action. Sending through the IME posts the text
 * via the comment repository and, on success, clears it and swaps back.
 */
package app.livevideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvivex.florist.R
import com.valvivex.florist.data.model.LiveShowData
import com.valvivex.florist.data.model.SendMessageParam
import com.valvivex.florist.ui.live.ShopActivity
import app.data.RepositoryProvider
import app.livevideo.ChatMessageAdapter
import e.a.b.common.RxUtils.DataMaybeTransformer
import e.a.b.common.KeyboardWatcher
import e.a.b.common.SpacingItemDecoration

/**
 *@des    视频数据适配器
 */

internal class LittleVideoListAdapter constructor(context1: Context) :
    BaseLittleVideoListAdapter<LittleVideoListAdapter.LittleVideoViewHolder>(context1) {

    // 视屏信息view的ViewHolder
    inner class LittleVideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // 封面View
        val thumbnail: ImageView = itemView.findViewById(R.id.img_thumb)
        // 进店按钮
        var enterShopButton: Button? = null
        // 播放器容器
        val playerContainer: FrameLayout = itemView.findViewById(R.id.player_container)

        /**
         * Show currently bound to this holder; set on every bind and read by the send and
         * enter-shop listeners at the time they fire.
         */
        var liveShow: LiveShowData? = null

        @JvmField var messageList: RecyclerView? = null

        /**
         * Each holder owns its own chat adapter, which is attached to messageList in init.
         */
        @JvmField var messageAdapter = ChatMessageAdapter()

        @JvmField var buttonBar: RelativeLayout? = null

        @JvmField var editText: EditText? = null

        /**
         * Every view lookup and listener here runs once per created holder, not on each bind.
         */
        init {
            enterShopButton = itemView.findViewById(R.id.enterShop)
            val rootView = itemView.findViewById<ViewGroup>(R.id.root_view)

            messageList = itemView.findViewById<RecyclerView>(R.id.chatList).apply {
                adapter = messageAdapter
                addItemDecoration(
                    SpacingItemDecoration(
                        8,
                        4
                    )
                )
            }

            buttonBar = itemView.findViewById(R.id.buttonBar)
            editText = itemView.findViewById<EditText>(R.id.editText).apply {
                // The listener returns true for every editor action, so it consumes them all, but
                // only IME_ACTION_SEND with non-blank text sends anything.
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // Empty or whitespace-only text is ignored, and the field keeps its
                        // contents.
                        if (!v.text.isBlank()) {
                            // message is the EditText's Editable, which is why the success
                            // callback can cast it and clear the field in place.
                            val message = v.text
                            // With no show bound yet, nothing is sent.
                            liveShow
                                ?.run {
                                    // The text is sent with the show's id. The field is cleared
                                    // and the input swapped back only in the success callback, so
                                    // on error the typed text stays and the throwable goes to
                                    // ThrowableLogger.
                                    RepositoryProvider
                                        .getCommentRepository()
                                        .liveDataSource
                                        .sendMessage(SendMessageParam(message.toString(), id))
                                        .compose(DataMaybeTransformer())
                                        .subscribe({
                                            (message as Editable).clear()
                                            buttonBar?.visibility = View.VISIBLE
                                            editText?.visibility = View.GONE
                                        }, ThrowableLogger.INSTANCE, NoOpAction.INSTANCE)
                                }
                        }
                    }
                    true
                }
            }

            itemView.findViewById<TextView>(R.id.buttonChat).run {
                setOnClickListener {
                    // The input is shown first, and the keyboard action is posted so that it runs
                    // on the edit text after this visibility change.
                    buttonBar?.visibility = View.GONE
                    editText?.visibility = View.VISIBLE
                    editText?.post(ShowKeyboardAction(this@LittleVideoViewHolder))
                }
            }

            // The cast needs the item's context to be an Activity; the click finishes that
            // activity.
            itemView.findViewById<ImageView>(R.id.exit).setOnClickListener {
                (it.context as Activity).finish()
            }

            // Each created holder makes its own KeyboardWatcher for the hosting activity and hands
            // it a ViewStateListener built with this holder.
            KeyboardWatcher(itemView.context as Activity).listener = ViewStateListener(this)
        }
    }


    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the page view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LittleVideoViewHolder {
        return LittleVideoViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_view_pager, viewGroup, false
            )
        )
    }

    /**
     * The base binding must run first, because it loads the cover and sets the transition name
     * before this holder's show is swapped.
     */
    override fun onBindViewHolder(holder: LittleVideoViewHolder, position: Int) {
        super.bindItem(holder, position)

        val shortVideo = items[position]
        holder.liveShow = shortVideo

        // The listener is replaced on each bind and reads holder.liveShow at click time, so a show
        // without a shop does nothing. The shop is passed as the "shop" extra, which putExtra only
        // accepts as a Parcelable or Serializable value.
        holder.enterShopButton?.setOnClickListener {
            holder.liveShow?.run {
                shop?.run {

                    val intent = Intent(it.context as Activity, ShopActivity::class.java)
                    intent.putExtra("shop", this)

                    (it.context as Activity).startActivity(
                        intent
                    )
                }
            }
        }
    }

    companion object {
        private val TAG: String = LittleVideoListAdapter::class.java.simpleName
    }
}
