/*
 * Connects the close button to the view model's finish command and exposes the toolbar, tabs and
 * pager as fields for the screen to set up. Only the view model can change, so one dirty bit marks
 * that it was set and another marks a full rebind. executeBindings rebinds the button when either
 * bit is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.add.addbill.AddBillViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_addbill: the bar with the close button and the expense/income tabs, and
 * the pager under it.
 */
public class ActivityAddbillBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar, tabs and pager are found by id in slots 2 to 4; slot 1 has no id.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView closeButton;
    public final LinearLayout toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    private AddBillViewModel viewModel;
    /**
     * Dirty bits: 0x1 the view model was set, 0x2 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddbillBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, close button, toolbar, tabs, pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddbillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is found by its binding tag instead of an id; clearing the tag afterwards keeps
        // it from being matched again.
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        this.toolbar = (LinearLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager2) bindings[4];
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit 0x2.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AddBillViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddBillViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, which then sees bit 0x1.
        super.requestRebind();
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
        AddBillViewModel viewModel = this.viewModel;
        ClickCommand finishCommand = null;
        // The mask 0x3 covers both the view-model bit and the rebind-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                finishCommand = viewModel.finishCommand;
            }
            // With a null view model, a null command is passed, so the button is rebound with no
            // command.
            BindingAdapters.onClickCommand(this.closeButton, finishCommand, false);
        }
    }
}
