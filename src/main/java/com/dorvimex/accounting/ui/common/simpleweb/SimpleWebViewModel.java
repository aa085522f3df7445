/*
 * Toolbar view model for the web screen: it hides the right-hand text and icon, holds the loading
 * flag tied to page progress, and turns left-button clicks into events for the activity.
 */
package com.dorvimex.accounting.ui.common.simpleweb;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import unnamed.SingleLiveEvent;

public class SimpleWebViewModel extends ToolbarViewModel {

    public ObservableField<Boolean> loading = new ObservableField<>(Boolean.FALSE);
    public ToggleState toggle = new ToggleState();

    public static class ToggleState {
        public SingleLiveEvent<Boolean> liveData = new SingleLiveEvent<>();
    }

    public SimpleWebViewModel(@NonNull Application application) {
        super(application);
        initToolbar();
    }

    @Override
    protected void onLeftClick() {
        // Starts at true when there is no value yet and then alternates, so every click posts a
        // value; the observer reacts to the event, not the value.
        toggle.liveData.setValue(toggle.liveData.getValue() == null ? true : !toggle.liveData.getValue());
    }

    //初始化标题栏
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("");
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

}
