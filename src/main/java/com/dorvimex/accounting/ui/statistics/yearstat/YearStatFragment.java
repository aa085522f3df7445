/*
 * Shows one calendar year of bills as a month-by-month income and pay bar chart and as income and
 * pay pie charts split by classification. initData picks the year to show: first a year saved
 * under SP_STATISTICS_YEAR, otherwise the current time. It then asks the view model to load that
 * year and wires the year picker. Each time the view model's dataChanged event fires, all three
 * charts are rebuilt from the view model's monthlyBeans and ratioBeans. Amounts arrive in
 * hundredths and are divided by 100 before they are charted.
 */
package com.dorvimex.accounting.ui.statistics.yearstat;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.wheelpicker.NumberPicker;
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
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import unnamed.FragmentYearstatBinding;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import androidx.lifecycle.Observer;
import com.github.mikephil.charting.utils.ColorTemplate;

public class YearStatFragment extends BaseFragment<FragmentYearstatBinding, YearStatViewModel> {
    /**
     * Builds two bar series with exactly twelve entries each, at x = 1..12. For each month it
     * searches monthlyBeans in a straight line for a bean whose getMonth() equals the float
     * counter, and the first match wins. A month with no bean gets zero bars, so income and pay
     * stay paired month by month.
     */
    private void initDateBarChart(BarChart mBarChart, List<StatisticsDateBean> monthlyBeans) {
        List<BarEntry> incomeEntries = new ArrayList<>();
        List<BarEntry> payEntries = new ArrayList<>();
        for (float i = 1; i < 13; i++) {
            StatisticsDateBean bean = null;
            for (int j = 0; j < monthlyBeans.size(); j++) {
                if (monthlyBeans.get(j).getMonth() == i) {
                    bean = monthlyBeans.get(j);
                    break;
                }
            }
            if (bean != null) {
                // Stored amounts are in hundredths, so an income of 12345 is charted as 123.45.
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

        BarData barData = new BarData(new IBarDataSet[]{incomeBarDataSet});
        barData.addDataSet(payBarDataSet);
        mBarChart.setData(barData);


        // With two series, the group width is 2 × (0.2 + 0.1 bar space) + 0.4 group space = 1.0.
        // Each month therefore fills exactly one x unit, and twelve groups from x = 1 end at 13,
        // which matches the axis bounds set below.
        float barWidth = 0.2f; // x2 dataset
        barData.setBarWidth(barWidth);
        barData.setDrawValues(true);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values below 0.01 print nothing, so empty months carry no "0" label. Whole
                // values drop the decimal part: 50.0 prints as "50", while 12.5 prints as "12.5".
                if (value >= 0.01) {
                    if (value == Math.ceil(value)) {
                        return (int) value + "";
                    } else {
                        return value + "";
                    }
                } else {
                    return "";
                }
            }
        });
        // groupBars reads the bar width, so it has to run after setBarWidth. It shifts each
        // month's pair to start at x = 1 + (month − 1).
        barData.groupBars(1, (float) 0.4, (float) 0.1);

        // The thirteen forced labels over 1..13 are centred between ticks, at 1.5, 2.5 and so on.
        // The formatter below truncates them, so 1.5 shows as "1" under the first month's group.
        mBarChart.getXAxis().setCenterAxisLabels(true);
        mBarChart.getXAxis().setAxisMaximum(13);
        mBarChart.getXAxis().setAxisMinimum(1);
        mBarChart.getAxisLeft().setAxisMinimum(0);
        mBarChart.getXAxis().setLabelCount(13, true);

        mBarChart.getDescription().setEnabled(false);
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mBarChart.getAxisRight().setEnabled(false);

        mBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "";
            }
        });
        // 不显示网格背景
        mBarChart.setDrawGridBackground(false);
        // 禁止缩放
        mBarChart.setScaleEnabled(false);
        //图表可操作
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.invalidate();
        // An identity matrix, with scale 1 on both axes, resets any drag offset left over from an
        // earlier rebuild of the same chart.
        Matrix matrix = new Matrix();
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        matrix.postScale(scaleX, scaleY);

        //获取View Port
        mBarChart.getViewPortHandler().refresh(matrix, mBarChart, false);
        mBarChart.animateY(1000);
    }

    /**
     * Draws one donut chart for either income or pay from the shared ratio list. Only beans whose
     * amount in the chosen mode is above zero become slices, each labelled with its classification
     * title. Because setUsePercentValues is on, the slices show their share of the total rather
     * than the raw amount.
     */
    private void initPieChart(List<StatisticsRatioBean> beans, PieChart mChartPieChart, boolean isIncomeMode) {
        mChartPieChart.setUsePercentValues(true);
        mChartPieChart.getDescription().setEnabled(false);
        mChartPieChart.setExtraOffsets(5, 10, 5, 5);

        mChartPieChart.setDragDecelerationFrictionCoef(0.95f);

        mChartPieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        mChartPieChart.setDrawHoleEnabled(true);
        mChartPieChart.setHoleColor(Color.WHITE);

        mChartPieChart.setTransparentCircleColor(Color.WHITE);
        mChartPieChart.setTransparentCircleAlpha(110);

        mChartPieChart.setHoleRadius(58f);
        mChartPieChart.setTransparentCircleRadius(61f);

        mChartPieChart.setDrawCenterText(true);

        mChartPieChart.setRotationAngle(0);

        mChartPieChart.setRotationEnabled(true);
        mChartPieChart.setHighlightPerTapEnabled(true);

        // Taps still highlight a slice, but no selection callback runs.
        mChartPieChart.setOnChartValueSelectedListener(null);

        mChartPieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mChartPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is hidden because each slice carries its own classification label.
        l.setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            if (isIncomeMode) {
                if (beans.get(i).getIncome() > 0) {
                    double income = beans.get(i).getIncome();
                    String leg = BillFormatter.getClassifyTitle(beans.get(i).getClassifyId(), isIncomeMode);
                    // A pay of 2550 becomes a slice of weight 25.5. With a second slice of 25.5,
                    // each one shows 50%.
                    entries.add(new PieEntry((float) (income / 100.0), leg));
                }
            } else {
                if (beans.get(i).getPay() > 0) {
                    double pay = beans.get(i).getPay();
                    String leg = BillFormatter.getClassifyTitle(beans.get(i).getClassifyId(), isIncomeMode);
                    entries.add(new PieEntry((float) (pay / 100.0), leg));
                }
            }
        }


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Five palettes plus holo blue are joined into one list. When there are more slices than
        // colours, the data set reuses the colours in the same order.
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

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData chartData = new PieData(dataSet);
        // Given the chart, PercentFormatter appends "%" while percent values are enabled.
        PercentFormatter percentFormatter = new PercentFormatter(mChartPieChart);
        chartData.setValueFormatter(percentFormatter);
        chartData.setValueTextSize(11f);
        chartData.setValueTextColor(Color.BLACK);
        mChartPieChart.setEntryLabelColor(Color.BLACK);
        mChartPieChart.setData(chartData);
        // Clears any slice still highlighted from the previous data.
        mChartPieChart.highlightValues(null);

        mChartPieChart.invalidate();
    }


    /**
     * Builds a single-series bar chart of the amounts per classification. Beans with no positive
     * amount are skipped, so the bars sit at consecutive x positions 1..n.
     */
    private void initRatioBarChart(List<StatisticsRatioBean> ratios, BarChart mBarChart, boolean isIncome) {
        List<BarEntry> entries = new ArrayList<>();
        if (ratios != null && ratios.size() > 0) {
            for (int i = 0; i < ratios.size(); i++) {
                if (isIncome) {
                    if (ratios.get(i).getIncome() > 0) {
                        // entries.size() + 1 is read before the add, so the first kept bean lands
                        // at x = 1, the second at x = 2, and so on.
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

        BarData barData = new BarData(new IBarDataSet[]{barDataSet});
        mBarChart.setData(barData);
        float barWidth = 0.4f;
        barData.setBarWidth(barWidth);
        barData.setDrawValues(true);


        mBarChart.getDescription().setEnabled(false);
        mBarChart.getAxisLeft().setAxisMinimum(0);
        // The axis runs from 0 to n + 1, which leaves half a unit of margin on each side of the
        // bars at 1..n.
        mBarChart.getXAxis().setAxisMaximum(entries.size() + 1);
        mBarChart.getXAxis().setAxisMinimum(0);
        mBarChart.getXAxis().setGranularity(1f);
        mBarChart.getXAxis().setLabelCount(6, false);
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mBarChart.getAxisRight().setEnabled(false);

        mBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Returns an empty label outside 1..n and whenever the title lookup throws.
                if (value > 0 && value < (entries.size() + 1)) {
                    int index = (int) value;
                    try {
                        return BillFormatter.getClassifyTitle(ratios.get(index).getClassifyId(), isIncome);
                    } catch (Exception e) {

                    }
                }
                return "";
            }
        });
        // 不显示网格背景
        mBarChart.setDrawGridBackground(false);
        // 禁止缩放
        mBarChart.setScaleEnabled(false);
        //图表可操作
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);

        mBarChart.invalidate();
        Matrix matrix = new Matrix();

        //获取View Port
        mBarChart.getViewPortHandler().refresh(matrix, mBarChart, false);
        mBarChart.animateY(1000);
    }

    /**
     * Opens a wheel of years running from ten before to ten after the current year, starting on
     * the current year. Picking a year stores that year's 1 January as the selected time, reloads
     * the data and saves the date string.
     */
    private void showYearDatePicker() {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setOnNumberPickedListener(new OnNumberPickedListener() {
            @Override
            public void onNumberPicked(int position, Number itemValue) {

                // The "yyyy-MM-dd" form here must match the pattern initData uses to parse the
                // saved string back.
                String selectTimeStr = itemValue.toString() + "-01-01";
                Date selectTime = DateUtils.string2Date(selectTimeStr, "yyyy-MM-dd");

                viewModel.selectedTime.set(selectTime.getTime());

                viewModel.getYearData(DateUtils.getTimeDate(viewModel.selectedTime.get()));

                // Saving the choice lets initData reopen the same year next time.
                SpUtils.getInstance().put("SP_STATISTICS_YEAR", selectTimeStr);
            }
        });
        picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number itemValue) {
                // Updates the title as the wheel scrolls, using the same " 年" suffix format as the
                // items.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.getWheelLayout().setSelectedTextColor(getActivity().getResources().getColor(R.color.color_money));
        picker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object o) {
                return o.toString() + " 年";
            }
        });
        int year = DateUtils.getYear(new Date());
        picker.setRange(year - 10, year + 10, 1);
        picker.setDefaultValue(year);
        picker.setTitle("");
        picker.show();
    }

    @Override
    public void initViewObservable() {
        // Rebuilds all three charts after each load. The view model flips the event value on every
        // load, so each load counts as a change.
        viewModel.events.dataChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initDateBarChart(binding.monthBarChart, viewModel.monthlyBeans);
                initPieChart(viewModel.ratioBeans, binding.incomePieChart, true);
                initPieChart(viewModel.ratioBeans, binding.payPieChart, false);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yearstat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The view model is scoped to this fragment and built through the shared factory.
     */
    @Override
    public YearStatViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(YearStatViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // Restores the year that was picked last, if any.
        String timeStr = SpUtils.getInstance().getString("SP_STATISTICS_YEAR");
        if (!TextUtils.isEmpty(timeStr)) {
            Date currentTime = DateUtils.string2Date(timeStr, "yyyy-MM-dd");
            viewModel.selectedTime.set(currentTime.getTime());
        }

        // Falls back to the current time when nothing was saved and the view model has no time
        // yet.
        if (viewModel.selectedTime.get() == null) {
            viewModel.selectedTime.set(new Date().getTime());
        }
        viewModel.getYearData(DateUtils.getTimeDate(viewModel.selectedTime.get()));


        binding.yearPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearDatePicker();
            }
        });
    }
}
