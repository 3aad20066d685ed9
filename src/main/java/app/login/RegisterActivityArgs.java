/*
 * Navigation arguments for the register screen, holding one flag, isLogin, that defaults to false.
 * fromBundle rebuilds an instance from a Bundle and falls back to false when the key is absent.
 * Equality and hashing depend only on that flag.
 */
package app.login;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

// 注册页面的导航参数
public final class RegisterActivityArgs implements androidx.navigation.NavArgs {

    public final boolean isLogin;

    public RegisterActivityArgs(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Equivalent to building an instance with false, the same default that fromBundle uses.
     */
    public RegisterActivityArgs() {
        this(false);
    }

    /**
     * Throws on a null bundle; when the isLogin key is present, its value is read with getBoolean.
     */
    public static final RegisterActivityArgs fromBundle(Bundle bundle) {
        if (bundle == null) {
            Intrinsics.throwNpe("bundle");
            throw null;
        } else {
            boolean isLogin;
            if (RxUtils.containsArg(RegisterActivityArgs.class, bundle, "isLogin")) {
                isLogin = bundle.getBoolean("isLogin");
            } else {
                isLogin = false;
            }

            return new RegisterActivityArgs(isLogin);
        }
    }

    public String toString() {
        StringBuilder builder = RxUtils.newBuilder("RegisterActivityArgs(isLogin=");
        builder.append(this.isLogin);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        // The result is 1 for true and 0 for false, because the later check only re-sets 1, so
        // instances that are equal hash equally.
        int hash = this.isLogin ? 1 : 0;
        int result = hash;
        if (hash != 0) {
            result = 1;
        }

        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegisterActivityArgs) {
                RegisterActivityArgs otherArgs = (RegisterActivityArgs) other;
                if (this.isLogin == otherArgs.isLogin) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
