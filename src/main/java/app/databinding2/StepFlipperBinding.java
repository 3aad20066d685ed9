/*
 * Binds an OrderCommentViewModel to a four-step flow. A ViewFlipper shows one step at a time,
 * stepText shows R.string.step formatted with commentStatus, and twelve buttons record answers.
 * Each button's listener writes 0, 1 or null into one slot of viewModel.options, then moves
 * commentStatus to the next step, or calls submit for the last slot. A status change sets dirty
 * bit 0x1, setViewModel 0x2 and invalidateAll 0x4. executeBindings re-attaches listeners only for
 * 0x2 or 0x4, and refreshes text and flipper for any bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.ui.order.OrderCommentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

public class StepFlipperBinding extends CommentFragmentBinding {

    /**
     * Puts the number and title views of the four steps at slots 15 to 22. Slots 0 to 14 are the
     * tagged views that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public StepFlipperBinding.ClearOption0Listener mClearOption0Listener;
    /**
     * This and the other listener fields beside it, twelve in all, are created on the first pass
     * that has a view model, then reused with only their viewModel field replaced.
     */
    public StepFlipperBinding.SetOption2ToOneListener mSetOption2ToOneListener;
    public StepFlipperBinding.SetOption0ToOneListener mSetOption0ToOneListener;
    public StepFlipperBinding.ClearOption2Listener mClearOption2Listener;
    public StepFlipperBinding.SetOption2ToZeroListener mSetOption2ToZeroListener;
    public StepFlipperBinding.SetOption0ToZeroListener mSetOption0ToZeroListener;
    public StepFlipperBinding.SetOption1ToOneListener mSetOption1ToOneListener;
    public StepFlipperBinding.SetOption3ToOneListener mSetOption3ToOneListener;
    public StepFlipperBinding.SetOption3ToZeroListener mSetOption3ToZeroListener;
    public StepFlipperBinding.ClearOption3Listener mClearOption3Listener;
    public StepFlipperBinding.ClearOption1Listener mClearOption1Listener;
    public StepFlipperBinding.SetOption1ToZeroListener mSetOption1ToZeroListener;
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView stepText;

    static {
        sViewsWithIds.put(R.id.number1, 15);
        sViewsWithIds.put(R.id.title1, 16);
        sViewsWithIds.put(R.id.number2, 17);
        sViewsWithIds.put(R.id.title2, 18);
        sViewsWithIds.put(R.id.number3, 19);
        sViewsWithIds.put(R.id.title3, 20);
        sViewsWithIds.put(R.id.number4, 21);
        sViewsWithIds.put(R.id.title4, 22);
    }

    public StepFlipperBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 23 slots: 0 is the root layout, 1 is stepText, 2 is the flipper, 3 to 14 are the twelve
        // buttons and 15 to 22 are the step images and titles from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private StepFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slot numbers do not run in
        // sequence. button0 to button11 and viewFlipper are declared in that superclass.
        super(
            bindingComponent, root, 1,
            (Button) bindings[5],
            (Button) bindings[8],
            (Button) bindings[11],
            (Button) bindings[14],
            (Button) bindings[4],
            (Button) bindings[7],
            (Button) bindings[10],
            (Button) bindings[13],
            (ImageView) bindings[15],
            (ImageView) bindings[17],
            (ImageView) bindings[19],
            (ImageView) bindings[21],
            (TextView) bindings[16],
            (TextView) bindings[18],
            (TextView) bindings[20],
            (TextView) bindings[22],
            (ViewFlipper) bindings[2],
            (Button) bindings[3],
            (Button) bindings[6],
            (Button) bindings[9],
            (Button) bindings[12]);
        // Clears the tags of each bound view after mapBindings has used them; the closing
        // invalidateAll makes the first pass bind everything.
        this.button0.setTag(null);
        this.button1.setTag(null);
        this.button10.setTag(null);
        this.button11.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepText = (TextView) bindings[1];
        this.stepText.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.viewFlipper.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a status set by a click during this
        // pass schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderCommentViewModel viewModel = this.viewModel;
        StepFlipperBinding.SetOption3ToZeroListener option3Zero;
        StepFlipperBinding.SetOption3ToOneListener option3One;
        StepFlipperBinding.ClearOption3Listener clearOption3;
        StepFlipperBinding.SetOption2ToOneListener option2One;
        StepFlipperBinding.ClearOption0Listener clearOption0;
        java.lang.String javaLangStringViewModelCommentStatus;
        StepFlipperBinding.ClearOption2Listener clearOption2;
        StepFlipperBinding.SetOption0ToZeroListener option0Zero;
        StepFlipperBinding.SetOption1ToZeroListener option1Zero;
        StepFlipperBinding.SetOption1ToOneListener option1One;
        StepFlipperBinding.ClearOption1Listener clearOption1;
        StepFlipperBinding.SetOption0ToOneListener option0One;
        StepFlipperBinding.SetOption2ToZeroListener option2Zero;
        int viewModelCommentStatusGet;

        if ((dirtyFlags & 7L) != 0) {
            // Listeners are refreshed only for a new view model or a full refresh. A plain status
            // change skips this and the button assignments below, so the attached listeners stay
            // in place.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                clearOption0 = mClearOption0Listener;
                if (clearOption0 == null) {
                    clearOption0 = new StepFlipperBinding.ClearOption0Listener();
                    mClearOption0Listener = clearOption0;
                }
                clearOption0.viewModel = viewModel;
                option2One = mSetOption2ToOneListener;
                if (option2One == null) {
                    option2One = new StepFlipperBinding.SetOption2ToOneListener();
                    mSetOption2ToOneListener = option2One;
                }
                option2One.viewModel = viewModel;
                option0One = mSetOption0ToOneListener;
                if (option0One == null) {
                    option0One = new StepFlipperBinding.SetOption0ToOneListener();
                    mSetOption0ToOneListener = option0One;
                }
                option0One.viewModel = viewModel;
                clearOption2 = mClearOption2Listener;
                if (clearOption2 == null) {
                    clearOption2 = new StepFlipperBinding.ClearOption2Listener();
                    mClearOption2Listener = clearOption2;
                }
                clearOption2.viewModel = viewModel;
                option2Zero = mSetOption2ToZeroListener;
                if (option2Zero == null) {
                    option2Zero = new StepFlipperBinding.SetOption2ToZeroListener();
                    mSetOption2ToZeroListener = option2Zero;
                }
                option2Zero.viewModel = viewModel;
                option0Zero = mSetOption0ToZeroListener;
                if (option0Zero == null) {
                    option0Zero = new StepFlipperBinding.SetOption0ToZeroListener();
                    mSetOption0ToZeroListener = option0Zero;
                }
                option0Zero.viewModel = viewModel;
                option1One = mSetOption1ToOneListener;
                if (option1One == null) {
                    option1One = new StepFlipperBinding.SetOption1ToOneListener();
                    mSetOption1ToOneListener = option1One;
                }
                option1One.viewModel = viewModel;
                option3One = mSetOption3ToOneListener;
                if (option3One == null) {
                    option3One = new StepFlipperBinding.SetOption3ToOneListener();
                    mSetOption3ToOneListener = option3One;
                }
                option3One.viewModel = viewModel;
                option3Zero = mSetOption3ToZeroListener;
                if (option3Zero == null) {
                    option3Zero = new StepFlipperBinding.SetOption3ToZeroListener();
                    mSetOption3ToZeroListener = option3Zero;
                }
                option3Zero.viewModel = viewModel;
                clearOption3 = mClearOption3Listener;
                if (clearOption3 == null) {
                    clearOption3 = new StepFlipperBinding.ClearOption3Listener();
                    mClearOption3Listener = clearOption3;
                }
                clearOption3.viewModel = viewModel;
                clearOption1 = mClearOption1Listener;
                if (clearOption1 == null) {
                    clearOption1 = new StepFlipperBinding.ClearOption1Listener();
                    mClearOption1Listener = clearOption1;
                }
                clearOption1.viewModel = viewModel;
                option1Zero = mSetOption1ToZeroListener;
                if (option1Zero == null) {
                    option1Zero = new StepFlipperBinding.SetOption1ToZeroListener();
                    mSetOption1ToZeroListener = option1Zero;
                }
                option1Zero.viewModel = viewModel;
            } else {
                // With no view model every listener is null, so the buttons lose their click
                // handlers when this pass assigns them.
                option0Zero = null;
                option1Zero = null;
                option1One = null;
                clearOption0 = null;
                option2One = null;
                clearOption3 = null;
                option3One = null;
                option3Zero = null;
                clearOption1 = null;
                option2Zero = null;
                option0One = null;
                clearOption2 = null;
            }

            ObservableInt viewModelCommentStatus;
            if (viewModel != null) {
                viewModelCommentStatus = viewModel.commentStatus;
            } else {
                viewModelCommentStatus = null;
            }
            // Registers commentStatus as local field 0 so its changes reach onFieldChange; a null
            // view model registers nothing.
            updateRegistration(0, viewModelCommentStatus);
            if (viewModelCommentStatus != null) {
                viewModelCommentStatusGet = viewModelCommentStatus.get();
            } else {
                // A missing view model reads as status 0.
                viewModelCommentStatusGet = 0;
            }
            // Formats R.string.step with the status as its one argument, for example 2 while the
            // second step is showing.
            javaLangStringViewModelCommentStatus = stepText.getResources().getString(R.string.step, Integer.valueOf(viewModelCommentStatusGet));
        } else {
            clearOption2 = null;
            option0Zero = null;
            option1Zero = null;
            option1One = null;
            clearOption0 = null;
            option2One = null;
            clearOption3 = null;
            option3One = null;
            option3Zero = null;
            option0One = null;
            clearOption1 = null;
            option2Zero = null;
            viewModelCommentStatusGet = 0;
            javaLangStringViewModelCommentStatus = null;
        }
        // Button to listener pairs: button0, button1, button10 and button11 clear options 0 to 3;
        // button2 to button5 set options 0 to 3 to 0; button6 to button9 set options 0 to 3 to 1.
        if ((dirtyFlags & 6L) != 0) {
            this.button0.setOnClickListener(clearOption0);
            this.button1.setOnClickListener(clearOption1);
            this.button10.setOnClickListener(clearOption2);
            this.button11.setOnClickListener(clearOption3);
            this.button2.setOnClickListener(option0Zero);
            this.button3.setOnClickListener(option1Zero);
            this.button4.setOnClickListener(option2Zero);
            this.button5.setOnClickListener(option3Zero);
            this.button6.setOnClickListener(option0One);
            this.button7.setOnClickListener(option1One);
            this.button8.setOnClickListener(option2One);
            this.button9.setOnClickListener(option3One);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.stepText, javaLangStringViewModelCommentStatus);
            ViewFlipper flipper = this.viewFlipper;
            // steps are numbered from 1, the flipper's children from 0
            int currentStep = flipper.indexOfChild(flipper.getCurrentView()) + 1;
            // At most one showNext or showPrevious runs per pass, so the flipper moves one child
            // at a time. Example: status 3 while child 1 shows gives currentStep 2; 3 is greater,
            // so showNext moves to child 2. Status 0 from a null view model is below every shown
            // step and calls showPrevious.
            if (viewModelCommentStatusGet > currentStep) {
                flipper.showNext();
            } else if (viewModelCommentStatusGet < currentStep) {
                flipper.showPrevious();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable OrderCommentViewModel Variable) {
        // The field is set before bit 0x2 so the pass that requestRebind schedules reads the new
        // model; 62 is the id setVariable also accepts.
        this.viewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 62 returns false and leaves the view model unchanged.
        if (variableId != 62) {
            return false;
        }
        setViewModel((OrderCommentViewModel) variable);
        return true;
    }

    /**
     * fieldId 0 is the id ObservableInt sends from set. ObservableInt notifies only when the value
     * differs, so a click whose target step is already current requests no pass.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only commentStatus, registered as local field 0, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt viewModelCommentStatus = (ObservableInt) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops the other bits. 0x4 alone passes both masks, so listeners, step
            // text and flipper are all rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class SetOption1ToZeroListener implements View.OnClickListener {
        /**
         * Each listener keeps the view model from the last pass that had one. It is attached only
         * while that model is non-null, and onClick uses it without a check.
         */
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // Slot 1 is answered on step 2 and moves the flow to step 3; likewise slot 0 moves to
            // 2, slot 2 to 4, and slot 3 calls submit instead.
            viewModel.options[1] = 0;
            viewModel.commentStatus.set(3);
        }
    }
    public static class ClearOption1Listener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // null leaves the slot without an answer but still moves the flow on to step 3.
            viewModel.options[1] = null;
            viewModel.commentStatus.set(3);
        }
    }
    public static class ClearOption3Listener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // The last slot does not change commentStatus, so the flipper stays on the fourth step
            // while submit runs.
            viewModel.options[3] = null;
            viewModel.submit();
        }
    }
    public static class SetOption3ToZeroListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // Each slot holds 0, 1 or null, one state for each of the three buttons that write it.
            viewModel.options[3] = 0;
            viewModel.submit();
        }
    }
    public static class SetOption3ToOneListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[3] = 1;
            viewModel.submit();
        }
    }
    public static class SetOption1ToOneListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[1] = 1;
            viewModel.commentStatus.set(3);
        }
    }
    public static class SetOption0ToZeroListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // The answer is stored before the status changes, so anything observing commentStatus
            // already finds it in options.
            viewModel.options[0] = 0;
            viewModel.commentStatus.set(2);
        }
    }
    public static class SetOption2ToZeroListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[2] = 0;
            // Moves from step 3 to step 4, the last step before submit.
            viewModel.commentStatus.set(4);
        }
    }
    public static class ClearOption2Listener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[2] = null;
            viewModel.commentStatus.set(4);
        }
    }
    public static class SetOption0ToOneListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[0] = 1;
            viewModel.commentStatus.set(2);
        }
    }
    public static class SetOption2ToOneListener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[2] = 1;
            viewModel.commentStatus.set(4);
        }
    }
    public static class ClearOption0Listener implements View.OnClickListener {
        public OrderCommentViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.options[0] = null;
            viewModel.commentStatus.set(2);
        }
    }
}
