/*
 * A RecyclerView adapter that lists PackageChange offers as cards, each with a name, a price (the
 * base price is struck through when it is higher), a promotion tag and a nested field-value list
 * that starts collapsed to three rows. Tapping a card selects or clears one service code shared by
 * the whole list and reports it through ResultListener. Tapping the detail text reports the
 * package along with whether it is selected. Tapping the detail row flips that item's stored
 * expand flag. onBindViewHolder runs bindData first and then setDataExpand, so the row count the
 * item has saved overrides the default of three rows.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class PackDataAdapter extends RecyclerView.Adapter<PackDataAdapter.ViewHolder> {
    /**
     * Row limit for a collapsed nested list; bindData uses the same value as the literal 3.
     */
    private static final int MAX_ITEM_COLLAPSE = 3;
    private final List<PackageChange> lstData = new ArrayList<>();
    /**
     * Only one service code is selected across the whole list, and null means nothing is selected;
     * each card compares it by equals against its own service code.
     */
    private String serviceCodeSelected;
    /**
     * Scratch flag: onBindViewHolder and toggleExpand copy an item's own flag here just before
     * setDataExpand reads it, so it only means something for the holder being drawn.
     */
    boolean isExpand = false;
    private final ResultListener resultListener;

    public PackDataAdapter(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * A null list is ignored; items are appended rather than replaced.
     */
    public void addAll(List<PackageChange> listData) {
        if (listData != null) {
            lstData.addAll(listData);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears without a notify call, so the RecyclerView is only told about the change by a later
     * addAll.
     */
    public void clean() {
        lstData.clear();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<PackageChange> getLstData() {
        return lstData;
    }

    public String getServiceCodeSelected() {
        return serviceCodeSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_package_buy_sim_2024, parent, false);

        return new ViewHolder(view);
    }

    public void setServiceCodeSelected(String serviceCodeSelected) {
        this.serviceCodeSelected = serviceCodeSelected;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bindData prunes empty field values and sets the nested count to 3; setDataExpand then
        // applies the item's saved expand state.
        PackageChange packageChange = lstData.get(position);
        holder.bindData(packageChange, position);
        isExpand = packageChange.isExpand();
        setDataExpand(holder, position);
        // The lambda captures the position at bind time and passes it to toggleExpand.
        holder.llDetail.setOnClickListener(view -> {
            this.toggleExpand(position,holder,view);

        });
    }

    public static void onItemClick(PackDataAdapter adapter, int position, ViewHolder holder, View view) {
        adapter.toggleExpand(position, holder, view);
    }

    /**
     * Sets the shared flag to the inverse of the item's flag, stores it on the item so it survives rebinding, then redraws only
     * this holder.
     */
    private void toggleExpand(int position, ViewHolder holder, View view) {
        isExpand = !lstData.get(position).isExpand();
        lstData.get(position).setExpand(isExpand);
        setDataExpand(holder, position);
    }
    private void setDataExpand(ViewHolder holder, int position) {
        // Counts the field values plus one extra row when icons exist; for example, 4 values with
        // icons gives 5 rows when expanded and MAX_ITEM_COLLAPSE rows when collapsed.
        int maxItemCount = lstData.get(position).getListIcon().isEmpty() ?
                lstData.get(position).getFieldValues().size() :
                lstData.get(position).getFieldValues().size() + 1;
        int imgDetail = isExpand ? R.drawable.ic_arrow_up_buysim : R.drawable.ic_arrow_down_buysim;
        holder.imgDetail.setImageResource(imgDetail);
        int limitItem = isExpand ? maxItemCount : MAX_ITEM_COLLAPSE;
        holder.itemFieldValueAdapter.setItemCount(limitItem);
    }
    /**
     * The class is not static, so each holder reads and writes the adapter's serviceCodeSelected
     * and resultListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvPackCode;
        AppCompatTextView tvCycle;
        AppCompatTextView tvCycleTag;
        AppCompatImageView imgDetail;
        RecyclerView rcvFieldValue;
        LinearLayout llDetail;
        View spacer;
        AppCompatTextView tvOriginalPrice;
        AppCompatTextView tvPrice;
        LinearLayout packageContainer;
        AppCompatImageView ivCycleTag;
        AppCompatTextView tvPackageDetail;

        /**
         * Each holder keeps one drawable and reuses it; each bind only changes its selected state.
         */
        CustomPackageDrawable customPackageDrawable;

        ItemFieldValueAdapter itemFieldValueAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.bindViewsByRBKPlugin(itemView);
            // Converts 1.5dp to pixels; on a display with density 2 that is 3px.
            float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, itemView.getResources().getDisplayMetrics());
            customPackageDrawable = new CustomPackageDrawable.Builder(itemView.getContext())
                    .setStrokeWidth(strokeWidth)
                    .setInteractionType(CustomPackageDrawable.InteractionType.SELECTION)
                    .build();

            itemFieldValueAdapter = new ItemFieldValueAdapter(() -> {
            });


            rcvFieldValue.setHasFixedSize(true);
            rcvFieldValue.setAdapter(itemFieldValueAdapter);
        }

        void selectPackage(PackageChange packageChange, View view) {
            if (resultListener == null) {
                return;
            }

            // Tapping an unselected card selects its code. Tapping the selected card clears the
            // selection, and the listener then receives null. For example, with "A" selected,
            // tapping A gives null and tapping B gives B.
            if (serviceCodeSelected == null || !serviceCodeSelected.equals(packageChange.getServiceCode())) {

                // A package tagged "HSSV" with a non-empty service code also triggers
                // selectConflictListener, and that call comes before clickSelectListener.
                if (!TextUtils.isEmpty(packageChange.getTags())
                        && packageChange.getTags().equals("HSSV")
                        && !StringUtils.isNullOrEmpty(packageChange.getServiceCode())) {
                    resultListener.selectConflictListener(packageChange);
                }

                serviceCodeSelected = packageChange.getServiceCode();
                resultListener.clickSelectListener(packageChange);
            } else {
                serviceCodeSelected = null;
                resultListener.clickSelectListener(null);
            }

            // A full refresh is needed so the card that was selected before redraws its background
            // as unselected.
            notifyDataSetChanged();
        }

        void showDetail(PackageChange packageChange, View view) {
            if (resultListener != null) {
                // itemSelected is true only when this package's code equals the current selection.
                resultListener.clickDetailListener(packageChange,
                        serviceCodeSelected != null && serviceCodeSelected.equals(packageChange.getServiceCode()));
            }
        }

        public void bindData(PackageChange packageChange, int position) {
            if (packageChange.getServiceName() != null) {
                tvPackCode.setText(packageChange.getServiceName());
            }

            // The strike-through layout is used only when the base price is strictly greater; for
            // example, base 100000 and price 70000 shows both prices, while equal prices show only
            // tvPrice.
            if (packageChange.getBasePrice() > packageChange.getPrice()) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(NumberUtils.formatPriceNumber(packageChange.getPrice()) + "đ");
                tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginalPrice.setText(NumberUtils.formatPriceNumber(packageChange.getBasePrice()) + "đ");
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
                // Replaces all of tvPrice's paint flags with anti-aliasing alone.
                tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(NumberUtils.formatPriceNumber(packageChange.getPrice()) + "đ");
            }

            if (serviceCodeSelected != null && serviceCodeSelected.equals(packageChange.getServiceCode())) {
                customPackageDrawable.setSelectedState(true, true);
                packageContainer.setBackground(customPackageDrawable);
            } else {
                customPackageDrawable.setSelectedState(false, true);
                packageContainer.setBackground(customPackageDrawable);
            }

            // Listeners are set on every bind so they capture the package now shown in this
            // recycled holder.
            itemView.setOnClickListener(view -> {
                selectPackage(packageChange, view);
            });
            tvPackageDetail.setOnClickListener(view -> {
                showDetail(packageChange, view);
            });
            List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = packageChange.getFieldValues();

            // Removes entries with an empty value from the item's own list in place, so later
            // binds of the same item see the list already pruned.
            for (int i = 0; i < fieldValueList.size(); i++) {
                if (fieldValueList.get(i).getValue().isEmpty()) {
                    fieldValueList.remove(i);
                    // stay on this index, the next element has shifted into it
                    i--;
                }
            }
            // This uses the same formula as setDataExpand, and both count the pruned list.
            int maxItemCount = packageChange.getListIcon().isEmpty() ? fieldValueList.size() : fieldValueList.size() + 1;

            // The detail row and spacer appear only when there are more than three rows; for
            // example, 3 values plus icons gives 4, so the row is shown.
            boolean expand = maxItemCount > 3;
            llDetail.setVisibility(expand ? View.VISIBLE : View.GONE);
            spacer.setVisibility(expand ? View.VISIBLE : View.GONE);
            rcvFieldValue.setVisibility(!fieldValueList.isEmpty() ? View.VISIBLE : View.GONE);

            if (packageChange.getTagPromotion().isEmpty()) {
                // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
                ivCycleTag.setVisibility(View.INVISIBLE);
                tvCycleTag.setText("");
            } else {
                ivCycleTag.setVisibility(View.VISIBLE);
                tvCycleTag.setText(packageChange.getTagPromotion());
                // These padding values are raw pixels, not dp.
                tvCycleTag.setPadding(2, 0, 50, 0);
            }
            if (!fieldValueList.isEmpty()) {
                // When the list is empty the nested adapter keeps its old data, but rcvFieldValue
                // is already hidden.
                itemFieldValueAdapter.setData(fieldValueList, packageChange.getListIcon(), maxItemCount, !packageChange.getListIcon().isEmpty());
                itemFieldValueAdapter.setItemCount(3);
            }
        }

        /**
         * Looks up each child view by id; the constructor calls this before it configures
         * rcvFieldValue.
         */
        public void bindViewsByRBKPlugin(View root) {
            tvPackCode = root.findViewById(R.id.tv_pack_code);
            tvCycle = root.findViewById(R.id.tv_cycle);
            tvCycleTag = root.findViewById(R.id.tv_cycle_tag);
            rcvFieldValue = root.findViewById(R.id.rcv_field_value);
            llDetail = root.findViewById(R.id.ll_detail);
            imgDetail = root.findViewById(R.id.img_detail);
            tvOriginalPrice = root.findViewById(R.id.tv_original_price);
            tvPrice = root.findViewById(R.id.tv_price);
            spacer = root.findViewById(R.id.spacer);
            packageContainer = root.findViewById(R.id.package_container);
            ivCycleTag = root.findViewById(R.id.iv_cycle_tag);
            tvPackageDetail = root.findViewById(R.id.tv_package_detail);
        }

        /**
         * Binds against the window's decor view, so the ids must exist in that view tree.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callbacks that let the screen hosting the list react to selection, tag conflicts and detail
     * requests.
     */
    public interface ResultListener {
        void clickSelectListener(PackageChange packageInfo);

        void selectConflictListener(PackageChange packageInfo);

        void clickDetailListener(PackageChange packageInfo, boolean itemSelected);
    }
}
