/*
 * Holds an observable list of live show entries for data binding. The constructor requires a
 * non-null live repository.
 */
package app.viewmodel.goods;

import androidx.databinding.ObservableArrayList;

import com.valvivex.florist.data.model.LiveShowData;

import app.live.LiveRepository;

import kotlin.jvm.internal.Intrinsics;

import e.a.b.common.RequestViewModel;

public final class LiveShowViewModel extends RequestViewModel {
    /**
     * Starts empty; bound list views are notified of each change made to it.
     */
    public final ObservableArrayList<LiveShowData> liveShows = new ObservableArrayList<>();

    public LiveShowViewModel(LiveRepository liveRepository) {
        super();
        if (liveRepository == null) {
            Intrinsics.throwNpe("liveRepository");
            throw null;
        }
    }
}
