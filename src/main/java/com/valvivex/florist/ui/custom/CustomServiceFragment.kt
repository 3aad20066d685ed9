/*
 * Lets the user apply for after-sale service on each item of an order, and view, cancel or edit
 * existing applications. onCreateView does the setup. It puts the navigation order into
 * CustomServiceViewModel and starts loading the reasons. For each item that passes
 * HasPostSaleFilter it also loads the existing application, then binds two ViewPager2s: viewpager1
 * uses OrderDetailAdapter and viewpager2 uses ServiceAdapter. ServiceAdapter picks an apply form,
 * a loading card or a result card for each item from its orderPostSaleId and the entry for it in
 * postSaleCache. The pagers share currentPager, so the pager last dragged leads and the other
 * follows once it settles; onViewCreated then moves both to navArgs.currentItem.
 */
package com.valvivex.florist.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import e.a.b.common.ApiResponseTransformer as DataMaybeTransformer
import com.valvivex.florist.R
import com.valvivex.florist.data.model.ImageSelectorInfo
import com.valvivex.florist.data.model.OrderDetailVO
import com.valvivex.florist.data.model.PostSale
import app.databinding2.FragmentCustomServiceBinding
import app.databinding2.CustomServiceApplyBinding as ItemCustomServiceApplyBinding
import app.databinding2.CustomServiceResultBinding as ItemCustomServiceResultBinding
import app.base.BaseViewModelFragment
import app.custom.service.*
import app.cart.list.ImageSelectAdapter as ChoosePhotoAdapter
import com.valvivex.florist.utils.GlideEngine
import io.reactivex.Flowable

class CustomServiceFragment : BaseViewModelFragment<CustomServiceViewModel>() {


    /**
     * Supplies the order being serviced and the starting page index read in onCreateView and
     * onViewCreated.
     */
    private val navArgs: CustomServiceFragmentArgs by navArgs()

    // The pager the user last started dragging; when it settles, the other pager follows it.
    private var currentPager: ViewPager2? = null
    /**
     * One card per order item, indexed like items; the view type is a layout id, which
     * onCreateViewHolder switches on.
     */
    inner class ServiceAdapter(val viewModel: CustomServiceViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = arrayListOf<OrderDetailVO>()
        /**
         * Keyed by orderPostSaleId; a true first element shows the application in the editable
         * apply form, and false shows the read-only result card.
         */
        val postSaleCache = hashMapOf<Long, Pair<Boolean, PostSale>>()
        /**
         * Example: an item with orderPostSaleId 7 and postSaleCache[7] = (false, p) gets the
         * result layout. If it has id 7 and no cache entry yet, it gets the loading layout. With a
         * null id it gets the apply form.
         */
        override fun getItemViewType(position: Int): Int {
            val postSale = getSaleEntry(position)
            val layout = when {
                items[position].orderPostSaleId == null -> R.layout.item_custom_service_apply
                postSale == null -> R.layout.item_loading_layout
                postSale.first -> R.layout.item_custom_service_apply
                else -> R.layout.item_custom_service_result
            }
            return layout
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = when (viewType) {
            // A placeholder with no binding, shown until the item's application arrives in
            // postSaleCache.
            R.layout.item_loading_layout -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_loading_layout, parent, false
                )
            )
            R.layout.item_custom_service_result -> PostSaleReasonViewHolder(
                ItemCustomServiceResultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    // Both card kinds get a photo adapter capped at 8, matching requestPhoto's
                    // maxSelectNum; picking goes through requestPhoto and uploading through
                    // viewModel.uploadImage.
                    recyclerView2.adapter =
                        ChoosePhotoAdapter(
                            this@CustomServiceFragment::requestPhoto,
                            viewModel::uploadImage,
                            8
                        )
                }
            )
            else -> PostSaleItemViewHolder(
                ItemCustomServiceApplyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    imageList.adapter = ChoosePhotoAdapter(
                        this@CustomServiceFragment::requestPhoto,
                        this@ServiceAdapter.viewModel::uploadImage,
                        8
                    )
                }
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PostSaleItemViewHolder -> {
                    val binding = holder.binding
                    val item = items[position]
                    // Builds the form state from the item, filled from the cached application when
                    // one exists (null for a new application).
                    val param = CustomServiceParamObservable(item)
                        .applyPostSale(
                            getSaleEntry(position)
                        )
                    binding.serviceType = param
                    binding.postSale = getSaleEntry(position)?.second
                    binding.imageList.adapter.let {
                        it as ChoosePhotoAdapter
                        // The adapter's list is replaced and fully redrawn only when the new param
                        // differs by !=, so rebinding an equal param keeps the current list.
                        if (it.dataSource != param) {
                            it.dataSource = param
                            it.notifyDataSetChanged()
                        }
                        // The apply form marks the photo adapter initialized, and the add tile
                        // ImageSelectorInfo(true) is appended while the list is below maxCount;
                        // e.g. 3 images with a cap of 8 become 3 images plus an add tile.
                        if (!it.initialized) it.initialized = true
                        if (it.initialized) {
                            it.dataSource?.takeIf { source -> source.imageList.size < it.maxCount }?.imageList?.add(
                                ImageSelectorInfo(true)
                            )
                        } else {
                            it.dataSource?.let { source ->
                                source.imageList.firstOrNull { info -> info.isAdd }
                                    ?.let { info -> source.imageList.remove(info) }
                            }
                        }
                        // Every image's deletable flag follows initialized, so images in the apply
                        // form can be removed.
                        it.dataSource?.imageList?.forEach { info -> info.deletable = it.initialized }
                    }
                    binding.viewModel = viewModel

                    binding.executePendingBindings()
                }

