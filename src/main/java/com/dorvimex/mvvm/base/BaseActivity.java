/*
 * Screen base class that wires a data-bound layout to a view model and carries out the view
 * model's navigation requests. onCreate runs the steps in a fixed order: initParam runs first,
 * before any layout exists. Next the binding and view model are created, then the view model's
 * start and finish events are observed, and only then do initData and initViewObservable run, when
 * binding and viewModel are both set. A subclass that supplies no view model through initViewModel
 * gets one built by reflection from its second type argument.
 */
package com.dorvimex.mvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen base: binds the layout from initContentView to the view model under initVariableId, then
 * runs initParam, initData and initViewObservable. The view model's start and finish requests are
 * carried out here.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so an override must not touch binding or viewModel here.
        initParam();
        initViewDataBinding(savedInstanceState);
        // Must come after initViewDataBinding, because it reads viewModel, which is still null
        // before that call.
        registerUIChangeEvents();
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        // A null from initViewModel, the default, means the view model is built by
        // createDefaultViewModel instead.
        if (viewModel == null) {
            viewModel = createDefaultViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this);
    }

    /**
     * Builds the view model class named as the second type argument (its constructor takes the
     * Application), or a plain BaseViewModel when none is named.
     */
    @SuppressWarnings("unchecked")
    private VM createDefaultViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 1 is VM in <V, VM>. For example, a class declared as extends
            // BaseActivity<ActivityMainBinding, MainViewModel> yields MainViewModel. A type
            // variable there is not a Class, so BaseViewModel is kept.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class) {
                modelClass = (Class<?>) argument;
            }
        }
        // The provider is scoped to this activity, so a recreated activity gets back the same view
        // model instance.
        return (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get((Class<BaseViewModel>) modelClass);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeEvents() {
        BaseViewModel.UIChangeEvents uc = viewModel.getUC();
        // The observers are bound to this activity's lifecycle, so requests are carried out only
        // while it is active.
        uc.startActivityEvent.observe(this, new Observer<BaseViewModel.StartActivityRequest>() {
            @Override
            public void onChanged(BaseViewModel.StartActivityRequest request) {
                startActivity(request.clz, request.bundle);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
