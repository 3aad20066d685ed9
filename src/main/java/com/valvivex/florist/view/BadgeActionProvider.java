/*
 * Menu action provider that shows an icon with a count badge. The icon and count live in fields
 * and are applied when onCreateActionView inflates the view; later setBadge or setIcon calls also
 * update the views if they exist. Clicks on the whole view go through a delegate that reads the
 * listener at click time, so it may be set before or after inflation.
 */
package com.valvivex.florist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ActionProvider;

import com.valvivex.florist.R;

@Keep
public final class BadgeActionProvider extends ActionProvider {
    /**
     * Read on every click; while null, clicks do nothing.
     */
    public View.OnClickListener mOnClickListener;
    public int count;
    public Group mGroup;
    public int iconDrawable;
    public ImageView mIvIcon;
    public TextView mTvBadge;

    public final int getIconDrawable() {
        return this.iconDrawable;
    }

    public final void setIconDrawable(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Only stores the number; a view already inflated keeps its badge until setBadge is called.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public View onCreateActionView() {
        // Inflated with no parent, so the layout's root parameters are not applied here.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.menu_badge_provider, null, false);
        this.mIvIcon = (ImageView)view.findViewById(R.id.iv_icon);
        this.mTvBadge = (TextView)view.findViewById(R.id.tv_badge);
        this.mGroup = (Group)view.findViewById(R.id.group);
        // Applies values stored before inflation, so earlier setIcon, setIconDrawable or setBadge
        // calls still show.
        ImageView iconView = this.mIvIcon;
        if(iconView != null) {
            iconView.setImageResource(this.iconDrawable);
        }

        this.setBadge(this.count);
        view.setOnClickListener(new ClickDelegate());
        return view;
    }

    /**
     * Example: 5 shows the group with "5", 150 shows "99+", and 0 or a negative count hides the
     * group. Before inflation the views are null and only the count is kept.
     */
    public final void setBadge(int bgdCount) {
        this.count = bgdCount;
        if(bgdCount > 0) {
            View group = this.mGroup;
            if(group != null) {
                group.setVisibility(View.VISIBLE);
            }

            TextView badgeView = this.mTvBadge;
            if(badgeView != null) {
                // Counts above 99 are shown as "99+".
                String badgeText;
                if(bgdCount > 99) {
                    badgeText = "99+";
                } else {
                    badgeText = String.valueOf(bgdCount);
                }

                badgeView.setText(badgeText);
            }
        } else {
            View group = this.mGroup;
            if(group != null) {
                // The badge text keeps its last value while hidden.
                group.setVisibility(View.GONE);
            }
        }

    }

    public final void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Replaces the badge text without changing the count or visibility; the next setBadge
     * overwrites it. Does nothing before inflation.
     */
    public final void setTextInt(int textRes) {
        TextView badgeView = this.mTvBadge;
        if(badgeView != null) {
            badgeView.setText(textRes);
        }

    }

    public final void setText(CharSequence text) {
        TextView badgeView = this.mTvBadge;
        if(badgeView != null) {
            badgeView.setText(text);
        }

    }

    public final void setIcon(int iconDrawable) {
        this.iconDrawable = iconDrawable;
        ImageView iconView = this.mIvIcon;
        if(iconView != null) {
            iconView.setImageResource(iconDrawable);
        }

    }

    public BadgeActionProvider(Context context) {
        super(context);
        // The cart icon is the default until setIcon or setIconDrawable changes it.
        this.iconDrawable = R.drawable.ic_shopping_cart;
    }

    /** Forwards clicks on the action view to the listener set through setOnClickListener. */
    public final class ClickDelegate implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            View.OnClickListener listener = BadgeActionProvider.this.mOnClickListener;
            if(listener != null) {
                listener.onClick(v);
            }

        }

        public ClickDelegate() {
        }
    }
}
