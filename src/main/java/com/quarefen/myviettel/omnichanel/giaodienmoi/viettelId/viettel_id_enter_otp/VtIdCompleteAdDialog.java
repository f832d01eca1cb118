/*
 * Shows the result of adding or claiming a code as a dialog with a title, a description, a status
 * icon and a main button. The button's label and action depend on `status` and on which callbacks
 * were supplied. Constructors store the text, status and navigation callbacks. The setters must
 * run before the dialog is first created, because `onCreate` binds the views and calls `initView`
 * once, and `initView` reads those fields. Every click is routed through `onEventClickView`: the
 * close icon, the main button (via `clickComplete`), the send-gift button (which posts an EventBus
 * event) and the register button. The "use now" checkbox state is kept in `isUsingNow` and handed
 * to the buy-now callback, and several click paths send a tracking event carrying `nameVoucher`.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.vietteldiscovery.R;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

public class VtIdCompleteAdDialog extends Dialog {

    ImageView img_view_close;
    AppCompatImageView img_view_complete_status;
    UIButtonCustom btn_vtid_complete;
    UITextViewTextCustomNew tv_complete_status;
    UITextViewTextCustomNew tv_description_complete_status;
    Button mSendGiftButton;
    UIButtonCustom registerMemberButton;

    View ContainUseNowNewView;
    private EventBusGetCode eventBusGetCode;
    /**
     * Checkbox state, toggled by `setCheckBox`; it starts unchecked and is passed to `clickBuyNow`
     * when the main button is pressed.
     */
    protected boolean isUsingNow = false;
    /**
     * Only the value 1 has an effect: `initView` then forces the checkbox to checked and disables
     * every control that could toggle it.
     */
    private int autoUseCode = 0;

    private BackMyCodeInterface backMyCodeInterface;
    private BackHistoryInterface backHistoryInterface;
    private BackHomeInterface backHomeInterface;
    private String title;
    private String description;
    /**
     * Zero selects one of the success layouts and actions; any other value shows the error icon,
     * and the main button falls through to the voucher-listener branch of `clickComplete`.
     */
    private int status;
    private Activity mActivity;
    private boolean checkGift;
    private String nameVoucher;
    /**
     * Only the value 1 is checked, and only on the gift path of `initView`.
     */
    private int isRegisterCard;
    private boolean canGiveCode;
    private String codeId;
    View mLLContainUseNow;
    protected ClickBuyNow clickBuyNowInterface;
    private CloseDialogInterface closeDialogInterface;
    AppCompatImageView mIvCheckBox;
    AppCompatImageView CheckboxNewImageView;
    private OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener;
    ImageView mViewCompleteStatusNewImageView;

    public interface BackHomeInterface {
        void backHome();
    }

    public interface BackHistoryInterface {
        void backHistory();

    }

    /**
     * Receives false when the main button is pressed and true when the close icon is pressed.
     */
    public interface BackMyCodeInterface {
        void backMyCode(boolean isBackHome);

    }

    /**
     * Receives the current checkbox state, so the callee knows whether the code should be used at
     * once.
     */
    public interface ClickBuyNow {
        void clickBuyNow(boolean isUsingNow);

    }

    public interface CloseDialogInterface {
        void onClose();
    }

    /**
     * Each constructor fills one or two callbacks and leaves the rest null. `initView` and
     * `clickComplete` test them in a fixed order: home, then history, then my-code, then the
     * voucher listener, then buy-now.
     */
    public VtIdCompleteAdDialog(@NonNull Activity context, String title, String description, int status, BackHomeInterface backHomeInterface) {
        super(context);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = context;
    }

    public VtIdCompleteAdDialog(@NonNull Activity context, String title, String description, int status, BackHistoryInterface backHistoryInterface) {
        super(context);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = context;
    }

    public VtIdCompleteAdDialog(@NonNull Activity context, String title, String description, int status, BackMyCodeInterface backMyCodeInterface) {
        super(context);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backMyCodeInterface = backMyCodeInterface;
        this.mActivity = context;
    }

    /**
     * When both callbacks are given and `status` is 0, the home callback wins everywhere, because
     * it is tested first; the history callback is then never called.
     */
    public VtIdCompleteAdDialog(@NonNull Activity context, String title, String description, int status, BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface) {
        super(context);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = context;
    }

    /**
     * `hiden` is stored as the history callback. When it is non-null and `status` is 0, `initView`
     * takes the history branch before it reaches the gift branch, so `checkGift`, `isRegisterCard`
     * and `canGiveCode` only shape the layout when `hiden` is null.
     */
    public VtIdCompleteAdDialog(@NonNull Activity activity, String status_add_complete, String message, int status, BackHistoryInterface hiden, boolean checkGift, String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(activity);
        this.title = status_add_complete;
        this.description = message;
        this.status = status;
        this.backHistoryInterface = hiden;
        this.mActivity = activity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
    }

    public VtIdCompleteAdDialog(@NonNull Activity activity, String status_add_complete, String message, int status,
                                BackHistoryInterface hiden, BackHomeInterface backHome, boolean checkGift,
                                String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(activity);
        this.title = status_add_complete;
        this.description = message;
        this.status = status;
        this.backHistoryInterface = hiden;
        this.backHomeInterface = backHome;
        this.mActivity = activity;
        this.checkGift = checkGift;
        this.nameVoucher = nameVoucher;
        this.isRegisterCard = isRegisterCard;
        this.canGiveCode = canGiveCode;
        this.codeId = codeId;
    }

    /**
     * Notifies the close listener first, then runs the action that matches the branch `initView`
     * chose for the label. For example, with status 0 and a home callback, it calls `backHome` and
     * then finishes the host activity; with status 1 and no callbacks, it only sends a tracking
     * event.
     */
    private void clickComplete() {
        if (closeDialogInterface != null) closeDialogInterface.onClose();
        if (status == 0 && backHomeInterface != null) {
            backHomeInterface.backHome();
            // The host activity is closed after the callback so the user does not land back on the
            // screen that opened this dialog.
            mActivity.finish();
        } else if (status == 0 && backHistoryInterface != null) {
            Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
            mActivity.startActivity(intent);
        } else if (status == 0 && backMyCodeInterface != null) {
            backMyCodeInterface.backMyCode(false);
        } else {
            // These two values are shared by both tracking branches below; in the second branch
            // the object type is also reused as the event command.
            String eventType = Decoder.decode(15697);
            String objectType = Decoder.decode(15698);
            if (status == 0 && clickBuyNowInterface != null) {
                clickBuyNowInterface.clickBuyNow(isUsingNow);

                // Tracking errors are caught and printed so they cannot break the click; the
                // buy-now callback has already run by this point.
                try {
                    TrackingData trackingData = new TrackingData();
                    EventData data = new EventData();
                    trackingData.eventType = eventType;
                    trackingData.objectName = Decoder.decode(15699);
                    trackingData.objectType = objectType;
                    data.eventCommand = Decoder.decode(15700);
                    data.packCode = nameVoucher;
                    trackingData.eventData = data;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Also reached for any non-zero status, so an error result still forwards the
                // stored `EventBusGetCode` to the voucher listener when one is set.
                if (clickVoucherListener != null) {
                    clickVoucherListener.onClickShowDetailVoucher(eventBusGetCode);
                }

                try {
                    TrackingData trackingData = new TrackingData();
                    EventData data = new EventData();
                    trackingData.eventType = eventType;
                    trackingData.objectName = Decoder.decode(15701);
                    trackingData.objectType = objectType;
                    data.eventCommand = objectType;
                    data.packCode = nameVoucher;
                    trackingData.eventData = data;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Needs the views from `bindViewsByRBKPlugin`, and reads callbacks and flags that must be set
     * before the dialog is created. The send-gift button is hidden first and only the gift branch
     * with `canGiveCode` shows it again.
     */
    private void initView() {
        mSendGiftButton.setVisibility(View.GONE);
        tv_complete_status.setText(title);
        tv_description_complete_status.setText(description);
        if (status == 0 && backHomeInterface != null) {
            btn_vtid_complete.setText(Decoder.decode(15702));
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        } else if (status == 0 && backHistoryInterface != null) {
            btn_vtid_complete.setText(Decoder.decode(15703));
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        } else if (status == 0 && backMyCodeInterface != null) {
            btn_vtid_complete.setText(Decoder.decode(15704));
            img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
        } else if (status == 0 && clickVoucherListener != null) {
            setCancelable(false);
            mLLContainUseNow.setVisibility(View.GONE);
            ContainUseNowNewView.setVisibility(View.GONE);
            btn_vtid_complete.setText(com.sellania.myviettel.R.string.chi_tiet_uu_dai);
            img_view_complete_status.setVisibility(View.GONE);
            mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);

        } else if (status == 0) {

            // Outside the gift flow, the "use now" row is shown only when a buy-now callback
            // exists, because only that callback reads `isUsingNow`.
            if (!checkGift) {
                if (clickBuyNowInterface == null) {
                    mLLContainUseNow.setVisibility(View.GONE);
                    btn_vtid_complete.setText(com.sellania.myviettel.R.string.xem_chi_tiet_uu_dai);
                    img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
                } else {
                    mLLContainUseNow.setVisibility(View.VISIBLE);
                    btn_vtid_complete.setText(com.sellania.myviettel.R.string.mua_ngay);
                    img_view_complete_status.setImageResource(R.drawable.ic_success_vtid);
                }
            } else {
                // A value of 1 replaces the main and send-gift buttons with the register button
                // and overrides the description set above.
                if (isRegisterCard == 1) {
                    img_view_complete_status.setVisibility(View.GONE);
                    mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);
                    btn_vtid_complete.setVisibility(View.GONE);
                    mSendGiftButton.setVisibility(View.GONE);
                    tv_description_complete_status.setText(com.sellania.myviettel.R.string.qk_vui_long_cung_cap_tt_boamboo);
                    registerMemberButton.setVisibility(View.VISIBLE);
                } else {
                    // The send-gift button is revealed only here, on top of whichever buy-now
                    // layout follows.
                    if (canGiveCode) {
                        mSendGiftButton.setVisibility(View.VISIBLE);
                        mSendGiftButton.setText(R.string.gui_tang);
                    }

                    // Without a buy-now callback, the main button leads to voucher details, and
                    // the dialog is made non-cancelable so that the close icon or the main button
                    // ends it.
                    if (clickBuyNowInterface == null) {
                        setCancelable(false);
                        mLLContainUseNow.setVisibility(View.GONE);
                        ContainUseNowNewView.setVisibility(View.GONE);
                        btn_vtid_complete.setText(com.sellania.myviettel.R.string.chi_tiet_uu_dai);
                        img_view_complete_status.setVisibility(View.GONE);
                        mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);
                    } else {
                        // With a buy-now callback, the newer "use now" row replaces the older one,
                        // and the main button becomes a buy action.
                        img_view_complete_status.setVisibility(View.GONE);
                        mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);
                        mLLContainUseNow.setVisibility(View.GONE);
                        ContainUseNowNewView.setVisibility(View.VISIBLE);
                        btn_vtid_complete.setText(com.sellania.myviettel.R.string.mua_ngay);
                    }
                }
            }
        } else {
            // Any non-zero status gets a back label and the error icon; the "use now" rows keep
            // their layout defaults.
            btn_vtid_complete.setText(com.sellania.myviettel.R.string.quay_lai);
            img_view_complete_status.setImageResource(com.sellania.myviettel.R.drawable.ic_error_add_member_v5);
        }
        // Runs after every branch, so auto-use overrides whatever checkbox state the branch left.
        // `setCheckBox(false)` checks the box because the method inverts its argument.
        if (autoUseCode == 1) {
            setCheckBox(false);
            mLLContainUseNow.setEnabled(false);
            ContainUseNowNewView.setEnabled(false);
            mIvCheckBox.setEnabled(false);
            CheckboxNewImageView.setEnabled(false);
        }
    }

    /**
     * The argument is the current state, and the method stores and draws the opposite. For
     * example, with `isUsingNow` false, the call sets it to true and shows the checked image on
     * both checkbox icons.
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

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Looks up views by id in two resource classes, so the layout set in `onCreate` must contain
     * every id used here; each found view is either given a listener or used directly by
     * `initView`. The old "use now" row gets no listener of its own; only its checkbox icon
     * toggles.
     */
    public void bindViewsByRBKPlugin(View view) {
        img_view_close = (ImageView) view.findViewById(R.id.img_view_close);
        img_view_complete_status = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_view_complete_status);
        btn_vtid_complete = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_vtid_complete);
        tv_complete_status = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        tv_description_complete_status = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        mSendGiftButton = view.findViewById(R.id.btn_send_gift);
        registerMemberButton = view.findViewById(com.sellania.myviettel.R.id.btn_register_member);
        mLLContainUseNow = view.findViewById(com.sellania.myviettel.R.id.ll_contain_use_now);
        mIvCheckBox = view.findViewById(com.sellania.myviettel.R.id.iv_checkbox);
        CheckboxNewImageView = view.findViewById(R.id.iv_checkbox_new);
        ContainUseNowNewView = view.findViewById(com.sellania.myviettel.R.id.ll_contain_use_now_new);
        mViewCompleteStatusNewImageView = view.findViewById(R.id.img_view_complete_status_new);
        // The three toggle targets all call the same method, so tapping any of them keeps both
        // checkbox icons in step.
        mIvCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCheckBox();
            }
        });
        CheckboxNewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCheckBox();
            }
        });
        ContainUseNowNewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCheckBox();

            }
        });
        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        btn_vtid_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        mSendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        registerMemberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
    }

    /**
     * Only delegates; every close path below ends here after its callbacks have run.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Passes the current state so `setCheckBox` flips it.
     */
    public void onClickCheckBox() {
        setCheckBox(isUsingNow);
    }

    /**
     * `requestWindowFeature` must run before content is added, so it comes first.
     * `setCancelable(true)` is only a default, because `initView` may switch it off for some
     * layouts. A transparent window background lets the layout's own shape show, and the width
     * fills the screen.
     */
    @Override
    public void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setCancelable(true);
        setContentView(R.layout.dialog_vtid_complete_account_addition);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initView();
    }

    /**
     * The close icon ends the home flow by calling `backHome` and finishing the activity.
     * Otherwise, with status 0, it returns to my-code with true, then always notifies the close
     * listener and dismisses. The register button does not dismiss, so the dialog stays open while
     * the link is requested for `codeId`.
     */
    public void onEventClickView(View v) {
        int id = v.getId();
        if (id == R.id.img_view_close) {
            if (status == 0 && backHomeInterface != null) {
                backHomeInterface.backHome();
                mActivity.finish();
            } else if (status == 0) {
                if (backMyCodeInterface != null) {
                    backMyCodeInterface.backMyCode(true);
                }
            }
            if (closeDialogInterface != null) closeDialogInterface.onClose();
            this.dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_vtid_complete) {
            clickComplete();
            this.dismiss();
        } else if (id == R.id.btn_send_gift) {
            EventBusSendGiftCTUD eventBusSendGiftCTUD = new EventBusSendGiftCTUD();
            // The gift screen is told through the default EventBus; the dialog closes before
            // tracking, so a tracking error cannot keep it open.
            EventBus.getDefault().post(eventBusSendGiftCTUD);
            dismiss();
            try {
                TrackingData trackingData = new TrackingData();
                EventData data = new EventData();
                trackingData.eventType = Decoder.decode(15705);
                trackingData.objectName = Decoder.decode(15706);
                trackingData.objectType = Decoder.decode(15707);
                data.eventCommand = Decoder.decode(15708);
                data.packCode = nameVoucher;
                trackingData.eventData = data;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == com.sellania.myviettel.R.id.btn_register_member) {
            UtilsTTC.callGetLinkRegMemCar(mActivity, codeId);
        }
    }

    /**
     * Read only by `initView`, so it must be set before the dialog is first shown to take effect.
     */
    public void setAutoUseCode(int autoUseCode) {
        this.autoUseCode = autoUseCode;
    }

    /**
     * The listener also makes `initView` pick the voucher-detail layout when `status` is 0 and no
     * navigation callback was passed.
     */
    public void setClickVoucherSDK(OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener) {
        this.clickVoucherListener = clickVoucherListener;
    }

    public void setCloseDialogInterface(CloseDialogInterface closeDialogInterface) {
        this.closeDialogInterface = closeDialogInterface;
    }

    /**
     * Setting this callback changes both the layout chosen in `initView` and the action taken by
     * `clickComplete`.
     */
    public void setDataForBuyNow(ClickBuyNow clickBuyNowInterface) {
        this.clickBuyNowInterface = clickBuyNowInterface;
    }

    /**
     * The stored value is handed unchanged to the voucher listener when the main button falls
     * through to that branch.
     */
    public void setEventBusGetCode(EventBusGetCode eventBusGetCode) {
        this.eventBusGetCode = eventBusGetCode;
    }

    /**
     * Used by `onCreate` with the dialog itself, so the lookups search the dialog window's decor
     * view rather than the activity's.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
