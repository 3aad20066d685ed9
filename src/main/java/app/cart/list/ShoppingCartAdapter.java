/*
 * Shows shopping carts grouped into expandable, swipeable rows: groups holds the data, the
 * expandable item manager maps group and child positions to flat list positions, and data-binding
 * layouts render each group header and cart row. A swipe makes onSwipeGroupItem or
 * onSwipeChildItem pick a result action that pins, unpins or removes that entry. Each action
 * changes the data first, then notifies the manager, and after the slide animation may report to
 * eventListener. Each action keeps the adapter only until onCleanUp. Clicks go through the shared
 * clickListener, with each row's views tagged by their Coordinate.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemSettlementGroupBinding;
import app.databinding2.ShoppingCartItemBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ShoppingCart;
import com.valvivex.florist.data.model.ShoppingCartGroup;

import e.a.b.common.ExpandableGroupList;
import e.a.b.common.ItemTouchCallback;
import e.a.b.common.ExpandableGroups.Child;
import e.a.b.common.ExpandableGroups.Group;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import e.a.b.common.Coordinate;
import e.a.b.recycler.BaseItemHolder;
import e.a.b.recycler.GroupedAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemState;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import unnamed.GoodsClickListener;

public final class ShoppingCartAdapter extends GroupedAdapter
        implements ExpandableSwipeableItemAdapter {

    /**
     * Receives the follow-up calls after a pin or remove slide ends; it is checked for null before
     * each use, so an adapter built with null skips those reports.
     */
    public final ItemTouchCallback eventListener;

    /**
     * The swipe actions announce changed and removed rows through this manager, which converts
     * group and child positions into flat adapter positions.
     */
    public final RecyclerViewExpandableItemManager expandableItemManager;

    /**
     * Set on every cart row's binding; the row's views carry a Coordinate tag that identifies the
     * clicked cart.
     */
    public final View.OnClickListener clickListener;

    /**
     * Holds all group and child data; the counts, the binding and every swipe action read or
     * change it by position.
     */
    public final GroupList groups = new GroupList();

    /**
     * Fixes the generic expandable list to carts as children and cart groups as groups.
     */
    public static final class GroupList extends ExpandableGroupList<ShoppingCart, ShoppingCartGroup> {
    }

    /**
     * Holds the group header binding that onBindGroupViewHolder fills.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ItemSettlementGroupBinding binding;

        public GroupViewHolder(ItemSettlementGroupBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Cart row holder; its expand state lives in swipeInfo, and getSwipeableContainerView names
     * contentLayout as the part that slides during a swipe.
     */
    public final class ChildViewHolder extends BaseItemHolder implements ExpandableItemViewHolder {

        public final ShoppingCartItemBinding binding;

        public final ExpandableItemState swipeInfo;

        public ChildViewHolder(ShoppingCartItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Each holder gets its own state object, so the flags read and written below belong to
            // this row alone.
            this.swipeInfo = new ExpandableItemState();
        }

        @Override
        public int getExpandStateFlags() {
            return this.swipeInfo.getFlags();
        }

        @Override
        public void setExpandStateFlags(int value) {
            this.swipeInfo.setFlags(value);
        }

        @Override
        public ExpandableItemState getExpandState() {
            return this.swipeInfo;
        }

        @Override
        public View getSwipeableContainerView() {
            ConstraintLayout constraintLayout = this.binding.contentLayout;
            return constraintLayout;
        }
    }

    @Override
    public int getGroupCount() {
        return groups.items.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // getOrNull returns null for a position outside the list, so such a group reports 0
        // children instead of throwing.
        Group group = kotlin.collections.CollectionsKt.getOrNull(groups.items, groupPosition);
        return group == null ? 0 : group.getChildCount();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal the group position; with stable ids on, group 3 always reports id 3.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the String hash of the text "group|child"; for example, group 1, child 12
        // hashes "1|12" while group 11, child 2 hashes "11|2", so the separator keeps those two
        // pairs apart.
        return (groupPosition + "|" + childPosition).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int group) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemSettlementGroupBinding binding = ItemSettlementGroupBinding.inflate(
                LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null), viewGroup, false
        );

        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindGroupViewHolder(
            RecyclerView.ViewHolder holder, int groupPosition, int viewType
    ) {
        GroupViewHolder groupholder = (GroupViewHolder) holder;
        ItemSettlementGroupBinding binding = groupholder.binding;

        // The group comes straight from groups by position; executePendingBindings applies it now,
        // so the header shows the new group before it is drawn instead of on the next frame.
        ShoppingCartGroup group = (ShoppingCartGroup) this.groups.items.get(groupPosition);
        binding.setGroup(group);
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int child) {
        ShoppingCartItemBinding binding = ShoppingCartItemBinding.inflate(
                LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null), viewGroup, false
        );

        return new ChildViewHolder(binding);
    }

    @Override
    public void onBindChildViewHolder(
            RecyclerView.ViewHolder holder, final int groupPosition,
            int childPosition, int viewType
    ) {
        // The cart is fetched once for the pin offset and the container listener; the row's tagged
        // views and binding are then tied to the same group and child position.
        ChildViewHolder childHolder = (ChildViewHolder) holder;
        final ShoppingCart cart = this.groups.getChild(groupPosition, childPosition);

        SwipeableItemState swipeState = childHolder.swipeState;
        View container = childHolder.binding.contentLayout;
        // the flag bits of the swipe state pick the container background
        if ((swipeState.getFlags() & 0x80000000) != 0) {
            int bgResId;

            // The background changes only when the 0x80000000 bit is set; then bit 2 wins over bit
            // 1, so flags 0x80000003 give the active drawable, 0x80000001 the swiping one, and
            // neither bit the normal one. Without that top bit the background is left as it was.
            if ((swipeState.getFlags() & 2) != 0) {
                bgResId = R.drawable.bg_item_swiping_active_state;
            } else if ((swipeState.getFlags() & 1) != 0) {
                bgResId = R.drawable.bg_item_swiping_state;
            } else {
                bgResId = R.drawable.bg_item_normal_state;
            }
            container.setBackgroundResource(bgResId);
        }

        // The row may slide left only, down to -0.25, and not right; a pinned cart is placed back
        // at that limit when it is rebound, and an unpinned one at 0.
        childHolder.negativeLimit = -0.25f;
        childHolder.positiveLimit = 0.0f;
        childHolder.offsetX = cart.isPinned() ? -0.25f : 0.0f;

        // The discount text gets a listener built with 0 and this adapter, separate from the
        // container listener set at the end.
        childHolder.binding.discountText.setOnClickListener(new GoodsClickListener(0, this));

        // The same Coordinate becomes the tag of the root, the action layout and the checkbox, so
        // a handler given any of these views can read the group and child position back through
        // getTag.
        Coordinate coordinate = new Coordinate(groupPosition, childPosition);

        ShoppingCartItemBinding binding = childHolder.binding;

        View root = binding.getRoot();
        root.setTag(coordinate);
        LinearLayout topLayout = binding.actionLayout;
        topLayout.setTag(coordinate);
        CheckBox checkBox = binding.selectCheckBox;
        checkBox.setTag(coordinate);

        binding.setClickListener(this.clickListener);
        // Through the Coordinate this looks up the same cart as the cart fetched above.
        binding.setCart(this.groups.getChild(coordinate.groupPosition,
                coordinate.childPosition));
        binding.executePendingBindings();

        // Set after binding, this listener is built with 1 and the cart object itself rather than
        // its position.
        container.setOnClickListener(new GoodsClickListener(1, cart));
    }

    @Override
    public int onGetGroupItemSwipeReactionType(RecyclerView.ViewHolder holder, int i, int y, int x1) {
        // Groups report reaction type 0 whatever the position or touch point.
        return 0;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(
            RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand
    ) {
        // Any group may expand or collapse, wherever it was touched.
        return true;
    }

    @Override
    public int onGetChildItemSwipeReactionType(
            RecyclerView.ViewHolder holder,
            int groupPosition, int childPosition, int y, int x
    ) {
        // Every child reports the same reaction type 2, independent of the cart or the touch
        // point.
        return 2;
    }

    @Override
    public void onSwipeGroupItemStarted(
            final RecyclerView.ViewHolder holder, int groupPosition
    ) {
        // Rebinds every row when a swipe begins, so onBindChildViewHolder reapplies each
        // background from the current swipe flags.
        this.notifyDataSetChanged();
    }

    @Override
    public void onSwipeChildItemStarted(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        this.notifyDataSetChanged();
    }

    @Override
    public SwipeResultAction onSwipeGroupItem(
            final RecyclerView.ViewHolder holder, final int groupPosition, int swipeDirection
    ) {
        SwipeResultAction action = null;

        // Direction 1 and unknown directions unpin a group at a valid position and return null for
        // NO_POSITION, 2 pins, and 4 removes unless the group is pinned, in which case it only
        // unpins; for example, direction 4 on a pinned group 0 gives UnpinGroupAction for 0.
        switch (swipeDirection) {
            case 1:
                if (groupPosition != RecyclerView.NO_POSITION) {
                    action = new UnpinGroupAction(this, groupPosition);
                }
                break;
            case 2:
                action = new PinGroupAction(this, groupPosition);
                break;
            case 4:
                ShoppingCartGroup group = (ShoppingCartGroup) this.groups.items.get(groupPosition);
                if (group.isPinned()) {
                    action = new UnpinGroupAction(this, groupPosition);
                } else {
                    action = new RemoveGroupAction(this, groupPosition);
                }
                break;
            default:
                if (groupPosition != RecyclerView.NO_POSITION) {
                    action = new UnpinGroupAction(this, groupPosition);
                }
        }

        return action;
    }

    @Override
    public SwipeResultAction onSwipeChildItem(
            final RecyclerView.ViewHolder holder, final int groupPosition,
            final int childPosition, int swipeDirection
    ) {
        SwipeResultAction action = null;

        // Mirrors the group choice for carts; for example, direction 4 on an unpinned cart at
        // group 1, child 2 yields RemoveChildAction(1, 2), and on a pinned one UnpinChildAction(1,
        // 2).
        switch (swipeDirection) {
            case 1:
                if (groupPosition != RecyclerView.NO_POSITION) {
                    action = new UnpinChildAction(this, groupPosition, childPosition);
                }
                break;
            case 2:
                action = new PinChildAction(this, groupPosition, childPosition);
                break;
            case 4:
                ShoppingCart child = this.groups.getChild(groupPosition, childPosition);

                action = child.isPinned()
                        ? new UnpinChildAction(this, groupPosition, childPosition)
                        : new RemoveChildAction(this, groupPosition, childPosition);
                break;
            default:
                if (groupPosition != RecyclerView.NO_POSITION) {
                    action = new UnpinChildAction(this, groupPosition, childPosition);
                }
        }

        return action;
    }

    @Override
    public void onSetChildItemSwipeBackground(
            RecyclerView.ViewHolder holder, int groupPosition,
            int childPosition, int swipeDirection
    ) {
        // Only itemLayout's visibility changes here; the container background is set in
        // onBindChildViewHolder.
        ChildViewHolder childHolder = (ChildViewHolder) holder;

        // The item layout shows for every direction except 0.
        if (swipeDirection == 0) {
            LinearLayout itemLayout = childHolder.binding.itemLayout;
            itemLayout.setVisibility(View.GONE);
        } else {
            LinearLayout itemLayout = childHolder.binding.itemLayout;
            itemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSetGroupItemSwipeBackground(
            RecyclerView.ViewHolder holder, int groupPosition, int swipeDirection
    ) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;

        int bgResId = 0;

        // Directions 0, 1 and 3 pick a drawable; any other, such as 2, passes 0, which
        // setBackgroundResource treats as removing the background.
        switch (swipeDirection) {
            case 0: {
                bgResId = R.drawable.bg_swipe_item_neutral;
                break;
            }
            case 1: {
                bgResId = R.drawable.bg_swipe_group_item_left;
                break;
            }
            case 3: {
                bgResId = R.drawable.bg_swipe_group_item_right;
                break;
            }
            default: {
                bgResId = 0;
                break;
            }
        }

        groupHolder.itemView.setBackgroundResource(bgResId);
    }

    public ShoppingCartAdapter(
            View.OnClickListener onClickListener,
            ItemTouchCallback eventListener,
            RecyclerViewExpandableItemManager expandableItemManager
    ) {
        this.clickListener = onClickListener;
        this.eventListener = eventListener;
        this.expandableItemManager = expandableItemManager;

        // Stable ids let RecyclerView match rows across changes by the values from getGroupId and
        // getChildId.
        this.setHasStableIds(true);
    }

    /**
     * Every action holds the adapter only until onCleanUp() nulls it; after that, onPerformAction and
     * onSlideAnimationEnd do nothing. perform only notifies when the pinned flag actually flips.
     */
    public static final class UnpinGroupAction extends SwipeResultActionDefault {

        public ShoppingCartAdapter adapter;

        public final int groupPosition;

        @Override
        public void onPerformAction() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                // The group is read at the position recorded when the swipe result was chosen.
                ShoppingCartGroup castedGroup = adapter.groups.getGroup(this.groupPosition);
                if (castedGroup.isPinned()) {
                    castedGroup.setPinned(false);
                    // Going through the manager converts the group position to its flat adapter
                    // position before the row is redrawn.
                    adapter.expandableItemManager.notifyGroupItemChanged(this.groupPosition);
                }
            }
        }

        @Override
        public void onCleanUp() {
            this.adapter = null;
        }

        public UnpinGroupAction(ShoppingCartAdapter adapter, int groupPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }
    }

    /**
     * Pins the swiped group and leaves the row moved to the swipe direction; pinnedByThis records
     * whether this action did the pinning, so the slide end reports to eventListener only then,
     * for example onDragStarted(2) after pinning an unpinned group 2.
     */
    public static final class PinGroupAction extends SwipeResultActionMoveToSwipedDirection {

        public ShoppingCartAdapter adapter;

        public final int groupPosition;

        public boolean pinnedByThis;

        @Override
        public void onPerformAction() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                ShoppingCartGroup castedGroup = adapter.groups.getGroup(this.groupPosition);

                if (!castedGroup.isPinned()) {
                    castedGroup.setPinned(true);
                    adapter.expandableItemManager.notifyGroupItemChanged(this.groupPosition);
                    this.pinnedByThis = true;
                }
            }
        }

        @Override
        public void onSlideAnimationEnd() {
            if (this.pinnedByThis) {
                ShoppingCartAdapter adapter = this.adapter;

                if (adapter != null) {
                    ItemTouchCallback eventListener = adapter.eventListener;
                    if (eventListener != null) {
                        eventListener.onDragStarted(this.groupPosition);
                    }
                }
            }
        }

        @Override
        public void onCleanUp() {
            this.adapter = null;
        }

        public PinGroupAction(ShoppingCartAdapter adapter, int groupPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }
    }

    /**
     * Removes the swiped group from the data and from the list, and when the slide animation ends
     * passes the removed position to eventListener.onSwipeStarted.
     */
    public static final class RemoveGroupAction extends SwipeResultActionRemoveItem {

        public ShoppingCartAdapter adapter;

        public final int groupPosition;

        @Override
        public void onPerformAction() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                // The group leaves the data list first, then the manager drops its rows.
                ExpandableGroupList groups = adapter.groups;
                int position = this.groupPosition;
                // remove shifts each later group down by one; for example, removing position 1 of
                // 4 groups leaves 3, and the old group 2 becomes group 1.
                Group group = (Group) groups.items.remove(position);

                // drop the group and all of its children from the flat list
                RecyclerViewExpandableItemManager manager = adapter.expandableItemManager;
                int removedPosition = this.groupPosition;
                manager.notifyGroupItemRemoved(removedPosition);
            }
        }

        @Override
        public void onSlideAnimationEnd() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                ItemTouchCallback eventListener = adapter.eventListener;
                if (eventListener != null) {
                    eventListener.onSwipeStarted(this.groupPosition);
                }
            }
        }

        @Override
        public void onCleanUp() {
            this.adapter = null;
        }

        public RemoveGroupAction(ShoppingCartAdapter adapter, int groupPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }
    }

    /**
     * Child form of UnpinGroupAction: clears the cart's pinned flag only if it is set, and
     * announces just that one child as changed.
     */
    public static final class UnpinChildAction extends SwipeResultActionDefault {

        public ShoppingCartAdapter adapter;

        public final int groupPosition;

        public final int childPosition;

        @Override
        public void onPerformAction() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                ShoppingCart child = adapter.groups.getChild(this.groupPosition, this.childPosition);

                if (child.isPinned()) {
                    child.setPinned(false);
                    adapter.expandableItemManager.notifyChildItemChanged(this.groupPosition, this.childPosition);
                }
            }
        }

        @Override
        public void onCleanUp() {
            this.adapter = null;
        }

        public UnpinChildAction(ShoppingCartAdapter adapter, int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    /**
     * Removes one cart from its group, announces the removal to the manager, and after the slide
     * reports the group and child position to eventListener.onItemMoved.
     */
    public static final class RemoveChildAction extends SwipeResultActionRemoveItem {

        public ShoppingCartAdapter adapter;

        public final int groupPosition;

        public final int childPosition;

        @Override
        public void onPerformAction() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                ExpandableGroupList groups = adapter.groups;
                int groupIndex = this.groupPosition;
                int childIndex = this.childPosition;
                // removeChildAt shifts later carts in the group down; the notify below tells the
                // manager this exact group and child position, so its flat list matches the
                // shortened group.
                Child child = (Child) ((Group) groups.items.get(groupIndex)).removeChildAt(childIndex);
                ((Group) groups.items.get(groupIndex)).getGroupId();

                // drop the child from the flat list
                RecyclerViewExpandableItemManager manager = adapter.expandableItemManager;
                int removedGroup = this.groupPosition;
                int removedChild = this.childPosition;
                manager.notifyChildItemRemoved(removedGroup, removedChild);
            }
        }

        @Override
        public void onSlideAnimationEnd() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                ItemTouchCallback eventListener = adapter.eventListener;
                if (eventListener != null) {
                    eventListener.onItemMoved(this.groupPosition, this.childPosition);
                }
            }
        }

        @Override
        public void onCleanUp() {
            this.adapter = null;
        }

        public RemoveChildAction(ShoppingCartAdapter adapter, int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    /**
     * Child form of PinGroupAction: changed is set only when this action pinned the cart, and only
     * then does the slide end call eventListener.onItemSwiped with the cart's position.
     */
    public static final class PinChildAction extends SwipeResultActionMoveToSwipedDirection {

        public ShoppingCartAdapter adapter;

        public final int groupPosition;

        public final int childPosition;

        public boolean changed;

        @Override
        public void onPerformAction() {
            ShoppingCartAdapter adapter = this.adapter;
            if (adapter != null) {
                ShoppingCart child = adapter.groups.getChild(this.groupPosition, this.childPosition);

                if (!child.isPinned()) {
                    child.setPinned(true);
                    adapter.expandableItemManager.notifyChildItemChanged(this.groupPosition, this.childPosition);
                    this.changed = true;
                }
            }
        }

        @Override
        public void onSlideAnimationEnd() {
            if (this.changed) {
                ShoppingCartAdapter adapter = this.adapter;

                if (adapter != null) {
                    ItemTouchCallback eventListener = adapter.eventListener;
                    if (eventListener != null) {
                        eventListener.onItemSwiped(this.groupPosition, this.childPosition);
                    }
                }
            }
        }

        @Override
        public void onCleanUp() {
            this.adapter = null;
        }

        public PinChildAction(ShoppingCartAdapter adapter, int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

}
