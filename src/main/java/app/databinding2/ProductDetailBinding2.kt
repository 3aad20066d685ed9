/*
 * Binds an ItemViewModel to a goods detail layout, filling the text views, the add-to-cart button
 * and the image pager from the view model's observable fields. Changes are tracked as bits in
 * mDirtyFlags. The data-binding runtime calls onFieldChange for observed fields (bits 0x1, 0x2,
 * 0x4, 0x8), setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings then takes a
 * snapshot of the flags, clears them, and refreshes only the groups whose masks match. The two
 * nested click listeners are created lazily and reused, and each gets the current view model
 * before it is attached to the button and the producer text.
 */
package app.databinding2

import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cart.list.CoverPagerAdapter
import app.cart.list.CoverPagerAdapter2
import app.data.RepositoryProvider
import app.home.ClickGuard
import app.home.LoginFlowMapper
import app.ui.item.AddToCartRunnable
import app.ui.item.ItemViewModel
import com.valvivex.florist.R
import com.valvivex.florist.data.model.CartResult
import com.valvivex.florist.data.model.Details
import com.valvivex.florist.data.model.Goods
import com.valvivex.florist.data.model.GoodsDetail
import com.valvivex.florist.data.model.Shop
import com.valvivex.florist.data.model.ShopLocation
import com.valvivex.florist.ui.live.ShopActivity
import com.valvivex.florist.view.ScrollViewPager
import com.valvivex.florist.view.recyclerview.CustomScrollView
import com.valvivex.florist.view.viewpager.WormDotsIndicator
import com.valvivex.library.data.model.Category
import com.valvivex.library.data.model.Properties
import app.listener.BindingAdapters
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 商品详情
 */
class ProductDetailBinding2 private constructor( f: DataBindingComponent?,  rootView: View,  bindings: Array<Any?>) : ProductDetailBinding(f, rootView, 4, bindings[12] as Button?, bindings[0] as CoordinatorLayout?, bindings[18] as View?, bindings[13] as CustomScrollView?, bindings[6] as TextView?, bindings[17] as TextView?, bindings[7] as TextView?, bindings[8] as TextView?, bindings[9] as TextView?, bindings[10] as TextView?, bindings[11] as TextView?, bindings[16] as TextView?, bindings[2] as TextView?, bindings[3] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?, bindings[19] as Toolbar?, bindings[14] as FrameLayout?, bindings[1] as ScrollViewPager?, bindings[15] as WormDotsIndicator?) {
    /**
     * Cached listener instances, reused across rebinds so that only their value field changes when
     * the view model changes.
     */
    var shopClickListener: ShopClickListener? = null
    var cartClickListener: AddToCartListener? = null
    /**
     * Bit set of pending changes. 0x1 is statusMessage, 0x2 is canAddToCart, 0x4 is goods, 0x8 is
     * goodsDetail, 0x10 is the view model variable and 0x20 is a full invalidation; the init block
     * replaces -1 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 20-slot array of the layout's views, and the private constructor casts
     * them by index; indices 13 to 19 come from sViewsWithIds.
     */
    constructor(f: DataBindingComponent?, rootView: View) : this(f, rootView, ViewDataBinding.mapBindings(f, rootView, 20, null, sViewsWithIds))

