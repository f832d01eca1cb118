package com.quarefen.myviettel.myclip.featuregame.moreplay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.AnswerAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.QuestionModel;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimOptionsPresenter;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.GroupPaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderListKhdnFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.GoiCuocAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation.ContractCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth.InfoAuthCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline.PaymentCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.PreToPosContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.SummaryPreToPosFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsPaymentCompleteFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.BsUploadImageCompleteNewFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.MVEVoucherUrboxFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile.AddAccountMobilePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen.SmartOtpGuideFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.MVSeatReservationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add.VtIdPersonalAdditionFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add.VtIdRefeAccountAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VoucherPointMonneySubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel.InviteDevice4gViewModel;
import com.quarefen.myviettel.omnichanel.invitepostpaid.InvitePostPaidFragment;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Shared callback object; "kind" selects which screen handler the callback is forwarded to.
public final class CallbackRouter implements AnswerAdapter.OnAnswerListener,
        UIDialogImageCustomEdit.UIDialogCustomListener, CallBackListener, GroupPaymentMethod.OnClickEditListener,
        InterfaceContract.Button, SwipeRefreshLayout.OnRefreshListener,
        FollowVerifyOtpWithFeature.HandleErorResponse,
        com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener,
        DialogSuccessAndFailedV6.DialogV6Listener,
        VtIdRefeAccountAdapter.OpenAddListener,
        MethodChannel.MethodCallHandler {
    /**
     * Selects the handler inside the switch-based methods. It is ignored by the methods that
     * forward without a switch, which use only target and payload.
     */
    public final int kind;
    /**
     * Must be an instance of the class whose static handler this kind selects. Every method casts
     * it, so a mismatched object throws ClassCastException when the callback fires rather than at
     * construction.
     */
    public final Object target;
    /**
     * Extra state captured when the callback is created. Its expected type depends on kind and
     * must match the cast in the handler that kind reaches.
     */
    public final Object payload;

    /**
     * Nothing is checked here. A kind/target/payload mismatch only surfaces when a callback is
     * invoked.
     */
    public CallbackRouter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Forwards without looking at kind, so any router used as an answer listener must carry a
     * MorePlayGameFragment and a QuestionModel.
     */
    @Override
    public void onAnswerClicked(String answer) { MorePlayGameFragment.invokeSelectAnswer((MorePlayGameFragment) target, (QuestionModel) payload, answer); }
    /**
     * This single no-argument onClick serves every implemented interface that declares it. It
     * always goes to checkout, whatever kind is.
     */
    @Override
    public void onClick() { CheckoutPaymentFragment.invokeGetListPaymentAction((CheckoutPaymentFragment) target, (PayMethod) payload); }
    @Override
    public void onClickDone() { MVSeatReservationFragment.postReservationSuccessAndBack((MVSeatReservationFragment) target, (MVOrderReservation) payload); }
    /**
     * The payload cast is to a raw ArrayList, so the element type is not checked here.
     */
    @Override
    public void onClickItem(View v, int i) { VtIdPersonalAdditionFragment.onAccountItemClick((VtIdPersonalAdditionFragment) target, (ArrayList) payload, v, i); }
    @Override
    public void onHandleErorResponse(OTPCommonResult message) {
        // Only kind 19 is matched explicitly. Every other kind falls to the ManageAccountPresenter
        // branch.
        switch (kind) {
            case 19: AddAccountMobilePresenter.forwardOtpFailureLog((AddAccountMobilePresenter) target, (Activity) payload, message); break;
            default: ManageAccountPresenter.logOtpFailure((ManageAccountPresenter) target, (Activity) payload, message); break;
        }
    }
    /**
     * Flutter delivers every method call on the channel here. The payload map is passed through
     * raw.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) { ((DetailExclusiveActivity) target).handleFlutterMethodCall((Map) payload, call, result); }
    @Override
    public void onRefresh() { ((MVEVoucherUrboxFragment) target).refreshCategories((String) payload); }
    @Override
    public void onResultListener(Object data) {
        // Each case pairs a payload type with the type expected for data. The data object comes
        // from the caller of onResultListener, so it must match the chosen case or the cast
        // throws.
        switch (kind) {
            // A null data passes the Boolean cast unchanged. Whether null is accepted is up to the
            // receiving method.
            case 2: InviteCodeActivity.openServiceAfterConfirm((InviteCodeActivity) target, (InviteCodeServiceResult.InviteCodeService) payload, (Boolean) data); break;
            case 7: ContractCmgsFragment.callRequestOtpResult((ContractCmgsFragment) target, (ScanApiV6Result.IsdnOtp) payload, (OtpVerifyBuySimResult.Data) data); break;
            case 8: InfoAuthCmgsFragment.onVerifyResult((InfoAuthCmgsFragment) target, (Boolean) data, (String) payload); break;
            case 10: PreToPosContainFragment.onUserInfoLoaded((PreToPosContainFragment) target, (UserInfoViewModel) payload, (UserResponse.DataUser) data); break;
            case 11: EnterInformationFragment.onNfcResultListener((EnterInformationFragment) target, (Boolean) data, (String) payload); break;
            case 12: EnterInformationFragment.onCheckImageBcaResult((EnterInformationFragment) target, (ScanResult.ScanOrder) payload, (String) data); break;
            case 13: EnterInformationFragment.onUserInfoLoaded((EnterInformationFragment) target, (UserInfoViewModel) payload, (MessageResponse.Data) data); break;
            case 16: BsPaymentCompleteFragment.forwardRequestOtpDialog((BsPaymentCompleteFragment) target, (ScanApiV6Result.IsdnOtp) payload, (OtpVerifyBuySimResult.Data) data); break;
            case 17: BsUploadImageCompleteNewFragment.callCheckDataNfcSuccess((BsUploadImageCompleteNewFragment) target, (String) payload, (Boolean) data); break;
            case 22: UploadInformationFragment.relayBcaValidation((UploadInformationFragment) target, (ScanApiV6Result.Data) payload, (String) data); break;
            // Any kind not listed above lands here. An unknown kind therefore fails on the
            // InviteDevice4gViewModel cast instead of being skipped.
            default: InviteDevice4gViewModel.notifyContactsLoaded((InviteDevice4gViewModel) target, (CallBackListener) payload, (List) data); break;
        }
    }
    @Override
    public void onClick(int index) {
        // The index is passed through unchanged. Its meaning is defined by each receiving dialog
        // handler.
        switch (kind) {
            case 5: OrderListKhdnFragment.handleUndoneDialogResult((OrderListKhdnFragment) target, (String) payload, index); break;
            case 14: ((SummaryPreToPosFragment) target).onConfirmFeeChoice((String) payload, index); break;
            case 21: ((SmartOtpGuideFragment) target).onCancelPinConfirmed((String) payload, index); break;
            case 26: VoucherPointMonneySubmitDialog.handleVoucherGodenGateResult((VoucherPointMonneySubmitDialog) target, (MVGetCodeVoucherResult) payload, index); break;
            // The fallback for all unlisted kinds, including any kind meant for a different
            // callback method.
            default: VtIdSubmitDialog.callLambdaVoucherGodenGate((VtIdSubmitDialog) target, (MVGetCodeVoucherResult) payload, index); break;
        }
    }
    @Override
    public void onClick(Dialog dialog) {
        // Each branch receives the dialog itself, so the handler decides whether and when to
        // dismiss it.
        switch (kind) {
            case 1: ChangeSimOptionsPresenter.onDetailButtonClick((ChangeSimOptionsPresenter) target, (String) payload, dialog); break;
            case 3: ((SummaryBuySimFragment) target).openVtPayLinkDialog((String) payload, dialog); break;
            case 6: GoiCuocAdapter.PackageViewHolder.invokeSubmitClick((GoiCuocAdapter.PackageViewHolder) target, (PackageChange) payload, dialog); break;
            case 9: ((PaymentCmgsFragment) target).openVtPayWebView((String) payload, dialog); break;
            case 15: SimTrangActivity.openVtPayLinkPage((SimTrangActivity) target, (CheckBalanceVTPResult) payload, dialog); break;
            // Any kind without an explicit case here ends up casting target to
            // InvitePostPaidFragment.
            default: ((InvitePostPaidFragment) target).showPagerAfterValidation((Data) payload, dialog); break;
        }
    }
}
