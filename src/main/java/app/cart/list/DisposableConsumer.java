/*
 * Handles the subscription of one image's upload: the Disposable it receives is stored on that
 * image and also added to the adapter's disposables, where RemovalCancelCallback can later remove
 * it.
 */
package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class DisposableConsumer<T> implements io.reactivex.functions.Consumer {

    public final UploadFunction owner;

    public final ImageSelectorInfo imageInfo;

    @Override
    public void accept(Object value) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        imageInfo.setDisposable(disposable);
        owner.owner.disposables.add(disposable);
    }

    public DisposableConsumer(UploadFunction owner, ImageSelectorInfo imageInfo) {
        this.owner = owner;
        this.imageInfo = imageInfo;
    }
}
