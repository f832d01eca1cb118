package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.content.Intent;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the order-list request. It looks for an unfinished pre/post-paid SIM order and
 * offers to resume it in a dialog.
 */
class FragmentHomeNew_14 extends CommonCallback<ListOrderResult> {
    final  FragmentHomeNew this$0;

    public FragmentHomeNew_14(FragmentHomeNew homeFragment, Activity activity) {
        super(activity);
        this.this$0 = homeFragment;
    }

    @Override
    public void onError(Call<ListOrderResult> call) {
        super.onError(call);
    }

    @Override
    public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
        super.onSuccess(call, response);
        // Only error code 0 is handled. Any other code leaves the stored order and the dialog as
        // they were.
        if (response.body().getErrorCode() == 0) {
            // Remember the first pre/post-paid order still waiting for an info check
            for (OrderModel order : response.body().getData()) {
                if ((order.getType() == Constant.OrderType.PRE.getValue() || order.getType() == Constant.OrderType.POS.getValue())
                        && order.getBpState().equals("waitCheckOrderInfo")) {
                    FragmentHomeNew.setUndoneOrderBuySim(this.this$0, order);
                    break;
                }
            }

            // The loop only sets this field and never clears it, so a value already held on the
            // fragment also leads into this branch.
            if (FragmentHomeNew.getUndoneOrderBuySim(this.this$0) != null) {
                FragmentHomeNew.setDialogUndoneOrderSim(this.this$0, (new EasyDialogBuilder(this.getActivity())).appendMargin(26).appendTittle(this.this$0.getResources().getString(R.string.thong_bao)).appendMargin(26).appendText(String.format(this.this$0.getResources().getString(com.sellania.vietteldiscovery.R.string.thong_bao_undone_order_code), FragmentHomeNew.getUndoneOrderBuySim(this.this$0).getIsdn())).appendMargin(26).appendButton(this.this$0.getResources().getString(R.string.dong_y), new MultiCallbackListener(this,2), 0).appendMargin(16).build());
                // Touching outside cannot close the dialog. Only its button closes it, through
                // runOnSuccessAction.
                FragmentHomeNew.getDialogUndoneOrderSim(this.this$0).setCanceledOnTouchOutside(false);
                FragmentHomeNew.getDialogUndoneOrderSim(this.this$0).show();
            } else {
                // No waiting order was found, so the saved undone order code is cleared.
                UserModel.clearUndoneSimSoOrderCode(this.getActivity());
            }
        }

    }

    /**
     * Index 0 opens the video call for the stored order. Every index, 0 included, then dismisses
     * the dialog.
     */
    private void runOnSuccessAction(int buttonIndex) {
        Intent intent;
        if (buttonIndex == 0) {
            intent = new Intent(this.getActivity(), VideoCallActivity.class);
            intent.putExtra("orderCode", FragmentHomeNew.getUndoneOrderBuySim(this.this$0).getOrderCode());
            intent.putExtra("from_screen", "mua_sim");
            this.getActivity().startActivity(intent);
        }

        // The isShowing check means dismiss is only called on a dialog that is still visible.
        if (FragmentHomeNew.getDialogUndoneOrderSim(this.this$0).isShowing()) {
            FragmentHomeNew.getDialogUndoneOrderSim(this.this$0).dismiss();
        }

    }

    // Entry point for the dialog button listener
    public static void invokeOnSuccessLambda(FragmentHomeNew_14 callback, int buttonIndex) {
        callback.runOnSuccessAction(buttonIndex);
    }
}
