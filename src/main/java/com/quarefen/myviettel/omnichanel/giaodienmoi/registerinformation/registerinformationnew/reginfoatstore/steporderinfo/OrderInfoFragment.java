/*
 * Shows the customer and ID details of a registration order for review, checks them when the
 * request button is pressed, and hands a passing order to the presenter for submission. The user
 * and order model come from the host RegInfoAtStoreActivity, read by initLayout and again by
 * reloadData. When a check fails, the fragment posts step and fragment index events on the default
 * EventBus so the surrounding flow can move back to the step that needs fixing. The presenter
 * answers through the success and failure view methods, and success ends in a dialog that returns
 * to the main screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OrderInfoFragment extends ViewFragment<OrderInfoContract.Presenter> implements OrderInfoContract.View {

    UIButtonCustom tvRequest;
    TextView buyRules;
    TextView txtName, txtBirthday, txtPhone, txtIdentification, txtDate,txtAddress;
    LinearLayout llName, llBirthday, llPhone, llIdentification, llDate,llAddressPaper;
    TextView tvCondition;
    CheckBox chkConfirmTerms;
    private UserModel userModel;
    protected SharedPref mPref;
    ImageView imgEditInfo;
    NestedScrollView nestedScrollView;

    /**
     * Set only in binDataOrder from the host activity; validation and submission both read it, so
     * the request button relies on binding having run with a saved user.
     */
    private OrderRequestModel orderRequestModel;

    public static OrderInfoFragment getInstance() {
        return new OrderInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_info_dktt_at_store;
    }
    @Override
    public void initLayout() {
        super.initLayout();
        // The cast means this fragment works only inside RegInfoAtStoreActivity; the user model is
        // kept because submission later uses its token.
        userModel = ((RegInfoAtStoreActivity) getActivity()).getUserModel();
        binDataOrder();
        onClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvRequest = (UIButtonCustom) rootView.findViewById(R.id.tv_request);
        buyRules = (TextView) rootView.findViewById(R.id.txt_buy_rules);
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtBirthday = (TextView) rootView.findViewById(R.id.txt_birthday);
        txtPhone = (TextView) rootView.findViewById(R.id.txt_phone);
        llName = (LinearLayout) rootView.findViewById(R.id.ll_name);
        llBirthday = (LinearLayout) rootView.findViewById(R.id.ll_birthday);
        llPhone = (LinearLayout) rootView.findViewById(R.id.ll_phone);
        imgEditInfo = (ImageView) rootView.findViewById(R.id.imgEditInfo);
        txtIdentification = (TextView) rootView.findViewById(R.id.txt_identification);
        txtDate = (TextView) rootView.findViewById(R.id.txt_date);
        txtAddress = rootView.findViewById(R.id.txt_address);
        llIdentification = (LinearLayout) rootView.findViewById(R.id.ll_identification);
        llDate = (LinearLayout) rootView.findViewById(R.id.ll_date);
        llAddressPaper = rootView.findViewById(R.id.ll_address_paper);
        tvCondition = (TextView) rootView.findViewById(R.id.tv_condition);
        chkConfirmTerms = (CheckBox) rootView.findViewById(R.id.chk_confirm_terms);
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nscView);
        // The request button is wired here, as soon as views are bound; the other listeners are
        // attached later from initLayout.
        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderInfoFragment.this.onViewClicked(view);
            }
        });
    }

    private void binDataOrder() {
        // The rules text is a string resource parsed as HTML, so its markup renders as styled
        // text.
        buyRules.setText(Html.fromHtml(getString(R.string.buy_rules)));
        // Rows are filled only when a saved user exists; otherwise the views keep their layout
        // state and orderRequestModel stays unset.
        if (UserModel.loadData(getViewContext()) != null) {
            orderRequestModel = ((RegInfoAtStoreActivity) getActivity()).getOrderRequestModel();
            initTextView(llName, txtName, orderRequestModel.getCustomerInforModel().getName());
            initTextView(llPhone, txtPhone, orderRequestModel.getCustomerInforModel().getContact_phone());
            initTextView(llBirthday, txtBirthday, orderRequestModel.getCustomerInforModel().getBirthDay());
            initTextView(llIdentification, txtIdentification, orderRequestModel.getCustomerInforModel().getIdNo());
            initTextView(llDate, txtDate, orderRequestModel.getCustomerInforModel().getIssueDate());
            initTextView(llAddressPaper,txtAddress,orderRequestModel.getCustomerInforModel().getIssuePlace());
        }
    }

    /**
     * Hides the parent row when the value is null or empty, so absent fields take no space; e.g.
     * an empty ID number sets llIdentification to GONE, and a non-empty one makes the row visible
     * and sets its text.
     */
    private void initTextView(LinearLayout viewParent, TextView viewChild, String data) {
        if (data == null || data.equals("")) {
            viewParent.setVisibility(View.GONE);
        } else {
            viewParent.setVisibility(View.VISIBLE);
            viewChild.setText(data);
        }
    }

    /**
     * Wires three secondary taps: the condition text flips the terms checkbox, the rules text
     * opens the terms dialog, and the edit icon posts index 1, the same target the customer-info
     * checks use.
     */
    private void onClick() {
        tvCondition.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OrderInfoFragment.toggleConfirmTerms(OrderInfoFragment.this, view);

            }

        });
        buyRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderInfoFragment.openTermsDialog(OrderInfoFragment.this, v);
            }
        });
        imgEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderInfoFragment.postStepEventOnClick(OrderInfoFragment.this, v);
            }
        });
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    private static void emptyAction() {
    }


    /**
     * Tracking runs first inside its own try, so a failure while sending the event is only printed
     * and never blocks validation.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_request) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DANG_KY_THONG_TIN";
                trackingData.objectType = "DANG_KY_THONG_TIN_CLICK";
                EventData eventData = new EventData();
                eventData.eventCommand = "TIEP_TUC_STEP_3_STORE";
                trackingData.eventData = eventData;
                com.sellania.myviettel.app.ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            validateButtonRequest();
        }
    }

    /**
     * Posts step 1 and fragment 1 with the button active; the view argument is not used.
     */
    private void postStepEvent(View v) {
        postEventBus(1, 1, true);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure: shop chosen, shop still
     * open, terms accepted, then each customer field. Shop problems send the flow to index 0 and
     * customer problems to index 1, while an unchecked terms box only scrolls the page. Only when
     * every check passes is the step reported done and the order submitted.
     */
    private void validateButtonRequest() {
        if (!orderRequestModel.getShippingModel().isValidateShopKHDN()) {
            Toast.showToast(getContext(), R.string.no_choose_shop);
            postEventBus(0, 0, true);
        } else {
            try {
                // Both times go through the same HH:mm:ss pattern, so only the time of day is
                // compared: now 17:30:00 against a shop closing time of 17:00:00 makes after()
                // true and the order is refused.
                Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT+7:00")).getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                String strTimeNow = sdf.format(date);
                Date timeTo = sdf.parse(orderRequestModel.getShippingModel().getCalendarShop().getTo());
                Date timePresent = sdf.parse(strTimeNow);
                if (timePresent.after(timeTo)) {
                    Toast.showToast(getContext(), getString(R.string.ban_khong_duoc_phep_chon_thoi_gian_da_qua));
                    postEventBus(0, 0, true);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!chkConfirmTerms.isChecked()) {
                Toast.showToast(getContext(), R.string.chua_chap_nhan_dieu_khoan_mua_hang);
                // The scroll is posted to the view's queue so it runs after the current click
                // handling has finished.
                nestedScrollView.post(() -> scrollNestedToBottom());
            } else {
                if (orderRequestModel.getCustomerInforModel().getName() == null || orderRequestModel.getCustomerInforModel().getName().equals("")) {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_chua_nhap_ho_va_ten));
                    postEventBus(1, 1, true);
                } else if (orderRequestModel.getCustomerInforModel().getBirthDay() == null || orderRequestModel.getCustomerInforModel().getBirthDay().equals("")) {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_chua_nhap_ngay_sinh));
                    postEventBus(1, 1, true);
                } else if (orderRequestModel.getCustomerInforModel().getContact_phone() == null || orderRequestModel.getCustomerInforModel().getContact_phone().equals("")) {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_chua_nhap_so_dien_thoai));
                    postEventBus(1, 1, true);
                } else if (orderRequestModel.getCustomerInforModel().getContact_phone() != null
                        && UtilsTTC.validatePhoneNumber(orderRequestModel.getCustomerInforModel().getContact_phone())
                        .equals(UtilsTTC.validatePhoneNumber(orderRequestModel.getIsdn()))) {
                    // Reached when the contact phone and the registration number give equal
                    // results once both pass through the same UtilsTTC.validatePhoneNumber call;
                    // the comparison is on those results, not the raw text.
                    Toast.showToast(getActivity(), getString(R.string.so_dien_thoai_lien_he_khong_duoc_trung_voi_so_dien_thoai_dang_ky));
                    postEventBus(1, 1, true);
                } else if (orderRequestModel.getCustomerInforModel().getIdNo() == null || orderRequestModel.getCustomerInforModel().getIdNo().equals("")) {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_chua_nhap_so_giay_to));
                    postEventBus(1, 1, true);
                } else if (orderRequestModel.getCustomerInforModel().getIssueDate() == null || orderRequestModel.getCustomerInforModel().getIssueDate().equals("")) {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_chua_nhap_ngay_cap));
                    postEventBus(1, 1, true);
                } else if (orderRequestModel.getCustomerInforModel().getIssuePlace() == null || orderRequestModel.getCustomerInforModel().getIssuePlace().equals("")){
                    Toast.showToast(getContext(),  getString(R.string.quy_khach_chua_nhap_noi_cap));
                    postEventBus(1, 1, true);
                } else {
                    // The step listener is told the step is complete before the request starts,
                    // whatever the submission later returns.
                    mPresenter.onStepOrderInfoDone();
                    // Ship type is always the SHOP constant here; the presenter shows progress and
                    // answers through orderStoreForRegInfoShopSuccess or
                    // orderStoreForRegInfoShopFailed.
                    mPresenter.calOrderStoreForRegInfoShop(userModel.getToken(), Constant.ShipType.SHOP.getValue(), orderRequestModel);
                }
            }
        }

    }


    /**
     * These static bridges let the anonymous listeners reach private instance methods through the
     * fragment passed in.
     */
    static void toggleConfirmTerms(OrderInfoFragment fragment, View v) {
        fragment.toggleTermsChecked(v);
    }

    static void openTermsDialog(OrderInfoFragment fragment, View v) {
        fragment.showTermsDialog(v);
    }

    static void postStepEventOnClick(OrderInfoFragment fragment, View v) {
        fragment.postStepEvent(v);

    }

    /**
     * Posts two events in order, the step index with the button-active flag and then the fragment
     * index; every caller in this class passes the same number for both, e.g. (1, 1, true) for
     * customer-info problems and (0, 0, true) for shop problems.
     */
    private void postEventBus(int step, int frgament, boolean activeBtn) {
        EventBus.getDefault().post(new StepIndexEventBus(step, activeBtn));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(frgament));
    }

    /**
     * Flips the checkbox, so a tap on the condition text acts like a tap on the box itself.
     */
    private void toggleTermsChecked(View v) {
        boolean isChecked = chkConfirmTerms.isChecked();
        if (isChecked) {
            chkConfirmTerms.setChecked(false);
        } else {
            chkConfirmTerms.setChecked(true);
        }
    }

    /**
     * Opens the purchase terms page in a LinkHtmlDialog titled from a string resource, with a
     * no-op callback.
     */
    private void showTermsDialog(View v) {
        LinkHtmlDialog linkHtmlDialog = new LinkHtmlDialog(getActivity(),
                getBaseActivity().getString(R.string.terms_of_purchase), "http://shop.example/omni-huongdan/dieukhoan-app.html", OrderInfoFragment::emptyAction);
        linkHtmlDialog.show();
    }

    /**
     * Dismisses the dialog, opens NMainActivity, finishes the host activity and then runs the
     * survey check; goMain and goMainAlt do the same steps without the survey check.
     */
    private void goMainWithSurvey(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
        SurveyUtils.checkProcessSurveyV1("dang-ky-thong-tin");
    }

    private void goMain(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
    }

    private void goMainWithSurveyAlt(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
        SurveyUtils.checkProcessSurveyV1("dang-ky-thong-tin");
    }

    private void goMainAlt(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
    }


    /**
     * FOCUS_DOWN scrolls to the bottom edge of the scroll view's content.
     */
    public void scrollNestedToBottom() {
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void orderStoreForRegInfoShopFailed(SimpleResult resultOrder) {
        // Uses the default error text when the result is null, as after a transport error, or when
        // its message is empty; otherwise the server's message is shown.
        String error = getString(R.string.error_fail_default);
        if (resultOrder != null && !TextUtils.isEmpty(resultOrder.getMessage()))
            error = resultOrder.getMessage();
        Toast.showToast(getActivity(), error);
    }

    @Override
    public void orderStoreForRegInfoShopSuccess(SimpleResult resultOrder) {

        // Finds the first run of 9 to 12 digits not touching other digits and treats it as the
        // order ID; e.g. "Order 123456789 created" yields 123456789, while a 13-digit run yields
        // nothing because every shorter window touches a digit.
        Pattern pattern = Pattern.compile("(?<!\\d)\\d{9,12}(?!\\d)");
        Matcher matcher = pattern.matcher(resultOrder.getMessage());
        String orderIdTemp = "";
        int startHighlight = 0;
        if (matcher.find()) {
            orderIdTemp = matcher.group();
            // The bold span starts where indexOf first finds that text in the message.
            startHighlight = resultOrder.getMessage().indexOf(orderIdTemp);
        }

        // With an ID, the message is shown with that number in bold; without one, the plain
        // message is shown. Both dialogs are built non-cancellable, and in both only the submit
        // button runs the survey check.
        if (!orderIdTemp.isEmpty()) {
            SpannableStringBuilder messageBuilder = new SpannableStringBuilder(resultOrder.getMessage());
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            messageBuilder.setSpan(boldSpan, startHighlight, startHighlight + orderIdTemp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextSizeTitle(18)
                    .setTypeFaceTitle(TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .setTextColorTitle(ContextCompat.getColor(getActivity(), R.color.color_44494D))
                    .setMessageBuilder(messageBuilder)
                    .setSizeTextMessage(14)
                    .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_727272))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                    .setContentButtonSubmit(getString(R.string.dong_y))
                    .setButtonSubmisListerner(dialog -> goMainWithSurvey(dialog))
                    .setButtonCloseListerner(dialog -> goMain(dialog))
                    .isCancellable(false)
                    .build();
        } else {
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextSizeTitle(18)
                    .setTypeFaceTitle(TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .setTextColorTitle(ContextCompat.getColor(getActivity(), R.color.color_44494D))
                    .setMessage(resultOrder.getMessage())
                    .setSizeTextMessage(14)
                    .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_727272))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                    .setContentButtonSubmit(getString(R.string.dong_y))
                    .setButtonSubmisListerner(dialog -> goMainWithSurveyAlt(dialog))
                    .setButtonCloseListerner(dialog -> goMainAlt(dialog))
                    .isCancellable(false)
                    .build();
        }
    }

    @Override
    public void reloadData() {
        // The presenter calls this from start, so the rows are refilled from the activity's
        // current order model each time the presenter starts.
        binDataOrder();
    }

    /**
     * Public static entry points to the private navigation helpers, for callers that hold a
     * fragment and a dialog.
     */
    public static void dismissDialogGoMainWithSurveyAlt(OrderInfoFragment target, Dialog dialog) {
        target.goMainWithSurveyAlt(dialog);
    }

    public static void dismissDialogGoMain(OrderInfoFragment target, Dialog dialog) {
        target.goMain(dialog);
    }

    public static void dismissDialogGoMainAlt(OrderInfoFragment target, Dialog dialog) {
        target.goMainAlt(dialog);
    }

    public static void dismissDialogGoMainWithSurvey(OrderInfoFragment target, Dialog dialog) {
        target.goMainWithSurvey(dialog);
    }

    public static void emptyClickAction() {
    }
}