    /**
     * Clears the tags on the bound views and registers this binding on the root before the first
     * rebind is requested.
     */
    init {
        button!!.tag = null
        coordinatorLayout!!.tag = null
        titleText!!.tag = null
        subtitleText!!.tag = null
        priceText!!.tag = null
        originalPriceText!!.tag = null
        stockText!!.tag = null
        salesText!!.tag = null
        descriptionText!!.tag = null
        detailText!!.tag = null
        shippingText!!.tag = null
        tipsText!!.tag = null
        imagePager!!.tag = null
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Reads and zeroes the flags under the lock, so a change arriving during binding sets new bits
     * for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentViewModel = viewModel
        var shopListener: ShopClickListener? = null
        var cartListener: AddToCartListener? = null
        var cartResultMessage: String? = null
        var viewModelEnabledGet = false
        var stockString: String? = null
        var pricePerUnitString: String? = null
        var specificationsString: String? = null
        var originString: String? = null
        var maturityString: String? = null
        var gradeAndSizeString: String? = null
        var flowerColorString: String? = null
        var producerString: String? = null
        var categoryName: String? = null
        var description: String? = null
        var showImgs: List<String>? = null
        // Each mask includes 0x10 and 0x20, so a new view model or invalidateAll refreshes every
        // group. For example, flags 0x4 alone passes only the goods branch.
        if (flags and 0x3fL != 0L) {
            // Listeners are only wired when the view model itself changed; if the view model is
            // null, both stay null and the click handlers are removed below.
            if (flags and 0x30L != 0L && currentViewModel != null) {
                shopListener = shopClickListener
                if (shopListener == null) {
                    shopListener = ShopClickListener()
                    shopClickListener = shopListener
                }
                shopListener.value = currentViewModel
                cartListener = cartClickListener
                if (cartListener == null) {
                    cartListener = AddToCartListener()
                    cartClickListener = cartListener
                }
                cartListener.value = currentViewModel
            }
            if (flags and 0x31L != 0L) {
                val viewModelCartResultMessage = currentViewModel?.statusMessage
                // The slot numbers given to updateRegistration are the localFieldId values that
                // onFieldChange later dispatches on.
                updateRegistration(0, viewModelCartResultMessage)
                cartResultMessage = viewModelCartResultMessage?.get()
            }
            if (flags and 0x32L != 0L) {
                val viewModelEnabled = currentViewModel?.canAddToCart
                updateRegistration(1, viewModelEnabled)
                viewModelEnabledGet = viewModelEnabled?.get() ?: false
            }
            if (flags and 0x34L != 0L) {
                val viewModelGoods = currentViewModel?.goods
                updateRegistration(2, viewModelGoods)
                val goods: Goods? = viewModelGoods?.get()
                var goodsMinStock = 0
                var shop: Shop? = null
                var goodsPrice = 0.0
                var properties: Properties? = null
                var category: Category? = null
                var goodsBasicUnit: String? = null
                var goodsSpec = 0
                var defaultSpecName: String? = null
                if (goods != null) {
                    goodsMinStock = goods.minStock
                    shop = goods.shop
                    goodsPrice = goods.price
                    properties = goods.properties
                    category = goods.category
                    goodsBasicUnit = goods.basicUnit
                    goodsSpec = goods.spec
                    defaultSpecName = goods.defaultSpecName
                }
                // With goods null, the defaults 0, 0.0 and null are still formatted, so the texts
                // are reset rather than left stale.
                stockString = salesText!!.resources.getString(R.string.stock, goodsMinStock)
                pricePerUnitString = titleText!!.resources
                    .getString(R.string.price_per_sale_unit, goodsPrice, goodsSpec, goodsBasicUnit)
                specificationsString = stockText!!.resources
                    .getString(R.string.specifications, goodsSpec, defaultSpecName)
                var shopName: String? = null
                var shopLocation: ShopLocation? = null
                if (shop != null) {
                    shopName = shop.name
                    shopLocation = shop.shopLocation
                }
                var rank: String? = null
                var origin: String? = null
                var maturity: String? = null
                var length: String? = null
                var color: String? = null
                if (properties != null) {
                    rank = properties.rank
                    origin = properties.origin
                    maturity = properties.maturity
                    length = properties.length
                    color = properties.color
                }
                categoryName = category?.name
                val cityName = shopLocation?.city
                originString = priceText!!.resources.getString(R.string.original, origin)
                maturityString = tipsText!!.resources.getString(R.string.maturity, maturity)
                gradeAndSizeString = shippingText!!.resources.getString(R.string.grade_and_size, rank, length)
                flowerColorString = originalPriceText!!.resources.getString(R.string.flower_color, color)
                producerString = detailText!!.resources.getString(R.string.producer, shopName, cityName)
            }
            // Images and description come from goodsDetail, which is observed separately from
            // goods.
            if (flags and 0x38L != 0L) {
                val viewModelGoodsDetail = currentViewModel?.goodsDetail
                updateRegistration(3, viewModelGoodsDetail)
                val goodsDetail: GoodsDetail? = viewModelGoodsDetail?.get()
                var details: Details? = null
                if (goodsDetail != null) {
                    details = goodsDetail.details
                    showImgs = goodsDetail.showImgs
                }
                if (details != null) {
                    description = details.description
                }
            }
        }
        if (flags and 0x32L != 0L) {
            this.button!!.isEnabled = viewModelEnabledGet
        }
        // Passing null listeners here detaches click handling when no view model is set.
        if (flags and 0x30L != 0L) {
            this.button!!.setOnClickListener(cartListener)
            detailText!!.setOnClickListener(shopListener)
        }
        if (flags and 0x31L != 0L) {
            BindingAdapters.setText(button, cartResultMessage)
        }
        if (flags and 0x34L != 0L) {
            BindingAdapters.setText(titleText, pricePerUnitString)
            BindingAdapters.setText(priceText, originString)
            BindingAdapters.setText(originalPriceText, flowerColorString)
            BindingAdapters.setText(stockText, specificationsString)
            BindingAdapters.setText(salesText, stockString)
            BindingAdapters.setText(descriptionText, categoryName)
            BindingAdapters.setText(detailText, producerString)
            BindingAdapters.setText(shippingText, gradeAndSizeString)
            BindingAdapters.setText(tipsText, maturityString)
        }
        if (flags and 0x38L != 0L) {
            BindingAdapters.setText(subtitleText, description)
            val adapter = imagePager!!.adapter
            // Both adapter types are checked, so whichever one the pager holds gets the image
            // URLs; a null showImgs leaves the current images unchanged.
            if (adapter is CoverPagerAdapter && showImgs != null) {
                adapter.coverUrls.clear()
                adapter.coverUrls.addAll(showImgs)
                adapter.notifyDataSetChanged()
            }
            if (adapter is CoverPagerAdapter2 && showImgs != null) {
                adapter.images.clear()
                adapter.images.addAll(showImgs)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Setting the variable only marks 0x10 and asks for a rebind; the views are updated later in
     * executeBindings.
     */
    override fun setViewModel( ViewModel: ItemViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    /**
     * Only variable id 62 is accepted; any other id returns false so the caller knows it was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 62) {
            return false
        }
        setViewModel(variable as ItemViewModel?)
        return true
    }

    /**
     * Maps each registration slot to its handler, which marks the matching dirty bit only for
     * fieldId 0 and reports whether a rebind is needed.
     */
    public override fun onFieldChange( localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTitle(fieldId)
            1 -> return onChangeViewModelEnabled(fieldId)
            2 -> return onChangeViewModelGoods(fieldId)
            3 -> return onChangeViewModelGoodsDetail(fieldId)
        }
        return false
    }

    /**
     * Slot 0 is registered with statusMessage, so this handler sets bit 0x1.
     */
    fun onChangeViewModelTitle( fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    fun onChangeViewModelGoods( fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    fun onChangeViewModelGoodsDetail( fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    fun onChangeViewModelEnabled( fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Any set bit, including the initial full invalidation, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all other bits with 0x20, which every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Handles the add-to-cart tap and uses the click_time tag on the view to ignore repeated taps.
     */
    class AddToCartListener : View.OnClickListener {
        var value: ItemViewModel? = null

        override fun onClick( view: View) {
            // value must be set by executeBindings before a click arrives. A join point is built
            // with the view model as target and the tapped view as its argument.
            val viewModel = value!!
            val `joinPoint1$ProductDetailBinding` = Factory.makeJP(ItemViewModel.addToCartStaticPart,
                viewModel, viewModel, view)
            ClickGuard.aspectOf()
            val jointPoint = `joinPoint1$ProductDetailBinding` as ProceedingJoinPoint
            // the clicked view is taken from the join point's arguments
            var context: View? = null
            // The last View among the join point arguments is used for the time check.
            for(ar in jointPoint.args){
                if(ar is View){
                    context = ar
                }
            }
            if (context != null) {
                ClickGuard.onTargetViewFound()
                val lastClickTime: Long
                // A missing tag counts as 0, so the first tap is always accepted.
                var lastClickTimetTag = context.getTag(R.id.click_time) as? Long
                lastClickTime = lastClickTimetTag ?: 0
                val currentTime = System.currentTimeMillis()
                // Taps within 600 ms of the last accepted one are dropped. For example, with the
                // last tap at 1000 and the current one at 1500, the difference is 500 and the tap
                // is ignored; at 1700 the difference is 700, so the tap is accepted and the tag
                // becomes 1700.
                if (currentTime - lastClickTime > 600) {
                    context.setTag(R.id.click_time, currentTime)
                    val cartResult: CartResult? = viewModel.cartResult.get()

                    // The logged user is mapped through LoginFlowMapper to a Completable;
                    // AddToCartRunnable runs on completion and errors are only printed.
                    RepositoryProvider.getUserRepository().getLoggedUser().flatMapCompletable(LoginFlowMapper<Any, Any>(view) as io.reactivex.functions.Function<Any, io.reactivex.Completable>)
                        .subscribe(AddToCartRunnable(viewModel, view, cartResult), Throwable::printStackTrace)
                }

            }

        }
    }

    /**
     * Opens ShopActivity with the shop of the current goods. The "shop" extra is null when no
     * goods are loaded.
     */
    class ShopClickListener : View.OnClickListener {
         var value: ItemViewModel? = null

        override fun onClick( view: View) {

            var sh: Shop? = null
            val goods1 = value!!.goods.get()
            if(goods1 != null){
                sh = goods1.shop

            }

            // Requires the view's context to be an Activity, otherwise the cast throws.
            val activity = view.context as Activity
            Intent(activity, ShopActivity::class.java).apply{
                putExtra("shop", sh)
            }.also{
                activity.startActivity(it)
            }
        }
    }

    /**
     * Maps the layout ids of views without binding expressions to their slots in the bindings
     * array, matching the casts for indices 13 to 19 in the constructor.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(com.aliyun.player.R.id.scrollView, 13)
            sViewsWithIds.put(R.id.viewPagerContainer, 14)
            sViewsWithIds.put(R.id.worm_dots_indicator, 15)
            sViewsWithIds.put(R.id.textView5, 16)
            sViewsWithIds.put(R.id.textView11, 17)
            sViewsWithIds.put(R.id.divider2, 18)
            sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 19)
        }
    }
}
