package androidx.databinding;

/**
 * The app's binding-adapter component, which the data-binding runtime names; the app's layouts
 * use no binding adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
