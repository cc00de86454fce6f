package androidx.databinding;

/**
 * The component that the data-binding compiler writes for an app. Every binding adapter here is a
 * static function, so it declares no getters.
 */
public interface DataBindingComponent {
}