                is PostSaleReasonViewHolder -> {
                    val binding = holder.binding
                    // This cast relies on onCreateViewHolder always giving the result card a
                    // ChoosePhotoAdapter.
                    val adapter = binding.recyclerView2.adapter as ChoosePhotoAdapter
                    // With no cache entry the holder keeps the serviceType and photo list from its
                    // previous bind.
                    getSaleEntry(position)?.let {
                        val item = items[position]
                        val param = CustomServiceParamObservable(item)
                            .applyPostSale(it)
                        if (adapter.dataSource != param) {
                            adapter.dataSource = param
                            adapter.notifyDataSetChanged()
                        }
                        binding.serviceType = param
                    }
                    // The result card clears initialized, the opposite of what the apply form
                    // sets.
                    if (adapter.initialized) adapter.initialized = false
                    binding.postSale = getSaleEntry(position)?.second
                    binding.serviceData = viewModel
                    // Lets the result layout's buttons call cancel and edit on this adapter.
                    binding.callback = this
                    binding.executePendingBindings()

                }

            }
        }

        /**
         * Returns null when the position is out of range, the item has no orderPostSaleId, or
         * postSaleCache has no entry for it.
         */
        fun getSaleEntry(position: Int) =
            items.getOrNull(position)?.orderPostSaleId?.let { postSaleCache[it] }

        override fun getItemCount() = items.size

        /** The result card's cancel button: the server cancels the application, the card shows it cancelled. */
        fun cancel(postSale: PostSale) {
            // postSale.id must be non-null, or !! throws before any request is made; the response
            // passes through both transformers before PostSaleCreateCallback gets the id, view
            // model and application.
            viewModel.orderRepository.orderDataSource.deletePostSale(postSale.id!!)
                .compose(DataMaybeTransformer())
                .compose(viewModel.RequestTransformer())
                .subscribe(viewModel.CallbackObserver(PostSaleCreateCallback(postSale.id, viewModel, postSale)))
        }

        /** The result card's edit button: the application goes back into the apply form, whose submit edits it. */
        fun edit(postSale: PostSale) {
            // Uses the same pair shape as postSaleCache, where a true first element selects the
            // apply form.
            viewModel.postSaleResults[postSale.id] = Pair(true, postSale)
        }


    }

    /**
     * Configures a multi-select gallery for images only, compressed, up to 8 picks, loaded with
     * Glide, and returns the resulting builder; the view argument is not read.
     */
    fun requestPhoto(view: View) =
        PictureSelector.create(this@CustomServiceFragment)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.MULTIPLE)
            .compress(true)
            .maxSelectNum(8)
            .loadImageEngine(GlideEngine.createGlideEngine())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order must be set before the loads below, since they read it through this view model.
        val viewModel = viewModel.apply {
            order = navArgs.order
            // Reasons load on their own, with no ordering against the post-sale loads.
            orderRepository.orderDataSource.getReasons()
                .compose(DataMaybeTransformer())
                .subscribe(
                    ReasonObserver(
                        ReasonListCallback(
                            this
                        )
                    )
                )
            // With a null orderDetailVOList, no goods are added and no applications are fetched.
            order.orderDetailVOList?.let {
                goods.addAll(it)
                // concatMapMaybe runs one application lookup at a time, in item order, and
                // prefetches at most 2 upstream items; items with no application found emit
                // nothing.
                Flowable.fromIterable(it)
                    .filter(HasPostSaleFilter.INSTANCE)
                    .concatMapMaybe(PostSaleByDetailMapper<Any, Any>(this) as io.reactivex.functions.Function<OrderDetailVO, io.reactivex.Maybe<PostSale>>, 2)
                    .subscribe(PostSaleSubscriber(PostSaleStoreCallback(this)))
            }

        }

        return FragmentCustomServiceBinding.inflate(inflater, container, false)
            .apply {
                this.viewModel = viewModel
                lifecycleOwner = viewLifecycleOwner
                // Unclipped parents let the neighbouring pages draw outside viewpager1's narrowed
                // bounds.
                appBarLayout.clipChildren = false
                viewpager1.clipChildren = false
                // Keeps two pages on each side laid out so the peeking neighbours are already
                // rendered.
                viewpager1.offscreenPageLimit = 2
                (viewpager1.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Narrows the pager by three horizontal margins per side so neighbours show;
                    // e.g. a 16 px margin gives 48 px each side and, below, a gap of (16 × 0.4) =
                    // 6.4, truncated to 6 px.
                    val offSet = (resources.getDimension(R.dimen.activity_horizontal_margin) * 3).toInt()
                    rightMargin = offSet
                    leftMargin = offSet
                }
                viewpager1.setPageTransformer(CompositePageTransformer().apply {
                    addTransformer(ZoomOutPageTransformer())
                    addTransformer(
                        MarginPageTransformer((resources.getDimension(R.dimen.activity_horizontal_margin) * .4).toInt())
                    )
                })
                viewpager1.adapter = OrderDetailAdapter()
                // This binding's viewModel was assigned just above, so the !! holds.
                viewpager2.adapter = ServiceAdapter(this.viewModel!!)
                // Dragging makes this pager the leader; when it settles, it moves viewpager2 to
                // the same index.
                viewpager1.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state==ViewPager2.SCROLL_STATE_DRAGGING)
                            currentPager=viewpager1
                        // setCurrentItem never reports DRAGGING, so the follower's own IDLE fails
                        // the currentPager check and the move is not echoed back.
                        if (state==ViewPager2.SCROLL_STATE_IDLE&& currentPager == viewpager1){
                                viewpager2.setCurrentItem(viewpager1.currentItem,true)
                        }
                    }
                })
                viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING)
                            currentPager = viewpager2
                        // Mirrors the viewpager1 callback with the roles swapped.
                        if (state == ViewPager2.SCROLL_STATE_IDLE && currentPager == viewpager2) {
                            viewpager1.setCurrentItem(viewpager2.currentItem, true)
                        }
                    }
                })
            }.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs 400 ms later on viewpager2's queue. viewpager1 animates to the start page and
        // viewpager2 jumps there without animation; neither move is a drag, so currentPager is
        // unchanged.
        view.findViewById<ViewPager2>(R.id.viewpager2).postDelayed({
            view.findViewById<ViewPager2>(R.id.viewpager1)
                .setCurrentItem(navArgs.currentItem, true)
            view.findViewById<ViewPager2>(R.id.viewpager2)
                .setCurrentItem(navArgs.currentItem, false)
        }, 400)
    }

    /**
     * The view model type BaseViewModelFragment is given for this fragment.
     */
    override val viewModelClass = CustomServiceViewModel::class
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
