/*
 * Dialog shown after a point exchange, offering close, complete and send-gift actions plus a
 * use-now checkbox. The constructors store the host activity, texts, a status code and various
 * callback interfaces; onCreate then builds a full-width transparent window, binds views and sets
 * a fixed failure icon, message and button label. Clicks flow into onEventClickView, which posts a
 * gift event with tracking data, calls the success listener, or runs status-dependent home or
 * my-code callbacks and the close callback, and every branch dismisses the dialog. The checkbox
 * views share one toggle that keeps isUsingNow and both checkbox images in step.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

public class CompleteExchangePointMoneyDialog extends Dialog {
    private String title;
    private String description;
    /**
     * Compared only with 0 in the close handler, where it enables the home or my-code callbacks.
     */
    private int status;
    private BackHomeInterface backHomeInterface;
    private BackHistoryInterface backHistoryInterface;
    private BackMyCodeInterface backMyCodeInterface;
    private CloseDialogInterface closeDialogInterface;
    ImageView img_view_close;
    AppCompatImageView img_view_complete_status;

    ImageView mViewCompleteStatusNewImageView;

    UIButtonCustom btn_vtid_complete;
    TextView tv_complete_status;
    TextView tv_description_complete_status;
    Button mSendGiftButton;
    View mLLContainUseNow;
    AppCompatImageView mIvCheckBox;

    AppCompatImageView CheckboxNewImageView;

    View ContainUseNowNewView;
    /**
     * Current checkbox state, flipped by setCheckBox on each toggle.
     */
    protected boolean isUsingNow = false;
    protected ClickBuyNow clickBuyNowInterface;
    private OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener;
    private Activity mActivity;
    private boolean checkGift;
    private String nameVoucher;
    private int isRegisterCard;
    private boolean canGiveCode;
    private String codeId;
    private EnterBackListener listener;
    private EventBusGetCode eventBusGetCode;
    private int autoUseCode = 0;

    public void setAutoUseCode(int autoUseCode) {
        this.autoUseCode = autoUseCode;
    }

    public void setCloseDialogInterface(CloseDialogInterface closeDialogInterface) {
        this.closeDialogInterface = closeDialogInterface;
    }

    /**
     * Each constructor stores the activity for the close handler's finish(), plus the subset of
     * callbacks it takes; fields it does not take stay null or zero, and the click handlers
     * null-check the callbacks they call.
     */
    public CompleteExchangePointMoneyDialog(@NonNull Activity activity, String title, String description, int status, BackHistoryInterface backHistoryInterface) {
        super(activity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = activity;
    }

    /**
     * The only constructor that sets listener, so the complete button reports onSuccess only for
     * dialogs built here.
     */
    public CompleteExchangePointMoneyDialog(@NonNull Activity activity, String title, String description, int status, BackHistoryInterface backHistoryInterface, boolean checkGift, String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId, EnterBackListener listener) {
        super(activity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = activity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
        this.listener = listener;
    }

    /**
     * The only constructor that sets backMyCodeInterface; with status 0 the close button calls
     * backMyCode(true).
     */
    public CompleteExchangePointMoneyDialog(@NonNull Activity activity, String title, String description, int status, BackMyCodeInterface backMyCodeInterface) {
        super(activity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backMyCodeInterface = backMyCodeInterface;
        this.mActivity = activity;
    }

    /**
     * Sets backHomeInterface, which with status 0 makes the close button call backHome and finish
     * the host activity.
     */
    public CompleteExchangePointMoneyDialog(@NonNull Activity activity, String title, String description, int status, BackHomeInterface backHomeInterface) {
        super(activity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = activity;
    }

    public CompleteExchangePointMoneyDialog(@NonNull Activity activity, String title, String description, int status, BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface) {
        super(activity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = activity;
    }

    public CompleteExchangePointMoneyDialog(@NonNull Activity activity, String title, String description, int status, BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface, boolean checkGift, String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(activity);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = activity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
    }

    /**
     * Passes the current state, which setCheckBox inverts: false becomes true with checked icons,
     * and true becomes false with unchecked ones.
     */
    public void onClickCheckBox() {
        setCheckBox(isUsingNow);
    }

    /**
     * listener is set only by the constructor that takes an EnterBackListener; otherwise the click
     * does nothing beyond the dismiss that follows.
     */
    private void clickComplete() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Sets the failure icon, a fixed message and the button label on the bound views, so it must
     * run after binding.
     */
    private void initView() {
        img_view_complete_status.setImageResource(R.drawable.ic_fail_red_new);
        tv_description_complete_status.setText("Trừ điểm Vietttel++ không thành công, Quý khách vui lòng thao tác lại");
        btn_vtid_complete.setText("Quay lại");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes super.onCreate
        // and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_vtid_complete_exchange_point_monney);
        // Full width, content height, and a transparent window background so only the layout's own
        // drawing shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Binding needs the inflated layout and initView needs the bound views, which fixes this
        // order.
        bindViewsByRBKPlugin(this);
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Routes the three wired click targets by view id; ids are drawn from both the imported R and
     * com.sellania.myviettel.R, so each branch compares against the R class its id comes from.
     */
    public void onEventClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_gift) {
            EventBusSendGiftCTUD eventBusSendGiftCTUD = new EventBusSendGiftCTUD();
            // The gift event is posted and the dialog dismissed before tracking, so a tracking
            // failure, caught below, cannot stop either.
            EventBus.getDefault().post(eventBusSendGiftCTUD);
            dismiss();
            try {
                TrackingData trackingData = new TrackingData();
                EventData eventData = new EventData();

                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_NHAN_UU_DAI_THANH_CONG";
                trackingData.objectType = "CHI_TIET_UU_DAI";

                eventData.eventCommand = "GUI_TANG";
                // Tracking carries the voucher name as the pack code; it is null for constructors
                // that do not take a voucher name.
                eventData.packCode = nameVoucher;

                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == com.sellania.myviettel.R.id.btn_vtid_complete) {
            clickComplete();
            dismiss();
        } else if (id == R.id.img_view_close) {
            // backHomeInterface wins when set, and no constructor sets both it and
            // backMyCodeInterface. With a nonzero status neither runs, but onClose and dismiss
            // still do.
            if (status == 0 && backHomeInterface != null) {
                backHomeInterface.backHome();
                // Finishes the activity passed to the constructor, not just the dialog.
                mActivity.finish();

            } else if (status == 0 && backMyCodeInterface != null) {
                backMyCodeInterface.backMyCode(true);
            }
            if (closeDialogInterface != null) {
                closeDialogInterface.onClose();
            }
            dismiss();
        }
    }

    /**
     * The argument is the state before the click; both checkbox images are updated so the two
     * layouts stay in step.
     */
    private void setCheckBox(boolean isUsingNow) {
        if (!isUsingNow) {
            this.isUsingNow = true;
            mIvCheckBox.setImageResource(com.sellania.myviettel.R.drawable.ic_checkbox_checked);
            CheckboxNewImageView.setImageResource(com.sellania.myviettel.R.drawable.ic_checkbox_checked);
        } else {
            this.isUsingNow = false;
            mIvCheckBox.setImageResource(com.sellania.myviettel.R.drawable.ic_checkbox_unchecked);
            CheckboxNewImageView.setImageResource(com.sellania.myviettel.R.drawable.ic_checkbox_unchecked);
        }
    }

    /**
     * Looks up every view from the given root; each id must exist, since the listeners are set
     * without null checks. Three views toggle the checkbox and three go through onEventClickView.
     */
    public void bindViewsByRBKPlugin(View view) {
        img_view_close = (ImageView) view.findViewById(R.id.img_view_close);
        img_view_complete_status = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_view_complete_status);
        btn_vtid_complete = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_vtid_complete);
        tv_complete_status = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        tv_description_complete_status = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        mSendGiftButton = (Button) view.findViewById(R.id.btn_send_gift);
        mLLContainUseNow = view.findViewById(com.sellania.myviettel.R.id.ll_contain_use_now);
        mIvCheckBox = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.iv_checkbox);
        CheckboxNewImageView = (AppCompatImageView) view.findViewById(R.id.iv_checkbox_new);
        ContainUseNowNewView = view.findViewById(com.sellania.myviettel.R.id.ll_contain_use_now_new);
        mViewCompleteStatusNewImageView = (ImageView) view.findViewById(R.id.img_view_complete_status_new);
        mIvCheckBox.setOnClickListener(v -> onClickCheckBox());
        CheckboxNewImageView.setOnClickListener(v -> onClickCheckBox());
        ContainUseNowNewView.setOnClickListener(v -> onClickCheckBox());
        img_view_close.setOnClickListener(v -> onEventClickView(v));
        btn_vtid_complete.setOnClickListener(v -> onEventClickView(v));
        mSendGiftButton.setOnClickListener(v -> onEventClickView(v));
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * onCreate calls this overload, searching the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface BackHomeInterface {
        void backHome();
    }

    /**
     * The close handler's only call passes true.
     */
    public interface BackMyCodeInterface {
        void backMyCode(boolean backHome);
    }

    public interface BackHistoryInterface {
        void backHistory();
    }

    /**
     * Called from the complete button through clickComplete.
     */
    public interface EnterBackListener {
        void onSuccess();
    }

    /**
     * When set, called on each close-button click after any status-0 callback and before dismiss.
     */
    public interface CloseDialogInterface {
        void onClose();
    }

    public interface ClickBuyNow {
        void clickBuyNow(boolean isSuccess);
    }
}
