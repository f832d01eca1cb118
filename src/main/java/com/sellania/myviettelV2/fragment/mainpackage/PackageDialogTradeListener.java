/*
 * Reacts to the choices in an NDialogConfirm trade dialog for one PromotionModel, sending each
 * choice down its own path. The two direct options call checkVtPayState, and normal registration
 * calls regisPromotion with action "1". The point trade option either registers through
 * registerVtfree or explains the missing points. onClickRegisterViettelPay requests the pay
 * methods and a pre-order. The callbacks created here keep this listener so they can reach the
 * activity and the item.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

class PackageDialogTradeListener implements NDialogConfirm.OnDialogTradeViettelId {

    final DetailPackageNewActivity activity;
    final PromotionModel item;
    /**
     * Callback for getListPayMethodPackage; it is supplied by the caller and used only in
     * onClickRegisterViettelPay.
     */
    final CommonCallback callbackListPayMethod;
    /**
     * When false, the point trade path registers without comparing the user's points with the
     * package price.
     */
    final boolean isEnableRegPackagePointMoney;

    public PackageDialogTradeListener(DetailPackageNewActivity activity, PromotionModel item,
            CommonCallback callback, boolean isEnableRegPackagePointMoney) {
        this.activity = activity;
        this.item = item;
        this.callbackListPayMethod = callback;
        this.isEnableRegPackagePointMoney = isEnableRegPackagePointMoney;
    }

    @Override
    public void onClickDirectViettelPay() {
        activity.checkVtPayState(item.getCode(), true, String.valueOf(item.getPrice()));
    }

    @Override
    public void onClickDirectVtFree() {
        // Makes the same call as onClickDirectViettelPay, with the item code, the true flag and
        // the price as a string.
        activity.checkVtPayState(item.getCode(), true, String.valueOf(item.getPrice()));
    }

    @Override
    public void onClickRegisterNormal() {
        activity.regisPromotion(UserModel.loadData(activity).getToken(), item.getCode(), "1", item);
    }

    @Override
    public void onClickRegisterTradeViettelId() {
        // Both values start at 0; pointOfUser is assigned before parsing, so a non-numeric item
        // value keeps the user's points and leaves pointForTradePackage at 0, and any nonnegative
        // balance then takes the registration branch.
        int pointForTradePackage = 0;
        int pointOfUser = 0;
        try {
            pointOfUser = UserModel.loadData(activity).getPointVtId();
            pointForTradePackage = Integer.parseInt(item.getViettelIdPoints());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Uses the minimum from the main activity's settings, or 100 when the instance, its
        // settings result or ScreenHelpers.getSettingModel() is null.
        int minViettelIdPoint = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel() != null ?
                NMainActivity.getInstance().getGetSettingV3Result().getData().getPointMinResult() : 100;
        // points usable for trading are rounded down to a multiple of 100
        int numberPointToTrade = pointOfUser / 100 * 100;
        // Example: with the flag on, 1234 points become 1200. A 1500-point package fails the first
        // test, and 1200 is at least a minimum of 100, so the partial dialog shows 1200 available
        // and 300 missing. With 57 points the value becomes 0, which is below 100, so the plain
        // alert is shown.
        if (!isEnableRegPackagePointMoney || numberPointToTrade >= pointForTradePackage) {
            activity.showProgressDialog(activity);
            // PackageRegisterVtFreeCallback closes the progress dialog opened here on both success
            // and error.
            NetWorkController.registerVtfree(UserModel.loadData(activity).getToken(), item.getCode(), new PackageRegisterVtFreeCallback(this, activity));
        } else if (numberPointToTrade >= minViettelIdPoint) {
            // Passes the tradable points and the shortfall as strings, together with the package
            // code and type 3.
            DialogUtils.showNotEnoughPointDialog(activity, androidx.compose.ui.input.key.StringListHelpers.concat(numberPointToTrade, ""),
                    androidx.compose.ui.input.key.StringListHelpers.concat(pointForTradePackage - numberPointToTrade, ""), item.getCode(), 3);
        } else {
            // The alert is stored on the activity so that PackageBackButtonListener can dismiss
            // it; it has one back button and also closes on an outside touch.
            activity.alertDialogNotEnoughPoint = new EasyDialogBuilder(activity)
                    .appendMargin(20)
                    .appendTittle(activity.getResources().getString(R.string.thong_bao), R.dimen.dimen_16sp, TypefaceNew.getTypefaceSFProTextBold(activity))
                    .appendMargin(22)
                    .appendText(activity.getResources().getString(com.sellania.vietteldiscovery.R.string.message_not_enough_point_to_register), com.taltenix.beeocr.R.dimen.text_size_14sp, true, 6, 16, 16)
                    .appendMargin(24)
                    .appendButton(activity.getResources().getString(R.string.quay_lai), new PackageBackButtonListener(this), 1)
                    .appendMargin(25)
                    .build();
            activity.alertDialogNotEnoughPoint.setCanceledOnTouchOutside(true);
            activity.alertDialogNotEnoughPoint.show();
        }
    }

    @Override
    public void onClickRegisterViettelPay() {
        DialogUtils.showProgressDialog(activity);
        // Starts two requests in a row: the pay method list goes to the caller's callback, and the
        // pre-order goes to PackageOmiPreOrderCallback, which dismisses the activity's progress
        // dialog.
        NetWorkController.getListPayMethodPackage(UserModel.loadData(activity).getToken(), "vtfree", String.valueOf(item.getPrice()), item.getCode(), callbackListPayMethod);
        activity.showProgressDialog(activity);
        PackageOmiPreOrderCallback preOrderCallback = new PackageOmiPreOrderCallback(this, activity);
        // A date model with a non-empty date adds the booking time, the date and the checkChange
        // flag; otherwise the shorter pre-order form is sent.
        if (DetailPackageNewActivity.getDateModel(activity) != null && !StringUtils.isNullOrEmpty(DetailPackageNewActivity.getDateModel(activity).getDate()))
            NetWorkController.omiPreOrderV2(UserModel.loadData(activity).getToken(), item.getTypeViettelpay() + "", item.getCode(), DetailPackageNewActivity.getTimeModel(activity).getBookingTime(), DetailPackageNewActivity.getDateModel(activity).getDate(), DetailPackageNewActivity.getDateModel(activity).getCheckChange(), preOrderCallback);
        else
            NetWorkController.omiPreOrderV2(UserModel.loadData(activity).getToken(), item.getTypeViettelpay() + "", item.getCode(), preOrderCallback);
    }
}
