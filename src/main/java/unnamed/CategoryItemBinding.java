/*
 * Binds one category entry: the ClassifyBean's drawable goes to the icon view and its title to the
 * text view. Setting the item or invalidating sets dirty bits under the object's lock and requests
 * a rebind. executeBindings then takes and clears those bits in one locked step and writes both
 * values. The bean is read once per rebind and never observed, so later changes inside it show
 * only after the item is set again or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.bean.ClassifyBean;

/**
 * Binding of item_book_manage, item_pay_type_manage and item_income_type_manage: the icon and title of
 * one entry.
 */
public class CategoryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private ClassifyBean mViewModel;
    /** Dirty bits: 0x1 the item was set, 0x2 rebind everything. */
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the three tagged views (root, icon, title) and returns them by index;
        // there are no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings writes the views even if
        // no item is ever set.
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ClassifyBean) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ClassifyBean viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyBean viewModel = mViewModel;
        int viewModelDrawable = 0;
        String viewModelTitle = null;
        // The 0x3 mask covers both bits. With a null item the icon gets resource id 0 and the
        // title gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelDrawable = viewModel.getDrawable();
                viewModelTitle = viewModel.getTitle();
            }
            ViewBindingAdapters.setImgResId(this.mboundView1, viewModelDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
}
