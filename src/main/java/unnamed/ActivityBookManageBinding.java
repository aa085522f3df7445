/*
 * Adds no views, variables or dirty bits of its own; the constructor only passes the component and
 * root view up to CategoryManageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_book_manage.
 */
public class ActivityBookManageBinding extends CategoryManageBinding {

    public ActivityBookManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
