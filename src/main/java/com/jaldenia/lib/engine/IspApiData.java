package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * The ISP API exchange of a test (authentication status and time, the API spec, the start and end call responses, the
 * addresses), as the test result keeps, copies and serializes it; its public form is JaldeniaTestIspApi.
 */
class IspApiData {
    @SerializedName("ApiAuthError")
    String ipApiAuthError;
    @SerializedName("ApiAuthTime")
    int apiAuthTime;
    @SerializedName("apiEndResp")
    JaldeniaTestIspApiUrlResp apiEndResp;
    @SerializedName("apiSpec")
    String apiSpec;
    @SerializedName("apiStartResp")
    JaldeniaTestIspApiUrlResp apiStartResp;
    @SerializedName("authStatus")
    String authStatus;
    @SerializedName("authStatusCode")
    int authStatusCode;
    @SerializedName("ipv4")
    String ipv4;
    @SerializedName("ipv6")
    String ipv6;

    public IspApiData() {
    }

    public IspApiData(IspApiData ispApiData) {
        this.ipApiAuthError = ispApiData.ipApiAuthError;
        this.apiAuthTime = ispApiData.apiAuthTime;
        this.apiEndResp = ispApiData.apiEndResp;
        this.apiSpec = ispApiData.apiSpec;
        this.apiStartResp = ispApiData.apiStartResp;
        this.authStatus = ispApiData.authStatus;
        this.authStatusCode = ispApiData.authStatusCode;
        this.ipv4 = ispApiData.ipv4;
        this.ipv6 = ispApiData.ipv6;
    }

    public final synchronized JaldeniaTestIspApi toIspApi() {
        JaldeniaTestIspApi jaldeniaTestIspApi = new JaldeniaTestIspApi();
        jaldeniaTestIspApi.setIpApiAuthError(this.ipApiAuthError);
        jaldeniaTestIspApi.setApiAuthTime(this.apiAuthTime);
        jaldeniaTestIspApi.setApiEndResp(this.apiEndResp);
        jaldeniaTestIspApi.setApiSpec(this.apiSpec);
        jaldeniaTestIspApi.setApiStartResp(this.apiStartResp);
        jaldeniaTestIspApi.setAuthStatus(this.authStatus);
        jaldeniaTestIspApi.setAuthStatusCode(this.authStatusCode);
        jaldeniaTestIspApi.setIpv4(this.ipv4);
        jaldeniaTestIspApi.setIpv6(this.ipv6);
        return jaldeniaTestIspApi;
    }
}
