/*
 * Retrofit declarations of four form-encoded POST endpoints used by the address picker. Each
 * method sends its arguments as form fields and returns a Call for the typed response body. Paths
 * are relative to the Retrofit base URL.
 */
package com.sellania.myviettelV2.addresspicker.api;

import com.sellania.myviettelV2.addresspicker.model.ConfigNewAddressResponse;
import com.sellania.myviettelV2.addresspicker.model.GetAreaByParentCodeResponse;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaResponse;
import com.sellania.myviettelV2.addresspicker.model.OmiGetAreaByParentCodeResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressApiService {

    /**
     * Takes one parent code and returns the child areas under it.
     */
    @FormUrlEncoded
    @POST("omiGetAreaByParentCode")
    Call<OmiGetAreaByParentCodeResponse> omiGetAreaByParentCode(
            @Field("parent_code") String parent_code
    );

    /**
     * Sends all four values as strings, isNew included.
     */
    @FormUrlEncoded
    @POST("getAreaByParentCodeV2")
    Call<GetAreaByParentCodeResponse> getAreaByParentCodeV2(
            @Field("province") String province,
            @Field("district") String district,
            @Field("precinct") String precinct,
            @Field("isNew") String isNew
    );

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigNewAddressResponse> getConfigNewAddress(
            @Field("key") String key
    );

    /**
     * The Java parameter is named streetBlock, but it is sent as the form field areaCode.
     */
    @FormUrlEncoded
    @POST("mappingArea")
    Call<MappingAreaResponse> mappingArea(
            @Field("areaCode") String streetBlock
    );
}
