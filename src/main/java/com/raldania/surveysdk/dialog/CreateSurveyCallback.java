/*
 * Handles the reply to the campaign-survey creation request sent by ConfirmSurveyDialog. A "00"
 * code yields the survey and form ids assigned to it, which go with the dialog's number into a
 * DelayedSurveyFormRequest posted one second later. Any other outcome closes the progress dialog
 * and the invitation. requestSurveyFormForOther sends the form request and passes the reply to
 * SurveyFormForOtherCallback, which reaches the dialog through this callback's dialog field.
 */
package com.raldania.surveysdk.dialog;

import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;
import com.raldania.surveysdk.api.BaseRequest;
import com.raldania.surveysdk.dialogUtils.DialogUtils;
import com.raldania.surveysdk.model.CreateSurveyForOther.ResponseCreateSurveyForOther;
import com.raldania.surveysdk.model.request.GetSurveyFormForOtherRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CreateSurveyCallback implements Callback<ResponseCreateSurveyForOther> {
    /**
     * Held directly so later callbacks can update the dialog's confirm button and open the survey
     * from it.
     */
    final ConfirmSurveyDialog dialog;

    public CreateSurveyCallback(ConfirmSurveyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ResponseCreateSurveyForOther> call, Response<ResponseCreateSurveyForOther> response) {
        if (response.isSuccessful() && response.body() != null) {
            ResponseCreateSurveyForOther responseSurveyFormForOther = response.body();
            if (responseSurveyFormForOther.getErrorCode().equals("00")) {
                String surveyFormId = responseSurveyFormForOther.getSurveyFormId();
                String surveyId = responseSurveyFormForOther.getSurveyId();
                String ISDN = dialog.mIsdn;

                // Waits one second before asking for the form; the Handler uses the looper of the
                // thread that delivers this callback.
                int delay = 1000;

                Handler handler = new Handler();
                Runnable runnable;
                runnable = new DelayedSurveyFormRequest(this, surveyId, surveyFormId, ISDN, 0);
                handler.postDelayed(runnable, delay);
            } else {
                // A non-"00" code re-enables confirm, shows the description, then closes the
                // progress dialog and the invitation.
                if (dialog.btnConfirm != null) {
                    dialog.btnConfirm.setEnabled(true);
                }
                Toast.makeText(dialog.getActivityDialog(), responseSurveyFormForOther.getDescription(), Toast.LENGTH_SHORT).show();
                DialogUtils.dismissProgressDialog();
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        } else {
            // A bad HTTP status or an empty body closes both dialogs without a message and leaves
            // confirm disabled.
            DialogUtils.dismissProgressDialog();
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseCreateSurveyForOther> call, Throwable t) {
        if (dialog.btnConfirm != null) {
            dialog.btnConfirm.setEnabled(true);
        }
        DialogUtils.dismissProgressDialog();
        try {
            dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Serialises the three ids as a JSON body. The reply goes to SurveyFormForOtherCallback, which
     * keeps the same ids to build GetSurveyFormForOtherAPI on success.
     */
    public static void requestSurveyFormForOther(CreateSurveyCallback createSurveyCallback, String surveyId, String surveyFormId, String iSDN) {


        GetSurveyFormForOtherRequest getSurveyFormForOtherRequest = new GetSurveyFormForOtherRequest(
                surveyId, surveyFormId, iSDN);

        String json = new Gson().toJson(getSurveyFormForOtherRequest);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json"));

        BaseRequest.getSurvey().getSurveyFormForOther(requestBody).enqueue(new SurveyFormForOtherCallback(createSurveyCallback, surveyId, surveyFormId, iSDN));
    }

}
