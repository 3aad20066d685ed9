package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class ImageReadyFilter<T> implements m.a.v.e_2 {

    public static final ImageReadyFilter INSTANCE = new ImageReadyFilter<>();

    @Override
    public boolean a(Object value) {
        ImageSelectorInfo info = (ImageSelectorInfo) value;
        return info.getLoadingStatus() == ImageSelectorInfo.LoadingStatus.None
                && info.getImageLocalUri() != null;
    }
}
