/*
 * Binds activity_personinfo entirely through ToolbarPageBinding, passing on the component and root
 * view without adding anything.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_personinfo.
 */
public class ActivityPersoninfoBinding extends ToolbarPageBinding {

    public ActivityPersoninfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
