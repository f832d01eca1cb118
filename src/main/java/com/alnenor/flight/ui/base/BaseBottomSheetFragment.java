/*
 * Gives bottom-sheet dialogs a data-bound content view. setupDialog inflates getLayoutId into
 * mViewDataBinding, installs its root as the dialog's content and makes that root transparent. The
 * isShowed flag is set in show and cleared in onDismiss, so repeated show calls do nothing while
 * the sheet is up.
 */
package com.alnenor.flight.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    public T mViewDataBinding;
    private boolean isShowed;

    public View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * setupDialog is a restricted library API, hence the lint suppression. Without a context, no
     * binding is made here.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (getContext() == null) {
            return;
        }
        // Inflated with no parent, so the root can be handed straight to setContentView.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false, null);
        mRootView = mViewDataBinding.getRoot();
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
        dialog.setContentView(mRootView);
        mRootView.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.setLifecycleOwner(this);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowed = false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A second call while the sheet is shown, for example from a double tap, returns without
        // adding another fragment. onDismiss re-opens the gate.
        if (isShowed) {
            return;
        }
        isShowed = true;
        super.show(manager, tag);
    }

    public abstract @LayoutRes
    int getLayoutId();
}
