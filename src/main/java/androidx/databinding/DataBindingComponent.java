package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static (Kotlin objects with
 * JvmStatic, top-level functions), so no adapter instance is needed and the interface stays empty.
 */
public interface DataBindingComponent {
}
