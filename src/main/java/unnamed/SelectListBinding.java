/*
 * Shared data binding for picker pages: a root LinearLayout holding an included toolbar binding
 * and a RecyclerView, with subclasses supplying the view model's ObservableList and ItemBinding.
 * Setting the view model, a change notification from the list, or invalidateAll sets dirty bits.
 * executeBindings clears them, hands the view model to the toolbar, installs a linear layout
 * manager on a full pass, and rebinds the adapter. Invalidation, pending checks, the lifecycle
 * owner and pending bindings are all forwarded to the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of the four picker pages (activity_account_select, activity_book_select, activity_income_select,
 * activity_pay_select): the toolbar and the list to pick from. Each page names its view model's list and item
 * binding.
 */
public abstract class SelectListBinding<VM extends ToolbarViewModel<?>, I> extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // There are three bound views; the root, index 0, includes include_toolbar as bound view
        // 1, and the list is view 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout mboundView0;
    public final IncludeToolbarBinding toolbarLayout;
    private final RecyclerView recyclerView;
    private VM viewModel;
    /**
     * Dirty bits: 0x1 the list changed, 0x2 the view model was set, 0x4 rebind everything.
     */
    private long mDirtyFlags = -1L;

    protected SelectListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, used for the items list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (IncludeToolbarBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so a full rebind must invalidate it as
        // well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for the page.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so it follows this page's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VM viewModel = this.viewModel;
        ItemBinding<I> viewModelItemBinding = null;
        ObservableList<I> viewModelItems = null;
        if (viewModel != null) {
            viewModelItemBinding = itemBinding(viewModel);
            viewModelItems = items(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The toolbar receives the same view model, possibly null, on each view model change
            // or full rebind.
            toolbarLayout.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind (0x4), which construction and invalidateAll set, so
            // changing the view model does not replace the layout manager.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit, including 0x1, so a list change notification also
            // refreshes the adapter. The registration follows whichever list is current, or is
            // dropped when there is none.
            updateRegistration(0, viewModelItems);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The toolbar's bindings are flushed in the same pass, so the toolbar never lags behind
        // the page.
        toolbarLayout.executePendingBindings();
    }

    /** The view model's list of entries. */
    protected abstract ObservableList<I> items(VM viewModel);

    /** The view model's binding of one entry to its layout. */
    protected abstract ItemBinding<I> itemBinding(VM viewModel);
}
