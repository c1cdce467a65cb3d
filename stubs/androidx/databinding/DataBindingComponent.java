package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (generated per app in the real
 * build). The app binds no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
