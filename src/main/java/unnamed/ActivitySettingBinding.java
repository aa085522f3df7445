/*
 * Binds the settings screen: an included toolbar plus six text rows, each made clickable with one
 * SettingViewModel command. Setting the view model marks bit 0x1 and requests a rebind;
 * executeBindings then reads all six commands together, attaches each to its row and hands the
 * model to the toolbar. Nothing observable is registered, so rows change only when a new view
 * model is set or everything is invalidated, and the included toolbar's binding is kept in step
 * with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.settings.setting.SettingViewModel;

/**
 * Binding of activity_setting: the included toolbar and one row per SettingViewModel command.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the toolbar include inside the root; slots 2 to 7 are the six rows, eight
        // slots in all.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout mboundView0;
    public final IncludeToolbarBinding toolbarLayout;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private SettingViewModel mViewModel;
    /** Dirty bits: 0x1 the view model was set, 0x2 rebind everything. */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: commands are read once per pass and not observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This slot is the include's binding object rather than a view, so no tag is cleared for
        // it.
        this.toolbarLayout = (IncludeToolbarBinding) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so a full invalidate must reach it too.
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
        // Pending if this binding or the included toolbar still has work.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding follows this screen's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        SettingViewModel viewModel = mViewModel;
        ClickCommand viewModelSystemPerCommand = null;
        ClickCommand viewModelPrivacyCommand = null;
        ClickCommand viewModelPersonInfoCommand = null;
        ClickCommand viewModelInfoShareCommand = null;
        ClickCommand viewModelAppPerCommand = null;
        ClickCommand viewModelUserAgreeCommand = null;
        // Bit 0x1 (model set) or 0x2 (full rebind) redoes every row at once; the flags do not tell
        // rows apart.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all six commands stay null and every row gets a null command.
            if (viewModel != null) {
                viewModelSystemPerCommand = viewModel.systemPerCommand;
                viewModelPrivacyCommand = viewModel.privacyCommand;
                viewModelPersonInfoCommand = viewModel.personInfoCommand;
                viewModelInfoShareCommand = viewModel.infoShareCommand;
                viewModelAppPerCommand = viewModel.appPerCommand;
                viewModelUserAgreeCommand = viewModel.userAgreeCommand;
            }
            // The SettingViewModel itself serves as the toolbar's view model.
            toolbarLayout.setToolbarViewModel(viewModel);
            // Rows follow layout order: slot 2 gets systemPerCommand, 3 privacyCommand, 4
            // personInfoCommand, 5 infoShareCommand, 6 appPerCommand, 7 userAgreeCommand.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelSystemPerCommand, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelPrivacyCommand, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelPersonInfoCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelInfoShareCommand, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelAppPerCommand, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelUserAgreeCommand, false);
        }
        // Runs outside the mask check so changes held in the toolbar's own flags are applied in
        // this same pass.
        toolbarLayout.executePendingBindings();
    }
}
