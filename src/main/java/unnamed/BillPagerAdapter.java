/*
 * Feeds ViewPager2 one new AddIncomePayFragment per position, and tells each fragment its tab
 * index through its arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorvimex.accounting.ui.add.addincomepay.AddIncomePayFragment;

/**
 * Pages of AddBillActivity: page 0 adds an expense, page 1 an income.
 */
public class BillPagerAdapter extends FragmentStateAdapter {
    /**
     * Zero until setItemCount is called, so the pager has no pages before then.
     */
    private int itemCount;

    public BillPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        AddIncomePayFragment fragment = new AddIncomePayFragment();
        Bundle bundle = new Bundle();
        // The position travels as BUNDLE_TAB_INDEX; every page this adapter builds is the same
        // fragment type.
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
