/*
 * Shows the autopay payment methods passed in by the caller, lets the user link or unlink each
 * one, and hands back the chosen linked method. Clicks on the adapter's rows reach
 * handlePaymentListener, which starts a link or unlink request on the view model. The view model's
 * LiveData results open a web view or an external app under request codes 10001 to 10004.
 * onActivityResult then asks for fresh link status, and updateUI writes that status into the list
 * shared with the adapter. Order ids survive the external flows in SharedPref, and every exit
 * returns isCallbackCheckLinkedPayment so the caller knows whether a link state changed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.adapter.PaymentAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.viewmodel.PaymentAutoPayViewModel;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.TopupAutoPayPresenter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.DialogConfirm;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

/**
 * The base activity drives the lifecycle: initView builds the screen and observeViewModel connects
 * the view model's LiveData fields to the link handlers below.
 */
public class PaymentAutoPayActivity extends BaseActivity<PaymentAutoPayViewModel> {
    private final String TAG = "PaymentAutoPayActivity";
    RecyclerView rcvPaymentMethod;
    /**
     * This is the same list instance given to the adapter, so every change is made in place and
     * followed by notifyDataSetChanged rather than by replacing the list.
     */
    List<PaymentMethod> paymentMethods;
    private PaymentAutoPayAdapter paymentAutoPayAdapter;
    /**
     * Intent extra key holding the type string of the method to preselect, matched exactly against
     * PaymentMethod.getType().
     */
    public final static String TAG_PAYMENT_SELECTED = "TAG_PAYMENT_SELECTED";
    /**
     * Intent extra key holding a serializable List<PaymentMethod> to display; without it the
     * screen starts with an empty list.
     */
    public final static String TAG_CHECK_OUT_PAYMENT = "TAG_CHECK_OUT_PAYMENT";
    /**
     * Stays null if its constructor throws in initView; it holds the Fintwin, MoMo and ZaloPay
     * order ids while the user is away in a web view or another app.
     */
    private SharedPref sharedPref;
    /**
     * Loaded in initView and replaced with freshly loaded data on every link click, so a token
     * obtained after the screen opened is used for later requests.
     */
    private UserModel user;

    @Override
    public int getLayoutId() {
        return R.layout.payment_auto_pay_activity;
    }

