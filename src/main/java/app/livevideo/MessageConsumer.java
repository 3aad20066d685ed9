/*
 * RxJava consumer that clears the holder's edit text when a message result arrives.
 */
package app.livevideo;

import android.widget.EditText;

import com.valvivex.library.data.model.Message;

import app.livevideo.LittleVideoListAdapter.LittleVideoViewHolder;
import io.reactivex.functions.Consumer;

public final class MessageConsumer<T> implements Consumer {
    @Override
    public void accept(Object o) {
        Message resultMsg = (Message) o;
        EditText editText = holder.editText;
        // The edit text may be null, in which case nothing happens.
        if (editText != null)
            editText.setText((CharSequence) null);
    }

    public MessageConsumer(LittleVideoViewHolder holder, CharSequence text) {
        this.holder = holder;
    }

    public final LittleVideoViewHolder holder;
}
