/*
 * Wraps the face-biometric verification requests for a screen and turns each server reply into a
 * call on one of two caller-supplied listeners. checkBiometricFaceData holds the check result, and
 * its trace id is read and sent by the compare, scan, NFC, update and BCA requests. None of the
 * methods here writes that LiveData, so it must be filled from outside, for example with the data
 * checkBiometricFace delivers. Until then those requests go out with a null trace id. Every reply
 * path closes the shared progress dialog from DialogUtils before notifying a listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyFaceBiometricsViewModel
  extends BaseViewModel
{
  /**
   * Starts as null, which every reader treats the same as having no trace id.
   */
  public MutableLiveData<CheckBiometricFaceData> checkBiometricFaceData = new MutableLiveData<>(null);
  public MutableLiveData<String> customerNFCData = new MutableLiveData<>(null);
  
  public VerifyFaceBiometricsViewModel(@NonNull Application application)
  {
    super(application);
  }
  
  /**
   * Asks the server to compare faces for the current trace. An error code of 0 passes the server
   * message to result, and anything else passes a message to error.
   */
  public void biometricFaceCompareFace(final Activity activity, final CallBackListener<String> result, final CallBackListener<String> error)
  {
    // A null activity returns without calling either listener, so the caller never hears back. The
    // same holds for every request method below.
    if (activity == null) {
      return;
    }
    // The activity is passed as both arguments to the token loader.
    String token = DialogWindowHelper.loadToken(activity, activity);
    MutableLiveData<CheckBiometricFaceData> faceData = this.checkBiometricFaceData;
    String traceId;
    // Falls back to a null trace id when the LiveData holds nothing yet.
    if ((faceData != null) && (faceData.getValue() != null)) {
      traceId = this.checkBiometricFaceData.getValue().getTraceId();
    } else {
      traceId = null;
    }
    NetWorkController.biometricFaceCompareFace(token, traceId, new ViettelCallback<SimpleResult>(activity)
    {
      @Override
      public void onViettelFailure(Call<SimpleResult> call)
      {
        // Closes a progress dialog that this method never opens. Among the methods here, only
        // validateInfoBCA opens one itself.
        DialogUtils.dismissProgressDialog();
        if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
      
      @Override
      public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if ((response != null) && (response.body() != null))
        {
          if (response.body().getErrorCode().intValue() == 0)
          {
            if (result != null) {
              result.onResultListener(response.body().getMessage());
            }
          }
          else if (error != null) {
            error.onResultListener(response.body().getMessage());
          }
        }
        else if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
    });
  }
  
  /**
   * Requests an AI face scan and delivers the scan data object, not just a message, to result.
   */
  public void biometricFaceScanByAI(final Activity activity, final CallBackListener<ScanApiV6Result.Data> result, final CallBackListener<String> error)
  {
    if (activity == null) {
      return;
    }
    String token = DialogWindowHelper.loadToken(activity, activity);
    MutableLiveData<CheckBiometricFaceData> faceData = this.checkBiometricFaceData;
    String traceId;
    if ((faceData != null) && (faceData.getValue() != null)) {
      traceId = this.checkBiometricFaceData.getValue().getTraceId();
    } else {
      traceId = null;
    }
    NetWorkController.biometricFaceScanByAI(token, traceId, new ViettelCallback<ScanApiV6Result>(activity)
    {
      @Override
      public void onViettelFailure(Call<ScanApiV6Result> call)
      {
        DialogUtils.dismissProgressDialog();
        if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
      
      @Override
      public void onViettelSuccess(Call<ScanApiV6Result> call, Response<ScanApiV6Result> response)
      {
        DialogUtils.dismissProgressDialog();
        if ((response != null) && (response.body() != null))
        {
          // Success needs three things: error code 0, non-null data and non-null customer info.
          // For example, code 0 with data whose customer info is null goes to error with the
          // server's message.
          if ((response.body().getErrorCode().intValue() == 0) && (response.body().getData() != null) && (response.body().getData().getCustomerInfo() != null))
          {
            if (result != null) {
              result.onResultListener(response.body().getData());
            }
          }
          else if (error != null) {
            error.onResultListener(response.body().getMessage());
          }
        }
        else if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
    });
  }
  
  /**
   * Fetches the biometric check result, which carries the trace id used by the later requests.
   */
  public void checkBiometricFace(final Activity activity, final CallBackListener<CheckBiometricFaceData> result, final CallBackListener<CheckBiometricFaceResponse> error)
  {
    if (activity == null) {
      return;
    }
    // No trace id is sent here, unlike the other requests.
    NetWorkController.checkBiometricFace(DialogWindowHelper.loadToken(activity, activity), new ViettelCallback<CheckBiometricFaceResponse>(activity)
    {
      @Override
      public void onViettelFailure(Call<CheckBiometricFaceResponse> call)
      {
        DialogUtils.dismissProgressDialog();
        if (error != null) {
          // A transport failure reports null, while a server rejection passes the whole response
          // body. Callers can tell the two apart and read the error code or message themselves.
          error.onResultListener(null);
        }
      }
      
      @Override
      public void onViettelSuccess(Call<CheckBiometricFaceResponse> call, Response<CheckBiometricFaceResponse> response)
      {
        DialogUtils.dismissProgressDialog();
        if ((response != null) && (response.body() != null))
        {
          if ((response.body().getErrorCode().intValue() == 0) && (response.body().getData() != null))
          {
            if (result != null) {
              result.onResultListener(response.body().getData());
            }
          }
          else if (error != null) {
            error.onResultListener(response.body());
          }
        }
        else if (error != null) {
          error.onResultListener(null);
        }
      }
    });
  }
  
  /**
   * Submits NFC card data and its type unchanged along with the trace id. Unlike the face
   * requests, it replies through CommonCallback.
   */
  public void checkDataNFC(final Activity activity, String nfcData, int nfcType, final CallBackListener<String> result, final CallBackListener<String> error)
  {
    if (activity == null) {
      return;
    }
    String token = DialogWindowHelper.loadToken(activity, activity);
    MutableLiveData<CheckBiometricFaceData> faceData = this.checkBiometricFaceData;
    String traceId;
    if ((faceData != null) && (faceData.getValue() != null)) {
      traceId = this.checkBiometricFaceData.getValue().getTraceId();
    } else {
      traceId = null;
    }
    NetWorkController.checkDataNFC(token, nfcData, nfcType, traceId, new CommonCallback<SimpleResult>(activity)
    {
      @Override
      public void onViettelFailure(Call<SimpleResult> call)
      {
        DialogUtils.dismissProgressDialog();
        if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
      
      @Override
      public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if ((response != null) && (response.body() != null))
        {
          if (response.body().getErrorCode().intValue() == 0)
          {
            if (result != null) {
              result.onResultListener(response.body().getMessage());
            }
          }
          else if (error != null) {
            error.onResultListener(response.body().getMessage());
          }
        }
        else if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
    });
  }
  
  /**
   * Asks the server to update the stored face biometric data for the current trace. Success and
   * failure follow the same error-code-0 rule as the compare request.
   */
  public void updateDataBiometricFace(final Activity activity, final CallBackListener<String> result, final CallBackListener<String> error)
  {
    if (activity == null) {
      return;
    }
    String token = DialogWindowHelper.loadToken(activity, activity);
    MutableLiveData<CheckBiometricFaceData> faceData = this.checkBiometricFaceData;
    String traceId;
    if ((faceData != null) && (faceData.getValue() != null)) {
      traceId = this.checkBiometricFaceData.getValue().getTraceId();
    } else {
      traceId = null;
    }
    NetWorkController.updateDataBiometricFace(token, traceId, new ViettelCallback<SimpleResult>(activity)
    {
      @Override
      public void onViettelFailure(Call<SimpleResult> call)
      {
        DialogUtils.dismissProgressDialog();
        if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
      
      @Override
      public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response)
      {
        DialogUtils.dismissProgressDialog();
        if ((response != null) && (response.body() != null))
        {
          if (response.body().getErrorCode().intValue() == 0)
          {
            if (result != null) {
              result.onResultListener(response.body().getMessage());
            }
          }
          else if (error != null) {
            error.onResultListener(response.body().getMessage());
          }
        }
        else if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
    });
  }
  
  /**
   * Validates identity information and reports through the same listener pair. Unlike the other
   * requests, it opens the progress dialog itself, before loading the stored user.
   */
  public void validateInfoBCA(final Activity activity, String idNo, int idType, String idInfo, String extraInfo, final CallBackListener<String> result, final CallBackListener<String> error)
  {
    if (activity == null) {
      return;
    }
    DialogUtils.showProgressDialog(activity);
    // Reads the phone number from the saved user and sends it in two argument positions of the
    // request.
    String phoneNumber = UserModel.loadData(activity).getPhoneNumber();
    MutableLiveData<CheckBiometricFaceData> faceData = this.checkBiometricFaceData;
    String traceId;
    if ((faceData != null) && (faceData.getValue() != null)) {
      traceId = this.checkBiometricFaceData.getValue().getTraceId();
    } else {
      traceId = null;
    }
    NetWorkController.validateInfoBCAV2(idNo, phoneNumber, idType, idInfo, phoneNumber, traceId, extraInfo, new CommonCallback<ValidateInfoResponse>(activity)
    {
      @Override
      public void onViettelFailure(Call<ValidateInfoResponse> call)
      {
        DialogUtils.dismissProgressDialog();
        if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
      
      @Override
      public void onViettelSuccess(Call<ValidateInfoResponse> call, Response<ValidateInfoResponse> response)
      {
        DialogUtils.dismissProgressDialog();
        if ((response != null) && (response.body() != null))
        {
          // Code 0 alone is not enough; the reply must also have isContinue equal to 1. For
          // example, code 0 with isContinue 0 goes to error with the server's message.
          if ((response.body().getErrorCode().intValue() == 0) && (response.body().getIsContinue() == 1))
          {
            if (result != null) {
              result.onResultListener(response.body().getMessage());
            }
          }
          else if (error != null) {
            error.onResultListener(response.body().getMessage());
          }
        }
        else if (error != null) {
          error.onResultListener(activity.getString(R.string.error_fail_default));
        }
      }
    });
  }
}
