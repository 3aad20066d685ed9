/*
 * Shows the checked cart entries grouped by shop in an expandable list: each CheckedCartGroup in
 * items is one group, whose header binds its shop and whose checked carts are its children. Group
 * and child rows are inflated through data binding the first time. After that the list hands rows
 * back, the binding is read from the reused view, and it is rebound to the item at the given
 * position.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.data.model.CheckedCartGroup;

import app.databinding2.SettleOrderGroupBinding;
import app.databinding2.SettlementItemBinding;

import java.util.ArrayList;

/**
 * 已勾选的购物车商品按店铺分组展示的适配器
 */
public final class CartExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Every count, data and view method indexes straight into this public list, so group i is
     * items.get(i); nothing in this adapter calls notifyDataSetChanged when its contents change.
     */
    public ArrayList<CheckedCartGroup> items = new ArrayList<>();

    /**
     * 子项数据。
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getCheckedCarts().get(childPosition);
    }

    /**
     * 子项 ID。
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // The id is the hashCode of the string "group|child", so group 2, child 5 gives the hash
        // of "2|5". The separator keeps pairs such as (1,23) and (12,3) from producing the same
        // string.
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append(groupPosition);
        toStringBuilder.append('|');
        toStringBuilder.append(childPosition);

        return toStringBuilder.toString().hashCode();
    }

    /**
     * 子项视图。
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild,
                             View convertView, ViewGroup mPopParentView) {

        SettlementItemBinding dataBinding;
        if (convertView == null) {
            LayoutInflater from = LayoutInflater.from(mPopParentView != null ? mPopParentView.getContext() : null);
            dataBinding = SettlementItemBinding.inflate(from, mPopParentView, false);
        } else {
            // A reused row must carry the binding created when it was inflated; if none is found,
            // a NullPointerException is thrown instead of inflating a new row.
            ViewDataBinding binding = DataBindingUtil.getBinding(convertView);
            if (binding != null) {
                dataBinding = (SettlementItemBinding) binding;
            } else {
                throw new NullPointerException();
            }
        }
        dataBinding.setCartResult(
                items.get(groupPosition).getCheckedCarts().get(childPosition));

        View root = dataBinding.getRoot();
        return root;
    }

    /**
     * 子项的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        return items.get(groupPosition).getCheckedCarts().size();
    }

    /**
     * 组项数据。
     */
    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    /**
     * 组项 ID。
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Groups use the position itself as the id, while children use the string hash;
        // hasStableIds returns false, so neither id is promised to follow an item across data
        // changes.
        return (long) groupPosition;
    }

    /**
     * 组项总数量。
     */
    @Override
    public int getGroupCount() {
        return items.size();
    }

    /**
     * ID 是否稳定。
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 组项视图。
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup mPopParentView) {
        SettleOrderGroupBinding dataBinding;
        if (convertView == null) {
            LayoutInflater from = LayoutInflater.from(mPopParentView != null ? mPopParentView.getContext() : null);
            dataBinding = SettleOrderGroupBinding.inflate(from, mPopParentView, false);
        } else {
            ViewDataBinding binding = DataBindingUtil.getBinding(convertView);
            if (binding != null) {
                dataBinding = (SettleOrderGroupBinding) binding;
            } else {
                throw new NullPointerException();
            }
        }
        // Only the shop is bound on the header, and isExpanded is not read, so expanded and
        // collapsed groups look the same.
        dataBinding.setShop(items.get(groupPosition).getShop());
        View root = dataBinding.getRoot();
        return root;
    }

    /**
     * 是否可选。
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
