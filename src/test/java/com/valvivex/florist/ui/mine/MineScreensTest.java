/*
 * Three tests drive the screens under the mine tab. Each first registers a fresh phone through the
 * remote data source: it asks for a "register" SMS code, then registers with the captcha that
 * TestBackend recorded for that phone and purpose. The tests then work each screen through its
 * data binding and log back in as the shared test user at the end. Screens load and navigate
 * asynchronously, so the helpers poll with waitFor. binding waits until the nav host's current
 * fragment has a binding of the wanted type, and row lays out a list until a view id appears. pick
 * taps a drop-down entry, addresses reads the backend, and photo writes a small PNG.
 */
package com.valvivex.florist.ui.mine;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.ui.MainActivity;
import com.valvivex.florist.ui.user.RegisterActivity;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.AddressBookEditBinding;
import app.databinding2.AddressBookFragmentBinding;
import app.databinding2.AddressItemBinding2;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ForgetPasswordBinding;
import app.databinding2.LoginFragmentBinding;
import app.databinding2.MineBinding;
import app.databinding2.ResetPasswordBindingImpl;
import app.databinding2.UserProfileBinding;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import e.a.b.common.RxUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens the mine tab leads to. A user who forgot the password resets it from the
 * login screen (phone, SMS code, new password) and logs in with it, then changes it in the
 * profile. The mine tab shows the logged-in user, the profile edits the nickname and the
 * head image, log out brings back the log-in and register buttons. The address book adds
 * an address through the form and its region pickers, lists, edits, picks (select mode) and deletes it. Each registers
 * its own user and ends logged in as the shared test user.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Set afresh in setUp for each test.
     */
    private UserRepository users;

    @Before
    public void setUp() {
        TestBackend.get();
        users = RepositoryProvider.getUserRepository();
    }

    @Test
    public void resetAForgottenPasswordThenChangeIt() {
        // The backend keeps the code it issued, keyed by phone and purpose, so registering can
        // pass the right captcha without any screen.
        await(RxUtils.transform(users.remoteDataSource.getSMSCode("13900000902", "123456", "register")));
        // The user is not saved here, so the app stays logged out and the login screen is what the
        // test drives.
        await(RxUtils.transform(users.remoteDataSource.register("13900000902", "forgotten1", TestBackend.get().captcha("13900000902", "register"))));

        // isLogin set to true opens the activity on its login screen rather than registration.
        RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("isLogin", true)).setup().get();
        LoginFragmentBinding loginForm = binding(login, LoginFragmentBinding.class);
        loginForm.passwordInput.setText("13900000902"); // the input under the 手机号 hint
        loginForm.loginButton.performClick();   // the 忘记密码 link

        // The forget screen is expected to carry over the phone typed on the login screen, as
        // checked next.
        ForgetPasswordBinding forget = binding(login, ForgetPasswordBinding.class);
        assertEquals("13900000902", forget.phoneNumberInput.getText().toString());
        forget.sendSmsButton.performClick();
        // A "forget_password" captcha exists only once the send-SMS request has reached the
        // backend, so the test waits for it before typing it in.
        waitFor(() -> TestBackend.get().captcha("13900000902", "forget_password") != null);
        forget.captchaInput.setText(TestBackend.get().captcha("13900000902", "forget_password"));
        forget.nextButton.performClick();

        ResetPasswordBindingImpl reset = binding(login, ResetPasswordBindingImpl.class);
        reset.newPasswordInput.setText("remembered2");
        reset.confirmPasswordInput.setText("remembered2");
        reset.submitButton.performClick();

        // Leaving the reset destination marks the reset as done. A login with the new password
        // then proves it on the backend and saves the user for the profile screen.
        waitFor(() -> destination(login) != R.id.resetPasswordFragment);
        await(RxUtils.transform(users.remoteDataSource.login("13900000902", "remembered2")).doOnSuccess(new SaveUserConsumer<>(users)));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        UserProfileBinding profileForm = binding(profile, UserProfileBinding.class);
        profileForm.changePasswordButton.performClick();
        ChangePasswordBinding change = binding(profile, ChangePasswordBinding.class);
        change.oldPasswordInput.setText("remembered2");
        change.newPasswordInput.setText("changed3");
        change.confirmPasswordInput.setText("changed3");
        change.submitButton.performClick();

        // Returning to profileFragment and the toast together show the change succeeded.
        waitFor(() -> destination(profile) == R.id.profileFragment);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // This login succeeds only if the backend now holds "changed3"; the mobile shows it is the
        // same account.
        assertEquals("13900000902", await(RxUtils.transform(users.remoteDataSource.login("13900000902", "changed3"))).getMobile());
        // the other classes' screens expect the shared test user
        await(RxUtils.transform(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
    }

    @Test
    public void mineTabProfileNicknameAndLogout() {
        await(RxUtils.transform(users.remoteDataSource.getSMSCode("13900000903", "123456", "register")));
        // This time the new user is saved, so MainActivity opens logged in as them.
        await(RxUtils.transform(users.remoteDataSource.register("13900000903", "tulips11", TestBackend.get().captcha("13900000903", "register")))
                .doOnSuccess(new SaveUserConsumer<>(users)));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        MineBinding mine = binding(main, MineBinding.class);
        // Without a nickname the masked phone is shown: first three digits, four stars, last four,
        // so 13900000903 gives 139****0903.
        waitFor(() -> "139****0903".contentEquals(mine.nicknameText.getText()));
        // The log-in and register row stays hidden while someone is logged in.
        assertEquals(View.GONE, mine.actionLayout.getVisibility());

        mine.profileText.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        UserProfileBinding form = binding(profile, UserProfileBinding.class);
        waitFor(() -> "139****0903".contentEquals(form.nicknameInput.getText()));
        form.nicknameInput.setText("Lily");
        // The save action is enabled only after the nickname differs, so it is not invoked while
        // still disabled.
        waitFor(() -> shadowOf(profile).getOptionsMenu().findItem(R.id.action_save).isEnabled());
        shadowOf(profile).getOptionsMenu().performIdentifierAction(R.id.action_save, 0);
        // The local current user is checked first, then the backend's copy, so the save is seen on
        // both sides.
        waitFor(() -> "Lily".equals(users.currentUser.getNickname()));
        assertEquals("Lily", await(RxUtils.transform(users.remoteDataSource.getUser())).getNickname());

        form.contentLayout.performClick(); // the 头像 row
        Intent headImage = shadowOf(profile).getNextStartedActivity();
        assertEquals(HeadImageActivity.class.getName(), headImage.getComponent().getClassName());
        HeadImageActivity avatar = Robolectric.buildActivity(HeadImageActivity.class, headImage).setup().get();
        // The gallery action comes before the listener call below, since that launch is what sets
        // the result listener used there.
        shadowOf(avatar).getOptionsMenu().performIdentifierAction(R.id.action_gallery, 0);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo().getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked))); // the gallery's answer
        // Each poll fetches the user from the backend again, until the uploaded head image is
        // recorded.
        waitFor(() -> await(RxUtils.transform(users.remoteDataSource.getUser())).getHeaderImg() != null);
        avatar.finish();
        profile.finish();

        // Pausing and resuming the shell gives the mine tab a new resume; the new nickname is
        // expected only after it.
        controller.pause().resume();
        waitFor(() -> "Lily".contentEquals(mine.nicknameText.getText()));
        mine.nameText.performClick(); // 退出登录
        // After logout the log-in and register row comes back and the user block hides, as checked
        // next alongside the repository.
        waitFor(() -> mine.actionLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.contentLayout.getVisibility());
        assertFalse(await(users.checkLoggedIn()));

        // the other classes' screens expect the shared test user
        await(RxUtils.transform(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        String phone = "13900000904";
        await(RxUtils.transform(users.remoteDataSource.getSMSCode(phone, "123456", "register")));
        await(RxUtils.transform(users.remoteDataSource.register(phone, "daisies4", TestBackend.get().captcha(phone, "register")))
                .doOnSuccess(new SaveUserConsumer<>(users)));
        // The shell opens logged in as the address test's own user, so the book starts empty.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        binding(main, MineBinding.class).orderText.performClick(); // 收货地址
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressBookActivity.class.getName(), next.getComponent().getClassName());
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, next).setup().get();
        RecyclerView list = binding(book, AddressBookFragmentBinding.class).recyclerView;

        // The add-address row is the first row the empty list shows.
        row(list, R.id.addAddress).performClick(); // 新增收货地址
        AddressBookEditBinding form = binding(book, AddressBookEditBinding.class);
        form.nameEdit.setText("Mei");
        form.phoneEdit.setText("13912345678");
        pick(form.provinceSelect, 1);  // 云南省
        pick(form.citySelect, 0);    // 昆明市
        pick(form.districtSelect, 1);      // 官渡区
        // a new province clears the city and district, and its cities show in full
        pick(form.provinceSelect, 0);  // 浙江省
        // Picking a new province clears city and district asynchronously, hence the wait.
        waitFor(() -> form.citySelect.length() == 0 && form.districtSelect.length() == 0);
        // The city list must show all two cities, not a list filtered by the earlier city text.
        waitFor(() -> form.citySelect.getAdapter().getCount() == 2 && "杭州市".equals(form.citySelect.getAdapter().getItem(0).toString()));
        pick(form.citySelect, 0);  // the 城市 picker
        // The district entries reload for the chosen city before one is picked.
        waitFor(() -> "西湖区".equals(form.districtSelect.getAdapter().getItem(0).toString()));
        pick(form.districtSelect, 0);    // the 区县 picker
        form.detailEdit.setText("Garden Road");
        form.addressEdit.setText("No. 8");
        form.zipEdit.setText("100000");
        form.saveButton.performClick();

        // The binding is fetched again after saving, since the list screen shown now is a new one.
        RecyclerView shown = binding(book, AddressBookFragmentBinding.class).recyclerView;
        AddressItemBinding2 listed = DataBindingUtil.findBinding(row(shown, R.id.modify));
        assertEquals("Mei", listed.postcodeText.getText().toString()); // the row's name line
        // The user is new, so the backend's first address is the one just saved; its three region
        // parts join to the chosen province, city and district.
        assertEquals("浙江省杭州市西湖区", addresses().get(0).getProvince() + addresses().get(0).getCity() + addresses().get(0).getRegion());
        row(shown, R.id.modify).performClick(); // 编辑
        AddressBookEditBinding edit = binding(book, AddressBookEditBinding.class);
        // Waiting for the loaded district means the form is filled from the saved address before
        // the name is changed.
        waitFor(() -> "西湖区".contentEquals(edit.districtSelect.getText()));
        edit.nameEdit.setText("Mei Li");
        edit.saveButton.performClick();

        RecyclerView relisted = binding(book, AddressBookFragmentBinding.class).recyclerView;
        waitFor(() -> "Mei Li".contentEquals(((AddressItemBinding2) DataBindingUtil.findBinding(row(relisted, R.id.modify))).postcodeText.getText()));
        assertEquals("Mei Li", addresses().get(0).getName());

        // checkout opens the book in select mode: a tap on the row hands the address back
        AddressBookActivity picker = Robolectric.buildActivity(AddressBookActivity.class,
                new Intent(main, AddressBookActivity.class).putExtra("selectMode", true)).setup().get();
        // In select mode a tap on the row finishes the picker instead of opening the edit form.
        row(binding(picker, AddressBookFragmentBinding.class).recyclerView, R.id.container).performClick();
        assertTrue(picker.isFinishing());
        // The address comes back as the parcelable "selectedAddress" in the result intent.
        assertEquals("Mei Li", shadowOf(picker).getResultIntent().<Address>getParcelableExtra("selectedAddress").getName());

        // The delete button is reached through the first book's list, which still shows the edited
        // row.
        row(relisted, R.id.deleteButton).performClick();
        // The backend is polled until the delete has reached it.
        waitFor(() -> addresses().isEmpty());

        // the other classes' screens expect the shared test user
        await(RxUtils.transform(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
    }

    private static int destination(Activity activity) {
        // The id of the destination the NavController of nav_host_fragment is on now.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The user's addresses as the backend holds them. */
    private static List<Address> addresses() {
        // Read from the data source, so the check sees the backend's state rather than what a
        // screen shows.
        return await(RxUtils.transform(RepositoryProvider.getAddressBookRepository().addressBookDataSource.getAddresses()));
    }

    /** The first row view of the list with that id, once the list shows one. */
    private static View row(RecyclerView list, int id) {
        waitFor(() -> {
            // A RecyclerView only creates row views during layout, so each poll measures and lays
            // it out at 1080 by 1920 to pick up newly loaded data.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewById(id) != null;
        });
        // findViewById searches depth first, so this is the first matching row in view order.
        return list.findViewById(id);
    }

    /** Taps the drop-down's entry at the position once it has entries. */
    private static void pick(AutoCompleteTextView picker, int position) {
        // Entries arrive once the region list loads; the count must exceed the position, so
        // position 1 needs at least two entries.
        waitFor(() -> picker.getAdapter() != null && picker.getAdapter().getCount() > position);
        // The popup has to be showing before a list selection can take effect.
        picker.showDropDown();
        waitFor(picker::isPopupShowing);
        picker.setListSelection(position);
        // performCompletion takes the selected list entry, as a tap on it would.
        picker.performCompletion();
    }

    private static File photo() {
        try {
            // A temp file lets the picked media carry a real file path.
            File file = File.createTempFile("head", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8 by 8 ARGB bitmap, written as PNG; PNG is lossless, so the quality of 100
                // has no effect.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException e) {
            // Wrapping the IOException keeps the callers free of throws clauses.
            throw new UncheckedIOException(e);
        }
    }

    /** The binding of the screen shown once it is of the type. */
    private static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<T> type) {
        // Navigation commits fragments asynchronously, so without polling the previous screen's
        // binding could be returned.
        waitFor(() -> type.isInstance(shown(activity)));
        return type.cast(shown(activity));
    }

    private static ViewDataBinding shown(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination now shown.
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // With no fragment or no view yet, null is returned and the isInstance check keeps the
        // caller waiting.
        return current == null || current.getView() == null ? null : DataBindingUtil.getBinding(current.getView());
    }
}
