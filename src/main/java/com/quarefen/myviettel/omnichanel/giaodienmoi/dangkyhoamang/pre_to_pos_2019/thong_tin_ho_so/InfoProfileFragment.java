/*
 * Runs one step of a registration flow that collects contract documents and a customer signature,
 * or front and back identity-card photos, before letting the user continue. setData reads the
 * shared order request from DkHoaMangActivity. For online shipping it asks the presenter for the
 * required records, which come back through getRecordsPre2PosSuccess into a list whose rows upload
 * images through the presenter; for other ship types it shows two pick views that store image URIs
 * in the customer model. Image results reach the fragment through onActivityResult or pick-view
 * listeners, and mPositionCheck remembers which row is being served between the row click and the
 * result. After each change validate recomputes whether the continue button is enabled and reports
 * validity to the presenter's listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusUploadImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.SecurityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.strings.ClassRegistrar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoProfileFragment extends ViewFragment<InfoProfileContract.Presenter> implements InfoProfileContract.View, ListInfoProfileAdapter.OnClicked, DeleteLinkImageInterface {
    //region properties
    //region view
    RecyclerView mListInfoProfile;
    View mViewInfoProfile;
    ImageView mImgCusSign;
    RelativeLayout mCusSignmRelativeLayout;
    RelativeLayout rlConfirmRule;
    AppCompatImageView ivConfirmRule;
    TextView mTvSign;
    UIButtonCustom mButtonContinues;
    LinearLayout mViewCmt;
    LinearLayout mViewChuKyDienTu;
    PickImageViewV4 mPickViewCmtTruoc;
    PickImageViewV4 mPickViewCmtSau;
    TextView tvTitle;
    TextView tvNote;

    //endregion
    //region variable
    private CustomerInfoModel mCustomerInforModel;
    private ShippingModel mShippingModel;
    private boolean isConfirmRule = false;
    /**
     * Request codes for the identity-card pick views. Each pick view registers a code and that
     * code plus one, so the front uses 100 and 101 and the back uses 200 and 201, and
     * onActivityResult routes by these exact values.
     */
    public static final int CMT_MAT_TRUOC_TAKE = 100;
    public static final int CMT_MAT_TRUOC_CHOOSE = 0;
    public static final int CMT_MAT_SAU_TAKE = 200;
    public static final int CMT_MAT_SAU_CHOOSE = 0;
    /**
     * The list rows use 113 for a chosen picture and PiCTURE_TAKE + 112, that is 112, for a camera
     * shot. These must stay distinct from 100, 101, 200 and 201 because every result is offered to
     * all three handlers.
     */
    public static final int PiCTURE_CHOOSE = 113;
    public static final int PiCTURE_TAKE = 0;
    private InfoProfileModel infoProfileModel;
    private ListInfoProfileAdapter adapter;
    private List<GetRecordsPre2PosResult.Data> listData;
    /**
     * Index of the list row whose image is being picked or uploaded. -1 means none, and every use
     * checks it against listData.size() before indexing.
     */
    private int mPositionCheck = -1;
    //endregion
    private String orderCode = "";
    private String token;
    private boolean isSignSuccess = false;
    /**
     * Reason id the current listData was fetched for. Starting as "" makes the first online
     * setData fetch, and later calls refetch only when the order's reason id changes.
     */
    private String reasonId = "";
    private boolean isOnline = false;
    /**
     * Set by initConfirmCheckbox. When true, validate also requires isConfirmRule before enabling
     * the continue button.
     */
    private boolean hasCheckBox = false;
    /**
     * URI handed over by clickEdit. initPictureImg prefers it over the pick view's path and clears
     * it after one use.
     */
    private String uriImageTaken;
    /**
     * Pick view of the row last clicked, read when the camera result arrives to get its image path
     * or selected URI.
     */
    private PickImageViewNew pickImageView;
    private boolean isPreUploaded = false;
    private boolean isPosUploaded = false;
    //endregion

    static {
        ClassRegistrar.uaya(InfoProfileFragment.class, 46013, 46015);
    }

    public static InfoProfileFragment getInstance() {
        return new InfoProfileFragment();
    }

    /**
     * Prefers the logged-in user's token and falls back to the token stored by SecurityUtil when
     * that one is null or empty. Every presenter call in this class sends this value.
     */
    private void getToken() {
        UserModel userModel = UserModel.loadData(getViewContext());
        token = userModel.getToken();
        if (token == null || token.isEmpty()) {
            this.token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }
    }

    //region override
    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_profile_v4s;
    }


    @Override
    public void initLayout() {
        super.initLayout();

        // The token must be loaded before setData issues presenter calls. The EventBus
        // registration here is paired with the unregister in onDestroy.
        getToken();
        EventBus.getDefault().register(this);
        // initData creates listData, so it has to run before the adapter is built with that list.
        initData();
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mListInfoProfile);
        adapter = new ListInfoProfileAdapter(getViewContext(), getViewContext(), this, listData, this, false);
        mListInfoProfile.setAdapter(adapter);
        setupPickView();
    }

    /**
     * Chooses the layout by ship type. ONLINE shows the record list, the signature area and the
     * online texts; every other type shows the identity-card pickers and loads any images already
     * saved in the customer model. Both branches show the confirm checkbox, so the button then
     * depends on the rule being confirmed.
     */
    @Override
    public void setData() {
        if (getActivity() != null) {
            infoProfileModel = ((DkHoaMangActivity) getActivity()).getInfoProfileModel();
        } else {
            infoProfileModel = new InfoProfileModel();
        }
        // Without an order request a blank ShippingModel is used, so the ship type comparison
        // below still has an object; mCustomerInforModel then keeps its previous value.
        if (DkHoaMangActivity.getOrderRequestModel() != null) {
            mShippingModel = DkHoaMangActivity.getOrderRequestModel().getShippingModel();
            mCustomerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
        } else {
            mShippingModel = new ShippingModel();
        }
        if (mShippingModel.getShipType() == Constant.ShipType.ONLINE.getValue()) {
            infoProfileModel.setTypeShip(mShippingModel.getShipType());
            mListInfoProfile.setVisibility(View.VISIBLE);
            mViewCmt.setVisibility(View.GONE);
            isOnline = true;
            tvTitle.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.v4_contract_information_and_signing));
            tvNote.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.v4_please_upload));
            initConfirmCheckbox();
            mViewChuKyDienTu.setVisibility(View.VISIBLE);
            // With an empty list the records are always requested; otherwise only a changed reason
            // id triggers a refetch. In both cases the old rows are cleared and the button
            // re-evaluated before the request is sent.
            if (listData.size() == 0) {
                DkHoaMangActivity activity = (DkHoaMangActivity) getViewContext();
                OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
                if (mPresenter != null && orderRequestModel != null && orderRequestModel.getPackageChange() != null) {
                    setupFailListThongTinHoSo();
                    validate();
                    mPresenter.getRecordsPre2Pos(token, orderRequestModel.getPackageChange().getReasonId(), orderRequestModel.isConsent());
                    reasonId = orderRequestModel.getPackageChange().getReasonId();
                    // The reason id is also copied into the shipping model as its old reason id.
                    mShippingModel.setReasonIdOld(reasonId);
                }
            } else {
                DkHoaMangActivity activity = (DkHoaMangActivity) getViewContext();
                OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
                if (mPresenter != null && orderRequestModel != null && orderRequestModel.getPackageChange() != null) {
                    if (!reasonId.equals(orderRequestModel.getPackageChange().getReasonId())) {
                        setupFailListThongTinHoSo();
                        validate();
                        mPresenter.getRecordsPre2Pos(token, orderRequestModel.getPackageChange().getReasonId(), orderRequestModel.isConsent());
                        reasonId = orderRequestModel.getPackageChange().getReasonId();
                        mShippingModel.setReasonIdOld(reasonId);
                    }
                }
            }
        } else {
            infoProfileModel.setTypeShip(mShippingModel.getShipType());
            mViewInfoProfile.setVisibility(View.VISIBLE);
            mListInfoProfile.setVisibility(View.GONE);
            mViewChuKyDienTu.setVisibility(View.GONE);
            mViewCmt.setVisibility(View.VISIBLE);
            setDefaultImages();
            isOnline = false;
            tvTitle.setText(getResources().getString(R.string.v4_contract_information_and_signing_home));
            tvNote.setText(getResources().getString(R.string.v4_please_upload_home));
            initConfirmCheckbox();
        }
        validate();
    }

    /**
     * Sends a window-open tracking event for this step. A tracking failure is only printed, so
     * listData is still created.
     */
    private void initData() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
            trackingData.objectType = "KY_HOP_DONG";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listData = new ArrayList<>();
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mListInfoProfile = view.findViewById(R.id.list_info_profile);
        mViewInfoProfile = view.findViewById(R.id.view_info_profile);
        mImgCusSign = view.findViewById(R.id.img_cus_sign);
        mCusSignmRelativeLayout = (RelativeLayout) view.findViewById(R.id.ll_cus_sign);
        rlConfirmRule = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rl_confirm_rule);
        ivConfirmRule = (AppCompatImageView) view.findViewById(R.id.iv_confirm_rule);
        mTvSign = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_sign);
        mButtonContinues = view.findViewById(R.id.button_continues);
        mViewCmt = (LinearLayout) view.findViewById(R.id.view_cmt);
        mViewChuKyDienTu = (LinearLayout) view.findViewById(R.id.view_chu_ky_dien_tu);
        mPickViewCmtTruoc = (PickImageViewV4) view.findViewById(R.id.pick_view_cmt_truoc);
        mPickViewCmtSau = (PickImageViewV4) view.findViewById(com.sellania.vietteldiscovery.R.id.pick_view_cmt_sau);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvNote = (TextView) view.findViewById(R.id.tv_note);

        // The continue button goes through onClicked, which switches on the view id.
        mButtonContinues.setOnClickListener(this::onClicked);
        mCusSignmRelativeLayout.setOnClickListener(view1 -> onSignClick());
        rlConfirmRule.setOnClickListener(view1 -> onConfirmRuleClick());
    }
    //endregion

    //region private
    private void setDefaultImages() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // Returns without touching the views when there is no order request. Each non-empty stored
        // URI is read back, converted to base64 and decoded to a bitmap for its pick view. An
        // empty string, as set by onDeleteLinkImage, counts as no image.
        if (DkHoaMangActivity.getOrderRequestModel() == null) {
            return;
        }
        CustomerInfoModel model = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
        if (!StringUtils.isNullOrEmpty(model.getFrontImgIdNo())) {
            Bitmap bitmap = Utilities.convertBase64ToBitmap(DeviceUtils.uriToBase64(getViewContext(), model.getFrontImgIdNo()));
            mPickViewCmtTruoc.setImageBitmap(bitmap);
            isPreUploaded = true;
        } else {
            isPreUploaded = false;
        }
        if (!StringUtils.isNullOrEmpty(model.getBackImgIdNo())) {
            Bitmap bitmap = Utilities.convertBase64ToBitmap(DeviceUtils.uriToBase64(getViewContext(), model.getBackImgIdNo()));
            mPickViewCmtSau.setImageBitmap(bitmap);
            isPosUploaded = true;
        } else {
            isPosUploaded = false;
        }
        initConfirmCheckbox();
    }

    /**
     * With the checkbox shown, the button is active and enabled only when the profile model
     * validates and the rule is confirmed; without the checkbox it is always active. For example,
     * a valid model with isConfirmRule false disables the button.
     */
    private void validate() {
        if (hasCheckBox) {
            if (!infoProfileModel.isValidate() || !isConfirmRule) {
                mButtonContinues.statusDisable();
            } else {
                mButtonContinues.statusActive();
            }
        } else {
            mButtonContinues.statusActive();
        }
        mButtonContinues.setEnabled(hasCheckBox ? (infoProfileModel.isValidate() && isConfirmRule) : true);
        // The listener receives the model's own validity, regardless of the checkbox.
        mPresenter.getListener().onPositionValidate(3, infoProfileModel.isValidate());
    }

    /**
     * Handles the front identity-card result. Code 100 (camera) reads the pick view's own image
     * path or selected URI, and code 101 reads the URI in the result intent. Either way the URI
     * string is stored as the customer's front image, and initConfirmCheckbox revalidates.
     */
    private void initMatTruocImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (requestCode == CMT_MAT_TRUOC_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNougat) {
                // When DeviceUtils.isNougat() is true, the camera file is exposed as a content URI
                // through the app's FileProvider authority instead of using the pick view's
                // selected URI.
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(mPickViewCmtTruoc.getImagePath()));
                mPickViewCmtTruoc.setImage(uri, isNougat, this, 0);
                mCustomerInforModel.setFrontImgIdNo(uri.toString());
            } else {
                mPickViewCmtTruoc.setImage(mPickViewCmtTruoc.getSelectedUri(), isNougat, this, 0);
                mCustomerInforModel.setFrontImgIdNo(mPickViewCmtTruoc.getSelectedUri().toString());
            }
            isPreUploaded = true;
            initConfirmCheckbox();
        } else if (requestCode == CMT_MAT_TRUOC_TAKE + 1 && resultCode == Activity.RESULT_OK) {
            mPickViewCmtTruoc.setImage(data.getData(), isNougat, this, 0);
            mCustomerInforModel.setFrontImgIdNo(data.getData().toString());
            isPreUploaded = true;
            initConfirmCheckbox();
        }
    }

    /**
     * Mirrors initMatTruocImg for the back image with codes 200 and 201. It passes 1 where the
     * front passes 0, the same values onDeleteLinkImage uses to pick the side.
     */
    private void initMatSauImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        if (requestCode == CMT_MAT_SAU_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNougat) {
                Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(mPickViewCmtSau.getImagePath()));
                mPickViewCmtSau.setImage(uri, isNougat, this, 1);
                mCustomerInforModel.setBackImgIdNo(uri.toString());
            } else {
                mPickViewCmtSau.setImage(mPickViewCmtSau.getSelectedUri(), isNougat, this, 1);
                mCustomerInforModel.setBackImgIdNo(mPickViewCmtSau.getSelectedUri().toString());
            }
            isPosUploaded = true;

            initConfirmCheckbox();
        } else if (requestCode == CMT_MAT_SAU_TAKE + 1 && resultCode == Activity.RESULT_OK) {
            mPickViewCmtSau.setImage(data.getData(), isNougat, this, 1);
            mCustomerInforModel.setBackImgIdNo(data.getData().toString());
            isPosUploaded = true;

            initConfirmCheckbox();
        }
    }

    /**
     * Handles a picture for a list row. Code 112 takes a camera image, preferring the URI left by
     * clickEdit over the pick view's path, and code 113 takes the intent's URI. A blank path
     * yields no URI, and nothing is uploaded unless a row is selected and still within listData.
     */
    private void initPictureImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        Uri uri = null;
        if (requestCode == PiCTURE_TAKE + 112 && resultCode == Activity.RESULT_OK) {
            if (isNougat) {
                String path;
                if (uriImageTaken == null || uriImageTaken.trim().length() == 0) {
                    path = pickImageView.getImagePath();
                } else {
                    path = uriImageTaken;
                    uriImageTaken = null;
                }
                if (path.trim().length() > 0) {
                    uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", new File(path));
                }
            } else {
                uri = pickImageView.getSelectedUri();
            }
        } else if (requestCode == PiCTURE_CHOOSE && resultCode == Activity.RESULT_OK) {
            uri = data.getData();
        }

        if (uri != null && mPositionCheck != -1 && listData.size() > mPositionCheck) {
            adapter.setImage(uri, mPositionCheck);
            // The image is shown in the row first, then uploaded as base64 under that row's record
            // code. The false flag makes the result callbacks update the row status rather than
            // the signature.
            mPresenter.processContractFilePre2Post(token, listData.get(mPositionCheck).getRecordCode(), DeviceUtils.uriToBase64(getViewContext(), uri.toString()), false);
        }
    }

    /**
     * Both pick views deliver chosen images through listeners, not through onActivityResult. The
     * listeners go through the static handlers into the plus-one branch of each handler.
     */
    private void setupPickView() {
        mPickViewCmtTruoc.setActivity(getActivity());
        mPickViewCmtTruoc.setFragment(this);
        mPickViewCmtTruoc.setRequestCode(CMT_MAT_TRUOC_TAKE, CMT_MAT_TRUOC_TAKE + 1, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent data) {
                boolean isNougat = DeviceUtils.isNougat();
                handleFrontIdImageResult(InfoProfileFragment.this, data, isNougat);
            }
        });

        mPickViewCmtSau.setActivity(getActivity());
        mPickViewCmtSau.setFragment(this);
        mPickViewCmtSau.setRequestCode(CMT_MAT_SAU_TAKE, CMT_MAT_SAU_TAKE + 1, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent data) {
                boolean isNougat = DeviceUtils.isNougat();
                handleBackIdImageResult(InfoProfileFragment.this, data, isNougat);
            }
        });
    }


    /**
     * Forwards to the front handler with 100 + 1, which selects the branch that reads the intent's
     * URI.
     */
    public static void handleFrontIdImageResult(InfoProfileFragment fragment, Intent data, boolean isNahouga) {
        fragment.initMatTruocImg(CMT_MAT_TRUOC_TAKE + 1, Activity.RESULT_OK, data, isNahouga);
    }

    /**
     * 0 + 201 is 201, equal to CMT_MAT_SAU_TAKE + 1, so this selects the intent branch of
     * initMatSauImg.
     */
    public static void handleBackIdImageResult(InfoProfileFragment fragment, Intent data, boolean isNahouga) {
        fragment.initMatSauImg(CMT_MAT_SAU_CHOOSE + 201, Activity.RESULT_OK, data, isNahouga);
    }

    /**
     * Resets the record list to empty: the model loses its records, the section is hidden, the
     * selection returns to -1 and the adapter redraws.
     */
    private void setupFailListThongTinHoSo() {
        infoProfileModel.setListThongTinHoSo(null);
        mViewInfoProfile.setVisibility(View.GONE);
        listData.clear();
        mPositionCheck = -1;
        adapter.notifyDataSetChanged();
    }
    //endregion

    //region action
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.button_continues:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
                    trackingData.objectType = "THANH_TOAN";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                InsiderUtils.pushEventNoParameter("chuyentrasau_kyhopdong_success");
                InsiderUtils.pushEventNoParameter("chuyentrasau_submit_kyhopdong");
                mPresenter.done();
                break;
        }
    }

    public void onSignClick() {
        mPresenter.pushViewSign();
    }

    /**
     * The icon is chosen from the state before the toggle: a confirmed rule shows the default icon
     * and an unconfirmed one shows the active icon. The flag is then flipped and the button
     * re-evaluated.
     */
    public void onConfirmRuleClick() {
        ivConfirmRule.setImageResource(isConfirmRule ? com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default : R.drawable.ic_radio_button_active);
        this.isConfirmRule = !isConfirmRule;
        validate();
    }
    //endregion

    //region list info profile
    @Override
    public void getRecordsPre2PosSuccess(List<GetRecordsPre2PosResult.Data> data) {
        if (data.size() > 0) {
            mViewInfoProfile.setVisibility(View.VISIBLE);
        } else {
            mViewInfoProfile.setVisibility(View.GONE);
        }
        listData.clear();
        listData.addAll(data);
        infoProfileModel.setListThongTinHoSo(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRecordsPre2PosFail() {
        setupFailListThongTinHoSo();
    }

    @Override
    public void processContractFilePre2PostSuccess(boolean isSign) {
        if (isSign) {
            isSignSuccess = true;
            infoProfileModel.setSignSuccess(true);
        } else {
            if (mPositionCheck != -1 && listData.size() > mPositionCheck) {
                adapter.setColorTitle(1, mPositionCheck);
                infoProfileModel.getListThongTinHoSo().get(mPositionCheck).setStatus(1);
            }
        }
        validate();
        // Posting to the main looper's handler runs the keyboard hiding on the main thread 200 ms
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    @Override
    public void processContractFilePre2PostFail(boolean isSign) {
        if (isSign) {
            mTvSign.setTextColor(Color.RED);
            isSignSuccess = false;
            infoProfileModel.setSignSuccess(false);
        } else {
            if (mPositionCheck != -1 && listData.size() > mPositionCheck) {
                adapter.setColorTitle(2, mPositionCheck);
                infoProfileModel.getListThongTinHoSo().get(mPositionCheck).setStatus(2);
            }
        }
        validate();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    @Override
    public void getContractFilePre2PostSuccess(String url) {
        // A non-empty URL opens in WebViewZoomActivity under the "LINK" extra; otherwise a generic
        // error toast is shown.
        if (!com.gemvietnam.utils.StringUtils.isEmpty(url)) {
            Intent intent = new Intent(getViewContext(), WebViewZoomActivity.class);
            intent.putExtra("LINK", url);
            getViewContext().startActivity(intent);
        } else {
            Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the contract file for the row's record code; the resulting URL arrives through
     * getContractFilePre2PostSuccess.
     */
    @Override
    public void clickMore(int position, PickImageViewNew v) {
        GetRecordsPre2PosResult.Data data = listData.get(position);
        mPresenter.getContractFilePre2PostCts(token, data.getRecordCode(), "220", "APP");
    }

    /**
     * Only remembers the row and its pick view. The image arrives later in onActivityResult, where
     * mPositionCheck and pickImageView are read.
     */
    @Override
    public void clickPicture(int position, PickImageViewNew v) {
        mPositionCheck = position;
        pickImageView = v;
    }

    /**
     * Stores the edited image URI, so the next camera result for this row uses it instead of the
     * pick view's path.
     */
    @Override
    public void clickEdit(int position, String uri) {
        mPositionCheck = position;
        uriImageTaken = uri;
    }

    @Override
    public void clickDelete(int position, PickImageViewNew v) {
        mPositionCheck = position;
        pickImageView = v;
    }
    //endregion

    @Override
    public void hideKeyboard() {
        try {
            if (getActivity() == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            } else {
                inputMethodManager.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void signDone(Bitmap bitmap) {
        if (bitmap != null) {
            mCusSignmRelativeLayout.setVisibility(View.VISIBLE);
            mCusSignmRelativeLayout.setBackgroundResource(R.drawable.customer_sign_border);
            int padding = getViewContext().getResources().getDimensionPixelSize(com.sellania.vietteldiscovery.R.dimen.dimen_2dp);
            mCusSignmRelativeLayout.setPadding(padding, padding, padding, padding);
            mImgCusSign.setImageBitmap(bitmap);
            mPresenter.processContractFilePre2Post(token, "CHUKY", DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), bitmap), true);
        }
    }

    /**
     * Called after every image change. It keeps the checkbox visible, sets hasCheckBox and
     * revalidates.
     */
    private void initConfirmCheckbox() {
        rlConfirmRule.setVisibility(View.VISIBLE);
        hasCheckBox = true;
        validate();
    }

    @Override
    public void createTempOrderPre2PosSuccess(CreateTempOrderPre2PosResult.Data data) {
        orderCode = data.getOrderCode();
    }

    @Override
    public void onDeleteLinkImage(int position) {
        if (position == 0) {
            mCustomerInforModel.setFrontImgIdNo("");
            isPreUploaded = false;
            initConfirmCheckbox();
        } else {
            mCustomerInforModel.setBackImgIdNo("");
            isPosUploaded = false;
            initConfirmCheckbox();
        }
    }

    /**
     * Runs on the main thread and reloads both identity-card images from the shared order request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUploadImage(EventBusUploadImage eventBusUploadImage) {
        setDefaultImages();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean isNahouga = DeviceUtils.isNougat();
        initPictureImg(requestCode, resultCode, data, isNahouga);
        initMatTruocImg(requestCode, resultCode, data, isNahouga);
        initMatSauImg(requestCode, resultCode, data, isNahouga);
    }
}
