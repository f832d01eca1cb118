/*
 * Renders promotion packages as cards with name, cycle, prices, an optional refund line, an
 * optional promotion tag and a nested list of field rows. The nested list is drawn by
 * ItemFieldValueAdapter and starts collapsed to MAX_ITEM_COLLAPSE rows. Each constructor fills one
 * of two listener kinds, and the card and register clicks are sent to whichever one is set. The
 * detail arrow flips the holder's isExpand flag and changes the nested row count. A tap on a field
 * row is replayed as a press and click on the card, so it reaches the same detail handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class NewItemPackageAdapter extends RecyclerView.Adapter<NewItemPackageAdapter.ViewHolder> {
    /**
     * Number of field rows shown while collapsed; a card shows the expand toggle only when it has
     * more rows than this.
     */
    private static final int MAX_ITEM_COLLAPSE = 3;

    private final List<PromotionUssdModel> packageList;
    private ViewDetailListener mListener;
    private ICallbackBlockPackageCare callback;
    /**
     * Caps how many cards are shown. With 10 packages and setNumberDisplay(3), getItemCount
     * returns 3; the default of 999 leaves shorter lists uncapped.
     */
    private int numberDisplay = 999;

    public interface ViewDetailListener {
        void onViewDetail(PromotionUssdModel pack);
    }

    /**
     * Each constructor sets only one of mListener and callback and leaves the other null, which is
     * why every handler checks both.
     */
    public NewItemPackageAdapter(List<PromotionUssdModel> packageList, ViewDetailListener viewDetailListener) {
        this.packageList = packageList;
        this.mListener = viewDetailListener;
    }

    public NewItemPackageAdapter(List<PromotionUssdModel> packageList, ICallbackBlockPackageCare iCallbackBlockPackageCare) {
        this.packageList = packageList;
        this.callback = iCallbackBlockPackageCare;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_package_2024, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromotionUssdModel pack = packageList.get(position);
        holder.bindData(pack);
        // Listeners are set again on every bind because holders are recycled, and each lambda must
        // capture this position's package.
        holder.llDetail.setOnClickListener(v -> toggleExpand(pack, holder, v));
        holder.btnRegister.setOnClickListener(v -> handleRegisterClick(pack,v));
        holder.itemPackage.setOnClickListener(v -> handleDetailClick(pack,v));
    }

    @Override
    public int getItemCount() {
        return packageList == null ? 0 : Math.min(packageList.size(), numberDisplay);
    }

    /**
     * Nothing here notifies the RecyclerView, so the new cap shows only after the caller refreshes
     * the list.
     */
    public void setNumberDisplay(int display){
        numberDisplay = display;
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvPackCode;
        AppCompatTextView tvCycle;
        AppCompatTextView tvViewInfo;
        AppCompatTextView tvOriginalPrice, tvPrice;
        RecyclerView rcvFieldValue;
        AppCompatImageView ivCycleTag, imgDetail;
        LinearLayout llDetail;
        AppCompatTextView btnRegister;
        AppCompatTextView tvCycleTag;
        View spacer, itemPackage;
        LinearLayout packageContainer, llRefund;
        LinearLayout bgHeaderPack, llLeftPackage, anotherLeftPackage;
        AppCompatTextView tvPrice1doi10, tvPriceChange;
        AppCompatTextView tvRefund;

        ItemFieldValueAdapter itemFieldValueAdapter;
        /**
         * Per-holder expand state, reset to false on every bind so a recycled holder never carries
         * another package's expansion.
         */
        boolean isExpand = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be looked up first, because the lines below use packageContainer and
            // rcvFieldValue.
            bindViewsByRBKPlugin(itemView);
            CustomPackageDrawable drawable = new CustomPackageDrawable.Builder(itemView.getContext()).build();
            packageContainer.setBackground(drawable);
            // Taps inside the nested field list are forwarded to the card, so they act like a tap
            // on the package itself.
            itemFieldValueAdapter = new ItemFieldValueAdapter(() -> {
                clickItemPackage();
            });
            rcvFieldValue.setHasFixedSize(true);
            rcvFieldValue.setAdapter(itemFieldValueAdapter);
        }

        public static void performItemClick(ViewHolder holder) {
            holder.clickItemPackage();
        }

        private void clickItemPackage() {
            // setPressed gives the pressed visual, and performClick runs the itemPackage listener
            // set in onBindViewHolder, which is handleDetailClick.
            itemPackage.setPressed(true);
            itemPackage.performClick();
        }

        public void bindData(PromotionUssdModel pack) {
            // An icon list adds one extra row. With 3 field values plus icons realSize is 4, which
            // exceeds MAX_ITEM_COLLAPSE and shows the toggle; with 3 fields and no icons it is 3
            // and the toggle stays hidden. Toggles are never shown on the two excluded package
            // kinds.
            int realSize = (pack.getListIcon().isEmpty() ? pack.getFieldValues().size()
                    : pack.getFieldValues().size() + 1);
            pack.setTypePack();
            boolean isDetail = (realSize > MAX_ITEM_COLLAPSE &&
                    !pack.isMyNtdtPackage() && !pack.isRoaming());
            tvPackCode.setText(pack.getNamePackage());
            tvCycle.setText(pack.getCycle());
            tvCycle.setSelected(true);
            // Registered packages get the grey background, the grey text and the
            // already-registered label; others get the active register style.
            btnRegister.setText(pack.isRegister() ? itemView.getContext().getResources().getString(R.string.da_dang_ky)
                    : itemView.getContext().getResources().getString(R.string.dang_ky));
            btnRegister.setBackgroundResource(pack.isRegister() ? R.drawable.bg_e5e5e5_radius_3_angle : R.drawable.custom_bg_sign_in_new_2020);
            btnRegister.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    pack.isRegister() ? R.color.color_B6B6B6 :
                            R.color.color_171717));
            llDetail.setVisibility(isDetail ? View.VISIBLE : View.GONE);
            spacer.setVisibility(isDetail ? View.VISIBLE : View.GONE);
            bgHeaderPack.setBackgroundResource(pack.getBgHeaderPackage());
            rcvFieldValue.setVisibility(pack.getFieldValues().isEmpty() ? View.GONE : View.VISIBLE);
            tvViewInfo.setVisibility(pack.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
            tvViewInfo.setText(pack.getViewInfo());
            // The two left panels are mutually exclusive, and later branches test their visibility
            // rather than the package flag.
            llLeftPackage.setVisibility(pack.isMyNtdtPackage() ? View.GONE : View.VISIBLE);
            anotherLeftPackage.setVisibility(pack.isMyNtdtPackage() ?  View.VISIBLE : View.GONE);

            // The arrow is reset to point down to match the collapsed row count set at the end of
            // this method.
            imgDetail.setImageResource(R.drawable.ic_arrow_down_tls);
            isExpand = false;

            // The same suffix is appended to every price on the card.
            String suffix = ngun.fwxn(13605);
            // The refund line appears only when a refund amount exists, the stored user's service
            // type equals a fixed value and the package is not registered. The amount goes through
            // Long.parseLong, so a non-numeric value throws NumberFormatException.
            if (!pack.getRefundAmount().isEmpty() && UserModel.loadData(itemView.getContext()).getServiceType().equals(ngun.fwxn(13606))
                    && !pack.isRegister()) {
                llRefund.setVisibility(View.VISIBLE);
                tvRefund.setSelected(true);
                String price = NumberUtils.formatPriceNumber(Long.parseLong(pack.getRefundAmount()));
                tvRefund.setText(ngun.fwxn(13607) + price + suffix);
            }else{
                llRefund.setVisibility(View.GONE);
            }

            // An empty tag hides the image with INVISIBLE, which keeps its space, and clears the
            // padding; a tag gets 2 px of left and 50 px of right padding.
            if (pack.getTagPromotion().isEmpty()) {
                ivCycleTag.setVisibility(View.INVISIBLE);
                tvCycleTag.setText("");
                tvCycleTag.setPadding(0, 0, 0, 0);
            } else {
                ivCycleTag.setVisibility(View.VISIBLE);
                tvCycleTag.setText(pack.getTagPromotion());
                tvCycleTag.setPadding(2, 0, 50, 0);
            }

            // The price-change pair is filled only when the extra panel is visible, which happens
            // just for the package kind that hides the normal left panel.
            if (anotherLeftPackage.getVisibility() == View.VISIBLE) {
                tvPrice1doi10.setText(NumberUtils.formatPriceNumber((pack.getPrice())) + suffix);
                tvPriceChange.setText(NumberUtils.formatPriceNumber((pack.getPriceChange().intValue())) + suffix);
            }

            // With a promotion price above zero, tvPrice shows the promotion price and
            // tvOriginalPrice shows the list price struck through. Otherwise the original view is
            // hidden and tvPrice's paint flags are replaced with anti-aliasing alone.
            if (pack.getPromotion_price() > 0) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(NumberUtils.formatPriceNumber((pack.getPromotion_price())) + suffix);
                tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginalPrice.setText(NumberUtils.formatPriceNumber((pack.getPrice())) + suffix);
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
                tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(NumberUtils.formatPriceNumber((pack.getPrice())) + suffix);
            }

            // Field rows are filled only when the normal left panel is visible. Roaming packages
            // pass their roaming rows with no icons and their own size; others pass the field
            // values, the icon list, realSize and whether icons exist.
            if (llLeftPackage.getVisibility() == View.VISIBLE){
                if (pack.isRoaming()){
                    List<PromotionUssdModel.FieldValue> list = pack.getFieldValueRoaming();
                    itemFieldValueAdapter.setData(list,new ArrayList<>(),list.size(),false);
                }else{
                    List<PromotionUssdModel.FieldValue> list = pack.getFieldValues();
                    itemFieldValueAdapter.setData(list, pack.getListIcon(),realSize,!pack.getListIcon().isEmpty());
                }
                // Every bind starts collapsed, whatever the arrow state was before. Roaming cards,
                // which have no toggle, show all their rows.
                itemFieldValueAdapter.setItemCount(pack.isRoaming() ? pack.getFieldValueRoaming().size() : MAX_ITEM_COLLAPSE);
            }
        }

        /**
         * Looks up every view once per holder. The casts assume the layout types match the field
         * types.
         */
        public void bindViewsByRBKPlugin(View targetView) {
            this.tvPackCode = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.tv_pack_code);
            this.tvCycle = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.tv_cycle);
            this.tvCycleTag = targetView.findViewById(R.id.tv_cycle_tag);
            this.rcvFieldValue = (androidx.recyclerview.widget.RecyclerView) targetView.findViewById(R.id.rcv_field_value);
            this.llDetail = (android.widget.LinearLayout) targetView.findViewById(R.id.ll_detail);
            this.imgDetail = (androidx.appcompat.widget.AppCompatImageView) targetView.findViewById(R.id.img_detail);
            this.tvOriginalPrice = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.tv_original_price);
            this.tvPrice = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.tv_price);
            this.btnRegister = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.btn_register);
            this.tvViewInfo = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.tv_view_info);
            this.spacer = (android.view.View) targetView.findViewById(R.id.spacer);
            this.packageContainer = (android.widget.LinearLayout) targetView.findViewById(R.id.package_container);
            this.ivCycleTag = (androidx.appcompat.widget.AppCompatImageView) targetView.findViewById(R.id.iv_cycle_tag);
            this.bgHeaderPack = targetView.findViewById(R.id.header_name);
            this.llLeftPackage = targetView.findViewById(R.id.ll_left_package);
            this.anotherLeftPackage = targetView.findViewById(R.id.ll_left_package_extra);
            this.tvPrice1doi10 = targetView.findViewById(R.id.tv_price_original);
            this.tvPriceChange = targetView.findViewById(R.id.tv_price_change);
            this.itemPackage = (android.view.View) targetView.findViewById(R.id.item_package);
            this.llRefund = (android.widget.LinearLayout) targetView.findViewById(R.id.ll_refund);
            this.tvRefund = (androidx.appcompat.widget.AppCompatTextView) targetView.findViewById(R.id.tv_refund_price);
        }

        /**
         * Both overloads resolve views from the window's decor view.
         */
        public void bindViewsByRBKPlugin(android.app.Activity targetActivity) {
            bindViewsByRBKPlugin(targetActivity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(android.app.Dialog targetDialog) {
            bindViewsByRBKPlugin(targetDialog.getWindow().getDecorView());
        }
    }

    /**
     * Calls every listener that is set; with either constructor only one is non-null.
     */
    void handleDetailClick(PromotionUssdModel pack, View view){
        if (callback != null) {
            callback.clickDetailPackage(pack);
        }
        if (mListener != null) {
            mListener.onViewDetail(pack);
        }
    }

    /**
     * Through callback, a registered package opens its detail and an unregistered one starts
     * registration. mListener always gets a detail request.
     */
    void handleRegisterClick(PromotionUssdModel pack, View view){
        if (callback != null) {
            if (pack.isRegister()){
                callback.clickDetailPackage(pack);
            }else {
                callback.clickRegisterPackage(pack);
            }
        }
        if (mListener != null) {
            mListener.onViewDetail(pack);
        }
    }

    /**
     * This flips the holder's own flag, then shows either all rows (fields plus one for icons) or
     * MAX_ITEM_COLLAPSE.
     */
    public static void toggleDetail(NewItemPackageAdapter target, PromotionUssdModel pack, ViewHolder holder, View view) {
        target.toggleExpand(pack, holder, view);
    }

    /**
     * The size is computed the same way as realSize in bindData. With 5 fields plus icons,
     * expanding shows 6 rows and collapsing shows 3.
     */
    private void toggleExpand(PromotionUssdModel pack, ViewHolder holder, View view) {
        holder.isExpand = !holder.isExpand;
        int size = pack.getListIcon().isEmpty() ? pack.getFieldValues().size() : pack.getFieldValues().size() + 1;
        holder.imgDetail.setImageResource(holder.isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
        holder.itemFieldValueAdapter.setItemCount(holder.isExpand ? size:MAX_ITEM_COLLAPSE);
    }
}
