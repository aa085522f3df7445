/*
 * Loads a month of bills on a background thread and turns them into per-day and per-category
 * statistics held in public fields. It then flips changeSignal on the main thread so the observing
 * page redraws. A "MSG_REFRESH_STATISTICS" bus message reloads the month of selectedDate, and
 * selectedDate holds epoch milliseconds set by the page.
 */
package com.dorvimex.accounting.ui.statistics.monthstat;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dorvimex.accounting.bean.StatisticsDateBean;
import com.dorvimex.accounting.bean.StatisticsRatioBean;
import com.dorvimex.mvvm.base.BaseViewModel;

import java.util.Date;
import java.util.List;

import unnamed.Bill;
import unnamed.AsyncTaskCallback;
import unnamed.AsyncTaskExecutor;
import unnamed.BillRepository;
import unnamed.BillUtils;
import unnamed.CommandAction;
import unnamed.DateUtils;
import unnamed.MessageBus;
import androidx.lifecycle.MutableLiveData;

public class MonthStatViewModel extends BaseViewModel<BillRepository> {

    public static class LoadState {
        /**
         * 定义需要监听的异步请求数据，更新页面
         */
        public MutableLiveData<Boolean> changeSignal = new MutableLiveData<>();
    }

    /**
     * Written on the background thread and read by the page only after changeSignal changes.
     */
    public List<StatisticsDateBean> dayStats;

    public List<StatisticsRatioBean> ratioStats;

    public ObservableField<Long> selectedDate = new ObservableField<>();

    //定义需要传递给页面的数据
    public LoadState loadState = new LoadState();


    public MonthStatViewModel(Application application, BillRepository model) {
        super(application, model);

        // Lets other parts of the app request a reload; it always uses whatever month selectedDate
        // currently holds.
        MessageBus.getDefault().register(this, "MSG_REFRESH_STATISTICS", new CommandAction() {
            @Override
            public void call() {
                getMonthData(DateUtils.getTimeDate(selectedDate.get()));
            }
        });
    }

    public void getBillByTime(long startTime, long endTime) {
        AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, Boolean>("") {
            @Override
            public Boolean doInIOThread(String txt) {
                //数据解析写在后台，以免阻塞主线程
                List<Bill> bills = model.getBillByTime(startTime, endTime);
                // Both statistics lists are derived from the same bill list, so the day chart and
                // the category charts always describe the same period.
                dayStats = BillUtils.billConvertStatisticsDayBean(bills);
                ratioStats = BillUtils.billConvertStatisticsRatioBean(bills);
                return true;
            }

            // The signal flips on each completion: null becomes true, true becomes false and false
            // becomes true.
            @Override
            public void doInUIThread(Boolean result) {
                //当后台线程处理完成后，切换到主线程执行
                //改变结果的值，通知View更新
                loadState.changeSignal.setValue((loadState.changeSignal.getValue() == null
                        || !loadState.changeSignal.getValue()));
            }
        });
    }

    /**
     * The range runs from the first instant of the month up to the same point one month later, for
     * example the 1st of one month to the 1st of the next, and is passed as milliseconds.
     */
    public void getMonthData(Date date) {
        Date begin = DateUtils.getFirstDayOfMonth(date);
        Date end = DateUtils.addMonth(begin, 1);
        getBillByTime(begin.getTime(), end.getTime());
    }
}
