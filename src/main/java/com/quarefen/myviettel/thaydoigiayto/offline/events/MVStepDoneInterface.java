/*
 * Declares the callbacks through which a step reports order-count changes and the validation
 * result for each position.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.events;

public interface MVStepDoneInterface {

    void onChangeOrderCount();

    void onChangeValidateStepSummaryStep(boolean isNotValidate);

    void onPositionValidate(int position, boolean validate);

}
