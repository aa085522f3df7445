/*
 * Shared data-binding logic for picker list entries, where subclasses only say which
 * ObservableField<ClassifyBean> and ClickCommand their view model exposes. Setting the view model,
 * or a change in the observed field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads the category's drawable
 * and title, and rewires the tap command. The classify field is the only observed slot and is
 * re-registered on each rebind, so it follows the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.bean.ClassifyBean;

/**
 * Binding of the four picker entries (item_account_select, item_book_select, item_income_select,
 * item_pay_select): the entry's icon and title; a tap runs the item's clickCommand. Each entry names its view
 * model's fields.
 */
public abstract class SelectItemBinding<VM> extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final TextView titleView;
    private VM viewModel;
    /**
     * Dirty bits: 0x1 classify changed, 0x2 the view model was set, 0x4 rebind everything.
     */
    private long mDirtyFlags = -1L;

    protected SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the three bound views in order: root layout, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, used for the classify field.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the first pass binds the icon, title and click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because 0x4 already covers every binding.
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification on slot 0, as sent when ObservableField.set is called
        // on classify, marks the icon and title dirty.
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
            // The flags are copied and cleared together, so a change that arrives during binding
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VM viewModel = this.viewModel;
        ObservableField<ClassifyBean> viewModelClassify = null;
        ClassifyBean viewModelClassifyGet = null;
        ClickCommand viewModelClickCommand = null;
        int viewModelClassifyDrawable = 0;
        String viewModelClassifyTitle = null;
        // With no view model, the field and command stay null, so drawable 0, a null title and a
        // null command are bound. An empty field gives the same icon and title.
        if (viewModel != null) {
            viewModelClassify = classify(viewModel);
            viewModelClickCommand = clickCommand(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This moves the listener to the current field, or drops it when the field is null, so
            // an old view model's field stops triggering rebinds.
            updateRegistration(0, viewModelClassify);
            if (viewModelClassify != null) {
                viewModelClassifyGet = viewModelClassify.get();
            }
            if (viewModelClassifyGet != null) {
                viewModelClassifyDrawable = viewModelClassifyGet.getDrawable();
                viewModelClassifyTitle = viewModelClassifyGet.getTitle();
            }
            ViewBindingAdapters.setImgResId(this.iconView, viewModelClassifyDrawable);
            TextViewBindingAdapter.setText(this.titleView, viewModelClassifyTitle);
        }
        // This is skipped when only 0x1 is set, because a classify change never alters the click
        // command.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
    }

    /** The entry's category field. */
    protected abstract ObservableField<ClassifyBean> classify(VM viewModel);

    /** The entry's tap command. */
    protected abstract ClickCommand clickCommand(VM viewModel);
}
