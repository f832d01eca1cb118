/*
 * Variant of the package detail page that ChiTietGoiVasFragment uses for the CH_MANG_GIU_SO type.
 * It has its own layout with name, description, time cycle, price and a custom button, but no icon
 * or service code. It follows the same order as ItemChiTietGoiVasFragment: setData and
 * onCreateView may come in either order, and setupData runs once both the data and the views
 * exist. Button taps reach the listener through onButtonClicked and notifyButtonClicked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obtevo.UIButtonCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.vietteldiscovery.R;

public class ItemChiTietGoiVasFragmentCMGS extends Fragment {
    TextView titleVas;
    TextView descriptionVas;
    /**
     * A custom button type instead of a TextView; setupData still calls setText and
     * setOnClickListener on it.
     */
    UIButtonCustom mButton;
    TextView tvPrice;
    TextView tvData;
    View contentView;
    ServicePackage data;
    OnDetailVasPackageClicked mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and filled once, then reused. If setData has not run yet, setupData runs
        // when it does.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.gem_item_package_change_detail_cmgs, container, false);
            bindViewsByRBKPlugin(contentView);
            if (data != null) setupData();
        }
        return contentView;
    }

    public static void onButtonClicked(ItemChiTietGoiVasFragmentCMGS parent, View v) {
        parent.notifyButtonClicked(v);
    }

    private void notifyButtonClicked(View v) {
        // Passes data as it is stored, which is null if setData never ran.
        if (mListener != null) mListener.onDetailVasPackageClicked(data);
    }

    private void setupData() {
        ImageLoader.getInstance();
        // A value of 1 shows destroy_register_gtgt, and any other value shows dangki_chon.
        if (data.isSelected() == 1) {
            mButton.setText(getContext().getString(R.string.destroy_register_gtgt));
        } else {
            mButton.setText(getContext().getString(com.sellania.myviettel.R.string.dangki_chon));
        }
        if (data.getServiceName() != null) titleVas.setText(data.getServiceName());
        if (data.getServiceDescription() != null)
            descriptionVas.setText(data.getServiceDescription());
        // Shows "--" for a null timeCycle, and the number as text otherwise, so 12 becomes "12".
        if (data.getTimeCycle() != null) {
            tvData.setText(data.getTimeCycle() + "");
        } else {
            tvData.setText("--");
        }
        // This follows the same rule as the other page type: skipped when null or empty, otherwise
        // parsed as an int, so "abc" throws NumberFormatException.
        if (!TextUtils.isEmpty(data.getServicePrice())) {
            ScreenHelpers.setConcatenatedText(tvPrice, NumberUtils.formatViettel(Integer.valueOf(data.getServicePrice())), "đ");
        }
        // The listener is replaced on every setupData run.
        mButton.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public void bindViewsByRBKPlugin(View v) {
        titleVas = v.findViewById(com.sellania.myviettel.R.id.titleTv);
        // The description id comes from this file's R import, unlike the other ids, because this
        // layout names the view txt_description.
        descriptionVas = v.findViewById(R.id.txt_description);
        tvPrice = v.findViewById(com.sellania.myviettel.R.id.tvPrice);
        mButton = v.findViewById(com.sellania.myviettel.R.id.package_detail_button);
        tvData = v.findViewById(com.sellania.myviettel.R.id.tvData);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Fills the views immediately if they exist; otherwise it leaves that to onCreateView.
     */
    public void setData(ServicePackage data, OnDetailVasPackageClicked listener) {
        this.data = data;
        this.mListener = listener;
        if (contentView != null) setupData();
    }

    public interface OnDetailVasPackageClicked {
        void onDetailVasPackageClicked(ServicePackage sp);
    }
}
