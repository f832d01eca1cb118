/*
 * Click callbacks a customer-info block raises to its host. Implementers supply all behaviour, and
 * three methods carry boolean flags describing the event.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

public interface ICallbackBlockCustomerInfo {

    void clickSearch();

    void clickFullName();

    void clickNapTienThanhToan(boolean isChangePackagePost);

    void clickTraCuoc();

    void clickShowHideTraCuoc();

    void clickNavigation();

    void clickMoChan();

    void showPhoneNumber(boolean needCheckIsRegister);

    void changeTypeAccount(boolean isUpgradeCombo, boolean isChangePackPostToPre);

    void showAccountLink();
}
