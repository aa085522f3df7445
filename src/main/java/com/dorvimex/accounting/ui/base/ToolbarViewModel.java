/*
 * Holds toolbar state as observable fields a layout binds to, plus click commands that forward to
 * overridable hooks. Subclasses call the setters, usually from their constructor, to choose the
 * title and which controls show. Each setter writes its observable, so bound views update at once.
 * By default the left and right icon clicks call the base view model's finish(), while the right
 * text and more clicks do nothing until overridden.
 */
package com.dorvimex.accounting.ui.base;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BaseModel;
import unnamed.ClickCommand;
import unnamed.CommandAction;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Defaults: the right text starts disabled, the right text and right icon are hidden, the left
     * icon and bottom line are visible, and the left finish control is hidden.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");
    public ObservableBoolean rightTextAble = new ObservableBoolean(false);
    public ObservableInt rightIcon = new ObservableInt(R.drawable.ic_toolbar_right);
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisible = new ObservableInt(View.GONE);
    public ObservableInt leftIconVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt leftFinishVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomLineVisible = new ObservableInt(View.VISIBLE);

    public ToolbarViewModel(Application application) {
        // Without a model, the base view model receives null.
        this(application, null);
    }

    public ToolbarViewModel(Application application, M model) {
        super(application, model);
    }

    public ClickCommand leftClickCommand = new ClickCommand<>(new CommandAction() {
        @Override
        public void call() {
            onLeftClick();
        }
    });

    /**
     * Override to change the left icon's action. The default only calls the base finish().
     */
    protected void onLeftClick() {
        finish();
    }

    public ClickCommand rightClickCommand = new ClickCommand<>(new CommandAction() {
        @Override
        public void call() {
            onRightClick();
        }
    });

    /**
     * The right icon click also calls finish() unless a subclass overrides this.
     */
    protected void onRightClick() {
        finish();
    }

    public ClickCommand rightTextClickCommand = new ClickCommand<>(new CommandAction() {
        @Override
        public void call() {
            onRightTextClick();
        }
    });

    /**
     * Empty hook, so the right text click does nothing unless overridden.
     */
    protected void onRightTextClick() {
    }

    public ClickCommand moreClickCommand = new ClickCommand<>(new CommandAction() {
        @Override
        public void call() {
            onMoreClick();
        }
    });

    /**
     * Empty hook, so the more click does nothing unless a subclass overrides it.
     */
    protected void onMoreClick() {
    }

    /**
     * A public field pointing at this instance, so a binding expression can reach it as a
     * property.
     */
    public ToolbarViewModel self = this;

    /**
     * Returns rightTextAble as a plain boolean for callers that need the value rather than the
     * observable.
     */
    public boolean getRightTextAbleValue() {
        return rightTextAble.get();
    }

    /**
     * The visibility arguments here and in the setters below are View constants such as View.GONE
     * or View.VISIBLE, as the defaults show.
     */
    public void setBottomLineVisible(int visible) {
        bottomLineVisible.set(visible);
    }

    public void setLeftFinishVisible(int visible) {
        leftFinishVisible.set(visible);
    }

    public void setRightIcon(int src) {
        rightIcon.set(src);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisible.set(visible);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextAble(boolean able) {
        rightTextAble.set(able);
    }

    public void setRightTextVisible(int visible) {
        rightTextVisible.set(visible);
    }

    public void setTitleText(String text) {
        title.set(text);
    }
}
