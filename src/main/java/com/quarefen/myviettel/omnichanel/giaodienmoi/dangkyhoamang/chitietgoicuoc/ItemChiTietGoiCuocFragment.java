/*
 * Renders one package as a pager page with icon, name, code, description, price and bundle cycle.
 * Its button text depends on whether the package is the current choice. setupData fills the views
 * and wires the button; it runs from onCreateView on first inflation, or from setData once the
 * view exists. A click reports the package to the listener, after a confirmation dialog for
 * unselected packages carrying one tag value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

public class ItemChiTietGoiCuocFragment extends Fragment {

    private ConfirmDialog ListPackageItemConfirm;
    TextView titleSimSo,
            codeSimSo,
            descriptionSimSo,
            tvPrice,
            tvData;
    ImageView iconSimSo;
    UIButtonCustom mButton;

    /**
     * True when this package matches the current choice; it switches the button text and skips the
     * confirmation dialog.
     */
    boolean isSelected;
    PackageChange data;
    private OnDetailPackageClicked mListener;
    View contentView;

    public interface OnDetailPackageClicked {
        void onDetailPackageClicked(PackageChange p);
    }

    private void setupData() {
        // A failure while reading the button strings, such as getContext() returning null when the
        // fragment is not attached, is printed, and the rest still runs.
        try {
            if (isSelected) {

                mButton.setText(getContext().getString(R.string.destroy_register_gtgt));
            } else {
                mButton.setText(getContext().getString(com.sellania.myviettel.R.string.dangki_chon));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without data the views keep their layout defaults and the button gets no click listener.
        if (data == null) return;
        // A null or empty icon string falls back to the bundled drawable.
        if (data.getIcon() != null && !data.getIcon().isEmpty()) {
            iconSimSo.setImageURI(Uri.parse((data.getIcon())));
        } else {
            iconSimSo.setImageResource(com.sellania.myviettel.R.drawable.ic_viettel_4g_);
        }
        // A null name or code leaves whatever text the view already shows, which on a rerun is the
        // previous package's.
        if (data.getServiceName() != null) {
            titleSimSo.setText(data.getServiceName());
        }

        if (data.getServiceCode() != null) {
            codeSimSo.setText(data.getServiceCode());
        }
        // The detail description is rendered as HTML first. The plain service message is used only
        // when it is empty, and with both empty the text is left as is.
        if (!TextUtils.isEmpty(data.getDetailDescription())) {
            descriptionSimSo.setText(StringUtils.toHtml(data.getDetailDescription()));
        } else if (!TextUtils.isEmpty(data.getServiceMessage())) {
            descriptionSimSo.setText(data.getServiceMessage());
        }
        // The formatted price and the đ suffix go to setConcatenatedText, which fills tvPrice.
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvPrice, NumberUtils.formatViettel(data.getPrice()), "đ");

        // A null or empty bundle cycle shows -- instead.
        if (data.getBundleCycle() != null && !data.getBundleCycle().equals("")) {
            tvData.setText(data.getBundleCycle());
        } else {
            tvData.setText("--");
        }
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation applies only to unselected packages whose tags equal the value from
                // ngun.fwxn(7225); selected packages report straight away.
                if (!TextUtils.isEmpty(data.getTags()) && data.getTags().equals(ngun.fwxn(7225)) && !isSelected) {
                    new UIDialogImageCustomEdit.Builder(ItemChiTietGoiCuocFragment.this.getActivity()).setTitle(getString(com.sellania.myviettel.R.string.thong_bao)).setMessage(getString(R.string.message_sv_omni)).setContentButtonSubmit(ngun.fwxn(7226)).setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            // The listener fires from the dialog's submit button, then the dialog
                            // is dismissed.
                            if (ItemChiTietGoiCuocFragment.this.mListener != null) {
                                ItemChiTietGoiCuocFragment.this.mListener.onDetailPackageClicked(data);
                            }
                            dialog.dismiss();
                        }
                    }).build();
                } else {
                    if (ItemChiTietGoiCuocFragment.this.mListener != null) {
                        ItemChiTietGoiCuocFragment.this.mListener.onDetailPackageClicked(data);
                    }
                }


            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        iconSimSo = view.findViewById(com.sellania.myviettel.R.id.iconImg);
        titleSimSo = view.findViewById(com.sellania.myviettel.R.id.titleTv);
        codeSimSo = view.findViewById(com.sellania.myviettel.R.id.codeTv);
        descriptionSimSo = view.findViewById(com.sellania.myviettel.R.id.description);
        tvPrice = view.findViewById(com.sellania.myviettel.R.id.tvPrice);
        mButton = view.findViewById(com.sellania.myviettel.R.id.package_detail_button);
        tvData = view.findViewById(com.sellania.myviettel.R.id.tvData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in contentView, so a later onCreateView returns it without
        // repeating setupData; new data arrives through setData instead.
        if (contentView == null) {
            contentView = inflater.inflate(com.sellania.myviettel.R.layout.gem_item_package_change_detail, container, false);
            bindViewsByRBKPlugin(contentView);
            setupData();
        }
        return contentView;
    }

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
