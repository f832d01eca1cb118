/*
 * Shows giftable packages as cards in a RecyclerView, each with a nested list of field values that
 * collapses to three rows and expands on tap. onCreateViewHolder inflates one layout, and the
 * ViewHolder constructor sets the card background and creates the nested ItemFieldValueAdapter.
 * onBindViewHolder calls bindData to fill names, prices, tags and the nested list, then wires the
 * detail toggle. Expansion state lives in each ViewHolder's isExpand and is cleared on every bind.
 * Gift and card clicks reach SendPackageGiftListener with the bind-time position, and taps inside
 * the nested list become a card click.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class PackageDonateAdapter2024 extends RecyclerView.Adapter<PackageDonateAdapter2024.ViewHolder> {
    /**
     * Row count of the nested list when collapsed, and also the threshold: more field values than
     * this shows the expand control.
     */
    private static final int MAX_ITEM_COLLAPSE = 3;
    private final SendPackageGiftListener callback;
    /**
     * Held by reference as passed in; null gives zero rows.
     */
    private List<DataModel> packageList;

    public PackageDonateAdapter2024(List<DataModel> packageList, SendPackageGiftListener callback) {
        this.packageList = packageList;
        this.callback = callback;
    }

    /**
     * Replaces the list and redraws every row, which also collapses any expanded card because
     * bindData clears isExpand.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DataModel> packageList) {
        this.packageList = packageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packageList == null ? 0 : packageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataModel data = packageList.get(position);
        holder.bindData(data, position, callback);
        // Set on each bind so the toggle captures the DataModel now shown by this recycled holder.
        holder.llDetail.setOnClickListener(view -> {
            handleToggleExpand(data, holder, view);
        });
    }

    /**
     * Static entry to the private toggle for code that holds the adapter, the data and the holder.
     */
    public static void onToggleExpand(PackageDonateAdapter2024 target, DataModel data, ViewHolder holder, View view) {
        target.handleToggleExpand(data, holder, view);
    }

    /**
     * Flips isExpand and resizes the nested list. Example: 5 field values plus a non-empty icon
     * list give 6 rows expanded and 3 collapsed; getFieldValues and getListIcon must be non-null.
     */
    private void handleToggleExpand(DataModel data, ViewHolder holder, View view) {
        holder.isExpand = !holder.isExpand;
        int token = data.getFieldValues().size();
        if (!data.getListIcon().isEmpty()) {
            token++;
        }
        holder.imgDetail.setImageResource(holder.isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
        holder.itemFieldValueAdapter.setItemCount(holder.isExpand ? token : MAX_ITEM_COLLAPSE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every viewType, and the parent's context is used, so the adapter needs
        // no Activity.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutPackageItemId = R.layout.layout_item_package_2024;
        View view = inflater.inflate(layoutPackageItemId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each holder owns its own nested ItemFieldValueAdapter and expansion flag for as long as it
     * is recycled.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemPackage;
        //region variable in layout
        AppCompatTextView tvPackCode;
        AppCompatTextView tvCycle;
        AppCompatTextView tvCycleTag;
        RecyclerView rcvFieldValue;
        LinearLayout llDetail;
        AppCompatImageView imgDetail;
        AppCompatTextView tvOriginalPrice;
        AppCompatTextView tvPrice;
        AppCompatTextView btnRegister;
        AppCompatTextView tvViewInfo;
        View spacer;
        LinearLayout packageContainer;
        AppCompatImageView ivCycleTag;
        ItemFieldValueAdapter itemFieldValueAdapter;
        LinearLayout bgHeaderPack;
        AppCompatTextView tvPrice1doi10;
        AppCompatTextView tvPriceChange;
        LinearLayout llLeftPackage;
        LinearLayout anotherLeftPackage;
        /**
         * True while the nested list shows all rows; flipped by handleToggleExpand and cleared in
         * bindData.
         */
        boolean isExpand;

        //endregion
        @SuppressLint("UseCompatLoadingForDrawables")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be bound first, because the background and nested list set up below use
            // fields that this call fills.
            bindViewsByRBKPlugin(itemView);
            CustomPackageDrawable drawable = new CustomPackageDrawable.Builder(itemView.getContext())
                    .build();
            packageContainer.setBackground(drawable);
            // Taps inside the nested list call handleItemClick, which clicks the whole card.
            itemFieldValueAdapter = new ItemFieldValueAdapter(this::handleItemClick);
            rcvFieldValue.setHasFixedSize(true);
            rcvFieldValue.setAdapter(itemFieldValueAdapter);
        }

        public void bindData(DataModel data, int position, SendPackageGiftListener listener) {
            // Expanded row count: one per field value plus one extra row when there are icons, the
            // same count handleToggleExpand uses.
            int tokenNumber = data.getFieldValues().size();
            if (!data.getListIcon().isEmpty()) {
                tokenNumber++;
            }
            data.setTypePack();
            // Example: 4 field values on a regular package show the toggle and spacer; 3 values,
            // or any count on the two excluded kinds, hide them.
            boolean isShowMoreInfo = data.getFieldValues().size() > MAX_ITEM_COLLAPSE
                    && !data.isMyNtdtPackage() // ko hiển thị đối với gói Cước Điện thoại bàn của tôi
                    && !data.isRoaming(); // ko hiển thị đối với gói Chuyển vùng quốc tế
            tvPackCode.setText(data.getNamePackage());
            tvCycle.setText(data.getCycle());
            tvCycle.setSelected(true);
            btnRegister.setText(R.string.tang_goi);
            llDetail.setVisibility(isShowMoreInfo ? View.VISIBLE : View.GONE);
            spacer.setVisibility(isShowMoreInfo ? View.VISIBLE : View.GONE);
            rcvFieldValue.setVisibility(!data.getFieldValues().isEmpty() ? View.VISIBLE : View.GONE);
            // getViewInfo must be non-null; an empty string hides the view.
            tvViewInfo.setVisibility(data.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
            tvViewInfo.setText(data.getViewInfo());

            // Exactly one of the two left layouts is visible, and this choice later decides which
            // price views are filled and whether the nested list is set up.
            llLeftPackage.setVisibility(data.isMyNtdtPackage()? View.GONE : View.VISIBLE);
            anotherLeftPackage.setVisibility(data.isMyNtdtPackage()? View.VISIBLE : View.GONE);

            bgHeaderPack.setBackgroundResource(data.getBgHeaderPackage());
            //region GÁN GIÁ Ở ĐÂY

            String priceSuffix = ngun.fwxn(219);
            // Example: price 100000 and promotion 70000 show 70000 with the suffix in tvPrice and
            // 100000 struck through in tvOriginalPrice; promotion 0 shows only 100000.
            if (data.getPromotion_price() > 0) {
                // price gạch ngang
                tvOriginalPrice.setVisibility(View.VISIBLE);
                BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPromotion_price()), priceSuffix, tvPrice);

                // OR-ing keeps the view's other paint flags while adding strike-through.
                tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPrice()), priceSuffix, tvOriginalPrice);
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
                // Resets tvPrice's paint flags to anti-alias only before the price is set.
                tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPrice()), priceSuffix, tvPrice);
            }

            // region : SET BADGE KHUYẾN MẠI
            if (data.getTagPromotion().isEmpty()) {
                ivCycleTag.setVisibility(View.INVISIBLE);
                tvCycleTag.setText("");
            } else {
                ivCycleTag.setVisibility(View.VISIBLE);
                tvCycleTag.setText(data.getTagPromotion());
                tvCycleTag.setPadding(2,0,50,0);
            }
            //endregion

            // Nếu có layout bên trái cũ thì set lại các thông tin
            if (anotherLeftPackage.getVisibility() == View.VISIBLE) {
                BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPrice()), priceSuffix, tvPrice1doi10);
                BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPriceChange()), priceSuffix, tvPriceChange);
            }
            //endregion

            btnRegister.setOnClickListener(view -> listener.onClickSendGift(position));
            itemPackage.setOnClickListener(view -> listener.onClickDetail(position));

            // The nested list is filled only for the main left layout; roaming uses
            // getFieldValueRoaming with no icons, its full size as the row count and false for the
            // icon flag.
            if (llLeftPackage.getVisibility() == View.VISIBLE) {
                if (data.isRoaming()) {
                    List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> roamingFieldValues = data.getFieldValueRoaming();
                    itemFieldValueAdapter.setData(roamingFieldValues, new ArrayList<>(), roamingFieldValues.size(), false);
                } else {
                    List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValues = data.getFieldValues();
                    itemFieldValueAdapter.setData(fieldValues, data.getListIcon(), tokenNumber, !data.getListIcon().isEmpty());
                }
                // Each bind collapses the inner list to 3 rows; roaming lists, which have no
                // toggle, show every row.
                isExpand = false;
                imgDetail.setImageResource(R.drawable.ic_arrow_down_tls);
                itemFieldValueAdapter.setItemCount(data.isRoaming() ? data.getFieldValueRoaming().size() : MAX_ITEM_COLLAPSE);
            }
        }

        /**
         * Static entry to the private handleItemClick.
         */
        public static void performItemClick(ViewHolder holder) {
            holder.handleItemClick();
        }

        /**
         * Marks the card pressed and runs its click listener, so a nested-list tap acts like
         * tapping the card and reaches onClickDetail.
         */
        private void handleItemClick() {
            itemPackage.setPressed(true);
            itemPackage.performClick();
        }

        /**
         * The Activity and Dialog overloads look up the same ids from the window's decor view; the
         * constructor uses the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            tvPackCode = view.findViewById(R.id.tv_pack_code);
            tvCycle = view.findViewById(R.id.tv_cycle);
            tvCycleTag = view.findViewById(R.id.tv_cycle_tag);
            rcvFieldValue = view.findViewById(R.id.rcv_field_value);
            // Some ids come from other packages' R classes; each must exist in
            // layout_item_package_2024 or its field holds null.
            llDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_detail);
            imgDetail = view.findViewById(R.id.img_detail);
            tvOriginalPrice = view.findViewById(R.id.tv_original_price);
            tvPrice = view.findViewById(R.id.tv_price);
            btnRegister = view.findViewById(R.id.btn_register);
            tvViewInfo = view.findViewById(R.id.tv_view_info);
            spacer = view.findViewById(com.obritec.sdk.R.id.spacer);
            packageContainer = view.findViewById(R.id.package_container);
            ivCycleTag = view.findViewById(R.id.iv_cycle_tag);
            bgHeaderPack = view.findViewById(com.sellania.vietteldiscovery.R.id.header_name);

            llLeftPackage = view.findViewById(R.id.ll_left_package);
            anotherLeftPackage = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_left_package_extra);

            // tvPrice1doi10 is bound to tv_price_original and shows the original price in the
            // extra left layout.
            tvPrice1doi10 = view.findViewById(R.id.tv_price_original);
            tvPriceChange = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_price_change);

            itemPackage = view.findViewById(R.id.item_package);
        }

    }

    /**
     * Callbacks for the two card actions; both receive the position the card was bound at.
     */
    public interface SendPackageGiftListener {
        void onClickDetail(int position);

        void onClickSendGift(int position);
    }
}
