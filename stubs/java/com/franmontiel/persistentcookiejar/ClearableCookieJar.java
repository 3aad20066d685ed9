// Stand-in for PersistentCookieJar's ClearableCookieJar (library not served by any registry).
// Only the type the app declares its jar as: an okhttp3 CookieJar. The app never clears the jar,
// so no clear() is offered.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
}
