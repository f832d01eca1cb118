package androidx.databinding;

/**
 * The app's binding component. Every binding adapter in the app is static, so no adapter instance
 * is provided through it.
 */
public interface DataBindingComponent {
}
