/*
 * Binds a list of packages to cards that show the name, short description and price, and
 * highlights the card whose service code is currently selected. Tapping a card toggles the
 * selection through controlPackageClick and reports the new code and the package's reason id to
 * OnPackageItemListener. A package tagged HSSV needs a confirmation dialog first. The detail
 * button reports only the row position. Any change to the data or the selection redraws every row
 * with notifyDataSetChanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoiCuocAdapter extends RecyclerView.Adapter<GoiCuocAdapter.PackageViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and never null. updateData copies entries into it rather than keeping
     * the caller's list.
     */
    private List<PackageChange> mPackages = new ArrayList<>();
    /**
     * The service code of the selected package, or null when nothing is selected. It is compared
     * by equals against each row's service code.
     */
    private String mCurrentPackageId;
    private OnPackageItemListener mListener;

    public GoiCuocAdapter(OnPackageItemListener listener, Context mContext) {
        this.mListener = listener;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    /**
     * Replaces the contents in place, so later changes to the caller's list do not reach the
     * adapter. A null argument would throw in addAll.
     */
    public void updateData(List<PackageChange> packageServices) {
        mPackages.clear();
        mPackages.addAll(packageServices);
        notifyDataSetChanged();
    }

    /**
     * Sets the selection from outside without calling the listener. Every row is redrawn so that
     * the old highlight clears.
     */
    public void updateSelectedPackage(String oldPackageCode) {
        mCurrentPackageId = oldPackageCode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_package_service, parent, false);
        return new PackageViewHolder(view);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;

        TextView tvPrice;

        TextView mDescription;

        TextView mButton;

        View mRootLayout;

        public PackageViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindItem(int position) {
            // Rows are read by position from the adapter's copy, so the position always matches
            // the list that getItemCount reported.
            PackageChange packageService = mPackages.get(position);
            // A null name leaves the title as it was. A null description is cleared explicitly so
            // that a recycled card does not show the previous package's text.
            if (packageService.getServiceName() != null) {
                mTitle.setText(packageService.getServiceName());
            }

            if (packageService.getShortDescription() != null) {
                mDescription.setText(packageService.getShortDescription());
            } else {
                mDescription.setText("");
            }
            // The price goes through NumberUtils.formatViettel and is shown with the "đ" suffix.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvPrice, NumberUtils.formatViettel(packageService.getPrice()), "đ");

            // Only the card whose service code equals the selected code gets the red border. For
            // example, with the selection "A", the card for "A" is red and a card for "B" stays
            // white. With a null selection, every card is white.
            if (mCurrentPackageId != null && mCurrentPackageId.equals(packageService.getServiceCode())) {
                mRootLayout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_red_radius_6dp);
                // Depends on the order request held by DkHoaMangActivity. When that request does
                // not allow updating the product, ViewUtils.setupUIEnable is applied to the
                // selected card's view.
                if (!DkHoaMangActivity.getOrderRequestModel().isAllowUpdateProduct()) {
                    ViewUtils.setupUIEnable(itemView);
                }
            } else {
                mRootLayout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_border_white_radius_6dp);
            }

            // The click handlers are set again on each bind, so a recycled card acts on the
            // package it now shows.
            itemView.setOnClickListener(view -> handleItemClick(packageService, view));

            mButton.setOnClickListener(view -> handleDetailClick(view));
        }

        void handleDetailClick(View view) {
            // Uses the holder's current adapter position at click time instead of the bound
            // position, so the listener gets the row as it is now.
            mListener.onPackageDetailClicked(getAdapterPosition());
        }

        void handleItemClick(PackageChange packageService, View view) {
            // The dialog appears only when the tag is exactly HSSV, the package has a service
            // code, and that code is not already selected. Tapping the selected HSSV package skips
            // the dialog and deselects it directly.
            if (!TextUtils.isEmpty(packageService.getTags()) && packageService.getTags().equals("HSSV")
                    && !StringUtils.isNullOrEmpty(packageService.getServiceCode()) && !packageService.getServiceCode().equals(mCurrentPackageId)) {
                // Packages tagged HSSV are selected only after the user confirms the dialog
                new UIDialogImageCustomEdit.Builder((Activity) mContext)
                        .setTitle(mContext.getString(R.string.thong_bao))
                        .setMessage(mContext.getString(com.sellania.vietteldiscovery.R.string.message_sv_omni))
                        .setContentButtonSubmit("\u0110\u1ed3ng \u00fd")
                        .setButtonSubmisListerner(dialog -> handleSubmitClick(packageService, dialog))
                        .build();
            } else {
                controlPackageClick(packageService);
            }


        }

        /**
         * Applies the same toggle as a plain tap, but only after the user accepts the dialog, then
         * closes the dialog.
         */
        void handleSubmitClick(PackageChange packageService, Dialog dialog) {
            controlPackageClick(packageService);
            dialog.dismiss();
        }

        /**
         * Looks up the card's views once per holder, so bindItem only sets their content.
         */
        public void bindViewsByRBKPlugin(View view) {
            mTitle = (TextView) view.findViewById(R.id.tv_title);
            mDescription = (TextView) view.findViewById(R.id.tvDescription);
            mButton = (TextView) view.findViewById(R.id.item_service_chi_tiet);
            mRootLayout = view.findViewById(R.id.card_view);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        }

        /**
         * Overload that binds from an activity's decor view; the adapter itself only uses the View
         * form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    /**
     * Toggles the selection. Tapping "B" while "A" is selected selects "B". Tapping "B" again sets
     * the selection to null and clears its check flag. Only the tapped package's check flag is
     * changed, so the flag of the previously selected package stays as it was.
     */
    public void controlPackageClick(PackageChange packageService) {
        if (!packageService.getServiceCode().equals(mCurrentPackageId)) {
            mCurrentPackageId = packageService.getServiceCode();
            packageService.setCheck(true);
        } else {
            packageService.setCheck(false);
            mCurrentPackageId = null;
        }
        // The listener gets the new selection, which is null after a deselect, together with the
        // package's reason id. The rows are redrawn afterwards to move the highlight.
        mListener.onPackageItemClicked(mCurrentPackageId, packageService.getReasonId());
        notifyDataSetChanged();
    }

    public interface OnPackageItemListener {
        /**
         * The second argument receives the package's reason id.
         */
        void onPackageItemClicked(String packageServiceId, String promotionCodeThanhToanTienTT);

        /**
         * Receives the adapter position of the card whose detail button was tapped.
         */
        void onPackageDetailClicked(int position);
    }
}
