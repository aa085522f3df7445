/*
 * Exposes one event, startMainEvent, which GuideActivity observes, and a toggleCommand that fires
 * it.
 */
package com.dorvimex.accounting.ui.start.guide;

import android.app.Application;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;
import androidx.lifecycle.MutableLiveData;

public class GuideViewModel extends BaseViewModel<BillRepository> {


    public GuideViewModel(Application application, BillRepository repository) {
        super(application, repository);
    }
    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();
    //界面事件
    public static class UiEvents{
        public MutableLiveData<Boolean> startMainEvent = new MutableLiveData<>();
    }

    public ClickCommand toggleCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Flips the value on each call (null to true, true to false, false to true), so every
            // tap hands observers a value different from the last one.
            uiEvents.startMainEvent.setValue(uiEvents.startMainEvent.getValue() == null || !uiEvents.startMainEvent.getValue());
        }
    });

}
