/*
 * Holder for a list's loading and error row. It looks up the progress bar, retry button, error
 * text and error image in the given view. Retry clicks are routed by the current networkState: a
 * failed first load calls the retry callback, and an empty first load passes the clicked view to
 * the go-around callback.
 */
package app.list.adapter.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;

import e.a.b.common.LoadStatus;
import e.a.b.common.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public final Function0<Unit> retryCallback;
    public final Button retryButton;
    public final TextView errorMessage;
    public final ImageView errorImage;
    public final Function1<View, Unit> goAroundCallback;
    public final ProgressBar progressBar;

    /**
     * Assigned from outside; the button reads it at click time, and a click while it is null does
     * nothing.
     */
    public NetworkState networkState;

    public LoadStateViewHolder(View view, Function0<Unit> callback, Function1<? super View, Unit> goAround) {
        super(view);
        // All three arguments must be non-null, and the checks run before any field is set.
        if (view == null) {
            Intrinsics.throwNpe("view");
            throw null;
        }
        if (callback == null) {
            Intrinsics.throwNpe("retryCallback");
            throw null;
        }
        if (goAround == null) {
            Intrinsics.throwNpe("goAround");
            throw null;
        }
        this.retryCallback = callback;
        this.goAroundCallback = (Function1<View, Unit>) goAround;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.progressBar = progressBar;
        Button retry = (Button) view.findViewById(R.id.retry_button);
        this.retryButton = retry;
        TextView errorMsg = (TextView) view.findViewById(R.id.error_msg);
        this.errorMessage = errorMsg;
        ImageView error_image = (ImageView) view.findViewById(R.id.imageView2);
        this.errorImage = error_image;

        // Statuses other than the two tested below make the click do nothing.
        retryButton.setOnClickListener(v -> {
            NetworkState networkState;
            LoadStateViewHolder loadStateViewHolder = LoadStateViewHolder.this;
            networkState = loadStateViewHolder.networkState;
            if (networkState != null) {
                if (networkState.status == LoadStatus.INITIALIZE_FAILED) {
                    loadStateViewHolder.retryCallback.invoke();
                }
                if (networkState.status == LoadStatus.INITIALIZE_EMPTY) {
                    loadStateViewHolder.goAroundCallback.invoke(v);
                }
            }

        });
    }

    /**
     * Maps true to View.VISIBLE and false to View.GONE.
     */
    public static final int toVisibility(boolean visible) {
        // For example, toVisibility(false) returns GONE, which hides the view and also frees its
        // layout space, unlike INVISIBLE.
        return visible ? View.VISIBLE : View.GONE;
    }

}
