package com.raldania.surveysdk.api;

import com.raldania.surveysdk.model.AddIsdnToSurveyIsdnBlacklistCampaign.ResponseAddIsdnToSurveyIsdnBlacklistCampaign;
import com.raldania.surveysdk.model.CheckIsdnSurveyCampaign.ResponseCheckIsdnSurveyCampaign;
import com.raldania.surveysdk.model.ConfigPopupResponse;
import com.raldania.surveysdk.model.CreateSurveyForOther.ResponseCreateSurveyForOther;
import com.raldania.surveysdk.model.SurveyFormForOther.ResponseSurveyFormForOther;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The survey service. Every call posts a JSON body the caller has already built with Gson.
 */
public interface SurveyAPI {

    @POST("findUnitTypeByTypeAndCode")
    Call<ConfigPopupResponse> findUnitTypeByTypeAndCode(@Body RequestBody body);

    @POST("checkIsdnSurveyCampaign")
    Call<ResponseCheckIsdnSurveyCampaign> checkIsdnSurveyCampaign(@Body RequestBody body);

    @POST("createSurveyForCampaign")
    Call<ResponseCreateSurveyForOther> createSurveyForCampaign(@Body RequestBody body);

    @POST("createSurveyForOther")
    Call<ResponseCreateSurveyForOther> createSurveyForOther(@Body RequestBody body);

    @POST("getSurveyFormForOther")
    Call<ResponseSurveyFormForOther> getSurveyFormForOther(@Body RequestBody body);

    @POST("updateSurveyCustomerAnswerForOther")
    Call<ResponseCreateSurveyForOther> updateSurveyCustomerAnswerForOther(@Body RequestBody body);

    @POST("addIsdnToSurveyIsdnBlacklistCampaignV2")
    Call<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> addIsdnToSurveyIsdnBlacklistCampaignV2(@Body RequestBody body);

    @POST("addIsdnToSurveyLogCancelPopup")
    Call<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> addIsdnToSurveyLogCancelPopup(@Body RequestBody body);
}
