/*
 * Holds the user id shown on the profile tab and five click commands for its menu entries. Four
 * commands open a screen without extras. The FAQ command opens SimpleWebActivity with a url and a
 * title in a Bundle.
 */
package com.dorvimex.accounting.ui.main.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.accounting.ui.mine.cooperate.CooperateActivity;
import com.dorvimex.accounting.ui.mine.feedback.FeedbackActivity;
import com.dorvimex.accounting.ui.mine.sysset.SyssetActivity;
import com.dorvimex.accounting.ui.settings.setting.SettingActivity;
import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;

public class MineViewModel extends BaseViewModel<BillRepository> {

    public MineViewModel(Application application, BillRepository model) {
        super(application, model);
    }

    /**
     * Stays null until MineFragment sets it to at most 8 characters of the device id.
     */
    public ObservableField<String> userId = new ObservableField<>();

    //反馈
    public ClickCommand feedbackCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Starts the feedback screen without arguments.
            startActivity(FeedbackActivity.class);
        }
    });

    //商务合作
    public ClickCommand cooperateCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Starts the cooperation screen without arguments.
            startActivity(CooperateActivity.class);
        }
    });

    //系统设置
    public ClickCommand sysSettingCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Opens SyssetActivity, which is a different screen from SettingActivity below.
            startActivity(SyssetActivity.class);
        }
    });

    //设置
    public ClickCommand settingCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Opens SettingActivity with no extras.
            startActivity(SettingActivity.class);
        }
    });

    //常见问题
    public ClickCommand faqCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Only the "url" and "title" keys are put in this Bundle. SimpleWebActivity has to
            // read the same key names to pick them up.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.app-help.example/accounting/qa.html");
            bundle.putString("title", "\u5e38\u89c1\u95ee\u9898");
            startActivity(SimpleWebActivity.class, bundle);
        }
    });
}
