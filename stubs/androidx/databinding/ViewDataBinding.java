// Stand-in for the data-binding runtime's ViewDataBinding: a small working replacement; not the library's code.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated bindings. A change of a registered observable or a requestRebind() posts
 * one binding pass to the main looper; executePendingBindings() runs it at once.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** View tag key for the binding on its root: outside the app's 0x7f package, so no resource id. */
    private static final int BINDING_TAG_KEY = 0x7e0db001;

    private final View root;
    private final Object[] observed;
    private final Runnable[] unregisters;
    /**
     * This is always the main looper; the library uses the creating thread's looper and throws if
     * that thread has none.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final List<OnRebindCallback> rebindCallbacks = new ArrayList<>();
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;

    /**
     * bindingComponent is dropped here; the library keeps it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.observed = new Object[localFieldCount];
        this.unregisters = new Runnable[localFieldCount];
    }

    /** Included layouts of a binding: per bound parent view, the layout names, binding indexes and layout ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * The owner is only stored and requestRebind() never checks it, whereas the library skips a
     * rebind while the owner is not yet started and rebinds when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        rebindCallbacks.add(listener);
    }

    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        uiHandler.post(rebindRunnable);
    }

    @SuppressWarnings("unchecked")
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        List<OnRebindCallback> callbacks = new ArrayList<>(rebindCallbacks);
        boolean canceled = false;
        for (OnRebindCallback callback : callbacks) {
            canceled |= !callback.onPreBind(this);
        }
        if (canceled) {
            for (OnRebindCallback callback : callbacks) {
                callback.onCanceled(this);
            }
        } else {
            executeBindings();
            for (OnRebindCallback callback : callbacks) {
                callback.onBound(this);
            }
        }
        executing = false;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (!replaceObserved(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            observable.addOnPropertyChangedCallback(callback);
            // The callback holds the binding strongly; the library registers through weak
            // references, so an observable does not keep a binding alive.
            unregisters[localFieldId] = () -> observable.removeOnPropertyChangedCallback(callback);
        }
        return true;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        if (!replaceObserved(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                    handleFieldChange(localFieldId, sender, 0);
                }
            };
            observable.addOnListChangedCallback(callback);
            unregisters[localFieldId] = () -> observable.removeOnListChangedCallback(callback);
        }
        return true;
    }

    private boolean replaceObserved(int localFieldId, Object observable) {
        if (observed[localFieldId] == observable) {
            return false;
        }
        if (unregisters[localFieldId] != null) {
            unregisters[localFieldId].run();
            unregisters[localFieldId] = null;
        }
        observed[localFieldId] = observable;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the layout's bound views: the root's "layout/<name>_<n>" tag and each descendant's
     * "binding_<n>" tag give index n, and viewsWithIds maps view ids to indexes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // Nothing here checks whether a view already has a binding; the library returns early for
        // such a view.
        Object tag = view.getTag();
        String prefix = isRoot ? "layout/" : "binding_";
        int index = -1;
        // An include is bound here as one view; the library can bind the several top-level views
        // of an included merge layout as an array.
        if (!isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            // The root of an included layout: it and its views belong to the included binding.
            String layout = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
            for (int parent = 0; includes != null && parent < includes.layouts.length; parent++) {
                for (int i = 0; includes.layouts[parent] != null && i < includes.layouts[parent].length; i++) {
                    int included = includes.indexes[parent][i];
                    if (includes.layouts[parent][i].equals(layout) && bindings[included] == null) {
                        bindings[included] = DataBindingUtil.bind(bindingComponent, view, includes.layoutIds[parent][i]);
                        return;
                    }
                }
            }
            return;
        }
        if (tag instanceof String && ((String) tag).startsWith(prefix)) {
            String text = (String) tag;
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }
}
