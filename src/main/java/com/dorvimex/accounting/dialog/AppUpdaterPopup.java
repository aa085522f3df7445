/*
 * Centered popup offering an app update described by a VersionUpdateModel. onCreate binds the
 * views, hides the close icon for forced updates and shows the update text. The update button
 * first tries to open an app-market detail page and falls back to downloadUpdate. That method
 * builds an AppUpdater for downloadAddress, and its callbacks swap the button for a progress
 * display, update the percentage, and dismiss with a toast on cancel, error or finish.
 * versionModel must be non-null, because onCreate reads it directly.
 */
package com.dorvimex.accounting.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.model.VersionUpdateModel;

import java.io.File;

import unnamed.AppUtils;
import unnamed.MarketUtils;
import unnamed.ToastUtils;

public class AppUpdaterPopup extends CenterPopupView {

    /**
     * Replaced by a new AppUpdater each time downloadUpdate runs.
     */
    private AppUpdater appUpdater;
    private VersionUpdateModel versionModel;
    private ImageView closeImage;
    private LinearLayout progressLayout;
    private TextView updateButton, progressText, contentText;

    public AppUpdaterPopup(@NonNull Context context, VersionUpdateModel versionModel) {
        super(context);
        this.versionModel = versionModel;
    }

    /**
     * 下载更新
     */
    private void downloadUpdate(){
        UpdateConfig updateConfig = new UpdateConfig();
        // The model's downloadAddress becomes the download URL, and the fixed string is set as the
        // notification channel name.
        updateConfig.setUrl(versionModel.getDownloadAddress());
        updateConfig.setChannelName("应用更新");
        appUpdater = new AppUpdater(getContext(), updateConfig);
        appUpdater.setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {
                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("取消文件下载！");
                        dismiss();
                    }

                    @Override
                    public void onDownloading(boolean isDownloading) {
                        // A false flag swaps the button for the progress area, starting at "0"; a
                        // true flag changes nothing.
                        if (!isDownloading) {
                            updateButton.setVisibility(GONE);
                            progressLayout.setVisibility(VISIBLE);
                            progressText.setText("0");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtils.showShort("文件下载失败！");
                        dismiss();
                    }

                    @Override
                    public void onFinish(File file) {
                        ToastUtils.showShort("文件下载完成！");
                        dismiss();
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        if(isChange && progress > 0 && total > 0){
                            // Multiplying in long before dividing avoids int overflow, and the
                            // guards rule out division by zero. For example, 512 of 2048 bytes
                            // gives 51200 / 2048 = 25.
                            int currProgress = (int)((progress * 100)/total);
                            progressText.setText(String.valueOf(currProgress));
                        }
                    }

                    @Override
                    public void onStart(String url) {

                    }
                }).start();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_appupdater_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        closeImage = findViewById(R.id.dialog_appupdater_close);
        contentText = findViewById(R.id.dialog_appupdater_content);
        updateButton = findViewById(R.id.dialog_appupdater_update);
        progressText = findViewById(R.id.dialog_appupdater_progress_text);
        progressLayout = findViewById(R.id.dialog_appupdater_progress);
        updateButton.setVisibility(VISIBLE);
        progressLayout.setVisibility(GONE);
        // For a forced update, the update button is the only control this dialog shows.
        if(versionModel.isForceUpdate()){
            closeImage.setVisibility(GONE);
        }else{
            closeImage.setVisibility(VISIBLE);
        }
        //设置更新内容
        contentText.setText(versionModel.getVersionContent());
        //关闭
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //点击更新：优先跳转应用商店，失败则直接下载
        updateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String marketPackage = MarketUtils.getMarketPackage(AppUtils.getContext());
                // The download starts in two cases: no market package was found (null or empty),
                // or the market page failed to launch.
                if(!TextUtils.isEmpty(marketPackage)){
                    boolean launched = MarketUtils.launchAppDetail(AppUtils.getContext(), marketPackage);
                    if(!launched){
                        downloadUpdate();
                    }
                }else{
                    downloadUpdate();
                }
            }
        });
    }

}
