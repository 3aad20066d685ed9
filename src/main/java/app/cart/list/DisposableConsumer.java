package app.cart.list;

import com.valvivex.florist.data.model.ImageSelectorInfo;

public final class DisposableConsumer<T> implements m.a.v.c {

    public final UploadFunction owner;

    public final ImageSelectorInfo imageInfo;

    @Override
    public void a(Object value) {
        m.a.t.b disposable = (m.a.t.b) value;
        imageInfo.setDisposable(disposable);
        owner.owner.disposables.c(disposable);
    }

    public DisposableConsumer(UploadFunction owner, ImageSelectorInfo imageInfo) {
        this.owner = owner;
        this.imageInfo = imageInfo;
    }
}
