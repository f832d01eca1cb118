package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.vietteldiscovery.R;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the pre-order reply for the payment path. On success it opens the payment web view,
 * whose callback completes the registration.
 */
class NItemSeviceFragment_15_1 extends CommonCallback<OmiPreOrderV2Result> {
    final NItemSeviceFragment_15 this$1;

    public NItemSeviceFragment_15_1(NItemSeviceFragment_15 nItemSeviceFragment$15, Activity activity) {
        super(activity);
        this.this$1 = nItemSeviceFragment$15;
    }

    @Override
    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
        super.onSuccess(call, response);
        // When the activity context is gone, nothing runs here, including dismissing the progress
        // dialog.
        if (!Utils.isNullContext(this.this$1.val$activity)) {
            DialogUtils.dismissProgressDialog();
            // Error code 0 is success. Any other code shows the server's message.
            if (response.body().getErrorCode().intValue() == 0) {
                // An empty process or result URL adds a generic error toast. The web view call
                // below runs in either case.
                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                    Toast.makeText(this.this$1.val$activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                }
                UtilsTTC.showWebviewViettelpay(this.this$1.val$activity.getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new NItemSeviceFragment_15_1_1(this));
                return;
            }
            Toast.makeText(this.this$1.val$activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Transport failure: dismisses the progress dialog and shows the generic error while the
     * context exists.
     */
    @Override
    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
        super.onViettelFailure(call);
        if (!Utils.isNullContext(this.this$1.val$activity)) {
            DialogUtils.dismissProgressDialog();
            Toast.makeText(this.this$1.val$activity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }
}
