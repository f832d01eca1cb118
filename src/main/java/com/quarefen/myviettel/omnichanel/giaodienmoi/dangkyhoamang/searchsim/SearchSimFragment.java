/*
 * Fragment for browsing and picking a phone number for a new line: the user chooses prepaid or
 * postpaid, searches or pages through numbers, selects one and presses Next. Fetching, paging,
 * captcha, reserving the number and ID scanning are done by the presenter, which reports back
 * through the View callbacks (onLoadMore, onRefresh, saveBlockSimInfoSuccess/Failed,
 * onScanClientInfo*). The current order lives on the host DkHoaMangActivity and is shared with
 * sibling steps; this fragment reads it on setup and rewrites it when a number is confirmed. After
 * a successful reservation the purchase goes either down the individual path (update the shared
 * order, then return to the container or offer a buy-mode dialog) or the business path (finish and
 * relaunch the activity with a fresh order). The camera path collects captured images into
 * customerImages and sends them for scanning once capture reports DONE.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.customview.SimpleHeaderView;
import com.quarefen.myviettel.omnichanel.eventbus.InitPaymentEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoshop.SimSoShopContainPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextSearchGreen;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.FlagKhdnBuySim;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;

import io.reactivex.functions.Consumer;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Also acts as the adapter's buy listener, so tapping a row lands in onBuyClickedListener.
 */
public class SearchSimFragment extends ViewFragment<SearchSimContract.Presenter> implements SearchSimContract.View, SimAdapter.OnBuyClicked {
    /**
     * Page size the presenter is expected to return; a page shorter than this means no further
     * pages exist.
     */
    private final static int LIMIT = 20;
    /**
     * Stamped with the current time in initLayout and readable through the static getStartTimeLog.
     */
    public static long mStartTimeLog;
    private static String isdnType_pos = "22";
    private static String isdnType_pre = "2";
    /**
     * Read from the fragment arguments in onCreate; when false, buySimKHCN skips the buy-mode
     * dialog and goes straight back to the container.
     */
    private boolean showPopupSimSo;
    /**
     * Last search text sent; onSearchClicked compares against it to decide whether paging must
     * restart from the first offset.
     */
    private String mKeySearch = "";
    SimpleHeaderView mHeaderView;
    View noEdit;
    FormItemEditTextSearchGreen mEnterNumberLayout;
    AppCompatImageView mPreCheckbox;
    AppCompatImageView mPosCheckbox;
    SuperRecyclerView mRecyclerView;
    UIButtonCustom mButton;
    View mTraTruocLayout;
    View mLayoutTraSau;
    UIButtonCustom btnNext;
    View llNodata;
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Currently selected prepaid/postpaid type; set only through setType so the radio icons,
     * adapter and Next button stay in step with it.
     */
    private Constant.OrderType orderType;
    private SimAdapter mSimAdapter;
    /**
     * Backing list handed to SimAdapter by reference, so the adapter sees every clear/addAll here
     * once notifyDataSetChanged is called.
     */
    private List<NumberModel> mNumbers = new ArrayList<>();
    private UserModel mToken = UserModel.loadData(getActivity());
    /**
     * Dialogs kept as fields so their button handlers can dismiss them; each is rebuilt every time
     * it is shown.
     */
    private DialogContainerView dialogBuySim, dialogConfirm, failedScanDialog;
    private String isdnType = "";
    /**
     * Number the user has picked, or the one already on the shared order; its mnpType is compared
     * with orderType to decide whether Next may be enabled.
     */
    private NumberModel numberModelSelected;
    /**
     * Images gathered during one capture session; replaced with a new empty list each time
     * beginCamera runs.
     */
    private ArrayList<CustomerImage> customerImages;



    /**
     * Decodes the image file from disk and re-encodes it as JPEG at quality 100, returning Base64
     * with NO_WRAP so the text has no line breaks.
     */
    private String convertImageToBase64(CustomerImage customerImage) {
        Bitmap bm = BitmapFactory.decodeFile(customerImage.getPath());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();
        String base64 = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
        return base64;
    }

