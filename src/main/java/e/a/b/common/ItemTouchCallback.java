/*
 * Contract for drag, move, clear and swipe events on list items, given as integer positions.
 */
package e.a.b.common;

import android.view.View;

public interface ItemTouchCallback {

  void onDragStarted(int originPosition);

  void onItemMoved(int originPosition, int targetPosition);

  void onItemCleared(View viewHolder);

  void onSwipeStarted(int position);

  void onItemSwiped(int position, int direction);

}
