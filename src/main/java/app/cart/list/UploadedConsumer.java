package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class UploadedConsumer<T> implements m.a.v.c {
    public final ImageSelectorInfo imageInfo;

    @Override
    public void a(Object value) {
        String it = (String) value;
        ImageSelectorInfo info = this.imageInfo;
        info.uploaded(it);
    }

    public UploadedConsumer(ImageSelectorInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
