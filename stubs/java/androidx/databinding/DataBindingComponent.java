package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates into every app that uses data
 * binding (the build runs no annotation processor). The app has no instance binding adapters, so,
 * as generated, it has no members.
 */
public interface DataBindingComponent {
}
