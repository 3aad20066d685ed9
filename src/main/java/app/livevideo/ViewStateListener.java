/*
 * Keyboard listener that, once the keyboard is hidden, shows the holder's button bar again and
 * hides its edit text; showing the keyboard changes nothing.
 */
package app.livevideo;

import android.widget.EditText;
import android.widget.RelativeLayout;

import app.livevideo.LittleVideoListAdapter.LittleVideoViewHolder;
import e.a.b.common.KeyboardWatcher.KeyboardListener;

public final class ViewStateListener implements KeyboardListener {

    @Override
    public void onKeyboardShown(int height) {

    }

    @Override
    public void onKeyboardHidden(int height) {
        RelativeLayout buttonBar = holder.buttonBar;
        // Each view is null-checked separately, so a missing one does not stop the other from
        // updating.
        if(buttonBar!=null)
            buttonBar.setVisibility(RelativeLayout.VISIBLE);

        EditText editText = holder.editText;
        if (editText != null)
            editText.setVisibility(RelativeLayout.GONE);
    }

    public ViewStateListener(LittleVideoViewHolder holder) {
        this.holder = holder;
    }

    public final LittleVideoViewHolder holder;
}
