/*
 * Implements the filter-sort row binding: each setter stores its value, marks a dirty bit and
 * requests a rebind, and executeBindings later copies the marked values onto the SortTextView. The
 * FilterAttrs becomes the view's tag, while the handler is wrapped in a reusable
 * SortClickListener. A click is debounced by a timestamp kept on the view, then toggles the sort
 * view and publishes its current filter attribute to the handler's sortFilter.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvivex.florist.R;
import com.valvivex.florist.view.SortTextView;

import app.category.GoodsViewModel;
import app.home.ClickGuard;
import androidx.databinding.DataBindingComponent;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilterSortItemBindingImpl extends FilterSortItemBinding    {

    // listeners
    public app.databinding2.FilterSortItemBindingImpl.SortClickListener clickListenerSortTextViewAndroidViewViewOnClickListener;

    public FilterSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FilterSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvivex.florist.view.SortTextView) bindings[0]
            );
        this.sortTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set every flag, and replaces them with only the
        // full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 24 is the filter attributes and 62 the handler; any other id is left unbound
        // and reported with false.
        if (variableId == 24) {
            setFilterAttrs((com.valvivex.florist.data.model.FilterAttrs) variable);
        } else if (variableId == 62) {
            setHandler((app.category.GoodsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFilterAttrs(@Nullable com.valvivex.florist.data.model.FilterAttrs filterAttrs) {
        this.mFilterAttrs = filterAttrs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.category.GoodsViewModel handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report is
        // ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during binding
            // marks a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.databinding2.FilterSortItemBindingImpl.SortClickListener handlerOnClickViewAndroidViewViewOnClickListenerNull = null;
        app.category.GoodsViewModel handler = mHandler;
        com.valvivex.florist.data.model.FilterAttrs filterAttrs = mFilterAttrs;

        // 0x5 is the handler bit or the full-rebind bit; after setFilterAttrs alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and the click listener is left as is.
        if ((dirtyFlags & 0x5L) != 0) {






                    if (handler != null) {


                        // One listener instance is reused across rebinds and only its target is
                        // swapped; with a null handler the view's listener is set to null instead.
                        if (clickListenerSortTextViewAndroidViewViewOnClickListener == null) {
                            clickListenerSortTextViewAndroidViewViewOnClickListener = new app.databinding2.FilterSortItemBindingImpl.SortClickListener();
                        }
                        clickListenerSortTextViewAndroidViewViewOnClickListener.value = handler;
                        handlerOnClickViewAndroidViewViewOnClickListenerNull = clickListenerSortTextViewAndroidViewViewOnClickListener;
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.sortTextView.setOnClickListener(handlerOnClickViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.sortTextView.setTag(filterAttrs);
        }
    }
    // Listener Stub Implementations
    public static class SortClickListener implements android.view.View.OnClickListener{
        public app.category.GoodsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            GoodsViewModel value = this.value;
            if (value == null) {
                throw new NullPointerException();
            }
            // the handler's click goes through the click-guard aspect
            JoinPoint joinPoint = Factory.makeJP(GoodsViewModel.onClickJoinPoint, value, value, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            // Scans the join point arguments for a View; the last View found, here the clicked
            // view itself, is the one whose click time is checked.
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.ensureInitialized();
                Object tag = clickedView.getTag(R.id.click_time);
                // A missing or non-Long tag counts as time 0, so the first click on a view passes
                // the check.
                long lastClickTime = tag instanceof Long ? ((Long) tag).longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within 600 ms
                if (currentTimeMillis - lastClickTime > 600) {
                    // Example: a click accepted at 1000 ms stores 1000; a click at 1500 gives 500,
                    // not over 600, and is dropped without touching the tag, while one at 1700
                    // gives 700 and is accepted.
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    SortTextView sortView = (SortTextView) arg0;
                    sortView.toggle();
                    // toggle runs first, so the attribute posted to sortFilter reflects the state
                    // after the toggle.
                    value.sortFilter.setValue(sortView.getCurrentFilterAttr());
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): filterAttrs
        flag 2 (0x4L): null
    flag mapping end*/
}
