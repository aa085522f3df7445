/*
 * Shows a YearStatViewModel's selected year as text on a year picker and exposes a bar chart and
 * two pie charts, captured by id, for other code to fill. selectedTime is watched through
 * observable slot 0. A change there sets 0x1 through onFieldChange, and setViewModel (0x2) or
 * invalidateAll (0x4) set the other bits. Each of these leads executeBindings to re-register the
 * field, read its Long and format a year label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.statistics.yearstat.YearStatViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Dirty bits: 0x1 viewModel.selectedTime changed, 0x2 view model set, 0x4 invalidateAll.
 */
public class FragmentYearstatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three charts are mapped by id to slots 2 to 4, and the root and yearPicker come from
     * tags at 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_bar_chart, 2);
        sViewsWithIds.put(R.id.income_pie_chart, 3);
        sViewsWithIds.put(R.id.pay_pie_chart, 4);
    }

    private final ScrollView mboundView0;
    public final TextView yearPicker;
    public final BarChart monthBarChart;
    public final PieChart incomePieChart;
    public final PieChart payPieChart;
    private YearStatViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public FragmentYearstatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentYearstatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local id 0), used for selectedTime.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.yearPicker = (TextView) bindings[1];
        this.yearPicker.setTag(null);
        this.monthBarChart = (BarChart) bindings[2];
        // The charts skip setTag(null) because they were located by id, not by tag.
        this.incomePieChart = (PieChart) bindings[3];
        this.payPieChart = (PieChart) bindings[4];
        setRootTag(root);
        // Overwrites the -1L initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException, and other ids return false.
            setViewModel((YearStatViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(YearStatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification from slot 0 is accepted, and everything else returns
        // false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock so bits set during this pass wait for the next one.
            mDirtyFlags = 0;
        }
        YearStatViewModel viewModel = mViewModel;
        ObservableField<Long> viewModelSelectedTime = null;
        Long viewModelSelectedTimeGet = null;
        String yearText = null;

        // Mask 0x7 means any single bit refreshes the label.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSelectedTime = viewModel.selectedTime;
            }
            // Re-registers slot 0 with the current field, or with null without a view model, so a
            // listener on an old view model's field does not keep triggering rebinds.
            updateRegistration(0, viewModelSelectedTime);
            if (viewModelSelectedTime != null) {
                viewModelSelectedTimeGet = viewModelSelectedTime.get();
            }
            // With a null time the label is null. Otherwise the Long goes through
            // DateUtils.getTimeDate and the pattern "yyyy年", which gives only the four-digit year.
            if (viewModelSelectedTimeGet != null) {
                yearText = DateUtils.date2String(DateUtils.getTimeDate(viewModelSelectedTimeGet), "yyyy年");
            }
            TextViewBindingAdapter.setText(this.yearPicker, yearText);
        }
    }
}
