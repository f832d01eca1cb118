/*
 * Fetches the voucher list for one phone number, limited to today's date, and passes the outcome
 * to a CallBackGetListListener. getListVoucher shows a progress dialog, sends the request, and
 * dismisses the dialog in both the error and the success handler before notifying the listener. A
 * reply is sorted three ways: no body gives onFailConnect, a non-zero error code or missing data
 * gives onGetListFail with the server message, and anything else gives onGetListSuccess with the
 * data. getInstance hands out one shared instance built by the no-argument constructor.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi;

import android.app.Activity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackGetListListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.VoucherResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class CallApiGetListVoucher {
    /**
     * Shared instance for getInstance; it is created on the first call and reused afterwards.
     */
    private static CallApiGetListVoucher getListVoucher;
    private Activity activity;
    private CallBackGetListListener callBack;
    private Voucher codeVoucher;

    public CallApiGetListVoucher(Activity activity, CallBackGetListListener callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Reads the listener at the moment a reply arrives, which lets the anonymous callback below
     * reach the field of the enclosing object.
     */
    public static CallBackGetListListener getCallBack(CallApiGetListVoucher getlistvoucher) {
        return getlistvoucher.callBack;
    }

    public static CallApiGetListVoucher getInstance() {
        if (getListVoucher == null) {
            getListVoucher = new CallApiGetListVoucher();
        }
        return getListVoucher;
    }

    public CallApiGetListVoucher() {
    }

    public Voucher getCodeVoucher() {
        return this.codeVoucher;
    }

    /**
     * The date comes from the device clock in the default time zone, formatted as day-month-year
     * with hyphens.
     */
    public void getListVoucher(String phoneNumber) {
        Date myDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = formatter.format(myDate);
        DialogUtils.showProgressDialog(this.activity);

        // The same date is sent as both the start and the end of the range, so only vouchers for
        // the current day are asked for.
        NetWorkController.getListVoucher(phoneNumber, formattedDate, formattedDate, new CommonCallback<VoucherResult>(this.activity, false) {
            public void onError(Call<VoucherResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                // Each handler checks the listener for null before using it, so an instance
                // without a listener still closes the dialog and then does nothing more.
                if (CallApiGetListVoucher.getCallBack(CallApiGetListVoucher.this) != null) {
                    CallApiGetListVoucher.getCallBack(CallApiGetListVoucher.this).onFailConnect();
                }
            }

            public void onSuccess(Call<VoucherResult> call, Response<VoucherResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                VoucherResult result = response.body();
                if (CallApiGetListVoucher.getCallBack(CallApiGetListVoucher.this) != null) {
                    // The null check on result comes first, so a missing body never reaches
                    // getErrorCode.
                    if (result == null || result.getErrorCode().intValue() != 0 || result.getData() == null) {
                        // With a body, the server's message is shown as a list failure; with no
                        // body at all, the reply is treated like a connection failure.
                        if (result != null) {
                            CallApiGetListVoucher.getCallBack(CallApiGetListVoucher.this).onGetListFail(result.getMessage());
                        } else {
                            CallApiGetListVoucher.getCallBack(CallApiGetListVoucher.this).onFailConnect();
                        }
                    } else {
                        CallApiGetListVoucher.getCallBack(CallApiGetListVoucher.this).onGetListSuccess(result.getData());
                    }
                }
            }
        });
    }

    public void setCodeVoucher(Voucher codeVoucher) {
        this.codeVoucher = codeVoucher;
    }
}
