package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.vietteldiscovery.R;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to registering the sub service by trading points. On success it updates the
 * point balance, reloads detail and lists, and runs the survey check.
 */
class NItemSeviceFragment_15_2 extends CommonCallback<ViettelidRegisterDataResult> {
    final NItemSeviceFragment_15 this$1;

    public NItemSeviceFragment_15_2(NItemSeviceFragment_15 nItemSeviceFragment$15, Activity activity) {
        super(activity);
        this.this$1 = nItemSeviceFragment$15;
    }

    @Override
    public void onError(Call<ViettelidRegisterDataResult> call) {
        super.onError(call);
        Toast.makeText(getActivity(), this.this$1.this$0.getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
        super.onSuccess(call, response);
        // Error code 0 is success. Other codes fall through to the message toast below.
        if (response.body().getErrorCode().intValue() == 0) {
            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            // Broadcasts the point balance returned by the server so other screens can update it.
            EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
            NItemSeviceFragment.callReloadServiceDetail(this.this$1.this$0, this.this$1.val$activity, null);
            // On this path the dialog is shown without reading the stored flag that the web view
            // path checks.
            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), NItemSeviceFragment.getPref(this.this$1.this$0), this.this$1.this$0.getContext());
            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(NItemSeviceFragment.getTypeService(this.this$1.this$0)));
            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(this.this$1.val$model.getSubServiceCode()));
            SurveyUtils.checkProcessSurveyV1(decoder.decode(6642), getActivity());
            return;
        }
        // A null server message falls back to the generic error string.
        Toast.makeText(getActivity(), response.body().getMessage() == null ? this.this$1.this$0.getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