    /**
     * Asks for a runtime permission via RxPermissions; on grant the capture flow opens, on denial
     * an alert offers either cancelling or jumping to the app's system settings page.
     */
    @SuppressLint("CheckResult")
    private void beginCamera() {
        // Starting a new list here means images from an earlier, failed attempt are dropped before
        // capturing again.
        customerImages = new ArrayList<>();
        RxPermissions rxPerms = new RxPermissions(this);
        rxPerms.request(StringDecoder.decode(14689))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            openCamera();
                        } else {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(getActivity().getString(R.string.thong_bao))
                                    .setMessage(getActivity().getString(R.string.request_camera_permission))
                                    .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setPositiveButton(getActivity().getString(R.string.settings), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            PermissionUtils.goToSettings(getContext());
                                        }
                                    })
                                    .create().show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.toString();
                    }
                });
    }

    /**
     * Individual-customer path after the number is reserved. If a saved order with the same number
     * and type exists, the user is asked to confirm and onKhcnNumberConfirmed swaps that saved
     * copy in. Otherwise the number is written into the shared order, the step is revalidated, and
     * the user is sent back to the container or shown the buy-mode dialog.
     */
    private void buySimKHCN() {
        OrderRequestModel orderRequestModel = getNumberRealm(numberModelSelected, orderType.getValue());
        if (orderRequestModel != null) {
            final DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            // Keeps the shared order's type in line with the current tab before the confirmation
            // dialog is built.
            DkHoaMangActivity.getOrderRequestModel().setTypeNumber(orderType.getValue());
            new UIDialogImageCustomEdit.Builder(getActivity()).setTitle(getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setMessage(getString(R.string.notify_select_sim_so))
                    .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.next))
                    .setButtonSubmisListerner(dialog -> onKhcnNumberConfirmed(dialog))
                    .setOrientationButton(1)
                    .build();
        } else {
            // Tags the number with the current type so later checks (setType, onLoadMore) can tell
            // which tab it belongs to.
            numberModelSelected.setMnpType(orderType.getValue());
            final DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            // Switching between prepaid and postpaid invalidates the earlier steps: a verified
            // info step is reset, the package is cleared and card payment recalculated on the old
            // order, then it is replaced by a fresh order holding only this number and the old
            // shipping details.
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() != orderType.getValue()) {
                if (mPresenter.getListener() instanceof SimSoContainPresenter && ((SimSoContainPresenter) mPresenter.getListener()).isVerifiedStatusStepNhapThongTin())
                    ((SimSoContainPresenter) mPresenter.getListener()).setVerifiedStatusStepNhapThongTin(false);
                else if (mPresenter.getListener() instanceof SimSoShopContainPresenter && ((SimSoShopContainPresenter) mPresenter.getListener()).isVerifiedStatusStepNhapThongTin())
                    ((SimSoShopContainPresenter) mPresenter.getListener()).setVerifiedStatusStepNhapThongTin(false);
                DkHoaMangActivity.getOrderRequestModel().setPackageChange(null);
                DkHoaMangActivity.getOrderRequestModel().updateCardPay();
                OrderRequestModel order = new OrderRequestModel();
                order.setMaxIndex(1);
                order.setNumberModel(numberModelSelected);
                order.setTypeNumber(orderType.getValue());
                order.setCustomerInforModel(new CustomerInfoModel());
                order.setShippingModel(DkHoaMangActivity.getOrderRequestModel().getShippingModel());
                order.setStaffId("");
                order.setSelected(true);
                ((DkHoaMangActivity) getActivity()).setOrderRequestModel(order);
            }
            // Clears stored customer info when the camera step of either container presenter has
            // not been verified, so unverified data is not carried into the next step.
            if (mPresenter.getListener() instanceof SimSoContainPresenter && !((SimSoContainPresenter) mPresenter.getListener()).isIsVerifiedStatusStepCameraNoInformation() || mPresenter.getListener() instanceof SimSoShopContainPresenter && !((SimSoShopContainPresenter) mPresenter.getListener()).isIsVerifiedStatusStepCameraNoInformation())
                DkHoaMangActivity.getOrderRequestModel().setCustomerInforModel(new CustomerInfoModel());
            DkHoaMangActivity.getOrderRequestModel().setNumberModel(numberModelSelected);
            validateStep();
            if (getActivity() != null) {
                if (showPopupSimSo) {
                    // The buy-mode dialog is offered only when both the fragment argument and the
                    // online-identification flag allow it; a shop container whose info step is
                    // already verified skips the dialog and goes straight to package selection.
                    if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), DkHoaMangActivity.getOrderRequestModel())) {
                        if (mPresenter != null && mPresenter.getListener() != null && mPresenter.getListener() instanceof SimSoShopContainPresenter && ((SimSoShopContainPresenter) mPresenter.getListener()).isVerifiedStatusStepNhapThongTin()) {
                            mPresenter.onPackageSelectedWhenVerifiedStepNhapThongTin();
                        } else {
                            createCameraDialog().show();
                        }
                    } else {
                        mPresenter.backToContainer();
                    }
                } else {
                    mPresenter.backToContainer();
                }
                // Runs on every branch above so the container's order count reflects the change.
                mPresenter.onChangeOrderCount();
            }
        }
    }

    /**
     * Business-customer path: flags the activity, finishes it, and starts a new DkHoaMangActivity
     * carrying a fresh order with only the selected number. The order type is mapped to a business
     * variant: a value of 1 gives BUY_SIM_PRE_KHDN, anything else BUY_SIM_POS_KHDN.
     */
    private void buySimKHDN() {
        final DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        activity.isBuySimKHDN = true;
        getActivity().finish();
        OrderRequestModel order = new OrderRequestModel();
        numberModelSelected.setMnpType(orderType.getValue());
        order.setNumberModel(numberModelSelected);

        Intent intent = new Intent(activity, DkHoaMangActivity.class);
        // The order object is put in the intent before its type is set below; the type is also
        // passed as its own extra.
        intent.putExtra(StringDecoder.decode(14690), order);

        if (orderType.getValue() == 1) {
            order.setTypeNumber(Constant.OrderType.BUY_SIM_PRE_KHDN.getValue());
            intent.putExtra(StringDecoder.decode(14691), Constant.OrderType.BUY_SIM_PRE_KHDN.getValue());
        } else {
            order.setTypeNumber(Constant.OrderType.BUY_SIM_POS_KHDN.getValue());
            intent.putExtra(StringDecoder.decode(14691), Constant.OrderType.BUY_SIM_POS_KHDN.getValue());
        }
        // NEW_TASK with CLEAR_TOP makes the relaunch replace any existing instance of the activity
        // on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitPayment(@NotNull InitPaymentEvent event) {
    }


    /**
     * Builds the buy-mode dialog: buy at store (tag 0) returns to the container, buy online (tag
     * 1) forwards captured images to the presenter, and buy through staff (tag 3) is added only
     * when the staff-identification flag is on.
     */
    private DialogContainerView createCameraDialog() {
        if (UtilsTTC.isOnFlagBuySimStaffUsingAIIdentify(getViewContext())) {
            dialogBuySim = new EasyDialogBuilder(getContext())
                    .appendMargin(26)
                    .appendTittle(getResources().getString(R.string.thong_bao))
                    .appendMargin(26)
                    .appendText(getResources().getString(R.string.quy_khac_vui_long_chon_hinh_thuc_mua_sim))
                    .appendMargin(26)
                    .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), v -> onCameraDialogCancel(v), 0)
                    .appendMargin(10)
                    .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.BorderBlue, v -> onBuyOnlineSelected(v), 1)
                    .appendMargin(10)
                    .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.buy_sim_by_staff_viettel), ViewFactory.ButtonStatus.BorderBlue, v -> onBuyStaffSelected(v), 3)
                    .appendMargin(16)
                    .build();
        } else {
            dialogBuySim = new EasyDialogBuilder(getContext())
                    .appendMargin(26)
                    .appendTittle(getResources().getString(R.string.thong_bao))
                    .appendMargin(26)
                    .appendText(getResources().getString(R.string.quy_khac_vui_long_chon_hinh_thuc_mua_sim))
                    .appendMargin(26)
                    .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), v -> onCameraDialogCancel(v), 0)
                    .appendMargin(10)
                    .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.BorderBlue, v -> onBuyOnlineSelected(v), 1)
                    .appendMargin(16)
                    .build();
        }
        return dialogBuySim;
    }

    public static SearchSimFragment getInstance() {
        return new SearchSimFragment();
    }

    /**
     * Hands the choice to the presenter before closing the dialog; the isShowing guard avoids
     * dismissing an already closed dialog.
     */
    void onBuyStaffSelected(int tag) {
        mPresenter.onSimSelectedBuyStaff();
        if (dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    void onCameraDialogCancel(int tag) {
        mPresenter.backToContainer();
        if (dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Searches the locally stored orders for one with the same number and type, returning a
     * detached copy (copyFromRealm) so later edits don't touch the database; returns null when
     * nothing matches or storage is empty. Example: stored orders for a number under type 1 and
     * type 2, looked up with type 2, return the type 2 copy.
     */
    private OrderRequestModel getNumberRealm(NumberModel numberModel, int type) {
        RealmResults<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
        if (orderRequestModels != null && !orderRequestModels.isEmpty()) {
            for (OrderRequestModel requestModel : orderRequestModels) {
                OrderRequestModel curRequest = RealmController.with(getActivity()).getRealm().copyFromRealm(requestModel);
                if (curRequest.getNumberModel() != null && numberModel.getIsdn().equals(curRequest.getNumberModel().getIsdn()) && (curRequest.getTypeNumber() == type)) {
                    return curRequest;
                }
            }
        }
        return null;
    }

    void onBuyOnlineSelected(int tag) {
        // Passes null as the scan result because this path sends the captured images without a
        // scan outcome, unlike onScanClientInfoSuccess.
        mPresenter.onSimSelectedBuyOnline(customerImages, null);
        if (dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    void onRefreshRequested() {
        performRefresh();
    }

    /**
     * Only reacts when the type actually changes; setType has already cleared the list and reset
     * the offset, so the LOAD_MORE fetch appends onto an empty list and behaves as a first page.
     * The prepaid tab fetches with an empty key, ignoring typed text.
     */
    void onPreTypeClicked(View v) {
        if (orderType != Constant.OrderType.PRE) {
            setType(Constant.OrderType.PRE);
            if (getActivity() != null)
                mPresenter.getListNumber("", orderType, Constant.TypeLoad.LOAD_MORE);
        }
    }

    /**
     * Same as the prepaid handler, but the postpaid fetch keeps whatever text is in the search
     * box.
     */
    void onPostTypeClicked(View v) {
        if (orderType != Constant.OrderType.POS) {
            setType(Constant.OrderType.POS);
            if (getActivity() != null)
                mPresenter.getListNumber(mEnterNumberLayout.getText(), orderType, Constant.TypeLoad.LOAD_MORE);
        }
    }

    /**
     * The list is cleared up front, then the offset is reset and the first page is fetched as
     * LOAD_MORE, so results append to an empty list; the search key is stored only when the text
     * or type differs from the presenter's last query.
     */
    void onSearchClicked(View v) {
        mNumbers.clear();
        if (!mEnterNumberLayout.getText().equals(mKeySearch) || !orderType.equals(mPresenter.getType())) {
            mKeySearch = mEnterNumberLayout.getText();
            if (getActivity() != null) {
                mPresenter.resetOffset();
            }
        }
        // The adapter highlights the number already on the shared order only when that order's
        // type matches the current tab; otherwise no row is marked.
        mSimAdapter.setType(orderType.getValue(), orderType.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ? ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel() : null);
        if (getActivity() != null) {
            mPresenter.resetOffset();
            mPresenter.getListNumber(mEnterNumberLayout.getText(), orderType, Constant.TypeLoad.LOAD_MORE);
        }
    }

    /**
     * Next button: needs a network connection, then shows a progress dialog and asks the presenter
     * to reserve the selected number; the result comes back through saveBlockSimInfoSuccess or
     * saveBlockSimInfoFailed.
     */
    void onSaveBlockClicked(View v) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.saveBlockSimInfo(numberModelSelected.getIsdn());
    }

    /**
     * Tag 0 (retry) restarts permission request and capture with a fresh image list; any other tag
     * gives up and returns to the container.
     */
    void onScanFailedSelected(int tag) {
        if (tag == 0) beginCamera();
        else mPresenter.backToContainer();
        if (failedScanDialog.isShowing()) failedScanDialog.dismiss();
    }

    /**
     * Accepting the failure dialog reloads the list from scratch with an empty key, replacing the
     * current items through onRefresh.
     */
    void onSaveFailedConfirmed(int tag) {
        if (getActivity() != null && mPresenter != null)
            mPresenter.getListNumber("", orderType, Constant.TypeLoad.REFRESH);
        dialogConfirm.dismiss();
    }

    void onConfirmCloseClicked(View v) {
        dialogConfirm.dismiss();
    }

    /**
     * Both buy-option handlers post InitPaymentEvent before starting their path; this fragment's
     * own subscriber ignores it.
     */
    void onPaymentOptionKhcn(Dialog dialogSim) {
        dialogSim.dismiss();
        EventBus.getDefault().post(new InitPaymentEvent(true));
        buySimKHCN();
    }

    void onKhdnOptionSelected(Dialog dialogSim) {
        dialogSim.dismiss();
        EventBus.getDefault().post(new InitPaymentEvent(true));
        buySimKHDN();
    }

    /**
     * Replaces the shared order with the saved copy for this number and type, updates the
     * container count and returns, then revalidates the step against the new order.
     */
    void onKhcnNumberConfirmed(Dialog dialog) {
        ((DkHoaMangActivity) getActivity()).setOrderRequestModel(getNumberRealm(numberModelSelected, orderType.getValue()));
        if (getActivity() != null) {
            mPresenter.onChangeOrderCount();
            mPresenter.backToContainer();
        }
        validateStep();
        dialog.dismiss();
    }

    /**
     * Each onOk callback tags the picture by type (front, back or face) and adds it to
     * customerImages; the DONE callback carries no image and instead sends the collected set for
     * scanning.
     */
    private void openCamera() {
        BeeOcr.start(getActivity(), "", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture data) {
                CustomerImage customerImage = new CustomerImage();
                if (data.getFile() != null) {
                    customerImage.setPath(data.getFile().getPath());
                }
                switch (data.getType()) {
                    case CARD_FONT:
                        customerImage.setKey("CMTMT");
                        break;
                    case CARD_BACK:
                        customerImage.setKey("CMTMS");
                        break;
                    case FACE:
                        customerImage.setKey("CD");
                        break;
                    case DONE:
                        // Scanning happens only when exactly three images were gathered; they are
                        // passed in the order they were added, first as image, second as
                        // card_front, third as card_back. With any other count DONE does nothing.
                        if (customerImages.size() == 3) {
                            String image = convertImageToBase64(customerImages.get(0));
                            String card_front = convertImageToBase64(customerImages.get(1));
                            String card_back = convertImageToBase64(customerImages.get(2));
                            String token = UserModel.loadData(getViewContext()).getToken();
                            mPresenter.scanCMT(token, image, card_front, card_back);
                        }
                        break;
                    default:
                        break;
                }
                // Only typed pictures get a key, so DONE and unknown types never add entries to
                // the list.
                if (customerImage.getKey() != null) {
                    customerImages.add(customerImage);
                }
            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {
            }

            @Override
            public void onFillDataResultRecognize() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void clearAction() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_number;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mHeaderView = (SimpleHeaderView) rootView.findViewById(R.id.select_number_headerView);
        noEdit = rootView.findViewById(R.id.no_edit_headerView);
        mEnterNumberLayout = (FormItemEditTextSearchGreen) rootView.findViewById(R.id.select_number_enterNumber_layout);
        mPreCheckbox = (AppCompatImageView) rootView.findViewById(R.id.select_number_pre_checkbox);
        mPosCheckbox = (AppCompatImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.select_number_pos_checkbox);
        mRecyclerView = (SuperRecyclerView) rootView.findViewById(R.id.select_number_recyclerView);
        mButton = (UIButtonCustom) rootView.findViewById(R.id.select_number_button);
        mTraTruocLayout = (View) rootView.findViewById(R.id.layout_tra_truoc_option);
        mLayoutTraSau = (View) rootView.findViewById(R.id.layout_tra_sau_option);
        btnNext = (UIButtonCustom) rootView.findViewById(R.id.btnNext);
        llNodata = rootView.findViewById(R.id.ll_nodata);
        mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
    }

    /**
     * Central switch for the tab: updates orderType, the radio icons and the adapter, clears the
     * list and resets paging. Next is enabled only when the selected number was tagged with this
     * same type, e.g. a number tagged prepaid leaves Next disabled on the postpaid tab.
     */
    private void setType(Constant.OrderType type) {
        this.orderType = type;
        if (orderType == Constant.OrderType.PRE) {
            isdnType = isdnType_pre;
            mPreCheckbox.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_active));
            mPosCheckbox.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default));
        } else if (orderType == Constant.OrderType.POS) {
            isdnType = isdnType_pos;
            mPosCheckbox.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_active));
            mPreCheckbox.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default));
        }
        mNumbers.clear();
        // Number to highlight in the adapter: the shared order's number when its type matches the
        // new tab, otherwise none.
        NumberModel numberModel = orderType.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() ? ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel() : null;
        if (numberModelSelected != null && (numberModelSelected.getMnpType() == type.getValue()))
            btnNext.statusActive();
        else
            btnNext.statusDisableNew();
        mSimAdapter.setType(orderType.getValue(), numberModel);

        if (getActivity() != null && mPresenter != null)
            mPresenter.resetOffset();
    }

    /**
     * In shop mode the tab not matching the order's type is dimmed to 30% opacity and disabled:
     * type 1 keeps prepaid usable, type 2 keeps postpaid usable, any other value leaves both
     * enabled. Outside shop mode both are shown.
     */
    @Override
    public void showOption(boolean isShop) {
        if (isShop) {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 1) {
                mTraTruocLayout.setVisibility(View.VISIBLE);
                mLayoutTraSau.setAlpha(0.3f);
                mLayoutTraSau.setEnabled(false);
            } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 2) {
                mTraTruocLayout.setAlpha(0.3f);
                mTraTruocLayout.setEnabled(false);
                mLayoutTraSau.setVisibility(View.VISIBLE);
            } else {
                mTraTruocLayout.setVisibility(View.VISIBLE);
                mLayoutTraSau.setVisibility(View.VISIBLE);
            }
        } else {
            mTraTruocLayout.setVisibility(View.VISIBLE);
            mLayoutTraSau.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initLayout() {
        // Order matters here: the adapter must exist before setType runs, because setType calls
        // mSimAdapter.setType.
        super.initLayout();
        mStartTimeLog = System.currentTimeMillis();
        mButton.statusDisableNew();
        btnNext.statusDisableNew();
        // Clearing the search box disables the search button and reloads the unfiltered list; any
        // non-empty text enables the button.
        mEnterNumberLayout.setFormItemListener((FormItem.FormItemListener) formEvent -> {
            if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGE)) {
                if (TextUtils.isEmpty(mEnterNumberLayout.getText())) {
                    mButton.statusDisableNew();
                    if (getActivity() != null && mPresenter != null)
                        mPresenter.getListNumber("", orderType, Constant.TypeLoad.REFRESH);
                } else {
                    mButton.statusActive();
                }
            }
        });

        mSimAdapter = new SimAdapter(getContext(), mNumbers, this, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel());
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setTypeNumber(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 0 ? Constant.OrderType.PRE.getValue() : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());

        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
            setType(Constant.OrderType.POS);
        } else {
            setType(Constant.OrderType.PRE);
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel() != null) {
            // Starts with the number already on the shared order and tags it with the current
            // type, so returning to this step keeps the previous pick valid.
            numberModelSelected = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel();
            if (numberModelSelected != null) numberModelSelected.setMnpType(orderType.getValue());
        }
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView.getRecyclerView());
        mRecyclerView.setLoadingMore(false);
        mRecyclerView.setAdapter(mSimAdapter);
        mSwipeRefresh.setOnRefreshListener(() -> onRefreshRequested());
        mTraTruocLayout.setOnClickListener(v -> onPreTypeClicked(v));
        mLayoutTraSau.setOnClickListener(v -> onPostTypeClicked(v));
        mButton.setOnClickListener(this::onSearchClicked);

        // An order that already has an order code is shown with the no-edit view visible, and
        // ViewUtils.setupUIEnable is applied to the whole root view.
        if (!TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
            noEdit.setVisibility(View.VISIBLE);
            ViewUtils.setupUIEnable(mRootView);
        } else noEdit.setVisibility(View.GONE);

        btnNext.setOnClickListener(v -> onSaveBlockClicked(v));
    }

    /**
     * Row tap from the adapter: only remembers the number and enables Next; nothing is reserved
     * until Next is pressed.
     */
    @Override
    public void onBuyClickedListener(NumberModel object) {
        this.numberModelSelected = object;
        btnNext.statusActive();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showPopupSimSo stays false when no arguments were supplied.
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(getArguments())) {
            showPopupSimSo = getArguments().getBoolean(StringDecoder.decode(14695));
        }
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends a page to the list. Load-more stays on only for a full page, e.g. 20 items keep it
     * on while 12 turn it off. An empty page shows the no-data view but keeps the list visible if
     * earlier pages are still in the adapter.
     */
    @Override
    public void onLoadMore(List<NumberModel> list) {
        if (list != null && !list.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);
            if (list.size() < LIMIT) {
                enableLoadmore(false);
            } else enableLoadmore(true);
            mNumbers.addAll(list);
            mSimAdapter.sortListNumber();
            // Re-syncs the selection from the shared order after each page; Next is enabled only
            // when that number has a number string and belongs to the current tab.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn().equals("")) {
                btnNext.statusDisableNew();
            } else {
                numberModelSelected = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel();
                if (numberModelSelected.getMnpType() == orderType.getValue())
                    btnNext.statusActive();
                else
                    btnNext.statusDisableNew();
            }
            mSimAdapter.notifyDataSetChanged();
        } else {
            llNodata.setVisibility(View.VISIBLE);
            if (mSimAdapter != null) {
                if (mSimAdapter.getItemCount() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            enableLoadmore(false);
        }
    }

    /**
     * Replaces the whole list with the new first page, using the same page-size rule as onLoadMore
     * to decide whether more pages may be requested.
     */
    @Override
    public void onRefresh(List<NumberModel> list) {
        mSwipeRefresh.setRefreshing(false);
        if (list != null && !list.isEmpty()) {
            llNodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (list.size() < LIMIT) {
                enableLoadmore(false);
            } else enableLoadmore(true);
            mNumbers.clear();
            mNumbers.addAll(list);
            mSimAdapter.sortListNumber();
            mSimAdapter.notifyDataSetChanged();
        } else {
            llNodata.setVisibility(View.VISIBLE);
            enableLoadmore(false);
        }
    }

    /**
     * Attaching the listener lets the recycler ask the presenter for the next page; passing null
     * removes it so scrolling to the end triggers nothing.
     */
    @Override
    public void enableLoadmore(boolean isEnable) {
        if (isEnable) {
            mRecyclerView.hideMoreProgress();
            mRecyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int i, int i1, int i2) {
                    if (SearchSimFragment.this.getActivity() != null) {
                        mPresenter.loadMore();
                    }
                }
            }, 1);
        } else {
            mRecyclerView.hideMoreProgress();
            mRecyclerView.setupMoreListener(null, 0);

        }
        mRecyclerView.setLoadingMore(false);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Pull-to-refresh: stops all loading indicators, turns paging back on and lets the presenter
     * reload, with results expected through onRefresh.
     */
    private void performRefresh() {
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.hideProgress();
        enableLoadmore(true);
        if (getActivity() != null) {
            mPresenter.refresh();
        }
    }

    /**
     * After the captcha is solved its result goes to the same handler the original request would
     * have used: appended for load-more, replaced for refresh.
     */
    @Override
    public void openCaptchaDialog(String captchaUrl, int screenWidth, boolean isLoadMore) {
        InputCaptchaDialog dialog = new InputCaptchaDialog(captchaUrl, screenWidth, new InputCaptchaDialog.OnSuccessfullyCaptcha() {
            @Override
            public void onSuccessfullyCaptcha(ListNumberResult dataResult) {
                if (isLoadMore) {
                    onLoadMore(dataResult.getData());
                } else {
                    onRefresh(dataResult.getData());
                }
            }
        });
        dialog.show(getFragmentManager(), dialog.getTag());
    }

    /**
     * Button tag 0 retries the capture and tag 1 returns to the container, both handled in
     * onScanFailedSelected.
     */
    @Override
    public void onScanClientInfoFailed() {
        failedScanDialog = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.thong_bao))
                .appendMargin(26)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.thong_tin_hinh_anh_khong_hop_le))
                .appendMargin(26)
                .appendButton(getResources().getString(R.string.cap_nhat_lai), getResources().getString(R.string.cua_hang_viettel_move), v -> onScanFailedSelected(v), 0, 1)
                .appendMargin(16)
                .build();
        failedScanDialog.show();
    }

    @Override
    public void onScanClientInfoSuccess(ScanApiResult.Data data) {
        mPresenter.onSimSelectedBuyOnline(customerImages, data);
    }

    @Override
    public void saveBlockSimInfoFailed(String msg) {
        // An earlier error dialog is closed first so only one is ever on screen.
        if (dialogConfirm != null && dialogConfirm.isShowing())
            dialogConfirm.dismiss();
        dialogConfirm = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 40, R.drawable.error_dialog_ic, 20)
                .appendTittle(getActivity().getString(com.sellania.vietteldiscovery.R.string.notify))
                .appendMargin(8)
                .appendText(msg, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton(getActivity().getString(R.string.text_accept), (v) -> onSaveFailedConfirmed(v), 1)
                .appendMargin(24)
                .setOnClickListenerCloseButton(view -> onConfirmCloseClicked(view))
                .build();
        dialogConfirm.show();
    }


    @Override
    public void saveBlockSimInfoSuccess() {
        // Once the number is reserved the purchase continues through showOptionBuySIm.
        btnNext.setClickable(true);
        showOptionBuySIm();
    }

    /**
     * Decides whether to offer the individual/business choice. The flag JSON comes from saved
     * settings when a token exists, or from a separate stored flag otherwise. The choice dialog
     * appears only when the flag parses, its enable value matches, and the launching intent's
     * boolean extra is false; in every other case the individual path runs directly.
     */
    private void showOptionBuySIm() {
        String dialogMsg = "";

        SharedPref sharedPref = new SharedPref(getViewContext());
        boolean isLogged = !UserModel.loadData(getViewContext()).getToken().isEmpty();
        if (isLogged) {
            GetSettingV3Result settingV3 = GsonUtils.getFromJson(sharedPref.getString(StringDecoder.decode(14692), ""), GetSettingV3Result.class);
            if (settingV3 != null) dialogMsg = settingV3.getKhdnBuySim();
        } else {
            dialogMsg = sharedPref.getString(GEMConstants.KEY_FLAG_KHDN_BUY_SIM, "");
        }

        // A parse failure is caught and leaves the flag null, which falls through to the
        // individual path.
        FlagKhdnBuySim flagKhdnBuySim = null;
        try {
            flagKhdnBuySim = GsonUtils.getFromJson(dialogMsg, FlagKhdnBuySim.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isHopDong = getActivity().getIntent().getBooleanExtra(StringDecoder.decode(14693), false);
        if (flagKhdnBuySim != null && !isHopDong && flagKhdnBuySim.getFlagEnable().equals(StringDecoder.decode(14694))) {
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.title_option_buy_sim))
                    .setContentButtonSubmit(getActivity().getString(R.string.btn_khcn))
                    .setStatusBtnSub(true)
                    .setContentButtonDismis(getActivity().getString(R.string.btn_khdn))
                    .setStatusBtnDis(true)
                    .setTypeFaceButton(TypefaceNew.getTypefaceSFUITextRegular(getActivity()))
                    .setButtonSubmisListerner(dialog -> onPaymentOptionKhcn(dialog))
                    .setButtonDismisListener(dialog -> onKhdnOptionSelected(dialog))
                    .setOrientationButton(1)
                    .build();
        } else {
            EventBus.getDefault().post(new InitPaymentEvent(true));
            buySimKHCN();
        }
    }

    /**
     * Reports to the container whether this step is complete, meaning the shared order now holds a
     * number, keyed by the presenter's step position.
     */
    private void validateStep() {
        if (getActivity() != null) {
            NumberModel numberModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel();
            if (numberModel == null) {
                if (mPresenter.getListener() != null)
                    mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), false);
            } else {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel() != null);
            }
        }
    }
}
