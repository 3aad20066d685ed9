package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class UploadErrorConsumer<T> implements m.a.v.c {
    public final ImageSelectorInfo imageInfo;

    @Override
    public void a(Object value) {
        Throwable it = (Throwable) value;
        this.imageInfo.uploadError(it);
    }

    public UploadErrorConsumer(ImageSelectorInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
