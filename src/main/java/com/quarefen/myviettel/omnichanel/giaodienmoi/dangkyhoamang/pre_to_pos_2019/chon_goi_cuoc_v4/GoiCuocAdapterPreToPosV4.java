/*
 * A RecyclerView adapter that shows the selectable packages as cards and tracks a single selection
 * by service code. onBindViewHolder fills each card with its icon, name, description, price with
 * its billing cycle, and a hot or new badge. It highlights the card whose code matches the current
 * selection and copies that package's auto-verify flag into the activity's order. A tap goes
 * through handleItemClick. For a package tagged HSSV it first asks for confirmation, then
 * controlPackageClick toggles the selection, tells the listener, and redraws every row. The
 * context must be a DkHoaMangActivity, because binding casts it to reach the order request model.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoiCuocAdapterPreToPosV4 extends RecyclerView.Adapter<GoiCuocAdapterPreToPosV4.PackageViewHolder> {
    /**
     * The adapter's own list. updateData copies entries into it instead of keeping the caller's
     * list.
     */
    private List<PackageChange> mPackages;
    private OnPackageItemListener mListener;
    /**
     * The service code of the selected package, or null when nothing is selected. It is set by
     * taps and by updateSelectedPackage.
     */
    private String mCurrentPackageId;
    private Context mContext;

    /**
     * Kept as a field so the dialog's own button handlers can dismiss it.
     */
    private ConfirmDialog ListPackageConfirm;

    public GoiCuocAdapterPreToPosV4(OnPackageItemListener listener, Context context) {
        mPackages = new ArrayList<>();
        mListener = listener;
        mContext = context;
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle, mDescription, mButton, tvPrice;
        RoundedImageView imThumb;
        RelativeLayout mRootLayout;
        ImageView mHotNewImg;

        public PackageViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * The Dialog and Activity overloads both resolve to the window's decor view and look the
         * same ids up there. The constructor uses the View form on the inflated card.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            mTitle = view.findViewById(R.id.tv_title);
            imThumb = view.findViewById(R.id.img_thumb);
            mDescription = view.findViewById(R.id.tvDescription);
            mButton = view.findViewById(R.id.item_service_chi_tiet);
            mRootLayout = view.findViewById(R.id.card_view);
            mHotNewImg = view.findViewById(R.id.package_hot_new_img);
            tvPrice = view.findViewById(R.id.tvPrice);

        }
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.item_package_service_v4, parent, false);
        return new PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        PackageChange packageService = mPackages.get(position);
        // Leaves the previous image in a recycled holder when the icon is null or empty.
        if (packageService.getIcon() != null && !packageService.getIcon().isEmpty())
            UtilsTTC.loadImage(mContext, packageService.getIcon(), holder.imThumb);
        if (packageService.getServiceName() != null) holder.mTitle.setText(packageService.getServiceName());
        // The description shows only when a bundle cycle exists, and even then it shows the short
        // description. Otherwise the field is cleared, so recycled rows don't keep old text.
        if (packageService.getBundleCycle() != null)
            holder.mDescription.setText(packageService.getShortDescription());
        else holder.mDescription.setText("");

        // A null or empty cycle gives the formatted price followed by the currency sign alone. A
        // cycle C gives the price, the currency sign, a slash, and then C.
        if (TextUtils.isEmpty(packageService.getBundleCycle())) {
            ScreenHelpers.setConcatenatedText(holder.tvPrice, NumberUtils.formatViettel(packageService.getPrice()), "\u0111");
        } else {
            MultiActionDialogListener.setConcatenatedText(holder.tvPrice, NumberUtils.formatViettel(packageService.getPrice()), "\u0111/ ", packageService.getBundleCycle());
        }

        // Hot wins over new. A package flagged as both shows only the hot badge.
        if (packageService.isHot()) {
            holder.mHotNewImg.setVisibility(View.VISIBLE);
            holder.mHotNewImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_hot_unselected));
        } else if (packageService.isNew()) {
            holder.mHotNewImg.setVisibility(View.VISIBLE);
            holder.mHotNewImg.setImageDrawable(ContextCompat.getDrawable(mContext, com.sellania.vietteldiscovery.R.drawable.icon_new_unselected));
        } else holder.mHotNewImg.setVisibility(View.GONE);

        // Binding the selected row also writes its auto-verify flag into the activity's order. Any
        // rebind of that row therefore refreshes the order.
        if (mCurrentPackageId != null && mCurrentPackageId.equals(packageService.getServiceCode())) {
            holder.mRootLayout.setBackgroundResource(R.drawable.bg_item_package_service_selected_v4);
            ((DkHoaMangActivity) mContext).getOrderRequestModel().setAuto_verify(packageService.getAuto_verify());
        } else holder.mRootLayout.setBackgroundResource(R.drawable.bg_item_package_service_v4);

        // Captures the bind-time position. This stays correct because every selection change calls
        // notifyDataSetChanged, which rebinds each row.
        holder.itemView.setOnClickListener(v -> handleItemClick(packageService, position, v));
        // Reads the position when clicked, not when bound, so it reflects the holder's current
        // place in the list.
        holder.mButton.setOnClickListener(v -> handleDetailClick(holder, v));

        /**** check order state ****/
        if (!((DkHoaMangActivity) mContext).getOrderRequestModel().isAllowUpdateProduct()) { // can not update product
            ViewUtils.setupUIEnable(holder.itemView);
        }
    }

    private void controlPackageClick(PackageChange packageService, int position) {
        // Toggles the selection. With A selected, tapping B selects B and reports B, while tapping
        // A again clears it and reports null. Both paths pass the tapped package's reason id and
        // position.
        if (!packageService.getServiceCode().equals(mCurrentPackageId)) {
            mCurrentPackageId = packageService.getServiceCode();
            mListener.onPackageItemClicked(mCurrentPackageId, packageService.getReasonId(), position);

        } else {
            mCurrentPackageId = null;
            mListener.onPackageItemClicked(mCurrentPackageId, packageService.getReasonId(), position);
        }

        // Rebinding all rows clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    /**
     * Replaces all entries in place and redraws. The selected code is not reset, so it still
     * highlights a matching package in the new list.
     */
    public void updateData(List<PackageChange> packages) {
        mPackages.clear();
        mPackages.addAll(packages);
        notifyDataSetChanged();
    }

    public void updateSelectedPackage(String packageId) {
        mCurrentPackageId = packageId;
        notifyDataSetChanged();
    }

    public interface OnPackageItemListener {
        void onPackageItemClicked(String packageId, String reasonId, int position);

        void onPackageDetailClicked(int position);
    }

    private void handleDetailClick(PackageViewHolder holder, View v) {
        mListener.onPackageDetailClicked(holder.getAdapterPosition());
    }

    /**
     * Lets outside code simulate a tap on a package, including the student confirmation dialog.
     */
    public static void onPackageClick(GoiCuocAdapterPreToPosV4 adapter, PackageChange packageService, int position, View v) {
        adapter.handleItemClick(packageService, position, v);
    }

    private void handleItemClick(PackageChange packageService, int position, View v) {
        // The dialog appears only for an HSSV-tagged package that has a non-empty code and is not
        // already selected. Deselecting such a package, or one with an empty code, goes straight
        // to controlPackageClick.
        if(!TextUtils.isEmpty(packageService.getTags()) && packageService.getTags().equals("HSSV")
                && !StringUtils.isNullOrEmpty(packageService.getServiceCode()) && !packageService.getServiceCode().equals(mCurrentPackageId)){
            ListPackageConfirm = new ConfirmDialog(mContext, mContext.getString(R.string.thong_bao),
                    mContext.getString(com.sellania.vietteldiscovery.R.string.message_sv_omni), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onYesClick(View v) {

                }

                @Override
                public void onCancelClick(View v) {
                    ListPackageConfirm.dismiss();
                }

                @Override
                public void onCloseClick(View v) { ListPackageConfirm.dismiss(); }

                @Override
                public void onAcceptClick(View v) {
                    // Selection changes only on accept. Cancel or close dismisses the dialog and
                    // leaves the current choice as it was.
                    controlPackageClick(packageService, position);
                    ListPackageConfirm.dismiss();
                }

                @Override
                public void onEditTextChangeDone(String input) {

                }
            });
            ListPackageConfirm.setTwoBtn(false);
            ListPackageConfirm.setCashAdvanceBtnAccept(mContext.getString(R.string.dong_y));
            ListPackageConfirm.show();
        }
        else { controlPackageClick(packageService, position); }
    }

}
