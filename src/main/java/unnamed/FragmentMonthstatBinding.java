/*
 * Shows a MonthStatViewModel's selected month as text on a date button and exposes a bar chart and
 * two pie charts for other code to fill. The charts have ids but no binding expressions, so they
 * are only captured into public fields. selectedDate is watched through observable slot 0, and any
 * of the three dirty bits leads executeBindings to re-register it, read its Long value and format
 * it through DateUtils. The constructor's invalidateAll schedules the first pass.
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
import com.dorvimex.accounting.ui.statistics.monthstat.MonthStatViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Dirty bits: 0x1 viewModel.selectedDate changed, 0x2 view model set, 0x4 invalidateAll.
 */
public class FragmentMonthstatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map places the three charts in slots 2 to 4 of the mapBindings array. The root and
     * the date button come from binding tags at slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_bar_chart, 2);
        sViewsWithIds.put(R.id.income_ratio_chart, 3);
        sViewsWithIds.put(R.id.pay_ratio_chart, 4);
    }

    private final ScrollView mboundView0;
    public final TextView dateButton;
    public final BarChart dayBarChart;
    public final PieChart incomeRatioChart;
    public final PieChart payRatioChart;
    private MonthStatViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public FragmentMonthstatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMonthstatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local id 0), used for selectedDate.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateButton = (TextView) bindings[1];
        this.dateButton.setTag(null);
        this.dayBarChart = (BarChart) bindings[2];
        // The charts get no setTag(null) because they are found by id, not by binding tag.
        this.incomeRatioChart = (PieChart) bindings[3];
        this.payRatioChart = (PieChart) bindings[4];
        setRootTag(root);
        // Replaces the -1L initial flags with 0x4 and schedules the first bind.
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
            // A value of another type throws ClassCastException, and any other id returns false.
            setViewModel((MonthStatViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MonthStatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 sets bit 0x1, and other notifications return false.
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
            // Flags are taken and cleared atomically so a change arriving mid-pass is not lost.
            mDirtyFlags = 0;
        }
        MonthStatViewModel viewModel = mViewModel;
        ObservableField<Long> viewModelSelectedDate = null;
        Long viewModelSelectedDateGet = null;
        String dateText = null;

        // All three bits lead to the same work, so a date change, a new view model and
        // invalidateAll all reformat the label.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSelectedDate = viewModel.selectedDate;
            }
            // Passing null when there is no view model replaces any listener left on a previous
            // view model's field.
            updateRegistration(0, viewModelSelectedDate);
            if (viewModelSelectedDate != null) {
                viewModelSelectedDateGet = viewModelSelectedDate.get();
            }
            // A null date yields null text. Otherwise the Long goes through DateUtils.getTimeDate
            // and is formatted with the pattern "yyyy年MM月", a four-digit year followed by a
            // two-digit month.
            if (viewModelSelectedDateGet != null) {
                dateText = DateUtils.date2String(DateUtils.getTimeDate(viewModelSelectedDateGet), "yyyy年MM月");
            }
            TextViewBindingAdapter.setText(this.dateButton, dateText);
        }
    }
}
