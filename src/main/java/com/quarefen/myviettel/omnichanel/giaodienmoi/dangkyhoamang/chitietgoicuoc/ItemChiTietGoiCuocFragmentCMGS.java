/*
 * Renders one package as a pager page for CH_MANG_GIU_SO orders, with name, description, price,
 * bundle cycle and a button, but no icon or code view. setupData fills the views and wires the
 * button; it runs from onCreateView on first inflation, or from setData once the view exists. A
 * click reports the package to the listener, asking first through a dialog when the package is
 * unselected and tagged HSSV.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc;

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
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.vietteldiscovery.R;

public class ItemChiTietGoiCuocFragmentCMGS extends Fragment {

    private ConfirmDialog ListPackageItemConfirm;
    TextView titleSimSo,
            descriptionSimSo,
            tvPrice,
            tvData;
    UIButtonCustom mButton;

    boolean isSelected;
    PackageChange data;
    private OnDetailPackageClicked mListener;
    View contentView;

    public interface OnDetailPackageClicked {
        void onDetailPackageClicked(PackageChange p);
    }

    /**
     * data must be non-null and the fragment attached when this runs, since there is no null check
     * or try block here.
     */
    private void setupData() {

        if (isSelected) {
            mButton.setText(getContext().getString(R.string.destroy_register_gtgt));
        } else {
            mButton.setText(getContext().getString(com.sellania.myviettel.R.string.dangki_chon));
        }

        // A null name leaves the previous text in place.
        if (data.getServiceName() != null) {
            titleSimSo.setText(data.getServiceName());
        }
        // The HTML detail description wins. The service message is used only when it is empty, and
        // with both empty the view is unchanged.
        if (!TextUtils.isEmpty(data.getDetailDescription())) {
            descriptionSimSo.setText(StringUtils.toHtml(data.getDetailDescription()));
        } else if (!TextUtils.isEmpty(data.getServiceMessage())) {
            descriptionSimSo.setText(data.getServiceMessage());
        }
        // tvPrice receives the formatted price and the đ suffix through setConcatenatedText.
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvPrice, NumberUtils.formatViettel(data.getPrice()), "đ");

        if (data.getBundleCycle() != null && !data.getBundleCycle().equals("")) {
            tvData.setText(data.getBundleCycle());
        } else {
            tvData.setText("--");
        }

        // The listener reads the data and isSelected fields at click time, so a later setData
        // changes what a click reports.
        mButton.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unselected package whose tags equal HSSV gets the confirmation step; a
                // selected one, or any other tag, reports at once.
                if (!TextUtils.isEmpty(data.getTags()) && data.getTags().equals("HSSV") && !isSelected) {
                    new UIDialogImageCustomEdit.Builder(ItemChiTietGoiCuocFragmentCMGS.this.getActivity()).setTitle(getString(com.sellania.myviettel.R.string.thong_bao)).setMessage(getString(R.string.message_sv_omni)).setContentButtonSubmit("Đồng ý").setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            if (ItemChiTietGoiCuocFragmentCMGS.this.mListener != null) {
                                ItemChiTietGoiCuocFragmentCMGS.this.mListener.onDetailPackageClicked(data);
                            }
                            dialog.dismiss();
                        }
                    }).build();
                } else {
                    if (ItemChiTietGoiCuocFragmentCMGS.this.mListener != null) {
                        ItemChiTietGoiCuocFragmentCMGS.this.mListener.onDetailPackageClicked(data);
                    }
                }

            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        titleSimSo = view.findViewById(com.sellania.myviettel.R.id.titleTv);
        // The description view id comes from the other R class imported here, unlike the
        // neighbouring ids.
        descriptionSimSo = view.findViewById(R.id.txt_description);
        tvPrice = view.findViewById(com.sellania.myviettel.R.id.tvPrice);
        mButton = view.findViewById(com.sellania.myviettel.R.id.package_detail_button);
        tvData = view.findViewById(com.sellania.myviettel.R.id.tvData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and filled once and then kept, so later onCreateView calls reuse it
        // without rerunning setupData.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.gem_item_package_change_detail_cmgs, container, false);
            bindViewsByRBKPlugin(contentView);
            setupData();
        }
        return contentView;
    }

    /**
     * Stores the package, its selected state and the listener; if the view already exists, the
     * page is refreshed immediately.
     */
    public void setData(PackageChange data, boolean isSelected, OnDetailPackageClicked listener) {
        this.data = data;
        this.isSelected = isSelected;
        this.mListener = listener;
        if (contentView != null) {
            setupData();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
