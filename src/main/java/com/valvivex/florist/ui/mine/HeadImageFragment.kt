/*
 * Shows the signed-in user's avatar in a circular PhotoView and lets the user replace it from the
 * gallery or the camera through PictureSelector. When the view is created, the fragment observes
 * viewModel.text to draw the avatar and asks loginRepository for the logged user, handing the
 * result to UserAvatarObserver. Picking an image from the options menu sends the chosen LocalMedia
 * to uploadImage. uploadImage shows the new picture at once, then uploads the file and chains
 * UpdateHeaderMapper onto the upload result.
 */
package com.valvivex.florist.ui.mine

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.base.BaseViewModelFragment
import app.payment.IgnoreStringObserver
import app.payment.OrderViewModel
import app.payment.UpdateHeaderMapper
import app.payment.UserAvatarObserver
import com.valvivex.florist.utils.GlideEngine as ImageEngineProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.valvivex.florist.R
import java.io.File

@Keep
class HeadImageFragment : BaseViewModelFragment<OrderViewModel>() {

    companion object {
        const val IMAGE_PICKER = 1008
        const val REQUEST_CODE_SELECT = 1009
    }

    override val viewModelClass = OrderViewModel::class

    /**
     * Assigned in onViewCreated. Any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoView: PhotoView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.head_image_fragment, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setHasOptionsMenu(true)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        photoView = view.findViewById(R.id.photoView)

        // Observing with viewLifecycleOwner ties the Glide loads to the view that owns photoView.
        // Each new text value, null included, reloads the avatar and shows the placeholder until
        // it loads.
        viewModel.text.observe(this.viewLifecycleOwner, Observer { t: String? ->
            Glide.with(photoView)
                    .load(t)
                    .circleCrop()
                    .placeholder(R.drawable.icon_empty_view)
                    .into(photoView)
        })

        val model = viewModel
        model.loginRepository.getLoggedUser().subscribe(model.ResultObserver(UserAvatarObserver(model)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun uploadImage(selectList: MutableList<LocalMedia>?) {
        // PictureSelector is set to single selection, so only the first item is used. A null or
        // empty list does nothing.
        val selectItem = selectList?.firstOrNull()

        selectItem?.let {
            // The source path follows the crop and compress flags. Cut but not compressed gives
            // cutPath. Compressed, whether or not it was cut, gives compressPath. Neither gives
            // the original path.
            val imageSource: String = if (it.isCut && !it.isCompressed) {
                // 裁剪过
                it.cutPath
            } else if (it.isCompressed || (it.isCut && it.isCompressed)) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                it.compressPath
            } else {
                // 原图
                it.path
            }

            Glide.with(photoView)
                    .load(if (imageSource.startsWith("content://") && !it.isCut && !it.isCompressed) Uri.parse(imageSource) else imageSource)
                    .circleCrop()
                    .placeholder(R.color.picture_color_light_grey)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoView)

            val model = viewModel
            // The preview is drawn before the upload finishes, so a failed upload still leaves the
            // new picture on screen. The upload's result goes through UpdateHeaderMapper via
            // flatMap, and the final value goes to ResultObserver wrapping IgnoreStringObserver.
            model.orderRepository.uploadImage(File(imageSource))
                    .flatMap(UpdateHeaderMapper<Any, Any>(model) as io.reactivex.functions.Function<String, io.reactivex.Maybe<String>>)
                    .subscribe(model.ResultObserver(IgnoreStringObserver.INSTANCE))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.header_image_mune, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The crop screen style, black bars with a white title, is rebuilt on each menu selection
        // and shared by both actions below.
        var titleCrop = PictureCropParameterStyle()
        titleCrop.cropTitleBarBackgroundColor = Color.BLACK
        titleCrop.cropStatusBarColorPrimaryDark = Color.BLACK
        titleCrop.cropTitleColor = Color.WHITE
        titleCrop.cropNavBarColor = Color.BLACK
        // Handle item selection
        return when (item.itemId) {
            R.id.action_gallery -> {
                // Gallery picking uses single mode, circular-dimmed cropping without a frame or
                // grid, and compression. Because compression is on, uploadImage will normally take
                // compressPath.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .setPictureCropStyle(titleCrop)
                        .circleDimmedLayer(true)
                        .enableCrop(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .compress(true)
                        .loadImageEngine(ImageEngineProvider.get())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>?) {
                                uploadImage(result as MutableList<LocalMedia>?)
                            }

                            // Cancelling leaves the current avatar as it is and uploads nothing.
                            override fun onCancel() {

                            }
                        })
                true
            }
            // The camera uses the same crop and compress settings as the gallery, so both paths
            // reach uploadImage with the same kind of result.
            R.id.action_take_photo -> {
                // camera
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .circleDimmedLayer(true)
                        .enableCrop(true)
                        .setPictureCropStyle(titleCrop)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .compress(true)
                        .loadImageEngine(ImageEngineProvider.get())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>?) {
                                uploadImage(result as MutableList<LocalMedia>?)
                            }

                            override fun onCancel() {

                            }
                        })
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
