/*
 * Callback contract with one position-validation hook and three step-completion hooks, all
 * abstract, so every implementer must supply each.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface CheckStepRegAtStore {

    void onPositionValidate(int position, boolean isHasItem);

    void onStepTypeContractDone();
    void onStepCustomerInfoDone();
    void onStepOrderInfoDone();
}
