package com.raldania.surveysdk.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the SurveyAPI built for the base URL the host passes in. getSurvey is null until
 * setBaseUrl succeeds; a URL Retrofit rejects (null, malformed, no trailing '/') leaves it null,
 * which the callers report as a bad URL.
 */
public class BaseRequest {
    private static SurveyAPI survey;

    public static void setBaseUrl(String url) {
        try {
            survey = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SurveyAPI.class);
        } catch (RuntimeException e) {
            survey = null;
        }
    }

    public static SurveyAPI getSurvey() {
        return survey;
    }
}
