/*
 * Shows the details of one package in a dialog and lets the user select or unselect it. A caller
 * builds it with newInstance, then calls one of the setData overloads before it is shown, since
 * onCreateView reads those fields to fill the views. The select button flips the stored selection,
 * relabels itself, hands the package to the listener and closes the dialog. The back image only
 * closes it. The second setData overload keeps the listener unset and can hide the select button,
 * so the dialog is view-only.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.chi_tiet_goi_v4;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obritec.sdk.R;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;

public class ChiTietGoiV4DialogFragment extends DialogFragment {
    UIButtonCustom btnSelect;
    private boolean isSelected;

    TextView tvPackageName, tvSubDes, tvPricePack, tvDataPack, tvDesPack;
    private PackageChange packageChange;
    private OnServiceItemListener mDetailListener;
    private boolean hideButton;

    /**
     * The arguments bundle is left empty, so all display state comes from the fields set by
     * setData rather than from arguments.
     */
    public static ChiTietGoiV4DialogFragment newInstance() {
        Bundle args = new Bundle();
        ChiTietGoiV4DialogFragment fragment = new ChiTietGoiV4DialogFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds against the activity's decor view by delegating to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * btn_select is resolved from a different R class than the other views, and onClicked compares
     * against that same id, so the two must stay in step.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvPackageName = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_package_name);
        tvSubDes = rootView.findViewById(com.sellania.myviettel.R.id.tv_sub_des);
        tvPricePack = rootView.findViewById(com.sellania.myviettel.R.id.tv_price_pack);
        tvDataPack = rootView.findViewById(com.sellania.myviettel.R.id.tv_data_pack);
        btnSelect = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_select);
        tvDesPack = rootView.findViewById(com.sellania.myviettel.R.id.tv_des_pack);
        // The back image and the select button share one handler, and onClicked branches on the
        // clicked view's id.
        rootView.findViewById(com.sellania.myviettel.R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Needs btnSelect already bound, so it can only run after bindViewsByRBKPlugin.
     */
    public void changeTextBtnSelect() {
        if (!isSelected) {
            btnSelect.setText("Chọn");
        } else {
            btnSelect.setText("Bỏ chọn");
        }
    }

    /**
     * isSelected is toggled before the listener is called, but the listener receives only the
     * package and not the new state. The toggle and dismiss still happen when no listener is set.
     */
    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_select) {
            isSelected = !isSelected;
            changeTextBtnSelect();
            if (mDetailListener != null) {
                mDetailListener.onPackageDetailSelected(packageChange);
            }
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.img_back) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.chi_tiet_goi_v4_dialog_fragment, container, false);
        this.bindViewsByRBKPlugin(rootView);
        // getDialog() must be non-null here, so the fragment has to be shown as a dialog, not
        // added as a plain fragment.
        CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);

        // With no package set, the text views keep whatever the layout defines.
        if (packageChange != null) {
            tvPackageName.setText(packageChange.getServiceName() == null ? "" : packageChange.getServiceName());
            // The price is formatted by NumberUtils and the currency sign "đ" is appended after
            // it.
            tvPricePack.setText(NumberUtils.formatViettel(Long.valueOf(packageChange.getPrice())) + "đ");
            // A null bundle cycle becomes an empty string, so the span end below is 0 and nothing
            // breaks.
            String text = packageChange.getBundleCycle() == null ? "" : packageChange.getBundleCycle();
            SpannableStringBuilder builder = new SpannableStringBuilder(CommonHelpers.concat("", text));
            // This span covers the empty range 0..0, so only the next span, at scale 1, covers the
            // cycle text. For example, a cycle of "30 ngày" is spanned 0..7 at normal size.
            builder.setSpan(new RelativeSizeSpan(1.5f), 0, 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(1f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvDataPack.setText(builder);
            // The service message is HTML-decoded before display, and a null message shows an
            // empty string.
            tvDesPack.setText(packageChange.getServiceMessage() != null ? StringUtils.decodeHtml(packageChange.getServiceMessage()) : "");
        }

        // Sets the button label from the isSelected value passed in through setData.
        changeTextBtnSelect();
        if (hideButton) btnSelect.setVisibility(View.GONE);
        return rootView;
    }

    /**
     * Returns this so it can be chained after newInstance. It must be called before the view is
     * created, because onCreateView reads these fields.
     */
    public ChiTietGoiV4DialogFragment setData(PackageChange packageChange, boolean isSelected, OnServiceItemListener listener) {
        this.packageChange = packageChange;
        this.isSelected = isSelected;
        this.mDetailListener = listener;
        return this;
    }

    /**
     * Leaves isSelected and the listener as they were. On a fresh instance that means unselected
     * with no listener, so select only toggles and dismisses.
     */
    public ChiTietGoiV4DialogFragment setData(PackageChange packageChange, boolean hideButton){
        this.packageChange = packageChange;
        this.hideButton = hideButton;
        return this;
    }
}
