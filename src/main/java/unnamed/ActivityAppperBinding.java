/*
 * Adds no views, variables or dirty bits of its own; the constructor only passes the component and
 * root view up to ToolbarPageBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_appper.
 */
public class ActivityAppperBinding extends ToolbarPageBinding {

    public ActivityAppperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
