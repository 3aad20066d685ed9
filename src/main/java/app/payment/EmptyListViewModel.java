package app.payment;

import java.util.ArrayList;

/**
 * View model with no fields of its own.
 */
public final class EmptyListViewModel extends l.r.c0 {
    public EmptyListViewModel() {
        new ArrayList<>();
    }
}
