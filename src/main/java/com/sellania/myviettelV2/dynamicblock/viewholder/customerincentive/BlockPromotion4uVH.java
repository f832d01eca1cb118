/*
 * Shows a horizontally scrolling row of vouchers with a title and a "see all" label, and opens a
 * full voucher list screen when that label is tapped. The caller must call setData before onBind.
 * onBind builds a CustomerIncentiveAdapter from the activity and voucher list that setData stored,
 * and showVoucherList reads the same list again at tap time. The adapter shows at most
 * totalDisplayItem vouchers, and taps on single vouchers go to the supplied callback.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.PromotionalVoucherActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class BlockPromotion4uVH extends RecyclerView.ViewHolder {
    UITextViewTextCustomNew tvAll;
    RecyclerView rvVoucher;
    UITextViewTextCustomNew tvTitle;
    private Activity activity;
    /**
     * Holds whatever setData last stored; it is shared with the adapter built in onBind and sent
     * whole to the list screen.
     */
    private ArrayList<VtIdHomeResult.Voucher> voucherList;

    public BlockPromotion4uVH(@NonNull View itemView) {
        super(itemView);
        tvAll = itemView.findViewById(R.id.tv_all_hot);
        rvVoucher = itemView.findViewById(R.id.home_new_hot_recyclerView);
        tvTitle = itemView.findViewById(R.id.home_hot_title);

        // Lays the vouchers out in one horizontal row that is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvVoucher.setLayoutManager(layoutManager);
    }

    public void onBind(TabConfigModel.DisplayConfig displayConfig, BaseActivity baseActivity, int totalDisplayItem, boolean isViewAll, ICallBackPromotionVoucher callBack) {

        // A new adapter is built on every bind from the fields setData stored; with a null list it
        // shows nothing, because its count treats null as empty.
        CustomerIncentiveAdapter mAdapter = new CustomerIncentiveAdapter(activity, voucherList, callBack);
        mAdapter.setDisplayItem(totalDisplayItem);
        String tle;
        // Falls back to the promotion_for_you string when there is no config or its title is
        // empty, and the chosen title is reused as the list screen's title.
        if (displayConfig == null || displayConfig.getTitle().isEmpty()) {
            tle = baseActivity.getResources().getString(R.string.promotion_for_you);
        } else {
            tle = displayConfig.getTitle();
        }
        tvTitle.setText(tle);
        // Only the label wording depends on isViewAll; a tap always opens the same list screen.
        tvAll.setText(isViewAll ?
                baseActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.see_more)
                : baseActivity.getResources().getString(R.string.text_all));
        rvVoucher.setAdapter(mAdapter);
        rvVoucher.setClipToPadding(false);

        tvAll.setOnClickListener(view -> showVoucherList(baseActivity, tle, view));
    }

    /**
     * Static entry point for callers outside the holder; it only delegates to the private
     * showVoucherList.
     */
    public static void openVoucherList(BlockPromotion4uVH target, BaseActivity baseActivity, String title, View view) {
        target.showVoucherList(baseActivity, title, view);
    }

    private void showVoucherList(BaseActivity baseActivity, String title, View view) {
        Intent intent = new Intent(baseActivity, PromotionalVoucherActivity.class);
        intent.putExtra("title", title);
        // The list is read from the field at tap time, so a later setData changes what is sent; as
        // an ArrayList it goes in through the Serializable overload.
        intent.putExtra("voucher_list", voucherList);
        baseActivity.startActivity(intent);
    }

    public void setData(Activity activity, ArrayList<VtIdHomeResult.Voucher> voucherList) {
        this.activity = activity;
        this.voucherList = voucherList;
    }
}
