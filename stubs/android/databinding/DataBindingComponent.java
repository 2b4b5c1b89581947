/*
 * Stand-in for the support-library data-binding runtime (android.databinding, not served by the
 * registry): the component that generated bindings take. The tree's bindings use no binding
 * adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
