/*
 * Binds the simple web screen: a progress bar, a WebView and an included toolbar, with those views
 * held by SimpleWebBinding. The view model's observable loading flag is registered as local field
 * 0, so each change to it comes back as dirty bit 0x1 and re-sets only the progress bar's
 * visibility. Setting a new view model (0x2) or invalidating (0x4) also re-sends the toolbar its
 * model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.common.simpleweb.SimpleWebViewModel;

/**
 * Binding of activity_simpleweb: the included toolbar follows the view model, the progress bar
 * shows while it is loading.
 */
public class ActivitySimplewebBinding extends SimpleWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits in slot 2 and the WebView, found by id, in slot 3; the progress
        // bar is slot 1, four slots in all.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /** Dirty bits: 0x1 loading changed, 0x2 the view model was set, 0x4 rebind everything. */
    private long mDirtyFlags = -1L;

    public ActivitySimplewebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySimplewebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the loading flag; the superclass receives the toolbar, progress bar
        // and WebView from their slots.
        super(bindingComponent, root, 1, (IncludeToolbarBinding) bindings[2], (ProgressBar) bindings[1],
                (WebView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The WebView was found by id, so no tag is cleared for it.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SimpleWebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SimpleWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading; an ObservableField change reports BR._all, so setting it marks 0x1.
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
        SimpleWebViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> loading = viewModel != null ? viewModel.loading : null;
            // Registers the current model's field, or drops the listener when there is none, so an
            // earlier model's flag stops triggering rebinds.
            updateRegistration(0, loading);
            // Only a stored TRUE shows the bar; a null field, null value or FALSE hides it with
            // GONE, which also frees its space.
            boolean isLoading = loading != null && Boolean.TRUE.equals(loading.get());
            this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // E.g. loading flips to true: flags are 0x1, so 0x1 & 0x6 is zero and the toolbar is
            // left alone.
            this.toolbarLayout.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        this.toolbarLayout.executePendingBindings();
    }
}
