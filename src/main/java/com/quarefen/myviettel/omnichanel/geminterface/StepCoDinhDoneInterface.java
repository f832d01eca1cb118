/*
 * Callback contract with four step-completion hooks plus position validation, order count change
 * and VAS package selection, all abstract, so each implementer must define every one.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import com.quarefen.myviettel.model.ServicePackage;

public interface StepCoDinhDoneInterface {
    void onStepNhapThongTinKHDone();

    void onStepDongCuocTruocDone();

    void onStepChonGoiDichVuDone();

    void onStepThongTinDonHangDone();

    void onPositionValidate(int position, boolean isHasItem);

    void onChangeOrderCount();

    void onVasPackageDetailSelected(ServicePackage mServicePackage);
}
