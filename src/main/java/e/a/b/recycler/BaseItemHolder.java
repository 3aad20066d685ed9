package e.a.b.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.library.base.swipe.SwipeState;
import app.library.base.swipe.Swipeable;

/**
 * Swipe state and positions kept on the holder itself; every Swipeable accessor reads or writes
 * these public fields.
 */
public abstract class BaseItemHolder extends RecyclerView.ViewHolder implements Swipeable {

  /**
   * Both positions start at 0 until set, so an unset holder reports group 0, child 0.
   */
  public int groupPosition = 0;
  public int childPosition = 0;
  public boolean swipeEnabled = true;
  public float offsetX;
  public float offsetY;
  /**
   * By default each bound sits one unit beyond its limit: 65536 versus 65537, and -65536 versus
   * -65537.
   */
  public float positiveLimit = 65536.0f;
  public float positiveBound = 65537.0f;
  public float negativeLimit = -65536.00f;
  public float negativeBound = -65537.00f;
  /**
   * The holder owns this SwipeState; get and setSwipeState touch only its state field.
   */
  public SwipeState swipeState = new SwipeState();

  public BaseItemHolder(View itemView) {
    super(itemView);
  }

  @Override
  public boolean isSwipeEnabled() {
    return swipeEnabled;
  }

  @Override
  public void setSwipeEnabled(boolean enabled) {
    swipeEnabled = enabled;
  }

  @Override
  public int getSwipeState() {
    return swipeState.state;
  }

  @Override
  public void setSwipeState(int state) {
    this.swipeState.state = state;
  }

  @Override
  public float getOffsetX() {
    return offsetX;
  }

  @Override
  public float getOffsetY() {
    return offsetY;
  }

  @Override
  public void setOffsetX(float offsetX) {
    this.offsetX = offsetX;
  }

  @Override
  public void setOffsetY(float offsetY) {
    this.offsetY = offsetY;
  }

  /**
   * No-op by default; subclasses override it to react to offsets.
   */
  @Override
  public void onSwipe(float x, float y, boolean isUser) {

  }

  @Override
  public float getPositiveLimit() {
    return positiveLimit;
  }

  @Override
  public float getNegativeLimit() {
    return negativeLimit;
  }

  @Override
  public float getNegativeBound() {
    return negativeBound;
  }

  @Override
  public float getPositiveBound() {
    return positiveBound;
  }

  @Override
  public int getGroupPosition() {
    return groupPosition;
  }

  @Override
  public int getChildPosition() {
    return childPosition;
  }

  @Override
  public void setGroupPosition(int groupPosition) {
    this.groupPosition = groupPosition;
  }

  @Override
  public void setChildPosition(int childPosition) {
    this.childPosition = childPosition;
  }
}
