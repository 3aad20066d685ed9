/*
 * Declares the abstract binding for a layout made of a single video play view, with bindable slots
 * for a live show view model and a goods action listener. A concrete subclass supplies
 * setViewModel and decides how the view model reaches the view, while setActionListener here only
 * stores its argument.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.goods.GoodsActionListener;
import app.viewmodel.goods.LiveShowViewModel;
import com.valvivex.florist.ui.live.videolist.AlivcVideoPlayView;

public abstract class AbstractVideoPlayBinding extends ViewDataBinding  {

    @Bindable
    public LiveShowViewModel mViewModel;

    @Bindable
    public GoodsActionListener mActionListener;

    public final AlivcVideoPlayView videoPlayView;
    public AbstractVideoPlayBinding(Object component, View root, int localFieldCount
        , AlivcVideoPlayView videoPlayView
        ) {
        super(component, root, localFieldCount);
        this.videoPlayView = videoPlayView;
    }
    /**
     * VideoPlayBindingImpl implements this by storing the model, marking it dirty and scheduling a
     * rebind that reloads the player's list.
     */
    public abstract void setViewModel(@Nullable LiveShowViewModel ViewModel);

    /** Keeps the screen that handles the goods actions; the layout binds nothing to it. */
    public void setActionListener(@Nullable GoodsActionListener actionListener) {
        this.mActionListener = actionListener;
    }

}
