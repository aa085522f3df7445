/*
 * Binds a toolbar row (left icon, left finish text, title, right text, right icon, bottom line) to
 * a ToolbarViewModel. Nine observable fields of the view model sit in slots 0 to 8, and slot n
 * maps to dirty bit 1L << n. A change on one field therefore rebinds only its own view. Setting
 * the view model (0x200) or invalidateAll (0x400) counts as "all": every observable is
 * re-registered and re-applied, and the three click commands are attached. The constructor's
 * invalidateAll schedules that full pass first.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;

/**
 * Binding of include_toolbar (variable toolbarViewModel, BR 1): back icon, finish text, title,
 * right text, right icon and bottom line.
 */
public class IncludeToolbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final TextView leftFinish;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView rightText;
    @NonNull
    private final ImageView rightIcon;
    @NonNull
    private final View bottomLine;
    /**
     * Protected and nullable. While it is null, every view falls back to the defaults chosen in
     * executeBindings.
     */
    @Nullable
    protected ToolbarViewModel mToolbarViewModel;
    /**
     * Dirty bits 0x1..0x100: title, rightText, rightTextAble, rightIcon, rightTextVisible,
     * rightIconVisible, leftIconVisible, leftFinishVisible, bottomLineVisible; 0x200 the view model
     * was set; 0x400 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public IncludeToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 followed by the six child views, in the order
        // the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, one per field listed in the dirty-bit comment, where the slot
        // index equals the bit position.
        super(bindingComponent, root, 9);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.leftFinish = (TextView) bindings[2];
        this.leftFinish.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.rightText.setTag(null);
        this.rightIcon = (ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.bottomLine = (View) bindings[6];
        this.bottomLine.setTag(null);
        setRootTag(root);
        // Replaces the -1L initial flags with 0x400 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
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
        if (BR.toolbarViewModel == variableId) {
            // A value of another type throws ClassCastException, and other ids return false.
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            // 0x200 lies inside the 0x600 mask, so a new view model re-applies every view and also
            // the click listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from slots 0 to 8 are accepted. Other ids, including
        // negative ones, return false before any shift is computed.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized (this) {
            // The slot number becomes the bit. For example, slot 4 (rightTextVisible) sets 1L << 4
            // = 0x10, so only the right text's visibility is rebound.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed atomically, so a field change during this pass is kept
            // for the next.
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableField<String> title = null;
        ObservableField<String> rightTextField = null;
        ObservableBoolean rightTextAble = null;
        ObservableInt rightIconField = null;
        ObservableInt rightTextVisible = null;
        ObservableInt rightIconVisible = null;
        ObservableInt leftIconVisible = null;
        ObservableInt leftFinishVisible = null;
        ObservableInt bottomLineVisible = null;
        ClickCommand leftClickCommand = null;
        ClickCommand rightClickCommand = null;
        ClickCommand rightTextClickCommand = null;
        // All twelve fields are read on every pass, even when only one bit is dirty, and the
        // blocks below decide what gets applied.
        if (toolbarViewModel != null) {
            title = toolbarViewModel.title;
            rightTextField = toolbarViewModel.rightText;
            rightTextAble = toolbarViewModel.rightTextAble;
            rightIconField = toolbarViewModel.rightIcon;
            rightTextVisible = toolbarViewModel.rightTextVisible;
            rightIconVisible = toolbarViewModel.rightIconVisible;
            leftIconVisible = toolbarViewModel.leftIconVisible;
            leftFinishVisible = toolbarViewModel.leftFinishVisible;
            bottomLineVisible = toolbarViewModel.bottomLineVisible;
            leftClickCommand = toolbarViewModel.leftClickCommand;
            rightClickCommand = toolbarViewModel.rightClickCommand;
            rightTextClickCommand = toolbarViewModel.rightTextClickCommand;
        }
        // 0x600 combines the view-model bit 0x200 and the invalidate bit 0x400.
        boolean all = (dirtyFlags & 0x600L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            // Each block re-registers its own slot before reading it, so the listener tracks the
            // field of the current view model, or is dropped when the field is null.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            updateRegistration(1, rightTextField);
            TextViewBindingAdapter.setText(this.rightText, rightTextField != null ? rightTextField.get() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            updateRegistration(2, rightTextAble);
            // A missing or false rightTextAble gives the text_black color, and true gives the
            // theme color.
            boolean able = rightTextAble != null && rightTextAble.get();
            this.rightText.setTextColor(ViewDataBinding.getColorFromResource(this.rightText,
                    able ? R.color.theme : R.color.text_black));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            updateRegistration(3, rightIconField);
            // Without a view model or field the resource id is 0.
            int icon = rightIconField != null ? rightIconField.get() : 0;
            this.rightIcon.setImageResource(icon);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            updateRegistration(4, rightTextVisible);
            // The stored int is passed straight to setVisibility, and View.VISIBLE is used when
            // the observable is missing.
            this.rightText.setVisibility(rightTextVisible != null ? rightTextVisible.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            updateRegistration(5, rightIconVisible);
            this.rightIcon.setVisibility(rightIconVisible != null ? rightIconVisible.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            updateRegistration(6, leftIconVisible);
            this.leftIcon.setVisibility(leftIconVisible != null ? leftIconVisible.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            updateRegistration(7, leftFinishVisible);
            this.leftFinish.setVisibility(leftFinishVisible != null ? leftFinishVisible.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            updateRegistration(8, bottomLineVisible);
            this.bottomLine.setVisibility(bottomLineVisible != null ? bottomLineVisible.get() : View.VISIBLE);
        }
        // Commands are plain fields, not observables, so they are reattached only on a full
        // rebind. leftIcon and leftFinish share leftClickCommand.
        if (all) {
            BindingAdapters.onClickCommand(this.leftIcon, leftClickCommand, false);
            BindingAdapters.onClickCommand(this.leftFinish, leftClickCommand, false);
            BindingAdapters.onClickCommand(this.rightText, rightTextClickCommand, false);
            BindingAdapters.onClickCommand(this.rightIcon, rightClickCommand, false);
        }
    }
}
