/*
 * Shows the user id from a MineViewModel in the first TextView and wires five rows to its
 * commands. The view model's userId field is watched through observable slot 0: a change there
 * arrives in onFieldChange, sets bit 0x1 and triggers a rebind that refreshes only the text.
 * Setting the view model (0x2) or calling invalidateAll (0x4) refreshes both the text and the
 * commands. executeBindings must run after these flags are set, and it re-registers slot 0 on each
 * text refresh so the watched field follows the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.ui.main.mine.MineViewModel;

/**
 * Binding of fragment_mine: the user id and one row per MineViewModel command.
 */
public class FragmentMineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private MineViewModel mViewModel;
    /** Dirty bits: 0x1 userId changed, 0x2 the view model was set, 0x4 rebind everything. */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root LinearLayout at 0 and six TextViews at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local id 0), used for the userId field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Starts the first full bind. The -1L initial value is overwritten here with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Another variable type here throws ClassCastException, and other ids return false.
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls in both masks in executeBindings, so a new view model refreshes the
            // text and all commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification (BR._all) from slot 0 is handled, and anything else
        // returns false without scheduling work.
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
        // Copy-and-clear under the lock keeps bits set by a concurrent field change for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserId = null;
        String viewModelUserIdGet = null;
        ClickCommand viewModelFeedbackCommand = null;
        ClickCommand viewModelCooperateCommand = null;
        ClickCommand viewModelSysSettingCommand = null;
        ClickCommand viewModelSettingCommand = null;
        ClickCommand viewModelFaqCommand = null;
        // Mask 0x7: the text refreshes on any bit. For example, userId.set(...) → onFieldChange
        // sets 0x1 → this block runs, while 0x1 & 0x6 is 0, so the command block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUserId = viewModel.userId;
            }
            // Re-registers slot 0 with the current field, or with null when there is no view
            // model, so a listener on a previous view model's field is replaced.
            updateRegistration(0, viewModelUserId);
            if (viewModelUserId != null) {
                viewModelUserIdGet = viewModelUserId.get();
            }
            // The text is null when the view model, the field or its value is null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserIdGet);
        }
        // Commands are plain fields, not observables, so only 0x2 or 0x4 rebinds them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelFeedbackCommand = viewModel.feedbackCommand;
                viewModelCooperateCommand = viewModel.cooperateCommand;
                viewModelSysSettingCommand = viewModel.sysSettingCommand;
                viewModelSettingCommand = viewModel.settingCommand;
                viewModelFaqCommand = viewModel.faqCommand;
            }
            BindingAdapters.onClickCommand(this.mboundView2, viewModelFeedbackCommand, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelCooperateCommand, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelSysSettingCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelSettingCommand, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelFaqCommand, false);
        }
    }
}
