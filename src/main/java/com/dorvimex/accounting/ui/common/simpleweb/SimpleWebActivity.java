/*
 * Shows a web page in an embedded WebView, taking its address and an optional toolbar title from
 * the "url" and "title" intent extras. initData removes three named JavaScript interfaces and
 * starts loading the page. It then configures the WebView settings and a chrome client that drives
 * the view model's loading flag and the progress bar. The toolbar's left button and the hardware
 * back key both step back through the WebView history first. When history is empty, the left
 * button closes the activity, while the back key falls through to the default handling.
 */
package com.dorvimex.accounting.ui.common.simpleweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import androidx.lifecycle.Observer;
import unnamed.SimpleWebBinding;

public class SimpleWebActivity extends BaseActivity<SimpleWebBinding, SimpleWebViewModel> {

    private String url;
    private String title;

    /**
     * Base for the anonymous client set in initData, which adds progress handling. Received page
     * titles only reach the superclass, so the toolbar keeps the title from the intent.
     */
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simpleweb;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();//修改虚拟按键颜色
        // Either extra may be absent; an empty or missing title leaves the toolbar text that
        // initToolbar set.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        //使用TextView显示标题
        if (!TextUtils.isEmpty(title)) {
            viewModel.setTitle(title);
        }
        // Removes these named bridge objects before the page loads, so page scripts cannot call
        // them by these names.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.loadUrl(url);
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 不支持缩放
        webSetting.setSupportZoom(false);
        // 不显示缩放工具
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(false);
        //设置是否支持DomStorage，开发者需要使用JS在客户端存储数据，必须先开放这个API接口
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Always loads from the network instead of the HTTP cache, so every visit fetches fresh
        // content.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setSavePassword(false);
        webSetting.setAllowFileAccess(false);
        String userAgentString = webSetting.getUserAgentString();

        binding.webView.setWebChromeClient(new ProgressChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the loading flag is cleared and the bar keeps its last value. Any lower
                // value, for example 40, sets the flag and moves the bar to 40.
                if (progress == 100) {
                    viewModel.loading.set(false);
                } else {
                    viewModel.loading.set(true);
                    binding.progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

        });

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The Boolean carried by the event is ignored: each left-button click steps back one page,
        // or finishes the activity when the WebView has no history.
        viewModel.toggle.liveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when the WebView has history to go back to; otherwise the
        // default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
