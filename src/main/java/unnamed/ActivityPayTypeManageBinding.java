/*
 * Binds activity_pay_type_manage entirely through CategoryManageBinding, passing on the component
 * and root view unchanged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_pay_type_manage.
 */
public class ActivityPayTypeManageBinding extends CategoryManageBinding {

    public ActivityPayTypeManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
