/*
 * Shows one voucher's details in a tab: the partner name and logo, the description, the program
 * terms, optional hotline rows, and a start-time notice that hides itself once the start time is
 * reached. The host must call setData before the view is created, because onCreateView binds the
 * views and then initLayout reads the stored result, login flag and listener. For a user with a
 * saved token, and with the settings flag on, a survey check runs over the network. On success it
 * loads the returned link into a WebView, and intercepted navigations from that page either show a
 * result dialog or run the check again. The timer, WebView and dialog are held in fields, and
 * onDestroy releases the timer and the WebView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.tabs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.CommonHelpers;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.InfoPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.MVEventScroll;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class VoucherInformationFragment extends Fragment {

    private static final int CO = 0;
    /**
     * Voucher result supplied by setData. When it is null the voucher views stay unfilled, but the
     * survey check can still run.
     */
    GetVoucherInfoResult data;
    ImageView imgPartner;

    UITextViewTextCustomNew tvName;

    TextView txtProgramTerm;

    TextView txtDescription;


    /**
     * Survey WebView. It is hidden on every failure path of the survey check and destroyed
     * together with the fragment.
     */
    WebView wedViewSurvey;
    AppCompatTextView tvNhanUuDai;

    TextView tvTitleHotlineViettel;

    TextView tvFeeHotLineViettel;

    TextView tvTitleHotLinePartner;

    TextView tvHotLinePartner;

    TextView tvFeePartner;

    LinearLayout lnHotline;

    LinearLayout lnHotlineViettel;

    LinearLayout lnHotlinePartner;



    TextView tvHotLineViettel;

    /**
     * Timer that hides the start-time notice. It is kept in a field so onDestroy can cancel it,
     * and its onFinish then never runs against views of a destroyed fragment.
     */
    private CountDownTimer countDownTimerHot;
    /**
     * Current survey result dialog. Each show or reload dismisses the previous one first, so at
     * most one stays open.
     */
    private DialogContainerView confirmDialog = null;
    /**
     * Set once the survey page requests a resource whose URL contains api/ajaxStar, and never
     * cleared. From then on every layout pass of the WebView posts a scroll event.
     */
    private boolean isScrollView = false;
    private onClickListener onClickListener;
    /**
     * Passed in through setData. When true, reaching the start time notifies onClickListener.
     */
    private boolean isLogined;

    static {
        decoder.register(VoucherInformationFragment.class, 35110, 35110);
    }

    /**
     * Opens the partner detail screen when rl_fix is clicked. Tracking sits in its own try block,
     * so a failure while building or sending the event is only printed and navigation still goes
     * ahead.
     */
    public void movingDetailPartner() {

        //--- Tracking
        try {
            TrackingData trackingData = new TrackingData();
            EventData eventData = new EventData();
            trackingData.eventType = decoder.string(8962);
            trackingData.objectName = decoder.string(8963);
            trackingData.objectType = decoder.string(8964);
            eventData.eventCommand = decoder.string(8965);
            // The partner name is reused as the event's packCode.
            eventData.packCode = data.getData().getPartnerInfo().getName();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Four partnerInfo values (logo, detail text, website and name) are passed as extras under
        // keys resolved through decoder.string.
        Intent intent = new Intent(getContext(), InfoPartnerActivity.class);
        String imgLogo = data.getData().getPartnerInfo().getLogo();
        intent.putExtra(decoder.string(8966), imgLogo);
        String detail = data.getData().getPartnerInfo().getDetail();
        intent.putExtra(decoder.string(8967), detail);
        String linkPartner = data.getData().getPartnerInfo().getWebsite();
        intent.putExtra(decoder.string(8968), linkPartner);
        String name = data.getData().getPartnerInfo().getName();
        intent.putExtra(decoder.string(8969), name);
        getActivity().startActivity(intent);

    }

    /**
     * Looks up every view field under the given root and wires rl_fix to movingDetailPartner. It
     * must run before initLayout, which writes into these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        txtDescription = view.findViewById(R.id.tv_description);
        txtProgramTerm = view.findViewById(R.id.tv_program_term);
        imgPartner = view.findViewById(R.id.img_partner);
        tvName = view.findViewById(R.id.tv_name);
        wedViewSurvey = view.findViewById(R.id.wedViewSurvey);
        tvNhanUuDai = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_nhan_uu_dai_hot);
        tvHotLineViettel = view.findViewById(R.id.tvHotLineViettel);
        tvTitleHotlineViettel = view.findViewById(com.sellania.vietteldiscovery.R.id.tvTitleHotlineViettel);
        tvFeeHotLineViettel = view.findViewById(R.id.tvFeeHotLineViettel);
        tvTitleHotLinePartner = view.findViewById(R.id.tvTitleHotLinePartner);
        tvHotLinePartner = view.findViewById(R.id.tvHotLinePartner);
        tvFeePartner = view.findViewById(R.id.tvFeePartner);
        lnHotline = view.findViewById(R.id.lnHotline);
        lnHotlineViettel = view.findViewById(R.id.lnHotlineViettel);
        lnHotlinePartner = view.findViewById(R.id.lnHotlinePartner);
        view.findViewById(R.id.rl_fix).setOnClickListener(v -> movingDetailPartner());
    }

    /**
     * The Activity and Dialog overloads search the window's decor view, so the ids must exist in
     * that window's view hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_voucher_information, container, false);

        bindViewsByRBKPlugin(rootView);
        // initLayout runs only here, so data passed to setData after onCreateView is never shown.
        initLayout();

        // A click on a hotline dials the trimmed text the row currently shows, not the raw value
        // from data.
        tvHotLineViettel.setOnClickListener(v -> makePhoneCall(ViewHelpers.trimmedViewText(tvHotLineViettel)));
        tvHotLinePartner.setOnClickListener(v -> makePhoneCall(ViewHelpers.trimmedViewText(tvHotLinePartner)));

        ViewUtils.setupUI(rootView, getActivity());


        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer here stops a pending onFinish from changing visibility or calling
        // the host after the fragment is gone.
        if (countDownTimerHot != null) {
            countDownTimerHot.cancel();
            countDownTimerHot = null;
        }
        // The WebView is detached from its parent before destroy so the view tree no longer holds
        // it. Setting it to null marks it as released.
        if (wedViewSurvey != null) {
            UtilsTTC.removeChildFromParent(wedViewSurvey);
            wedViewSurvey.destroy();
            wedViewSurvey = null;
        }
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void initLayout() {
        //set data VoucherInformationFragment
        if (data != null && data.getData() != null) {
            if (this.data.getData().getVoucherInfo() != null) {

                // The whole hotline block is hidden only when the hotline, the partner hotline and
                // the partner fee are all empty. Otherwise each row is decided on its own below.
                if (this.data.getData().getVoucherInfo().getHotLine().equals("") && this.data.getData().getVoucherInfo().getHotlinePartner().equals("") && this.data.getData().getVoucherInfo().getFeeHotlinePartner().equals("")) {
                    lnHotline.setVisibility(View.GONE);
                } else {
                    lnHotline.setVisibility(View.VISIBLE);
                    if (this.data.getData().getVoucherInfo().getHotLine().equals("")) {
                        lnHotlineViettel.setVisibility(View.GONE);
                        // The fee line goes with its hotline row, so an empty hotline hides the
                        // fee as well.
                        tvFeeHotLineViettel.setVisibility(View.GONE);

                    } else {
                        lnHotlineViettel.setVisibility(View.VISIBLE);
                        tvHotLineViettel.setText(this.data.getData().getVoucherInfo().getHotLine());
                        tvFeeHotLineViettel.setText(this.data.getData().getVoucherInfo().getFeeHotline());
                    }
                    if (this.data.getData().getVoucherInfo().getHotlinePartner().equals("")) {
                        lnHotlinePartner.setVisibility(View.GONE);
                        tvFeePartner.setVisibility(View.GONE);
                    } else {
                        lnHotlinePartner.setVisibility(View.VISIBLE);
                        tvHotLinePartner.setText(this.data.getData().getVoucherInfo().getHotlinePartner());
                        // The partner fee is shown only when it is non-empty, placed between two
                        // decoded strings.
                        if (this.data.getData().getVoucherInfo().getFeeHotlinePartner().equals("")) {
                            tvFeePartner.setVisibility(View.GONE);
                        } else {
                            tvFeePartner.setVisibility(View.VISIBLE);
                            tvFeePartner.setText(decoder.string(8955) + this.data.getData().getVoucherInfo().getFeeHotlinePartner() + decoder.string(8956));
                        }
                    }
                }
                txtDescription.setText(this.data.getData().getVoucherInfo().getDescription());

                String presentTime = this.data.getData().getVoucherInfo().getPresentTime();
                String startTime = this.data.getData().getVoucherInfo().getStartTime();
                tvNhanUuDai.setVisibility(View.VISIBLE);
                // Expects startTime to be at least 19 characters long: characters 0–4 and 9–18 are
                // taken. For a 19-character value this gives a 5-character piece and a
                // 10-character piece (after a decoded substring is replaced in the second), joined
                // by a decoded separator.
                String dateStart = startTime.substring(0, 5);
                String dateDay = (startTime.substring(9, 19)).replace(decoder.string(8958), decoder.string(8959));
                String date = CommonHelpers.concatBuilder(dateStart, decoder.string(8957)).append(dateDay).toString();

                tvNhanUuDai.setText(getString(com.sellania.vietteldiscovery.R.string.nhan_uu_dai_vao_thoi_gian, date));
                // The result is used as milliseconds until the start time. Zero or less means the
                // start has already passed, so the notice is hidden at once and, when logged in,
                // the host is notified.
                long timeEndShow = DateTimeUtils.getDistanceTime(startTime, presentTime);
                if (timeEndShow <= 0) {
                    tvNhanUuDai.setVisibility(View.GONE);
                    if (isLogined)
                        onClickListener.onCheckHideShow();
                } else {
                    // The interval is 1000 ms but onTick is empty, so the timer acts as a single
                    // delayed hide. For example, a distance of 90000 hides the notice after about
                    // 90 seconds.
                    countDownTimerHot = new CountDownTimer(timeEndShow, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            tvNhanUuDai.setVisibility(View.GONE);
                            if (isLogined)
                                onClickListener.onCheckHideShow();
                            this.cancel();
                        }
                    }.start();
                }
            } else {
                // With no voucher info only the hotline block is hidden, and the start-time notice
                // keeps its layout visibility.
                lnHotline.setVisibility(View.GONE);
            }
            // Program terms come from the outer result rather than getData(), and are set even
            // when voucher info is missing.
            txtProgramTerm.setText(data.getProgramTerm());
            tvName.setText(this.data.getData().getPartnerInfo().getName());
            UtilsTTC.loadImage(getContext(), this.data.getData().getPartnerInfo().getLogo(), imgPartner);

        }
        // The survey check needs a saved user with a non-empty token and the main activity's
        // isVoucherDetail setting. Otherwise the WebView keeps its layout visibility.
        if (UserModel.loadData(getActivity()) != null && !StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
                if (getSettingV3Result != null && getSettingV3Result.getSurveyModel() != null && getSettingV3Result.getSurveyModel().isVoucherDetail()) {
                    callApiCheckSurvey();
                }
            }
        }
    }

    /**
     * Asks the server whether a survey is pending. Being offline, a network error, an empty body,
     * a missing survey model or a non-zero error code each hide the WebView. Only error code 0
     * with a model loads its link.
     */
    private void callApiCheckSurvey() {
        if (!NetworkUtils.isConnect(getActivity())) {
            wedViewSurvey.setVisibility(View.GONE);
            return;
        }
        // Assumes a saved user exists. The initLayout path checks this, and reloadDataSurvey is
        // reached only from a survey page loaded through that path.
        String token = UserModel.loadData(getActivity()).getToken();
        CommonCallback<CheckSurveyResult> callback = new CommonCallback<CheckSurveyResult>(getActivity()) {
            @Override
            public void onError(Call<CheckSurveyResult> call) {
                super.onError(call);
                wedViewSurvey.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<CheckSurveyResult> call, Response<CheckSurveyResult> response) {
                super.onSuccess(call, response);
                if (response.body() == null || response.body().getSurveyModel() == null) {
                    wedViewSurvey.setVisibility(View.GONE);
                    return;
                }
                CheckSurveyModel checkSurveyModel = response.body().getSurveyModel();
                if (checkSurveyModel != null && response.body().getErrorCode() == 0) {
                    loadWedViewVouCher(checkSurveyModel.getLink());
                } else {
                    wedViewSurvey.setVisibility(View.GONE);
                }
            }
        };
        // The two fixed request arguments are resolved through decoder.string.
        NetWorkController.checkProcessSurvey(token, decoder.string(8952), decoder.string(8953), callback);
    }

    /**
     * A null or empty link hides the WebView. Otherwise it enables JavaScript, DOM storage, the
     * database, zoom and a wide viewport, attaches the client and layout listener, and loads the
     * link.
     */
    private void loadWedViewVouCher(String link) {
        if (!StringUtils.isNullOrEmpty(link)) {
            wedViewSurvey.setVisibility(View.VISIBLE);
            wedViewSurvey.getSettings().setDomStorageEnabled(true);
            wedViewSurvey.getSettings().setJavaScriptEnabled(true);
            wedViewSurvey.getSettings().setDatabaseEnabled(true);
            wedViewSurvey.getSettings().setBuiltInZoomControls(true);
            wedViewSurvey.getSettings().setUseWideViewPort(true);
            wedViewSurvey.getSettings().setLoadWithOverviewMode(true);

            // LOAD_NO_CACHE makes every reload after a survey result fetch the page from the
            // network instead of showing a cached copy.
            wedViewSurvey.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            wedViewSurvey.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            wedViewSurvey.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                    if (!StringUtils.isNullOrEmpty(url) && url.contains("api/ajaxStar")) {
                        isScrollView = true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Once any page finishes loading, dismisses the progress dialog managed
                    // through DialogUtils.
                    DialogUtils.dismissProgressDialog();
                }

                // On API 24 and above, every navigation is blocked by returning true and handed to
                // checkUrlLoading, so the WebView never leaves the survey page on its own. The
                // String overload below keeps the default behaviour.
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                    checkUrlLoading(url.getUrl().toString());
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            });
            // On each global layout, posts MVEventScroll on the default EventBus once isScrollView
            // is set.
            wedViewSurvey.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (isScrollView) {
                        EventBus.getDefault().post(new MVEventScroll());
                    }
                }
            });
            wedViewSurvey.loadUrl(link);
        } else {
            wedViewSurvey.setVisibility(View.GONE);

        }
    }

    /**
     * A navigation URL containing a decoded marker counts as a finished survey and opens the
     * success dialog. Any other URL, including null, runs the check again and shows the failure
     * toast.
     */
    private void checkUrlLoading(String url) {
        if (url != null && url.contains(decoder.string(8954))) {
            showPopup();

        } else {
            reloadDataSurvey();
            Toast.showToast(getActivity(), getString(R.string.khao_sat_khong_thanh_cong));

        }
    }

    private void makePhoneCall(String hotline) {
        // The dial string is a decoded prefix followed by the trimmed hotline, and the intent
        // action is also decoded. getContext is used, so the fragment must be attached.
        String dial = decoder.string(8960) + hotline.trim();
        Intent intent = new Intent(decoder.string(8961));
        intent.setData(Uri.parse(dial));
        getContext().startActivity(intent);
    }


    /**
     * Closes any open dialog and runs callApiCheckSurvey again, which then either reloads the
     * latest survey link or hides the WebView.
     */
    private void reloadDataSurvey() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        callApiCheckSurvey();
    }

    /**
     * Builds a dialog with a title, a centred message and one back button. Both the close button
     * and the back button call reloadDataSurvey, so leaving the popup either way refreshes the
     * survey.
     */
    private void showPopup() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        confirmDialog = new EasyDialogBuilder(getContext())
                .appendMargin(24)
                .appendTittle(getString(com.sellania.vietteldiscovery.R.string.khao_sat_thanh_cong))
                .appendMargin(26)
                .appendText(getString(R.string.msg_popup_voucher_detail), R.dimen.text_medium_2, TypefaceNew.getTypefaceRobotoRegular(getContext()), com.melmeno.hybrid.R.color.black, Gravity.CENTER)
                .appendMargin(24)
                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadDataSurvey();
                    }
                })
                .appendButton(getString(R.string.back_), new InterfaceContract.Button() {
                    @Override
                    public void onClick(int button_index) {
                        reloadDataSurvey();
                    }
                }, 1)
                .appendMargin(24)
                .build();
        confirmDialog.show();
    }


    /**
     * Callback for the host of this fragment.
     */
    public interface onClickListener {
        /**
         * Called when the voucher's start time has been reached while the user is logged in.
         */
        public void onCheckHideShow();
    }

    /**
     * Stores the values initLayout reads and must be called before the view is created. It returns
     * this so it can be chained after construction. When isLogined is true the listener is called
     * without a null check, so a listener must be given.
     */
    public VoucherInformationFragment setData(GetVoucherInfoResult data, boolean isLogined, onClickListener onClickListener) {
        this.data = data;
        this.isLogined = isLogined;
        this.onClickListener = onClickListener;
        return this;
    }

}
