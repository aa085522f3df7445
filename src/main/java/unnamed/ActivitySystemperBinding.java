/*
 * Shows the camera and storage permission states of a SystemPerViewModel as text in two rows, and
 * hands the same view model to the included toolbar binding. Setting the view model, or a change
 * to either ObservableField, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and redoes only the parts they cover. Each
 * permission field is registered as local field 0 or 1, so onFieldChange can tell which text to
 * redo.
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
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.settings.systemper.SystemPerViewModel;

/**
 * Binding of activity_systemper: the included toolbar, the camera row (adImage) and the storage
 * row (skipView), each showing its permission state.
 */
public class ActivitySystemperBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views: index 0 is the root, 1 the included toolbar, 2 and 3 the tagged text
        // views, and 4 and 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view at index 0 holds the include at index 1, inflated from include_toolbar.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 4);
        sViewsWithIds.put(R.id.skip_view, 5);
    }

    private final LinearLayout mboundView0;
    public final IncludeToolbarBinding toolbarLayout;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final LinearLayout adImage;
    public final LinearLayout skipView;
    private SystemPerViewModel mViewModel;
    /**
     * Dirty bits: 0x1 cameraPermission changed, 0x2 storagePermission changed, 0x4 the view model
     * was set, 0x8 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemperBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array in the index order
        // set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySystemperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, matching the registration slots 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (IncludeToolbarBinding) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.adImage = (LinearLayout) bindings[4];
        this.skipView = (LinearLayout) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both texts, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single rebind-all bit, which each mask in
            // executeBindings includes.
            mDirtyFlags = 0x8L;
        }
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
        // Own bits are checked first; the included toolbar decides only when they are clear.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SystemPerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SystemPerViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x4 is part of all three masks in executeBindings, so both texts and the toolbar are
        // redone.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // Only whole-value change notices from the observed fields are taken; any other property
        // id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        // Local field 0 is the camera ObservableField and 1 the storage one, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemPerViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelCameraPermission = null;
        ObservableField<Boolean> viewModelStoragePermission = null;
        String cameraText = null;
        String storageText = null;
        // 0xd is 0x1, 0x4 and 0x8: a camera change, a new view model or a full rebind. A
        // storage-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCameraPermission = viewModel.cameraPermission;
            }
            // Moves the listener of slot 0 to the current field, or drops it when there is no view
            // model.
            updateRegistration(0, viewModelCameraPermission);
            // Only Boolean.TRUE picks the first text; false, a null value or a missing field picks
            // the second.
            cameraText = viewModelCameraPermission != null && Boolean.TRUE.equals(viewModelCameraPermission.get()) ? "已开启" : "未开启";
            TextViewBindingAdapter.setText(this.mboundView2, cameraText);
        }
        // 0xe is 0x2, 0x4 and 0x8, the storage counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelStoragePermission = viewModel.storagePermission;
            }
            updateRegistration(1, viewModelStoragePermission);
            storageText = viewModelStoragePermission != null && Boolean.TRUE.equals(viewModelStoragePermission.get()) ? "已开启" : "未开启";
            TextViewBindingAdapter.setText(this.mboundView3, storageText);
        }
        // 0xc covers only a new view model or a full rebind, so permission changes leave the
        // toolbar alone.
        if ((dirtyFlags & 0xcL) != 0) {
            toolbarLayout.setToolbarViewModel(viewModel);
        }
        // Runs on every pass, so the include applies whatever it has pending, including its own
        // invalidation from invalidateAll.
        toolbarLayout.executePendingBindings();
    }
}
