/*
 * Backs the main screen. On request it fetches a list of version records, picks the entry for this
 * app, and compares its version code with the installed one. When the remote code is higher, it
 * sets an update flag and emits the record to the activity. Both requests are built from the
 * repository, passed through the same RxUtils transformers, and registered with addSubscribe.
 */
package com.dorvimex.accounting.ui.main;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.accounting.model.VersionUpdateModel;
import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.mvvm.http.ResponseThrowable;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BillRepository;
import io.reactivex.functions.Action;
import unnamed.ResponseHandler;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtils;
import unnamed.UpdateFlags;
import io.reactivex.functions.Consumer;

public class MainViewModel extends BaseViewModel<BillRepository> {

    /**
     * Event carrying the chosen version record; MainActivity opens the update popup for each value
     * it receives.
     */
    public VersionUpdateState versionUpdateState = new VersionUpdateState();

    public static class VersionUpdateState {
        public SingleLiveEvent<VersionUpdateModel> liveData = new SingleLiveEvent<>();
    }

    public MainViewModel(@NonNull Application application, BillRepository model) {
        super(application, model);
        new ObservableField<>(Boolean.FALSE);
    }

    /**
     * Reads versionCode of the installed package. If the lookup fails it returns 0, so any
     * positive remote version code counts as newer.
     */
    private int getCurAppVersionCode() {
        PackageManager pm = AppUtils.getContext().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(AppUtils.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi == null ? 0 : pi.versionCode;

    }

    public void getTimestamp() {
        // Runs the repository's timestamp request through the same transformer chain as
        // versionUpdate.
        addSubscribe(model.getTimestamp()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.isOk()) {

                        } else {
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
        );
    }

    /**
     * 请检查App应用升级
     */
    public void versionUpdate() {
        // The map is sent empty, so the request adds no parameters of its own.
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(model.versionUpdate(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>>>() {
                    @Override
                    public void accept(BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>> response) throws Exception {
                        // The response wraps a second response whose data is the version list;
                        // only the outer status decides success here.
                        if (response.isOk()) {
                            // Each level is null-checked and an empty list is skipped, so such
                            // payloads produce no event.
                            if (response.getData() != null &&
                                    response.getData().getData() != null &&
                                    response.getData().getData().size() > 0) {
                                VersionUpdateModel updateModel = null;
                                // The whole list is scanned and a later match overwrites an
                                // earlier one, so with two "accounting" entries the last one wins.
                                for (int index = 0; index < response.getData().getData().size(); index++) {
                                    String appName = response.getData().getData().get(index).getApp();
                                    if (!TextUtils.isEmpty(appName) && appName.equals("accounting"))
                                        updateModel = response.getData().getData().get(index);
                                }
                                if (updateModel != null) {
                                    // Example: a remote code of 12 against an installed 11 flags
                                    // and emits the update; a remote code of 11 or lower does
                                    // nothing.
                                    if (updateModel.getVersionCode() > getCurAppVersionCode()) {
                                        // The flag is only set here when a newer version is found,
                                        // and this class never resets it.
                                        UpdateFlags.updateAvailable = true;
                                        versionUpdateState.liveData.setValue(updateModel);
                                    }
                                }
                            }
                        } else {
                            // A non-ok outer status goes to the shared failure handler.
                            ResponseHandler.responseFail(response, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable shows its message as a toast and reaches the
                        // handler; other errors get no feedback from this callback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ResponseHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
        );
    }

}
