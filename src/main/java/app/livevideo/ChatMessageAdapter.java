/*
 * Shows each chat line in messages as a plain white TextView, one row per entry. The list is
 * public and mutable, and the adapter reads it directly for every bind and count, so a caller that
 * changes it must call a notify method before the next layout.
 */
package app.livevideo;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat lines of a live show, newest first; callers add to messages and notify.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    public final List<CharSequence> messages = new ArrayList<>();

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public MessageHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built in code rather than inflated, so it has no layout params until the
        // RecyclerView gives it defaults.
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(Color.WHITE);
        return new MessageHolder(textView);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // position indexes straight into messages, so the list must not change between a notify
        // and the bind it triggers.
        holder.textView.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
