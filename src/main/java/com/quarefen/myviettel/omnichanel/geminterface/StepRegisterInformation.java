/*
 * Callback contract mixing step-completion notifications with state accessors for a current type,
 * scan result, scan type and rescan flag. All methods are abstract except onStepThongTinKHDoneCA,
 * whose empty default lets implementers skip it.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface StepRegisterInformation {
    void onThongTinKhachHangDone(String cusInfoName);

    void onInformationGuardian();

    void onThongTinHopDongDone();

    void onChonGiayToDone(String typePaper);

    void onSetTypeConfirm(String typeConfirm);

    void onReScan(boolean isRescan);

    void onSetResultScanAi(boolean result);

    String getCurrentType();

    void setCurrentType(String currentType);

    boolean getResultScan();

    String getTypeScan();

    boolean isCheckReScan();

    void onPositionValidate(int position, boolean isHasItem);

    default void onStepThongTinKHDoneCA(boolean status) {

    }
}
