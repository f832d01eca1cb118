/*
 * Bottom sheet that shows the details of one service package taken from a ServiceCurrentPackageCD.
 * The caller assigns the public model field before the view is created. onCreateView inflates and
 * binds the views, then fills them through bindData when a model is present. Each price, speed and
 * date field shows the model's value, or "---" when that value is null or empty.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.model.ServiceCurrentPackageCD;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class NDialogThongTinGoiCuoc extends BottomSheetDialogFragment {

    /**
     * Must be assigned before onCreateView runs. When it is null, bindData is skipped and every
     * view keeps its layout text.
     */
    public ServiceCurrentPackageCD model;
    ArrayList<ServiceCurrentPackageCD> currentPackage;

    RelativeLayout rlThongTinGoiCuoc;
    TextView tvTitleTTGC, txtTenGoiCuoc, tv1, tv2, tv3, tv4;
    AppCompatTextView txtGiaNiemYet, txtGiaKhuyenMai, txtDownloadSpeed, txtUploadSpeed, txtNgayDauTinhCuoc, txtThoiGian, txtThuongTang;
    AppCompatImageView imvClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, com.sellania.myviettel.R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_thong_tin_goi_cuoc, container, false);
        rlThongTinGoiCuoc = view.findViewById(com.sellania.myviettel.R.id.rlThongTinGoiCuoc);
        bindViewsByRBKPlugin(view);
        if (model != null) {
            bindData();
        }

        return view;
    }

    /**
     * Dereferences model and the bound views, so it must run after bindViewsByRBKPlugin and only
     * with a non-null model.
     */
    public void bindData() {
        // A null package name leaves the layout's text unchanged, unlike the other fields, which
        // fall back to "---".
        if (model.getPackageName() != null) {
            txtTenGoiCuoc.setText(model.getPackageName());
        }
        if (model.getBasePrice() != null && !model.getBasePrice().isEmpty()) {
            txtGiaNiemYet.setText(model.getBasePrice());
        } else {
            txtGiaNiemYet.setText("---");
        }
        if (model.getPromotionPrice() != null && !model.getPromotionPrice().isEmpty()) {
            txtGiaKhuyenMai.setText(model.getPromotionPrice());
        } else {
            txtGiaKhuyenMai.setText("---");
        }
        if (model.getDownloadSpeed() != null && !model.getDownloadSpeed().isEmpty()) {
            // Only the exact flag "1" adds the prefix. For example, a download speed of "100Mbps"
            // with the flag set shows the upto string, a space, then "100Mbps". A null or other
            // flag shows the speed alone.
            if ("1".equals(model.getSpeed_upto())) {
                txtDownloadSpeed.setText(getString(R.string.upto) + " " + model.getDownloadSpeed());
            } else {
                txtDownloadSpeed.setText(model.getDownloadSpeed());
            }
        } else {
            txtDownloadSpeed.setText("---");
        }
        if (model.getUploadSpeed() != null && !model.getUploadSpeed().isEmpty()) {
            txtUploadSpeed.setText(model.getUploadSpeed());
        } else {
            txtUploadSpeed.setText("---");
        }
        if (model.getCreateDate() != null && !model.getCreateDate().isEmpty()) {
            txtNgayDauTinhCuoc.setText(model.getCreateDate());
        } else {
            txtNgayDauTinhCuoc.setText("---");
        }
        if (model.getCdtEffectDate() != null && !model.getCdtEffectDate().isEmpty()) {
            txtThoiGian.setText(model.getCdtEffectDate());
        } else {
            txtThoiGian.setText("---");
        }
        if (model.getPromoEffectDate() != null && !model.getPromoEffectDate().isEmpty()) {
            txtThuongTang.setText(model.getPromoEffectDate());
        } else {
            txtThuongTang.setText("---");
        }
        // The close listener is attached here, so it is wired only when bindData runs.
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    /**
     * Fills every view field that bindData dereferences, so it must run first.
     */
    public void bindViewsByRBKPlugin(View source) {
        tvTitleTTGC = source.findViewById(com.sellania.myviettel.R.id.tvTitleTTGC);
        txtTenGoiCuoc = source.findViewById(com.sellania.myviettel.R.id.txtTenGoiCuoc);
        tv1 = source.findViewById(com.sellania.myviettel.R.id.tv1);
        tv2 = source.findViewById(com.sellania.myviettel.R.id.tv2);
        tv3 = source.findViewById(com.sellania.myviettel.R.id.tv3);
        tv4 = source.findViewById(com.alnenor.flight.R.id.tv4);
        txtGiaNiemYet = source.findViewById(com.sellania.myviettel.R.id.txtGiaNiemYet);
        txtGiaKhuyenMai = source.findViewById(com.sellania.myviettel.R.id.txtGiaKhuyenMai);
        txtDownloadSpeed = source.findViewById(com.sellania.myviettel.R.id.txtDownloadSpeed);
        txtUploadSpeed = source.findViewById(R.id.txtUploadSpeed);
        txtNgayDauTinhCuoc = source.findViewById(com.sellania.myviettel.R.id.txtNgayDauTinhCuoc);
        txtThoiGian = source.findViewById(com.sellania.myviettel.R.id.txtThoiGian);
        txtThuongTang = source.findViewById(R.id.txtThuongTang);
        imvClose = source.findViewById(com.sellania.myviettel.R.id.imv_close);
    }
}
