/*
 * Shows a full-screen dialog whose WebView loads a payment page, inspects each navigation URL for
 * success, cancel, quit or deep-link markers, and reports the outcome through the registered
 * callbacks and an EventBus order-code post. Callers configure it through the setters before the
 * view is created, and onCreateView loads linkWeb if it is set. checkActionSucces updates
 * isSuccess, backBtn, errorCode and orderCodeBuySim from each URL and often dismisses. onDismiss
 * then reports success or failure only while backBtn is true, so paths that have already called
 * the callbacks clear backBtn to avoid a second report.
 */
package com.quarefen.myviettel.viettelpay.webview;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class WebViewViettelpay extends DialogFragment {
    ImageView imgBack;
    ImageView imgReload;
    View mContainerWebview;
    View mViewTopBar;
    NCustomProgressBar viewLoading;
    WebView webGamePlay;
    private static final String CANCEL_PAYMENT = "cancel_payment";
    private static final String CANCEL_URL = "cancel_url=";
    private static final String ACT = null;
    private static final String ORDER_CODE = "order_code=";
    private static final String PAYMENT_STATUS_SUCCESS = "payment_status=1";
    private static final String ACT_CANCEL_VIETTELPAY = "act=cancel";
    private static final String ERROR_CODE_SUCCESS = "error_code=00";
    /**
     * When true, onDismiss reports the result through the callbacks; URL paths that have already
     * reported, or that cancel silently, set it false before dismissing.
     */
    private boolean backBtn = true;
    private CallbackRegisterSuccess callback;
    private CallbackChangeSim callbackOrderCode;
    private CallbackPayment callbackPayment;
    private CallbackPaymentWithVNPAY callbackVNPay;
    public boolean isPaymentOnline = false;
    /**
     * Keeps the satisfaction survey to at most one request per dialog instance, whether it comes
     * from the back button or from a quit URL.
     */
    private boolean isCalledSurvey = false;
    public boolean mIsShowTopBar = false;
    private boolean mIsBuyCard;
    private String linkWeb;
    private String titleWeb;
    TextView tvTitle;
    private boolean changeTitle = false;
    private boolean isLinkCard = false;
    /**
     * Holds the vnp_response_code query value from the last inspected URL; it can be null when
     * that parameter is absent, which getErrorCode maps to "".
     */
    private String errorCode = "";
    private String linkResult;
    private boolean isScreenContractInformation;
    private boolean isSuccess = false;
    /**
     * Holds the text after "order_code=" up to the end of the URL; sendOrderCodeBuySim posts it
     * and then clears it.
     */
    private String orderCodeBuySim;
    private UserModel mToken;

    static {
        ngun.uaya(WebViewViettelpay.class, 18653, 18653);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout content = new RelativeLayout(getActivity());
        content.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(-1, DialogWindowHelper.setupWindow(dialog, 1, content), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Loads the user model here so that the survey branches can later choose the survey key
        // from its service type.
        mToken = UserModel.loadData(getActivity());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.activity_webview_viettelpay, container, false);
        webGamePlay = view.findViewById(com.sellania.myviettel.R.id.webGame);
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        imgBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        imgReload = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_reload);
        viewLoading = view.findViewById(com.sellania.myviettel.R.id.loading);
        mViewTopBar = view.findViewById(com.sellania.myviettel.R.id.top_bar);
        mContainerWebview = view.findViewById(com.sellania.myviettel.R.id.container_webview);

        // The empty listener makes the loading overlay clickable, so while it is visible it
        // consumes taps instead of letting them reach the page underneath.
        viewLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        showLoading();

        webGamePlay.getSettings().setDomStorageEnabled(true);
        webGamePlay.getSettings().setJavaScriptEnabled(true);
        webGamePlay.getSettings().setDatabaseEnabled(true);
        webGamePlay.getSettings().setBuiltInZoomControls(false);
        webGamePlay.getSettings().setUseWideViewPort(true);
        webGamePlay.getSettings().setLoadWithOverviewMode(true);
        webGamePlay.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        tvTitle.setText(titleWeb);

        webGamePlay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (changeTitle) {
                    tvTitle.setText(view.getTitle());
                }
                // Posted so that it runs after the TextView has laid out the new title;
                // getLineCount and getLayout are only meaningful after layout.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A title that wraps past one line is cut at the end of its second line,
                        // minus three characters, and given an ellipsis. For example, if line two
                        // ends at index 60, the first 57 characters plus "…" are kept.
                        if (tvTitle.getLineCount() > 1) {
                            String lineTwoString = tvTitle.getText().subSequence(0, tvTitle.getLayout()
                                    .getLineEnd(1) - 3) + "\u2026";
                            if (changeTitle) {
                                tvTitle.setText(lineTwoString);
                            }
                        }
                    }
                });
            }
        });
        isSuccess = false;
        // This only sets the initial state; onPageFinished later makes the top bar visible
        // whatever this flag says.
        if (mIsShowTopBar) {
            mViewTopBar.setVisibility(View.VISIBLE);
        } else {
            mViewTopBar.setVisibility(View.GONE);
        }
        imgBack.setOnClickListener(v -> performBackAction(v));
        imgReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGamePlay.reload();
            }
        });

        if (linkWeb != null && !linkWeb.isEmpty()) {
            loadGameById(linkWeb);
        }

        return view;

    }

    /**
     * In buy-card mode the stored result link is run through the same URL checks as a navigation,
     * so the success, quit and dismiss logic applies to it. Otherwise, after a confirmed online
     * payment, the survey is requested once before closing.
     */
    private void performBackAction(View view) {
        if (mIsBuyCard) {
            checkActionSucces(linkResult);
        } else if (isSuccess && isPaymentOnline && !isCalledSurvey) {
            // Hoi lay khao sat
            if (mToken.getServiceType().equals("POST_PAID")) {
                SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", getActivity());
            } else {
                SurveyUtils.checkProcessSurvey("naptien_thanhtoan", getActivity());
            }
            isCalledSurvey = true;
        }

        dismiss();
        hideLoading();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        if (webGamePlay != null) {
            // Detaches the WebView from its parent before destroying it; the field is then nulled
            // so a repeated onDestroy skips this block.
            UtilsTTC.removeChildFromParent(webGamePlay);
            webGamePlay.destroy();
            webGamePlay = null;
        }
        super.onDestroy();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Skipped when a URL path has already called the callbacks or cancelled (backBtn false).
        // Otherwise it reports success or failure based on isSuccess.
        if (backBtn) {
            if (isSuccess) {
                if (callback != null)
                    callback.registerSuccess();
                if (callbackVNPay != null) {
                    // A VNPay callback counts as success when the response code is "00" or when
                    // the flow is not a card-linking one. A card-link attempt with any other code
                    // shows a failure toast instead.
                    if (getErrorCode().equals("00") || !isLinkCard) {
                        callbackVNPay.registerSuccess();
                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.them_the_that_bai), Toast.LENGTH_SHORT).show();
                        callbackVNPay.registerFail();
                    }
                }
                // Posts any captured order code only on success and then clears it, so a later
                // call posts nothing.
                sendOrderCodeBuySim();
            } else {
                if (callback != null)
                    callback.registerFail();

                if (callbackVNPay != null) {
                    callbackVNPay.registerFail();
                }
            }
        }
        super.onDismiss(dialog);
    }

    public void setCallback(CallbackRegisterSuccess callback) {
        this.callback = callback;
    }
    public void setCallbackOrderCode(CallbackChangeSim callbackOrderCode) {
        this.callbackOrderCode = callbackOrderCode;
    }
    public void setCallbackPayment(CallbackPayment callbackPayment) {
        this.callbackPayment = callbackPayment;
    }
    public void setCallbackVNPay(CallbackPaymentWithVNPAY callbackVNPay) {
        this.callbackVNPay = callbackVNPay;
    }
    public void setIsBuyCard(boolean isBuyCard) {
        this.mIsBuyCard = isBuyCard;
    }
    public void setIsShowTopBar(boolean isShowTopBar) {
        this.mIsShowTopBar = isShowTopBar;
    }

    public void setLinkWeb(String linkWeb) {
        this.linkWeb = linkWeb;
    }

    public void setLinkCard(boolean linkCard) {
        isLinkCard = linkCard;
    }

    public void setLinkResult(String linkResult) {
        this.linkResult = linkResult;
    }

    public void setTitleWeb(String titleWeb) {
        this.titleWeb = titleWeb;
    }

    public interface CallbackRegisterSuccess {
        void registerSuccess();
        void registerFail();
    }

    public interface CallbackChangeSim {
        void getOrderCode(String orderCode, boolean isShowSurvey);
        void checkSurvey();
    }

    public interface CallbackPaymentWithVNPAY {
        void registerSuccess();
        void registerFail();
        void registerAction(String action);
    }

    public interface CallbackPayment {
        void openDeepLinkFeature(String deepLink);
    }

    /**
     * The client is attached right after loadUrl, inside the same call, so it handles the first
     * page's events as well.
     */
    private void loadGameById(String strLink) {
        webGamePlay.loadUrl(strLink);
        webGamePlay.setWebViewClient(new WebViewClient() {

                                         @Override
                                         public void onPageFinished(WebView view, String url) {
                                             super.onPageFinished(view, url);
                                             // Any finished page hides the loading overlay that
                                             // checkActionSucces shows on every navigation, and
                                             // reveals the top bar and the web container.
                                             hideLoading();
                                             mViewTopBar.setVisibility(View.VISIBLE);
                                             mContainerWebview.setVisibility(View.VISIBLE);
                                         }

                                         @TargetApi(Build.VERSION_CODES.N)
                                         @Override
                                         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                             // Each navigation request is inspected first;
                                             // returning the superclass result (false) still lets
                                             // the WebView load the URL.
                                             checkActionSucces(request.getUrl().toString());
                                             return super.shouldOverrideUrlLoading(view, request);
                                         }

                                         @Override
                                         public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                             return super.shouldOverrideUrlLoading(view, url);
                                         }
                                     }
        );
    }

    private void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        viewLoading.setVisibility(View.GONE);
    }

    /**
     * Returns true when a cancel, deep-link or merchant-back-app URL has ended the flow, and false
     * otherwise. Example: with linkResult "pay/result" and the URL
     * "pay/result?error_code=00&payment_status=1&act=quit", the base before "?" matches, both
     * success markers are present and act=quit is present. The full success branch therefore runs
     * the survey, the callbacks and the order-code post, then dismisses with backBtn false.
     */
    private boolean checkActionSucces(String url) {
        showLoading();
        // Keeps only the part before the first "?" so that it can be compared with linkResult
        // regardless of query parameters.
        String newLinkResult = url.split("\\?")[0];
        boolean isSuccessViettelPay = false;
        // Success needs both markers in the same URL; error_code=00 without payment_status=1 is
        // not treated as success.
        if (url.contains(ERROR_CODE_SUCCESS) && url.contains(PAYMENT_STATUS_SUCCESS)) {
            isSuccessViettelPay = true;
        }

        boolean isQuit = url.contains("act=quit");
        boolean isCancel = url.contains(ACT_CANCEL_VIETTELPAY);

        boolean isCancelUrl = url.contains(CANCEL_URL);

        // Parse failures are swallowed, leaving errorCode as it was.
        try {
            Uri myUri = Uri.parse(url);
            errorCode = myUri.getQueryParameter("vnp_response_code");
        } catch (Exception e) {

        }

        // An "act=cancel" URL that does not also carry "cancel_url=" closes the dialog with
        // backBtn false, so onDismiss reports nothing.
        if (!isCancelUrl && isCancel) {
            backBtn = false;
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        if (checkDeepLinkCancel(url)) {
            return true;
        }

        // Both merchant-back-app markers close the dialog with backBtn true, so onDismiss reports
        // based on whatever isSuccess already holds.
        if (url.contains("fail.sdk.merchantbackapp")) {
            backBtn = true;
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        if (url.contains("success.sdk.merchantbackapp")) {
            backBtn = true;
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        if (url.contains(ORDER_CODE)) {
            // The substring runs to the end of the URL. For example, "x?order_code=123&y=1" gives
            // "123&y=1".
            orderCodeBuySim = url.substring(url.indexOf(ORDER_CODE) + ORDER_CODE.length());
        }

        // Marks success without closing. The checkSurvey callback fires only when the URL carries
        // no order code, because the order-code path reports through getOrderCode instead.
        if (linkResult.equals(newLinkResult) || url.contains("ctt/paymentComplete")) {
            if (isSuccessViettelPay) {
                hideLoading();
                isSuccess = true;
                backBtn = true;
                if (callbackOrderCode != null && !url.contains(ORDER_CODE)) {
                    callbackOrderCode.checkSurvey();
                }
            }
        }

        // Reaching the result page with success and act=quit reports everything here. backBtn is
        // then cleared, so the dismiss at the end does not report a second time.
        if ((linkResult.equals(newLinkResult) || url.contains("ctt/paymentComplete")) && isSuccessViettelPay && isQuit) {
            if (isSuccess && isPaymentOnline && !isCalledSurvey) {
                // Hoi lay khao sat
                if (mToken.getServiceType().equals("POST_PAID")) {
                    SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", getActivity());
                } else {
                    SurveyUtils.checkProcessSurvey("naptien_thanhtoan", getActivity());
                }
                isCalledSurvey = true;
            }
            backBtn = false;
            if (url.contains(ORDER_CODE)) {
                if (callbackOrderCode != null) {
                    String linkCode = url.substring(url.indexOf(ORDER_CODE) + ORDER_CODE.length());
                    callbackOrderCode.getOrderCode(linkCode, true);
                }
            }
            if (callback != null)
                callback.registerSuccess();
            if (callbackVNPay != null) {
                if (getErrorCode().equals("00") || !isLinkCard) {
                    callbackVNPay.registerSuccess();
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.them_the_that_bai), Toast.LENGTH_SHORT).show();
                    callbackVNPay.registerFail();
                }
            }
            sendOrderCodeBuySim();
            dismiss();
        } else if (isQuit) {
            if (isSuccess) {
                backBtn = false;
                if (callback != null)
                    callback.registerSuccess();
                if (callbackVNPay != null) {
                    if (getErrorCode().equals("00") || !isLinkCard) {
                        callbackVNPay.registerSuccess();
                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.them_the_that_bai), Toast.LENGTH_SHORT).show();
                        callbackVNPay.registerFail();
                    }
                }
                sendOrderCodeBuySim();
            } else {
                backBtn = false;
                if (callback != null)
                    callback.registerFail();

                if (callbackVNPay != null) {
                    callbackVNPay.registerFail();
                }
            }

            dismiss();
        }

        // The VNPay token result pages count as success. backBtn stays true, so onDismiss delivers
        // the success callbacks.
        if (url.contains("vnpay/createTokenResult")) {
            hideLoading();
            backBtn = true;
            isSuccess = true;
            dismiss();
        }
        if (url.contains("vnpay/tokenResult")) {
            hideLoading();
            backBtn = true;
            isSuccess = true;
            dismiss();
        }
        return false;
    }

    private boolean checkDeepLinkCancel(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            return false;
        }

        if (url.startsWith("myviettel://")) {
            String actionCode = Uri.parse(url).getHost();
            if (StringUtils.isNullOrEmpty(actionCode)) {
                return false;
            }

            if (actionCode.equals(CANCEL_PAYMENT)) {
                hideLoading();
                dismiss();
                return true;
            } else {
                if (callbackPayment != null) {
                    callbackPayment.openDeepLinkFeature(url);
                }
                hideLoading();
                dismiss();
                return true;
            }


        }

        return false;
    }

    private void sendOrderCodeBuySim() {
        if (!StringUtils.isNullOrEmpty(orderCodeBuySim)) {
            EventBus.getDefault().post(new MVEventBusOrderCode(orderCodeBuySim, isScreenContractInformation));
            orderCodeBuySim = "";
        }
    }

    public String getErrorCode() {
        // Maps a missing code to "" so that callers can compare it with "00" without a null check.
        return errorCode != null ? errorCode : "";
    }

    public void setScreenContractInformation(boolean screenContractInformation) {
        isScreenContractInformation = screenContractInformation;
    }
}
