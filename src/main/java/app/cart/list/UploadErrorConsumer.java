/*
 * Error callback of one image's upload: it casts the error to Throwable and records it on that
 * image through uploadError.
 */
package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class UploadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final ImageSelectorInfo imageInfo;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        this.imageInfo.uploadError(it);
    }

    public UploadErrorConsumer(ImageSelectorInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
