/*
 * Shows a popup that cannot be cancelled by the back key or an outside touch, and it offers two
 * actions. The register button opens ChuyenMangGiuSoDialogFragment on the activity's fragment
 * manager and then closes this popup. The back view only closes it. show is overridden to add the
 * fragment through its own transaction and to log an IllegalStateException instead of throwing it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;

public class PopupChuyenMangGiuSo extends DialogFragment implements View.OnClickListener {

    View llChuyenMang;

    View viewBack;

    public PopupChuyenMangGiuSo() {
    }

    public static PopupChuyenMangGiuSo newInstance() {

        PopupChuyenMangGiuSo fragment = new PopupChuyenMangGiuSo();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        // With cancelling turned off, the back key and outside touches do nothing, and only the
        // two bound views can close the popup.
        fragment.setCancelable(false);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void bindViewsByRBKPlugin(View view) {
        llChuyenMang = view.findViewById(R.id.btn_dang_ky);
        viewBack = view.findViewById(R.id.view_back);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                this.dismiss();
                break;
            case R.id.btn_dang_ky:
                // The next dialog is shown on the activity's fragment manager rather than this
                // fragment's child manager, so it stays on screen after dismiss removes this
                // popup.
                DialogFragment dialogFragment = new ChuyenMangGiuSoDialogFragment();
                dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                this.dismiss();
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.layout_popup_chuyen_mang_giu_so, container, false);
        bindViewsByRBKPlugin(view);
        // Colour 0 is fully transparent ARGB, so only the inflated layout is visible, not the
        // dialog's default window background.
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        initView();
        // initListener must run after bindViewsByRBKPlugin, because it sets listeners on the bound
        // views.
        initListener();
        initData();
        return view;
    }


    private void initData() {
    }

    private void initView() {
    }

    private void initListener() {
        llChuyenMang.setOnClickListener(this);
        viewBack.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commit throws IllegalStateException if the host's state has already been saved. In that
        // case the error is logged and the popup is simply not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_in_from_right, 0, 0);
            transaction.commit();
        } catch (IllegalStateException e) {
            Log.e("DIALOGFRAG", "Exception", e);
        }

    }

}
