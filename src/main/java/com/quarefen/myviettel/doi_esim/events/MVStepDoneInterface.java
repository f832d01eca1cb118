/*
 * Callbacks that the steps of a multi-step flow use to report progress to their host: finished
 * steps, data saving, changes to the order count, and validation status per position.
 */
package com.quarefen.myviettel.doi_esim.events;

import com.quarefen.myviettel.omnichanel.model.CustomerImage;

import java.util.ArrayList;

public interface MVStepDoneInterface {

    void nextStepEnterInformation();

    void saveDataRealm();

    void onStepVideoCallDone();

    void onStepConfirmTXLL();

    void onStepSignContract();

    void onChangeOrderCount();

    void onStepSignContractDone(ArrayList<CustomerImage> listLinkImageSign);

    void onChangeValidateStepSummaryStep(boolean status);

    void onPositionValidate(int position, boolean status);

}
