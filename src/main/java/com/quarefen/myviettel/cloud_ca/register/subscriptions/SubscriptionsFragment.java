/*
 * Shows a pageable, swipe-refreshable list of packages fetched through the presenter, lets the
 * user switch between the PRE and POS order types, and submits the chosen package when btnNext is
 * pressed. The presenter sends results back through onRefresh, enableLoadmore and the scan and
 * block-SIM callbacks. Selections made in the list or in the detail dialog update
 * mPackageSelected, the adapter's highlight, btnNext's state and the step listener's validity flag
 * for position 0. The starting order type comes from RegisterCloudCAActivity's order request
 * model. A separate path asks for camera permission, collects BeeOcr captures into customerImages,
 * sends them to the presenter for scanning, and uses dialogs for failure and purchase choices.
 */
package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.dialog.DetailPackageCADialog;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.InitPaymentEvent;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;

import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class SubscriptionsFragment extends ViewFragment<SubscriptionsContract.Presenter> implements SubscriptionsContract.View, SubscriptionsAdapter.OnBuyClicked {

    /**
     * Page size used by onRefresh: a result of 20 or more items turns load-more on, while 19 or
     * fewer is treated as the last page and turns it off.
     */
    private static final int LIMIT = 20;
    /**
     * Backing list handed to the adapter's constructor. onRefresh clears and refills it, and
     * setType clears it on every type switch.
     */
    private List<GetListPackageCloudCAResponse.PackageCA> mListPackageCA = new ArrayList<>();
    private UserModel mToken;
    private SubscriptionsAdapter mSimAdapter;
    /**
     * setType copies this value into isdnType when PRE is chosen, and isdnType_pos when POS is
     * chosen.
     */
    private static String isdnType_pre = "2";
    private static String isdnType_pos = "22";
    private String isdnType;
    /**
     * Null until initLayout calls setType. preTypeClicked and posTypeClicked compare against it so
     * that tapping the type already shown does nothing.
     */
    private Constant.OrderType orderType;
    /**
     * Null until beginCamera runs, which then replaces it with an empty list, so captures from an
     * earlier attempt never mix with a new one. The buy-online handlers pass it to the presenter
     * as it stands.
     */
    private ArrayList<CustomerImage> customerImages;

    AppCompatImageView mPreCheckbox;
    AppCompatImageView mPosCheckbox;

    SuperRecyclerView mRecyclerView;

    View mLayoutCaNhan;

    View mLayoutToChuc;

    UIButtonCustom btnNext;

    SwipeRefreshLayout mSwipeRefresh;

    /**
     * The package btnNext submits. It is set by onBuyClickedListener or by confirming the detail
     * dialog.
     */
    private GetListPackageCloudCAResponse.PackageCA mPackageSelected;

    /**
     * Held as fields so that the button and close handlers can dismiss the dialog they belong to.
     * Each handler needs its field to have been built first.
     */
    private DialogContainerView dialogConfirm, failedScanDialog, dialogBuySim;

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static SubscriptionsFragment getInstance() {
        return new SubscriptionsFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View itemView) {
        super.bindViewsByRBKPlugin(itemView);
        mPreCheckbox = itemView.findViewById(R.id.select_number_pre_checkbox);
        mPosCheckbox = itemView.findViewById(com.sellania.vietteldiscovery.R.id.select_number_pos_checkbox);
        mRecyclerView = itemView.findViewById(R.id.select_number_recyclerView);
        mLayoutCaNhan = itemView.findViewById(com.sellania.vietteldiscovery.R.id.layout_ca_nhan);
        mLayoutToChuc = itemView.findViewById(com.sellania.vietteldiscovery.R.id.layout_to_chuc);
        btnNext = itemView.findViewById(R.id.btnNext);
        mSwipeRefresh = itemView.findViewById(R.id.swipe_refresh);
    }

    @Override
    public void enableLoadmore(boolean isOn) {
        if (isOn) {
            mRecyclerView.hideMoreProgress();
            mRecyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int i, int i1, int i2) {
                    if (getActivity() != null) {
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
    public int getLayoutId() {
        return R.layout.fragment_cloud_ca_subscriptions;
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void initLayout() {
        super.initLayout();

        btnNext.statusDisableNew();
        mToken = UserModel.loadData(getActivity());
        mSimAdapter = new SubscriptionsAdapter(getContext(), mListPackageCA, this, mPackageSelected);
        RegisterCloudCAActivity activity = (RegisterCloudCAActivity) getActivity();
        // A stored type of 0 is treated as unset and replaced with PRE's value, and any other
        // stored value is kept. For example, 0 becomes PRE's value, while POS's value stays as it
        // is.
        RegisterCloudCAActivity.getOrderRequestModel().setTypeNumber(activity.getOrderRequestModel().getTypeNumber() == 0 ? Constant.OrderType.PRE.getValue() : ((RegisterCloudCAActivity) getActivity()).getOrderRequestModel().getTypeNumber());
        // Only POS's value selects POS. Every other value, including the default just written,
        // falls through to PRE.
        if (((RegisterCloudCAActivity) getActivity()).getOrderRequestModel().getTypeNumber() == (Constant.OrderType.POS.getValue())) {
            setType(Constant.OrderType.POS);
        } else {
            setType(Constant.OrderType.PRE);
        }
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView.getRecyclerView());
        mRecyclerView.setLoadingMore(false);
        mRecyclerView.setAdapter(mSimAdapter);

        // Both refresh paths go through performRefresh.
        mSwipeRefresh.setOnRefreshListener(this::refreshFromSwipe);


        mLayoutCaNhan.setOnClickListener(v -> preTypeClicked(v));
        mLayoutToChuc.setOnClickListener(v -> posTypeClicked(v));
        btnNext.setOnClickListener(v -> sendPackageRequest(v));
    }

    /**
     * Hands the current selection to the presenter. btnNext is activated only once a package has
     * been chosen.
     */
    public void sendPackageRequest(View v) {
        mPresenter.sendRequest(mPackageSelected);
    }

    /**
     * Reports this step as valid only when the activity's order request already holds a
     * NumberModel. Nothing is reported while the fragment has no activity.
     */
    private void validateStep() {
        if (getActivity() != null) {
            RegisterCloudCAActivity activity = (RegisterCloudCAActivity) getActivity();
            NumberModel numberModel = activity.getOrderRequestModel().getNumberModel();
            if (numberModel == null) {
                if (mPresenter.getListener() != null) {
                    mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), false);
                }
            } else {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), ((RegisterCloudCAActivity) getActivity()).getOrderRequestModel().getNumberModel() != null);
            }
        }

    }

    /**
     * Does nothing if PRE is already active. Otherwise setType clears the list, the presenter is
     * told the new type, and a fresh package load is requested with the LOAD_MORE mode.
     */
    public void preTypeClicked(View v) {
        if (orderType != Constant.OrderType.PRE) {
            setType(Constant.OrderType.PRE);
            mPresenter.onChangeType(Constant.OrderType.PRE);
            if (getActivity() != null) {
                mPresenter.getListPackage(mToken.getToken(), Constant.TypeLoad.LOAD_MORE);
            }
        }
    }

    /**
     * Mirror of preTypeClicked for POS: same ordering and the same no-op when POS is already
     * active.
     */
    public void posTypeClicked(View v) {
        if (orderType != Constant.OrderType.POS) {
            setType(Constant.OrderType.POS);
            mPresenter.onChangeType(Constant.OrderType.POS);
            if (getActivity() != null) {
                mPresenter.getListPackage(mToken.getToken(), Constant.TypeLoad.LOAD_MORE);
            }
        }
    }

    /**
     * Switches the radio drawables, empties the list, reports position 0 as invalid and disables
     * btnNext, then passes the new type and the current selection to the adapter. The list stays
     * empty until the presenter delivers data through onRefresh. The presenter's listener must
     * already be set, because it is called without a null check.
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
        mListPackageCA.clear();
        mPresenter.getListener().onPositionValidate(0, false);
        btnNext.statusDisableNew();
        mSimAdapter.setType(orderType.getValue(), mPackageSelected);
    }


    @Override
    public void onBuyClickedListener(GetListPackageCloudCAResponse.PackageCA packageCA) {
        this.mPackageSelected = packageCA;
        mPresenter.getListener().onPositionValidate(0, true);
        btnNext.statusActive();
    }

    @Override
    public void onClickDetailPackage(GetListPackageCloudCAResponse.PackageCA packageCA, boolean isSelected) {
        DetailPackageCADialog.newInstance().setData(packageCA, isSelected, isSelected12 -> {
            if (isSelected12) {
                mSimAdapter.setSelectedPos(mSimAdapter.getListData().indexOf(packageCA));
                this.mPackageSelected = packageCA;
                mPresenter.getListener().onPositionValidate(0, true);
                btnNext.statusActive();
            } else {
                mSimAdapter.setSelectedPos(-1);
                mPresenter.getListener().onPositionValidate(0, false);
                btnNext.statusDisableNew();
            }
        }).show(getFragmentManager(), DetailPackageCADialog.class.getSimpleName());
    }

    @Override
    public void onRefresh(List<GetListPackageCloudCAResponse.PackageCA> data) {
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (data != null) {
            this.enableLoadmore(data.size() >= LIMIT);
            mListPackageCA.clear();
            mListPackageCA.addAll(data);
            mSimAdapter.setListData(mListPackageCA);
        }
    }

    @Override
    public void openCaptchaDialog(String isdnInput, int typeIsdn, boolean isPreOrPos) {
        InputCaptchaDialog inputCaptchaDialog = new InputCaptchaDialog(isdnInput, typeIsdn, new InputCaptchaDialog.OnSuccessfullyCaptcha() {
            @Override
            public void onSuccessfullyCaptcha(ListNumberResult listNumberResult) {
            }
        });
        inputCaptchaDialog.show(getFragmentManager(), inputCaptchaDialog.getTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the built dialog in dialogBuySim so that its button handlers can dismiss it. With the
     * flag on there are three buttons with positions 0, 1 and 3, the last calling
     * buyStaffSelectedFromDialog. With the flag off there are only the store and online buttons.
     */
    private DialogContainerView createCameraDialog() {
        if (UtilsTTC.isOnFlagBuySimStaffUsingAIIdentify(getViewContext())) {
            dialogBuySim = new EasyDialogBuilder(getContext())
                    .appendMargin(26)
                    .appendTittle(getResources().getString(R.string.thong_bao))
                    .appendMargin(26)
                    .appendText(getResources().getString(R.string.quy_khac_vui_long_chon_hinh_thuc_mua_sim))
                    .appendMargin(26)
                    .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), v -> backToContainerFromBuySim(0), 0).appendMargin(10)
                    .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.BorderBlue, v -> buyOnlineSelectedFromDialog(1), 1).appendMargin(10)
                    .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.buy_sim_by_staff_viettel), ViewFactory.ButtonStatus.BorderBlue, v -> buyStaffSelectedFromDialog(3), 3).appendMargin(16)
                    .build();
        } else {
            dialogBuySim = new EasyDialogBuilder(getContext())
                    .appendMargin(26)
                    .appendTittle(getResources().getString(R.string.thong_bao))
                    .appendMargin(26)
                    .appendText(getResources().getString(R.string.quy_khac_vui_long_chon_hinh_thuc_mua_sim))
                    .appendMargin(26)
                    .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), v -> backToContainerFromBuySimClicked(0), 0).appendMargin(10)
                    .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.BorderBlue, v -> buyOnlineClickedFromDialog(1), 1).appendMargin(16)
                    .build();

        }
        return dialogBuySim;
    }

    @SuppressLint("CheckResult")
    private void beginCamera() {
        customerImages = new ArrayList<>();

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(grantedCamera -> {
                    if (grantedCamera) {
                        openCamera();
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(getActivity().getString(R.string.thong_bao))
                                .setMessage(getActivity().getString(R.string.request_camera_permission))
                                .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) -> dialog.dismiss())
                                .setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> gotoSetting())
                                .create()
                                .show();
                    }
                }, throwable -> {
                    throwable.toString();
                });

    }

    private void gotoSetting() {
        PermissionUtils.goToSettings(getContext());
    }

    private void openCamera() {
        // BeeOcr calls onOk once per capture step, and also with DONE when the flow ends.
        BeeOcr.start(getActivity(), "", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onNG(Exception error) {
                error.printStackTrace();
            }

            @Override
            public void onOk(CapturedPicture data) {
                CustomerImage customerImage = new CustomerImage();
                if (data.getFile() != null) {
                    customerImage.setPath(data.getFile().getPath());
                }
                // The front, back and face captures each get their own key. DONE creates no key,
                // so it is never added to customerImages.
                switch (data.getType()) {
                    case CARD_FONT:
                        customerImage.setKey(ngun.fwxn(4108));
                        break;
                    case CARD_BACK:
                        customerImage.setKey(ngun.fwxn(4107));
                        break;
                    case FACE:
                        customerImage.setKey(ngun.fwxn(4106));
                        break;
                    case DONE:
                        // The scan starts only with exactly three keyed captures, read as indices
                        // 0, 1 and 2. For example, front, back, face and then DONE gives a size of
                        // 3 and triggers scanCMT. A repeated step gives 4, and nothing is sent.
                        if (customerImages.size() == 3) {
                            String anh_truoc = convertImageToBase64(customerImages.get(0));
                            String anh_sau = convertImageToBase64(customerImages.get(1));
                            String anh_chan_dung = convertImageToBase64(customerImages.get(2));
                            String token = UserModel.loadData(getViewContext()).getToken();
                            mPresenter.scanCMT(token, anh_truoc, anh_sau, anh_chan_dung);
                        }
                        break;
                }
                // Only keyed captures are kept. A capture without a file still gets its key, but
                // its path stays null.
                if (customerImage.getKey() != null) {
                    customerImages.add(customerImage);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity mActivity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void clearAction() {

            }
        });
    }

    /**
     * Decodes the file and re-encodes it as JPEG at quality 100, then as Base64 with DEFAULT
     * flags, which inserts line breaks. If the file cannot be decoded, it returns an empty string
     * rather than null, so the presenter always receives a String.
     */
    private String convertImageToBase64(CustomerImage customerImage) {
        Bitmap bitmap = BitmapFactory.decodeFile(customerImage.getPath());

        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        }

        return "";
    }

    /**
     * Walks the stored order requests, copying each one out of Realm as a detached object before
     * comparing it. It returns the first copy whose isdn and type both match, or null when the
     * store is empty or nothing matches. numberModel and its isdn must be non-null, because equals
     * is called on them.
     */
    private OrderRequestModel getNumberRealm(NumberModel numberModel, int type) {
        RealmResults<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
        if (orderRequestModels == null || orderRequestModels.isEmpty()) {
            return null;
        }

        for (OrderRequestModel item : orderRequestModels) {
            OrderRequestModel numberRealm = RealmController.with(getActivity()).getRealm().copyFromRealm(item);
            if (numberRealm.getNumberModel() != null && numberModel.getIsdn().equals(numberRealm.getNumberModel().getIsdn()) && numberRealm.getTypeNumber() == type) {
                return numberRealm;
            }
        }
        return null;
    }

    @Override
    public void onScanClientInfoFailed() {
        // Button position 0 restarts the capture through beginCamera, and position 1 returns to
        // the container. See scanFailedOptionSelected.
        failedScanDialog = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.thong_bao))
                .appendMargin(26)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.thong_tin_hinh_anh_khong_hop_le))
                .appendMargin(26)
                .appendButton(getResources().getString(R.string.cap_nhat_lai), getResources().getString(R.string.cua_hang_viettel_move), position -> scanFailedOptionSelected(position), 0, 1).appendMargin(16)
                .build();

        failedScanDialog.show();
    }

    @Override
    public void onScanClientInfoSuccess(ScanApiResult.Data data) {
        mPresenter.onSimSelectedBuyOnline(customerImages, data);
    }

    @Override
    public void saveBlockSimInfoSuccess() {
        btnNext.setClickable(true);
    }

    @Override
    public void saveBlockSimInfoFailed(String mess) {
        // Closes any confirm dialog that is still open, so only one error dialog is on screen at a
        // time.
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        }
        // Accepting the message reloads the packages with REFRESH. The close button only dismisses
        // the dialog.
        dialogConfirm = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 40, R.drawable.error_dialog_ic, 20)
                .appendTittle(getActivity().getString(com.sellania.vietteldiscovery.R.string.notify))
                .appendMargin(8)
                .appendText(mess, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton(getActivity().getString(R.string.text_accept), position -> reloadPackagesAfterBlockSimFailed(position), 1)
                .appendMargin(24)
                .setOnClickListenerCloseButton(v -> dismissConfirmDialog(v))
                .build();
        dialogConfirm.show();
    }

    @Override
    public void showOption(boolean isHide) {
        if (isHide) {
            RegisterCloudCAActivity registerCloudCAActivity = (RegisterCloudCAActivity) getActivity();
            if (registerCloudCAActivity.getOrderRequestModel().getTypeNumber() == 1) {
                mLayoutCaNhan.setVisibility(View.VISIBLE);
                mLayoutToChuc.setAlpha(0.3f);
                mLayoutToChuc.setEnabled(false);
            } else if (registerCloudCAActivity.getOrderRequestModel().getTypeNumber() == 2) {
                mLayoutCaNhan.setAlpha(0.3f);
                mLayoutCaNhan.setEnabled(false);
                mLayoutToChuc.setVisibility(View.VISIBLE);
            } else {
                mLayoutCaNhan.setVisibility(View.VISIBLE);
                mLayoutToChuc.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutCaNhan.setVisibility(View.VISIBLE);
            mLayoutToChuc.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitPayment(@NotNull InitPaymentEvent event) {
    }

    /**
     * Position 0 restarts the camera flow and any other position returns to the container. The
     * failure dialog is closed in both cases.
     */
    private void scanFailedOptionSelected(int position) {
        if (position == 0) {
            beginCamera();
        } else {
            mPresenter.backToContainer();
        }
        if (failedScanDialog.isShowing()) {
            failedScanDialog.dismiss();
        }
    }

    /**
     * The store option of the three-button purchase dialog: it returns to the container, then
     * closes the dialog.
     */
    private void backToContainerFromBuySim(int position) {
        mPresenter.backToContainer();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * Staff purchase, offered only in the three-button variant.
     */
    private void buyStaffSelectedFromDialog(int position) {
        mPresenter.onSimSelectedBuyStaff();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * Passes null as the scan data, unlike onScanClientInfoSuccess, which passes the scan result.
     */
    private void buyOnlineSelectedFromDialog(int position) {
        mPresenter.onSimSelectedBuyOnline(customerImages, null);
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * The store option of the two-button purchase dialog; it behaves like
     * backToContainerFromBuySim.
     */
    private void backToContainerFromBuySimClicked(int position) {
        mPresenter.backToContainer();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * The online option of the two-button purchase dialog; it behaves like
     * buyOnlineSelectedFromDialog.
     */
    private void buyOnlineClickedFromDialog(int position) {
        mPresenter.onSimSelectedBuyOnline(customerImages, null);
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    // Accepting the error reloads the package list before closing the dialog
    private void reloadPackagesAfterBlockSimFailed(int position) {
        // The reload is skipped when the fragment is detached or has no presenter, but the dialog
        // is still closed.
        if (getActivity() != null && mPresenter != null) {
            mPresenter.getListPackage(mToken.getToken(), Constant.TypeLoad.REFRESH);
        }
        dialogConfirm.dismiss();
    }

    /**
     * Close-button handler for the block-SIM error dialog. It dismisses without reloading.
     */
    public void dismissConfirmDialog(View v) {
        dialogConfirm.dismiss();
    }

    private void refreshFromSwipe() {
        performRefresh();
    }

    /**
     * Stops every spinner at once and turns load-more back on before asking the presenter to
     * refresh. The first page can then page again, and onRefresh later sets load-more from that
     * page's size.
     */
    private void performRefresh() {
        mSwipeRefresh.setRefreshing(false);
        mRecyclerView.setRefreshing(false);
        mRecyclerView.hideProgress();
        enableLoadmore(true);

        if (this.getActivity() != null) {
            mPresenter.refresh();
        }
    }
}
