/*
 * Wires click handling for a header row made of one icon view and eight text labels. setViewModel
 * or invalidateAll marks the binding dirty and requests a rebind. executeBindings then creates the
 * two listener objects once, points them at the current view model and attaches them to the views.
 * The icon's listener navigates to the goods list with no filter, and each label's listener
 * navigates with a color filter taken from the label's first character. Both listeners drop a
 * repeat click on a view that comes within 600 ms of that view's last accepted click.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Properties;

import app.home.ClickGuard;
import app.cart.list.HomeAdapter;
import app.search.HomeToGoodsAction;

public class FilterBarBinding extends ItemHomeHeaderBinding {

    public final ConstraintLayout rootLayout;
    /**
     * executeBindings creates this on the first bind and reuses it on later binds, changing only
     * its viewModel field. The same instance serves all eight labels.
     */
    public ColorActionClickListener colorListener;
    public SearchAllClickListener allListener;
    /**
     * Starts with every bit set so the first executeBindings() binds everything. Bit 0x1 is set by
     * setViewModel and bit 0x2 by invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings scans the inflated tree for ten tagged views and returns them in an array
     * indexed by layout tag. The private constructor unpacks that array.
     */
    public FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, index 1 the icon and indices 2 to 9 the labels. The superclass
        // receives them in the order its constructor takes, which is not ascending index order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
        );
        // Clears the plain tags that mapBindings read to find each view. The click-time stamp set
        // later lives under a separate keyed tag, so this does not affect it.
        this.iconView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A setViewModel call that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeAdapter.HomeHeaderViewHolder viewModel = this.viewModel;
        SearchAllClickListener searchAllListener = null;
        // Either bit rebinds every listener: 0x1 from a new view model or 0x2 from invalidateAll.
        // With neither bit set, this pass changes nothing.
        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        ColorActionClickListener searchColorListener;
        // With a null view model both listeners stay null, so the calls below remove click
        // handling from all nine views. The cached listener objects are kept for reuse.
        if (dirtyFlagsViewModel != 0 && viewModel != null) {
            searchAllListener = this.allListener;
            if (searchAllListener == null) {
                searchAllListener = new SearchAllClickListener();
                this.allListener = searchAllListener;
            }
            searchAllListener.viewModel = viewModel;
            searchColorListener = this.colorListener;
            if (searchColorListener == null) {
                searchColorListener = new ColorActionClickListener();
                this.colorListener = searchColorListener;
            }
            searchColorListener.viewModel = viewModel;
        } else {
            searchColorListener = null;
        }
        if (dirtyFlagsViewModel != 0) {
            this.iconView.setOnClickListener(searchAllListener);
            this.textView1.setOnClickListener(searchColorListener);
            this.textView2.setOnClickListener(searchColorListener);
            this.textView3.setOnClickListener(searchColorListener);
            this.textView4.setOnClickListener(searchColorListener);
            this.textView5.setOnClickListener(searchColorListener);
            this.textView6.setOnClickListener(searchColorListener);
            this.textView7.setOnClickListener(searchColorListener);
            this.textView8.setOnClickListener(searchColorListener);
        }
    }
    // Listener Stub Implementations
    public static class ColorActionClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings sets this before the listener is attached. A click while it is null
         * reaches throw null and raises NullPointerException.
         */
        public HomeAdapter.HomeHeaderViewHolder viewModel;

        @Override
        public void onClick(android.view.View view) {
            HomeAdapter.HomeHeaderViewHolder viewModel = this.viewModel;
            if (viewModel == null) {
                throw null;
            }
            // The join point carries the view model as this and target and the clicked view as its
            // single argument. The loop below finds that view, and the debounce keys on it.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(HomeAdapter.HomeHeaderViewHolder.ON_SEARCH_COLOR_PART, viewModel, viewModel, view);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                // Ignore repeated clicks on the same view within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // Example: a view's first click at t=1000 compares against 0 and passes, storing
                // 1000. A click at 1400 gives 400, which is not above 600, so it is dropped and
                // the stamp stays 1000. A click at 1700 gives 700, passes, and stores 1700. A gap
                // of exactly 600 ms is dropped.
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("view");
                        throw null;
                    }
                    TextView textView = (TextView) view;
                    CharSequence text = textView.getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "(view as TextView).text");
                    // Takes only the first character as the color, so a label reading "Red"
                    // filters by "R". An empty label makes subSequence throw
                    // IndexOutOfBoundsException.
                    String color = text.subSequence(0, 1).toString();
                    Properties properties = new Properties(color, null, null, null, null, null, null, null);
                    String title = textView.getText().toString();
                    HomeToGoodsAction action = new HomeToGoodsAction(properties, null, title);
                    // Looks up the NavController from this view or its ancestors. If the row is
                    // not inside a navigation host, findNavController throws
                    // IllegalStateException.
                    androidx.navigation.Navigation.findNavController(view).navigate(action);
                }
            }
        }
    }
    public static class SearchAllClickListener implements android.view.View.OnClickListener{
        public HomeAdapter.HomeHeaderViewHolder viewModel;

        @Override
        public void onClick(android.view.View view) {
            HomeAdapter.HomeHeaderViewHolder viewModel = this.viewModel;
            if (viewModel == null) {
                throw null;
            }
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(HomeAdapter.HomeHeaderViewHolder.ON_SEARCH_ALL_PART, viewModel, viewModel, view);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                // Ignore repeated clicks on the same view within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("view");
                        throw null;
                    }
                    // Passes no properties and a fixed title string, so the destination receives
                    // no color filter.
                    HomeToGoodsAction action = new HomeToGoodsAction(null, null, "\u5168\u90e8\u5546\u54c1");
                    androidx.navigation.Navigation.findNavController(view).navigate(action);
                }
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 30, the id setViewModel announces, is handled. Any other id returns
        // false so the caller knows the variable was not consumed.
        if (variableId != 30) {
            return false;
        }
        setViewModel((HomeAdapter.HomeHeaderViewHolder) variable);
        return true;
    }

    @Override
    public void setViewModel(HomeAdapter.HomeHeaderViewHolder viewModel) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setViewModel or invalidateAll call until the next executeBindings
            // clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces, not ORs, the flags. Any pending 0x1 bit is folded in, since
                // executeBindings() checks both bits together.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
