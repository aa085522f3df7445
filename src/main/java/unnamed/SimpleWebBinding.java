/*
 * Abstract data-binding base for the activity_simpleweb layout, holding an included toolbar
 * binding, a progress bar, a WebView and a view-model slot. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The short
 * forms supply DataBindingUtil's default component, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.common.simpleweb.SimpleWebViewModel;

/**
 * Binding for the activity_simpleweb layout, holding the included toolbar, a progress bar and a WebView.
 */
public abstract class SimpleWebBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout rather than a plain View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected SimpleWebViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy; the constructor only stores
   * them.
   */
  protected SimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbarLayout, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SimpleWebViewModel viewModel);

  @Nullable
  public SimpleWebViewModel getViewModel() {
    // Returns whatever the concrete setViewModel last stored, or null if nothing has been stored.
    return mViewModel;
  }

  @NonNull
  public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (SimpleWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simpleweb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return (SimpleWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simpleweb, null, false, component);
  }

  public static SimpleWebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_simpleweb for the cast to this type to hold.
    return (SimpleWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_simpleweb);
  }
}
