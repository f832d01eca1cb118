/*
 * Connects VoucherAddPointsActivity to two callback sources: Flutter method calls and contact-pick
 * requests from the gift dialog. It forwards each one, with its arguments, to a static hook on the
 * activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.gemvietnam.delegate.OnPickContact;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class VoucherAddPointsChannelHandler implements MethodChannel.MethodCallHandler, SendGiftContactDialog.ChooseContact {
    public final VoucherAddPointsActivity activity;

    public VoucherAddPointsChannelHandler(VoucherAddPointsActivity target) {
        this.activity = target;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog.ChooseContact
    public final void showContactDonate(OnPickContact onPickContact) {
        // The picker callback is passed on unchanged, so the activity's requestContactPick decides
        // when to deliver the chosen contact.
        VoucherAddPointsActivity.requestContactPick(this.activity, onPickContact);
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Every channel call is forwarded with its result object; any reply to Dart comes from
        // handleMethodCall.
        VoucherAddPointsActivity.handleMethodCall(this.activity, methodCall, result);
    }
}
