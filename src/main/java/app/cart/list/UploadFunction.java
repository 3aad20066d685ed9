/*
 * Turns each image into its upload Maybe: apply marks the image as started, asks the adapter's
 * uploadImage function for the Maybe, and hooks subscription, success and error to consumers that
 * update that image.
 */
package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class UploadFunction<T, R> implements io.reactivex.functions.Function {

    public final ImageSelectAdapter owner;

    @Override
    public Object apply(Object value) {
        ImageSelectorInfo imageInfo = (ImageSelectorInfo) value;
        imageInfo.startUpload();
        return ((io.reactivex.Maybe) owner.uploadImage.invoke(imageInfo)).doOnSubscribe(new DisposableConsumer<Object>(this, imageInfo)).doOnSuccess(new UploadedConsumer<Object>(imageInfo)).doOnError(new UploadErrorConsumer<Object>(imageInfo));
    }

    public UploadFunction(ImageSelectAdapter owner) {
        this.owner = owner;
    }
}
