/*
 * Shows data packages with auto-renewal options as selectable cards in a RecyclerView, and keeps
 * the ticked packages as pack codes in one set that every row reads and writes. The outer list
 * shows at most the first two packages until setExpand(true) reveals the rest. Each card has its
 * own nested field list that starts at three entries and opens or closes through its detail
 * control. Each ViewHolder binds a package, restores its checkbox from the set and installs a
 * listener that updates the set and reports through ResultListener. selectAll and clean rewrite
 * the set in bulk and refresh every row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.DimensionUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.strings.ngun;

public class PackDataAutoPayAdapter extends RecyclerView.Adapter<PackDataAutoPayAdapter.ViewHolder> {
    private static final int MAX_ITEM_COLLAPSE = 0;
    /**
     * Pack codes that are currently ticked. Because it is a Set, ticking the same code twice keeps
     * one entry, and a row shows a tick exactly when its pack code is in here.
     */
    private final Set<String> selectedServiceCodes = new HashSet<>();
    private final ResultListener resultListener;
    private CleanListener cleanListener;
    /**
     * Flag for the outer list: while false, getItemCount limits the list to two rows.
     */
    private boolean isExpanded = false;
    /**
     * Flag for the nested field lists. It is one value for the whole adapter and every detail
     * click flips it, whichever row the click comes from.
     */
    private boolean isExpand = false;
    private List<PackageAutoPay.PackageInfo> lstData;

    static {
        ngun.uaya(PackDataAutoPayAdapter.class, 46633, 46633);
    }

    /**
     * The list is stored by reference, not copied, so clean() also empties the caller's list.
     */
    public PackDataAutoPayAdapter(List<PackageAutoPay.PackageInfo> lstData, ResultListener resultListener) {
        this.lstData = lstData;
        this.resultListener = resultListener;
    }

    /**
     * Counts packages whose register state is NOT_REGISTERED, the same ones selectAll adds. For
     * example, states NOT_REGISTERED, REGISTERED, NOT_REGISTERED give 2. A null list gives 0.
     */
    private int getSelectableItemCount() {
        if (lstData == null) return 0;
        int count = 0;
        for (PackageAutoPay.PackageInfo data : lstData) {
            if (Objects.equals(data.getStateRegisterCode(), PackageAutoPay.RegisterState.NOT_REGISTERED.getCode())) {
                count++;
            }
        }
        return count;

    }

    /**
     * Flips isExpand, then shows either every entry of this row's nested list or only three. The
     * entry count is the field values plus one when the package has icons, so 4 field values with
     * icons show 5 entries when expanded. The arrow points up while expanded.
     */
    public void handleItemClick(PackageAutoPay.PackageInfo data, @NonNull ViewHolder holder, View view) {
        isExpand = !isExpand;
        int countItem = 0;
        if (data.getListIcon().isEmpty()) {
            countItem = data.getFieldValue().size();
        } else {
            countItem = data.getFieldValue().size() + 1;
        }
        holder.imgDetail.setImageResource(isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
        holder.itemFieldValueAdapter.setItemCount(isExpand ? countItem : 3);
    }

    /**
     * Reports ticked codes against selectable packages, for example 1 of 3. Nothing is sent when
     * the constructor received no listener.
     */
    private void notifySelectionChanged() {
        if (resultListener != null) {
            resultListener.onSelectionChanged(selectedServiceCodes.size(), getSelectableItemCount());
        }
    }

    /**
     * Empties the data and the selection, refreshes all rows, then tells the CleanListener.
     * isExpanded keeps its current value.
     */
    public void clean() {
        if (lstData != null) {
            lstData.clear();
        }
        selectedServiceCodes.clear();
        notifyDataSetChanged();
        if (cleanListener != null) {
            cleanListener.onClean();
        }
    }

    @Override
    public int getItemCount() {
        if (lstData == null) {
            return 0;
        }
        // With 5 packages, the collapsed list shows 2 rows and the expanded list shows 5. With 1
        // package, either state shows 1 row.
        return isExpanded ? lstData.size() : Math.min(2, lstData.size());
    }

    /**
     * Returns the live set, so callers see later ticks, and their own edits change which rows
     * display a tick.
     */
    public Set<String> getSelectedServiceCodes() {
        return selectedServiceCodes;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(
                parent,
                com.sellania.vietteldiscovery.R.layout.layout_item_package_extend_data_2024,
                parent,
                false
        );
        return new ViewHolder(viewItem);
    }

    public void selectAll(boolean isSelect) {
        // Clearing first means selectAll(false) unticks everything and selectAll(true) rebuilds
        // the set from scratch.
        selectedServiceCodes.clear();

        if (isSelect && lstData != null) {
            for (PackageAutoPay.PackageInfo data : lstData) {
                // Chỉ thêm những gói cước chưa đăng ký vào set
                if (Objects.equals(data.getStateRegisterCode(), PackageAutoPay.RegisterState.NOT_REGISTERED.getCode())) {
                    selectedServiceCodes.add(data.getPackCode());
                }
            }
        }

        // A full refresh makes every visible checkbox re-read the set before the counts are
        // reported.
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void setCleanListener(CleanListener cleanListener) {
        this.cleanListener = cleanListener;
    }

    public void setExpand(boolean isExpand) {
        // Returns early when the state is unchanged, so the insert or remove notice below is never
        // sent twice.
        if (this.isExpanded == isExpand) return;

        // Sizes are read before and after the flag flips because getItemCount depends on the flag.
        int oldSize = getItemCount();
        this.isExpanded = isExpand;
        int newSize = getItemCount();

        if (isExpand) {
            // Only rows after the first two change. Expanding 5 packages gives newSize 5 and
            // inserts 3 rows at position 2; collapsing removes the same 3.
            notifyItemRangeInserted(2, newSize - 2);
        } else {
            notifyItemRangeRemoved(2, oldSize - 2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes lstData directly, because the rows shown are always the first
        // getItemCount entries of it.
        PackageAutoPay.PackageInfo data = lstData.get(position);
        holder.bindData(lstData.get(position), position);
        // The listener is set again on every bind so it holds this row's package, not a package
        // from the recycled holder's earlier use.
        holder.llDetail.setOnClickListener(view -> handleItemClick(data, holder, view));
    }

    public interface ResultListener {
        void clickSelectListener(PackageAutoPay.PackageInfo data);

        void onSelectionChanged(int selectedCount, int totalSelectableCount);
    }

    public interface CleanListener {
        void onClean();
    }

    /**
     * Holds the views of one package card. Its selection drawable and nested field adapter are
     * created once and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomPackageDrawable customPackageDrawable;
        ItemFieldValueAdapter itemFieldValueAdapter;

        AppCompatTextView tvPackCode;
        AppCompatTextView tvCycle;
        RecyclerView rcvFieldValue;
        AppCompatTextView tvPriceRenew;
        AppCompatTextView tvStateRegister;
        LinearLayout llDetail;
        AppCompatImageView imgDetail;
        LinearLayout packageContainer;
        LinearLayout llChooseToRenewPackage;
        AppCompatImageView ivCycleTag;
        LinearLayout llHeaderName;
        CheckBox checkBox;
        LinearLayout llRightPackage;
        AppCompatTextView tvStateRegisterPartner;

        /**
         * Views must be looked up first because setupRecyclerView uses rcvFieldValue.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            setupCustomDrawable(itemView);
            setupRecyclerView(itemView);
        }

        private void bindViewsByRBKPlugin(View itemView) {
            tvPackCode = itemView.findViewById(R.id.tv_pack_code);
            tvCycle = itemView.findViewById(R.id.tv_cycle);
            rcvFieldValue = itemView.findViewById(R.id.rcv_field_value);
            tvPriceRenew = itemView.findViewById(R.id.tv_price_renew);
            tvStateRegister = itemView.findViewById(R.id.tv_state_register);
            llDetail = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_detail);
            imgDetail = itemView.findViewById(R.id.img_detail);
            packageContainer = itemView.findViewById(R.id.package_container);
            ivCycleTag = itemView.findViewById(R.id.iv_cycle_tag);
            llHeaderName = itemView.findViewById(com.sellania.vietteldiscovery.R.id.header_name);
            llRightPackage = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_right_package);
            llChooseToRenewPackage = itemView.findViewById(R.id.ll_choose_to_renew_package);
            checkBox = itemView.findViewById(R.id.check_box);
            tvStateRegisterPartner = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_state_register_partner);
        }

        private void setupCustomDrawable(View itemView) {
            float strokeDpValue = 1.5f;
            // Converts the 1.5 dp stroke to pixels using the screen density, for example 3 px at
            // density 2.0.
            float strokePixels = android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP,
                    strokeDpValue,
                    itemView.getResources().getDisplayMetrics()
            );
            customPackageDrawable = new CustomPackageDrawable.Builder(itemView.getContext())
                    .setStrokeWidth(strokePixels)
                    .setInteractionType(CustomPackageDrawable.InteractionType.SELECTION)
                    .build();
        }

        private void setupRecyclerView(View itemView) {
            itemFieldValueAdapter = new ItemFieldValueAdapter(new ObjectDispatchListener(itemView, 24));

            // Tells the nested RecyclerView that its size does not change when its adapter content
            // changes.
            rcvFieldValue.setHasFixedSize(true);
            rcvFieldValue.setAdapter(itemFieldValueAdapter);
        }

        public void bindData(PackageAutoPay.PackageInfo data, int position) {
            // On every bind, the header is anchored under the cycle tag with a 5 dp gap. The tag
            // is then set to INVISIBLE, which keeps its space, so the anchor still holds.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llHeaderName.getLayoutParams();

            params.topToBottom = R.id.iv_cycle_tag;
            params.topMargin = (int) DimensionUtils.dpToPx(itemView.getContext(), 5.0F);

            // Áp dụng lại params
            llHeaderName.setLayoutParams(params);
            // Bind data
            if (data.getPackName() != null) {
                tvPackCode.setText(data.getPackName());
            }

            if (data.getCycle() != null) {
                tvCycle.setText("- " + data.getCycle());
                tvCycle.setSelected(true);
            }

            // Set background
            llHeaderName.setBackgroundResource(data.getBgHeaderPackage());
            imgDetail.setImageResource(R.drawable.ic_arrow_down_tls);
            ivCycleTag.setVisibility(View.INVISIBLE);
            // Handle detail logic
            int countItem = 0;
            if (data.getListIcon().isEmpty()) {
                countItem = data.getFieldValue().size();
            } else {
                countItem = data.getFieldValue().size() + 1;
            }
            // The detail toggle appears only when there are more entries than the three shown when
            // collapsed. For example, 3 field values plus icons give 4, so the toggle shows.
            boolean isShowDetail = countItem > 3;
            llDetail.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);

            List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> lstFields = data.getFieldValue();
            itemFieldValueAdapter.setData(lstFields, data.getListIcon(), countItem, !data.getListIcon().isEmpty());
            // Each bind resets the nested list to three entries, and the arrow was reset to point
            // down above, whatever isExpand holds at the moment.
            itemFieldValueAdapter.setItemCount(3);
            // Show field values
            rcvFieldValue.setVisibility(lstFields.isEmpty() ? View.GONE : View.VISIBLE);
            packageContainer.setBackground(customPackageDrawable);
            llRightPackage.setVisibility(View.GONE);
            llChooseToRenewPackage.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            // Price
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPrice()), "đ", tvPriceRenew);
            // The listener is removed before setChecked, so restoring a recycled row's tick does
            // not fire it, change the set or send callbacks.
            checkBox.setOnCheckedChangeListener(null);
            itemView.setSelected(false);
            boolean isSelected = selectedServiceCodes.contains(data.getPackCode());
            checkBox.setChecked(isSelected);
            // The drawable mirrors the tick state read from the set.
            customPackageDrawable.setSelectedState(isSelected, !isSelected);

            checkBox.setOnCheckedChangeListener(new MultiTypeCheckedChangeListener(data));
            // Any state other than NOT_REGISTERED replaces the checkbox with the register info
            // text, overriding the VISIBLE setting made earlier.
            if (!Objects.equals(data.getStateRegisterCode(), PackageAutoPay.RegisterState.NOT_REGISTERED.getCode())) {
                checkBox.setVisibility(View.GONE);
                tvStateRegister.setVisibility(View.VISIBLE);
                tvStateRegister.setText(data.getRegisterInfo());
            } else {
                tvStateRegister.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            }
            // A package registered through a partner also shows its register description in a
            // second text.
            if (Objects.equals(data.getStateRegisterCode(), PackageAutoPay.RegisterState.REGISTERED_PARTNER.getCode())) {
                tvStateRegisterPartner.setVisibility(View.VISIBLE);
                tvStateRegisterPartner.setText(data.getDescRegister());
            } else {
                tvStateRegisterPartner.setVisibility(View.GONE);
            }
        }

        /**
         * A row's checkbox change, as the row's own listener handles it.
         */
        public static void invokeCheckChange(ViewHolder holder, PackageAutoPay.PackageInfo data, CompoundButton buttonView, boolean isChecked) {
            // Builds a fresh listener for the package and runs it, so the set, the drawable and
            // the callbacks update without changing the checkbox itself.
            holder.new MultiTypeCheckedChangeListener(data).onCheckedChanged(buttonView, isChecked);
        }

        /**
         * A new instance is attached on each bind, tied to that bind's package.
         */
        private class MultiTypeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
            PackageAutoPay.PackageInfo data;

            public MultiTypeCheckedChangeListener(PackageAutoPay.PackageInfo data) {
                this.data = data;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking adds the code and reports the package. Unticking removes the code and
                // reports null. Both cases then report the updated counts.
                if (isChecked) {
                    customPackageDrawable.setSelectedState(true, false);
                    selectedServiceCodes.add(data.getPackCode());
                    resultListener.clickSelectListener(data);
                } else {
                    customPackageDrawable.setSelectedState(false, true);
                    selectedServiceCodes.remove(data.getPackCode());
                    resultListener.clickSelectListener(null);
                }
                notifySelectionChanged();
            }
        }


    }
}
