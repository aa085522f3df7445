/*
 * Wires the guide screen's single start button to a GuideViewModel. setViewModel or setVariable
 * stores the model, sets a dirty bit and requests a rebind; executeBindings later takes and clears
 * the bits and re-attaches the button's click command. The dirty flags are the only state shared
 * between the setters and the rebind pass, so every access to them is synchronized.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.ui.start.guide.GuideViewModel;

/**
 * Binding of activity_guide: the start button runs the view model's toggleCommand.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button startButton;
    @Nullable
    protected GuideViewModel mViewModel;
    /** Dirty bits: 0x1 the view model was set, 0x2 rebind everything. */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-slot array: index 0 the LinearLayout,
        // index 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange has nothing to act
        // on.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButton = (Button) bindings[1];
        this.startButton.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind the button even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already passes
            // the 0x3 mask in executeBindings.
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
            setViewModel((GuideViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GuideViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        GuideViewModel viewModel = mViewModel;
        // Either bit triggers the rebind, and a null view model gives the button a null command.
        // E.g. after setViewModel only 0x1 is set, 0x1 & 0x3 = 0x1, so the command is re-attached.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.onClickCommand(this.startButton, viewModel != null ? viewModel.toggleCommand : null, false);
        }
    }
}
