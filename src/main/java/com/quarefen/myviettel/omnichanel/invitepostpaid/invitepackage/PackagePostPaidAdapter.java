/*
 * Renders postpaid package models as rows showing title, description, formatted price, image and a
 * select label, and keeps one row marked as selected. Each bind attaches PackageClickListener
 * objects that come back through the static dispatch methods. The handlers move
 * lastCheckedPosition, refresh the rows and then report the position to the
 * ItemPackagePostPaidListener. setPackagePostPaidListener has to be called before the first click,
 * because both handlers call the listener directly.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.PackagePostPaidModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

public class PackagePostPaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter position of the selected row, or -1 while nothing has been selected; at most one row
     * is selected at a time.
     */
    private int lastCheckedPosition = -1;
    /**
     * Held by reference; the fragment passes its own mList, so that list's contents are what the
     * rows show.
     */
    private List<PackagePostPaidModel> itemHistoryModels;
    private Context context;
    private ItemPackagePostPaidListener packagePostPaidListener;

    public PackagePostPaidAdapter(List<PackagePostPaidModel> itemHistoryModels, Context context) {
        this.itemHistoryModels = itemHistoryModels;
        this.context = context;
    }

    // Entry points used by PackageClickListener
    public static void dispatchInviteClick(PackagePostPaidAdapter adapter, PackagePostPaidHolder holder, int i, View view) {
        adapter.handleInviteClick(holder, i, view);
    }

    public static void dispatchItemClick(PackagePostPaidAdapter adapter, PackagePostPaidHolder holder, int i, View view) {
        adapter.handleItemClick(holder, i, view);
    }

    /**
     * Handles a tap on the select label. It saves the old selection, stores the holder's current
     * adapter position and refreshes so onBindViewHolder restyles the rows, then reports i, the
     * position captured at bind time. Example: with row 2 selected and row 5 tapped, lastTemp is 2
     * and lastCheckedPosition becomes 5, so row 2 goes back to the unselected label and row 5
     * shows the selected one.
     */
    private void handleInviteClick(PackagePostPaidHolder holder, int i, View view) {
        int lastTemp = lastCheckedPosition;
        lastCheckedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
        notifyItemChanged(lastTemp);
        notifyItemChanged(lastCheckedPosition);
        packagePostPaidListener.onInviteClicked(i);
    }

    /**
     * Makes the same selection update as handleInviteClick but reports the tap as a row click,
     * which the fragment also uses to open the package details dialog.
     */
    private void handleItemClick(PackagePostPaidHolder holder, int i, View view) {
        int lastTemp = lastCheckedPosition;
        lastCheckedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
        notifyItemChanged(lastTemp);
        notifyItemChanged(lastCheckedPosition);
        packagePostPaidListener.onItemClicked(i);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return itemHistoryModels != null ? itemHistoryModels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder packageHolder, final int i) {
        PackagePostPaidHolder packagePostPaidHolder = (PackagePostPaidHolder) packageHolder;
        // A null entry returns before anything is set, so a recycled row keeps the text, image and
        // listeners from its previous bind.
        final PackagePostPaidModel packagePostPaidModel = itemHistoryModels.get(i);
        if (packagePostPaidModel == null) {
            return;
        }
        packagePostPaidHolder.tvTitlePackage.setText(packagePostPaidModel.getName());
        packagePostPaidHolder.tvContentPackage.setText(packagePostPaidModel.getDescription());
        packagePostPaidHolder.tvContent.setText(
                String.format(context.getString(R.string.text_description4),
                        Utils.convertNumberToString(packagePostPaidModel.getPrice())));
        // Styling is chosen on every bind by comparing with lastCheckedPosition, so a recycled
        // view takes the style of its new position.
        if (lastCheckedPosition == i) {
            packagePostPaidHolder.tvSelect.setText(context.getString(R.string.da_chon));
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.melmeno.hybrid.R.color.white, packagePostPaidHolder.tvSelect);
            packagePostPaidHolder.tvSelect.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_v5_ee003);
        } else {
            packagePostPaidHolder.tvSelect.setText(context.getString(R.string.chon));
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash, packagePostPaidHolder.tvSelect);
            packagePostPaidHolder.tvSelect.setBackgroundResource(R.drawable.bg_stroke_border_v5_invite);
        }
        // Type 0 routes select-label taps to handleInviteClick, and type 1 below routes row taps
        // to handleItemClick; new listeners are made on each bind so they carry the current holder
        // and position.
        packagePostPaidHolder.tvSelect.setOnClickListener(new PackageClickListener(this, packagePostPaidHolder, i, 0));

        // A missing or empty avatar URL falls back to the bundled default image; otherwise
        // GlideUtils loads it.
        if (packagePostPaidModel.getAvatar() == null || packagePostPaidModel.getAvatar().isEmpty()) {
            packagePostPaidHolder.ivPackage.setImageResource(R.drawable.ic_invite_pack_default);
        } else {
            GlideUtils.load(context, packagePostPaidModel.getAvatar(), packagePostPaidHolder.ivPackage);
        }
        packagePostPaidHolder.itemView.setOnClickListener(new PackageClickListener(this, packagePostPaidHolder, i, 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_package_post_paid, viewGroup, false);
        return new PackagePostPaidHolder(view);
    }

    public void setPackagePostPaidListener(ItemPackagePostPaidListener packagePostPaidListener) {
        this.packagePostPaidListener = packagePostPaidListener;
    }

    /**
     * Both callbacks receive the position that was current when the row was bound.
     */
    public interface ItemPackagePostPaidListener {

        void onInviteClicked(int position);

        void onItemClicked(int position);
    }

    public static class PackagePostPaidHolder extends RecyclerView.ViewHolder {

        RoundedImageView ivPackage;
        TextView tvContent;
        TextView tvContentPackage;
        TextView tvSelect;
        TextView tvTitlePackage;


        public PackagePostPaidHolder(@NonNull View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvTitlePackage = (TextView) view.findViewById(R.id.tv_title_package);
            tvContentPackage = (TextView) view.findViewById(R.id.tv_content_package);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvSelect = (TextView) view.findViewById(R.id.tv_select);
            ivPackage = (RoundedImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_package);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
