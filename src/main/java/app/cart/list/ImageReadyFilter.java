/*
 * Predicate that passes an ImageSelectorInfo only when its loading status is None and it has a
 * local URI; any other status or a null URI rejects it.
 */
package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class ImageReadyFilter<T> implements io.reactivex.functions.Predicate {

    public static final ImageReadyFilter INSTANCE = new ImageReadyFilter<>();

    @Override
    public boolean test(Object value) {
        ImageSelectorInfo info = (ImageSelectorInfo) value;
        return info.getLoadingStatus() == ImageSelectorInfo.LoadingStatus.None
                && info.getImageLocalUri() != null;
    }
}
