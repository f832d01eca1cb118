/*
 * Minimal data-binding dialog fragment with no view model. onCreateView inflates getLayoutId into
 * mViewDataBinding and returns its root. onViewCreated makes this fragment the binding's lifecycle
 * owner and applies pending bindings.
 */
package com.alnenor.flight.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    public T mViewDataBinding;

    public View mRootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        mRootView = mViewDataBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set once the view exists, so LiveData in the layout follows the fragment.
        // executePendingBindings applies the values immediately.
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }

    @LayoutRes
    public abstract int getLayoutId();
}
