/*
 * Infers keyboard show and hide from changes in the window's visible frame height, measured on
 * every global layout pass of the decor view. The first pass only records a baseline. Later passes
 * report drops or rises of more than 200 pixels to the optional listener and move the baseline.
 */
package e.a.b.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 键盘开关监听器
 */
public final class KeyboardWatcher {

  public final View decorView;
  public KeyboardListener listener;
  public int visibleHeight;

  public KeyboardWatcher(Activity activity) {

    decorView = activity.getWindow().getDecorView();
    decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

      Rect rect = new Rect();
      decorView.getWindowVisibleDisplayFrame(rect);
      int newHeight = rect.height();
      if (visibleHeight == 0) {
        visibleHeight = newHeight;
        return;
      }
      if (visibleHeight == newHeight) {
        return;
      }
      // Example: a baseline of 1800 and a new height of 1000 give onKeyboardShown(800) and a
      // baseline of 1000. A change of 200 or less leaves visibleHeight unchanged.
      if (visibleHeight - newHeight > 200) {
        if (listener != null) {
          listener.onKeyboardShown(visibleHeight - newHeight);
        }
        visibleHeight = newHeight;
        return;
      }
      if (newHeight - visibleHeight > 200) {
        if (listener != null) {
          listener.onKeyboardHidden(newHeight - visibleHeight);
        }
        visibleHeight = newHeight;
        return;
      }

    });
  }

  public interface KeyboardListener {

    void onKeyboardShown(int keyboardSize);

    void onKeyboardHidden(int keyboardSize);

  }

}
