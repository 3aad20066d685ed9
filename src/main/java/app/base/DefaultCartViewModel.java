package app.base;

import e.a.b.common.RequestViewModel;

/**
 * A request view model that adds no members of its own.
 */
public final class DefaultCartViewModel extends RequestViewModel {
}
