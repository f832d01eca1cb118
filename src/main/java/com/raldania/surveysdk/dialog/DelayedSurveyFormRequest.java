package com.raldania.surveysdk.dialog;

/**
 * Loads a created survey's form once the delay has passed. Kind 0 goes through the
 * CreateSurveyCallback that got the ids, any other kind through the ConfirmSurveyDialog.
 */
final class DelayedSurveyFormRequest implements Runnable {
    private final Object owner;
    private final String surveyId;
    private final String surveyFormId;
    private final String isdn;
    private final int kind;

    DelayedSurveyFormRequest(Object owner, String surveyId, String surveyFormId, String isdn, int kind) {
        this.owner = owner;
        this.surveyId = surveyId;
        this.surveyFormId = surveyFormId;
        this.isdn = isdn;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            CreateSurveyCallback.requestSurveyFormForOther((CreateSurveyCallback) owner, surveyId, surveyFormId, isdn);
        } else {
            ConfirmSurveyDialog.fetchSurveyFormForOther((ConfirmSurveyDialog) owner, surveyId, surveyFormId, isdn);
        }
    }
}
