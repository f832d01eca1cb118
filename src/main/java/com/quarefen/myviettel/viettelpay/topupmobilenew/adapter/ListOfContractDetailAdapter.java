/*
 * Binds contract packages into RecyclerView cards, each sized to 65% of the screen width. Each
 * card shows a title, an optional promotion line and a selected or unselected background. Taps are
 * passed to the IClickItemAdapterTopup callback as the row position. The adapter never flips an
 * item's selected flag itself, so the callback's owner must update the list and notify the adapter
 * before the highlight can move.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class ListOfContractDetailAdapter extends RecyclerView.Adapter<ListOfContractDetailAdapter.Holder> {

    /**
     * Held by reference, not copied. A null list gives zero rows, but an edit to the caller's list
     * needs a notify call to appear on screen.
     */
    private List<AccListOfContractModel.Packages> packagesList;

    private IClickItemAdapterTopup iClickItemAdapterTopup;

    public ListOfContractDetailAdapter(List<AccListOfContractModel.Packages> packagesList,IClickItemAdapterTopup iClickItemAdapterTopup) {
        this.packagesList = packagesList;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;
    }

    @Override
    public int getItemCount() {
        // The null guard lets the adapter be built before any packages have loaded.
        return packagesList == null ? 0 : packagesList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_list_of_contract_detail, parent, false);
        // The width comes from the whole display, not from the parent. For example, a
        // 1080-pixel-wide screen gives cards of (int)(1080*0.65) = 702 pixels, and the cast
        // truncates any fraction.
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // This changes the inflated view's existing params in place, so getLayoutParams must not
        // return null here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int)(width*0.65);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvPackageName, tvPackageGift;

        private RelativeLayout llParent;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvPackageName = itemView.findViewById(R.id.tv_package_name);
            tvPackageGift = itemView.findViewById(R.id.tv_package_gift);
            llParent = itemView.findViewById(R.id.ll_parent);
        }

        private void bindView(int position) {
            // The click lambda below captures this bind-time position. Rows must be rebound after
            // items are inserted or removed, or taps report the old index.
            AccListOfContractModel.Packages packages = packagesList.get(position);
            tvPackageName.setText(packages.getTitle());
            itemView.setOnClickListener(view -> onItemClick(position, view));
            // Both branches set a background because holders are recycled. Without the else, a row
            // reused from a selected item would stay highlighted.
            if (packages.isSelected()) {
                llParent.setBackgroundResource(R.drawable.bg_red_stroke_red_corner_8);
            } else {
                llParent.setBackgroundResource(R.drawable.bg_money_unselected);
            }
            // A null or empty promotion hides the gift line with GONE, so it takes no space.
            // Otherwise the line is shown again, since a recycled row may have hidden it.
            if (StringUtils.isNullOrEmpty(packages.getPromotion())) {
                tvPackageGift.setVisibility(View.GONE);
            } else {
                tvPackageGift.setVisibility(View.VISIBLE);
                tvPackageGift.setText(packages.getPromotion());
            }
        }

        public void onItemClick(int position, View view) {
            iClickItemAdapterTopup.itemClicked(position);
        }
    }
}
