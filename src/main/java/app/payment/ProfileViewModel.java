/*
 * Profile screen state and nickname editing. A text watcher copies each edit into nicknameLiveData
 * and posts a toast event, and the Done key calls saveNickname. saveNickname sends the nickname to
 * UserRepository only when it is non-blank and differs from the user's current one. On success,
 * NicknameUpdateCallback writes the saved name into the user and the nickname field and reports
 * success through mutableError.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.valvivex.library.data.model.ErrorMessage;
import com.valvivex.library.data.model.LoggedInUser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.user.repository.UserRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import e.a.b.common.Event;
import e.a.b.common.RequestViewModel;

public final class ProfileViewModel extends RequestViewModel {
    public static final JoinPoint.StaticPart changePasswordClickJoinPoint;
    public static final JoinPoint.StaticPart headImageClickJoinPoint;
    /**
     * Loaded user, or null when none is loaded; UserLoadedCallback fills it together with
     * nicknameLiveData.
     */
    public final ObservableField<LoggedInUser> userLiveData;
    public final ObservableField<String> nicknameLiveData;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> toastEvent;
    public final LiveData<Event<Unit>> toast;
    public final TextWatcher nicknameWatcher;
    public final TextView.OnEditorActionListener editorActionListener;
    public final UserRepository loginRepository;

    public final boolean hasNicknameChanged() {
        LoggedInUser value = this.userLiveData.get();
        String oldNickname = value != null ? value.getNickname() : null;
        String newNickname = this.nicknameLiveData.get();
        // A null or blank entry never counts as a change, so clearing the field cannot save an
        // empty name.
        if (newNickname == null || StringsKt.isBlank(newNickname))
            return false;
        // The comparison is exact, without trimming: with old "Rose", "Rose " counts as changed,
        // and with no user loaded any non-blank entry does.
        return !Intrinsics.areEqual(newNickname, oldNickname);
    }

    public final void saveNickname() {
        String nickname;
        if (this.hasNicknameChanged()) {
            // The nickname is read once and passed to the callback, so the value written back is
            // the one that was sent, even if the field is edited while the request runs.
            nickname = this.nicknameLiveData.get();
            this.loginRepository.updateNickname(nickname).compose(this.new ErrorHandlingTransformer()).subscribe(this.new CallbackObserver(this.new NicknameUpdateCallback(nickname)));
        }
    }


    public ProfileViewModel(UserRepository loginRepository) {
        super();
        this.loginRepository = loginRepository;
        this.userLiveData = new ObservableField<>();
        this.nicknameLiveData = new ObservableField<>();
        this.toastEvent = new androidx.lifecycle.MutableLiveData<>();
        this.toast = (LiveData) this.toastEvent;
        this.nicknameWatcher = (TextWatcher) (new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // String.valueOf keeps the field non-null, and every text change posts a new toast
                // event.
                ProfileViewModel.this.nicknameLiveData.set(String.valueOf(s));
                ProfileViewModel.this.toastEvent.setValue(new Event(Unit.INSTANCE));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.editorActionListener = (TextView.OnEditorActionListener) (new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the Done action is consumed; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ProfileViewModel.this.saveNickname();
                    return true;
                }
                return false;
            }
        });
    }


    static {
        Factory factory = new Factory("ProfileViewModel.kt", ProfileViewModel.class);
        changePasswordClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "changePasswordClick", "com.valvivex.florist.ui.mine.ProfileViewModel", "android.view.View", "view", "", "void"), 0);
        headImageClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "headImageClick", "com.valvivex.florist.ui.mine.ProfileViewModel", "android.view.View", "view", "", "void"), 0);
    }

    // the join points under the names the profile binding reads; set after the block above
    public static final JoinPoint.StaticPart changePasswordClickStaticPart = changePasswordClickJoinPoint;
    public static final JoinPoint.StaticPart headImageClickStaticPart = headImageClickJoinPoint;

    /**
     * Success handler for one nickname update, bound to the ProfileViewModel that started it; the
     * value passed to invoke is ignored.
     */
    public final class NicknameUpdateCallback extends Lambda implements Function1 {
        public final String newName;

        @Override
        public Object invoke(Object value) {
            LoggedInUser user = ProfileViewModel.this.userLiveData.get();
            if (user != null) {
                // The user object is changed in place, so userLiveData itself is not set again.
                user.setNickname(newName);
            }

            ProfileViewModel.this.nicknameLiveData.set(newName);
            // Success is reported through the inherited mutableError event as an ErrorMessage with
            // code 1.
            ProfileViewModel.this.mutableError.setValue((Event) (new Event(new ErrorMessage(1, "修改成功"))));
            return Unit.INSTANCE;
        }

        public NicknameUpdateCallback(String newName) {
            super(1);
            this.newName = newName;
        }
    }
}
