/*
 * Shows a list of vouchers as RecyclerView rows. Each row has a name, a short description, a
 * shared condition text, a thumbnail and an action button. Tapping the row body turns the voucher
 * into JSON with Gson and opens DetailExclusiveActivity. Tapping the button goes through
 * handleVoucherClick, which picks a callback by info type and exchange point and reports a
 * tracking flag. The adapter keeps the list reference it was given, and a null list shows zero
 * rows.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;

import java.util.List;

import app.strings.ngun;

public class PromotionalVoucherAdapter extends RecyclerView.Adapter<PromotionalVoucherAdapter.ViewHolder> {

    private final Activity context;
    /**
     * Stored by reference as passed in; the adapter never replaces it, and both getItemCount and
     * onBindViewHolder read it directly.
     */
    private final List<VtIdHomeResult.Voucher> voucherList;
    /**
     * Receives every button action; the row body click does not use it.
     */
    private final ICallBackPromotionVoucher callBack;

    public PromotionalVoucherAdapter(Activity context, List<VtIdHomeResult.Voucher> voucherList, ICallBackPromotionVoucher callBack) {
        this.context = context;
        this.voucherList = voucherList;
        this.callBack = callBack;
    }

    /**
     * The info type and, on the first branch, the deeplink are dereferenced without null checks,
     * so both must be non-null. When the type equals the string from ngun.fwxn(8283), the button
     * only opens the deeplink, and an empty deeplink makes the tap do nothing.
     */
    public void handleVoucherClick(VtIdHomeResult.Voucher info, View v) {
        if (info.getInfoType().equals(ngun.fwxn(8283))) {
            if (!info.getAppDeeplink().isEmpty()) {
                callBack.onOpenDeeplink(info.getAppDeeplink());
                callBack.onSendTracking(false);
            }
        } else {
            // Example: an exchange point of 0 calls onTapCollect with tracking false. An exchange
            // point of 500 calls onChangeNow with tracking true. Any nonzero value takes the
            // exchange path here.
            if (info.getExchangePoint() == 0) {
                callBack.onTapCollect(info);
                callBack.onSendTracking(false);
            } else {
                callBack.onChangeNow(info);
                callBack.onSendTracking(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached for it.
        return voucherList != null ? voucherList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_promotional_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards the get below against a null or emptied list.
        if (voucherList == null || voucherList.isEmpty()) return;
        VtIdHomeResult.Voucher item = voucherList.get(position);
        holder.onBind(item, context);

        //Collect or Change Now
        int isExchange = item.getInfoType().equals(ngun.fwxn(8284)) && item.getExchangePoint() > 0 ? 1 : 0;
        holder.tvCollect.setText(isExchange == 1 ? context.getResources().getString(R.string.change_now) : context.getResources().getString(R.string.tv_collect));
        // Set again on every bind so that a recycled holder acts on the item now shown, not on the
        // one it held before.
        holder.tvCollect.setOnClickListener(v -> handleVoucherClick(item, v));
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final UITextViewTextCustomNew tvCollect;
        private final AppCompatTextView tvName;
        private final AppCompatTextView tvDescription;
        private final TextView tvCondition;
        private final AppCompatImageView imgVoucher;
        private final ConstraintLayout parentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent_view);
            tvName = itemView.findViewById(R.id.tv_voucher_name);
            // Unlike the other ids, this one comes from a different module's R class.
            tvDescription = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_voucher_description);
            tvCondition = itemView.findViewById(R.id.tv_condition);
            tvCollect = itemView.findViewById(R.id.tv_voucher_collection);
            imgVoucher = itemView.findViewById(R.id.iv_voucher_image);
        }


        public void onBind(VtIdHomeResult.Voucher info, Context context) {
            tvName.setText(info.getName());
            tvDescription.setText(info.getShortDescription());
            // The same HTML string resource is rendered in every row and does not depend on the
            // voucher.
            tvCondition.setText(Html.fromHtml(context.getString(R.string.text_condition)));
            // A null or empty thumbnail goes straight to the fallback drawable. The Glide error
            // drawable covers a URL that fails to load.
            if (!StringUtils.isNullOrEmpty(info.getThumbnail())) {
                Glide.with(context)
                        .load(info.getThumbnail())
                        .error(R.drawable.voucher_error)
                        .into(imgVoucher);
            } else {
                imgVoucher.setImageResource(R.drawable.voucher_error);
            }

            // Replaced on each bind so that a click opens the voucher currently bound to this row.
            parentView.setOnClickListener(v -> startVoucherDetail(context, info, v));
        }

        /**
         * Static, so it needs only a Context. The voucher travels as a JSON string under
         * key_info_voucher, and the receiving screen must parse it with a matching model. The
         * flags mark the entry as promotional and not from the wallet.
         */
        public static void startVoucherDetail(Context context, VtIdHomeResult.Voucher voucherInfo, View view) {
            Intent detailVoucherIntent = new Intent(context, DetailExclusiveActivity.class);
            detailVoucherIntent.putExtra("key_info_voucher", (new Gson()).toJson(voucherInfo));
            detailVoucherIntent.putExtra("is_from_wallet", false);
            detailVoucherIntent.putExtra("promotional", true);
            detailVoucherIntent.putExtra("entry_point", "detailVoucherScreen");
            context.startActivity(detailVoucherIntent);
        }
    }
}
