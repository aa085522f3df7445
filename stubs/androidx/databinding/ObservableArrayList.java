// Stand-in for the data-binding runtime's ObservableArrayList: a small working replacement; not the library's code.
package androidx.databinding;

import java.util.ArrayList;

/**
 * Only add(T) notifies here; the library's other mutators notify as well.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient ListChangeRegistry listeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        listeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        listeners.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        listeners.notifyInserted(this, size() - 1, 1);
        return true;
    }
}
