// Stand-in for the data-binding runtime's DataBindingComponent: a small working replacement; not the library's code.
package androidx.databinding;

public interface DataBindingComponent {
}
