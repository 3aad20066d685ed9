/*
 * A ViewModel with no fields or methods of its own.
 */
package app.payment;

import java.util.ArrayList;

public final class EmptyListViewModel extends androidx.lifecycle.ViewModel {
    public EmptyListViewModel() {
        new ArrayList<>();
    }
}
