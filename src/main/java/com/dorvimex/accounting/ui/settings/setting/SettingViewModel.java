/*
 * Backs the privacy settings screen with one click command per row, each opening another screen
 * through the base class's startActivity. Two rows open SimpleWebActivity with a bundle holding
 * "url" and "title", and the rest start a settings activity with no extras. The constructor builds
 * all the commands and then configures the toolbar, so everything is ready once the view model
 * exists.
 */
package com.dorvimex.accounting.ui.settings.setting;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.dorvimex.accounting.ui.base.ToolbarViewModel;
import com.dorvimex.accounting.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.accounting.ui.settings.appper.AppPerActivity;
import com.dorvimex.accounting.ui.settings.infoshare.InfoShareActivity;
import com.dorvimex.accounting.ui.settings.personinfo.PersonInfoActivity;
import com.dorvimex.accounting.ui.settings.systemper.SystemPerActivity;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;

public class SettingViewModel extends ToolbarViewModel<BillRepository> {

    public SettingViewModel(Application application, BillRepository repository) {
        super(application, repository);

        //关闭界面
        new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // These assignments target fields declared further down. Those fields have no
        // initializers, so the values set here are not overwritten.
        systemPerCommand = new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                startActivity(SystemPerActivity.class);
            }
        });
        privacyCommand = new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // The "url" and "title" keys form the contract with SimpleWebActivity, and the
                // user agreement row below uses the same pair.
                bundle.putString("url", "http://www.appsite.example/accounting/privacy.html");
                bundle.putString("title", "隐私政策");
                startActivity(SimpleWebActivity.class, bundle);
            }
        });
        personInfoCommand = new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                startActivity(PersonInfoActivity.class);

            }
        });
        infoShareCommand = new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                startActivity(InfoShareActivity.class);
            }
        });
        appPerCommand = new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                startActivity(AppPerActivity.class);
            }
        });
        userAgreeCommand = new ClickCommand<>(new CommandAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.appsite.example/accounting/useragree.html");
                bundle.putString("title", "用户协议");
                startActivity(SimpleWebActivity.class, bundle);
            }
        });
        // Runs inside the constructor after the commands are built, so the toolbar is configured
        // once per view model instance.
        initToolbar();
    }

    public void initToolbar() {
        // Hides both right-side toolbar items and the left close control, leaving only the title
        // visible.
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("隐私设置");
    }

    //系统权限点击事件
    public ClickCommand systemPerCommand;
    //隐私政策点击事件
    public ClickCommand privacyCommand;
    //个人信息收集清单点击事件
    public ClickCommand personInfoCommand;
    //第三方共享信息清单点击事件
    public ClickCommand infoShareCommand;
    //应用权限申请使用点击事件
    public ClickCommand appPerCommand;
    //用户协议点击事件
    public ClickCommand userAgreeCommand;

}
