/*
 * Binds the info-share screen, where the only data-bound part is the included toolbar.
 * setViewModel stores an InfoShareViewModel in the inherited viewModel field and marks bit 0x1;
 * executeBindings then passes that model to the toolbar, and each invalidate, pending check and
 * lifecycle owner is forwarded to the toolbar's own binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.settings.infoshare.InfoShareViewModel;

/**
 * Binding of activity_infoshare: the included toolbar follows the view model; the list is static
 * text.
 */
public class ActivityInfoshareBinding extends InfoShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include inside root view 0 becomes slot 1, so mapBindings fills two slots.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout mboundView0;
    /** Dirty bits: 0x1 the view model was set, 0x2 rebind everything. */
    private long mDirtyFlags = -1L;

    public ActivityInfoshareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityInfoshareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the toolbar binding from slot 1 is handed to the superclass, which
        // owns the toolbarLayout field.
        super(bindingComponent, root, 0, (IncludeToolbarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so a full invalidate must reach it too.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InfoShareViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InfoShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows this screen's lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit, view model set (0x1) or full rebind (0x2), re-sends the model; a null model
        // is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarLayout.setToolbarViewModel(this.viewModel);
        }
        this.toolbarLayout.executePendingBindings();
    }
}
