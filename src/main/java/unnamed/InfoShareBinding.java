/*
 * Declares the binding type for the activity_infoshare layout, exposing the included toolbar's
 * binding and an InfoShareViewModel slot whose setter a subclass provides. The bind and inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.activity_infoshare and cast the
 * result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.settings.infoshare.InfoShareViewModel;

/**
 * Binding for the activity_infoshare layout; toolbarLayout holds the binding of the included view.
 */
public abstract class InfoShareBinding extends ViewDataBinding {
  protected InfoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  public static InfoShareBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoShareBinding bind(View view, Object component) {
    // The cast holds only while the view's layout is activity_infoshare.
    return (InfoShareBinding)ViewDataBinding.bind(component, view, R.layout.activity_infoshare);
  }

  public static InfoShareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static InfoShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoShareBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and false, so the returned root is not attached to any parent.
    return (InfoShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_infoshare, null, false, component);
  }

  @Deprecated
  public static InfoShareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (InfoShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_infoshare, root, attachToRoot, component);
  }

  /**
   * The included toolbar's binding, passed in by the subclass constructor and fixed after
   * construction.
   */
  public final IncludeToolbarBinding toolbarLayout;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it directly.
   */
  protected InfoShareViewModel viewModel;

  public abstract void setViewModel(InfoShareViewModel viewModel);

  public InfoShareViewModel getViewModel() {
    return viewModel;
  }
}
