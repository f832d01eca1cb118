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
 * Pre-order reply handler for the second confirm path. Context checks and toasts use the
 * callback's own activity, while the web view uses the captured activity.
 */
class NItemSeviceFragment_16_1 extends CommonCallback<OmiPreOrderV2Result> {
    final NItemSeviceFragment_16 this$1;

    public NItemSeviceFragment_16_1(NItemSeviceFragment_16 nItemSeviceFragment$16, Activity activity) {
        super(activity);
        this.this$1 = nItemSeviceFragment$16;
    }

    @Override
    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
        super.onSuccess(call, response);
        // When the context is gone, the progress dialog stays and no toast or web view is shown.
        if (!Utils.isNullContext(getActivity())) {
            DialogUtils.dismissProgressDialog();
            // Error code 0 is success. Any other code shows the server's message.
            if (response.body().getErrorCode().intValue() == 0) {
                // An empty process or result URL adds a generic error toast. The web view call
                // below runs in either case.
                if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                    Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                }
                UtilsTTC.showWebviewViettelpay(this.this$1.val$activity.getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new NItemSeviceFragment_16_1_1(this));
                return;
            }
            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
        // Transport failure: dismisses progress and shows the generic error while the context
        // exists.
        super.onViettelFailure(call);
        if (!Utils.isNullContext(getActivity())) {
            DialogUtils.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }
}
