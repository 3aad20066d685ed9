/*
 * Shows a RecyclerView list of address items under an add-address header, or a single
 * network-state row when loading is idle or failed, with rows that slide open to reveal a delete
 * button. The loadState status decides the row count, view types, ids and which item a row binds,
 * and positions from 1 up map to items at position minus one. Swipes pass from
 * onGetSwipeReactionType through onSwipeItem into SwipeOpenAction or SwipeCloseAction, which flip
 * the item's selected flag that onBindViewHolder reads back as the row's resting offset. Clicks go
 * through four shared ItemClickListener instances to the optional listener.
 */
package app.cart.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.AddressItem
import app.databinding2.AddressListItemBinding as ListItemWithLeaveBehindBinding
import app.list.adapter.home.LoadStateViewHolder
import e.a.b.recycler.BaseItemHolder
import com.valvivex.florist.R
import e.a.b.common.LoadStatus
import e.a.b.common.NetworkState
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault as CloseAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection as OpenAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction as SwipeAction
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils

class OrderListAdapter(
    private val retryCallback: () -> Unit,
    private val goAround: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeableItemAdapter<RecyclerView.ViewHolder> {
    /**
     * Read by every count, id, view type and bind call; nothing in this adapter assigns it or
     * items, so those results change only when a caller does.
     */
    var loadState = NetworkState.INITIAL
    /**
     * Backing list; index i is shown at adapter position i + 1 because position 0 is the header.
     * Each item's selected flag records whether its row rests slid open.
     */
    var items = ArrayList<AddressItem>()
    interface OnItemActionListener {
        fun onItemClick(item: View)
        fun onAddressClick(item: View)
        fun onDeleteClick(item: View)
        fun onModifyClick(item: View)
        fun onItemSwiped(position: Int)
    }
    /**
     * Optional receiver of clicks and finished swipes; while it is null these events are dropped.
     */
    var listener: OnItemActionListener? = null
    /**
     * Shared by every row's card; the int picks the branch in ItemClickListener.onClick, here 0
     * for a tap on the row.
     */
    private val swipeContainerClickListener = ItemClickListener(
        0,
        this
    )
    /**
     * Branch 1, set on each row's delete button.
     */
    private val underButtonClickListener = ItemClickListener(
        1,
        this
    )
    /**
     * Branch 2, set on each row's modify button.
     */
    private val modifyClickListener = ItemClickListener(
        2,
        this
    )
    /**
     * Branch 3, set once on the header's add-address button when the header is created.
     */
    private val addAddressClickListener = ItemClickListener(
        3,
        this
    )
    /**
     * Hides the views behind the card when direction is 0 and shows them for any other direction.
     */
    override fun onSetSwipeBackground(holder: RecyclerView.ViewHolder, position: Int, direction: Int) {
        val itemHolder =
            holder as ItemViewHolder
        itemHolder.behindViews.visibility = if (direction == 0) View.GONE else View.VISIBLE
    }
    /**
     * Hit-tests the touch against the card's bounds shifted by its current translation, so a card
     * already slid aside still starts a swipe where it is drawn. Translations are rounded by
     * adding 0.5 and truncating, so translationX 10.6 gives 11.
     */
    override fun onGetSwipeReactionType(holder: RecyclerView.ViewHolder, position: Int, x: Int, y: Int): Int {
        val itemHolder =
            holder as ItemViewHolder
        val root = itemHolder.container
        val offsetX = (root.translationX + 0.5f).toInt()
        val offsetY = (root.translationY + 0.5f).toInt()
        val left = root.left + offsetX
        val right = root.right + offsetX
        val top = root.top + offsetY
        val bottom = root.bottom + offsetY
        // only touches inside the swipeable container may start a swipe
        return if (x in left..right && y in top..bottom) {
            8194
        } else {
            0
        }
    }
    /**
     * Turns a click into a listener call chosen by action; branches 0 to 2 look up the row's item
     * view so the listener gets the row rather than the button, while branch 3 passes the clicked
     * header button itself.
     */
    inner class ItemClickListener(private val action: Int, private val adapter: OrderListAdapter) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    view?.let { RecyclerViewAdapterUtils.getParentViewHolderItemView(it) }?.apply {
                        adapter.listener?.onItemClick(this)
                    }
                }
                1 -> {
                    view?.let { RecyclerViewAdapterUtils.getParentViewHolderItemView(it) }?.apply {
                        adapter.listener?.onDeleteClick(this)
                    }
                }
                2 -> {
                    view?.let {
                        // The lookup starts from the modify button's parent rather than from the
                        // button.
                        val itemView = it.parent as View
                        RecyclerViewAdapterUtils.getParentViewHolderItemView(itemView)?.apply {
                            adapter.listener?.onModifyClick(this)
                        }
                    }
                }
                3 -> {
                    view?.let {
                        adapter.listener?.onAddressClick(it)
                    }
                }
            }
        }
    }
    /**
     * Holds the add-address header; it has no bind step, as its only click wiring is done in
     * onCreateViewHolder.
     */
    class HeaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)
    /**
     * Row holder; the card in container is the part that slides, uncovering behindViews with the
     * delete button underneath.
     */
    class ItemViewHolder(val binding: ListItemWithLeaveBehindBinding) : BaseItemHolder(binding.root) {
        var behindViews: LinearLayout = binding.contentLayout
        var container: ConstraintLayout = binding.cardLayout
        var deleteButton: TextView = binding.phoneText
        var modifyButton: Button = binding.actionButton
        override fun getSwipeableContainerView(): View = container
    }
    /**
     * Result for a swipe with action code 2; position is the item index, already shifted past the
     * header.
     */
    class SwipeOpenAction(adapter: OrderListAdapter, val position: Int) : OpenAction() {
        var adapter: OrderListAdapter? = adapter
        var pending: Boolean = false
        /**
         * Marks the item selected and rebinds its row. An item already selected is left as it is
         * and pending stays false, so no onItemSwiped follows.
         */
        override fun onPerformAction() {
            adapter?.let {
                it.items.let { items ->
                    items[position].let { item ->
                        if (!item.selected) {
                            item.selected = true
                            it.notifyItemChanged(position)
                            pending = true
                        }
                    }
                }
            }
        }
        /**
         * Reports the swipe to the listener only once the slide finishes, and only if this action
         * changed the item.
         */
        override fun onSlideAnimationEnd() {
            if (pending) {
                adapter?.listener?.onItemSwiped(position)
            }
        }
        /**
         * After onCleanUp, onPerformAction and onSlideAnimationEnd do nothing.
         */
        override fun onCleanUp() {
            adapter = null
        }
    }
    /**
     * Result for every action code except 2; it clears the item's selected flag so the row rests
     * closed.
     */
    class SwipeCloseAction(adapter: OrderListAdapter, val position: Int) : CloseAction() {
        var adapter: OrderListAdapter? = adapter
        /**
         * Clears selected and rebinds only when it was set, so closing a row that is already
         * closed does nothing.
         */
        override fun onPerformAction() {
            adapter?.let {
                it.items.let { items ->
                    items[position].let { item ->
                        if (item.selected) {
                            item.selected = false
                            it.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        /**
         * Drops the adapter reference, after which onPerformAction does nothing.
         */
        override fun onCleanUp() {
            adapter = null
        }
    }
    /**
     * The adapter position is reduced by one to get the item index, so position 3 acts on
     * items[2].
     */
    override fun onSwipeItem(holder: RecyclerView.ViewHolder, position: Int, action: Int): SwipeAction? {
        return when (action) {
            1 -> position.let {
                if (it != RecyclerView.NO_POSITION) OrderListAdapter.SwipeCloseAction(this, it - 1) else null
            }
            4 -> position.let {
                if (it != RecyclerView.NO_POSITION) OrderListAdapter.SwipeCloseAction(this, it - 1) else null
            }
            2 -> OrderListAdapter.SwipeOpenAction(
                this,
                position - 1
            )
            else -> position.let {
                if (it != RecyclerView.NO_POSITION) OrderListAdapter.SwipeCloseAction(this, it - 1) else null
            }
        }
    }
    /**
     * Asks for every row to be rebound when a swipe starts, which reruns the background choice in
     * onBindViewHolder.
     */
    override fun onSwipeItemStarted(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        notifyDataSetChanged()
    }
    init {
        // Stable ids keep row identity across notifyDataSetChanged; getItemId supplies them.
        setHasStableIds(true)
    }
    /**
     * Idle, failed, NONE and INITIAL show one row; the other states show the header plus one row
     * per item, so 3 items give 4 rows.
     */
    override fun getItemCount(): Int {
        return when (loadState.status) {
            LoadStatus.IDLE, LoadStatus.INITIALIZE_FAILED, LoadStatus.APPEND_FAILED -> 1
            LoadStatus.INITIALIZE_SUCCEED, LoadStatus.APPEND_SUCCEED, LoadStatus.APPEND_FINISHED -> items.size + 1
            LoadStatus.INITIALIZING, LoadStatus.APPENDING, LoadStatus.INITIALIZE_EMPTY -> items.size + 1
            LoadStatus.NONE, LoadStatus.INITIAL -> 1
        }
    }
    /**
     * Idle and failed states have one row with id 0. Otherwise the header and the position just
     * past the last item use their position as id, and item rows use the address id, so position 2
     * gives items[1].address.id.
     */
    override fun getItemId(position: Int): Long {
        return when (loadState.status) {
            LoadStatus.IDLE, LoadStatus.INITIALIZE_FAILED, LoadStatus.APPEND_FAILED -> 0
            else -> {
                if (position == 0 || position == items.size + 1) {
                    position.toLong()
                } else {
                    items[position - 1].address.id.toLong()
                }
            }
        }
    }
    /**
     * Returns a layout resource id, which onCreateViewHolder uses to pick what to inflate; outside
     * the idle and failed states position 0 is always the header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (loadState.status) {
            LoadStatus.NONE, LoadStatus.INITIAL -> {
                if (position == 0 || position == items.size) R.layout.header_add_address else R.layout.item_order_list
            }
            LoadStatus.INITIALIZE_EMPTY -> {
                if (position == 0 || position == items.size) R.layout.header_add_address else R.layout.item_order_list
            }
            LoadStatus.IDLE, LoadStatus.INITIALIZE_FAILED, LoadStatus.APPEND_FAILED -> R.layout.network_state_item
            LoadStatus.INITIALIZE_SUCCEED, LoadStatus.APPEND_SUCCEED -> {
                if (position == 0) R.layout.header_add_address else R.layout.item_order_list
            }
            LoadStatus.APPEND_FINISHED -> {
                if (position == 0) R.layout.header_add_address else R.layout.item_order_list
            }
            LoadStatus.INITIALIZING, LoadStatus.APPENDING -> {
                if (position == 0) R.layout.header_add_address else R.layout.item_order_list
            }
        }
    }
    /**
     * Header holders need no binding; only load-state and item rows take data here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder::class) {
            LoadStateViewHolder::class -> {
                (holder as LoadStateViewHolder).networkState = loadState
            }
            ItemViewHolder::class -> {
                val itemHolder = holder as ItemViewHolder
                // only states that show item rows bind an item; position 0 is the header
                val item: AddressItem? = when (loadState.status) {
                    LoadStatus.NONE, LoadStatus.INITIAL -> null
                    LoadStatus.INITIALIZE_EMPTY -> null // no items when empty
                    LoadStatus.IDLE, LoadStatus.INITIALIZE_FAILED, LoadStatus.APPEND_FAILED -> null
                    LoadStatus.INITIALIZE_SUCCEED, LoadStatus.APPEND_SUCCEED -> {
                        if (position == 0) null else items[position - 1]
                    }
                    LoadStatus.APPEND_FINISHED -> {
                        if (position == 0) null else items[position - 1]
                    }
                    LoadStatus.INITIALIZING, LoadStatus.APPENDING -> {
                        if (position == 0) null else items[position - 1]
                    }
                }
                // For a row with an item, wires the shared click listeners, picks the card
                // background, sets the slide range and binds the address.
                item?.apply {
                    itemHolder.container.setOnClickListener(swipeContainerClickListener)
                    itemHolder.deleteButton.setOnClickListener(underButtonClickListener)
                    itemHolder.modifyButton.setOnClickListener(modifyClickListener)
                    with(itemHolder.binding.root) {
                        itemHolder.swipeState.let {
                            // the high bit marks a swipe state that needs a new background
                            if (it.flags.and(Int.MIN_VALUE) != 0) {
                                // Bit 2 is checked before bit 1, so when both are set the active
                                // drawable is used.
                                val bgResId = when {
                                    it.flags.and(2) != 0 -> R.drawable.bg_item_swiping_active_state
                                    it.flags.and(1) != 0 -> R.drawable.bg_item_swiping_state
                                    else -> R.drawable.bg_item_normal_state
                                }
                                itemHolder.container.setBackgroundResource(bgResId)
                            }
                        }
                    }
                    // The row may slide between -0.25 and 0; a selected item is placed at -0.25 so
                    // a row opened earlier stays open after it is rebound.
                    itemHolder.negativeLimit = -0.25f
                    itemHolder.positiveLimit = 0f
                    itemHolder.offsetX = if (!selected) 0f else -0.25f
                    itemHolder.binding.apply {
                        this.address = item.address
                        // The address is also stored as the root's tag, so code given the row view
                        // can read it from there.
                        root.tag = item.address
                    }
                }
            }
        }
    }
    /**
     * Inflates by view type; any type other than the three layouts returned by getItemViewType
     * throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.item_order_list -> {
                val binding = ListItemWithLeaveBehindBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent
                    , false
                )
                viewHolder = ItemViewHolder(binding)
            }
            R.layout.network_state_item -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.network_state_item, parent, false)
                viewHolder = LoadStateViewHolder(view, retryCallback, goAround)
            }
            R.layout.header_add_address -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.header_add_address, parent, false)
                // The header's button listener is attached here once, since header holders get no
                // binding.
                view.findViewById<Button>(R.id.addAddress).setOnClickListener(addAddressClickListener)
                viewHolder = HeaderViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
        return viewHolder
    }
}
