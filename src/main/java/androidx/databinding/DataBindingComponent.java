package androidx.databinding;

/**
 * The data binding component the bindings pass around. The app binds through static adapters only,
 * so it asks the component for nothing.
 */
public interface DataBindingComponent {
}
