/*
 * Wraps one cart entry (CartResult) for data binding and for expandable-group lists, and derives
 * whether it can be bought from the goods' status, the stock and the entry's count. getVisible
 * needs status 1 and positive stock, getAffordable needs stock at least equal to the count, and
 * getEnable needs both. The constructor uses getEnable to veto an initial checked state. The
 * quantity is also kept as an editable string, separate from the CartResult count.
 */
package com.valvivex.florist.data.model;

/**
 * Concrete data model of shopping cart item.
 */
public final class ShoppingCart extends androidx.databinding.BaseObservable implements e.a.b.common.ExpandableGroups.Child {
    @org.jetbrains.annotations.NotNull()
    public final CartResult goods;
    
    public final boolean getVisible() {
        return goods.getGoods().getStatus() == 1 && goods.getGoods().getStock() > 0;
    }
    
    public final boolean getAffordable() {
        // For example, stock 3 and count 5 gives false while getVisible can still be true, so the
        // item shows but cannot be enabled.
        return goods.getGoods().getStock() >= goods.getCount();
    }
    
    public final boolean getEnable() {
        return getVisible() && getAffordable();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getInvalidReason() {
        // Status is tested before stock, so goods with a status other than 1 and zero stock get
        // the first message. A shortfall against the count never yields a reason, and null means
        // neither condition applies.
        return goods.getGoods().getStatus() != 1 ? "\u5546\u54c1\u5df2\u4e0b\u67b6"
                : goods.getGoods().getStock() <= 0 ? "\u5546\u54c1\u5df2\u552e\u7a7a" : null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAffordableString() {
        return new StringBuilder("\u5e93\u5b58\u5269\u4f59 ").append(goods.getGoods().getStock()).append(" \u4ef6").toString();
    }
    
    public boolean checked;
    
    public boolean isPinned;
    
    @org.jetbrains.annotations.NotNull()
    public java.lang.String count;
    
    @org.jetbrains.annotations.NotNull()
    public final CartResult getGoods() {
        return goods;
    }
    
    public final boolean getChecked() {
        return checked;
    }
    
    public final void setChecked(boolean p) {
        this.checked = p;
        notifyPropertyChanged(7);
    }
    
    public boolean isPinned() {
        return isPinned;
    }
    
    public void setPinned(boolean p0) {
        this.isPinned = p0;
    }
    
    /**
     * The child id comes from the CartResult id, not from the goods.
     */
    public long getChildId() {
        return goods.getId();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCount() {
        return count;
    }
    
    public final void setCount(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        this.count = value;
        notifyPropertyChanged(14);
    }
    
    @Override
    public String toString() {
        // Prints goods.getCount() rather than the editable count string, so after setCount the two
        // can differ.
        return new StringBuilder("ShoppingCart(checked=").append(checked).append(",count=").append(goods.getCount())
                .append(')').toString();
    }
    
    public ShoppingCart(boolean checked, @org.jetbrains.annotations.NotNull()
    CartResult goods) {
        super();
        this.goods = goods;
        // An item can only start out checked if it can actually be bought
        this.checked = checked && getEnable();
        this.count = String.valueOf(this.goods.getCount());
    }
}
