/*
 * Value holder for a logged-in user's display name, with toString, hashing and equality all based
 * on that one string.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

public final class LoggedInUserView {

    public final String displayName;

    public String toString() {
        return RxUtils.appendAndFinish(RxUtils.newBuilder("LoggedInUserView(displayName="), this.displayName, ")");
    }

    public int hashCode() {
        return this.displayName != null ? this.displayName.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoggedInUserView) {
                LoggedInUserView otherView = (LoggedInUserView) other;
                if (Intrinsics.areEqual((Object) this.displayName, (Object) otherView.displayName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects a null name by throwing, so displayName is always set; LoginViewModel builds this
     * from the user's nickname, so that nickname must be non-null.
     */
    public LoggedInUserView(String displayName) {
        if (displayName == null) {
            Intrinsics.throwNpe("displayName");
            throw null;
        } else {
            this.displayName = displayName;
        }
    }
}
