// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime), which no registry here serves; only the members this app calls.
package androidx.databinding;

/**
 * Supplies binding adapters to generated bindings. The app's bindings use no custom adapters, so
 * the type is only passed along.
 */
public interface DataBindingComponent {
}
