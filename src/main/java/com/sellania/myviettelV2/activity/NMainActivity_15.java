package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.net.Uri;

import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.user_infor_network.model.ValidateSubscriberTT08Response;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the TT08 subscriber check. When the server asks for a popup, it records how often the
 * popup was shown and offers a button that may open an in-app feature.
 */
class NMainActivity_15 extends CommonCallback<ValidateSubscriberTT08Response> {
    final NMainActivity activity;
    final int count;
    final SharedPref pref;
    final SimpleDateFormat simpleDateFormat;

    public NMainActivity_15(NMainActivity activity, Activity activity2, int i, SharedPref sharedPref, SimpleDateFormat format) {
        super(activity2);
        this.activity = activity;
        this.count = i;
        this.pref = sharedPref;
        this.simpleDateFormat = format;
    }

    // Opens the in-app feature named by a "myviettel://" deep link from the response
    void openDeepLink(ValidateSubscriberTT08Response body) {
        if (!StringUtils.isNullOrEmpty(body.getData().getLink())
                && body.getData().getLink().startsWith("myviettel://")) {
            Uri uri = Uri.parse(body.getData().getLink());
            String host = uri.getHost();
            String code = uri.getQueryParameter("code");
            AppNotificationV3 notification = new AppNotificationV3();
            notification.setType(31);
            notification.setFeatureId(host);
            notification.setCodeDeepLink(code);
            NormalNotificationDialogFragment fragment = new NormalNotificationDialogFragment(this.activity);
            fragment.setAppNotificationV3(notification);
            fragment.switchOfGoToAppFeature(((BaseActivity) this.activity).mToken);
        }
    }

    @Override
    public void onViettelFailure(Call<ValidateSubscriberTT08Response> call) {
        super.onViettelFailure(call);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onViettelSuccess(Call<ValidateSubscriberTT08Response> call, Response<ValidateSubscriberTT08Response> response) {
        super.onViettelSuccess(call, response);
        // The progress dialog is dismissed on both paths before any early return.
        DialogUtils.dismissProgressDialog();
        if (response != null && response.body() != null && !Utils.isNullContext(this.activity)) {
            ValidateSubscriberTT08Response body = response.body();
            // Nothing is counted unless errorCode is 0, data is present and isShowPopup is true.
            if (body.getErrorCode().intValue() != 0 || body.getData() == null || !body.getData().isShowPopup()) {
                return;
            }
            int i = this.count;
            // The date is written only on the first showing (count 0). The count is then stored as
            // count + 1, so 2 becomes 3. Both keys are built from the token by appendPhoneNumber.
            if (i == 0) {
                SharedPref sharedPref = this.pref;
                sharedPref.putString(ActivityCallbackHub.appendPhoneNumber(((BaseActivity) this.activity).mToken, new StringBuilder().append(GEMConstants.KEY_COUNT_TIME_SHOW_UPDATE_TT08)), this.simpleDateFormat.format(new Date()));
            }
            // Written before the dialog opens, so a popup closed without tapping still counts.
            SharedPref sharedPref2 = this.pref;
            sharedPref2.putInt(ActivityCallbackHub.appendPhoneNumber(((BaseActivity) this.activity).mToken, new StringBuilder().append(GEMConstants.KEY_COUNT_SHOW_UPDATE_TT08)), i + 1);
            UiDialogWarning uiDialogWarning = new UiDialogWarning(this.activity, "Thông báo", body.getMessage(), body.getData().getNameButton(), null, () -> openDeepLink(body));
            uiDialogWarning.setShowImagePopup(false);
            uiDialogWarning.createDialog();
            uiDialogWarning.showDialog();
        }
    }
}
