package androidx.databinding;

/**
 * Data binding's build step writes this interface into each app: the runtime's ViewDataBinding
 * names it. The app has no binding adapters of its own, so it is empty.
 */
public interface DataBindingComponent {
}
