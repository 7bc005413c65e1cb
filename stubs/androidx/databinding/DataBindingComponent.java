// Stand-in for the data-binding runtime (androidx.databinding, not served on Maven Central), written from its callers.
// The compiler normally generates this interface; no layout of this app declares binding adapters that need a component.
package androidx.databinding;

public interface DataBindingComponent {
}
