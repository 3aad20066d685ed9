/*
 * Fills the goods row of one home list entry from its HomeItem. setItem registers the item as
 * observable field 0 and sets bit 0x1. A change to the item sets 0x1 for the whole object or 0x4
 * for field id 25, and invalidateAll sets 0x8. executeBindings takes the flags, reads the item's
 * goods and posts a GoodsListFiller to the items layout, so the row is built later on the UI
 * thread.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.view.viewpager.WormDotsIndicator;

import java.util.List;

import app.home.GoodsListFiller;

public class HomeListItemBindingImpl extends HomeListItemBinding {

    /**
     * Slot 0 is the root and slot 1 the items layout; both are read from the bindings array by
     * index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewpager1, 2);
        sViewsWithIds.put(R.id.worm_dots_indicator1, 3);
        sViewsWithIds.put(com.aliyun.player.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.buy1, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final LinearLayout itemsLayout;

    public HomeListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, cover the root, the items layout and the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, local id 0, which is the current HomeItem.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (HorizontalScrollView) bindings[4]
            , (ViewPager) bindings[2]
            , (WormDotsIndicator) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask of executeBindings, so a full invalidation alone
                // refreshes the goods.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(HomeItem Item) {
        // Registering before storing moves the change listener from the old item to the new one;
        // with null, the old registration is just dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 29 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 29) {
            setItem((HomeItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                HomeItem item = (HomeItem) object;
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // Id 0 stands for the whole item changing and sets 0x1; id 25 sets 0x4; any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItem item = mItem;
        List itemGoods = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a change under field id 25 sets 0x4, and 0x4 & 0xd
        // is nonzero, so the goods are read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.goods
                    itemGoods = item.getGoods();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            LinearLayout layout = this.itemsLayout;
            // Posting defers the fill until the layout's queued work runs; itemGoods is null when
            // the item is null, and the filler receives it as is.
            layout.post(new GoodsListFiller(layout, itemGoods));
        }
    }

}
