/*
 * Shows one existing bill for editing: initData copies the bill passed in the intent extra "model"
 * into the view model's observable fields. It then wires the category, book, account and time rows
 * to selection screens or a date-time picker, whose results are written back into those same
 * fields. The view model owns all edited state and does the saving and deleting. Deletion takes
 * two steps: the view model raises deleteEvent, the observer in initViewObservable shows a confirm
 * dialog, and only its confirm button calls deleteBill.
 */
package com.dorvimex.accounting.ui.bill.billdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.BillBean;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.accountselect.AccountSelectActivity;
import com.dorvimex.accounting.ui.add.bookselect.BookSelectActivity;
import com.dorvimex.accounting.ui.add.incomeselect.IncomeSelectActivity;
import com.dorvimex.accounting.ui.add.payselect.PaySelectActivity;
import com.dorvimex.mvvm.base.BaseActivity;

import java.util.Date;

import unnamed.ActivityBilldetailBinding;
import unnamed.BillUtils;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import unnamed.DateUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import unnamed.DecimalInputFilter;
import com.github.gzuliyujiang.dialog.DialogConfig;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ScreenUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ViewModelFactory;

public class BillDetailActivity extends BaseActivity<ActivityBilldetailBinding, BillDetailViewModel> {
    @Override
    public void initData() {
        //按键区域背景
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Without this extra every field keeps the view model's defaults, so billUid stays 0 and
        // both update and delete then target uid 0.
        BillBean.BillSubBean billSubBean = (BillBean.BillSubBean) getIntent().getSerializableExtra("model");
        if (billSubBean != null) {
            viewModel.billUid = billSubBean.getUid();
            // isIncome is needed beyond the classify lookup, because it later picks which category
            // screen the classify row opens and which type is saved.
            viewModel.isIncome.set(billSubBean.isIncome());
            viewModel.classify.set(BillUtils.getClassifyById(billSubBean.isIncome(), billSubBean.getClassifyId()));
            // BillUtils turns the stored amount into the text the amount field shows; on save the
            // view model parses this text and shifts it two decimal places right.
            viewModel.amount.set(BillUtils.getAmount(billSubBean.getAmount()));
            viewModel.remark.set(billSubBean.getRemark());
            viewModel.book.set(BillUtils.getBookById(billSubBean.getBookId()));
            viewModel.account.set(BillUtils.getAccountById(billSubBean.getAccountId()));
            viewModel.billTime.set(billSubBean.getBillTime());
        }
        // Save parses this field with BigDecimal, so these filters decide what text can reach that
        // parse.
        binding.amountInput.setFilters(DecimalInputFilter.getFilters(new DecimalInputFilter(8, 2)));
        // AndroidX accepts registerForActivityResult only before the activity is started, so all
        // three launchers are created up front here and only launched later from the click
        // listeners.
        ActivityResultLauncher classifyResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or empty result leaves the previous category untouched; only
                // RESULT_OK with data replaces it.
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    ClassifyBean classifyBean = (ClassifyBean) result.getData().getSerializableExtra("model");
                    viewModel.classify.set(classifyBean);
                }
            }
        });
        ActivityResultLauncher bookResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    // Book picks also come back as a ClassifyBean under the same "model" key, with
                    // the same RESULT_OK rule as categories.
                    ClassifyBean classifyBean = (ClassifyBean) result.getData().getSerializableExtra("model");
                    viewModel.book.set(classifyBean);
                }
            }
        });
        ActivityResultLauncher accountResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    ClassifyBean classifyBean = (ClassifyBean) result.getData().getSerializableExtra("model");
                    viewModel.account.set(classifyBean);
                }
            }
        });
        binding.classifyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Income bills pick from the income category screen and expense bills from the pay
                // screen, so the new category stays in the same list as the type that will be
                // saved.
                if (viewModel.isIncome.get()) {
                    intent.setClass(BillDetailActivity.this, IncomeSelectActivity.class);
                } else {
                    intent.setClass(BillDetailActivity.this, PaySelectActivity.class);
                }
                classifyResult.launch(intent);
            }
        });
        binding.bookItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BillDetailActivity.this, BookSelectActivity.class);
                bookResult.launch(intent);
            }
        });
        binding.accountItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BillDetailActivity.this, AccountSelectActivity.class);
                accountResult.launch(intent);
            }
        });
        binding.timeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private void showDatePicker() {
        // The colours go into a library-wide config, so they are set before the picker is
        // constructed.
        DialogConfig.setDialogColor(new DialogColor()
                .cancelTextColor(getResources().getColor(R.color.text_black))
                .okTextColor(getResources().getColor(R.color.theme))
        );
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The parts are joined without zero padding: month 3, day 5, hour 9, minute 7,
                // second 0 give "-3-5 9:7:0" after the year, and DateUtils parses that with the
                // yyyy-MM-dd HH:mm:ss pattern.
                String date = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                Date dateStamp = DateUtils.string2Date(date, "yyyy-MM-dd HH:mm:ss");
                // billTime holds epoch milliseconds, the value Date.getTime returns.
                viewModel.billTime.set(dateStamp.getTime());
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // Selection is limited to the span from yearOnFuture(-10) to yearOnFuture(10), and the
        // wheels open at the current moment rather than at the bill's saved time.
        wheelLayout.setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10), DatimeEntity.now());
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.theme));
        picker.show();
    }

    @Override
    public void initViewObservable() {
        // The Boolean itself is ignored; it only flips so that each tap on the delete text is a
        // change, and every change opens the dialog.
        viewModel.event.deleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Width is capped at 80% of the screen; cancel has a null listener, so dismissing
                // only closes the dialog and deleteBill runs only from confirm.
                new XPopup.Builder(BillDetailActivity.this)
                        .maxWidth((int) (ScreenUtils.getScreenWidth(BillDetailActivity.this) * 0.8))
                        .asConfirm(null,
                                "确定删除吗",
                                "取消",
                                "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        viewModel.deleteBill();
                                    }
                                }, null, false).show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_billdetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BillDetailViewModel initViewModel() {
        // BillDetailViewModel's only constructor takes Application and BillRepository, so it must
        // be obtained through this factory rather than the default provider.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(BillDetailViewModel.class);
    }
}
