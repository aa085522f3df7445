/*
 * Binds activity_feedback by handing the component and root view straight to ToolbarPageBinding,
 * adding nothing of its own.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_feedback.
 */
public class ActivityFeedbackBinding extends ToolbarPageBinding {

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
