/*
 * Shows the bill list filtered to all time, one year or one month, and lets the user change the
 * filter and pick the year or month. The filter type and chosen dates are saved in SpUtils under
 * SP_BILL_TYPE, SP_BILL_YEAR and SP_BILL_MONTH. initData restores them into the view model's
 * observable fields and gives yearTime and monthTime a non-null value. Each popup or picker choice
 * updates the field, runs the matching BillViewModel query at once and saves the choice. onResume
 * reruns the query for the current type, so the list reloads each time the fragment comes back.
 */
package com.dorvimex.accounting.ui.main.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseFragment;

import java.util.Date;

import com.lxj.xpopup.XPopup;
import unnamed.DateUtils;
import com.github.gzuliyujiang.dialog.DialogConfig;
import unnamed.FragmentBillBinding;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class BillFragment extends BaseFragment<FragmentBillBinding, BillViewModel> {

    @Override
    public void initData() {
        // Same bar styling as the add screen, so switching tabs keeps the bars consistent.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        //设置账单类型
        viewModel.billType.set(SpUtils.getInstance().getInt("SP_BILL_TYPE", 0));
        //设置年份
        String yearStr = SpUtils.getInstance().getString("SP_BILL_YEAR");
        // The year is stored as a yyyy-MM-dd string; the year picker saves year Y as Y-01-01, so
        // it parses back to the first day of that year.
        if (!TextUtils.isEmpty(yearStr)){
            Date date = DateUtils.string2Date(yearStr, "yyyy-MM-dd");
            viewModel.yearTime.set(date.getTime());
        }
        // When no year was stored, fall back to the current time, so getTimeDate never receives
        // null from yearTime.
        if (viewModel.yearTime.get() == null){
            viewModel.yearTime.set(new Date().getTime());
        }
        //设置月份
        String monthStr = SpUtils.getInstance().getString("SP_BILL_MONTH");
        // Restored the same way as the year, from the string the month picker saved.
        if (!TextUtils.isEmpty(monthStr)){
            Date date = DateUtils.string2Date(monthStr, "yyyy-MM-dd");
            viewModel.monthTime.set(date.getTime());
        }
        // When no month was stored, default to now for the same reason as yearTime.
        if (viewModel.monthTime.get() == null){
            viewModel.monthTime.set(new Date().getTime());
        }

        // The label follows the restored type; a stored value outside 0 to 2 leaves the label as
        // the layout set it.
        switch (viewModel.billType.get()) {
            case 0:
                binding.tvBillType.setText("全部账单");
                break;
            case 1:
                binding.tvBillType.setText("年度账单");
                break;
            case 2:
                binding.tvBillType.setText("月度账单");
                break;
        }

        //选择账单类型
        binding.tvBillType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list positions 0, 1 and 2 match the billType values for all, yearly and
                // monthly, so the chosen position is stored as the type directly.
                new XPopup.Builder(getActivity())
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .atView(binding.tvBillType)
                        .asAttachList(new String[]{"全部账单", "年度账单", "月度账单"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Saves the type so initData restores it next time, then
                                        // queries at once instead of waiting for the next
                                        // onResume.
                                        viewModel.billType.set(position);
                                        SpUtils.getInstance().put("SP_BILL_TYPE", position);
                                        binding.tvBillType.setText(text);
                                        switch (position) {
                                            case 0:
                                                viewModel.getAllData();
                                                break;
                                            case 1:
                                                // The yearly and monthly queries use the stored
                                                // yearTime or monthTime, not the current date.
                                                viewModel.getYearData(DateUtils.getTimeDate(viewModel.yearTime.get()));
                                                break;
                                            case 2:
                                                viewModel.getMonthData(DateUtils.getTimeDate(viewModel.monthTime.get()));
                                                break;
                                        }
                                    }
                                }).show();
            }
        });
        //选择年份
        binding.tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearDatePicker();
            }
        });
        //选择月份
        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthDatePicker();
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the same dispatch as the type popup, so bills added on
        // another screen show up when the user returns.
        switch (viewModel.billType.get()) {
            case 0:
                viewModel.getAllData();
                break;
            case 1:
                viewModel.getYearData(DateUtils.getTimeDate(viewModel.yearTime.get()));
                break;
            case 2:
                viewModel.getMonthData(DateUtils.getTimeDate(viewModel.monthTime.get()));
                break;
        }
    }

    @Override
    public BillViewModel initViewModel() {
        // The view model is scoped to this fragment, and so is the filter state it holds.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(BillViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 年月选择器
     */
    private void showMonthDatePicker() {
        // The cancel and OK button colours are set through a static DialogConfig call before the
        // picker is built.
        DialogConfig.setDialogColor(new DialogColor().cancelTextColor(getActivity().getResources().getColor(R.color.gray_light))
                .okTextColor(getActivity().getResources().getColor(R.color.main)));
        DatePicker picker = new DatePicker(getActivity());
        picker.setBodyWidth(240);
        DateWheelLayout dateWheelLayout = picker.getWheelLayout();
        dateWheelLayout.setDateMode(1);
        dateWheelLayout.setDateLabel("年", "月", "");
        // The wheels cover ten years before and after today and start at the stored monthTime.
        dateWheelLayout.setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(10),
                DateEntity.target(DateUtils.getTimeDate(viewModel.monthTime.get())));
        dateWheelLayout.setSelectedTextColor(getActivity().getResources().getColor(R.color.main));
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // The parts are joined without zero padding, e.g. year Y, month 3 and day 1 give
                // Y-3-1; this string is both parsed and saved for restoring.
                String dateStr = year + "-" + month + "-" + day;
                Date date = DateUtils.string2Date(dateStr, "yyyy-MM-dd");
                viewModel.monthTime.set(date.getTime());
                //通过日期筛选
                viewModel.getMonthData(DateUtils.getTimeDate(viewModel.monthTime.get()));
                SpUtils.getInstance().put("SP_BILL_MONTH", dateStr);
            }
        });
        picker.show();
    }

    /**
     * 年份选择器
     */
    private void showYearDatePicker() {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setOnNumberPickedListener(new OnNumberPickedListener() {
            @Override
            public void onNumberPicked(int position, Number item) {
                // The picked number becomes the first day of that year, e.g. Y becomes Y-01-01,
                // which is the form initData parses.
                String modelDate = item.toString() + "-01-01";
                Date date = DateUtils.string2Date(modelDate, "yyyy-MM-dd");
                viewModel.yearTime.set(date.getTime());
                //通过日期筛选
                viewModel.getYearData(DateUtils.getTimeDate(viewModel.yearTime.get()));
                SpUtils.getInstance().put("SP_BILL_YEAR", modelDate);
            }
        });
        // While the wheel scrolls, the title shows the highlighted item through the same formatter
        // as the wheel rows.
        picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.getWheelLayout().setSelectedTextColor(getActivity().getResources().getColor(R.color.main));
        picker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return item.toString() + " 年";
            }
        });
        // The range is the current year plus or minus ten, in steps of one, and the current year
        // is preselected whatever yearTime holds.
        int current = DateUtils.getYear(new Date());
        picker.setRange(current - 10, current + 10, 1);
        picker.setDefaultValue(current);
        picker.setTitle("");
        picker.show();
    }
}
