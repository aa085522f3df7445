/*
 * Binds the activity_sysset layout by passing the binding component and root view straight to
 * ToolbarPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_sysset.
 */
public class ActivitySyssetBinding extends ToolbarPageBinding {

    public ActivitySyssetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
