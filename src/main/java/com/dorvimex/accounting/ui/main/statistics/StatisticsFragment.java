/*
 * Shows the statistics tab as a ViewPager2 with a TabLayout above it. initData fills tabList
 * before calling initViewPager and initTabLayoutMediator, because the page count, the offscreen
 * limit and the tab labels are all read from that list. setTabContent styles the tabs: it gives
 * every existing tab a freshly inflated custom view, and the selected position gets a larger, bold
 * text in the income color. The tab listener calls setTabContent on each selection and records
 * currentTabIndex.
 */
package com.dorvimex.accounting.ui.main.statistics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentStatisticsBinding;
import unnamed.StatisticsPagerAdapter;
import unnamed.ViewModelFactory;

public class StatisticsFragment extends BaseFragment<FragmentStatisticsBinding, StatisticsViewModel> {
    //标签标题
    public List<String> tabList = new ArrayList<>();
    //当前选中tab位置
    private int currentTabIndex;
    /**
     * Attached once in initTabLayoutMediator and kept for the life of the view.
     */
    private TabLayoutMediator tabLayoutMediator;
    private StatisticsPagerAdapter pagerAdapter;
    /**
     * Created on the first call to getTabLayoutListener and reused after that.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.navigation_bar_main)
                .navigationBarDarkIcon(true)
                .init();

        // Exactly two titles are added, so the adapter, the offscreen limit and the tab count all
        // come out as 2. An empty list would give no pages and no tabs.
        tabList.add("\u6708\u5ea6\u7edf\u8ba1");
        tabList.add("\u5e74\u5ea6\u7edf\u8ba1");

        initViewPager();
        initTabLayoutMediator();
    }

    private void initViewPager() {
        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0. Turning off its
        // over-scroll removes the edge effect at the first and last page, and the instanceof check
        // skips this if that child is something else.
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        pagerAdapter = new StatisticsPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.setItemCount(tabList.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both statistics pages created whichever tab is
        // shown.
        binding.viewPager.setOffscreenPageLimit(tabList.size());
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // setTabContent skips indexes whose tab is null, so this call only affects tabs that
        // already exist in the TabLayout at this point.
        setTabContent(0);

    }

    /**
     * ViewPager切换监听
     */
    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        // Lazy creation means later calls hand back this same object instead of building a new
        // listener.
        if (tabLayoutListener == null) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Every selection rebuilds the custom view of every tab, not only the two
                    // whose state changed.
                    setTabContent(tab.getPosition());
                    currentTabIndex = tab.getPosition();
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

    /**
     * 关联ViewPager与TabLayout
     */
    private void initTabLayoutMediator() {
        // The strategy labels each tab from tabList at the same index, which works because the
        // adapter count was set from tabList.size().
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabList.get(position));
            }
        });
        // attach() builds the tabs from the adapter and keeps them in sync with page changes. It
        // throws if the ViewPager2 has no adapter, so it must run after initViewPager.
        tabLayoutMediator.attach();
    }

    /**
     * 修改选中字体样式
     */
    private void setTabContent(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // A new view is inflated for each tab on each call. Because the parent is null,
                // the root layout params of layout_statistics_tab are not applied.
                View customView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_statistics_tab, null);
                TextView tabTextView = customView.findViewById(R.id.tab_title);
                // Example: with position 1, tab 1 gets getSpSize(18), bold and amount_income,
                // while tab 0 gets getSpSize(16), normal weight and text_normal.
                if (i == position) {
                    // 设置标签字体放大
                    tabTextView.setTextSize(getSpSize(18));
                    tabTextView.setTextColor(getResources().getColor(R.color.amount_income));
                    tabTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    // 设置标签正常大小
                    tabTextView.setTextSize(getSpSize(16));
                    tabTextView.setTextColor(getResources().getColor(R.color.text_normal));
                    tabTextView.setTypeface(null, Typeface.NORMAL);
                }
                // The inflated view starts without text, so the label set by the mediator is
                // copied from the tab itself.
                tabTextView.setText(tab.getText());
                tab.setCustomView(null);
                tab.setCustomView(customView);
            }
        }
    }

    /**
     * 获取字体大小
     */
    private float getSpSize(int sp) {
        // COMPLEX_UNIT_PX returns the input unchanged, so 18 becomes 18.0f.
        // TextView.setTextSize(float) then applies that number as sp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public StatisticsViewModel initViewModel() {
        // getActivity() must be non-null, so this relies on the fragment being attached.
        ViewModelFactory mViewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, mViewModelFactory).get(StatisticsViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_statistics;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
