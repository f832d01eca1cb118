package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Points-trade reply for the second confirm path. It matches the first path except that no survey
 * check follows success.
 */
class NItemSeviceFragment_16_2 extends CommonCallback<ViettelidRegisterDataResult> {
    final NItemSeviceFragment_16 this$1;

    public NItemSeviceFragment_16_2(NItemSeviceFragment_16 nItemSeviceFragment$16, Activity activity) {
        super(activity);
        this.this$1 = nItemSeviceFragment$16;
    }

    /**
     * Shows the generic error after the base class has handled the failure.
     */
    @Override
    public void onError(Call<ViettelidRegisterDataResult> call) {
        super.onError(call);
        Toast.makeText(getActivity(), this.this$1.this$0.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
        super.onSuccess(call, response);
        // Error code 0 is success. Other codes show the server message, or the generic error
        // string when that message is null.
        if (response.body().getErrorCode().intValue() == 0) {
            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            // Broadcasts the point balance returned by the server.
            EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
            NItemSeviceFragment.callReloadServiceDetail(this.this$1.this$0, this.this$1.val$activity, null);
            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), NItemSeviceFragment.getPref(this.this$1.this$0), this.this$1.this$0.getContext());
            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(NItemSeviceFragment.getTypeService(this.this$1.this$0)));
            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(this.this$1.val$model.getSubServiceCode()));
            return;
        }
        Toast.makeText(getActivity(), response.body().getMessage() == null ? this.this$1.this$0.getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
