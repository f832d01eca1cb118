/*
 * Base for dialog fragments whose content is a data-binding layout shown in an AlertDialog.
 * onCreateDialog inflates the subclass's layout into binding, builds mDialog around its root with
 * the subclass's theme, and makes it non-cancelable. It then calls initView, so subclasses can
 * wire views with both fields set. The binding is unbound in onDestroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;

public abstract class BaseDialogFragment<V extends ViewDataBinding> extends DialogFragment {

    /**
     * Set in onCreateDialog and unbound in onDestroy; subclasses read it in initView.
     */
    protected V binding;

    protected AlertDialog mDialog;
    private AlertDialog.Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                getLayout(), null, false, null);
        binding.setLifecycleOwner(this);
        // initFullScreenView supplies the theme resource id for the builder, not a view.
        builder = new AlertDialog.Builder(requireActivity(), initFullScreenView());
        builder.setView(binding.getRoot());
        mDialog = builder.create();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.myFullscreenAlertDialogStyle);
        mDialog.setCancelable(false);
        setCancelable(false);
        CommonHelpers.setWindowBackgroundColor(mDialog.getWindow(), 0);

        mDialog.setCanceledOnTouchOutside(true);
        // Runs last so the subclass sees a built dialog and an inflated binding.
        initView();
        return mDialog;
    }

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mDialog is already set here because DialogFragment creates its dialog before it calls
        // onCreateView.
        mDialog.setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract int getLayout();

    public abstract int initFullScreenView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
