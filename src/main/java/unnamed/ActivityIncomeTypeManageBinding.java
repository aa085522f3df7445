/*
 * Binds the income-category management screen: an included toolbar and a RecyclerView fed from
 * IncomeTypeManageViewModel. The view model's observable items list is registered as local field
 * 0, so list changes come back through onFieldChange as dirty bit 0x1 and trigger a rebind that
 * re-sets the adapter. The included toolbar binding is driven in step, with invalidation, pending
 * checks, the lifecycle owner and execution all forwarded to it.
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
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.manage.incometypemanage.IncomeTypeManageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of activity_income_type_manage: the included toolbar and the list of income categories.
 */
public class ActivityIncomeTypeManageBinding extends IncomeTypeManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root view 0 holds one include_toolbar layout whose binding lands in slot 1; slot 2 is
        // the RecyclerView, making three slots.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout mboundView0;
    public final IncludeToolbarBinding toolbarLayout;
    private final RecyclerView mboundView2;
    /** Dirty bits: 0x1 the list changed, 0x2 the view model was set, 0x4 rebind everything. */
    private long mDirtyFlags = -1L;

    public ActivityIncomeTypeManageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityIncomeTypeManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the items list registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the include's binding object rather than a view.
        this.toolbarLayout = (IncludeToolbarBinding) bindings[1];
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((IncomeTypeManageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(IncomeTypeManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list; ObservableList changes arrive with BR._all, so any list change
        // sets 0x1.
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
        IncomeTypeManageViewModel viewModel = mViewModel;
        ItemBinding<ClassifyBean> viewModelItemBinding = null;
        ObservableList<ClassifyBean> viewModelItems = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.items;
            }
            // Re-registers on each such pass, moving the listener to a new list or dropping it
            // when the list is null.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarLayout.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, so the layout manager is created once rather than on
            // every list change.
            LayoutManagers.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // E.g. an item is added: onFieldChange sets 0x1, 0x1 & 0x7 is non-zero, so the adapter
            // call runs while 0x1 & 0x6 and 0x1 & 0x4 are zero and the toolbar and layout manager
            // are left alone.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes the toolbar's own pending bindings now so it updates in the same pass.
        toolbarLayout.executePendingBindings();
    }
}
