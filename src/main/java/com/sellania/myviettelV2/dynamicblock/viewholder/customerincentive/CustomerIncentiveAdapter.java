/*
 * Adapts a list of vouchers into cards for a RecyclerView, each showing a name, a short
 * description, a condition line, a thumbnail and one action button. The owner sets a display limit
 * after construction, and until it does, getItemCount returns 0. Tapping the card opens a detail
 * screen with the voucher serialized to JSON. Tapping the button goes through onVoucherClick,
 * which picks a callback on ICallBackPromotionVoucher by voucher type and exchange points and then
 * reports a tracking flag. The static ViewHolder accessors let the adapter reach the holder's
 * private card and button views.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;

import java.util.List;

public class CustomerIncentiveAdapter extends RecyclerView.Adapter<CustomerIncentiveAdapter.ViewHolder> {

    private final Activity context;
    private final List<VtIdHomeResult.Voucher> voucherList;
    private final ICallBackPromotionVoucher callBack;

    /**
     * Upper bound on the number of shown items; the default of 0 hides everything until
     * setDisplayItem is called.
     */
    private int displayItem = 0;

    public CustomerIncentiveAdapter(Activity context, List<VtIdHomeResult.Voucher> voucherList, ICallBackPromotionVoucher callBack) {
        this.context = context;
        this.voucherList = voucherList;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and the count is min(size, displayItem): 10 vouchers with a
        // limit of 4 give 4, and 2 vouchers with a limit of 4 give 2.
        int size = voucherList == null ? 0 : voucherList.size();

        return Math.min(size, displayItem);
    }

    @NonNull
    @Override
    public CustomerIncentiveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_customer_incentive, parent, false);

        return new CustomerIncentiveAdapter.ViewHolder(v);
    }

    public void setDisplayItem(int displayItem) {
        this.displayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerIncentiveAdapter.ViewHolder holder, int position) {

        if (voucherList == null || voucherList.isEmpty()) return;

        VtIdHomeResult.Voucher voucher = voucherList.get(position);

        holder.onBind(voucher, context);

        // Only the first card gets a 16 dp start margin, converted to pixels, so the row starts
        // indented; other positions leave their layout params as they are.
        if (position == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) ViewHolder.getParentView(holder).getLayoutParams();
            layoutParams.setMarginStart(Converter.dpToPx(context, 16));
            ViewHolder.getParentView(holder).setLayoutParams(layoutParams);
        }

        // The button reads change_now only for a DISCOUNT voucher with exchangePoint above 0, and
        // reads tv_collect for every other voucher. The tap in onVoucherClick checks only
        // exchangePoint, so a non-DISCOUNT voucher with points shows the collect label yet goes to
        // onChangeNow.
        boolean isChangeNow = voucher.getInfoType().equals("DISCOUNT") && voucher.getExchangePoint() > 0;
        ViewHolder.getCollectView(holder).setText(isChangeNow ? context.getResources().getString(R.string.change_now) :
                context.getResources().getString(R.string.tv_collect));

        ViewHolder.getCollectView(holder).setOnClickListener(view -> onVoucherClick(voucher, view));
    }

    /**
     * Sends a button tap to one callback and then reports a tracking flag, which is true only on
     * the onChangeNow path; the view argument is not used.
     */
    public void onVoucherClick(VtIdHomeResult.Voucher voucher, View v) {

        // Movie tickets never reach the points check: a non-empty deeplink is opened and tracked
        // with false, and an empty one makes the tap do nothing.
        if (voucher.getInfoType().equals("MOVIE_TICKET")) {
            if (!voucher.getAppDeeplink().isEmpty()) {
                callBack.onOpenDeeplink(voucher.getAppDeeplink());
                callBack.onSendTracking(false);
            }
            return;
        }

        // Exactly 0 points means collection with tracking false; any other value, negative
        // included, goes to onChangeNow with tracking true.
        if (voucher.getExchangePoint() == 0) {
            callBack.onTapCollect(voucher);
            callBack.onSendTracking(false);
        } else {
            callBack.onChangeNow(voucher);
            callBack.onSendTracking(true);
        }
    }

    /**
     * Static, so it holds no adapter reference; the adapter passes its context in on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCondition;
        private final TextView tvName;
        private final TextView tvDescription;
        private final UITextViewTextCustomNew tvCollect;
        private final AppCompatImageView imgVoucher;
        private final RelativeLayout parentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            parentView = itemView.findViewById(R.id.parent_view);
            tvCondition = itemView.findViewById(R.id.tv_condition);
            tvName = itemView.findViewById(R.id.tv_voucher_name);
            tvDescription = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_voucher_description);
            tvCollect = itemView.findViewById(R.id.tv_voucher_collection);
            imgVoucher = itemView.findViewById(R.id.iv_voucher_image);
        }

        public void onBind(VtIdHomeResult.Voucher voucher, Context context) {

            tvName.setText(voucher.getName());
            tvDescription.setText(voucher.getShortDescription());

            // The condition line is the same HTML string resource for every voucher, parsed into
            // styled text.
            tvCondition.setText(Html.fromHtml(context.getString(R.string.text_condition)));

            // A missing or empty thumbnail shows voucher_error directly, and a URL that fails to
            // load falls back to the same drawable through Glide's error option.
            if (!StringUtils.isNullOrEmpty(voucher.getThumbnail())) {
                Glide.with(context)
                        .load(voucher.getThumbnail())
                        .error(R.drawable.voucher_error).into(imgVoucher);
            } else {
                imgVoucher.setImageResource(R.drawable.voucher_error);
            }

            // Set again on each bind, so a recycled card opens the voucher it now shows.
            parentView.setOnClickListener(view -> openVoucherDetail(context, voucher, view));
        }

        public static void openVoucherDetail(Context context, VtIdHomeResult.Voucher voucher, View v) {
            Intent intent = new Intent(context, DetailExclusiveActivity.class);
            // The whole voucher is passed as a Gson JSON string under key_info_voucher, with flags
            // that mark it as promotional and not opened from the wallet.
            intent.putExtra("key_info_voucher", new Gson().toJson(voucher));
            intent.putExtra("is_from_wallet", false);
            intent.putExtra("promotional", true);
            intent.putExtra("entry_point", "detailVoucherScreen");

            context.startActivity(intent);
        }

        public static RelativeLayout getParentView(CustomerIncentiveAdapter.ViewHolder holder) {
            return holder.parentView;
        }

        public static UITextViewTextCustomNew getCollectView(CustomerIncentiveAdapter.ViewHolder holder) {
            return holder.tvCollect;
        }

    }
}
