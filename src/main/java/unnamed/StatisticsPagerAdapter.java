/*
 * A ViewPager2 adapter whose page count is set from outside and whose pages are created fresh for
 * each position. Position 0 gets the month statistics fragment, and every other position gets the
 * year statistics fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorvimex.accounting.ui.statistics.monthstat.MonthStatFragment;
import com.dorvimex.accounting.ui.statistics.yearstat.YearStatFragment;

/**
 * Pages of StatisticsFragment: month statistics first, year statistics second.
 */
public class StatisticsPagerAdapter extends FragmentStateAdapter {

    /**
     * The count defaults to 0, so the pager shows no pages until setItemCount is called.
     */
    private int itemCount;

    public StatisticsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new MonthStatFragment();
        }
        // Every position other than 0 gets a year page, so a count above 2 repeats the year page.
        return new YearStatFragment();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
