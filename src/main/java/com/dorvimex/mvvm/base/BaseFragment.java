/*
 * Fragment base class with the same view model wiring as BaseActivity, spread over the fragment
 * callbacks. initParam runs in onCreate, before any view exists. The layout is inflated in
 * onCreateView. The view model is obtained, bound and observed in onViewCreated, followed by
 * initData and initViewObservable. The binding and the observers use the view lifecycle, so each
 * recreated view is bound again, while the fragment-scoped view model survives.
 */
package com.dorvimex.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Page base: initParam runs in onCreate; the layout from initContentView is inflated in
 * onCreateView; binding, initData and initViewObservable follow in onViewCreated. The view model's
 * start requests start screens from here, and its finish requests close the hosting activity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view exists yet, so an override must not use binding.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs again for every new view, but ViewModelProvider(this) is scoped to the
        // fragment, so it returns the same instance each time.
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createDefaultViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        // The view lifecycle owner stops layout updates once the view is destroyed, even though
        // the fragment itself may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        registerUIChangeEvents();
        initData();
        initViewObservable();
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
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class) {
                modelClass = (Class<?>) argument;
            }
        }
        // requireActivity throws when the fragment is not attached; by onViewCreated it is
        // attached.
        return (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get((Class<BaseViewModel>) modelClass);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeEvents() {
        BaseViewModel.UIChangeEvents uc = viewModel.getUC();
        // Observers tied to the view lifecycle are removed when the view is destroyed, so
        // observers registered again on a new view do not pile up.
        uc.startActivityEvent.observe(getViewLifecycleOwner(), new Observer<BaseViewModel.StartActivityRequest>() {
            @Override
            public void onChanged(BaseViewModel.StartActivityRequest request) {
                Intent intent = new Intent(requireContext(), request.clz);
                if (request.bundle != null) {
                    intent.putExtras(request.bundle);
                }
                startActivity(intent);
            }
        });
        uc.finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Closes the whole hosting activity, not only this fragment.
                requireActivity().finish();
            }
        });
    }

    public void initParam() {
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
