package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates into every app that uses data
 * binding (it is not in the databinding-runtime library). It declares a getter for each binding
 * adapter class with instance methods; this app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
