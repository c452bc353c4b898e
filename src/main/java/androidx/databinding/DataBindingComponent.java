package androidx.databinding;

/**
 * What the data binding compiler generates for an app whose layouts use no binding adapters: an
 * empty component handed to every binding.
 */
public interface DataBindingComponent {
}
