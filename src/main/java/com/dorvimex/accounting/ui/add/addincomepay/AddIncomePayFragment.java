/*
 * Form page for entering one income or expense bill. initData picks the mode from the
 * BUNDLE_TAB_INDEX argument, filters the amount field, and registers three result launchers. Their
 * callbacks copy the ClassifyBean returned under "model" into the view model's category, book or
 * account field. Click listeners on each row launch the matching picker activity. The date row
 * opens a wheel picker whose choice becomes dateTime in milliseconds, and validation and saving
 * happen in the view model.
 */
package com.dorvimex.accounting.ui.add.addincomepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.accounting.ui.add.accountselect.AccountSelectActivity;
import com.dorvimex.accounting.ui.add.bookselect.BookSelectActivity;
import com.dorvimex.accounting.ui.add.incomeselect.IncomeSelectActivity;
import com.dorvimex.accounting.ui.add.payselect.PaySelectActivity;
import com.dorvimex.mvvm.base.BaseFragment;

import java.util.Date;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.DateUtils;
import unnamed.DecimalInputFilter;
import com.github.gzuliyujiang.dialog.DialogConfig;
import unnamed.FragmentAddincomepayBinding;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ViewModelFactory;

/**
 * 添加收入支出
 */
public class AddIncomePayFragment extends BaseFragment<FragmentAddincomepayBinding, AddIncomePayViewModel> {

    /**
     * 显示日期选择弹窗
     */
    private void showDatePicker() {
        // The dialog colours are applied through the static DialogConfig before the picker is
        // created, so its cancel and OK buttons pick them up.
        DialogConfig.setDialogColor(new DialogColor().cancelTextColor(getActivity().getResources().getColor(R.color.color_black))
                .okTextColor(getActivity().getResources().getColor(R.color.colorAccent)));
        DatimePicker picker = new DatimePicker(getActivity());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The parts are joined without zero padding, so month 3 and minute 7 appear as "3"
                // and "7" before being parsed against the pattern. The parsed time is stored as
                // epoch milliseconds, which the view model saves as billTime.
                String date = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                Date mDate = DateUtils.string2Date(date, "yyyy-MM-dd HH:mm:ss");
                viewModel.dateTime.set(mDate.getTime());
            }
        });
        // 设置你需要的格式
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // 设置允许选择的时间范围
        wheelLayout.setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10), DatimeEntity.now());
        // 设置标签
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("时", "分", "秒");
        // 设置选中文本的颜色
        wheelLayout.setSelectedTextColor(getActivity().getResources().getColor(R.color.colorAccent));
        picker.show();
    }

    @Override
    public void initData() {
        //初始化界面
        int position = getArguments().getInt("BUNDLE_TAB_INDEX", 0);
        // Tab index 0, which is also the default when the key is absent, means expense. Any other
        // index means income.
        if (position == 0) {
            viewModel.isIncome.set(false);
        } else {
            viewModel.isIncome.set(true);
        }
        //初始化输入框
        binding.amount.setFilters(DecimalInputFilter.getFilters(new DecimalInputFilter(8, 2)));
        // registerForActivityResult must be called before the fragment reaches the started state.
        // Registering here relies on initData running during creation.
        ActivityResultLauncher<Intent> categoryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled pick, or a result without data, leaves the current selection
                // unchanged.
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    ClassifyBean classifyBean = (ClassifyBean) result.getData().getSerializableExtra("model");
                    viewModel.category.set(classifyBean);
                }
            }
        });
        ActivityResultLauncher<Intent> bookLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    ClassifyBean classifyBean = (ClassifyBean) result.getData().getSerializableExtra("model");
                    viewModel.book.set(classifyBean);
                }
            }
        });
        ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    ClassifyBean classifyBean = (ClassifyBean) result.getData().getSerializableExtra("model");
                    viewModel.account.set(classifyBean);
                }
            }
        });

        //选择类型
        binding.categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The category picker depends on the current mode: income categories for income,
                // expense categories otherwise. Both return through categoryLauncher into the same
                // category field.
                if (viewModel.isIncome.get()) {
                    intent.setClass(getActivity(), IncomeSelectActivity.class);
                } else {
                    intent.setClass(getActivity(), PaySelectActivity.class);
                }
                categoryLauncher.launch(intent);
            }
        });
        //选择账本
        binding.bookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), BookSelectActivity.class);
                bookLauncher.launch(intent);
            }
        });
        //选择账户
        binding.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AccountSelectActivity.class);
                accountLauncher.launch(intent);
            }
        });
        //选择日期和时间
        binding.dateLayout.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public AddIncomePayViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the view model to the fragment gives each tab page its own view model, so the
        // expense and income forms keep separate state.
        return new ViewModelProvider(this, factory).get(AddIncomePayViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_addincomepay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
