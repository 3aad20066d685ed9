/*
 * Abstract binding base for the comment_fragment layout, holding typed references to twelve
 * buttons and a ViewFlipper. The concrete subclass finds these views in the inflated layout and
 * passes them to the constructor. inflate obtains that subclass through the data binding registry
 * for the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.ui.order.OrderCommentViewModel;

/**
 * Binding for the comment_fragment layout. A concrete subclass supplies setViewModel, which holds
 * the model in viewModel.
 */
public abstract class CommentFragmentBinding extends ViewDataBinding {

  public final Button button0;

  public final Button button1;

  public final Button button10;

  public final Button button11;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  public final Button button5;

  public final Button button6;

  public final Button button7;

  public final Button button8;

  public final Button button9;

  protected OrderCommentViewModel viewModel;

  public final ViewFlipper viewFlipper;

  /**
   * Only assigns fields; the parameter order does not follow the button numbering, with button8 to
   * button11 coming after viewFlipper, so callers must match positions exactly.
   */
  public CommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button0, Button button1, Button button2, Button button3, Button button4,
      Button button5, Button button6, Button button7, ImageView flower1, ImageView flower2,
      ImageView flower3, ImageView flower4, TextView flowerText1, TextView flowerText2,
      TextView flowerText3, TextView flowerText4, ViewFlipper viewFlipper, Button button8,
      Button button9, Button button10, Button button11) {
    // _localFieldCount tells the base class how many observable slots to reserve for the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.viewFlipper = viewFlipper;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.button11 = button11;
  }

  public abstract void setViewModel(OrderCommentViewModel viewModel);

  /**
   * Inflates comment_fragment with the default binding component and casts the result, which
   * assumes the layout maps to a subclass of this type; with attachToRoot false, root only
   * supplies layout parameters.
   */
  public static CommentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (CommentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_fragment, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
