/*
 * Shows one month of bills as charts. On start it takes the month saved in preferences, or else
 * today, and asks the view model to load that month. Each time the view model's change signal
 * fires, it redraws a per-day income/pay bar chart and two category pie charts from the view
 * model's lists. The date picker updates selectedDate, reloads and saves the choice, so the same
 * month comes back next time. Amounts arrive in hundredths and are divided by 100 for display.
 */
package com.dorvimex.accounting.ui.statistics.monthstat;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.StatisticsDateBean;
import com.dorvimex.accounting.bean.StatisticsRatioBean;
import com.dorvimex.mvvm.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BillFormatter;
import unnamed.DateUtils;
import unnamed.FragmentMonthstatBinding;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import androidx.lifecycle.Observer;
import com.github.mikephil.charting.utils.ColorTemplate;

public class MonthStatFragment extends BaseFragment<FragmentMonthstatBinding, MonthStatViewModel> {

    /**
     * Builds one entry per day, from 1 to the number of days in the selected month, in both data
     * sets. Each day is looked up in beans by a linear search, and days with no bean get zero
     * bars. Both sets therefore always have the same length and the same x values, which groupBars
     * relies on. For example, a 30-day month gives 30 income entries and 30 pay entries.
     */
    private void initDateBarChart(BarChart chart, List<StatisticsDateBean> beans) {
        int max = DateUtils.getDaysByDate(DateUtils.getTimeDate(viewModel.selectedDate.get()));
        List<BarEntry> incomeEntries = new ArrayList<>();
        List<BarEntry> payEntries = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            StatisticsDateBean bean = null;
            // If two beans share the same day, only the first one found is used, because of the
            // break.
            for (int j = 0; j < beans.size(); j++) {
                if (beans.get(j).getDay() == i) {
                    bean = beans.get(j);
                    break;
                }
            }
            if (bean != null) {
                // Stored amounts are hundredths, so 1250 becomes 12.5.
                incomeEntries.add(new BarEntry(i, (float) (bean.getIncome() / 100.0)));
                payEntries.add(new BarEntry(i, (float) (bean.getPay() / 100.0)));
            } else {
                incomeEntries.add(new BarEntry(i, 0));
                payEntries.add(new BarEntry(i, 0));
            }
        }
        BarDataSet incomeBarDataSet = new BarDataSet(incomeEntries, "收入");
        incomeBarDataSet.setColor(Color.parseColor("#FF9000"));
        BarDataSet payBarDataSet = new BarDataSet(payEntries, "支出");
        payBarDataSet.setColor(Color.parseColor("#333333"));
        // Income is added before pay, so within each day's group the income bar comes first.
        IBarDataSet[] allBars = {incomeBarDataSet};
        BarData barData = new BarData(allBars);
        barData.addDataSet(payBarDataSet);
        chart.setData(barData);
        barData.setBarWidth(0.2f);
        barData.setDrawValues(true);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // hide near-zero values, show whole numbers without decimals
                if (!(value >= 0.01)) {
                    // Values below 0.01 print as nothing, so the zero-filled days carry no label;
                    // the negated comparison also blanks NaN.
                    return "";
                }
                // A value equal to its ceiling prints without decimals: 12.0 shows "12", and 12.5
                // shows "12.5".
                if (value == Math.ceil(value)) {
                    return (int) value + "";
                } else {
                    return value + "";
                }
            }
        });
        // Group width is (0.2 bar + 0.1 space) × 2 sets + 0.4 group space = 1.0, exactly one x
        // unit. Starting at x=1, day i's group therefore spans i to i+1. This must run after
        // setBarWidth, and the two together fix that width.
        barData.groupBars(1f, 0.4f, 0.1f);
        chart.getXAxis().setCenterAxisLabels(true);
        // The last day's group ends at max + 1, so the axis must reach that far to show it.
        chart.getXAxis().setAxisMaximum(max + 1);
        chart.getXAxis().setAxisMinimum(1);
        chart.getAxisLeft().setAxisMinimum(0);
        // Asks for one label slot per group; false lets the chart adjust the count instead of
        // forcing it.
        chart.getXAxis().setLabelCount(max + 1, false);

        chart.getDescription().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int day = (int) value;
                // Only days divisible by 5 get a label (5, 10, 15, …). The cast truncates the
                // fractional centred positions.
                if (day % 5 == 0) {
                    return day + "";
                } else {
                    return "";
                }
            }
        });
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.invalidate();
        // Refreshing the viewport with an identity matrix clears any earlier pan or zoom, so each
        // redraw starts unscrolled.
        Matrix m = new Matrix();
        m.postScale(1f, 1f);
        chart.getViewPortHandler().refresh(m, chart, false);
        chart.animateY(1000);
    }

    /**
     * Draws one slice per category whose amount on the chosen side (income or pay) is positive,
     * shown as percentages of the total. The slice label is the category title for that side.
     */
    private void initPieChart(List<StatisticsRatioBean> beans, PieChart chart, boolean isIncome) {
        chart.setUsePercentValues(true);

        //禁用描述
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // These offsets replace the ones set just above: 20 on the left and right leave room for
        // the outside value lines, and none top or bottom.
        chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        // The transparent ring is drawn 3 points wider than the 58 hole, so a translucent white
        // band shows around the hole.
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setOnChartValueSelectedListener(null);

        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is turned off; categories are identified by the entry labels on the slices
        // instead.
        l.setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            if (isIncome) {
                // Categories with a zero or negative amount are skipped, so they never produce
                // empty slices. If every amount is zero, the data set is empty.
                if (beans.get(i).getIncome() > 0) {
                    entries.add(new PieEntry((float) (beans.get(i).getIncome() / 100.0), BillFormatter.getClassifyTitle(beans.get(i).getClassifyId(), isIncome)));
                }
            } else {
                if (beans.get(i).getPay() > 0) {
                    entries.add(new PieEntry((float) (beans.get(i).getPay() / 100.0), BillFormatter.getClassifyTitle(beans.get(i).getClassifyId(), isIncome)));
                }
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // The palettes are joined into one long list. Slices take colours in order and cycle
        // through the list if there are more slices than colours.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // Value lines start at 80% of the slice radius and bend outward, which matches the
        // outside-slice value position set below.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Because percent values are on, PercentFormatter shows each slice as its share of the
        // total with a percent sign.
        data.setValueFormatter(new PercentFormatter(chart));
        data.setValueTextSize(11F);
        data.setValueTextColor(Color.BLACK);
        chart.setEntryLabelColor(Color.BLACK);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    /**
     * Builds one bar per category with a positive amount on the chosen side. X positions come from
     * entries.size() + 1 and run 1, 2, 3 with no gaps for skipped categories. For example, ratios
     * with income 0, 500 and 200 give bars at x=1 (5.0) and x=2 (2.0).
     */
    private void initRatioBarChart(List<StatisticsRatioBean> ratios, BarChart chart, boolean isIncome) {
        List<BarEntry> entries = new ArrayList<>();
        if (ratios != null && ratios.size() > 0) {
            for (int i = 0; i < ratios.size(); i++) {
                if (isIncome) {
                    if (ratios.get(i).getIncome() > 0) {
                        entries.add(new BarEntry(entries.size() + 1, (float) (ratios.get(i).getIncome() / 100.0)));
                    }
                } else {
                    if (ratios.get(i).getPay() > 0) {
                        entries.add(new BarEntry(entries.size() + 1, (float) (ratios.get(i).getPay() / 100.0)));
                    }
                }
            }
        }
        BarDataSet barDataSet = new BarDataSet(entries, null);
        barDataSet.setColor(Color.parseColor("#FF9000"));
        IBarDataSet[] allBars = {barDataSet};
        BarData barData = new BarData(allBars);
        chart.setData(barData);
        barData.setBarWidth(0.4f);
        barData.setDrawValues(true);
        chart.getDescription().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0);
        // The axis runs from 0 to count + 1, leaving one unit of margin before the first bar and
        // after the last.
        chart.getXAxis().setAxisMaximum(entries.size() + 1);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setLabelCount(6, false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions outside the bar range get no label. Inside it, the truncated position
                // is used as an index into ratios, and any exception from that lookup gives an
                // empty label.
                if (value > 0 && value < entries.size() + 1) {
                    int index = (int) value;
                    try {
                        return BillFormatter.getClassifyTitle(ratios.get(index).getClassifyId(), isIncome);
                    } catch (Exception e) {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.invalidate();
        Matrix m = new Matrix();
        chart.getViewPortHandler().refresh(m, chart, false);
        chart.animateY(1000);
    }

    /**
     * Opens a year-month wheel spanning ten years back to ten years ahead, starting on the current
     * selectedDate. Choosing a date reloads the data and saves the choice.
     */
    private void showDatePicker() {
        DialogColor color = new DialogColor();
        color.cancelTextColor(getActivity().getResources().getColor(R.color.black40));
        color.okTextColor(getActivity().getResources().getColor(R.color.text_common));
        // The colours go into the shared dialog config before the picker is created.
        DialogConfig.setDialogColor(color);

        DatePicker picker = new DatePicker(getActivity());
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        wheelLayout.setDateLabel("年", "月", "");
        wheelLayout.setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(10), DateEntity.target(DateUtils.getTimeDate(viewModel.selectedDate.get())));
        wheelLayout.setSelectedTextColor(getActivity().getResources().getColor(R.color.text_common));
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Builds a string such as "Y-5-1" without zero padding. It is parsed with the
                // yyyy-MM-dd pattern, and the same string is saved so initData can parse it the
                // same way.
                String result = year + "-" + month + "-" + day;
                Date date = DateUtils.string2Date(result, "yyyy-MM-dd");
                // selectedDate must change before the load, because initDateBarChart reads it
                // again to count the month's days when the signal arrives.
                viewModel.selectedDate.set(date.getTime());
                viewModel.getMonthData(DateUtils.getTimeDate(viewModel.selectedDate.get()));
                SpUtils.getInstance().put("SP_STATISTICS_MONTH", result);
            }
        });
        picker.show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //return 布局Id
        return R.layout.fragment_monthstat;
    }

    @Override
    public int initVariableId() {
        //Fragment中DataBinding绑定的Id
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        //初始化数据
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.bg_page)
                .navigationBarDarkIcon(true)
                .init();

        // A saved month replaces whatever selectedDate already holds. If nothing is saved, the
        // existing value is kept, and only a null value falls back to now.
        String month = SpUtils.getInstance().getString("SP_STATISTICS_MONTH");
        if (!TextUtils.isEmpty(month)) {
            Date date = DateUtils.string2Date(month, "yyyy-MM-dd");
            viewModel.selectedDate.set(date.getTime());
        }
        if (viewModel.selectedDate.get() == null) {
            viewModel.selectedDate.set(new Date().getTime());
        }
        // The load is asynchronous; the charts are drawn only when the change signal fires.
        viewModel.getMonthData(DateUtils.getTimeDate(viewModel.selectedDate.get()));

        binding.dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Every completed load changes the signal, and each change rebuilds all three charts from
        // the lists the view model filled before signalling.
        viewModel.loadState.changeSignal.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initDateBarChart(binding.dayBarChart, viewModel.dayStats);
                initPieChart(viewModel.ratioStats, binding.incomeRatioChart, true);
                initPieChart(viewModel.ratioStats, binding.payRatioChart, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public MonthStatViewModel initViewModel() {
        // The shared factory supplies the view model together with its BillRepository; the
        // provider scopes it to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MonthStatViewModel.class);
    }
}
