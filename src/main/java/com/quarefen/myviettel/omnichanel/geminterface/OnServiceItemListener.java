/*
 * Callback contract with seven abstract methods covering package selection, VAS item and detail
 * clicks, order count changes and see-all completion.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;

public interface OnServiceItemListener {
    void onPackageDetailSelected(PackageChange packageChange);

    /**
     * Passes only the new checked state, not which item changed.
     */
    void onVasItemClicked(boolean isCheck);

    void onFinistSeeAllVasService();

    void onChangeOrderCount();

    void onVasDetailClicked(int position);

    void onFinishSeeAllPackage();

    void onVasPackageDetailSelected(ServicePackage mSelectedVasPackage);
}
