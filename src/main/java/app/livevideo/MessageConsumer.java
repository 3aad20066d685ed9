package app.livevideo;

import android.widget.EditText;

import com.valvivex.library.data.model.Message;

import app.livevideo.LittleVideoListAdapter.LittleVideoViewHolder;
import m.a.v.c;

/**
 * Once the message result arrives, the holder's input field is cleared.
 */
public final class MessageConsumer<T> implements c {
    @Override
    public void a(Object o) {
        // Anything other than a Message throws ClassCastException here.
        Message resultMsg = (Message) o;
        EditText editText = holder.editText;
        if (editText != null)
            editText.setText((CharSequence) null);
    }

    public MessageConsumer(LittleVideoViewHolder holder, CharSequence text) {
        this.holder = holder;
    }

    public final LittleVideoViewHolder holder;
}
