/*
 * Shows the system permission screen, reporting whether camera and external storage write access
 * are granted, and sends the user to the app's page in system settings to change them. onResume
 * re-reads both permissions into the view model's observable fields each time the screen returns
 * to the foreground, so a change made in settings shows when the user comes back. Two views share
 * the handler that launches that settings page.
 */
package com.dorvimex.accounting.ui.settings.systemper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.accounting.BR;
import com.dorvimex.accounting.R;
import com.dorvimex.mvvm.base.BaseActivity;

import androidx.core.content.ContextCompat;
import unnamed.ActivitySystemperBinding;
import unnamed.ViewModelFactory;

public class SystemPerActivity extends BaseActivity<ActivitySystemperBinding, SystemPerViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .navigationBarColor(R.color.navigation_bar_page)
                .navigationBarDarkIcon(true)
                .init();
        // The image and the skip view both route to openSystemSetting, so either tap opens the
        // same page.
        binding.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSystemSetting();
            }
        });
        binding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSystemSetting();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_systemper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking here rather than in initData picks up grants or revocations made while the user
        // was away in system settings.
        viewModel.cameraPermission.set(hasPermission(Manifest.permission.CAMERA));
        viewModel.storagePermission.set(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void openSystemSetting(){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI tells the settings app which application's details page to open.
        // Without data, the ACTION_APPLICATION_DETAILS_SETTINGS intent has no target.
        intent.setData(Uri.parse("package:"+getPackageName()));
        startActivity(intent);
    }

    @Override
    public SystemPerViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SystemPerViewModel.class);
    }
}
