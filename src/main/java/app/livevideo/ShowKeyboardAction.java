/*
 * Runnable that focuses the holder's edit text and asks the input method manager to show the soft
 * keyboard for it. Each step is skipped when the edit text, the context or the service is missing.
 */
package app.livevideo;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.livevideo.LittleVideoListAdapter.LittleVideoViewHolder;

public final class ShowKeyboardAction implements Runnable {
    @Override
    public final void run() {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        EditText editText = holder.editText;
        if(editText!=null)
            editText.requestFocus();
        Context context = holder.itemView.getContext();
        Object systemService;
        if(context!=null)
            systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        else
            systemService = null;
        // The instanceof test also yields null when the service lookup returned null.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager? (InputMethodManager)systemService: null;
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        if(inputMethodManager!=null)
            inputMethodManager.showSoftInput(holder.editText,InputMethodManager.SHOW_FORCED);
    }

    public ShowKeyboardAction(LittleVideoViewHolder holder){
        this.holder = holder;
    }

    public final LittleVideoViewHolder holder;
}
