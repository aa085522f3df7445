// Stand-in for the data-binding runtime's OnRebindCallback: a small working replacement; not the library's code.
package androidx.databinding;

/** Told around each binding pass of a ViewDataBinding; onPreBind returning false cancels the pass. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
