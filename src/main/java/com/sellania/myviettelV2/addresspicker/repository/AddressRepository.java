/*
 * Wraps the address API service obtained from DomainSwitcher and turns each asynchronous call into
 * one callback value. Each public method enqueues one request. On success, with a non-null body,
 * an error code of 0 and non-null data, it passes that data to the listener. Any other success
 * response, and any failure, gets a fallback instead: an empty list for the two area lookups, a
 * new ConfigNewAddress for the config call, and null for the mapping call. When the service is
 * null, the methods return at once and never call the listener, so callers must not wait on it.
 */
package com.sellania.myviettelV2.addresspicker.repository;

import com.sellania.myviettelV2.addresspicker.api.AddressApiService;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.ConfigNewAddress;
import com.sellania.myviettelV2.addresspicker.model.ConfigNewAddressResponse;
import com.sellania.myviettelV2.addresspicker.model.GetAreaByParentCodeResponse;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaResponse;
import com.sellania.myviettelV2.addresspicker.model.OmiGetAreaByParentCodeResponse;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressRepository {
    /**
     * Fetched once per repository instance, so every dialog that creates its own repository looks
     * up its own client.
     */
    private final AddressApiService api;

    public AddressRepository() {
        this.api = DomainSwitcher.getInstance().getApiClient(AddressApiService.class);
    }

    // api call lấy list tỉnh TP
    public void getAreaByParentCodeV2(String authenText, String parentCode, String typeApp,
                                      String typeLevel, OnCallBackDataListener<List<ProvinceData>> result) {
        // Returns without calling the listener, so a waiting caller gets no result at all.
        if (api == null) {
            return;
        }
        // The request runs asynchronously; the listener is called later from the callback, not
        // before this method returns.
        api.getAreaByParentCodeV2(authenText, parentCode, typeApp, typeLevel).enqueue(new ViettelCallback<GetAreaByParentCodeResponse>() {
            @Override
            public void onViettelSuccess(Call<GetAreaByParentCodeResponse> call, Response<GetAreaByParentCodeResponse> response) {
                // Tinh, TP duoc tra ve
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    // The listener is optional; a null listener just drops the result.
                    if (result != null) {
                        // A rejected or malformed response gives an empty list, the same as an
                        // empty result, so callers cannot tell the two apart.
                        result.onResultListener(new ArrayList<>());
                    }
                    return;
                }
                if (result != null) {
                    result.onResultListener(response.body().getData());
                }
            }

            @Override
            public void onViettelFailure(Call<GetAreaByParentCodeResponse> call) {
                // Tra v ve la list rong
                if (result != null) {
                    // A transport failure is also reported as an empty list rather than as an
                    // error.
                    result.onResultListener(new ArrayList<>());
                }
            }
        });
    }

    // api call lấy Cấu hình địa chỉ
    public void getConfigNewAddress(String token, OnCallBackDataListener<ConfigNewAddress> result) {
        if (api == null) {
            return;
        }

        api.getConfigNewAddress(token).enqueue(new ViettelCallback<ConfigNewAddressResponse>() {
            @Override
            public void onViettelSuccess(Call<ConfigNewAddressResponse> call, Response<ConfigNewAddressResponse> response) {
                // A non-zero error code or missing data falls back to a default-constructed
                // ConfigNewAddress, never to null.
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    if (result != null) {
                        result.onResultListener(new ConfigNewAddress());
                    }
                    return;
                }
                if (result != null) {
                    result.onResultListener(response.body().getData());
                }
            }

            @Override
            public void onViettelFailure(Call<ConfigNewAddressResponse> call) {
                if (result != null) {
                    result.onResultListener(new ConfigNewAddress());
                }
            }
        });
    }

    // api call lấy địa chỉ mapping
    public void mappingArea(String authenText, OnCallBackDataListener<MappingAreaData> result) {
        if (api == null) {
            return;
        }

        api.mappingArea(authenText).enqueue(new ViettelCallback<MappingAreaResponse>() {
            @Override
            public void onViettelSuccess(Call<MappingAreaResponse> call, Response<MappingAreaResponse> response) {
                // Unlike the list lookups, the mapping call reports every failure as null, so its
                // listener must check for null.
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    if (result != null) {
                        result.onResultListener(null);
                    }
                    return;
                }
                if (result != null) {
                    result.onResultListener(response.body().getData());
                }
            }

            @Override
            public void onViettelFailure(Call<MappingAreaResponse> call) {
                if (result != null) {
                    result.onResultListener(null);
                }
            }
        });
    }


    /**
     * Takes only the parent code, with no auth text; an empty parent code is what the dialog sends
     * for the top, province level.
     */
    public void omiGetAreaByParentCode(String parentCode, OnCallBackDataListener<List<ProvinceData>> result) {
        if (api == null) {
            return;
        }
        api.omiGetAreaByParentCode(parentCode).enqueue(new ViettelCallback<OmiGetAreaByParentCodeResponse>() {
            @Override
            public void onViettelSuccess(Call<OmiGetAreaByParentCodeResponse> call, Response<OmiGetAreaByParentCodeResponse> response) {
                // Tinh, TP duoc tra ve
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    if (result != null) {
                        result.onResultListener(new ArrayList<>());
                    }
                    return;
                }
                if (result != null) {
                    result.onResultListener(response.body().getData());
                }
            }

            @Override
            public void onViettelFailure(Call<OmiGetAreaByParentCodeResponse> call) {
                // Tra v ve la list rong
                if (result != null) {
                    // A failure shows up as an empty picker list in the dialog.
                    result.onResultListener(new ArrayList<>());
                }
            }
        });
    }
}
