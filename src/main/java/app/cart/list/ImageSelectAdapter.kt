/*
 * Shows picked images plus an add tile, backed by dataSource's imageList. Clicking the add tile
 * opens the picture selector. The result is merged into a fresh list, diffed against the old one
 * and pushed to the adapter, and then an upload chain starts and is kept in disposables. Each
 * image's remove button deletes its entry and brings the add tile back once the list drops below
 * maxCount. While dataSource is null the adapter shows no rows.
 */
package app.cart.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.valvivex.florist.R
import com.valvivex.florist.data.model.ImageSelectorInfo
import com.valvivex.florist.data.model.LocalMediaDiffCallback
import app.databinding2.SelectedImageItemBinding as ItemSelectedImageBinding
import app.cart.list.RemovalCancelCallback as CancellingAdapterDataObserver
import app.custom.service.CustomServiceParamObservable

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

class ImageSelectAdapter(
    private val requestPhoto: (imageView: View) -> PictureSelectionModel,
    @JvmField val uploadImage: (info: ImageSelectorInfo) -> io.reactivex.Maybe<String>,
    val maxCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var initialized = false
    /**
     * Holds the upload subscriptions started after each selection. Disposing or clearing it stops
     * uploads that are still running.
     */
    @JvmField var disposables = CompositeDisposable()

    @JvmField var dataSource: CustomServiceParamObservable? = null

    override fun getItemCount(): Int {
        return dataSource?.imageList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null path marks the add tile, and any other entry is a picked image.
        return if (dataSource?.imageList?.get(position)?.path == null) R.layout.item_select_image else R.layout.item_selected_image
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                holder.dataBinding.imageInfo = dataSource?.imageList?.get(position)
                // The entry itself rides on the button's tag, and the click looks it up with
                // indexOf. This way removal hits the right row even after earlier removals have
                // shifted positions.
                holder.dataBinding.removeButton.tag = dataSource?.imageList?.get(position)
                holder.dataBinding.removeButton.setOnClickListener {
                    val info = it.tag as ImageSelectorInfo
                    dataSource?.imageList?.run {
                        val index = indexOf(info)
                        if (index >= 0 && index < size) {
                            removeAt(index)
                            notifyItemRemoved(index)
                            // Restores a missing add tile when the list shrinks to one below
                            // maxCount. With maxCount 9 and nine images, removing one leaves
                            // eight, and the tile is appended as row 9.
                            if (size == maxCount - 1) {
                                if (!last().run { isAdd }) {
                                    add(ImageSelectorInfo(true))
                                    notifyItemInserted(size - 1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        if (viewType == R.layout.item_selected_image) {
            val binding = ItemSelectedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }
        view.setOnClickListener {
            // maxSelectNum is maxCount minus the entries already uploaded. With maxCount 9 and 3
            // entries holding an imageRemoteUrl, the picker allows 6. Entries with a local uri are
            // passed to selectionMedia as the current selection.
            requestPhoto(view).maxSelectNum(
                maxCount - (dataSource?.imageList?.count { it.imageRemoteUrl != null } ?: 0)
            )
                .selectionMedia(dataSource?.imageList?.filter { it.imageLocalUri != null }?.run { map { localMedia -> localMedia.imageLocalUri } })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(list: MutableList<LocalMedia>?) {
                        val localMedia = list
                        val oldData = dataSource?.imageList
                        // Copies the current entries into a new list, so the merge never edits the
                        // list the adapter is still showing.
                        val list =
                            (dataSource?.imageList?.run { map { localMedia -> localMedia } }?.run { ArrayList<ImageSelectorInfo>(this) } ?: ArrayList())
                        val iterator = list.iterator()
                        // First pass: drops local entries the user deselected in the picker,
                        // matched by uri path. It also drops the old add tile, which is added
                        // again at the end if room remains.
                        while (iterator.hasNext()) {
                            val info = iterator.next()
                            if (info.imageLocalUri != null) {
                                val selectMedia =
                                    localMedia?.find { localMedia -> localMedia.path == info.imageLocalUri?.path }
                                if (selectMedia == null) {
                                    iterator.remove()
                                }
                            }
                            if (info.isAdd) {
                                iterator.remove()
                            }
                        }
                        if (localMedia != null) {
                            // Second pass: removes from the picker result any media already in
                            // imageList, so only new picks become entries. Example: the list held
                            // A and B and the picker returned B and C. The first pass drops A,
                            // this pass drops B, and C is appended, giving B, C and an add tile.
                            val iterator2 = localMedia.iterator()
                            while (iterator2.hasNext()) {
                                val media = iterator2.next()
                                val selectImage =
                                    dataSource?.imageList?.find { it.imageLocalUri?.path == media.path }
                                if (selectImage != null) {
                                    iterator2.remove()
                                }
                            }
                        }
                        localMedia?.map { i ->
                            ImageSelectorInfo(
                                i,
                                true
                            )
                        }?.let { list.addAll(it) }
                        // The add tile is appended only while fewer than maxCount entries exist.
                        if (list.size < maxCount) {
                            list.add(ImageSelectorInfo(true))
                        }
                        // The diff runs between the old list and the merged one with move
                        // detection on, and it is taken before the source list is swapped.
                        val c1 = DiffUtil.calculateDiff(LocalMediaDiffCallback(oldData ?: ArrayList(), list), true)
                        // The same diff result goes first to the cancelling observer. After
                        // imageList has been replaced, it goes to the adapter.
                        c1.dispatchUpdatesTo(CancellingAdapterDataObserver(this@ImageSelectAdapter))
                        // A new ObservableArrayList replaces the old instance instead of clearing
                        // it, so oldData still holds the previous entries.
                        dataSource?.setImageList(ObservableArrayList())
                        dataSource?.imageList?.addAll(list)
                        // After this update, entries that pass ImageReadyFilter are streamed into
                        // concatMapMaybe with a prefetch of 2. It subscribes to one upload Maybe
                        // at a time, in list order. Errors go to a FunctionConsumer wrapping
                        // PrintStackTraceFunction.
                        c1.dispatchUpdatesTo(AdapterListUpdateCallback(this@ImageSelectAdapter))
                        // Upload the newly picked images one after another
                        disposables.add(Flowable.fromIterable(dataSource?.imageList).filter(ImageReadyFilter.INSTANCE).concatMapMaybe(UploadFunction<Any, Any>(this@ImageSelectAdapter) as io.reactivex.functions.Function<ImageSelectorInfo, io.reactivex.Maybe<String>>, 2)
                            .subscribe(NoOpConsumer.INSTANCE, FunctionConsumer(PrintStackTraceFunction.INSTANCE)))
                    }

                    // Cancelling the picker leaves the list unchanged.
                    override fun onCancel() {
                    }
                })
        }
        // The add tile gets a plain holder whose click listener was attached above.
        return AddImageViewHolder(view)
    }

    class ImageViewHolder(itemView: ItemSelectedImageBinding) : RecyclerView.ViewHolder(itemView.root) {
        val dataBinding: ItemSelectedImageBinding = itemView
    }
    class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
