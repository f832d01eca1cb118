/*
 * Displays service packages as selectable cards and keeps a selection state on each package: 1
 * selected, -1 blocked because a selected package shares its group, and 0 neither. updateData and
 * updateSelectedPackage replace the package list or the selected list. Both then rerun reloadData,
 * which recomputes every state from the two lists before redrawing. A row tap changes states in
 * onPackageClicked, rebuilds the selected list from the packages in state 1 and tells
 * OnServiceItemListener whether the tap was accepted. bindItem draws each card's border from its
 * state and needs the context to be a DkHoaMangActivity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ServicePackageAdapter extends RecyclerView.Adapter<ServicePackageAdapter.PackageViewHolder> {
    /**
     * Packages shown, in display order. State flags are written straight onto these objects, so
     * anyone holding the same list sees the changes.
     */
    private List<ServicePackage> mPackages = new ArrayList<>();
    /**
     * Packages counted as chosen, and may be null. updateSelectedPackage sets it from outside, and
     * each tap replaces it with the packages now in state 1.
     */
    private List<ServicePackage> mSelectedPackages;
    private OnServiceItemListener mListener;
    private Context mContext;
    /**
     * Screen mode. 11 makes the list single choice, so picking one package clears every other.
     */
    private int type;

    public ServicePackageAdapter(OnServiceItemListener listener, Context context, int type) {
        mListener = listener;
        mContext = context;
        this.type = type;
    }

    public void updateData(List<ServicePackage> packages) {
        mPackages = packages;
        reloadData();
    }

    public void updateSelectedPackage(List<ServicePackage> packages) {
        mSelectedPackages = packages;
        reloadData();
    }

    /**
     * Recomputes each package's state by scanning the selected list, and the first selected entry
     * that matches decides. The same service code gives 1, and the same non-empty group id gives
     * -1. An entry that matches neither way sets 0 and the scan goes on. Example: with selected [A
     * in group G] and packages [A(G), B(G), C(H)], the states end as A=1, B=-1, C=0.
     */
    private void reloadData() {
        if (mSelectedPackages != null && !mSelectedPackages.isEmpty() && mPackages != null && !mPackages.isEmpty()) {
            for (ServicePackage servicePackage : mPackages) {
                for (ServicePackage selectedPackage : mSelectedPackages) {
                    if (servicePackage.getServiceCode().equals(selectedPackage.getServiceCode())) {
                        servicePackage.setSelected(1);
                        break;
                    } else if (!TextUtils.isEmpty(selectedPackage.getGroupId()) &&
                            !TextUtils.isEmpty(servicePackage.getGroupId()) &&
                            selectedPackage.getGroupId().equals(servicePackage.getGroupId())) {
                        servicePackage.setSelected(-1);
                        break;
                    } else {
                        servicePackage.setSelected(0);
                    }
                }
            }
        } else if (mSelectedPackages == null || mSelectedPackages.isEmpty()) {
            // With no selection, every package goes back to 0. When a selection exists but the
            // package list is empty or null, neither branch runs and no state changes.
            for (ServicePackage servicePackage : mPackages) {
                servicePackage.setSelected(0);
            }
        }
        // Redraws all rows so bindItem repaints the borders from the new states.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    /**
     * Collects the packages in state 1, in display order, into a new RealmList. Blocked (-1) and
     * free packages are left out.
     */
    public RealmList<ServicePackage> getSelectedPackages() {
        RealmList<ServicePackage> packages = new RealmList<>();
        for (ServicePackage servicePackage : mPackages) {
            if (servicePackage.isSelected() == 1) {
                packages.add(servicePackage);
            }
        }
        return packages;
    }

    @Override
    public void onBindViewHolder(@NonNull ServicePackageAdapter.PackageViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @NonNull
    @Override
    public ServicePackageAdapter.PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_package, parent, false);
        return new ServicePackageAdapter.PackageViewHolder(view);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mDescription;
        TextView mPrice;
        TextView mButton;
        View mRootLayout;

        public PackageViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mTitle = view.findViewById(com.sellania.myviettel.R.id.item_service_title);
            mDescription = view.findViewById(R.id.item_service_description);
            mPrice = view.findViewById(R.id.item_service_price);
            mButton = view.findViewById(com.sellania.myviettel.R.id.item_service_detail);
            mRootLayout = view.findViewById(com.sellania.myviettel.R.id.card_view);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Applies a tap to the package's state, then refreshes mSelectedPackages from the states
         * and tells the listener. canSendData stays true unless the tap was refused. No row is
         * redrawn in this method.
         */
        private void onPackageClicked(ServicePackage servicePackage, View v) {
            boolean canSendData = true;
            // type 11: only one package may be selected at a time
            if (type == 11) {
                // Walks the whole list. The tapped package, found by service code, toggles between
                // 0 and 1, and every other package is reset to 0, so at most one stays selected.
                for (int i = 0; i < mPackages.size(); i++) {
                    if (mPackages.get(i).getServiceCode().equals(servicePackage.getServiceCode()))
                    {
                        if (servicePackage.isSelected() == 0) {
                            servicePackage.setCheck(true);
                            servicePackage.setSelected(1);
                        } else if (servicePackage.isSelected() == 1) {
                            servicePackage.setCheck(false);
                            servicePackage.setSelected(0);
                        }
                    } else {
                        mPackages.get(i).setSelected(0);
                        mPackages.get(i).setCheck(false);
                    }
                }
            } else if (servicePackage.isSelected() == 0) {
                // In other modes a free package becomes selected and a selected one is released,
                // with the check flag kept in step with the state.
                servicePackage.setSelected(1);
                servicePackage.setCheck(true);
            } else if (servicePackage.isSelected() == 1) {
                servicePackage.setSelected(0);
                servicePackage.setCheck(false);
            } else if (servicePackage.isSelected() == -1) {
                // A blocked package is checked against the current selected list to find which
                // package blocks it.
                ServicePackage duplicatedPackage = findDuplicatedGroup(servicePackage);
                if (duplicatedPackage == null) {
                    // no selected package of the same group is left, so the flag is stale
                    servicePackage.setSelected(1);
                    servicePackage.setCheck(true);
                } else {
                    // blocked by an already selected package of the same group
                    canSendData = false;
                    Toast.showToast(mContext, ngun.fwxn(10132) + duplicatedPackage.getServiceName() + ngun.fwxn(10133));
                }
            }
            // Must come after the state change, so later findDuplicatedGroup and bindItem calls
            // see the new selection.
            mSelectedPackages = getSelectedPackages();

            // false tells the listener the tap was refused because another package in the same
            // group is selected.
            mListener.onVasItemClicked(canSendData);
        }

        private void onDetailClicked(View v) {
            // Reports the holder's current adapter position, not the position it was bound at.
            mListener.onVasDetailClicked(getAdapterPosition());
        }

        /**
         * Fills one card from the package at position: title, description, formatted price and a
         * border that depends on the package's state.
         */
        public void bindItem(int position) {
            ServicePackage packageModel = mPackages.get(position);


            if (packageModel.getServiceName() != null) {
                mTitle.setText(packageModel.getServiceName());
            }

            packageModel.getServiceImage();

            if (packageModel.getShortDescription() != null) {
                mDescription.setText(packageModel.getShortDescription() + "");
            } else {
                mDescription.setText("");
            }

            // The price must be a decimal integer string, because Integer.valueOf throws
            // NumberFormatException otherwise. It is formatted and joined with a fixed suffix.
            if (!TextUtils.isEmpty(packageModel.getServicePrice())) {
                ScreenHelpers.setConcatenatedText(mPrice, NumberUtils.formatViettel(Integer.valueOf(packageModel.getServicePrice())), ngun.fwxn(10134));
            } else {
                mPrice.setText("");
            }

            // A package whose code is in mSelectedPackages is forced to state 1. This step only
            // raises states and never clears one.
            if (mSelectedPackages != null && !mSelectedPackages.isEmpty()) {
                for (ServicePackage servicePackage : mSelectedPackages) {
                    if (servicePackage.getServiceCode().equals(packageModel.getServiceCode())) {
                        packageModel.setSelected(1);
                    }
                }
            }

            // Selected cards get the red border. Free and blocked cards keep the white border, and
            // blocked ones also restyle the detail button.
            if (packageModel.isSelected() == 0) {
                mRootLayout.setBackgroundResource(R.drawable.bg_border_white_radius_6dp);
            } else if (packageModel.isSelected() == 1) {
                mRootLayout.setBackgroundResource(R.drawable.bg_border_red_radius_6dp);
            } else if (packageModel.isSelected() == -1) {
                mRootLayout.setBackgroundResource(R.drawable.bg_border_white_radius_6dp);
                ViewUtils.setBackgroundDrawable(mContext, mButton, com.sellania.myviettel.R.drawable.custom_ripple_border_active_nobackgroud);
            }

            // Listeners are attached again on every bind, so a recycled holder acts on the package
            // it now shows.
            itemView.setOnClickListener(v -> onPackageClicked(packageModel, v));
            mButton.setOnClickListener(v -> onDetailClicked(v));

            // The cast requires the adapter's context to be a DkHoaMangActivity, or binding throws
            // ClassCastException. The order request's isAllowUpdateProduct flag decides whether
            // the row is passed to ViewUtils.setupUIEnable.
            if (!((DkHoaMangActivity) mContext).getOrderRequestModel().isAllowUpdateProduct()) {
                ViewUtils.setupUIEnable(itemView);
            }
        }
    }

    /**
     * Returns the first selected package whose non-empty group id equals the given package's, or
     * null. A given package with a null group id never matches.
     */
    private ServicePackage findDuplicatedGroup(ServicePackage packageModel) {
        for (ServicePackage selectedPackage : mSelectedPackages) {
            if (!TextUtils.isEmpty(selectedPackage.getGroupId()) &&
                    selectedPackage.getGroupId().equals(packageModel.getGroupId())) {
                return selectedPackage;
            }
        }

        return null;
    }
}
