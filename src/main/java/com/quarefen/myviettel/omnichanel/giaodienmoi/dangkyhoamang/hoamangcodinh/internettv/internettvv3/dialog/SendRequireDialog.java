/*
 * Shows the confirmation dialog after a fixed-line internet/TV order request is sent, filling
 * order code, customer, fee, address, formality and a contact message into the bound layout. The
 * static getInstance factories pack results into the arguments bundle; initView then runs
 * initListener, which reads that bundle and the order saved in shared preferences, and then
 * initTextContact, which turns the contact message into a tappable span. The order of these two
 * calls matters because the span is built from the textLienHe field that initListener sets.
 * Closing the dialog goes through gotoHomePage, which dismisses the dialog or finishes the host
 * activity and posts a BackModel on the event bus.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.OrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.SharedPreferencesUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.base.BaseDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFtthModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.BackModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.databinding.FragmentSendRequireDialogBinding;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;

public class SendRequireDialog extends BaseDialogFragment<FragmentSendRequireDialogBinding> {

    /**
     * Bundle keys shared by the getInstance factories and initListener; a key must match at both
     * ends or the value reads back as null.
     */
    public static final String DATA_ORDER_REQUEST_RESULT = "data_order_request_result";
    public static final String DATA_ORDER_REQUEST_CO_DINH = "data_order_request_co_dinh";
    public static final String DATA_REGISTER = "data_register";
    /**
     * The pre-order response is written and read under the literal key
     * "data_omi_pre_order_fix_line" at both ends, not through this constant.
     */
    public static final String DATA_OMI_PRE_ODER_FIX_LINE = null;
    public static final String TRANS_ID = "trans_id";

    private OmiOrderResponseCoDinh data;

    private RegisterFtthModel registerFtthModel;

    private OrderRequestCoDinh orderRequestCoDinh;

    /**
     * Order loaded from shared preferences, separate from the order the host InternetTVActivityNew
     * holds; several blocks read their fee and contact phone from here.
     */
    private OrderRequestCoDinh orderRequestCoDinhSharePre;

    private OmiPreOrderFixLineResponse omiPreOrderFixLineResponse;

    /**
     * Starts empty so that, if no block in initListener sets it, initTextContact takes its
     * plain-text branch.
     */
    private String textLienHe = "";

    /**
     * Replaced by the bundle value, which is null when the factory put no TRANS_ID, as with the
     * three-argument getInstance.
     */
    private String transID = "";


    @Override
    public int getLayout() {
        return R.layout.fragment_send_require_dialog;
    }

    @Override
    public void initView() {
        binding.btnDong.setOnClickListener(view -> {
            gotoHomePage();
        });

        binding.imgClose.setOnClickListener(view -> {
            gotoHomePage();
        });

        // initListener must run first: it fills textLienHe, which initTextContact reads.
        initListener();
        initTextContact();
    }

    @Override
    public int initFullScreenView() {
        return 0;
    }

    private void initListener() {
        if (getArguments() != null) {
            registerFtthModel = (RegisterFtthModel) getArguments().getSerializable(DATA_REGISTER);
            data = (OmiOrderResponseCoDinh) getArguments().getSerializable(DATA_ORDER_REQUEST_RESULT);
            omiPreOrderFixLineResponse = (OmiPreOrderFixLineResponse) getArguments().getSerializable("data_omi_pre_order_fix_line");
            // Read only when arguments exist, so a dialog built without a bundle has no saved
            // order to show.
            orderRequestCoDinhSharePre = SharedPreferencesUtils.getValueOmiOderRequestCoDinh(getActivity());
            transID = getArguments().getString(TRANS_ID);
        }

        // The first fill from the saved order runs only when every listed field is non-null,
        // including package code, result type, service id, area code and referral code, even
        // though only name, phone, contract form, fee and address are displayed.
        if (orderRequestCoDinhSharePre != null && orderRequestCoDinhSharePre.getItemChoosePackage() != null
                && orderRequestCoDinhSharePre.getCustomerModel() != null
                && orderRequestCoDinhSharePre.getPackageInformationModel() != null
                && orderRequestCoDinhSharePre.getItemChoosePackage().getPackageCode() != null
                && orderRequestCoDinhSharePre.getItemChoosePackage().getResultType() != null
                && orderRequestCoDinhSharePre.getItemChoosePackage().getTelecomServiceId() != null
                && orderRequestCoDinhSharePre.getCustomerModel().getAreaCode() != null
                && orderRequestCoDinhSharePre.getCustomerModel().getReferralCode() != null) {
            binding.txtName.setText(orderRequestCoDinhSharePre.getCustomerModel().getName());
            binding.txtPhone.setText(orderRequestCoDinhSharePre.getCustomerModel().getPhoneNumber());
            binding.txtFormality.setText(orderRequestCoDinhSharePre.getPackageInformationModel().getContractForm());
            binding.txtTotalFee.setText(orderRequestCoDinhSharePre.getPackageInformationModel().getTotalFee());
            binding.txtAddress.setText(orderRequestCoDinhSharePre.getCustomerModel().getInstallationAddress());
        }



        // The blocks below run in this order and each can overwrite the text set by earlier ones,
        // so when several inputs are present the last matching block decides what is shown.
        if (data != null) {
            // The fee string is parsed as a double, formatted, and suffixed with "đ";
            // Double.parseDouble throws NumberFormatException on non-numeric text, and only the
            // register block below is wrapped in try.
            binding.txtTotalFee.setText(Utils.converNumberToFormatMoney(Double.parseDouble(orderRequestCoDinhSharePre.getPackageInformationModel().getTotalFee())) + "đ");
            binding.txtOrderCode.setText(data.getData().getOrderCode());
            // Name and phone come from the host activity, cast to InternetTVActivityNew, so this
            // dialog must be shown from that activity.
            binding.txtName.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getName());
            binding.txtPhone.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getPhoneNumber());
            binding.txtLienHe.setText(data.getData().getMessage());
            // The contact text is the resource string with the saved customer's phone number
            // formatted into it.
            textLienHe = String.format(getActivity().getResources().getString(R.string.viettel_se_lien_he_quy_khach), orderRequestCoDinhSharePre.getCustomerModel().getPhoneNumber());
        }

        if (registerFtthModel != null) {
            // Any exception in this block is printed and stops the remaining setText calls,
            // leaving those fields with whatever earlier blocks set.
            try {
                ((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh();
                binding.txtOrderCode.setText(registerFtthModel.getOrderCode());
                binding.txtName.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getName());
                binding.txtPhone.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getPhoneNumber());
                binding.txtTotalFee.setText(Utils.converNumberToFormatMoney(Double.parseDouble(registerFtthModel.getSetupFee())) + "đ");
                textLienHe = registerFtthModel.getTitle();
                binding.txtAddress.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getInstallationAddress());
                binding.txtLienHe.setText(textLienHe);
                // The tai_nha formality set here is what later sends a tap on the contact text
                // into the order-lookup branch in initTextContact.
                binding.txtFormality.setText(getActivity().getResources().getString(R.string.tai_nha));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (omiPreOrderFixLineResponse != null) {
            binding.txtTotalFee.setText(Utils.converNumberToFormatMoney(Double.parseDouble(orderRequestCoDinhSharePre.getPackageInformationModel().getTotalFee())) + "đ");
            binding.txtOrderCode.setText(omiPreOrderFixLineResponse.getDataOmiPreOrderFixLine().getOrderCode());
            binding.txtName.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getName());
            binding.txtPhone.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getPhoneNumber());
            binding.txtLienHe.setText(omiPreOrderFixLineResponse.getMessage());
            binding.txtFormality.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getPackageInformationModel().getContractForm());
            textLienHe = omiPreOrderFixLineResponse.getMessage();
        }

        // Taken for both transID factories when the id is non-empty and a saved order exists; it
        // shows the transaction id as the order code and sets formality to the online string.
        if (transID != null && !transID.isEmpty() && orderRequestCoDinhSharePre != null) {
            binding.txtTotalFee.setText(Utils.converNumberToFormatMoney(Double.parseDouble(orderRequestCoDinhSharePre.getPackageInformationModel().getTotalFee())) + "đ");
            binding.txtOrderCode.setText(transID);
            binding.txtName.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getName());
            binding.txtPhone.setText(((InternetTVActivityNew) getActivity()).getOrderRequestCoDinh().getCustomerModel().getPhoneNumber());
            textLienHe = String.format(getActivity().getResources().getString(R.string.viettel_se_lien_he_quy_khach), orderRequestCoDinhSharePre.getCustomerModel().getPhoneNumber());
            binding.txtFormality.setText(getActivity().getResources().getString(R.string.online));
        }
    }

    private void initTextContact() {

        // When StringUtils reports the text null or empty, it is shown as plain text with no
        // clickable span.
        if (StringUtils.isNullOrEmpty(textLienHe)) {
            binding.txtLienHe.setText(textLienHe);
        } else {
            SpannableString ss = new SpannableString(textLienHe);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    gotoHomePage();
                    // The branch is chosen from the text currently shown in txtFormality, compared
                    // against the tai_nha resource string.
                    if (binding.txtFormality.getText().toString().equals(getActivity().getResources().getString(R.string.tai_nha))) {
                        // With an empty saved token the static flag is set, then the main activity
                        // singleton, if it exists, deep-links to the fixed-line order lookup
                        // screen; otherwise ListOrderActivity is opened directly.
                        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                            ApplicationController.isPaymentMedthodDkcdTaiNha = true;
                            if (NMainActivity.getInstance() != null) {
                                NMainActivity.getInstance().deepLinkToScreen("tra_cuu_don_hang_co_dinh", "");
                            }
                        } else {
                            Intent intent = new Intent(requireActivity(),
                                    ListOrderActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // Any other formality delegates to the listener registered through
                        // setOnclickHereListener.
                        onclickHereListener.onclickHere();

                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The span draws in #EE0033 and without the default link underline.
                    ds.setColor(Color.parseColor("#EE0033"));
                    ds.setUnderlineText(false);
                }
            };

            // The clickable part runs from the last "T" to the end of the text
            int start = textLienHe.lastIndexOf("T") != -1 ?
                    textLienHe.lastIndexOf("T") : 0;
            int end = textLienHe.length();
            // Example: for a 20-character text whose last "T" is at index 14, the span covers
            // indices 14 to 19; with no "T" the whole text becomes clickable.
            ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtLienHe.setText(ss);
            // LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan.
            binding.txtLienHe.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Must be called before the contact text can be tapped in the non-tai_nha case, since onClick
     * calls this listener.
     */
    public void setOnclickHereListener(SendRequireDialog.OnclickHereListener onclickHereListener) {
        this.onclickHereListener = onclickHereListener;
    }

    private OnclickHereListener onclickHereListener;


    /**
     * Shared by the close button, the close icon and the contact link, so every exit path runs the
     * same teardown.
     */
    private void gotoHomePage() {
        mDialog.dismiss();
        // When the fixed-line payment flag is set only this fragment is dismissed and the host
        // activity stays; otherwise the whole activity is finished.
        if (ApplicationController.isPayMentDangKiCoDinh) {
            dismiss();
        } else getActivity().finish();
        // Posted after closing so event-bus subscribers receive a BackModel(true) whichever branch
        // ran.
        EventBusManager.getInstance().post(new BackModel(true));
    }

    /**
     * Any of the three results may be null; initListener runs a block only for each non-null one,
     * and no TRANS_ID is stored here.
     */
    public static SendRequireDialog getInstance(OmiOrderResponseCoDinh result, RegisterFtthModel registerFtthModel, OmiPreOrderFixLineResponse omiPreOrderFixLineResponse) {
        SendRequireDialog fragment = new SendRequireDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_ORDER_REQUEST_RESULT, result);
        bundle.putSerializable(DATA_REGISTER, registerFtthModel);
        bundle.putSerializable("data_omi_pre_order_fix_line", omiPreOrderFixLineResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries only the transaction id; the rest of the display comes from the saved order and the
     * host activity.
     */
    public static SendRequireDialog getInstance(String transID) {
        SendRequireDialog fragment = new SendRequireDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TRANS_ID, transID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order request goes under DATA_ORDER_REQUEST_CO_DINH alongside the transaction id.
     */
    public static SendRequireDialog getInstance(OrderRequestCoDinh orderRequest, String transID) {
        SendRequireDialog fragment = new SendRequireDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_ORDER_REQUEST_CO_DINH, orderRequest);
        bundle.putString(TRANS_ID, transID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callback run when the highlighted contact text is tapped and the shown formality is not the
     * tai_nha string.
     */
    public interface OnclickHereListener {
        void onclickHere();
    }

}
