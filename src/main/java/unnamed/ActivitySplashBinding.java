/*
 * Binds the splash screen's countdown text and privacy panel to a SplashViewModel, with the
 * banner, ad image, video view and policy text view held by SplashBinding. Three observable fields
 * of the model are registered as local fields 0 to 2, and onFieldChange turns a change in field n
 * into dirty bit 1 << n, so executeBindings can update just the view that depends on it. Setting
 * the model (0x8) or invalidating (0x10) refreshes all of them and also re-attaches the disagree
 * and agree commands.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.start.splash.SplashViewModel;
import com.dorvimex.accounting.view.FullVideoView;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding of activity_splash: the countdown text, and the privacy panel (its visibility, the policy
 * text in skipView, disagree and agree).
 */
public class ActivitySplashBinding extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 6 to 8; the tagged views take 0 to 5, nine slots in all.
        sViewsWithIds.put(R.id.video, 6);
        sViewsWithIds.put(R.id.ad_image, 7);
        sViewsWithIds.put(R.id.video_view, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView skipTextView;
    @NonNull
    private final FrameLayout privacyLayout;
    @NonNull
    private final Button disagreeButton;
    @NonNull
    private final Button agreeButton;
    /**
     * Dirty bits: 0x1 privacyVisible, 0x2 privacySpannable, 0x4 skipText changed, 0x8 the view
     * model was set, 0x10 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, for privacyVisible, privacySpannable and skipText; slots 6, 7, 3 and
        // 8 go to the superclass.
        super(bindingComponent, root, 3, (XBanner) bindings[6], (ImageView) bindings[7], (TextView) bindings[3],
                (FullVideoView) bindings[8]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipTextView = (TextView) bindings[1];
        this.skipTextView.setTag(null);
        this.privacyLayout = (FrameLayout) bindings[2];
        this.privacyLayout.setTag(null);
        // skipView is slot 3, kept by the superclass but still tagged, so its tag is cleared here.
        this.skipView.setTag(null);
        this.disagreeButton = (Button) bindings[4];
        this.disagreeButton.setTag(null);
        this.agreeButton = (Button) bindings[5];
        this.agreeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 2 with BR._all match what this binding registered; anything else is
        // ignored.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // E.g. skipText (local field 2) changes: 1 << 2 = 0x4, so the next pass re-sets only
            // skipTextView.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        ObservableField<Boolean> privacyVisible = null;
        ObservableField<SpannableString> privacySpannable = null;
        ObservableField<String> skipText = null;
        ClickCommand disagreeCommand = null;
        ClickCommand agreeCommand = null;
        // Fields are read on every pass, but each is used only when its bit or a full-rebind bit
        // is set.
        if (viewModel != null) {
            privacyVisible = viewModel.privacyVisible;
            privacySpannable = viewModel.privacySpannable;
            skipText = viewModel.skipText;
            disagreeCommand = viewModel.disagreeCommand;
            agreeCommand = viewModel.agreeCommand;
        }
        // 0x18 covers bit 0x8 (model set) and 0x10 (full rebind); either forces every block below.
        boolean all = (dirtyFlags & 0x18L) != 0;
        if (all || (dirtyFlags & 0x1L) != 0) {
            // Registering each field again ties the listener to the current model and drops the
            // one for any earlier model.
            updateRegistration(0, privacyVisible);
            // Only a stored TRUE shows the panel; a null model, null value or FALSE leaves it
            // GONE.
            boolean visible = privacyVisible != null && Boolean.TRUE.equals(privacyVisible.get());
            this.privacyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            updateRegistration(1, privacySpannable);
            TextViewBindingAdapter.setText(this.skipView, privacySpannable != null ? privacySpannable.get() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            updateRegistration(2, skipText);
            TextViewBindingAdapter.setText(this.skipTextView, skipText != null ? skipText.get() : null);
        }
        if (all) {
            // The commands are plain fields, not observed, so they change only with the model or a
            // full rebind.
            BindingAdapters.onClickCommand(this.disagreeButton, disagreeCommand, false);
            BindingAdapters.onClickCommand(this.agreeButton, agreeCommand, false);
        }
    }
}
