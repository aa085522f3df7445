/*
 * Hosts the app's three main pages (bill, statistics and mine) in a ViewPager2 that only changes
 * page through a custom bottom tab bar, because swiping is disabled. initData builds the fragment
 * list first, since both the pager adapter and the offscreen limit read it, then builds the tabs
 * and selects the first one. It then optionally starts the crash and analytics SDKs in the
 * background, asks the view model for a version check, and blocks the screen with a dialog when
 * there is no network. Version results arrive through an observed event and open an update popup.
 * The back key needs two presses within two seconds to exit.
 */
package com.dorvimex.accounting.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.dialog.AppUpdaterPopup;
import com.dorvimex.accounting.model.VersionUpdateModel;
import com.dorvimex.accounting.ui.main.bill.BillFragment;
import com.dorvimex.accounting.ui.main.mine.MineFragment;
import com.dorvimex.accounting.ui.main.statistics.StatisticsFragment;
import com.dorvimex.accounting.view.TabNormal;
import com.dorvimex.accounting.view.TabSpecial;
import com.dorvimex.mvvm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import unnamed.ActivityMainBinding;
import unnamed.AppManager;
import unnamed.AsyncTaskCallback;
import unnamed.AsyncTaskExecutor;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import unnamed.NetworkUtils;
import unnamed.ScreenUtils;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    private NavigationController navigationController;
    /**
     * Fragment instances in tab order; position i here is both pager page i and tab index i.
     */
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initBottomTab() {
        // Tabs are added in the same order as mFragments, so a selected tab index maps directly to
        // a pager position.
        navigationController = binding.bottomTab.custom()
                .addItem(newItem(R.drawable.tab_bill, R.drawable.tab_bill_selected, getString(R.string.nav_bill),
                        getResources().getColor(R.color.tab_normal), getResources().getColor(R.color.tab_checked)))
                .addItem(newItem(R.drawable.tab_statistics, R.drawable.tab_statistics_selected, getString(R.string.nav_statistics),
                        getResources().getColor(R.color.tab_normal), getResources().getColor(R.color.tab_checked)))
                .addItem(newItem(R.drawable.tab_user, R.drawable.tab_user_selected, getString(R.string.nav_mine),
                        getResources().getColor(R.color.tab_normal), getResources().getColor(R.color.tab_checked)))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Passing false switches pages without the scroll animation.
                binding.viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new BillFragment());
        mFragments.add(new StatisticsFragment());
        mFragments.add(new MineFragment());
    }

    private void initViewPager() {
        binding.viewPager.setUserInputEnabled(false);//禁止滑动翻页
        //关闭ViewPager2内部RecyclerView的过度滚动效果
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count (3), so every page stays created once laid out, and
        // switching tabs keeps each fragment alive.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Builds a plain tab with icons for the normal and checked states and a text colour for each
     * state.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text, int defaultColor, int checkedColor) {
        TabNormal mainTab = new TabNormal(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(defaultColor);
        mainTab.setTextCheckedColor(checkedColor);
        return mainTab;
    }

    private BaseTabItem newRoundItem(int drawable, int checkedDrawable, String text) {
        TabSpecial mainTab = new TabSpecial(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        return mainTab;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();//修改虚拟按键颜色
        // Order matters: the adapter and offscreen limit read mFragments, and setSelect(0) needs
        // the controller that initBottomTab builds.
        initFragment();
        initViewPager();
        initBottomTab();
        navigationController.setSelect(0);

        // The crash and analytics SDKs start only when the launching intent sets "mainInit" to
        // true. They start on a background thread, and nothing is done with the result on the UI
        // thread.
        if (getIntent().getBooleanExtra("mainInit", false)) {
            //第三方崩溃收集平台
            AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, Boolean>(""){
                @Override
                public Boolean doInIOThread(String param) {
                    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                    UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
                    return true;
                }

                @Override
                public void doInUIThread(Boolean result) {
                }
            });
        }

        String shortCuts = getIntent().getStringExtra("shortCuts");
        if (!TextUtils.isEmpty(shortCuts)) {
        }
        // The result comes back through versionUpdateState, which initViewObservable observes.
        viewModel.versionUpdate();

        // With no network, this dialog cannot be dismissed by touching outside or by pressing
        // back, and its only button finishes this activity. Its width is capped at 80% of the
        // screen, for example 864 px on a screen 1080 px wide.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .maxWidth((int) (0.8 * ScreenUtils.getScreenWidth(this)))
                    .asConfirm(null, "网络不可用，请检查网络设置", null, "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, true).show();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.versionUpdateState.liveData.observe(this, new Observer<VersionUpdateModel>() {
            @Override
            public void onChanged(VersionUpdateModel model) {
                // A new popup is built for each event. It ignores outside touches and the back
                // key, so only the popup's own controls close it.
                AppUpdaterPopup popup = new AppUpdaterPopup(MainActivity.this, model);
                new XPopup.Builder(MainActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(popup)
                        .show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: a press at time t shows the hint and records t. A second press at t+1500 ms
            // exits, while one at t+2500 ms only shows the hint again and records the new time.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Analytics is told the process is ending before the app manager's exit call.
                MobclickAgent.onKillProcess(getApplicationContext());
                AppManager.getAppManager().AppExit();
            }
            // Every back press is consumed here, so the default back handling never runs for this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public MainViewModel initViewModel() {
        // MainViewModel's constructor takes a BillRepository, so it is obtained through the shared
        // factory rather than the default provider.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MainViewModel.class);
    }

    /**
     * createFragment returns the prebuilt instances held in mFragments, by position, instead of
     * creating new ones.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }
}
