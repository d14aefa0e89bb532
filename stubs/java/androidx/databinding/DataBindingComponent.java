// Stand-in for the interface the data-binding compiler generates in a real build (no binding adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
