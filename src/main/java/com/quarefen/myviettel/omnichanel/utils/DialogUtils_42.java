package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPreToPosResult;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the pre-to-POS order detail response. Each special error code shows its own dialog and
 * returns, and only code 0 with data reaches the order lookup at the end.
 */
class DialogUtils_42 extends CommonCallback<OrderDetailPreToPosResult> {
    final FragmentActivity val$activityBase;

    public DialogUtils_42(Activity activity, FragmentActivity fragmentActivity) {
        super(activity);
        this.val$activityBase = fragmentActivity;
    }

    @Override
    public void onError(Call<OrderDetailPreToPosResult> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        Toast.showToast(getActivity(), R.string.error_fail_default);
    }

    @Override
    public void onSuccess(Call<OrderDetailPreToPosResult> call, Response<OrderDetailPreToPosResult> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // Code 5 returns before DialogUtils.setMobileMoneyBalance is called, so it is the only path that skips it. An
        // empty message falls back to "Chi tiết".
        if (response.body().getErrorCode().intValue() == 5) {
            String message = response.body().getMessage().isEmpty() ? "Chi tiết" : response.body().getMessage();
            NDialogConfirm dialogConfirm = new NDialogConfirm(this.val$activityBase, message, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                }
            });
            dialogConfirm.setTitle("Thông báo");
            dialogConfirm.show();
            return;
        }
        // This runs for every code except 5. It passes an empty string when data is null.
        if (response.body().getData() != null) {
            DialogUtils.setMobileMoneyBalance(response.body().getData().getMobileMoneyBalance());
        } else {
            DialogUtils.setMobileMoneyBalance("");
        }
        if (response.body().getErrorCode().intValue() == 8) {
            // The dialog is handed to DialogUtils.setDialog and then shown and dismissed through
            // DialogUtils.getDialog(). A button therefore dismisses whatever getDialog() returns at
            // click time.
            DialogUtils.setDialog(new EasyDialogBuilder(this.val$activityBase).appendMargin(47).appendTextBold("Thông báo", com.taltenix.beeocr.R.dimen.text_size_16sp, Typeface.DEFAULT, com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(26).appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.sellania.myviettel.R.color.defaute_text_thongbao).appendMargin(26).appendButton(getActivity().getString(com.sellania.myviettel.R.string.btn_rechange), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                @Override
                public void onClick(int pos) {
                    AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                    appNotificationV3.setType(31);
                    appNotificationV3.setFeatureId("nap_tien");
                    appNotificationV3.setCheckHideViewAdvanceMoney(true);
                    // NMainActivity is tried before MainActivity. If neither instance exists,
                    // nothing navigates, but the dialog is still dismissed.
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().goToDetailAppFeature(appNotificationV3);
                    } else if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().goToDetailAppFeature(appNotificationV3);
                    }
                    DialogUtils.getDialog().dismiss();
                }
            }, 0).appendMargin(26).build());
            DialogUtils.getDialog().show();
            return;
        }
        if (response.body().getErrorCode().intValue() == 9) {
            DialogUtils.setDialog(new EasyDialogBuilder(this.val$activityBase).appendMargin(32).appendTextBold("Thông báo", com.taltenix.beeocr.R.dimen.text_size_16sp, Typeface.DEFAULT, com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.sellania.myviettel.R.color.defaute_text_thongbao).appendMargin(24).appendButton(getActivity().getString(R.string.v4_button_continue), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                @Override
                public void onClick(int pos) {
                    // Null data falls back to a new ConfigIntegrateNFC. This path passes false and
                    // 9 to K, unlike the fallback path below.
                    ConfigIntegrateNFC configNFC = response.body().getData() != null ? response.body().getData().getConfigIntegrateNFC() : new ConfigIntegrateNFC();
                    DialogUtils.openPreToPos(DialogUtils_42.this.val$activityBase, UserModel.loadData(DialogUtils_42.this.val$activityBase).getPhoneNumber(), false, 9, configNFC);
                    DialogUtils.getDialog().dismiss();
                }
            }, 0).appendMargin(24).build());
            DialogUtils.getDialog().show();
            return;
        }
        if (response.body().getErrorCode().intValue() == 100) {
            // Only code 100 adds the error icon and the italic hint message.
            DialogUtils.setDialog(new EasyDialogBuilder(this.val$activityBase).appendMargin(30).appendImage(com.sellania.myviettel.R.drawable.ic_error, 80, 80).appendMargin(26).appendTextBold("Thông báo", com.taltenix.beeocr.R.dimen.text_size_16sp, Typeface.DEFAULT, com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(26).appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.sellania.myviettel.R.color.color_727272).appendMargin(26).appendTextItalic(response.body().getHintMessage(), com.sellania.myviettel.R.dimen.text_size_12sp, Typeface.DEFAULT, com.sellania.myviettel.R.color.color_727272).appendMargin(26).appendButton("Đồng ý", ViewFactory.ButtonStatus.Active, index -> DialogUtils.getDialog().dismiss(), 200).appendMargin(26).build());
            DialogUtils.getDialog().show();
            return;
        }
        if (response.body().getErrorCode().intValue() == 15) {
            DialogUtils.setDialog(new EasyDialogBuilder(this.val$activityBase).appendMargin(32).appendTextBold("Thông báo", com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), com.sellania.myviettel.R.color.text_chua_du_tuoi).appendMargin(24).appendButton(getActivity().getString(com.sellania.myviettel.R.string.btn_close), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                @Override
                public void onClick(int pos) {
                    DialogUtils.getDialog().dismiss();
                }
            }, 0).appendMargin(24).setOnClickListenerCloseButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getDialog().dismiss();
                }
            }).build());
            DialogUtils.getDialog().show();
            return;
        }
        // Code 0 without data falls through here together with every unhandled code. Of those,
        // only 99 is shown as a toast.
        if (response.body().getErrorCode().intValue() != 0 || response.body().getData() == null) {
            if (response.body().getErrorCode().intValue() == 99) {
                Toast.showToast(getActivity(), response.body().getMessage());
                return;
            } else {
                // Every other code goes to openPreToPos with true and 1000, with the same empty
                // ConfigIntegrateNFC fallback when data is null.
                DialogUtils.openPreToPos(this.val$activityBase, UserModel.loadData(this.val$activityBase).getPhoneNumber(), true, 1000, response.body().getData() != null ? response.body().getData().getConfigIntegrateNFC() : new ConfigIntegrateNFC());
                return;
            }
        }
        ADJustUtil.pushTrackingEvent("au9re5");
        // Reached only with code 0 and non-null data. getOrderDetailModel() is dereferenced with
        // no null check.
        DialogUtils.findDetailTaskSingle(this.val$activityBase, response.body().getData().getOrderDetailModel().getOrderCode(), "", "");
    }
}
