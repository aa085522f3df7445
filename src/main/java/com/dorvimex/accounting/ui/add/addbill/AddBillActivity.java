/*
 * Hosts the add-bill screen: a two-tab ViewPager2 whose pages come from BillPagerAdapter, linked
 * to a TabLayout. initData sets up the pager, registers the tab listener and styles tab 0 before
 * the TabLayoutMediator is attached. Each later tab selection restyles every tab title through
 * freshly inflated custom views, so the chosen tab is larger, accent-coloured and bold while the
 * others are plain black.
 */
package com.dorvimex.accounting.ui.add.addbill;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityAddbillBinding;
import unnamed.BillPagerAdapter;
import unnamed.ViewModelFactory;

/**
 * 添加账单
 */
public class AddBillActivity extends BaseActivity<ActivityAddbillBinding, AddBillViewModel> {
    /**
     * Position 0 is 支出 and position 1 is 收入. The list size also sets the pager's item count and
     * its offscreen page limit.
     */
    private List<String> tabList = Arrays.asList(
            "支出", "收入");
    private TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so 18 yields 18f.
     * TextView.setTextSize(float) then interprets that number in sp.
     */
    private float getSpSize(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp, getResources().getDisplayMetrics());
    }

    /**
     * Creates the listener on the first call and caches it, so later calls return the same
     * instance.
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (tabLayoutListener == null) {
            return tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only selection triggers restyling. Unselect and reselect can stay empty
                    // because setTabContent rewrites every tab at once.
                    setTabContent(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
        }
        return tabLayoutListener;
    }

    private void initTabLayoutMediator() {
        // The mediator creates one tab per adapter page and labels it from tabList by position,
        // which keeps the tabs and pages aligned.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(tabList.get(position)));
        tabLayoutMediator.attach();
    }

    private void initViewPager() {
        //禁用viewpager2滑动到达边界的阴影
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        BillPagerAdapter adapter = new BillPagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.setItemCount(tabList.size());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps both pages alive offscreen, so a page's entered
        // form data is kept while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(tabList.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        setTabContent(0);
    }

    private void setTabContent(int selectIndex) {
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // Tabs that do not exist yet are skipped, so calling this before the mediator has
            // created tabs styles nothing.
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_add_bill_title, null);
                TextView title = tabView.findViewById(R.id.title);
                if (i == selectIndex) {
                    title.setTextSize(getSpSize(18));
                    title.setTextColor(getResources().getColor(R.color.colorAccent));
                    title.setTypeface(null, Typeface.BOLD);
                } else {
                    title.setTextSize(getSpSize(16));
                    title.setTextColor(getResources().getColor(R.color.color_black));
                    title.setTypeface(null, Typeface.NORMAL);
                }
                title.setText(tab.getText());
                // Clearing the custom view first detaches the previously inflated title before the
                // new one is set.
                tab.setCustomView(null);
                tab.setCustomView(tabView);
            }
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
        // The pager must have its adapter before the mediator attaches. TabLayoutMediator.attach
        // throws if ViewPager2 has no adapter.
        initViewPager();
        initTabLayoutMediator();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public AddBillViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(AddBillViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addbill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
