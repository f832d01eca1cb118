/*
 * Renders one service package as a detail page: icon, name, code, description, time cycle, price,
 * and a button whose label depends on isSelected. setData and onCreateView may run in either
 * order, and whichever runs once both the data and the inflated views exist calls setupData to
 * fill them. notifyButtonClicked, reached through the static onButtonClicked, passes the stored
 * package to the listener that came with setData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.vietteldiscovery.R;

public class ItemChiTietGoiVasFragment extends Fragment {
    ImageView iconVas;
    TextView titleVas;
    TextView codeVas;
    TextView descriptionVas;
    TextView mButton;
    TextView tvPrice;
    TextView tvData;
    /**
     * Null until the first inflation; setData checks it to decide whether the views can be filled
     * right away.
     */
    View contentView;
    ServicePackage data;
    OnDetailVasPackageClicked mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once, then reused on later calls. It is filled here if data is already
        // set; otherwise setData fills it later.
        if (contentView == null) {
            contentView = inflater.inflate(com.sellania.myviettel.R.layout.gem_item_package_change_detail, container, false);
            bindViewsByRBKPlugin(contentView);
            if (data != null) setupData();
        }
        return contentView;
    }

    public static void onButtonClicked(ItemChiTietGoiVasFragment parent, View v) {
        parent.notifyButtonClicked(v);
    }

    private void notifyButtonClicked(View v) {
        if (mListener != null) mListener.onDetailVasPackageClicked(data);
    }

    private void setupData() {
        ImageLoader mImageLoader = ImageLoader.getInstance();
        // A value of 1 shows the destroy_register_gtgt label, and any other value, such as 0 or 2,
        // shows dangki_chon.
        if (data.isSelected() == 1) {
            mButton.setText(getContext().getString(R.string.destroy_register_gtgt));
        } else {
            mButton.setText(getContext().getString(com.sellania.myviettel.R.string.dangki_chon));
        }
        // A null or empty icon URL falls back to the bundled drawable; otherwise the image loader
        // loads the URL into iconVas asynchronously.
        if (data.getIcon() != null && !data.getIcon().isEmpty()) {
            mImageLoader.displayImage(data.getIcon(), iconVas);
        } else iconVas.setImageResource(com.sellania.myviettel.R.drawable.ic_viettel_gtgt_);
        // Null fields are skipped, so those views keep whatever text they already show.
        if (data.getServiceName() != null) titleVas.setText(data.getServiceName());
        if (data.getServiceCode() != null) codeVas.setText(data.getServiceCode());
        if (data.getServiceDescription() != null) descriptionVas.setText(data.getServiceDescription());
        // String concatenation turns timeCycle into text, so 30 becomes "30"; a null value shows
        // "--".
        if (data.getTimeCycle() != null) {
            tvData.setText(data.getTimeCycle() + "");
        } else {
            tvData.setText("--");
        }
        // A null or empty price is skipped and tvPrice keeps its text. Otherwise the string must
        // parse as an int: "15000" becomes 15000, which is formatted by NumberUtils.formatViettel
        // and passed with "đ" to setConcatenatedText. Non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(data.getServicePrice())) {
            ScreenHelpers.setConcatenatedText(tvPrice,  NumberUtils.formatViettel(Integer.valueOf(data.getServicePrice())), "đ");
        }
        // Each setupData run installs a fresh dispatcher, which replaces the previous click
        // listener.
        mButton.setOnClickListener(new ClickDispatcher(this, 4));
    }

    /**
     * Looks up every field that setupData writes, in the given root; the Activity and Dialog
     * overloads search their window's decor view.
     */
    public void bindViewsByRBKPlugin(View v) {
        iconVas = v.findViewById(com.sellania.myviettel.R.id.iconImg);
        titleVas = v.findViewById(com.sellania.myviettel.R.id.titleTv);
        codeVas = v.findViewById(com.sellania.myviettel.R.id.codeTv);
        descriptionVas = v.findViewById(com.sellania.myviettel.R.id.description);
        mButton = v.findViewById(com.sellania.myviettel.R.id.package_detail_button);
        tvPrice = v.findViewById(com.sellania.myviettel.R.id.tvPrice);
        tvData = v.findViewById(com.sellania.myviettel.R.id.tvData);
    }
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * If the view already exists it is refilled at once; otherwise onCreateView fills it once it
     * inflates.
     */
    public void setData(ServicePackage data, OnDetailVasPackageClicked listener) {
        this.data = data;
        this.mListener = listener;
        if (contentView != null) setupData();
    }

    /**
     * The button tap hands over the package given in setData, or null if setData never ran.
     */
    public interface OnDetailVasPackageClicked {
        void onDetailVasPackageClicked(ServicePackage sp);
    }
}
