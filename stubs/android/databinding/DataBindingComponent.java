// Stand-in for the data-binding runtime's DataBindingComponent (the app declares no binding adapters of its own).
package android.databinding;

public interface DataBindingComponent {
}
