/*
 * Calls the user repository's remote data source directly against the test backend. After a logout
 * whose result ClearUserConsumer handles, the user-status call must fail with BusinessException.
 * After a login saved by SaveUserConsumer, the same call must return the logged-in user. The
 * second test checks the server's message for a wrong password.
 */
package app.user.repository;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.data.RepositoryProvider;
import app.data.TestBackend;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.LoggedInUser;

import e.a.b.common.RxUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    private UserRepository repository;

    @Before
    public void setUp() {
        TestBackend.get();
        repository = RepositoryProvider.getUserRepository();
    }

    @Test
    public void userStatusAnswersForTheSessionOfTheLogin() {
        await(RxUtils.applySchedulers(repository.remoteDataSource.logout()).doOnSuccess(new ClearUserConsumer<>(repository)));
        // fail() throws an AssertionError, not a BusinessException, so an unexpected answer is not
        // swallowed by the catch.
        try {
            await(RxUtils.transform(repository.remoteDataSource.getUser()));
            fail("user status answered without a session");
        } catch (BusinessException expected) {
        }

        LoggedInUser user = await(RxUtils.applySchedulers(repository.remoteDataSource.login("13800000000", "florist123"))
                .doOnSuccess(new SaveUserConsumer<>(repository)));
        LoggedInUser status = await(RxUtils.transform(repository.remoteDataSource.getUser()));

        assertEquals("13800000000", user.getMobile());
        assertEquals(user, status);
    }

    @Test
    public void wrongPasswordFailsWithTheServersMessage() {
        try {
            await(RxUtils.applySchedulers(repository.remoteDataSource.login("13800000000", "wrong-password")));
            fail("logged in with a wrong password");
        } catch (BusinessException e) {
            // The message is read from the exception's error message object, not from
            // getMessage().
            assertEquals("手机号或密码错误", e.getErrorMessage().getMsg());
        }
    }
}
