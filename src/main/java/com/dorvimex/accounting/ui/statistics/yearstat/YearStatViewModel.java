/*
 * Loads one calendar year of bills on a background thread and turns them into per-month and
 * per-classification summaries for the statistics screen. getYearData works out the start of the
 * year and the start of the next year and passes both to getBillByTime. The background step fills
 * monthlyBeans and ratioBeans, and the UI step then fires dataChanged. An MSG_REFRESH_STATISTICS
 * message reloads whichever year selectedTime holds.
 */
package com.dorvimex.accounting.ui.statistics.yearstat;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.StatisticsDateBean;
import com.dorvimex.accounting.bean.StatisticsRatioBean;
import com.dorvimex.mvvm.base.BaseViewModel;

import java.util.Date;
import java.util.List;

import unnamed.Bill;
import unnamed.BillRepository;
import unnamed.BillUtils;
import unnamed.CommandAction;
import unnamed.DateUtils;
import unnamed.SingleLiveEvent;
import unnamed.MessageBus;
import unnamed.AsyncTaskCallback;
import unnamed.AsyncTaskExecutor;

public class YearStatViewModel extends BaseViewModel<BillRepository> {

    /**
     * Epoch milliseconds of the selected time. It stays null until the fragment sets it, which it
     * does before its first load.
     */
    public ObservableField<Long> selectedTime = new ObservableField<>();

    public YearStatViewModel(Application application, BillRepository repository) {
        super(application, repository);
        MessageBus.getDefault().register(this, "MSG_REFRESH_STATISTICS", new CommandAction() {
            @Override
            public void call() {
                getYearData(DateUtils.getTimeDate(selectedTime.get()));
            }
        });
    }


    public static class ChangeEvents {
        public SingleLiveEvent<Boolean> dataChanged = new SingleLiveEvent<>();
    }

    public ChangeEvents events = new ChangeEvents();

    public List<StatisticsDateBean> monthlyBeans;
    public List<StatisticsRatioBean> ratioBeans;


    /**
     * monthlyBeans and ratioBeans are written on the IO thread. Readers should use them only after
     * dataChanged fires.
     */
    public void getBillByTime(long startTime, long endTime) {
        AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, Boolean>("") {
            @Override
            public Boolean doInIOThread(String input) {
                List<Bill> bills = YearStatViewModel.this.model.getBillByTime(startTime, endTime);

                monthlyBeans = BillUtils.billConvertStatisticsMonthBean(bills);

                ratioBeans = BillUtils.billConvertStatisticsRatioBean(bills);

                return true;
            }

            @Override
            public void doInUIThread(Boolean dataUpdated) {
                // Toggles the value (null becomes true, true becomes false), so each finished load
                // posts a new value.
                events.dataChanged.setValue(events.dataChanged.getValue() == null || !events.dataChanged.getValue());
            }
        });
    }


    /**
     * Any date inside a year maps to that year's first day. The end bound is one year later, the
     * first day of the next year.
     */
    public void getYearData(Date currentDate) {
        // 计算一年开始的时间戳
        Date beginDate = DateUtils.getFirstDayOfYear(currentDate);
        Date nextBeginYear = DateUtils.addYear(beginDate, 1);
        getBillByTime(beginDate.getTime(), nextBeginYear.getTime());
    }

}
