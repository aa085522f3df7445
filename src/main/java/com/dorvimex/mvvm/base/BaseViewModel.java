package com.dorvimex.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.BaseModel;
import unnamed.MessageBus;
import unnamed.SingleLiveEvent;

/**
 * Holds the screen's data source in {@code model}. Requests to start a screen or to close the
 * current one are sent as events that BaseActivity and BaseFragment carry out.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    protected M model;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UIChangeEvents uc = new UIChangeEvents();

    public static class UIChangeEvents {
        public final SingleLiveEvent<StartActivityRequest> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    public static class StartActivityRequest {
        public final Class<?> clz;
        public final Bundle bundle;

        StartActivityRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeEvents getUC() {
        return uc;
    }

    /**
     * Disposed when the view model is cleared.
     */
    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.setValue(new StartActivityRequest(clz, bundle));
    }

    public void finish() {
        uc.finishEvent.setValue(null);
    }

    /**
     * Used as {@code doOnSubscribe(this)}: the upstream subscription is disposed with the view
     * model.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        addSubscribe(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
        MessageBus.getDefault().unregister(this);
    }
}
