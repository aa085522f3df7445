/*
 * Shows the book list from BookSelectViewModel and hands the tapped entry back to the screen that
 * started it. The base activity gets its layout, binding variable id and view model from the init
 * methods. initViewObservable then watches the view model's selected event, and the first value
 * posted there ends this activity with RESULT_OK.
 */
package com.dorvimex.accounting.ui.add.bookselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.bean.ClassifyBean;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.ViewModelFactory;
import unnamed.ActivityBookSelectBinding;
import androidx.lifecycle.Observer;

public class BookSelectActivity extends BaseActivity<ActivityBookSelectBinding, BookSelectViewModel> {
    @Override
    public void initData() {
        // Dark status-bar text and dark navigation icons over the page's navigation colour.
        // Nothing takes effect until init() runs.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The observer is tied to this activity's lifecycle, so it only fires while the screen is
        // started.
        viewModel.events.selected.observe(this, new Observer<ClassifyBean>() {
            @Override
            public void onChanged(ClassifyBean classifyBean) {
                Intent intent = new Intent();
                intent.putExtra("model",classifyBean);
                // setResult must run before finish() so the caller gets the chosen item under the
                // key "model".
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_book_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BookSelectViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProvider keeps one instance per activity scope. The factory has to supply an
        // Application and a BillRepository, the constructor's only parameters.
        return new ViewModelProvider(this,factory).get(BookSelectViewModel.class);
    }
}
