/*
 * Presents a bottom sheet that lists ProvinceModel options, optionally with one already selected,
 * and reports the chosen option through a CallBackListener. onCreateView inflates the layout,
 * binds the views, lets the window resize for the soft keyboard and then builds the
 * TypeReciverAdapter. The adapter's selection callback activates the done button. Pressing done
 * asks the adapter for its current selection and passes it to the listener before dismissing. The
 * close icon dismisses without any callback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.TypeReciverAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;

import java.util.List;

public class BsSelectTypeReceiverBottomSheet extends BottomSheetDialogFragment {
    private String title;
    RecyclerView rcvProvince;
    UIButtonCustom btnDone;
    TextView tvTitle;
    private TypeReciverAdapter typeReciverAdapter;
    private List<ProvinceModel> lstData;
    /**
     * The starting selection handed to the adapter; when non-null, the done button starts out
     * active.
     */
    private ProvinceModel provinceSelected;
    /**
     * Optional; when null, done only dismisses the sheet.
     */
    private CallBackListener<ProvinceModel> provinceSelectedListener;

    public BsSelectTypeReceiverBottomSheet(String title, List<ProvinceModel> lstData, ProvinceModel province, CallBackListener<ProvinceModel> provinceSelectedListener) {
        this.title = title;
        this.lstData = lstData;
        this.provinceSelected = province;
        this.provinceSelectedListener = provinceSelectedListener;
    }

    private void initView() {
        // A null or empty title leaves tv_title with whatever text the layout gives it.
        if (!TextUtils.isEmpty(this.title)) {
            tvTitle.setText(title);
        }

        if(provinceSelected != null){
            btnDone.statusActive();
        }

        // The adapter calls back on each selection, and that callback only turns the done button
        // active. The chosen value itself is read from the adapter when done is pressed.
        typeReciverAdapter = new TypeReciverAdapter(lstData, provinceSelected, this::enableDoneButton);

        rcvProvince.setAdapter(typeReciverAdapter);
    }

    /**
     * The argument is ignored: this only activates the button, and nothing in this class disables
     * it again.
     */
    public void enableDoneButton(ProvinceModel provinceModel) {
        btnDone.statusActive();
    }

    /**
     * Binds views from the decor view of the given activity.
     */
    public void bindViewsByRBKPlugin(Activity object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    /**
     * Binds views from the decor view of the given dialog.
     */
    public void bindViewsByRBKPlugin(Dialog object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvProvince = (RecyclerView) (view.findViewById(R.id.rcv_province));
        btnDone = (UIButtonCustom) (view.findViewById(R.id.btn_done));
        tvTitle = (TextView)(view.findViewById(R.id.tv_title));
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                BsSelectTypeReceiverBottomSheet.this.onClick(p1);
            }
        });
        btnDone.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                BsSelectTypeReceiverBottomSheet.this.onClick(p1);
            }
        });
    }

    /**
     * Supplies the style used for the sheet's dialog window.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogThemeV6;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_bsim_select_type_receiver, container, false);
        bindViewsByRBKPlugin(v);
        // The soft keyboard resizes the window instead of covering the sheet.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // initView must run after binding, because it writes to tvTitle, btnDone and rcvProvince.
        initView();
        return v;
    }


    public void onClick(View v){
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btn_done) {
            if (provinceSelectedListener != null) {
                // The value comes from the adapter at the moment of the tap, not from the
                // provinceSelected field.
                provinceSelectedListener.onResultListener(typeReciverAdapter.getProvinceSelected());
            }
            dismiss();
        }
    }
}
