/*
 * Hosts the update-info flow. It reads an order code, an order type, a profile flag and an
 * optional serialized order from the launching Intent, then builds an UpdateInfoPresenter and
 * returns its fragment as the first screen. Once setNeedRefreshInProfile(true) has been called,
 * finish() reports RESULT_OK with a boolean extra to the caller.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class UpdateInfoActivity extends ViettelBaseActivity {
    public static final String KEY_UPDATE_INFO_CALL = "KEY_UPDATE_INFO_CALL";
    public static final String STANDARDIZED = "STANDARDIZED";
    public static final String KEY_MSISDN_UPDATE_INFOR = "msisdn_update_infor";
    public static final String KEY_USER_INFO_ORDER_CODE = "KEY_USER_INFO_ORDER_CODE";

    public boolean isNeedRefreshInProfile = false;

    @Override
    public void finish() {
        // setResult must run before super.finish() for the caller to receive it. When the flag is
        // false nothing is set, and the caller gets the default RESULT_CANCELED.
        if (isNeedRefreshInProfile) {
            Intent intent = new Intent();
            intent.putExtra(ngun.fwxn(13283), true);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        UpdateInfoResult.UpdateInfoOrder updateInfoOrder = (UpdateInfoResult.UpdateInfoOrder) getIntent().getSerializableExtra(ngun.fwxn(13284));
        // An order object without an inner order gets an empty UpdateInfoModel, so later reads of
        // getOrder() do not return null.
        if (null != updateInfoOrder && updateInfoOrder.getOrder() == null) {
            updateInfoOrder.setOrder(new UpdateInfoModel());
        }
        String orderCode = getIntent().getStringExtra(ngun.fwxn(13285));
        boolean isFromProfile = getIntent().getBooleanExtra(ngun.fwxn(13286), false);
        String orderType = getIntent().getStringExtra(ngun.fwxn(13287));
        // A non-empty order code takes precedence: the presenter loads that order, and any order
        // object in the Intent is ignored.
        if (orderCode != null && !orderCode.isEmpty()) {
            return (ViewFragment) new UpdateInfoPresenter(this, isFromProfile).setOrderCode(orderCode, orderType).getFragment();
        }else {
            // null -> khong truyen orderCode
            if (null == updateInfoOrder) {
                finish();
            }
            // This path forces the presenter's profile flag to true, whatever the Intent's boolean
            // extra said.
            return (ViewFragment) new UpdateInfoPresenter(this, isFromProfile).setUpdateInfoOrder(updateInfoOrder).setIsFromProfile(true).getFragment();
        }
    }

    public void setNeedRefreshInProfile(boolean needRefreshInProfile) {
        isNeedRefreshInProfile = needRefreshInProfile;
    }
}
