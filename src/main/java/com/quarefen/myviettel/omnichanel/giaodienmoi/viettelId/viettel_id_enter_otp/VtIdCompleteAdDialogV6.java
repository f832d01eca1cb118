/*
 * Shows a full-screen, transparent result dialog with a title, an optional description and a set
 * of buttons whose labels, visibility and click actions are chosen from the status code, whichever
 * callbacks were supplied and the flags set before showing. Constructors store the text, status
 * and navigation callbacks, and the setters store the voucher, checkbox and deep-link options.
 * onCreate binds the views and then runs initView once, so every setter must be called before the
 * dialog is shown. Every click goes through onEventClickView, which dismisses the dialog and then
 * calls a callback, posts to the default EventBus, deep-links through a main-activity singleton,
 * or sends a tracking event.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusSendGiftCTUD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.myviettelV2.eventbus.BusUseVoucher;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VtIdCompleteAdDialogV6 extends Dialog {

    /**
     * View fields stay null until bindViewsByRBKPlugin runs in onCreate, so any method that
     * touches them works only after the dialog has been created.
     */
    ImageView btn_back;
    AppCompatImageView CheckboxNewImageView;
    View ContainUseNowNewView;
    AppCompatImageView img_view_complete_status;
    ImageView mViewCompleteStatusNewImageView;
    UIButtonCustom btn_vtid_complete;
    UITextViewTextCustomNew tv_complete_status, tv_description_complete_status;
    UIButtonCustom mSendGiftButton, registerMemberButton;
    private String title, description;
    /**
     * A status of 0 selects the success layouts; any other value takes the failure branch in
     * initView. isRegisterCard is only checked for the value 1, and only when status is 0 and
     * checkGift is true.
     */
    private int status, isRegisterCard;
    private Activity mActivity;
    private CloseDialogInterface closeDialogInterface;
    private BackHomeInterface backHomeInterface;
    private BackHistoryInterface backHistoryInterface;
    private BackMyCodeInterface backMyCodeInterface;
    protected ClickBuyNow clickBuyNowInterface;
    private OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener;
    private MVGetCodeVoucherResult.Data dataResultGetCode;
    private EventBusGetCode eventBusGetCode;
    View mLLContainUseNow;
    AppCompatImageView mIvCheckBox;
    /**
     * Flipped by setCheckBox and passed to ClickBuyNow.clickBuyNow when the primary button is
     * pressed on the buy-now path.
     */
    protected boolean isUsingNow = false;
    private boolean checkGift;
    private String nameVoucher;
    /**
     * Read only inside initView, so setAutoUseCode has no effect once the dialog has been shown.
     */
    private int autoUseCode = 0; //Nếu =1 thì khóa checkbox sử dụng ngay
    private boolean isVoucherPayment = false;
    private boolean isFromDetailExclusive = false;
    private boolean isFromDetailListVoucher = false;
    private boolean finishActivity = false;
    private boolean canGiveCode = false;
    /**
     * Starts empty, so startsWith in the send-gift handler gives false and no deep link is
     * followed unless a link with the custom scheme has been set.
     */
    private String deepLinkUseVoucher = "";
    /**
     * Passed to UtilsTTC.callGetLinkRegMemCar when the register-member button is pressed.
     */
    private String codeId;

    /**
     * mActivity is both the theme context and the activity later finished or used to start
     * screens. Supplying only a history callback makes the primary button open the trade history
     * on success.
     */
    public VtIdCompleteAdDialogV6(@NonNull Activity mActivity, String title, String description, int status,
                                  BackHistoryInterface backHistoryInterface) {
        super(mActivity, R.style.DialogTransparentTheme);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.mActivity = mActivity;
    }

    /**
     * With only a my-code callback, the success button and the close icon both go through
     * BackMyCodeInterface.backMyCode, with false and true.
     */
    public VtIdCompleteAdDialogV6(@NonNull Activity mActivity, String title, String description, int status,
                                  BackMyCodeInterface backMyCodeInterface) {
        super(mActivity, R.style.DialogTransparentTheme);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backMyCodeInterface = backMyCodeInterface;

        this.mActivity = mActivity;
    }

    /**
     * When both callbacks are given, the home callback wins in initView and clickComplete because
     * it is tested first, so the history callback never picks the branch here.
     */
    public VtIdCompleteAdDialogV6(@NonNull Activity mActivity, String title, String description, int status,
                                  BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface) {
        super(mActivity, R.style.DialogTransparentTheme);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHistoryInterface = backHistoryInterface;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = mActivity;
    }

    /**
     * The gift-check variant. With no home, history or my-code callback on the success path,
     * checkGift, isRegisterCard and canGiveCode decide the layout in initView.
     */
    public VtIdCompleteAdDialogV6(@NonNull Activity mActivity, String title, String description, int status,
                                  BackHistoryInterface backHistoryInterface, boolean checkGift, String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(mActivity, R.style.DialogTransparentTheme);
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

    /**
     * Because the home callback is tested first on status 0, passing a non-null one here overrides
     * the gift-check layout and shows the home button instead.
     */
    public VtIdCompleteAdDialogV6(@NonNull Activity mActivity, String title, String description, int status,
                                  BackHistoryInterface backHistoryInterface, BackHomeInterface backHomeInterface, boolean checkGift, String nameVoucher, int isRegisterCard, boolean canGiveCode, String codeId) {
        super(mActivity, R.style.DialogTransparentTheme);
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

    /**
     * Home-only variant. On success both the primary button and the close icon call backHome and
     * then finish mActivity.
     */
    public VtIdCompleteAdDialogV6(@NonNull Activity mActivity, String title, String description, int status,
                                  BackHomeInterface backHomeInterface) {

        super(mActivity, R.style.DialogTransparentTheme);
        this.title = title;
        this.description = description;
        this.status = status;
        this.backHomeInterface = backHomeInterface;
        this.mActivity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelable by default. initView runs later and turns this off for the voucher-listener
        // and no-buy-now gift layouts, so this line must stay before initView.
        setCancelable(true);
        setContentView(R.layout.dialog_vtid_complete_account_addition_v6);

        // The layout size has to be set after setContentView for the window to fill the screen
        // behind the transparent background.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Clearing the translucent flag, drawing system bar backgrounds, a transparent status bar
        // and the layout-fullscreen flags together let the content extend under the status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // `this` is a Dialog, so the Dialog overload is chosen and views are found in the window's
        // decor view. It must run before initView, which reads every bound field.
        bindViewsByRBKPlugin(this);
        initView();

    }

    /**
     * The suppression covers the Resources.getDrawable(int) call in the failure branch.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // The back arrow only appears for voucher payment, and its click only dismisses.
        if (isVoucherPayment) {
            btn_back.setVisibility(View.VISIBLE);
        } else {
            btn_back.setVisibility(View.GONE);
        }
        // Hidden first; only the canGiveCode and isVoucherPayment branches below make it visible
        // again.
        mSendGiftButton.setVisibility(View.GONE);
        // title
        tv_complete_status.setText(title);
        //description
        if (!StringUtils.isNullOrEmpty(description)) {
            tv_description_complete_status.setText(description);
            tv_description_complete_status.setVisibility(View.VISIBLE);
        } else {
            tv_description_complete_status.setVisibility(View.GONE);
        }
        //status
        if (status == 0 && backHomeInterface != null) {
            btn_vtid_complete.setText("Trang chủ");

        } else if (status == 0 && backHistoryInterface != null) {
            btn_vtid_complete.setText("Lịch sử đổi điểm");
            //chuyển về màn my code
        } else if (status == 0 && backMyCodeInterface != null) {
            btn_vtid_complete.setText("Xem chi tiết mã dự thưởng");

        } else if (status == 0 && clickVoucherListener != null) {
            setCancelable(false);
            mLLContainUseNow.setVisibility(View.GONE);
            ContainUseNowNewView.setVisibility(View.GONE);
            btn_vtid_complete.setText(com.sellania.myviettel.R.string.chi_tiet_uu_dai);
            img_view_complete_status.setVisibility(View.GONE);
            mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);

        } else if (status == 0) {
            // Without checkGift, the old checkbox row appears only when a buy-now callback exists,
            // and the button text changes to match.
            if (!checkGift) {
                //khong can check gift
                if (clickBuyNowInterface == null) {
                    mLLContainUseNow.setVisibility(View.GONE);
                    btn_vtid_complete.setText(com.sellania.myviettel.R.string.chi_tiet_uu_dai);

                } else {
                    mLLContainUseNow.setVisibility(View.VISIBLE);
                    btn_vtid_complete.setText(com.sellania.myviettel.R.string.mua_ngay);
                }

            } else {
                // Registration needed: only the register-member button is left, and the
                // description is replaced by a fixed string resource, overriding the text set
                // above.
                if (isRegisterCard == 1) {
                    img_view_complete_status.setVisibility(View.GONE);
                    mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);
                    btn_vtid_complete.setVisibility(View.GONE);
                    mSendGiftButton.setVisibility(View.GONE);
                    tv_description_complete_status.setText(com.sellania.myviettel.R.string.qk_vui_long_cung_cap_tt_boamboo);
                    registerMemberButton.setVisibility(View.VISIBLE);
                } else {
                    // Example: canGiveCode true with a buy-now callback shows the send-gift button
                    // labelled gui_tang and the primary labelled mua_ngay, and skips the enabled
                    // background style below because send-gift is visible.
                    if (canGiveCode) {
                        mSendGiftButton.setVisibility(View.VISIBLE);
                        mSendGiftButton.setText(R.string.gui_tang);
                    }

                    // Without a buy-now callback the dialog becomes non-cancelable and shows no
                    // checkbox row, only the details button and the new status image.
                    if (clickBuyNowInterface == null) {
                        setCancelable(false);
                        mLLContainUseNow.setVisibility(View.GONE);
                        ContainUseNowNewView.setVisibility(View.GONE);
                        btn_vtid_complete.setText(com.sellania.myviettel.R.string.chi_tiet_uu_dai);
                        img_view_complete_status.setVisibility(View.GONE);
                        mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);
                    } else {
                        img_view_complete_status.setVisibility(View.GONE);
                        mViewCompleteStatusNewImageView.setVisibility(View.VISIBLE);

                        mLLContainUseNow.setVisibility(View.GONE);
                        ContainUseNowNewView.setVisibility(View.VISIBLE);
                        btn_vtid_complete.setText(com.sellania.myviettel.R.string.mua_ngay);
                        // This reads the visibility set a few lines above, so here it depends only
                        // on canGiveCode.
                        if (mSendGiftButton.getVisibility() == View.GONE) {
                            btn_vtid_complete.statusBackgroundEnableNewV6();
                        }
                    }
                    // Voucher payment overrides the send-gift state decided above, always showing
                    // it relabelled for immediate use. The primary button is hidden when coming
                    // from the exclusive detail screen, otherwise it is shown with a fixed details
                    // label.
                    if (isVoucherPayment) {
                        mSendGiftButton.setVisibility(View.VISIBLE);
                        mSendGiftButton.setText(com.sellania.myviettel.R.string.use_voucher_now);
                        if (isFromDetailExclusive) {
                            btn_vtid_complete.setVisibility(View.GONE);
                        } else {
                            btn_vtid_complete.setVisibility(View.VISIBLE);
                            btn_vtid_complete.setText("Chi tiết voucher");
                        }
                    }
                }
            }
        } else {
            // Any non-zero status shows the failure icon and a back label. A click then falls
            // through to the last branch of clickComplete.
            img_view_complete_status.setImageDrawable(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_chipmunk_get_endow_failed));
            btn_vtid_complete.setText(com.sellania.myviettel.R.string.quay_lai);
            btn_vtid_complete.statusBackgroundEnableNewV6();
        }
        //khoa
        if (autoUseCode == 1) {
            setCheckBox(false);
            mLLContainUseNow.setEnabled(false);
            ContainUseNowNewView.setEnabled(false);
            mIvCheckBox.setEnabled(false);
            CheckboxNewImageView.setEnabled(false);
        }
    }

    /**
     * The parameter is the current state and the result is its opposite: false gives checked with
     * isUsingNow true, true gives unchecked. Both the old and new checkbox images are updated so
     * whichever one is visible stays in step.
     */
    private void setCheckBox(boolean isUsingNow) {
        if (!isUsingNow) {
            this.isUsingNow = true;
            mIvCheckBox.setImageResource(com.sellania.myviettel.R.drawable.ic_checked_box_v6);
            CheckboxNewImageView.setImageResource(com.sellania.myviettel.R.drawable.ic_checked_box_v6);
        } else {
            this.isUsingNow = false;
            mIvCheckBox.setImageResource(com.sellania.myviettel.R.drawable.ic_unchecked_box_v6);
            CheckboxNewImageView.setImageResource(com.sellania.myviettel.R.drawable.ic_unchecked_box_v6);
        }
    }

    //bindview
    public void bindViewsByRBKPlugin(final View rootView) {
        // Ids come from two different R classes, so the layout must contain every id listed here,
        // or the listener calls below fail on null.
        img_view_complete_status = rootView.findViewById(com.sellania.myviettel.R.id.img_view_complete_status);
        btn_vtid_complete = rootView.findViewById(com.sellania.myviettel.R.id.btn_vtid_complete);
        tv_complete_status = rootView.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        tv_description_complete_status = rootView.findViewById(com.sellania.myviettel.R.id.tv_description_complete_status);
        mSendGiftButton = rootView.findViewById(R.id.btn_send_gift);
        registerMemberButton = rootView.findViewById(com.sellania.myviettel.R.id.btn_register_member);

        mLLContainUseNow = rootView.findViewById(com.sellania.myviettel.R.id.ll_contain_use_now);
        mIvCheckBox = rootView.findViewById(com.sellania.myviettel.R.id.iv_checkbox);
        CheckboxNewImageView = rootView.findViewById(R.id.iv_checkbox_new);
        ContainUseNowNewView = rootView.findViewById(com.sellania.myviettel.R.id.ll_contain_use_now_new);
        mViewCompleteStatusNewImageView = rootView.findViewById(R.id.img_view_complete_status_new);
        btn_back = rootView.findViewById(com.sellania.myviettel.R.id.btn_back);
        // The old checkbox image, the new checkbox image and the new row all toggle the same
        // state. The old row container gets no listener here.
        mIvCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCheckBox();
            }
        });
        CheckboxNewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCheckBox();
            }
        });

        ContainUseNowNewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCheckBox();
            }
        });
        // The close image is not kept in a field; it is only wired to the shared click handler.
        rootView.findViewById(R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        // The remaining buttons all go to onEventClickView, which tells them apart by view id.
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
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Works only after onCreate has bound the views. Called after show, it overrides whatever
     * visibility initView chose for the primary button.
     */
    public void hideDetailVoucher() {
        btn_vtid_complete.setVisibility(View.GONE);
    }

    public void onClickCheckBox() {
        // Passes the current state, which setCheckBox inverts, so each click toggles.
        setCheckBox(isUsingNow);
    }

    public void bindViewsByRBKPlugin(final Activity rootActivity) {
        // Binds from an activity's decor view, so the ids must be in that activity's layout.
        bindViewsByRBKPlugin(rootActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final Dialog rootDialog) {
        // The overload that onCreate uses for this dialog.
        bindViewsByRBKPlugin(rootDialog.getWindow().getDecorView());
    }

    //event onclick
    public void onEventClickView(View v) {
        // The case labels are the ids bound in bindViewsByRBKPlugin, mixing both R classes. An id
        // not listed here does nothing.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_register_member:
                UtilsTTC.callGetLinkRegMemCar(mActivity, codeId);
                break;
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            // On success, the home callback also finishes mActivity, and the my-code callback is
            // told true. Any close callback then runs in every case before dismissal.
            case R.id.img_view_close:
                if (status == 0 && backHomeInterface != null) {
                    backHomeInterface.backHome();
                    mActivity.finish();
                } else if (status == 0 && backMyCodeInterface != null) {
                    backMyCodeInterface.backMyCode(true);
                }
                if (closeDialogInterface != null) {
                    closeDialogInterface.onClose();
                }
                dismiss();
                break;
            case com.sellania.myviettel.R.id.btn_vtid_complete:
                // Dismisses first. Voucher payment then posts the stored code data on the default
                // EventBus instead of running the normal completion path.
                dismiss();
                if (isVoucherPayment) {
                    EventBus.getDefault().post(dataResultGetCode);
                } else {
                    clickComplete();
                }
                break;
            case R.id.btn_send_gift:
                // Four outcomes. Voucher payment outside the exclusive screen deep-links;
                // exclusive but not from the list posts BusUseVoucher plus the code data;
                // exclusive from the list posts BusUseVoucher with back-to-list set; anything else
                // posts the send-gift event.
                if (isVoucherPayment && !isFromDetailExclusive) {
                    // Tracking failures are swallowed so navigation still happens.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectType = "UU_DAI_DOC_QUYEN";
                        trackingData.objectName = "UU_DAI_DOC_QUYEN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "DUNG_NGAY";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                    }

                    String host = null;
                    // A host is taken only from links with the custom scheme prefix. For example,
                    // the prefix followed by "abc" gives host "abc"; any other link leaves host
                    // null and nothing opens.
                    if (deepLinkUseVoucher.startsWith("myviettel://")) {
                        Uri uri = Uri.parse(deepLinkUseVoucher);
                        host = uri.getHost();
                    }
                    // The current activity is finished before the deep link is opened on a main
                    // screen.
                    if (finishActivity) {
                        mActivity.finish();
                    }
                    // The NMainActivity singleton is tried first and MainActivity only as a
                    // fallback. If neither exists, or host is null, the dialog just dismisses.
                    if (NMainActivity.getInstance() != null && host != null) {
                        NMainActivity.getInstance().deepLinkToScreen(host, "");
                    } else {
                        if (MainActivity.getInstance() != null && host != null) {
                            MainActivity.getInstance().deepLinkToScreen(host, "");
                        }
                    }
                    dismiss();
                } else if (isFromDetailExclusive && !isFromDetailListVoucher) {
                    BusUseVoucher voucher = new BusUseVoucher();
                    EventBus.getDefault().post(voucher);
                    EventBus.getDefault().post(dataResultGetCode);
                    dismiss();
                } else if (isFromDetailExclusive && isFromDetailListVoucher) {
                    BusUseVoucher voucher = new BusUseVoucher();
                    voucher.setBackToListVoucher(true);
                    EventBus.getDefault().post(voucher);
                    dismiss();
                } else {
                    // Default path: the send-gift event is posted for a subscriber elsewhere, and
                    // tracking is sent after dismissal.
                    EventBusSendGiftCTUD eventBusSendGiftCTUD = new EventBusSendGiftCTUD();
                    EventBus.getDefault().post(eventBusSendGiftCTUD);
                    dismiss();
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "NHAN_UU_DAI_THANH_CONG";
                        trackingData.objectType = "NHAN_UU_DAI_THANH_CONG";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "GUI_TANG";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    //method detail click
    private void clickComplete() {
        // The close callback always runs first, before any branch below.
        if (closeDialogInterface != null) {
            closeDialogInterface.onClose();
        }
        // back to home
        if (status == 0 && backHomeInterface != null) {
            // The home branch finishes mActivity after the callback, so the caller returns to
            // whatever lies beneath it.
            backHomeInterface.backHome();
            mActivity.finish();

        } else if (status == 0 && backHistoryInterface != null) {
            // The history callback only selects this branch; navigation is a new
            // HistoryTradeActivity started from mActivity.
            Intent intent = new Intent(mActivity, HistoryTradeActivity.class);
            mActivity.startActivity(intent);
            //chuyển về màn my code
        } else if (status == 0 && backMyCodeInterface != null) {
            // false tells the my-code callback that this came from the primary button; the close
            // icon passes true.
            backMyCodeInterface.backMyCode(false);
            //sử dung luôn
        } else if (status == 0 && clickBuyNowInterface != null) {
            // Passes the checkbox state, which is forced true when autoUseCode is 1.
            clickBuyNowInterface.clickBuyNow(isUsingNow);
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
            // Also reached for any non-zero status. There the listener may be null, so the
            // tracking event is the only effect, besides the close callback above.
            if (clickVoucherListener != null) {
                clickVoucherListener.onClickShowDetailVoucher(eventBusGetCode);
            }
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

    /**
     * Must be set before show, since initView reads it once to choose the voucher-listener layout.
     */
    public void setClickVoucherSDK(OnAdsClickListenerImpl.ClickVoucherListener clickVoucherListener) {
        this.clickVoucherListener = clickVoucherListener;
    }

    /**
     * Called from both the close icon and clickComplete.
     */
    public void setCloseDialogInterface(CloseDialogInterface closeDialogInterface) {
        this.closeDialogInterface = closeDialogInterface;
    }

    /**
     * This object is posted on the EventBus by the voucher-payment primary click and by the
     * exclusive send-gift branch.
     */
    public void setCodeVoucher(MVGetCodeVoucherResult.Data dataResultGetCode) {
        this.dataResultGetCode = dataResultGetCode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MVGetCodeVoucherResult.Data event) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop are paired, so events only arrive while
        // the dialog is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must be set before show: a non-null value switches the labels to mua_ngay and makes
     * clickComplete call it with isUsingNow.
     */
    public void setDataForBuyNow(ClickBuyNow clickBuyNowInterface) {
        this.clickBuyNowInterface = clickBuyNowInterface;
    }

    /**
     * Handed to ClickVoucherListener.onClickShowDetailVoucher in the last branch of clickComplete.
     */
    public void setEventBusGetCode(EventBusGetCode eventBusGetCode) {
        this.eventBusGetCode = eventBusGetCode;
    }

    public interface CloseDialogInterface {
        void onClose();
    }

    public interface BackHomeInterface {
        void backHome();
    }

    /**
     * Receives the checkbox state at the moment the primary button was pressed.
     */
    public interface ClickBuyNow {
        void clickBuyNow(boolean isUsingNow);
    }

    /**
     * true when the close icon was used, false when the primary button was used.
     */
    public interface BackMyCodeInterface {
        void backMyCode(boolean isShowDialogBack);
    }

    public interface BackHistoryInterface {
        void backHistory();
    }

    /**
     * Only the value 1 has an effect: the checkbox is forced checked and locked.
     */
    public void setAutoUseCode(int autoUseCode) {
        this.autoUseCode = autoUseCode;
    }

    /**
     * Changes the back-arrow visibility, the send-gift label and behaviour, and makes the primary
     * button post the code data.
     */
    public void setVoucherPayment(boolean voucherPayment) {
        isVoucherPayment = voucherPayment;
    }

    public void setIsFromDetailExclusive(boolean isFromDetailExclusive) {
        this.isFromDetailExclusive = isFromDetailExclusive;
    }

    /**
     * Only checked together with isFromDetailExclusive in the send-gift handler.
     */
    public void setIsFromDetailListVoucher(boolean isFromDetailListVoucher) {
        this.isFromDetailListVoucher = isFromDetailListVoucher;
    }

    /**
     * Used only in the voucher-payment deep-link branch, which finishes mActivity before
     * navigating.
     */
    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }

    /**
     * Only links starting with the custom scheme prefix lead anywhere.
     */
    public void setDeepLinkUseVoucher(String deepLinkUseVoucher) {
        this.deepLinkUseVoucher = deepLinkUseVoucher;
    }
}
