/*
 * Shows the details of one package in a full-screen dialog and lets the user flip its selected
 * state. The caller passes the package, its current state and a callback through setData before
 * the view is created. onCreateView binds the views, fills the name, period, price and summary
 * from the package, and sets the button label. A click on the select button flips the state, tells
 * the callback the new value and closes the dialog, while the back image only closes it.
 */
package com.quarefen.myviettel.cloud_ca.register.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obritec.sdk.R;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;

public class DetailPackageCADialog extends DialogFragment {
    TextView tvDesPack;
    TextView tvPackageName;
    TextView tvPeriod;
    TextView tvSubDes;
    TextView tvPricePack;
    TextView tvDataPack;
    UIButtonCustom btnSelect;


    /**
     * Set only through setData; when it is null, onCreateView leaves the text views with their
     * layout text.
     */
    private GetListPackageCloudCAResponse.PackageCA packageChange;

    /**
     * State the dialog opened with, flipped on each select click; it decides which label the
     * select button shows.
     */
    private boolean isSelected;
    private CallBack mCallback;


    /**
     * The arguments bundle stays empty, so the package, state and callback are not stored in it
     * and live only in the fields that setData fills.
     */
    public static DetailPackageCADialog newInstance() {
        Bundle args = new Bundle();
        DetailPackageCADialog fragment = new DetailPackageCADialog();
        fragment.setStyle(STYLE_NORMAL, R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.item_detail_pacakage_ca, container, false);

        // Views must be bound before the package is written into them and before
        // changeTextBtnSelect touches btnSelect.
        bindViewsByRBKPlugin(view);
        CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        if (packageChange != null) {
            // The name view shows the package id when the code is non-null, and an empty string
            // when the code is null.
            tvPackageName.setText(packageChange.getCode() == null ? "" : packageChange.getId());
            tvPeriod.setText(packageChange.getThoigiansudung());
            // The total price string is split on the currency sign and the part before it is
            // parsed, e.g. "50000đ" gives "50000" and then 50000; a part with separators or spaces
            // makes parseInt throw NumberFormatException.
            String arr[] = packageChange.getTonggiagoi().split("đ");
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(Integer.parseInt(arr[0]), new StringBuilder(), "đ", tvPricePack);
            tvDesPack.setText(packageChange.getSummery());
        }
        // Runs even without a package, so the button label always matches isSelected.
        changeTextBtnSelect();
        return view;
    }

    /**
     * Returns this so it can be chained after newInstance; it must run before onCreateView reads
     * these fields.
     */
    public DetailPackageCADialog setData(GetListPackageCloudCAResponse.PackageCA tempPackage, boolean isSelected, CallBack listener) {
        this.packageChange = tempPackage;
        this.isSelected = isSelected;
        this.mCallback = listener;
        return this;
    }

    /**
     * Both the back image and the select button send their clicks to onClicked, which tells them
     * apart by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvPackageName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_package_name);
        tvPeriod = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvPeriod);
        tvSubDes = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_sub_des);
        tvPricePack = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_price_pack);
        tvDataPack = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_data_pack);
        btnSelect = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_select);
        tvDesPack = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_des_pack);
        view.findViewById(com.sellania.myviettel.R.id.img_back).setOnClickListener(new View.OnClickListener() {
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
     * Uses the first label while not selected and the second once selected.
     */
    public void changeTextBtnSelect() {
        if (!isSelected)
            btnSelect.setText("Đăng ký");
        else
            btnSelect.setText("Hủy đăng ký");
    }

    /**
     * The state is flipped before the callback runs, so the callback gets the new value: a package
     * opened unselected reports true. The back image closes the dialog without calling the
     * callback.
     */
    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_select) {
            isSelected = !isSelected;
            changeTextBtnSelect();
            if (mCallback != null) {
                mCallback.onClickConfirm(isSelected);
            }
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.img_back) {
            dismiss();
        }
    }

    /**
     * Binds from the activity window's decor view, which must contain the same view ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Receives the selected state as it is after the toggle.
     */
    public interface CallBack {
        void onClickConfirm(boolean status);
    }

}
