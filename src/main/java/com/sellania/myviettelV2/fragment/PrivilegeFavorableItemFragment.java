/*
 * Shows one promotion item as a cover image, a title, and either a discount badge or a gift icon,
 * and opens a detail dialog when the content area is tapped. The data is passed in through setData
 * and read once in initView during onCreateView. A later setData call does not refresh views that
 * already exist. isGift, set only by the four-argument setData, chooses between DetailGiftDialog
 * and DetailPrivilegePromotionDialog.
 */
package com.sellania.myviettelV2.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.dialog.DetailGiftDialog;
import com.sellania.myviettelV2.dialog.DetailPrivilegePromotionDialog;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;

public class PrivilegeFavorableItemFragment extends BaseFragment {

    View layoutContent;
    ImageView imgCover;
    TextView tvSaleOff;
    TextView tvDescription;
    ImageView btnPrivilegeGift;

    GetListPromotionPrivilege.ItemPromotionPrivilege data;
    PrivilegeModel privilegeModel;
    Location currentLocation;

    boolean isGift = false;

    private void initView(View view) {
        imgCover = view.findViewById(R.id.img_cover);
        tvSaleOff = view.findViewById(R.id.tv_sale_off);
        tvDescription = view.findViewById(R.id.tv_description);
        // The views come from three R classes; the content layout id is taken from the
        // com.obritec.sdk R class.
        layoutContent = view.findViewById(com.obritec.sdk.R.id.layout_content);
        btnPrivilegeGift = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btnPrivilegeGift);

        // Without data the views keep their layout defaults, but the click listener below is still
        // attached.
        if (data != null) {
            ImageLoader.getInstance().displayImage(data.getAvatar(), imgCover, Constants.optionHotPromotion);
            tvDescription.setText(data.getTitle());
            // An empty percent or "0" shows the gift icon. Otherwise the badge reads "-" + percent
            // + "%", so "20" becomes "-20%". INVISIBLE rather than GONE keeps the hidden view's
            // space in the layout.
            if (TextUtils.isEmpty(data.getPercent()) || "0".equalsIgnoreCase(data.getPercent())) {
                btnPrivilegeGift.setVisibility(View.VISIBLE);
                tvSaleOff.setVisibility(View.INVISIBLE);
            } else {
                tvSaleOff.setVisibility(View.VISIBLE);
                tvSaleOff.setText("-" + data.getPercent() + "%");
                btnPrivilegeGift.setVisibility(View.INVISIBLE);
            }
        }
        // isGift decides which detail dialog opens. Both handlers read data.getId(), so a click
        // does nothing while data is not set.
        if (isGift) {
            layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data == null) {
                        return;
                    }
                    DetailGiftDialog dialog = new DetailGiftDialog();
                    dialog.setData(data.getId(), privilegeModel, currentLocation);
                    // Both dialogs use a frameless Holo Light theme with no action bar, and both
                    // are shown through the child fragment manager so they are tied to this
                    // fragment.
                    dialog.setStyle(DetailGiftDialog.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                    dialog.show(getChildFragmentManager(), "");
                }
            });
        }else {
            layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data == null) {
                        return;
                    }
                    DetailPrivilegePromotionDialog dialog = new DetailPrivilegePromotionDialog();
                    dialog.setData(data.getId(), privilegeModel,currentLocation);
                    dialog.setStyle(DetailPrivilegePromotionDialog.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                    dialog.show(getChildFragmentManager(), "");
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorable_item, container, false);
        initView(view);
        return view;
    }

    /**
     * Leaves isGift unchanged, so it stays false unless the four-argument overload was called
     * earlier.
     */
    public void setData(GetListPromotionPrivilege.ItemPromotionPrivilege data, PrivilegeModel privilegeModel, Location currentLocation) {
        this.data = data;
        this.privilegeModel = privilegeModel;
        this.currentLocation = currentLocation;
    }

    /**
     * Must be called before the view is created for isGift to pick the dialog.
     */
    public void setData(GetListPromotionPrivilege.ItemPromotionPrivilege data, PrivilegeModel privilegeModel, Location currentLocation, boolean isGift) {
        this.data = data;
        this.privilegeModel = privilegeModel;
        this.currentLocation = currentLocation;
        this.isGift = isGift;
    }
}
