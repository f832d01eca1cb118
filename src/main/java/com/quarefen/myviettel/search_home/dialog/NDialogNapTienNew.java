/*
 * Shows a full-screen, translucent top-up menu over a BaseActivity and sends each tapped option to
 * one of several places: the caller's OnNapTienDialog delegate, another activity, an external app
 * through a deep link, or a network request. The constructors store the activity and delegate,
 * create a SharedPref, then call initUI. initUI inflates the layout, sends one tracking event and
 * decides which rows are visible from stored preferences and the loaded UserModel's service and
 * user type. onClick handles the tapped row, may finish the host activity when setCloseActivity
 * turned that on, and then always dismisses the dialog. The advance row fetches a price list
 * asynchronously and opens DialogSelectMoney with it, passing along the callback given to the
 * four-argument constructor.
 */
package com.quarefen.myviettel.search_home.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.gemvietnam.base.BaseActivity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnNapTienDialog;
import com.sellania.myviettelV2.dialog.DialogSelectMoney;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself, so setListener registers this one instance on every
 * clickable row and onClick tells them apart by view id.
 */
public class NDialogNapTienNew extends Dialog
        implements View.OnClickListener {

    /**
     * Host activity, used to start activities, to finish when isCloseActivity is true, and as the
     * context for the price request and its toasts.
     */
    BaseActivity context;
    /**
     * Must be non-null before the card top-up or payment rows are tapped, because onClick calls it
     * without a check.
     */
    OnNapTienDialog delegate;
    boolean check = false;

    LinearLayout linearLayout;

    SharedPref mPref;
    LinearLayout ln_napthe;
    View layoutContent;

    /**
     * Starts false in every constructor. When true, six of the eight click cases finish the host
     * activity; the card top-up case passes the flag to the delegate instead, and the advance case
     * ignores it.
     */
    private boolean isCloseActivity;
    private View mBtnViettelPay;
    private RelativeLayout rlDiscount;
    private TextView tvDiscount;

    private View mCardStatusLl;
    private View mDeleteErrorLl;
    private TextView mTvTitle;
    private View mLlUngTien;
    private String mTerm;
    /**
     * Set only by the four-argument constructor; with the other constructors it is null when
     * handed to DialogSelectMoney.
     */
    private DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity;

    /**
     * Theme_Translucent_NoTitleBar lets the dialog cover the screen without a title bar. mPref is
     * created before initUI because initUI reads preferences through it.
     */
    public NDialogNapTienNew(BaseActivity context, OnNapTienDialog delegate) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        isCloseActivity = false;
        mPref = new SharedPref(getContext());
        this.context = context;
        this.delegate = delegate;
        initUI();
    }

    /**
     * Same as the two-argument constructor, but also keeps mTerm and logs it at error level before
     * building the UI.
     */
    public NDialogNapTienNew(BaseActivity context, OnNapTienDialog delegate, String mTerm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        isCloseActivity = false;
        mPref = new SharedPref(getContext());
        this.context = context;
        this.delegate = delegate;
        this.mTerm = mTerm;
        Log.e(decoder.decode(15433), mTerm);
        initUI();
    }

    /**
     * The only constructor that supplies the callback later given to DialogSelectMoney.
     */
    public NDialogNapTienNew(BaseActivity context, OnNapTienDialog delegate, DialogCashAdvance.OnSendBackToBaseActivity onSendBackToBaseActivity, String mTerm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        isCloseActivity = false;
        mPref = new SharedPref(getContext());
        this.context = context;
        this.delegate = delegate;
        this.onSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mTerm = mTerm;
        initUI();
    }

    /**
     * Runs from every constructor after the fields are assigned, because it reads mPref and the
     * stored user.
     */
    private void initUI() {
        // Must come first: each findViewById below returns null until the content view is set.
        setContentView(R.layout.n_layout_napthe);

        mBtnViettelPay = findViewById(com.sellania.vietteldiscovery.R.id.n_bankplus);

        mCardStatusLl = findViewById(R.id.tra_cuu_the_cao_tv);
        mDeleteErrorLl = findViewById(com.sellania.vietteldiscovery.R.id.delete_error_tv);
        mLlUngTien = findViewById(com.sellania.vietteldiscovery.R.id.ll_ung_tien);

        mTvTitle = findViewById(R.id.tv_title);


        // The try/catch means an exception while sending the opening event does not stop the
        // dialog from being built.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(15434);
            trackingData.objectName = decoder.decode(15435);
            trackingData.objectType = decoder.decode(15436);

            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        rlDiscount = findViewById(com.sellania.vietteldiscovery.R.id.rl_discount);
        tvDiscount = findViewById(R.id.tv_discount);
        // The payment button is shown only when the top-up flag and at least one of the mobile or
        // fixed-line flags equal the same expected value; every other combination hides it.
        String isViettelPay = mPref.getString(GEMConstants.TOPUP_VTPAY, decoder.decode(15437));
        if (decoder.decode(15438).equals(isViettelPay)) {
            String serviceViettelPayDiDong = mPref.getString(GEMConstants.DIDONG_PAYMENT_VIETTELPAY, decoder.decode(15437));
            String serviceViettelPayCoDinh = mPref.getString(GEMConstants.CODINH_PAYMENT_VIETTELPAY, decoder.decode(15437));
            if (decoder.decode(15438).equals(serviceViettelPayDiDong) || decoder.decode(15438).equals(serviceViettelPayCoDinh)) {
                mBtnViettelPay.setVisibility(View.VISIBLE);
            } else
                mBtnViettelPay.setVisibility(View.GONE);
        } else
            mBtnViettelPay.setVisibility(View.GONE);
        // An empty or absent discount preference hides the discount row; otherwise the stored text
        // is appended to a prefix label.
        if (!"".equals(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))) {
            rlDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(decoder.decode(15439) + mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""));
        } else {
            rlDiscount.setVisibility(View.GONE);
        }

        // Must run after mCardStatusLl and mDeleteErrorLl are found above, since setListener calls
        // methods on them directly.
        setListener();
        // Three cases by service type. The first shows the card-status and delete rows, and shows
        // the advance row unless the user type matches either of two excluded values. The second
        // shows the same two rows but never the advance row. Any other service type hides all
        // three. UserModel.loadData is called again for each comparison.
        if (UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(15440))) {
            if (!decoder.decode(15441).equals(UserModel.loadData(getContext()).getUserType().getUserType())
                    && !decoder.decode(15442).equals(UserModel.loadData(getContext()).getUserType().getUserType())) {
                mLlUngTien.setVisibility(View.VISIBLE);
            } else {
                mLlUngTien.setVisibility(View.GONE);
            }
            mCardStatusLl.setVisibility(View.VISIBLE);
            mDeleteErrorLl.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString(decoder.decode(15443), decoder.decode(15443));
            mTvTitle.setText(decoder.decode(15444));
        } else if (UserModel.loadData(getContext()).getServiceType().equals(decoder.decode(15445))) {
            mLlUngTien.setVisibility(View.GONE);
            mCardStatusLl.setVisibility(View.VISIBLE);
            mDeleteErrorLl.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString(decoder.decode(15447), decoder.decode(15447));
            mTvTitle.setText(decoder.decode(15446));
        } else {
            mLlUngTien.setVisibility(View.GONE);
            mCardStatusLl.setVisibility(View.GONE);
            mDeleteErrorLl.setVisibility(View.GONE);
            mTvTitle.setText(decoder.decode(15446));
        }

    }

    /**
     * Does nothing when context is null; otherwise opens the card status screen from the host
     * activity.
     */
    private void onTraCuuTheCao() {
        if (context != null) {
            context.startActivity(GemTrangThaiTheCaoActivity.getCallingIntent(context));
        }
    }

    /**
     * Besides wiring clicks, this caches layoutContent, which show() animates, so show() relies on
     * construction having finished.
     */
    private void setListener() {
        findViewById(R.id.n_napthecao).setOnClickListener(this);
        findViewById(com.sellania.vietteldiscovery.R.id.n_bankplus).setOnClickListener(this);
        findViewById(R.id.n_thanhtoantt).setOnClickListener(this);
        findViewById(com.sellania.vietteldiscovery.R.id.ll_ung_tien).setOnClickListener(this);
        findViewById(R.id.mua_ma_the_cao).setOnClickListener(this);

        ImageView btn_cancel = (ImageView) findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
        mCardStatusLl.setOnClickListener(this);

        //Xóa liên kết nấp thẻ lỗi
        mDeleteErrorLl.setOnClickListener(this);
        layoutContent = findViewById(com.obritec.sdk.R.id.layout_content);
        ln_napthe = findViewById(R.id.ln_napthe);

        btn_cancel.setColorFilter(Color.BLACK);
        btn_cancel.setOnClickListener(this);

    }

    private void trackingFireBase(String npp) {
        String userType = UserModel.loadData(context).getServiceType();
        Bundle bundle = new Bundle();
        if (decoder.decode(15448).equals(userType)) {
            bundle.putString(decoder.decode(15449), decoder.decode(15449));
        } else
            bundle.putString(decoder.decode(15450), decoder.decode(15450));
        Bundle params = new Bundle();
        params.putString(npp, npp);
    }

    /**
     * Dispatches on the tapped view's id. After the switch the dialog always dismisses, including
     * for unlisted ids and while the advance request is still running, so that request's callback
     * uses the stored activity rather than this dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.n_napthecao:
                if (decoder.decode(15452).equals(UserModel.loadData(context).getServiceType())) {
                    trackingFireBase(decoder.decode(15457));
                } else {
                    trackingFireBase(decoder.decode(15458));
                }

                // Hands the close flag and false to the delegate and leaves finishing the activity
                // to it.
                delegate.onNapTheCao(isCloseActivity, false);
                break;

            case com.sellania.vietteldiscovery.R.id.n_bankplus:
                // Guarded like the tracking in initUI, so a failure while sending the event does
                // not block the navigation that follows.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(15454);
                    trackingData.objectName = decoder.decode(15451);
                    trackingData.objectType = decoder.decode(15453);

                    EventData eventData = new EventData();
                    eventData.serviceCode = decoder.decode(15459);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (decoder.decode(15452).equals(UserModel.loadData(context).getServiceType())) {
                    trackingFireBase(decoder.decode(15460));
                } else {
                    trackingFireBase(decoder.decode(15461));
                }

                // Starts the top-up screen before any finish(), so the new activity is already
                // requested when the host closes.
                Intent intent = new Intent(context, TopupV3Activity.class);
                context.startActivity(intent);
                if (isCloseActivity)
                    context.finish();
                break;

            case R.id.n_thanhtoantt:
                if (decoder.decode(15452).equals(UserModel.loadData(context).getServiceType())) {
                    trackingFireBase(decoder.decode(15455));
                } else {
                    trackingFireBase(decoder.decode(15456));
                }
                delegate.onThanhToanTT();
                if (isCloseActivity)
                    context.finish();
                break;
            // Only starts the price request; its result appears after this dialog has already
            // dismissed.
            case com.sellania.vietteldiscovery.R.id.ll_ung_tien:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(15454);
                    trackingData.objectName = decoder.decode(15451);
                    trackingData.objectType = decoder.decode(15453);

                    EventData eventData = new EventData();
                    eventData.serviceCode = decoder.decode(15464);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                showDialogSelectMoney();
                break;
            // Finishes the host only when isCloseActivity is set; the dismiss below closes the
            // dialog either way.
            case com.sellania.vietteldiscovery.R.id.btnCancel:
                if (isCloseActivity)
                    context.finish();
                break;
            case R.id.tra_cuu_the_cao_tv:
                onTraCuuTheCao();
                if (isCloseActivity)
                    context.finish();
                break;


            // Logs an event command rather than a service code, then opens the delete-error
            // screen.
            case com.sellania.vietteldiscovery.R.id.delete_error_tv:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(15454);
                    trackingData.objectName = decoder.decode(15465);
                    trackingData.objectType = decoder.decode(15453);

                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(15466);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Intent intent2 = new Intent(context, DeletingErrorActivity.class);
                context.startActivity(intent2);
                if (isCloseActivity) {
                    context.finish();
                }
                break;
            case R.id.mua_ma_the_cao:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(15454);
                    trackingData.objectName = decoder.decode(15451);
                    trackingData.objectType = decoder.decode(15453);

                    EventData eventData = new EventData();
                    eventData.serviceCode = decoder.decode(15462);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The deep-link helper below falls back to a store prompt when the target app is
                // not installed.
                openViettelPayAction(decoder.decode(15463));
                if (isCloseActivity) {
                    context.finish();
                }
                break;
        }

        dismiss();

    }

    /**
     * Looks up the launch intent of one package. If it is installed, the deep link is set as the
     * intent's data URI and the app is started. Otherwise a confirm dialog is shown whose yes
     * action opens that package's store page.
     */
    public void openViettelPayAction(String deeplink) {
        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(decoder.decode(15467));

        if (launchIntent != null) {
            launchIntent.setData(Uri.parse(deeplink));
            getContext().startActivity(launchIntent);
        } else {
            OnDialogConfirm onDialogConfirm = new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    try {
                        // Tries the market: scheme first, which opens a store app directly when
                        // one is installed.
                        NDialogNapTienNew.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=com.obritec.vtpay")));
                    } catch (ActivityNotFoundException anfe) {
                        // Reached when no activity handles market: links; the https store page is
                        // opened in whatever handles web URLs.
                        MyLogger.log(anfe);
                        NDialogNapTienNew.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.obritec.vtpay")));
                    }
                }

            };
            String content = decoder.decode(15468);
            // The callback handles only the yes button; the content, title and button text come
            // from stored strings.
            NDialogConfirm nDialogConfirm = new NDialogConfirm(getContext(), content, onDialogConfirm);
            nDialogConfirm.setTitle(decoder.decode(15469));
            nDialogConfirm.setTvConfirmRegister(decoder.decode(15470));
            nDialogConfirm.show();

        }

    }

    /**
     * The flag is read at click time, so it must be set before the user taps an option.
     */
    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    /**
     * Calls super.show() first so the window is attached, then plays push_top_down on
     * layoutContent, which setListener set during construction.
     */
    @Override
    public void show() {
        super.show();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_top_down);
        layoutContent.startAnimation(animation);
    }

    /**
     * Makes a request only when NetworkUtils reports a connection. It shows a progress dialog,
     * asks for the advance price list with the stored user's token, and handles the reply in the
     * callback.
     */
    public void showDialogSelectMoney() {
        if (NetworkUtils.isConnect(context)) {
            DialogUtils.showProgressDialog(context);
            Utils.getViettelAPI().getPriceUT(UserModel.loadData(context).getToken()).enqueue(new CommonCallback<PriceUTModel>(context) {
                @Override
                public void onFailure(Call<PriceUTModel> call, Throwable t) {
                    // Both callbacks dismiss the progress dialog first, so it does not stay up
                    // after the request ends.
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(NDialogNapTienNew.this.context, NDialogNapTienNew.this.context.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                }

                @Override
                public void onResponse(Call<PriceUTModel> call, Response<PriceUTModel> response) {
                    DialogUtils.dismissProgressDialog();
                    PriceUTModel body = response.body();
                    // A null body, which Retrofit returns for non-2xx replies, gets the generic
                    // advance-error toast.
                    if (null == body) {
                        Toast.showToast(NDialogNapTienNew.this.context, NDialogNapTienNew.this.context.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                    } else {
                        // Applies only when errorCode is 0 and data is present. Status "0" shows
                        // the server's description. Status "1" with an empty credit list (per
                        // Utils.isListCreditNull) also shows the description. Status "1" with
                        // credits opens the selection dialog. Any other status shows the generic
                        // error. A non-zero errorCode or null data shows nothing.
                        if (body.getErrorCode() == 0 && body.getData() != null && body.getData() != null) {
                            if ("0".equals(body.getData().getStatus())) {
                                Toast.showToast(NDialogNapTienNew.this.context, response.body().getData().getDesc());
                            } else if ("1".equals(body.getData().getStatus()) && Utils.isListCreditNull(body.getData().getCreditList())) {
                                Toast.showToast(NDialogNapTienNew.this.context, response.body().getData().getDesc());
                            } else if ("1".equals(body.getData().getStatus()) && !Utils.isListCreditNull(body.getData().getCreditList())) {
                                // Receives the credit list, confirm message and loan value from
                                // the reply, plus the callback from the four-argument constructor.
                                new DialogSelectMoney(NDialogNapTienNew.this.getContext(), body.getData().getCreditList(),
                                        body.getData().getMessConfirm(), onSendBackToBaseActivity, body.getData().getLoan()).show();
                            } else
                                Toast.showToast(NDialogNapTienNew.this.context, NDialogNapTienNew.this.context.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                        }
                    }
                }
            });

        } else {
            // Without a connection no request is made; the progress dialog is cleared and a
            // network-unavailable toast is shown.
            DialogUtils.dismissProgressDialog();
            Toast.showToast(context, context.getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available));
        }
    }

}
