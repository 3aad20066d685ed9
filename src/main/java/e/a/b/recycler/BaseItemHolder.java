/*
 * Base view holder for advrecyclerview swipeable lists. It stores every value the
 * SwipeableItemViewHolder interface exchanges, so subclasses only bind views. The library writes
 * slide amounts, limits, state flags and swipe outcomes through the setters and reads them back
 * through the getters. Nothing here resets these values, so a recycled holder carries them over to
 * its next item unless a subclass or the adapter resets them.
 */
package e.a.b.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemState;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemViewHolder;

/**
 * Swipe state and amounts kept on the holder itself; every SwipeableItemViewHolder accessor reads
 * or writes these public fields.
 */
public abstract class BaseItemHolder extends RecyclerView.ViewHolder implements SwipeableItemViewHolder {

  /**
   * Within this class, only setSwipeResult and setAfterSwipeReaction write these two, and
   * getSwipeResult and getAfterSwipeReaction read them; both start at 0.
   */
  public int groupPosition = 0;
  public int childPosition = 0;
  /**
   * Reported as the proportional swipe amount mode flag; starts true.
   */
  public boolean swipeEnabled = true;
  public float offsetX;
  public float offsetY;
  /**
   * Right and left maxima come from positiveLimit and negativeLimit, down and up from
   * positiveBound and negativeBound. The left and up defaults are negative.
   */
  public float positiveLimit = 65536.0f;
  public float positiveBound = 65537.0f;
  public float negativeLimit = -65536.00f;
  public float negativeBound = -65537.00f;
  /**
   * The holder owns this SwipeableItemState; get and setSwipeStateFlags touch only its flags.
   */
  public SwipeableItemState swipeState = new SwipeableItemState();

  public BaseItemHolder(View itemView) {
    super(itemView);
  }

  @Override
  public boolean isProportionalSwipeAmountModeEnabled() {
    return swipeEnabled;
  }

  @Override
  public void setProportionalSwipeAmountModeEnabled(boolean enabled) {
    swipeEnabled = enabled;
  }

  @Override
  public int getSwipeStateFlags() {
    return swipeState.getFlags();
  }

  @Override
  public void setSwipeStateFlags(int state) {
    this.swipeState.setFlags(state);
  }

  @Override
  public float getSwipeItemHorizontalSlideAmount() {
    return offsetX;
  }

  @Override
  public float getSwipeItemVerticalSlideAmount() {
    return offsetY;
  }

  @Override
  public void setSwipeItemHorizontalSlideAmount(float offsetX) {
    this.offsetX = offsetX;
  }

  @Override
  public void setSwipeItemVerticalSlideAmount(float offsetY) {
    this.offsetY = offsetY;
  }

  /**
   * Empty, so a subclass that moves or fades views as the item slides must override it.
   */
  @Override
  public void onSlideAmountUpdated(float x, float y, boolean isUser) {

  }

  @Override
  public float getMaxRightSwipeAmount() {
    return positiveLimit;
  }

  @Override
  public float getMaxLeftSwipeAmount() {
    return negativeLimit;
  }

  @Override
  public float getMaxUpSwipeAmount() {
    return negativeBound;
  }

  @Override
  public float getMaxDownSwipeAmount() {
    return positiveBound;
  }

  @Override
  public void setMaxLeftSwipeAmount(float amount) {
    negativeLimit = amount;
  }

  @Override
  public void setMaxUpSwipeAmount(float amount) {
    negativeBound = amount;
  }

  @Override
  public void setMaxRightSwipeAmount(float amount) {
    positiveLimit = amount;
  }

  @Override
  public void setMaxDownSwipeAmount(float amount) {
    positiveBound = amount;
  }

  @Override
  public SwipeableItemState getSwipeState() {
    return swipeState;
  }

  /**
   * Returns what setSwipeResult stored in groupPosition; getAfterSwipeReaction below returns
   * childPosition in the same way.
   */
  @Override
  public int getSwipeResult() {
    return groupPosition;
  }

  @Override
  public int getAfterSwipeReaction() {
    return childPosition;
  }

  @Override
  public void setSwipeResult(int groupPosition) {
    this.groupPosition = groupPosition;
  }

  @Override
  public void setAfterSwipeReaction(int childPosition) {
    this.childPosition = childPosition;
  }
}