    @Override
    public PaymentAutoPayViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on each call, so the
        // repeated getViewModel() calls share orderIdLinkMomo, autopayMessage and
        // isCallbackCheckLinkedPayment.
        return new ViewModelProvider(this).get(PaymentAutoPayViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must run before rcvPaymentMethod is used two steps further down, because this is where
        // the RecyclerView field gets assigned.
        bindViewsByRBKPlugin(this);

        user = UserModel.loadData(this);
        try {
            sharedPref = new SharedPref(this);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        paymentMethods = new ArrayList<>();
        getViewModel().getCommonSetting();
        // The adapter receives the still-empty list; the intent data added below shows up only
        // because the same list object is shared.
        paymentAutoPayAdapter = new PaymentAutoPayAdapter(paymentMethods, this, handlePaymentListener);
        rcvPaymentMethod.setAdapter(paymentAutoPayAdapter);

        String paymentTypeSelected = getIntent().getStringExtra(TAG_PAYMENT_SELECTED);
        // When the extra is absent nothing is added, so the screen shows an empty list and no
        // preselection happens.
        if (getIntent() != null && getIntent().getSerializableExtra(TAG_CHECK_OUT_PAYMENT) != null) {
            paymentMethods.addAll((List<PaymentMethod>) getIntent().getSerializableExtra(TAG_CHECK_OUT_PAYMENT));
            // Preselection runs after the list is filled, because it searches the list for the
            // requested type.
            selectPaymentIfMatch(paymentMethods, paymentTypeSelected);
            paymentAutoPayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void observeViewModel() {
        // Each LiveData result is passed to the handler that starts its external flow, except
        // checkLinkedPaymentResult, which refreshes the rows.
        getViewModel().urlVtPay.observe(this, PaymentAutoPayActivity::sinkMessage);
        getViewModel().linkMomoResult.observe(this, integration -> linkMomo(integration));
        getViewModel().linkVNPayResult.observe(this, dataEntity -> linkVNPay(dataEntity));
        getViewModel().linkFintwinResult.observe(this, integration -> linkFintwin(integration));
        getViewModel().linkZaloPayResult.observe(this, integration -> linkZaloPay(integration));
        getViewModel().unLinkFintwinResult.observe(this, integration -> unLinkFintwin(integration));
        getViewModel().checkLinkedPaymentResult.observe(this, dataEntity -> updateUI(dataEntity));
    }

    private void selectPaymentIfMatch(List<PaymentMethod> paymentMethods, String paymentTypeSelected) {
        // A missing preselection extra leaves the adapter with no selected type.
        if (paymentTypeSelected == null) {
            return;
        }

        // The first method whose type equals the requested string wins. For example, requesting
        // "MOMO" selects a row typed "MOMO" but not one typed "MOMO_WALLET", because this test
        // uses equals and not contains.
        for (PaymentMethod payment : paymentMethods) {
            if (payment.getType().equals(paymentTypeSelected)) {
                paymentAutoPayAdapter.setTypeSel(payment.getType());
                paymentAutoPayAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Does nothing when no row is selected. When the selected method is not linked, it only shows
     * a toast and the screen stays open.
     */
    public void btnAccept() {
        if (paymentAutoPayAdapter.getPaymentMethodSelected() != null) {
            if (paymentAutoPayAdapter.getPaymentMethodSelected().isLinked()) {
                Intent intentData = new Intent();
                // The caller reads the chosen type under "PAYMENT_SELECTED" and, under
                // "CALLBACK_CHECK_LINKED", whether any link state changed while this screen was
                // open.
                intentData.putExtra("PAYMENT_SELECTED", paymentAutoPayAdapter.getPaymentMethodSelected().getType());
                intentData.putExtra("CALLBACK_CHECK_LINKED", getViewModel().isCallbackCheckLinkedPayment);
                setResult(Activity.RESULT_OK, intentData);
                finish();
            } else
                Toast.showToast(this, "Quý khách chưa liên kết phương thức thanh toán.");
        }
    }

    /**
     * The back icon returns RESULT_OK with no selected payment, so the caller can still refresh
     * its link state when the flag is true.
     */
    public void clickBack() {

        Intent intentData = new Intent();
        intentData.putExtra("CALLBACK_CHECK_LINKED", getViewModel().isCallbackCheckLinkedPayment);
        setResult(Activity.RESULT_OK, intentData);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10001 is shared by the VTPAY link and unlink web views and the VNPay form.
        // Each of them finishes by asking the server for the current link status of all methods.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            getViewModel().checkLinkedPayment(PaymentAutoPayActivity.this, user.getToken());
        }
        // The MoMo app is opened by deep link under code 10002. The check waits 3000 ms before
        // asking for the order result, using the order id kept in the view model by linkMomo. An
        // empty id skips the check.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            if (!StringUtils.isNullOrEmpty(getViewModel().orderIdLinkMomo)) {
                new Handler().postDelayed(() -> {
                    checkIntegrationMomoResult(user.getToken(), getViewModel().orderIdLinkMomo);
                }, 3000L);
            }
        }
        // Code 10003 comes back from the Fintwin link web view. The order id is read from
        // SharedPref, where linkFintwin saved it, and an empty or missing id means no result check
        // is made.
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            String orderId = sharedPref.getString(TopupAutoPayPresenter.KEY_ORDER_ID_FINTWIN, "");
            if (!StringUtils.isNullOrEmpty(orderId)) {
                checkIntegrationFintwinResult(user.getToken(), orderId);
            }
        }
        // Code 10004 comes back from the Fintwin unlink web view, using the separate unlink order
        // id that unLinkFintwin saved.
        if (requestCode == 10004 && resultCode == Activity.RESULT_OK) {
            String orderId = sharedPref.getString(TopupAutoPayPresenter.KEY_ORDER_ID_UNLINK_FINTWIN, "");
            if (!StringUtils.isNullOrEmpty(orderId)) {
                checkUnIntegrationFintwinResult(user.getToken(), orderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back behaves like the back icon: the activity finishes with RESULT_OK and the
        // change flag, and no selection is returned.
        Intent intentData = new Intent();
        intentData.putExtra("CALLBACK_CHECK_LINKED", getViewModel().isCallbackCheckLinkedPayment);
        setResult(Activity.RESULT_OK, intentData);
        finish();
    }

    /**
     * Matches each method to its section of the response by substring of its type. When the
     * matching section is non-null it sets linked to whether linked == 1, copies card_number only
     * when linked, and skips the later checks with continue. For example, a "VNPAY" row with
     * vnpay.linked == 1 and a null bank_code gets the card number, bank code "" and linked = true.
     * If the matching section is null, the row falls through the remaining checks unchanged. An
     * exception anywhere is logged and also skips the refresh.
     */
    private void updateUI(CheckLinkedPayment.DataEntity data) {
        try {
            for (PaymentMethod paymentMethod : paymentMethods) {

                if (paymentMethod.getType().contains("VNPAY")) {
                    CheckLinkedPayment.DataEntity.InfoLink vnpay = data.vnpay;
                    if (vnpay != null) {
                        if (vnpay.linked == 1) {
                            paymentMethod.setCardNumber(vnpay.card_number);
                            // An empty or null bank code is stored as "", so rows never hold a
                            // null bank code from this path.
                            paymentMethod.setBank_code(StringUtils.isNullOrEmpty(data.vnpay.bank_code) ? "" : data.vnpay.bank_code);
                        }
                        paymentMethod.setLinked(data.vnpay.linked == 1);
                        continue;
                    }
                }
                if (paymentMethod.getType().contains("MOMO")) {
                    CheckLinkedPayment.DataEntity.InfoLink momo = data.momo;
                    if (momo != null) {
                        paymentMethod.setLinked(momo.linked == 1);
                        if (momo.linked == 1)
                            paymentMethod.setCardNumber(momo.card_number);
                        continue;
                    }
                }
                if (paymentMethod.getType().contains("VTPAY")) {
                    CheckLinkedPayment.DataEntity.InfoLink viettelpay = data.viettelpay;
                    if (viettelpay != null) {
                        paymentMethod.setLinked(viettelpay.linked == 1);
                        if (viettelpay.linked == 1)
                            paymentMethod.setCardNumber(viettelpay.card_number);
                        continue;
                    }
                }
                if (paymentMethod.getType().contains("FINTWIN")) {
                    CheckLinkedPayment.DataEntity.InfoLink fintwin = data.fintwin;
                    if (fintwin != null) {
                        paymentMethod.setLinked(fintwin.linked == 1);
                        if (fintwin.linked == 1) {
                            paymentMethod.setCardNumber(fintwin.card_number);
                            // Only Fintwin and VNPay carry a bank code; the other types update
                            // only the card number and linked flag.
                            paymentMethod.setBank_code(StringUtils.isNullOrEmpty(data.fintwin.bank_code) ? "" : data.fintwin.bank_code);
                        }
                        continue;
                    }
                }
                // This is the last check, so no continue is needed. A ZALO row with a null section
                // simply keeps its current state.
                if (paymentMethod.getType().contains("ZALO")) {
                    CheckLinkedPayment.DataEntity.InfoLink zalo = data.zalo;
                    if (zalo != null) {
                        paymentMethod.setLinked(zalo.linked == 1);
                        if (zalo.linked == 1) {
                            paymentMethod.setCardNumber(zalo.card_number);
                        }
                    }
                }
            }

            paymentAutoPayAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Routes to the autopay tab through the main activity's deep link handler. If no main activity
     * instance exists, nothing happens and the user stays on this screen.
     */
    private void goToLogin() {
        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().deepLinkToScreen("tab_autopay", "");
    }

    /**
     * Starts linking the given payment method.
     */
    private void prepareLinkNow(PaymentMethod paymentMethod) {
        // The checks run in this order, and the first match returns. VTPAY and FINTWIN need an
        // exact type, while MOMO, ZALO and VNPAY match as substrings, so a type containing both
        // MOMO and ZALO goes to the MoMo flow.
        if (paymentMethod.getType().equals("VTPAY")) {
            // The click is tracked only for users whose isCoDinhAccountReal() is true. A tracking
            // failure is logged and does not stop the link request below.
            if (user != null && user.isCoDinhAccountReal()) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectType = "PAYMENT_METHOD_AUTOPAY";
                    trackingData.objectName = "VTPAY";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "LINK";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    MyLogger.logString(ex);
                }
            }

            // The view model supplies the link URL through the callback, and the web view then
            // runs under 10001, so returning with RESULT_OK triggers a status recheck.
            getViewModel().getLinkVtPay(PaymentAutoPayActivity.this, user.getToken(), new PaymentAutoPayViewModel.LinkVtPayResult() {
                @Override
                public void isLink(String url) {
                    Intent intent = new Intent(PaymentAutoPayActivity.this, VtPayWebViewZoomActivity.class);
                    intent.putExtra("LINK", url);
                    intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
                    intent.putExtra("IS_VTPAY", true);
                    startActivityForResult(intent, 10001);
                }
            });
            return;
        }
        if (paymentMethod.getType().contains("MOMO")) {
            // These three calls only start requests. Their results arrive through linkMomoResult,
            // linkFintwinResult and linkZaloPayResult, which observeViewModel passes to linkMomo,
            // linkFintwin and linkZaloPay.
            getViewModel().integrationMomo(this, user.getToken());
            return;
        }
        if (paymentMethod.getType().equals("FINTWIN")) {
            getViewModel().integrationFintwin(this, user.getToken());
            return;
        }
        if (paymentMethod.getType().contains("ZALO")) {
            getViewModel().integrationZaloPay(this, user.getToken());
            return;
        }

        if (paymentMethod.getType().contains("VNPAY")) {
            // If the message cannot be read, the confirm dialog still opens with empty text.
            // Cancel does nothing; OK requests the VNPay link, whose result reaches linkVNPay
            // through the observer.
            String contentContractUnlink = "";
            try {
                contentContractUnlink = getViewModel().autopayMessage.getMessageLinked();
            } catch (Exception e) {
            }
            DialogConfirm.getInstance(getString(R.string.title_notice),
                    contentContractUnlink,
                    new DialogConfirm.IListenerDialogConfirm() {
                        @Override
                        public void onClickOk() {
                            getViewModel().linkVNPay(PaymentAutoPayActivity.this, user.getToken());
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    }).show(getSupportFragmentManager(), DialogConfirm.class.getName());
        }
    }

    /**
     * This and the next two helpers forward the stored order id and current token to the view
     * model; whatever the view model then posts is handled through the observers connected in
     * observeViewModel.
     */
    private void checkIntegrationFintwinResult(String token, String orderId) {
        getViewModel().integrationFintwinResult(this, token, orderId);
    }

    private void checkIntegrationMomoResult(String token, String orderId) {
        getViewModel().integrationMomoResult(this, token, orderId);
    }

    private void checkUnIntegrationFintwinResult(String token, String orderId) {
        getViewModel().unIntegrationFintwinResult(this, token, orderId);
    }

    /**
     * The order id is stored before the web view opens, because onActivityResult for 10003 reads
     * it back from SharedPref rather than from this object. An empty id leaves any earlier stored
     * value in place.
     */
    private void linkFintwin(IntegrationMomoResult.Integration integration) {
        if (!StringUtils.isNullOrEmpty(integration.getOrder_id())) {
            sharedPref.putString(TopupAutoPayPresenter.KEY_ORDER_ID_FINTWIN, integration.getOrder_id());
        }
        try {
            Intent intent = new Intent(this, VtPayWebViewZoomActivity.class);
            intent.putExtra("LINK", integration.getUrl());
            intent.putExtra("TITLE", getString(R.string.payment_link_title));
            // The web view is given the app's autopay-tab scheme as its success path, which is
            // what it watches for to finish the flow.
            intent.putExtra("STRING_PATH_SUCCESS", "myviettel://tab_autopay");
            startActivityForResult(intent, 10003);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The order id is kept in two places: SharedPref under the MoMo key and the view model field
     * that the 10002 handler reads after its delay.
     */
    private void linkMomo(IntegrationMomoResult.Integration integration) {
        if (!StringUtils.isNullOrEmpty(integration.getOrder_id())) {
            sharedPref.putString(TopupAutoPayPresenter.KEY_ORDER_ID_MOMO, integration.getOrder_id());
        }
        getViewModel().orderIdLinkMomo = integration.getOrder_id();
        // These static ApplicationController fields are set before leaving the app; the flags for
        // returning from MoMo are set only when the user has a non-empty token.
        ApplicationController.type_screen_payment = "TOP_UP_AUTO_PAY";
        if (user.getToken() != null && !user.getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        try {
            Uri uri = Uri.parse(integration.getUrl());
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            // Launching under 10002 is what lets onActivityResult start the delayed order check
            // when the MoMo flow returns RESULT_OK.
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // the link could not be opened: show the MoMo store page instead
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    private void linkVNPay(LinkVNPay.DataEntity dataEntity) {
        Intent intent = new Intent(this, VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", dataEntity.getUrl());
        // The URL is submitted as a form post rather than loaded directly. The success path comes
        // from the server's return URL instead of a fixed app path.
        intent.putExtra("IS_POST_FORM", true);
        intent.putExtra("TITLE", getString(R.string.vnpay_link_title));
        intent.putExtra("STRING_PATH_SUCCESS", dataEntity.getReturnUrl());
        // VNPay reuses 10001, so after this form the status is refreshed through
        // checkLinkedPayment and not through an order id check.
        startActivityForResult(intent, 10001);
    }

    /**
     * The ZaloPay link starts with plain startActivity and no request code, so onActivityResult
     * makes no follow-up check for it. The order id is only stored in SharedPref under the ZaloPay
     * key.
     */
    private void linkZaloPay(IntegrationMomoResult.Integration integration) {
        if (!StringUtils.isNullOrEmpty(integration.getOrder_id())) {
            sharedPref.putString(TopupAutoPayPresenter.KEY_ORDER_ID_ZALO_PAY, integration.getOrder_id());
        }
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(integration.getUrl())));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The unlink order id has its own key, so a pending Fintwin link id and a pending unlink id
     * can be stored at the same time. The 10004 result reads only the unlink id.
     */
    private void unLinkFintwin(IntegrationMomoResult.Integration integration) {
        if (!StringUtils.isNullOrEmpty(integration.getOrder_id())) {
            sharedPref.putString(TopupAutoPayPresenter.KEY_ORDER_ID_UNLINK_FINTWIN, integration.getOrder_id());
        }
        try {
            Intent intent = new Intent(this, VtPayWebViewZoomActivity.class);
            intent.putExtra("LINK", integration.getUrl());
            intent.putExtra("TITLE", getString(R.string.un_link_title));
            intent.putExtra("STRING_PATH_SUCCESS", "myviettel://tab_autopay");
            startActivityForResult(intent, 10004);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void unLinkZaloPay(IntegrationMomoResult.Integration integration) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(integration.getUrl())));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Only starts the request; the unlink URL comes back through unLinkFintwinResult, which is
     * passed to unLinkFintwin to open the web view.
     */
    private void unlinkFintwin() {
        getViewModel().unLinkFintwin(this, user.getToken());
    }

    private void unlinkMomo() {
        // On success the first MOMO row is marked unlinked locally, without asking the server
        // again. The change flag is set so the caller refreshes its own state on exit.
        getViewModel().unLinkMomo(this, user.getToken(), new PaymentAutoPayViewModel.UnLinkResult() {
            @Override
            public void onResult() {
                // Only the first matching row is changed because of the break, so a second row
                // whose type also contains MOMO keeps its linked flag.
                for (PaymentMethod item : paymentMethods) {
                    if (item.getType().contains("MOMO")) {
                        item.setLinked(false);
                        break;
                    }
                }
                getViewModel().isCallbackCheckLinkedPayment = true;
                paymentAutoPayAdapter.notifyDataSetChanged();
            }
        });
    }

    private void unlinkVNPay() {
        // Follows the same pattern as the MoMo unlink: the first row whose type contains VNPAY is
        // marked unlinked and the change flag is raised.
        getViewModel().unLinkVNPay(this, user.getToken(), new PaymentAutoPayViewModel.UnLinkResult() {
            @Override
            public void onResult() {
                for (PaymentMethod item : paymentMethods) {
                    if (item.getType().contains("VNPAY")) {
                        item.setLinked(false);
                        break;
                    }
                }
                getViewModel().isCallbackCheckLinkedPayment = true;
                paymentAutoPayAdapter.notifyDataSetChanged();
            }
        });
    }

    private void unlinkZaloPay() {
        // Passes onZaloPayUnlinked as the success callback, which also lets resetZaloLinked reach
        // the same local update from outside this class.
        getViewModel().unLinkZaloPay(this, user.getToken(), this::onZaloPayUnlinked);
    }

    /**
     * Marks only the first ZALO row as unlinked, then sets the change flag that clickBack,
     * onBackPressed and btnAccept pass back to the caller.
     */
    void onZaloPayUnlinked() {
        for (PaymentMethod item : paymentMethods) {
            if (item.getType().contains("ZALO")) {
                item.setLinked(false);
                break;
            }
        }
        getViewModel().isCallbackCheckLinkedPayment = true;
        paymentAutoPayAdapter.notifyDataSetChanged();
    }

    /**
     * The four confirm handlers start the unlink request and then close the dialog at once; the
     * dialog does not wait for the request's result.
     */
    void confirmUnlinkVNPay(Dialog dialog) {
        unlinkVNPay();
        dialog.dismiss();
    }

    void confirmUnlinkMomo(Dialog dialog) {
        unlinkMomo();
        dialog.dismiss();
    }

    void confirmUnlinkFintwin(Dialog dialog) {
        unlinkFintwin();
        dialog.dismiss();
    }

    void confirmUnlinkZaloPay(Dialog dialog) {
        unlinkZaloPay();
        dialog.dismiss();
    }

    void confirmLinkVtPay(Dialog dialog) {
        // unlinking this method goes through the same web flow as linking
        getViewModel().getLinkVtPay(PaymentAutoPayActivity.this, user.getToken(), new PaymentAutoPayViewModel.LinkVtPayResult() {
            @Override
            public void isLink(String url) {
                Intent intent = new Intent(PaymentAutoPayActivity.this, VtPayWebViewZoomActivity.class);
                intent.putExtra("LINK", url);
                intent.putExtra("TITLE", getString(R.string.un_link_title));
                intent.putExtra("IS_VTPAY", true);
                // Reuses 10001, so once the web flow returns RESULT_OK the list is refreshed from
                // the server through checkLinkedPayment.
                startActivityForResult(intent, 10001);
            }
        });
        dialog.dismiss();
    }

    /**
     * Created when the activity object is built, before initView runs, so it is ready when the
     * adapter is constructed with it.
     */
    private PaymentAutoPayAdapter.IOnHandlePaymentListener handlePaymentListener = new PaymentAutoPayAdapter.IOnHandlePaymentListener() {
        @Override
        public void onLinkNow(Object item) {
            // User data is reloaded on each click instead of reusing the field. An empty token
            // sends the user to the autopay tab through goToLogin, and no link request is made.
            UserModel userModel = UserModel.loadData(PaymentAutoPayActivity.this);
            if (userModel.getToken().isEmpty()) {
                goToLogin();
                return;
            }
            user = userModel;
            prepareLinkNow((PaymentMethod) item);
        }

        @Override
        public void onUnlinkNow(Object item) {
            // The confirmation text is the same for every type, and it falls back to an empty
            // string if autopayMessage cannot provide it.
            String contentContractUnlink = "";
            try {
                contentContractUnlink = getViewModel().autopayMessage.getConfirmUnLink();
            } catch (Exception e) {
            }
            // The type is tested against four strings in order, and the first match returns after
            // showing its dialog. The first, second and fourth tests use contains and the third
            // uses equals. Only the first dialog also turns on setMarginMessage.
            boolean firstTypeMatches = ((PaymentMethod) item).getType().contains(ngun.fwxn(15343));
            String dialogTitle = ngun.fwxn(15344);
            if (firstTypeMatches) {
                new UIDialogImageCustomEdit.Builder(PaymentAutoPayActivity.this)
                        .setMessageTitle(dialogTitle)
                        .setTextSizeTitleMessage(18f)
                        .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewModel().getApplication()))
                        .setMarginMessage(true)
                        .setMessage(contentContractUnlink)
                        .setTextColorMessage(ContextCompat.getColor(PaymentAutoPayActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                        .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.dongy))
                        .setButtonSubmisListerner(dialog -> confirmUnlinkVNPay(dialog))
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
                return;
            }

            if (((PaymentMethod) item).getType().contains(ngun.fwxn(15345))) {
                new UIDialogImageCustomEdit.Builder(PaymentAutoPayActivity.this)
                        .setMessageTitle(dialogTitle)
                        .setTextSizeTitleMessage(18f)
                        .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewModel().getApplication()))
                        .setMessage(contentContractUnlink)
                        .setTextColorMessage(ContextCompat.getColor(PaymentAutoPayActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                        .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.dongy))
                        .setButtonSubmisListerner(dialog -> confirmUnlinkMomo(dialog))
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
                return;
            }

            if (((PaymentMethod) item).getType().equals(ngun.fwxn(15346))) {
                new UIDialogImageCustomEdit.Builder(PaymentAutoPayActivity.this)
                        .setMessageTitle(dialogTitle)
                        .setTextSizeTitleMessage(18f)
                        .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewModel().getApplication()))
                        .setMessage(contentContractUnlink)
                        .setTextColorMessage(ContextCompat.getColor(PaymentAutoPayActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                        .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.dongy))
                        .setButtonSubmisListerner(dialog -> confirmUnlinkFintwin(dialog))
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
                return;
            }

            if (((PaymentMethod) item).getType().contains(ngun.fwxn(15347))) {
                new UIDialogImageCustomEdit.Builder(PaymentAutoPayActivity.this)
                        .setMessageTitle(dialogTitle)
                        .setTextSizeTitleMessage(18f)
                        .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewModel().getApplication()))
                        .setMessage(contentContractUnlink)
                        .setTextColorMessage(ContextCompat.getColor(PaymentAutoPayActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                        .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.dongy))
                        .setButtonSubmisListerner(dialog -> confirmUnlinkZaloPay(dialog))
                        .setButtonCloseListerner(Dialog::dismiss)
                        .build();
                return;
            }

            // Reached only when none of the four tests matched. For users whose
            // isCoDinhAccountReal() is true, an event is tracked first, and a tracking failure is
            // only logged.
            if (user != null && user.isCoDinhAccountReal()) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(15348);
                    trackingData.objectType = ngun.fwxn(15349);
                    trackingData.objectName = ngun.fwxn(15350);
                    EventData eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(15351);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    MyLogger.logString(ex);
                }
            }

            // This fallback dialog confirms through confirmLinkVtPay, which opens the VTPAY web
            // flow instead of calling an unlink endpoint.
            new UIDialogImageCustomEdit.Builder(PaymentAutoPayActivity.this)
                    .setMessageTitle(dialogTitle)
                    .setTextSizeTitleMessage(18f)
                    .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(PaymentAutoPayActivity.this))
                    .setMessage(contentContractUnlink)
                    .setTextColorMessage(ContextCompat.getColor(PaymentAutoPayActivity.this, com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.dongy))
                    .setButtonSubmisListerner(dialog -> confirmLinkVtPay(dialog))
                    .setButtonCloseListerner(Dialog::dismiss)
                    .build();
        }
    };

