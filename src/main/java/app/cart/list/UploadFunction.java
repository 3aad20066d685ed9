package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class UploadFunction<T, R> implements m.a.v.d {

    public final ImageSelectAdapter owner;

    @Override
    public Object a(Object value) {
        ImageSelectorInfo imageInfo = (ImageSelectorInfo) value;
        imageInfo.startUpload();
        return ((m.a.g) owner.uploadImage.a(imageInfo)).c(new DisposableConsumer<Object>(this, imageInfo)).d(new UploadedConsumer<Object>(imageInfo)).b(new UploadErrorConsumer<Object>(imageInfo));
    }

    public UploadFunction(ImageSelectAdapter owner) {
        this.owner = owner;
    }
}
