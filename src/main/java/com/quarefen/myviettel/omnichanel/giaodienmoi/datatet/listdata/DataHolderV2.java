/*
 * A lighter row holder than DataHolder that binds only the title, description, donate action and
 * two price views of one row. tvPromotionPrice is looked up by the old-price id, so in this layout
 * it points at the old-price view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;

public class DataHolderV2 extends RecyclerView.ViewHolder {
    /**
     * Typed as a TextView here, not UIButtonCustom as in DataHolder, though it reuses the same id.
     */
    public TextView mDonateBtn;
    public UITextViewTextCustomNew mTitleTv;
    public UITextViewTextCustomNew mDesTv;

    public AppCompatTextView tvPrice;
    public TextView tvPromotionPrice;

    public DataHolderV2(View view) {
        super(view);
        mTitleTv = view.findViewById(R.id.item_service_name_item_data_new);
        mDesTv = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description_item_data_new);
        mDonateBtn = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_donate_package_item_data_new);
        tvPrice = view.findViewById(R.id.price_tv_item_data_new);
        tvPromotionPrice = view.findViewById(R.id.tv_old_price);
    }
}
