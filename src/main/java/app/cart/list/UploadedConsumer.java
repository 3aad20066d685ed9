/*
 * Success callback of one image's upload: the emitted value is cast to String and passed to
 * uploaded on that image.
 */
package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class UploadedConsumer<T> implements io.reactivex.functions.Consumer {
    public final ImageSelectorInfo imageInfo;

    @Override
    public void accept(Object value) {
        String it = (String) value;
        ImageSelectorInfo info = this.imageInfo;
        info.uploaded(it);
    }

    public UploadedConsumer(ImageSelectorInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
