/*
 * Holds a shopping-cart screen's state as observable fields for data binding. loadCarts fetches
 * items from the repository and groups enabled ones by shop, putting disabled ones in a final
 * group. It then replaces shoppingCartGroups, sets selectedGroups and the counts, and calls
 * updateSummary. The check listener and updateSummary keep allChecked, totalAmount and the
 * settle/delete flags in step with each item's checked state, counting only selectedGroups.
 * Swipe-clear and deleteChecked delete remotely and pass the result through
 * CartDirtyOnDeleteConsumer, while settle navigates with the checked goods of each shop.
 */
package app.payment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.valvivex.florist.R
import com.valvivex.florist.data.model.CartResult
import com.valvivex.florist.data.model.CheckedCartGroup
import com.valvivex.florist.data.model.ShoppingCart
import com.valvivex.florist.data.model.ShoppingCartGroup
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import e.a.b.common.ItemTouchCallback
import e.a.b.common.RequestViewModel
import e.a.b.common.RequestViewModel.CallbackObserver
import e.a.b.common.RequestViewModel.ErrorHandlingTransformer
import e.a.b.common.RxUtils
import e.a.b.common.Coordinate
import florist.cart.CartDirtyOnDeleteConsumer
import florist.cart.ShoppingCartRepository
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import app.ui.item.ChooseCountDialog
import app.home.SingleClick
import androidx.navigation.findNavController

