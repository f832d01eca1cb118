/*
 * Loads the detail of a document-change request for a phone number, PUK code and shop id, and
 * reports the outcome through two LiveData streams. fetchData posts LOADING and then starts the
 * call through NetWorkController. If the HTTP reply succeeds, has a body and carries error code 0,
 * it posts LOADED and then the data. Any other code shows the server message in a toast and posts
 * ERROR carrying that message. A failed reply or an empty body posts plain ERROR, and a transport
 * failure only shows a toast.
 */
package com.quarefen.myviettel.thaydoigiayto.detail.viewmodel;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailData;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailResponse;
import com.quarefen.myviettel.thaydoigiayto.detail.models.others.StatusNetwork;

import retrofit2.Call;
import retrofit2.Response;

public class DocsDetailViewModel extends ViewModel {
    /**
     * Receives a value only when the server error code is 0; it stays empty while loading and
     * after every failure path.
     */
    private MutableLiveData<DocsDetailData> docsDetailDataMutableLiveData = new MutableLiveData<>();
    /**
     * Holds LOADING, LOADED or ERROR; an ERROR may carry the server message.
     */
    private MutableLiveData<StatusNetwork> networkMutableLiveData = new MutableLiveData<>();

    public void fetchData(Activity context, String phoneNumber, String pukCode, String shopId) {
        // postValue, not setValue, so callers may run fetchData off the main thread; observers
        // still get the value on the main thread.
        networkMutableLiveData.postValue(StatusNetwork.LOADING);
        NetWorkController.getDocsDetail(phoneNumber, pukCode, shopId, new CommonCallback<DocsDetailResponse>(context) {
            @Override
            public void onError(Call<DocsDetailResponse> call) {
                super.onError(call);
                Toast.makeText(context, "Hệ thống đang bận, quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<DocsDetailResponse> call, Response<DocsDetailResponse> response) {
                super.onSuccess(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    // getErrorCode returns a boxed number that is unboxed here; only 0 counts as
                    // success.
                    if (response.body().getErrorCode().intValue() == 0) {
                        getNetworkMutableLiveData().postValue(StatusNetwork.LOADED);
                        getDocsDetailDataMutableLiveData().postValue(response.body().getData());
                    } else {
                        // Appending "" turns a null server message into the text "null" instead of
                        // passing null to makeText.
                        Toast.makeText(context, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
                        getNetworkMutableLiveData().postValue(StatusNetwork.ERROR.setMessage(response.body().getMessage()));
                    }
                } else {
                    // Covers both a non-2xx reply and a 2xx reply with no body; here ERROR goes
                    // out without setMessage.
                    getNetworkMutableLiveData().postValue(StatusNetwork.ERROR);
                }
            }
        });
    }

    public MutableLiveData<DocsDetailData> getDocsDetailDataMutableLiveData() {
        return docsDetailDataMutableLiveData;
    }

    public MutableLiveData<StatusNetwork> getNetworkMutableLiveData() {
        return networkMutableLiveData;
    }
}
