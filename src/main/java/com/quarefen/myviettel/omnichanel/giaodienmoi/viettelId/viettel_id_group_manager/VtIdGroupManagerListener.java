/*
 * One object answers five different callbacks for the group-manager fragment: OTP failure, OTP
 * submission, a tap on a suggested account, edit-text changes and popup button clicks. Each is
 * forwarded to a static method on the fragment it holds. The integer code matters only for button
 * clicks, where it chooses between the success and failure handlers. Both fields are final, so a
 * listener is built with a fixed code for each use.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import com.obtevo.CustomEditTextRadius;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.adapter.VtIdSuggestAccountAdapter;

public final class VtIdGroupManagerListener
        implements FollowVerifyOtpWithFeature.CallbackFeatureIfNeed,
        FollowVerifyOtpWithFeature.SubmitOTP,
        VtIdSuggestAccountAdapter.OpenAddListener,
        CustomEditTextRadius.OnTextChangeListener,
        InterfaceContract.Button {
    /**
     * Selects the onClick branch: 4 routes to the success handler, and any other value routes to
     * the failure handler.
     */
    public final int code;
    public final VtIdGroupManagerFragment fragment;

    public VtIdGroupManagerListener(VtIdGroupManagerFragment vtIdGroupManagerFragment, int i) {
        this.code = i;
        this.fragment = vtIdGroupManagerFragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.CallbackFeatureIfNeed
    public final void onCallbackFail(int i, String str) {
        VtIdGroupManagerFragment.showGroupFailPopup(this.fragment, i, str);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        // For example, a listener built with code 4 passes the clicked button id i to
        // onGroupSuccessAction, while one built with 0 or 7 sends it to onGroupFailAction.
        switch (this.code) {
            case 4:
                VtIdGroupManagerFragment.onGroupSuccessAction(this.fragment, i);
                break;
            default:
                VtIdGroupManagerFragment.onGroupFailAction(this.fragment, i);
                break;
        }
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.adapter.VtIdSuggestAccountAdapter.OpenAddListener
    public final void onClickItem(VtIdSuggestAccountResult.Data.SuggestAccountData suggestAccountData) {
        VtIdGroupManagerFragment.onSuggestAccountSelected(this.fragment, suggestAccountData);
    }

    @Override // com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.SubmitOTP
    public final void onSubmitOTP(String str) {
        // The OTP string is handed to the fragment as received, with no check made here.
        VtIdGroupManagerFragment.submitGroupingWithOtp(this.fragment, str);
    }

    @Override // com.obtevo.CustomEditTextRadius.OnTextChangeListener
    public final void onTextChange(String str) {
        VtIdGroupManagerFragment.hideSdtInvalidError(this.fragment, str);
    }
}
