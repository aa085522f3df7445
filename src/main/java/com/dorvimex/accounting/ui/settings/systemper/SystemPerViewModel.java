/*
 * Holds the two permission flags for the system permission screen, which SystemPerActivity
 * overwrites in onResume, and sets the toolbar to show only the title.
 */
package com.dorvimex.accounting.ui.settings.systemper;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;

public class SystemPerViewModel extends ToolbarViewModel<BillRepository> {
    /**
     * These are boxed Boolean observables read by the layout. They stay false until the activity
     * writes the real permission state.
     */
    public ObservableField<Boolean> cameraPermission = new ObservableField<>(false);
    public ObservableField<Boolean> storagePermission = new ObservableField<>(false);

    public SystemPerViewModel(Application application, BillRepository repository) {
        super(application, repository);

        //关闭界面
        new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                finish();
            }
        });

        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("系统权限管理");
    }
}
