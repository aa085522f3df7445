/*
 * Holds the add-bill form state bound to the fragment and saves it. saveCommand checks category,
 * amount, book, account and date in that order, showing a toast and stopping at the first one
 * missing. It then builds a Bill off the UI thread and inserts it through the repository. Back on
 * the UI thread, it broadcasts a statistics refresh and finishes.
 */
package com.dorvimex.accounting.ui.add.addincomepay;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.AsyncTaskCallback;
import unnamed.AsyncTaskExecutor;
import unnamed.Bill;
import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;
import unnamed.MessageBus;
import unnamed.LogUtils;
import unnamed.ToastUtils;

/**
 * 添加收入支出
 */
public class AddIncomePayViewModel extends BaseViewModel<BillRepository> {
    /**
     * Starts as expense; the fragment overwrites it from its tab index in initData.
     */
    public ObservableField<Boolean> isIncome = new ObservableField<>(false);
    public ObservableField<ClassifyBean> category = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<ClassifyBean> book = new ObservableField<>();
    public ObservableField<ClassifyBean> account = new ObservableField<>();
    /**
     * Epoch milliseconds from the date picker. It stays null until a date is picked, and a null
     * value blocks saving.
     */
    public ObservableField<Long> dateTime = new ObservableField<>();
    public ClickCommand saveCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            //保存
            if (category.get() == null) {
                ToastUtils.showLong("请选择分类");
                return;
            }
            // Only emptiness is checked here, and the amount text is parsed as a BigDecimal later,
            // on the IO thread.
            if (TextUtils.isEmpty(amount.get())) {
                ToastUtils.showLong("请输入金额");
                return;
            }
            if (book.get() == null) {
                ToastUtils.showLong("请选择账本");
                return;
            }
            if (account.get() == null) {
                ToastUtils.showLong("请选择账户");
                return;
            }
            if (dateTime.get() == null) {
                ToastUtils.showLong("请选择日期时间");
                return;
            }
            AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, Boolean>("") {
                @Override
                public Boolean doInIOThread(String param) {
                    Bill bill = new Bill();
                    if (isIncome.get()) {
                        // Type 1 marks income and type 0 marks expense.
                        bill.type = 1;
                    } else {
                        bill.type = 0;
                    }
                    bill.classifyId = category.get().getId();
                    // The amount is stored in hundredths as a long. "12.5" moves two places to
                    // 1250, and longValue drops anything beyond two decimals, so "1.239" gives
                    // 123.
                    bill.amount = new java.math.BigDecimal(amount.get()).movePointRight(2).longValue();
                    // An empty or null remark leaves bill.remark untouched.
                    if(!TextUtils.isEmpty(remark.get())){
                        bill.remark = remark.get();
                    }
                    bill.bookId = book.get().getId();
                    bill.accountId = account.get().getId();
                    bill.billTime = dateTime.get();
                    // The insert runs here on the IO thread. Its return value is only logged, and
                    // the task always reports true.
                    LogUtils.d("新增信息:" + model.insertBill(bill) + "," + new Gson().toJson(bill));
                    return true;
                }

                @Override
                public void doInUIThread(Boolean param) {
                    // Screens listening for MSG_REFRESH_STATISTICS can reload after the insert,
                    // and finish() is called only after the insert has completed.
                    MessageBus.getDefault().sendNoMsg("MSG_REFRESH_STATISTICS");
                    finish();
                }
            });
        }
    });

    public AddIncomePayViewModel(Application application, BillRepository model) {
        super(application, model);
    }
}
