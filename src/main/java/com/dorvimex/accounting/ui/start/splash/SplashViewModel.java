/*
 * Supplies the splash screen's privacy prompt: the visibility flag, the styled policy text and the
 * skip label as observable fields, plus agree, disagree and finish commands. Agree hides the
 * prompt, stores SP_HIDE_FIRST_PRIVACY so the prompt is skipped on later launches, and fires
 * mainInitEvent; disagree only fires enterEvent. SplashActivity observes both events and moves on
 * to MainActivity. initPolicyContent has to run before the prompt is shown, because
 * privacySpannable starts empty.
 */
package com.dorvimex.accounting.ui.start.splash;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;
import androidx.lifecycle.MutableLiveData;
import unnamed.SpUtils;

public class SplashViewModel extends BaseViewModel<BillRepository> {
    public ObservableField<Boolean> privacyVisible = new ObservableField<>(false);
    public ObservableField<SpannableString> privacySpannable = new ObservableField<>();
    public ObservableField<String> skipText = new ObservableField<>();

    public SplashViewModel(Application application, BillRepository repository) {
        super(application, repository);
    }
    //封装一个界面发生改变的观察者
    public SplashEvents events = new SplashEvents();
    //界面事件
    public static class SplashEvents{
        public MutableLiveData<Boolean> mainInitEvent = new MutableLiveData<>();
        public MutableLiveData<Boolean> enterEvent = new MutableLiveData<>();
    }

    //finish指令
    public ClickCommand finishCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //同意指令
    public ClickCommand agreeCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            privacyVisible.set(false);
            // The flag is stored before the event fires, so it is saved even though the activity
            // finishes in response.
            SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY",true);
            // Toggling the value (null becomes true, then false, then true) means each tap posts a
            // value that differs from the previous one.
            events.mainInitEvent.setValue(events.mainInitEvent.getValue() == null || !events.mainInitEvent.getValue());
        }
    });
    //不同意指令
    public ClickCommand disagreeCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Disagreeing does not store the privacy flag, so the prompt appears again on the next
            // launch.
            events.enterEvent.setValue(events.enterEvent.getValue() == null || !events.enterEvent.getValue());
        }
    });

    public void initPolicyContent() {
        // The span offsets below are character indices into this exact string, so any edit to the
        // text must be matched by recounting them.
        String privacyStr = "请你务必审慎阅读、充分理解\u201c用户服务协议\u201d和\u201c隐私政策\u201d各条款，包括但不限于：为了向你提供内容分享等服务，我们需要你的手机设备信息、操作日志等个人信息。你可以在\u201c设置\u201d中查看、变更、删除个人信息并管理你的授权。你可阅读《用户服务协议》和《隐私政策》了解详细信息。如你同意，请点击\u201c同意\u201d开始接受我们的服务。";
        SpannableString privacySpanStr = new SpannableString(privacyStr);
        //设置内容点击后的效果
        //《用户服务协议》
        privacySpanStr.setSpan(new ClickableSpan() {
            // Tapping this span opens the user agreement in SimpleWebActivity, using the same url
            // and title bundle keys as the settings screen.
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.appsite.example/accounting/useragree.html");
                bundle.putString("title", "用户服务协议");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // With the underline removed, the orange foreground colour is the only visual cue
                // that the text is a link.
                ds.setUnderlineText(false);
            }

        }, 109, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //《隐私政策》
        privacySpanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.appsite.example/accounting/privacy.html");
                bundle.putString("title", "隐私政策");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, 118, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文字的前景色
        //《用户服务协议》
        privacySpanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9000")), 109, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //《隐私政策》
        privacySpanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9000")), 118, 124, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This is set only after all four spans are attached, so the bound view receives the
        // complete styled text.
        privacySpannable.set(privacySpanStr);
    }

}