class ShoppingCartViewModel(
    @JvmField
    val shoppingCartRepository: ShoppingCartRepository,
) : RequestViewModel() {
    @JvmField
    var shoppingCartGroups = ObservableArrayList<ShoppingCartGroup>()
    // Groups whose items can be selected; a trailing invalid group is left out
    var selectedGroups: List<ShoppingCartGroup> = ArrayList()
    var allChecked = ObservableBoolean(false)
    var totalAmount = ObservableField<String>("¥0.00")
    /**
     * Settle and delete are never enabled together, because updateSummary ties settle to editMode
     * being false and delete to it being true.
     */
    var settleEnabled = ObservableBoolean(false)
    var deleteEnabled = ObservableBoolean(false)
    @JvmField
    var editMode = ObservableBoolean(false)
    var selectedCount = ObservableField<Int>(0)

    val itemClickListener: ItemTouchCallback = object : ItemTouchCallback {
        override fun onSwipeStarted(position: Int) {
        }

        override fun onItemSwiped(position: Int, direction: Int) {
        }

        override fun onDragStarted(position: Int) {
        }

        override fun onItemCleared(view: View) {
            // The swiped view's tag must be a Coordinate whose groupIndex and childIndex address
            // shoppingCartGroups, not selectedGroups.
            val coordinate = view.tag as Coordinate
            val cartId = shoppingCartGroups[coordinate.groupIndex].shoppingCarts[coordinate.childIndex].childId
            // After the remote delete succeeds, results are observed on the main thread and passed
            // to CartDirtyOnDeleteConsumer. They are then flat-mapped through FetchCartsMapper,
            // and the final value goes to IgnoreShoppingCartObserver.
            shoppingCartRepository.remoteDataSource.deleteCartItem(cartId)
                .compose(RxUtils.DataMaybeTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(CartDirtyOnDeleteConsumer<String>(shoppingCartRepository))
                .compose(ErrorHandlingTransformer())
                .flatMap(FetchCartsMapper<String, Maybe<List<ShoppingCartGroup>>>(this@ShoppingCartViewModel))
                .subscribe(CallbackObserver(IgnoreShoppingCartObserver.INSTANCE))
        }

        override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        }

    }

    val checkClickListener = View.OnClickListener { view ->
        when (view.getId()) {
            R.id.allCheckBox -> {
                // Each item takes the value of allChecked, except disabled items, which always end
                // unchecked; e.g. with allChecked true and a group of three items with one
                // disabled, two end checked.
                selectedGroups.forEach { group ->
                    group.shoppingCarts.forEach { it.setChecked(it.enable && allChecked.get()) }
                }
            }
            R.id.item_checkBox -> {
                val checkCount = selectedGroups.flatMap {
                    it.shoppingCarts
                }.count { it.checked }
                // allChecked becomes true only when every item in selectedGroups is checked; with
                // no items at all, 0 == 0 also makes it true.
                allChecked.set(checkCount == selectedGroups.sumOf { it.shoppingCarts.size })
            }
            R.id.linearLayout -> {
                val viewTag = view.getTag() as Coordinate
                // This depends on the layout: the amount view is the third child of the clicked
                // view's grandparent and must be a FrameLayout.
                val amountView = (view.getParent().getParent() as ViewGroup).getChildAt(2) as FrameLayout
                val cartItem: ShoppingCart = shoppingCartGroups[viewTag.groupIndex].shoppingCarts[viewTag.childIndex]
                val goodsVariant: CartResult = cartItem.goods
                val dialog: ChooseCountDialog = ChooseCountDialog.newInstance(goodsVariant.count, goodsVariant.goods.id, goodsVariant.goods)
                dialog.onCountSelected = CartQuantityCallback(this@ShoppingCartViewModel, goodsVariant, amountView, viewTag)
                dialog.show((amountView.getContext() as AppCompatActivity).supportFragmentManager, "addToCart")
                // Returning here skips updateSummary, so opening the dialog does not recompute the
                // totals.
                return@OnClickListener
            }
            else -> return@OnClickListener
        }
        updateSummary()
    }

    val allCheckClickListener = checkClickListener

    /**
     * Goes to settlement with the checked entries of each selectable group, by shop.
     */
    @SingleClick
    fun settle(view: View) {
        // Each group keeps its shop and only the goods of its checked entries.
        val groups = selectedGroups.map { group -> CheckedCartGroup(group.shop, group.shoppingCarts.filter { it.checked }.map { it.goods }) }
        // Groups with nothing checked are dropped; e.g. two shops with checks only in the first
        // give an array of one group.
        view.findNavController().navigate(ActionShoppingCartFragmentToSettlementFragment(groups.filter { it.checkedCarts.isNotEmpty() }.toTypedArray()))
    }

    /**
     * Deletes the checked entries in one request, reloads the cart and leaves edit mode.
     */
    @SingleClick
    fun deleteChecked(view: View) {
        // Ids come only from selectedGroups, so items in a trailing invalid group are never sent
        // for deletion.
        val ids = selectedGroups.flatMap { it.shoppingCarts }.filter { it.checked }.map { it.childId }.toTypedArray()
        // All ids go in one batch request, and on success the chain continues into
        // RefreshCartsMapper and ends in CartGroupsCallback.
        shoppingCartRepository.remoteDataSource.batchDeleteCartItems(ids)
            .compose(RxUtils.DataMaybeTransformer())
            .doOnSuccess(CartDirtyOnDeleteConsumer<String>(shoppingCartRepository))
            .compose(ErrorHandlingTransformer())
            .flatMap(RefreshCartsMapper<String, Maybe<List<ShoppingCartGroup>>>(this))
            .subscribe(CallbackObserver(CartGroupsCallback(this)))
    }


    companion object {
        // AspectJ join points for settleOrder and deleteSelectedItem
        @JvmField
        val settleOrderPoint: JoinPoint.StaticPart

        @JvmField
        val deleteSelectedItemPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("ShoppingCartViewModel.kt", ShoppingCartViewModel::class.java)
            // Both static parts come from the same Factory and describe a method-execution join
            // point that takes one View and returns void.
            settleOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "settleOrder",
                    "com.valvivex.florist.ui.mine.ShoppingCartViewModel",
                    "android.view.View", "view", "", "void"
                ),
                0
            )
            deleteSelectedItemPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "deleteSelectedItem",
                    "com.valvivex.florist.ui.mine.ShoppingCartViewModel",
                    "android.view.View", "view", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun fetchCarts(viewModel: ShoppingCartViewModel): Maybe<List<ShoppingCartGroup>> {
            return viewModel.loadCarts()
        }

        fun getShoppingCartByChildId(viewModel: ShoppingCartViewModel, cartId: Long): ShoppingCart? {
            // Searches every group in shoppingCartGroups, the invalid one included, and returns
            // the first match or null.
            return viewModel.shoppingCartGroups.flatMap { it.shoppingCarts }.firstOrNull { it.childId == cartId }
        }
    }

    fun updateSummary() {
        val checkedCarts = selectedGroups.flatMap { group -> group.shoppingCarts }.filter { it.checked }
        settleEnabled.set(checkedCarts.isNotEmpty() && !editMode.get())
        deleteEnabled.set(checkedCarts.isNotEmpty() && editMode.get())
        // The total is price times count, summed; e.g. a 12.5 item with count 2 and a 3.0 item
        // with count 1 give "¥28.00".
        val text = "¥%.2f".format(checkedCarts.sumOf { shoppingCart -> shoppingCart.goods.goods.price * shoppingCart.goods.count })
        totalAmount.set(text)
    }

    fun refreshCarts() {
        shoppingCartRepository.needsRefresh = true
        // The emitted list is ignored here, because loadCarts's doOnSuccess has already applied it
        // to the fields.
        loadCarts().subscribe(CallbackObserver<List<ShoppingCartGroup>>({ }, null, null, null, true, 0))
    }

    fun loadCarts(): Maybe<List<ShoppingCartGroup>> {
        return shoppingCartRepository.getCartItems()
            .compose(ErrorHandlingTransformer())
            .map {
                val disabledCarts = it.filter { !it.enable }
                // Items are split by enable into the keys true and false, and a key is absent when
                // no item has that value.
                val shops = it.groupBy { it.enable }
                val valid = shops[true]
                // Enabled items are grouped by shop
                val list = (valid?.groupBy { it.shop.id }?.values?.map { result ->
                    ShoppingCartGroup(result.toCarts(), result.firstOrNull()?.shop, false)
                } ?: listOf()).toMutableList()
                // Disabled items go into one last group without a shop
                shops[false]?.let { result ->
                    if (result.isNotEmpty()) {
                        val lastShop = result.last().shop
                        // The disabled items form one group with a null shop, added after every
                        // shop group.
                        list.add(ShoppingCartGroup(result.toCarts(), null, false))
                    }
                }
                list.toList()
            }
            .doOnSuccess {
                // The same ObservableArrayList is cleared and refilled rather than replaced, so
                // bound observers keep the list they hold.
                shoppingCartGroups.clear()
                shoppingCartGroups.addAll(it)
                val last: ShoppingCartGroup? = it.lastOrNull()
                // A last group that isInvalid is left out; e.g. three groups with an invalid last
                // one leave the first two. Otherwise selectedGroups is shoppingCartGroups itself.
                selectedGroups = if (last == null || !last.isInvalid) shoppingCartGroups else it.subList(0, it.size - 1)
                selectedCount.set(selectedGroups.sumOf { group -> group.shoppingCarts.size })
                val checkedCount = selectedGroups.flatMap { group -> group.shoppingCarts }.count { it.checked }
                // Unlike the item checkbox branch, an empty or fully unchecked cart leaves
                // allChecked false here, since checkedCount must be nonzero.
                allChecked.set(checkedCount == selectedGroups.sumOf { it.shoppingCarts.size } && checkedCount != 0)
                updateSummary()
            }
    }

    // Keeps the checked and pinned state of items that were already loaded
    private fun List<CartResult>.toCarts() = map { result ->
        val oldCart = getShoppingCartByChildId(this@ShoppingCartViewModel, result.id)
        // This runs inside map, before doOnSuccess clears shoppingCartGroups, so the previous
        // load's state is still there to copy; an item not seen before starts unchecked and
        // unpinned.
        ShoppingCart(oldCart?.checked ?: false, result).apply {
            isPinned = oldCart?.isPinned ?: false
        }
    }.toMutableList()
}
