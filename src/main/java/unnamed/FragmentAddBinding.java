/*
 * Binds a page whose only bound view is its root frame. The view model is stored in a protected
 * field, but no expression here reads it. invalidateAll sets one bit and requests a rebind.
 * executeBindings only clears the flags, so every rebind leaves the views unchanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.ui.main.add.AddViewModel;

/**
 * Binding of fragment_add: a static page; the view model binds nothing.
 */
public class FragmentAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    protected AddViewModel mViewModel;
    /**
     * Starts at -1, is set to 0x2 by the constructor's invalidateAll, and is reset to zero by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the root at index 0, with no includes and no id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AddViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddViewModel viewModel) {
        // Only stores the model: no dirty bit, property notification or rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
