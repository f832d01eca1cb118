/*
 * Final step of a SIM purchase: lists the purchase records, asks the customer to tick an
 * acceptance box and sign, then submits the record codes to update the order. initView binds the
 * views and wires clicks, then initData fills the bill list and the signature view from the
 * activity-scoped BuySimCompleteViewModel, handing it ContractCompleteListener callbacks tagged
 * with a mode number. Submission needs a saved signature; the reply either calls the host
 * activity's openScreenVideoCall or shows a success popup, and failures show an error popup. The
 * public static methods take the fragment as an argument and forward to its private methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.SignatureView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BillBsimCompleteAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class BsContractCompleteFragment extends BaseFragment<BuySimCompleteViewModel> {
    UIButtonCustom btnContinue;
    CheckBox rbAccept;
    RecyclerView rcvBill;
    SignatureView signatureView;
    /**
     * Starts with an empty list; appendBills adds records to it, and the continue handler reads
     * the record codes back from it.
     */
    private BillBsimCompleteAdapter billBsimCompleteAdapter;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_bsim_complete_contract;
    }

    public static BsContractCompleteFragment getInstance() {
        return new BsContractCompleteFragment();
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        initData();
    }

    private void initData() {
        // Each row's action calls viewBillContract with that row's record.
        billBsimCompleteAdapter = new BillBsimCompleteAdapter(new ArrayList<>(), this::viewBillContract);
        rcvBill.setAdapter(billBsimCompleteAdapter);
        // Only the checkbox drives the continue button's look; the signature state is checked when
        // the button is pressed.
        rbAccept.setOnCheckedChangeListener((compoundButton, isChecked) -> validateContinue());
        getViewModel().getListRecordBuySim(requireActivity(), new ContractCompleteListener(
                this,
                1));
        // bSimCheckOrderResult must already hold a value when this view is created, since
        // getValue() is dereferenced three times without a null check.
        signatureView.setAccount(getViewModel().bSimCheckOrderResult.getValue().getSimNumber());
        signatureView.setTypeSignature(getViewModel().bSimCheckOrderResult.getValue().getTypeSim());
        signatureView.setTraceId(getViewModel().bSimCheckOrderResult.getValue().getTraceId());
        signatureView.setCallbackSigned(new ContractCompleteListener(
                this,
                2));
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public BuySimCompleteViewModel getViewModel() {
        // Scoped to the host activity, so every call returns the model the activity and its other
        // fragments share; a new provider is built per call but the stored model is reused.
        return new ViewModelProvider(requireActivity()).get(BuySimCompleteViewModel.class);
    }


    /**
     * Resets the button to the disabled look on every call, then activates it only when the box is
     * ticked, so an unticked box always ends disabled.
     */
    void validateContinue() {
        btnContinue.statusDisableBackground4e4e4e();
        if (rbAccept.isChecked()) {
            btnContinue.statusActive();
        }
    }

    /**
     * Requests the printable contract for one record by its record code, passing a mode 0 callback
     * for the reply.
     */
    private void viewBillContract(GetRecordsPre2PosResult.Data data) {
        getViewModel().printRecordBuySim(requireActivity(), data.getRecordCode(), new ContractCompleteListener(
                this,
                0));
    }

    /**
     * Sends the JSON list of record codes; the view model receives two callbacks, tagged with
     * modes 3 and 4.
     */
    private void updateOrder(String lstOrder) {
        getViewModel().updateOrderBuySimOnlineV2(requireActivity(), lstOrder, new ContractCompleteListener(
                this,
                3), new ContractCompleteListener(
                this,
                4));
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // Three outcomes: a saved signature submits, signed but not saved shows one
                // warning, and neither signed nor saved shows another.
                if (signatureView.isSaved() || signatureView.isSigned()) {
                    if (signatureView.isSaved()) {
                        ArrayList<String> lstOrder = new ArrayList<>();
                        // Collects the record code of every listed bill in list order; with
                        // records R1 and R2, lstOrder holds R1 then R2, and the type token
                        // describes List<String> for the JSON conversion.
                        for (int i = 0; i < billBsimCompleteAdapter.getLstData().size(); i++) {
                            lstOrder.add(billBsimCompleteAdapter.getLstData().get(i).getRecordCode());
                        }
                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        updateOrder(GsonUtils.getToJson(lstOrder, type));
                    } else {
                        showPopupValidateSign(ngun.fwxn(259));
                    }
                } else {
                    showPopupValidateSign(ngun.fwxn(258));
                }
                break;
            case com.sellania.myviettel.R.id.tv_accept:
                // performClick toggles the checkbox, which fires its change listener and so
                // re-runs validateContinue, making the label act as part of the box.
                rbAccept.performClick();
                break;
        }
    }

    private void processUpdateResult(UpdateOrderBuySimResult result) {
        // getData() must be non-null. A needVideoCall of 1 hands off to the host, which must be a
        // BuySimCompleteActivity or the cast throws; any other value shows the server message in a
        // success popup.
        if (result.getData().getNeedVideoCall() == 1) {
            ((BuySimCompleteActivity) getActivity()).openScreenVideoCall();
        } else {
            showPopupUpdateSuccess(result.getMessage());
        }
    }

    private void processUpdateError(String msg) {
        showPopupUpdateError(msg);
    }

    /**
     * Adds to the current rows rather than replacing them, so repeated deliveries accumulate, then
     * redraws every row.
     */
    private void appendBills(List<GetRecordsPre2PosResult.Data> items) {
        billBsimCompleteAdapter.addAll(items);
        billBsimCompleteAdapter.notifyDataSetChanged();
    }

    private void openContractView(String url) {
        // An empty url shows a generic error toast instead of opening a viewer with nothing to
        // load.
        if (StringUtils.isEmpty(url)) {
            Toast.makeText(requireActivity(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        } else {
            // The url and one fixed extra pair go to WebViewZoomActivity, started from the host
            // activity.
            Intent intent = new Intent(requireActivity(), WebViewZoomActivity.class);
            intent.putExtra(ngun.fwxn(253), url);
            intent.putExtra(ngun.fwxn(254), ngun.fwxn(255));
            requireActivity().startActivity(intent);
        }
    }

    /**
     * Warning popup for an unsaved or missing signature; its close and dismiss actions are
     * DialogActionListener modes 2 and 3.
     */
    private void showPopupValidateSign(String msg) {

        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(msg);
        builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_warning_multi_acc);
        builder.setTitle(requireActivity().getResources().getString(com.sellania.myviettel.R.string
                .lb_thong_bao));
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(com.sellania.myviettel.R.string
                .btn_close));
        builder.setButtonSubmisListerner(new DialogActionListener(
                2));
        builder.setDismisDialogListener(new DialogActionListener(
                3));
        builder.build();
    }

    /**
     * Shown after a successful update without video call; both its close and dismiss actions are
     * ContractCompleteListener callbacks (modes 5 and 6) rather than DialogActionListener ones.
     */
    private void showPopupUpdateSuccess(String msg) {

        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(msg);
        builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_success_wifi_new);
        builder.setTitle(ngun.fwxn(257));
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(com.sellania.myviettel.R.string
                .btn_close));
        builder.setButtonSubmisListerner(new ContractCompleteListener(
                this,
                5));
        builder.setDismisDialogListener(new ContractCompleteListener(
                this,
                6));
        builder.build();

    }

    /**
     * Same layout as the other popups but with the error icon; close and dismiss use
     * DialogActionListener modes 4 and 5.
     */
    private void showPopupUpdateError(String msg) {

        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(msg);
        builder.setImgDialog(com.sellania.myviettel.R.drawable.ic_error_dialog_v5);
        builder.setTitle(ngun.fwxn(256));
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(com.sellania.myviettel.R.string
                .btn_close));
        builder.setButtonSubmisListerner(new DialogActionListener(
                4));
        builder.setDismisDialogListener(new DialogActionListener(
                5));
        builder.build();
    }

    /**
     * Dismisses first so the dialog window is closed before its activity goes away.
     */
    private void dismissAndFinish(Dialog dialog) {
        dialog.dismiss();
        requireActivity().finish();
    }

    /**
     * These static wrappers take the dialog, and where needed the fragment, as arguments so
     * callers outside the class can reach the private handlers; the first two and last two only
     * dismiss, the middle two also finish the activity.
     */
    public static void dismissValidatePopup(Dialog dialog) {
        dismissValidateDialog(dialog);
    }

    public static void dismissValidatePopupAndClose(Dialog dialog) {
        dismissValidateDialogOnly(dialog);
    }

    public static void finishAfterSuccessPopup(BsContractCompleteFragment bsContractCompleteFragment, Dialog dialog) {
        bsContractCompleteFragment.dismissAndFinish(dialog);
    }

    public static void dismissSuccessPopupAndFinish(BsContractCompleteFragment bsContractCompleteFragment, Dialog dialog) {
        bsContractCompleteFragment.dismissAndFinishActivity(dialog);
    }

    public static void closeErrorPopup(Dialog dialog) {
        dismissErrorDialog(dialog);
    }

    public static void dismissErrorPopup(Dialog dialog) {
        dismissErrorDialogForUpdate(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private static void dismissValidateDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissValidateDialogOnly(Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissAndFinishActivity(Dialog dialog) {
        dialog.dismiss();
        requireActivity().finish();
    }

    private static void dismissErrorDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissErrorDialogForUpdate(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Both arguments are ignored; a checkbox change only re-evaluates the continue button.
     */
    private void applyAcceptChanged(CompoundButton compoundButton, boolean isChecked) {
        validateContinue();
    }

    /**
     * The data string is ignored; the call only re-runs validateContinue.
     */
    private void applySignatureChanged(String data) {
        validateContinue();
    }

    public static void onSignatureChanged(BsContractCompleteFragment bsContractCompleteFragment, String data) {
        bsContractCompleteFragment.applySignatureChanged(data);
    }

    public static void onAcceptCheckedChanged(BsContractCompleteFragment bsContractCompleteFragment, CompoundButton compoundButton, boolean isChecked) {
        bsContractCompleteFragment.applyAcceptChanged(compoundButton, isChecked);
    }

    public static void handleUpdateOrderError(BsContractCompleteFragment bsContractCompleteFragment, String msg) {
        bsContractCompleteFragment.processUpdateError(msg);
    }

    public static void handleUpdateOrderResult(BsContractCompleteFragment bsContractCompleteFragment, UpdateOrderBuySimResult result) {
        bsContractCompleteFragment.processUpdateResult(result);
    }

    /**
     * The raw List is passed straight through; its elements must be GetRecordsPre2PosResult.Data
     * for the bill adapter.
     */
    public static void addBillsToAdapter(BsContractCompleteFragment bsContractCompleteFragment, List list) {
        bsContractCompleteFragment.appendBills(list);
    }

    public static void showContractView(BsContractCompleteFragment bsContractCompleteFragment, String url) {
        bsContractCompleteFragment.openContractView(url);
    }

    public static void openBillContract(BsContractCompleteFragment bsContractCompleteFragment, GetRecordsPre2PosResult.Data data) {
        bsContractCompleteFragment.viewBillContract(data);
    }

    /**
     * btn_continue comes from this module's R and the other ids from com.sellania.myviettel.R. All of
     * them must exist in the inflated layout, or the listener calls below fail.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnContinue = view.findViewById(R.id.btn_continue);
        rbAccept = view.findViewById(com.sellania.myviettel.R.id.rb_accept);
        rcvBill = view.findViewById(com.sellania.myviettel.R.id.rcv_bill);
        signatureView = view.findViewById(com.sellania.myviettel.R.id.signature_view);

        // One listener serves both views; onClick tells them apart by view id.
        final View.OnClickListener clickListener = v -> onClick(v);
        btnContinue.setOnClickListener(clickListener);
        view.findViewById(com.sellania.myviettel.R.id.tv_accept).setOnClickListener(clickListener);
    }

    /**
     * Works only after the content view is set, since lookups go through the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
