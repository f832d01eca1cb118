/*
 * Shows the outcome of a points exchange: how many points were spent and how much is still to pay.
 * It lets the user continue or cancel the transaction. Constructors and setters only store amounts
 * and callbacks. Showing the dialog runs onCreate, which inflates the layout, binds views and
 * calls initView, so setters must run before the first show to affect the initial state. Clicks go
 * through onEventClickView, which switches between the result view and a cancel-confirmation view
 * with setView and the isCancel flag. The user's final choice reaches EnterCompleteListener as
 * onSuccess or onFail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.vietteldiscovery.R;

import java.text.NumberFormat;
import java.util.Objects;

public class ResultExchangePointDialog extends Dialog {
    /**
     * Set to true in initView when autoUseCode is 1, then passed to ClickBuyNow.clickBuyNow by
     * clickComplete.
     */
    protected boolean isUsingNow = false;
    Button btn_vtid_complete;
    AppCompatImageView img_view_complete_status;
    TextView tv_complete_status, tv_description_complete_status;
    UITextViewTextCustomNew tv_conten_result_exchange_point;
    ImageView img_view_close;
    TextView btnCancel;
    private Activity mActivity;
    private int status;
    /**
     * Read once, in initView, where only the value 1 has an effect, so setAutoUseCode must be
     * called before the dialog is shown.
     */
    private int autoUseCode = 0;
    private String description;
    private String title;
    /**
     * True while the result view is displayed and false while the cancel confirmation is
     * displayed; it decides what the main button and the close icon do.
     */
    private boolean isCancel = true;
    private OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener;
    private BackHistoryInterface backHistoryInterface;
    private BackHomeInterface backHomeInterface;
    private BackMyCodeInterface backMyCodeInterface;
    protected ClickBuyNow clickBuyNowInterface;
    private CloseDialogInterface closeDialogInterface;
    private EventBusGetCode eventBusGetCode;
    private boolean checkGift;
    private String nameVoucher;
    private int isRegisterCard;
    private boolean canGiveCode;
    private String codeId;
    private String partnerInfoName;
    /**
     * Amount still owed, derived in initView as exChangePoint minus currentPoint; it stays 0 when
     * the balance already covers the exchange.
     */
    private int pointToPay = 0;
    /**
     * Rounded down to whole thousands in initView, so later calls to setView(true) format the
     * rounded value.
     */
    private int currentPoint;
    private int exChangePoint;

    /**
     * Assigned only by the constructor that also takes the point balance and exchange cost; the
     * main button calls it on every press.
     */
    private EnterCompleteListener listener;

    /**
     * Besides the shared values, this constructor takes the balance, the exchange cost, the
     * partner name shown in the message and the listener the main button reports to.
     */
    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackHistoryInterface backHistoryInterface, boolean checkGift,
                                     String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId, int currentPoint, int exChangePoint, String partnerInfoName, EnterCompleteListener listener) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = mActivity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
        this.currentPoint = currentPoint;
        this.exChangePoint = exChangePoint;
        this.listener = listener;
        this.partnerInfoName = partnerInfoName;

    }

    /**
     * This and the other shorter constructors leave the amounts at 0, partnerInfoName null and
     * listener unassigned.
     */
    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackHomeInterface backHomeInterface) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = mActivity;
    }

    public ResultExchangePointDialog(@NonNull Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    /**
     * Searches the activity's window rather than the dialog's, so the ids must exist in the
     * activity's layout for this overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * onCreate uses this overload after setContentView, so the lookups find the inflated dialog
     * layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    // Looks up the dialog's views and routes their clicks to onEventClickView
    public void bindViewsByRBKPlugin(View view) {
        img_view_close = (ImageView) view.findViewById(R.id.img_view_close);
        btnCancel = (TextView) view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        img_view_complete_status = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_view_complete_status);
        btn_vtid_complete = (Button) view.findViewById(com.sellania.myviettel.R.id.btn_vtid_complete);
        tv_complete_status = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        tv_conten_result_exchange_point = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_content_result_exchange_point);
        tv_description_complete_status = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        img_view_close.setOnClickListener(v -> onEventClickView(v));
        btn_vtid_complete.setOnClickListener(v -> onEventClickView(v));
        btnCancel.setOnClickListener(v -> onEventClickView(v));
    }

    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackHistoryInterface backHistoryInterface) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = mActivity;
    }

    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackMyCodeInterface backMyCodeInterface) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backMyCodeInterface = backMyCodeInterface;
        this.mActivity = mActivity;
    }

    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = mActivity;
    }

    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackHistoryInterface backHistoryInterface, boolean checkGift,
                                     String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = mActivity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
    }

    public ResultExchangePointDialog(@NonNull Activity mActivity, String title, String description, int status, BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface
            , boolean checkGift, String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(mActivity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = mActivity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The feature request comes before setContentView because Android rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_fragment_result_exchange_point);
        // Full width and wrapping height; the transparent window background means only the
        // layout's own background is drawn.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Binding must precede initView, which writes to the bound views.
        bindViewsByRBKPlugin(this);
        initView();
    }

    /**
     * Flow example: in the result view the close icon calls setView(false). In the confirmation
     * view the main button reports onFail and dismisses, btn_cancel returns to the result view,
     * and the close icon dismisses without any callback.
     */
    public void onEventClickView(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_vtid_complete) {
            if (isCancel) {
                // From the result view, continuing is reported as success.
                getDeal();
            } else {
                // In the confirmation view the main button is relabelled as the cancel action, so
                // a press is reported as failure.
                updatePoint();
            }
            // Runs after either callback, so the listener is notified before the dialog closes.
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_cancel) {
            setView(true);
        } else if (id == R.id.img_view_close) {
            if (isCancel) {
                setView(false);
            } else {
                dismiss();
            }
        }
    }

    private void getDeal() {
        listener.onSuccess();
    }

    private void updatePoint() {
        listener.onFail();
    }

    public void setAutoUseCode(int autoUseCode) {
        this.autoUseCode = autoUseCode;
    }

    public void setView(boolean isCancel) {
        this.isCancel = isCancel;

        // Confirmation state: hides the status icon, shows the back button, relabels the main
        // button and swaps its background.
        if (!isCancel) {
            //Show UI tu choi
            img_view_complete_status.setVisibility(View.GONE);
            tv_complete_status.setText("Thông báo");
            tv_conten_result_exchange_point.setText("Quý khách xác nhận huỷ giao dịch đổi ưu đãi Lumora++?");
            tv_description_complete_status.setText("(Điểm Lumora++ sẽ được hoàn lại trong 10 phút)");
            btnCancel.setVisibility(View.VISIBLE);
            btn_vtid_complete.setText("Hủy bỏ");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.custom_ripple_border_active_order_button);
            btn_vtid_complete.setBackground(drawable);
        } else {
            img_view_complete_status.setVisibility(View.VISIBLE);
            tv_complete_status.setText("Đổi điểm thành công");

            NumberFormat formatter = NumberFormat.getInstance();
            String point = formatter.format(currentPoint);
            String exchangePoint = formatter.format(exChangePoint);
            String payMoney = formatter.format(pointToPay);
            String htmlContent = "Quý khách vừa đổi thành công <b style=\"color:#44494D;\">" + point + " điểm</b>, vui lòng <b style=\"color:#44494D;\">Tiếp tục </b>thanh toán thêm <b style=\"color:#44494D;\">" + payMoney + "đ</b> để nhận ưu đãi " + exchangePoint + " điểm của " + partnerInfoName + ".";

            Spanned spanned = Html.fromHtml(htmlContent);
            tv_conten_result_exchange_point.setText(spanned);
            tv_description_complete_status.setText("Trường hợp giao dịch không hoàng thành, Lumora sẽ hoàn lại điểm tiêu dùng Lumora++ của Quý khách");
            btnCancel.setVisibility(View.GONE);
            btn_vtid_complete.setText("Tiếp tục");
        }
    }

    private void initView() {
        // Example: a balance of 12,345 and a cost of 20,000 give pointToPay 7,655, and the balance
        // is then shown as 12,000. With a balance of 25,000, pointToPay stays 0. The difference
        // uses the unrounded balance because the rounding happens afterwards.
        if (exChangePoint >= currentPoint) {
            pointToPay = exChangePoint - currentPoint;
        }
        // Integer division drops the last three digits: 12,345 / 1000 = 12, times 1000 = 12,000;
        // negative values round toward zero.
        currentPoint = (currentPoint / 1000) * 1000;

        // The default-locale formatter inserts grouping separators according to the device
        // settings.
        NumberFormat formatter = NumberFormat.getInstance();
        String point = formatter.format(currentPoint);
        String exchangePoint = formatter.format(exChangePoint);
        String payMoney = formatter.format(pointToPay);
        String htmlContent = "Quý khách vừa đổi thành công <b style='font-family: Roboto;color:#44494D;'>" + point + " điểm</b>, vui lòng <b style='font-family: Roboto;color:#44494D;'>Tiếp tục </b>thanh toán thêm <b style='font-family: Roboto;color:#44494D;'>" + payMoney + "đ</b> để nhận ưu đãi " + exchangePoint + " điểm của " + partnerInfoName + ".";

        // Parsing the markup turns the bold tags into styled spans, so the amounts appear bold in
        // the text view.
        Spanned spanned = Html.fromHtml(htmlContent);
        tv_conten_result_exchange_point.setText(spanned);


        // The checks run in order and the first match wins: with status 0, the home callback beats
        // history, which beats my-code, which beats the voucher listener. clickVoucherListener and
        // clickBuyNowInterface count only if they were set before show.
        if (status == 0 && backHomeInterface != null) {
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        } else if (status == 0 && backHistoryInterface != null) {
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        } else if (status == 0 && backMyCodeInterface != null) {
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        } else if (status == 0 && clickVoucherListener != null) {
            // The voucher path makes the dialog non-cancelable, overriding setCancelable(true)
            // from onCreate; no icon is set here, so the layout's default image remains.
            setCancelable(false);
        } else if (status == 0) {
            if (checkGift) {
                // A gift without card registration and without a buy-now callback is also locked;
                // the other gift cases stay cancelable.
                if (isRegisterCard != 1 && clickBuyNowInterface == null) {
                    setCancelable(false);
                }
            } else {
                if (clickBuyNowInterface == null) {
                    btn_vtid_complete.setText(com.sellania.myviettel.R.string.xem_chi_tiet_uu_dai);
                    img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
                } else {
                    img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
                }
            }
        } else {
            // Any non-zero status still shows the success icon, with the button relabelled.
            btn_vtid_complete.setText(R.string.tiep_tuc);
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        }
        // Must be set beforehand through setAutoUseCode, because initView runs only once, inside
        // onCreate.
        if (autoUseCode == 1) {
            setCheckBox(false);
        }
    }

    public void setCloseDialogInterface(CloseDialogInterface closeDialogInterface) {
        this.closeDialogInterface = closeDialogInterface;
    }


    /**
     * The argument is the inverse of the flag: false sets isUsingNow to true, and true sets it to
     * false.
     */
    private void setCheckBox(boolean b) {
        if (!b) {
            isUsingNow = true;
        } else {
            isUsingNow = false;
        }
    }

    public void setDataForBuyNow(ClickBuyNow clickBuyNow) {
        this.clickBuyNowInterface = clickBuyNow;
    }

    /**
     * Notifies closeDialogInterface first, then picks one route using the same status-0 precedence
     * as initView; any other status, or status 0 with no matching callback, falls through to the
     * voucher branch.
     */
    private void clickComplete() {
        if (closeDialogInterface != null) closeDialogInterface.onClose();

        if (status == 0 && backHomeInterface != null) {
            backHomeInterface.backHome();
            // The host activity is finished right after the home callback returns.
            mActivity.finish();
        } else if (status == 0 && backHistoryInterface != null) {
            // This route opens HistoryTradeActivity directly; backHistoryInterface only acts as
            // the selector here.
            Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
            mActivity.startActivity(intent);
        } else if (status == 0 && backMyCodeInterface != null) {
            backMyCodeInterface.backMyCode(false);
        } else if (status == 0 && clickBuyNowInterface != null) {
            // Receives true when autoUseCode was 1 at creation.
            clickBuyNowInterface.clickBuyNow(isUsingNow);
            // Tracking errors are caught and printed so they cannot interrupt the click handling
            // that has already happened.
            try {
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_CHI_TIET_UU_DAI";
                trackingData.objectType = "CHI_TIET_UU_DAI";
                eventData.eventCommand = "SU_DUNG_NGAY";
                eventData.packCode = nameVoucher;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (clickVoucherListener != null) {
                // Passes eventBusGetCode as stored, which is null unless setEventBusGetCode was
                // called.
                clickVoucherListener.onClickShowDetailVoucher(eventBusGetCode);
            }

            // Tracking is sent whether or not a voucher listener was set.
            try {
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_NHAN_UU_DAI_THANH_CONG";
                trackingData.objectType = "CHI_TIET_UU_DAI";
                eventData.eventCommand = "CHI_TIET_UU_DAI";
                eventData.packCode = nameVoucher;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public void setClickVoucherSDK(OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener) {
        this.clickVoucherListener = clickVoucherListener;
    }

    public void setEventBusGetCode(EventBusGetCode eventBusGetCode) {
        this.eventBusGetCode = eventBusGetCode;
    }

    /**
     * Receives the isUsingNow flag from clickComplete.
     */
    public interface ClickBuyNow {
        void clickBuyNow(boolean c);
    }

    /**
     * onSuccess follows "continue" from the result view, onFail follows a confirmed cancellation,
     * and the dialog is dismissed after either one.
     */
    public interface EnterCompleteListener {
        void onSuccess();

        void onFail();
    }

    public interface BackHistoryInterface {
        void backHistory();
    }

    public interface BackHomeInterface {
        void backHome();
    }

    public interface BackMyCodeInterface {
        /**
         * clickComplete always passes false.
         */
        void backMyCode(boolean b);
    }

    /**
     * Called at the start of clickComplete, before any route is chosen.
     */
    public interface CloseDialogInterface {
        void onClose();
    }


}
