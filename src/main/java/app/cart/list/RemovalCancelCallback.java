package app.cart.list;

import app.custom.service.CustomServiceParamObservable;

import com.valvivex.florist.data.model.ImageSelectorInfo;

/**
 * Only a(int, int) does work. The other callbacks are left empty.
 */
public final class RemovalCancelCallback implements l.y.d.s_2 {

    public final ImageSelectAdapter owner;

    // cancels the uploads of the images in the removed range
    @Override
    public void a(int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; ++i) {
            // dataSource and imageList are read on every pass. When either is null, that position
            // is skipped.
            CustomServiceParamObservable dataSource = owner.dataSource;

            if (dataSource != null) {
                l.m.l_2<ImageSelectorInfo> imageList = dataSource.imageList;
                if (imageList != null) {
                    ImageSelectorInfo info = o.m.c.a(imageList, positionStart + i);

                    // A position with no image info is skipped.
                    if (info != null) {
                        ImageSelectAdapter adapter = owner;

                        m.a.t.b disposable = info.getDisposable();
                        if (disposable != null) {
                            adapter.disposables.b(disposable);
                        }

                        // The disposable is handed to owner.disposables before the upload is
                        // cancelled.
                        info.cancelUploadIfPossible();
                    }
                }
            }

        }

    }

    @Override
    public void a(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public void b(int positionStart, int itemCount) {
    }

    @Override
    public void c(int fromPosition, int toPosition) {
    }

    public RemovalCancelCallback(ImageSelectAdapter owner) {
        this.owner = owner;
    }
}
