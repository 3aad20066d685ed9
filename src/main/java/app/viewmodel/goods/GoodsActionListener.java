/*
 * Callback pair for raising or lowering the count of the item at an adapter position, given its
 * video view holder.
 */
package app.viewmodel.goods;

import app.livevideo.LittleVideoListAdapter;

public interface GoodsActionListener {
    void onItemIncrease(int position, LittleVideoListAdapter.LittleVideoViewHolder holder);

    void onItemDecrease(int position, LittleVideoListAdapter.LittleVideoViewHolder holder);
}
