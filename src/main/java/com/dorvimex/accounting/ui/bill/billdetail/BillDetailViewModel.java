/*
 * Holds the editable fields of one bill as observable values bound to the detail layout and turns
 * them into a Bill for the repository. Saving checks the fields in order, writes the update on a
 * background thread, then on the UI thread broadcasts MSG_REFRESH_STATISTICS and finishes.
 * deleteBill follows the same path with a delete by uid. The toolbar's right text raises
 * deleteEvent, which the activity answers with a confirm dialog before it calls deleteBill.
 */
package com.dorvimex.accounting.ui.bill.billdetail;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.base.ToolbarViewModel;

import java.math.BigDecimal;

import unnamed.AsyncTaskCallback;
import unnamed.AsyncTaskExecutor;
import unnamed.Bill;
import unnamed.BillRepository;
import unnamed.ClickCommand;
import unnamed.CommandAction;
import unnamed.SingleLiveEvent;
import unnamed.LogUtils;
import unnamed.MessageBus;
import unnamed.ToastUtils;

public class BillDetailViewModel extends ToolbarViewModel<BillRepository> {
    /**
     * Row key for both update and delete; it stays 0 when the activity received no bill.
     */
    public int billUid;
    public ObservableField<Boolean> isIncome = new ObservableField<>(false);
    public ObservableField<ClassifyBean> classify = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<ClassifyBean> book = new ObservableField<>();
    public ObservableField<ClassifyBean> account = new ObservableField<>();
    /**
     * Starts at 0L rather than null, so the null check in saveCommand passes unless something sets
     * it to null.
     */
    public ObservableField<Long> billTime = new ObservableField<>(0L);
    public UiEventHolder event = new UiEventHolder();

    public static class UiEventHolder {
        public SingleLiveEvent<Boolean> deleteEvent = new SingleLiveEvent<>();
    }

    /**
     * 保存按钮点击事件
     */
    public ClickCommand saveCommand = new ClickCommand(new CommandAction() {
        @Override
        public void call() {
            // Checks run in this order and stop at the first missing value with one toast, so the
            // user fixes one field per tap.
            if (classify.get() == null) {
                ToastUtils.showLong("请选择分类");
                return;
            }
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
            if (billTime.get() == null) {
                ToastUtils.showLong("请选择日期时间");
                return;
            }
            AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, Boolean>("") {
                @Override
                public Boolean doInIOThread(String input) {
                    Bill bill = new Bill();
                    bill.uid = billUid;
                    // Income is stored as type 1 and expense as type 0.
                    if (isIncome.get()) {
                        bill.type = 1;
                    } else {
                        bill.type = 0;
                    }
                    bill.classifyId = classify.get().getId();
                    // amount is stored in cents
                    bill.amount = new BigDecimal(amount.get()).movePointRight(2).longValue();
                    // An empty remark leaves bill.remark unassigned instead of storing an empty
                    // string.
                    if (!TextUtils.isEmpty(remark.get())) {
                        bill.remark = remark.get();
                    }
                    bill.bookId = book.get().getId();
                    bill.accountId = account.get().getId();
                    bill.billTime = billTime.get();
                    // The update result only goes into the log; true is returned regardless and
                    // the UI step does not read it.
                    LogUtils.d("修改信息:" + model.updateBill(bill) + "," + new Gson().toJson(bill));
                    return true;
                }

                @Override
                public void doInUIThread(Boolean aBoolean) {
                    MessageBus.getDefault().sendNoMsg("MSG_REFRESH_STATISTICS");
                    finish();
                }
            });
        }
    });

    public BillDetailViewModel(Application application, BillRepository repository) {
        super(application, repository);
        initToolbar();
    }

    public void deleteBill() {
        AsyncTaskExecutor.executeAsyncTask(new AsyncTaskCallback<String, Boolean>("") {
            @Override
            public Boolean doInIOThread(String input) {
                LogUtils.d("删除账单:" + model.deleteBillByUid(billUid));
                return true;
            }

            @Override
            public void doInUIThread(Boolean aBoolean) {
                MessageBus.getDefault().sendNoMsg("MSG_REFRESH_STATISTICS");
                finish();
            }
        });
    }

    @Override
    protected void onRightTextClick() {
        // flip the value so that every tap notifies the observer
        event.deleteEvent.setValue(event.deleteEvent.getValue() == null || !event.deleteEvent.getValue());
    }

    public void initToolbar() {
        // The right-hand text serves as the delete button, and both the right icon and the left
        // back control are hidden.
        setRightTextVisible(View.VISIBLE);
        setRightText("删除");
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("账单详情");
    }
}
