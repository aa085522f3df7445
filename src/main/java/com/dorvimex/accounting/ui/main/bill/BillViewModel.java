/*
 * Holds the bill screen's filter state and totals as observable fields and loads bills for a time
 * range. getAllData, getYearData and getMonthData each turn their filter into a start and end time
 * in milliseconds and call getBillByTime. That method reads and converts the bills from the
 * repository on the IO side, then on the UI thread wraps each bill in a BillSummaryViewModel,
 * replaces billItems through a diff and sets the income, pay and balance totals. addBillCommand
 * opens AddBillActivity.
 */
package com.dorvimex.accounting.ui.main.bill;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.BillBean;
import com.dorvimex.accounting.ui.add.addbill.AddBillActivity;
import com.dorvimex.mvvm.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AsyncTaskCallback;
import unnamed.AsyncTaskExecutor;
import unnamed.BillRepository;
import unnamed.BillSummaryViewModel;
import unnamed.BillUtils;
import unnamed.ClickCommand;
import unnamed.CommandAction;
import unnamed.DateUtils;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BillViewModel extends BaseViewModel<BillRepository> {
    //用于绑定账单类型
    public ObservableField<Integer> billType = new ObservableField<>(0); //0全部，1年度，2月度
    //用于绑定查询的日期
    public ObservableField<Long> yearTime = new ObservableField<>();
    public ObservableField<Long> monthTime = new ObservableField<>();
    /**
     * Sums of getIncome and getPay over the last loaded bills; null before the first load.
     */
    public ObservableField<Long> totalIncome = new ObservableField<>();
    public ObservableField<Long> totalPay = new ObservableField<>();
    //结余
    public ObservableField<Long> balance = new ObservableField<>();

    /**
     * Any old and new item count as the same item, so a reload shows up as changed content rather
     * than replaced rows; contents are compared with equals on the entities, and any exception,
     * such as a null entity, counts as changed.
     */
    public DiffObservableList<BillSummaryViewModel> billItems = new DiffObservableList<>(new DiffUtil.ItemCallback<BillSummaryViewModel>() {
        @Override
        public boolean areItemsTheSame(BillSummaryViewModel oldItem, BillSummaryViewModel newItem) {
            //比较两条数据是否相同，返回true，区别只是内容变了，返回false，直接就是两条数据
            return true;
        }

        @Override
        public boolean areContentsTheSame(BillSummaryViewModel oldItem, BillSummaryViewModel newItem) {
            //比较两条数据内容是否修改了，返回true没有，返回false有修改
            try {
                return oldItem.entity.get().equals(newItem.entity.get());
            } catch (Exception e) {
                return false;
            }
        }
    });
    /**
     * Each row inflates item_bill with its BillSummaryViewModel bound to the viewModel variable.
     */
    public ItemBinding<BillSummaryViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_bill);

    public ClickCommand addBillCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            startActivity(AddBillActivity.class);
        }
    });

    public BillViewModel(Application application, BillRepository repository) {
        super(application, repository);
    }

    public void getAllData() {
        // All data runs from epoch 0 to the current moment, so bills timed after now are left out.
        getBillByTime(0, System.currentTimeMillis());
    }

    //获取年度数据
    public void getYearData(Date date) {
        // E.g. a date in March of year Y gives a start on January 1 of Y and an end on January 1
        // of Y+1.
        Date start = DateUtils.getFirstDayOfYear(date);
        Date end = DateUtils.addYear(start, 1);
        getBillByTime(start.getTime(), end.getTime());
    }

    //获取月度数据
    public void getMonthData(Date date) {
        // E.g. a date in March gives a start on March 1 and an end on April 1.
        Date start = DateUtils.getFirstDayOfMonth(date);
        Date end = DateUtils.addMonth(start, 1);
        getBillByTime(start.getTime(), end.getTime());
    }

    //查询某段时间
    public void getBillByTime(final long startTime, final long endTime) {
        AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, List<BillBean>>("") {
            @Override
            public List<BillBean> doInIOThread(String s) {
                // The repository query and conversion run on the IO side so the UI thread is not
                // blocked.
                List<BillBean> billBeans = BillUtils.billConvertBillBean(model.getBillByTime(startTime, endTime));
                return billBeans;
            }

            @Override
            public void doInUIThread(List<BillBean> billBeans) {
                // Totals add up in long; an empty result clears the list and sets all three totals
                // to 0.
                ArrayList<BillSummaryViewModel> items = new ArrayList<>();
                long income = 0;
                long pay = 0;
                for (int i = 0; i < billBeans.size(); i++) {
                    items.add(new BillSummaryViewModel(BillViewModel.this, billBeans.get(i)));
                    income += billBeans.get(i).getIncome();
                    pay += billBeans.get(i).getPay();
                }
                // update diffs the new list against the current one with the callback above before
                // replacing it.
                billItems.update(items);
                totalIncome.set(income);
                totalPay.set(pay);
                // E.g. income 500 and pay 200 give a balance of 300; the balance goes negative
                // when pay is larger.
                balance.set(income - pay);
            }
        });
    }
}
