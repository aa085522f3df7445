/*
 * Abstract data-binding base for the activity_income_type_manage layout, with one view-model slot
 * and static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The short forms supply DataBindingUtil's default
 * component, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.manage.incometypemanage.IncomeTypeManageViewModel;

/**
 * Binding for the activity_income_type_manage layout. Subclasses implement setViewModel and store the model
 * in mViewModel.
 */
public abstract class IncomeTypeManageBinding extends ViewDataBinding {
  protected IncomeTypeManageViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks; it goes straight
   * to ViewDataBinding.
   */
  protected IncomeTypeManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IncomeTypeManageViewModel viewModel);

  @Nullable
  public IncomeTypeManageViewModel getViewModel() {
    // Returns whatever the concrete setViewModel last stored, or null if nothing has been stored.
    return mViewModel;
  }

  @NonNull
  public static IncomeTypeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeTypeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeTypeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (IncomeTypeManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_type_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncomeTypeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return (IncomeTypeManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_type_manage, null, false, component);
  }

  public static IncomeTypeManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeTypeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_income_type_manage for the cast to this type to hold.
    return (IncomeTypeManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_income_type_manage);
  }
}
