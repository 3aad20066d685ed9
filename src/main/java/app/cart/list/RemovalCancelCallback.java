/*
 * Reacts to list-diff removals of image rows by releasing each removed image's upload: its
 * Disposable leaves the adapter's disposables, which DisposableConsumer filled, and
 * cancelUploadIfPossible is called on the image.
 */
package app.cart.list;

import app.custom.service.CustomServiceParamObservable;

import com.valvivex.florist.data.model.ImageSelectorInfo;

/**
 * Only onRemoved does work. The other callbacks are left empty.
 */
public final class RemovalCancelCallback implements androidx.recyclerview.widget.ListUpdateCallback {

    public final ImageSelectAdapter owner;

    // cancels the uploads of the images in the removed range
    @Override
    public void onRemoved(int positionStart, int itemCount) {
        // Each index positionStart+i is looked up in the current image list; for example, start 2
        // and count 3 visit 2, 3 and 4, and getOrNull turns any index past the end into null,
        // which is skipped.
        for (int i = 0; i < itemCount; ++i) {
            // The data source and its list are read again on each pass and may be null, in which
            // case that index cancels nothing.
            CustomServiceParamObservable dataSource = owner.dataSource;

            if (dataSource != null) {
                androidx.databinding.ObservableArrayList<ImageSelectorInfo> imageList = dataSource.imageList;
                if (imageList != null) {
                    ImageSelectorInfo info = kotlin.collections.CollectionsKt.getOrNull(imageList, positionStart + i);

                    if (info != null) {
                        ImageSelectAdapter adapter = owner;

                        io.reactivex.disposables.Disposable disposable = info.getDisposable();
                        if (disposable != null) {
                            adapter.disposables.remove(disposable);
                        }

                        info.cancelUploadIfPossible();
                    }
                }
            }

        }

    }

    @Override
    public void onChanged(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public void onInserted(int positionStart, int itemCount) {
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }

    public RemovalCancelCallback(ImageSelectAdapter owner) {
        this.owner = owner;
    }
}