    /**
     * Looks up the list view and connects the back icon to clickBack and the accept button to
     * btnAccept. The accept button's id comes from a different R class than the other two views.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        rcvPaymentMethod = (RecyclerView) rootView.findViewById(R.id.rcvPaymentMethod);

        rootView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                PaymentAutoPayActivity.this.clickBack();
            }
        });

        rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                PaymentAutoPayActivity.this.btnAccept();
            }
        });
    }

    /**
     * Binds against the window's decor view, so the layout must already be set when initView calls
     * this.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same binding for a dialog's window, using its decor view as the root for the lookups.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * These static helpers let code outside this class run the private handlers on a given
     * activity; each one only forwards its argument.
     */
    public static void invokeLinkVNPay(PaymentAutoPayActivity target, LinkVNPay.DataEntity dataEntity) {
        target.linkVNPay(dataEntity);
    }

    public static void invokeUpdateUI(PaymentAutoPayActivity target, CheckLinkedPayment.DataEntity data) {
        target.updateUI(data);
    }

    static void sinkMessage(String url) {
    }

    /**
     * Runs the same local update as a successful ZaloPay unlink: the first ZALO row is marked
     * unlinked, the change flag is set and the list is redrawn.
     */
    public static void resetZaloLinked(PaymentAutoPayActivity target) {
        target.onZaloPayUnlinked();
    }

    public static void invokeLinkMomo(PaymentAutoPayActivity target, IntegrationMomoResult.Integration integration) {
        target.linkMomo(integration);
    }

    /**
     * Opens the Fintwin unlink web view under 10004 after saving the unlink order id, exactly as
     * the observer path does.
     */
    public static void invokeUnLinkFintwin(PaymentAutoPayActivity target, IntegrationMomoResult.Integration integration) {
        target.unLinkFintwin(integration);
    }

    public static void invokeLinkFintwin(PaymentAutoPayActivity target, IntegrationMomoResult.Integration integration) {
        target.linkFintwin(integration);
    }

    /**
     * Stores the ZaloPay order id and opens its URL with no result code, the same as the
     * linkZaloPayResult observer.
     */
    public static void invokeLinkZaloPay(PaymentAutoPayActivity target, IntegrationMomoResult.Integration integration) {
        target.linkZaloPay(integration);
    }
}
