/*
 * Launch screen that decides where the app goes first. initData forwards shortcut launches
 * straight to MainActivity, drops duplicate launcher starts, restores the saved token and any url
 * scheme parameter, then either shows the first-run privacy prompt or enters at once. Agreeing or
 * disagreeing with that prompt comes back through the view model's two LiveData events, and both
 * end in enter(). enter() is the exit to MainActivity and is guarded so it runs at most once.
 */
package com.dorvimex.accounting.ui.start.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.main.MainActivity;
import com.dorvimex.mvvm.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import androidx.lifecycle.Observer;
import unnamed.ScreenUtils;
import unnamed.SignatureChecker;
import unnamed.SplashBinding;
import unnamed.SpUtils;
import unnamed.TokenManager;
import unnamed.ViewModelFactory;
import unnamed.LogUtils;

public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel> {
    private String urlScheme;
    private boolean mainInit = false;
    private Timer timer;
    private int currentTime = 3;
    private boolean alreadyEnter = false;
    /**
     * Each run hops to the UI thread because it updates a bound field and may call enter().
     * Starting from 3, the label shows 2S and then 1S, and the third run reaches 0 and calls
     * enter().
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentTime--;
                    if (currentTime > 0) {
                        viewModel.skipText.set("跳过 " + currentTime + "S");
                    }else {
                        enter();
                    }
                }
            });
        }
    };
    private void enter() {
        // The countdown, the agree event and the disagree event can all call this method. The flag
        // keeps MainActivity from being started twice.
        if (alreadyEnter){
            return;
        }
        alreadyEnter = true;
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
        SpUtils.getInstance().getInt("SP_FIRST_INSTALL_VERSION", 0);
        Bundle bundle = new Bundle();
        if (mainInit){
            bundle.putBoolean("mainInit",true);
        }
        // Only scheme values that begin with "http" are forwarded; other values parsed in initData
        // are dropped here.
        if (!TextUtils.isEmpty(urlScheme) && urlScheme.startsWith("http")) {
            bundle.putString("urlScheme", urlScheme);
        }
        startActivity(MainActivity.class, bundle);
        finish();
    }

    @Override
    public void initData() {
        //修改状态栏、导航栏的颜色，和状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();

        String shortCuts = getIntent().getStringExtra("shortCuts");
        if (!TextUtils.isEmpty(shortCuts)) {
            Bundle bundle = new Bundle();
            bundle.putString("shortCuts", shortCuts);
            // Shortcut launches skip the privacy prompt, signature check and token restore, and go
            // to MainActivity with only the shortCuts extra.
            startActivity(MainActivity.class, bundle);
            finish();
            return;
        }
        // When the app already has a running task, a new launcher MAIN intent would stack a second
        // splash screen, so this one finishes and the existing task stays in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                LogUtils.d("防止重复启动");
                finish();
                return;
            }
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.adImage.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = ScreenUtils.getRealHeight(this);
        binding.adImage.setLayoutParams(layoutParams);
        // A failed check is only logged, and startup continues either way.
        SignatureChecker signatureChecker = new SignatureChecker(this, "SHA1");
        if (!signatureChecker.check()) {
            LogUtils.e("签名不正确");
        }
        //判断token有没有
        String token = SpUtils.getInstance().getString("SP_USER_TOKEN");
        if (!TextUtils.isEmpty(token)) {
            TokenManager.getInstance().setToken(token);
        }

        //获取url scheme传参
        Uri uri = getIntent().getData();
        if (uri != null) {
            String query = uri.getQuery();
            if (!TextUtils.isEmpty(query) && query.startsWith("urlparam=")) {
                // For the query "urlparam=abc", indexOf returns 0 and the substring starts after
                // the 9-character prefix, which gives "abc".
                urlScheme = query.substring(query.indexOf("urlparam=") + "urlparam=".length());
                LogUtils.d("" + urlScheme);
            }
        }
        timer = new Timer();
        // On a first run, with the flag not yet stored, the prompt is shown and the screen waits
        // for the user. Once the user agrees, the flag is stored and later launches enter
        // directly.
        if (!SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY")){
            viewModel.initPolicyContent();
            // LinkMovementMethod makes the ClickableSpans in the policy text respond to taps.
            binding.skipView.setMovementMethod(LinkMovementMethod.getInstance());
            viewModel.privacyVisible.set(true);
        }else{
            enter();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听ViewModel的一些特定的操作
        viewModel.events.mainInitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Agreeing sets mainInit so enter() adds the flag to MainActivity's bundle, while
                // disagreeing goes through enterEvent without it.
                mainInit = true;
                enter();
            }
        });
        viewModel.events.enterEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                enter();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
