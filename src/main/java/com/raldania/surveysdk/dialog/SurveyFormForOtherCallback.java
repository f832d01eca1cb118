/*
 * Receives the form for a survey that CreateSurveyCallback has just created and forwards it to the
 * same ConfirmSurveyDialog. On the success code it records the request ids as a
 * GetSurveyFormForOtherAPI and then calls goToSurVeyDialog. On an error code or a failure it
 * re-enables confirm, closes the progress dialog and dismisses the invitation. A bad HTTP status
 * or an empty body only closes the two dialogs.
 */
package com.raldania.surveysdk.dialog;

import android.widget.Toast;

import com.raldania.surveysdk.api.GetSurveyFormForOtherAPI;
import com.raldania.surveysdk.dialogUtils.DialogUtils;
import com.raldania.surveysdk.model.SurveyFormForOther.ResponseSurveyFormForOther;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SurveyFormForOtherCallback implements Callback<ResponseSurveyFormForOther> {

    /**
     * The ids come from the request rather than the response, and are reused to build
     * GetSurveyFormForOtherAPI.
     */
    final CreateSurveyCallback createSurveyCallback;
    final String surveyId;
    final String surveyFormId;
    final String iSDN;

    public SurveyFormForOtherCallback(CreateSurveyCallback createSurveyCallback, String surveyId, String surveyFormId, String iSDN) {
        this.createSurveyCallback = createSurveyCallback;
        this.surveyId = surveyId;
        this.surveyFormId = surveyFormId;
        this.iSDN = iSDN;
    }

    @Override
    public void onResponse(Call<ResponseSurveyFormForOther> call, Response<ResponseSurveyFormForOther> response) {
        if (response.isSuccessful() && response.body() != null) {
            ResponseSurveyFormForOther responseSurveyFormForOther = response.body();
            // The assignment must come before goToSurVeyDialog, which puts
            // getSurveyFormForOtherAPI into the survey dialog's arguments.
            if (responseSurveyFormForOther.getErrorcode().equals(Decoder.decode(6897))) {
                createSurveyCallback.dialog.getSurveyFormForOtherAPI = new GetSurveyFormForOtherAPI(surveyId, surveyFormId, iSDN);
                createSurveyCallback.dialog.goToSurVeyDialog(responseSurveyFormForOther);
            } else {
                if ( createSurveyCallback.dialog.btnConfirm != null) {
                     createSurveyCallback.dialog.btnConfirm.setEnabled(true);
                }
                Toast.makeText(createSurveyCallback.dialog.getActivityDialog(), responseSurveyFormForOther.getDescription(), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
                try {
                    createSurveyCallback.dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        } else {
            DialogUtils.dismissProgressDialog();
            try {
                 createSurveyCallback.dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseSurveyFormForOther> call, Throwable t) {
        // Re-enabled before dismissing, in line with the error-code branch above.
        if ( createSurveyCallback.dialog.btnConfirm != null) {
             createSurveyCallback.dialog.btnConfirm.setEnabled(true);
        }
        DialogUtils.dismissProgressDialog();
        try {
             createSurveyCallback.dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
