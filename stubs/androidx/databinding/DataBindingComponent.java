// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served): the app sets no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
