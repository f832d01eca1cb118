/*
 * Holds the views of one data-package row, so a RecyclerView adapter can bind a row without
 * looking its views up again. The constructor resolves every field once from the inflated row
 * view. When the row layout lacks an id, findViewById returns null and that field stays null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.UITextViewUnderlineCustomNew;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

public class DataHolder extends RecyclerView.ViewHolder {
    public UIButtonCustom mDonateBtn;
    public UITextViewTextCustomNew mTitleTv;
    public UITextViewTextCustomNew mDesTv;
    public UITextViewUnderlineCustomNew btnUngTruocData, btnBuyMore;
    public RoundedImageView mPackageIv;
    public UITextViewTextCustomNew mImageTitleTv;
    public RoundedImageView mPackageBackgroundIv;
    public AppCompatTextView tvPrice;
    public UITextViewTextCustomNew tvPromotionPrice;
    /**
     * Typed as a plain View, so callers can only use View methods on it, such as visibility and
     * click listeners.
     */
    public View tvRegister;
    public FrameLayout frameSw;
    public Switch swRegiser;

    public DataHolder(View view) {
        super(view);
        btnBuyMore = view.findViewById(R.id.btnMuaThem_item_data_new);
        // Some ids come from a second R class, so the row layout has to define ids from both
        // resource packages.
        mPackageIv = view.findViewById(com.sellania.vietteldiscovery.R.id.package_iv_item_data_new);
        mTitleTv = view.findViewById(R.id.item_service_name_item_data_new);
        mDesTv = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description_item_data_new);
        tvRegister = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_txt_action_item_data_new);
        swRegiser = view.findViewById(com.sellania.vietteldiscovery.R.id.sw_item_service_txt_action_item_data_new);
        mPackageBackgroundIv = view.findViewById(R.id.package_background_iv_item_data_new);
        mImageTitleTv = view.findViewById(R.id.image_title_tv_item_data_new);
        mDonateBtn = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_donate_package_item_data_new);
        tvPrice = view.findViewById(R.id.price_tv_item_data_new);
        tvPromotionPrice = view.findViewById(R.id.tv_promotion_price_item_data_new);
        btnUngTruocData = view.findViewById(R.id.btnungTruocData_item_data_new);
        // The container is looked up apart from the switch inside it, so the two can be handled
        // separately.
        frameSw=view.findViewById(R.id.frame_sw);
    }
}
