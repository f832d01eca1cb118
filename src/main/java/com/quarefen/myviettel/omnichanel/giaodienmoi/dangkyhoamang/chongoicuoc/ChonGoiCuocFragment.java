/*
 * Runs the package-selection step of the SIM order flow. It lists packages and value-added
 * services, lets the user pick one package and a set of services, and sets an extra charge with a
 * seekbar. Choices are written straight into the order model of the host DkHoaMangActivity, which
 * nearly every method reaches by casting getActivity(), so the fragment only works when hosted
 * there. Lists arrive from the presenter through showListPackage and showServicePackages. After a
 * change the code recomputes the total with changePackagePrice, refreshes the button with
 * updateDoneButton, reports step validity with validateStep and calls the presenter's
 * onChangeOrderCount. The main button either moves on directly or opens a dialog offering store,
 * home or staff purchase.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu.ServicePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.CustomSeekBarSimSo;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

@SuppressLint("NonConstantResourceId")
public class ChonGoiCuocFragment extends ViewFragment<ChonGoiCuocContract.Presenter> implements ChonGoiCuocContract.View, GoiCuocAdapter.OnPackageItemListener, OnServiceItemListener {
    /**
     * Not referenced by the code shown here.
     */
    public static final int CAP_NHAT_LAI = 0;
    /**
     * Also used as the button id of the home-purchase entry in both variants of showDialogBuySim.
     */
    public static final int MUA_SIM_ONLINE = 1;
    /***
     * Hiện dialog mua sim gói cước, và user chọn option mua sim ở cửa hàng.
     */
    public static final int MUA_SIM_TAI_CUA_HANG = 0;
    /**
     * Shares the value 1 with MUA_SIM_ONLINE and is not referenced by the code shown here.
     */
    public static final int CUA_HANG_VIETTEL = 1;
    /**
     * Nhân viên mua hàng hộ
     */
    public static final int BUY_SIM_BY_STAFF_VIETTEL = 3;
    /**
     * These view references are filled in bindViewsByRBKPlugin and stay null until it runs, so
     * initUI and every later method depend on binding having happened first.
     */
    RecyclerView mPackageRecyclerview;
    /**
     * Clicking it opens the full package list via the presenter. For order type 11 it is hidden
     * and mBlock2 is shown instead.
     */
    View mGoiCuocExtended;
    /**
     * Clicking it opens the full service list. For order type 11 it is hidden and mBlock2, which
     * has the same click handler, takes its place.
     */
    View mGoiVasExtended;
    View mBlock2;
    RecyclerView mVasPackageRecyclerView;
    UIButtonCustom mButton;
    CustomSeekBarSimSo mPriceSeekbar;
    TextView mVasBlockTitleTv;
    View llNapThe;
    TextView tvTitlePacket;
    /**
     * Header that is shown only when the order model forbids product updates.
     */
    View noEdit;
    LinearLayout root;
    View block2;
    /**
     * Shown only for the PRE_TO_POS and PRE_TO_POS_NEW order types; in those cases block2 is
     * hidden.
     */
    View layoutHighLightPreToPos;
    /**
     * Promotion text that swaps visibility with mVasPackageRecyclerView for order type 11,
     * depending on the MNP type.
     */
    TextView tvPromotion;
    /**
     * Giá tạm tính
     */
    private int currentPrice = 0;
    /***
     * Số tiền dc gán cho 1 đoạn progress value trên thanh seekbar.
     */
    private int VALUE_MONEY = 10000;
    /**
     * Danh sách gói cước
     */
    private List<PackageChange> mPackages;
    /**
     * danh sách gói vas
     * {@link ServicePackage}
     */
    private List<ServicePackage> mVasServices;

    /**
     * Backing list of the visible package rows. The positions passed to onPackageDetailClicked
     * index into it, so it must be sliced the same way as in updatePackageShowList. It can be the
     * very same object as mPackages when nothing is selected.
     */
    private List<PackageChange> showedPackage;
    /**
     * Backing list of the visible service rows: selected services first, then the rest.
     * onVasDetailClicked slices it with the same bounds as updateVasShowList.
     */
    private List<ServicePackage> showedVasPackage;

    private GoiCuocAdapter mGoiCuocAdapter;
    private ServicePackageAdapter mGoiVasAdapter;

    /**
     * Static, so it is shared by every instance. It is reset to the current time on each
     * initLayout and read through getStartTimeLog.
     */
    public static long mStartTimeLog;
    /**
     * Static flags set to true by the dialog handlers. They outlive this fragment instance, and
     * nothing in this class sets them back to false.
     */
    public static boolean isBuyAtHome = false;
    public static boolean isBuyAtStore = false;

    private DialogContainerView dialogBuySim;
    private SharedPref mPref;
    /**
     * Read from the preference key "require_package_mnp". When it equals "1", order type 11
     * requires a package before the step is valid and the button is enabled. Any other value,
     * including the empty default, makes the package optional.
     */
    private String reqPackage = "";
    /**
     * Stays false when the fragment has no arguments, which is the case for a fragment made by
     * getInstance unless arguments are attached afterwards.
     */
    private boolean isBuySim;
    /**
     * Both edit flags start from the same intent extra. checkEdit1 is used up by showListPackage
     * and checkEdit2 by showServicePackages, so each list restores the edited order's choice only
     * once.
     */
    private boolean checkEdit1;
    private boolean checkEdit2;

    /**
     * Filled by the OCR callback in openCamera and replaced with a fresh list at the start of each
     * beginCamera.
     */
    private ArrayList<CustomerImage> customerImages;

    // Native class initialisation
    static {
        // Runs once when the class is loaded, before any instance exists.
        ngun.uaya(ChonGoiCuocFragment.class, 38084, 38084);
    }

    public static ChonGoiCuocFragment getInstance() {
        // Returns a fresh instance without arguments; callers that need IS_BUY_SIM must attach a
        // bundle themselves.
        return new ChonGoiCuocFragment();
    }


    @SuppressLint("CheckResult")
    private void beginCamera() {
        customerImages = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        openCamera();
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(getActivity().getString(R.string.thong_bao))
                                .setMessage(getActivity().getString(R.string.request_camera_permission))
                                .setNegativeButton(getActivity().getString(com.sellania.vietteldiscovery.R.string.huy), (dialog, which) ->
                                        dialog.dismiss()).setPositiveButton(getActivity().getString(R.string.settings), (dialog, which) -> {
                                    PermissionUtils.goToSettings(getContext());
                                }).create().show();
                    }
                }, throwable -> {
                    throwable.toString();
                });
    }

    private void checkPackage() {
        for (int i = 0; i < mPackages.size() - 2; i++) {
            if (mPackages.get(i).getServiceCode().equals(mPackages.get(i + 1).getServiceCode())) {
                mPackages.remove(i);
            }
        }
    }

    /***
     * Convert from giá trị ở api ra giá trị trên seekbar.
     */
    private int convertPrice(int price) {
        if (price % VALUE_MONEY == 0) {
            return price / VALUE_MONEY;
        } else {
            return (price / VALUE_MONEY) + 1;
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mPackageRecyclerview = view.findViewById(com.sellania.vietteldiscovery.R.id.product_package_recyclerview);
        mGoiCuocExtended = view.findViewById(R.id.selected_subject_tv);
        mGoiVasExtended = view.findViewById(com.sellania.vietteldiscovery.R.id.selected_vas_subject_tv);
        mBlock2 = view.findViewById(com.sellania.vietteldiscovery.R.id.selected_vas_subject_tv2);
        mVasPackageRecyclerView = view.findViewById(R.id.vas_package_recyclerview);
        mButton = view.findViewById(R.id.product_package_button);
        mPriceSeekbar = view.findViewById(com.sellania.vietteldiscovery.R.id.price_seekbar);
        mVasBlockTitleTv = view.findViewById(R.id.goi_vas_title_tv);
        llNapThe = view.findViewById(R.id.ll_nap_the);
        tvTitlePacket = view.findViewById(R.id.tv_title_packet);
        noEdit = view.findViewById(R.id.no_edit_headerView);
        root = view.findViewById(R.id.layout_root);
        block2 = view.findViewById(R.id.block_2);
        layoutHighLightPreToPos = view.findViewById(R.id.layout_highlight_pre_to_pos);
        tvPromotion = view.findViewById(R.id.tv_promotion);
    }

    /**
     * Recursively disables a view tree but skips any child whose id is product_package_button, so
     * that button and everything under it keep their state. Nested groups are disabled through the
     * recursive call's own setEnabled(false).
     */
    private static void disableAllView(ViewGroup vg) {
        vg.setEnabled(false);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child.getId() != R.id.product_package_button) {
                if (child instanceof ViewGroup) {
                    disableAllView((ViewGroup) child);
                } else {
                    child.setEnabled(false);
                }
            }
        }
    }

    /**
     * return service package có cùng groupId
     */
    private ServicePackage getDuplicatedGroupPackage(ServicePackage sp) {
        for (ServicePackage innerSP : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
            if (innerSP.getGroupId().equals(sp.getGroupId())) {
                return innerSP;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_package;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null when no bundle was attached, in which case isBuySim keeps its
        // default of false.
        if (getArguments() != null) {
            isBuySim = getArguments().getBoolean("IS_BUY_SIM");
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Timestamp for the static start time, refreshed every time the layout is set up.
        mStartTimeLog = System.currentTimeMillis();
        mPref = new SharedPref(getActivity());
        reqPackage = mPref.getString("require_package_mnp", "");
        ViewUtils.setupUI(mRootView, getViewContext());
        // initUI reads the order model and the presenter, so the host activity and its order must
        // exist before initLayout runs.
        initUI();

        Intent intent = getActivity().getIntent();
        checkEdit1 = intent.getBooleanExtra("IS_EDIT_ORDER", false);
        checkEdit2 = intent.getBooleanExtra("IS_EDIT_ORDER", false);

    }

    public void setEventListener() {
        // Each seekbar move goes to applyPriceChange, which writes the extra charge into the
        // order.
        mPriceSeekbar.setChangedListener((view, position) -> applyPriceChange(view, position));
    }

    private void initialSeekbar() {
        // Max of 100 steps at VALUE_MONEY per step caps the charge the seekbar can express at 100
        // × 10000 = 1000000.
        mPriceSeekbar.setMax(100);
        // Restores the seekbar from the order's stored charge using integer division, which rounds
        // down. A stored 35000 shows as step 3, and moving the seekbar would then store 30000.
        mPriceSeekbar.setProgress((int) (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getExternalCharge() / VALUE_MONEY));
    }

    @Override
    public void initUI() {
        // validateStep and updateVasTitle run before the adapters exist. validateStep checks
        // itself for a null presenter, and updateVasTitle only touches the title view.
        validateStep();
        updateVasTitle();
        mButton.setOnClickListener(this::handlePackageButtonClick);
        mGoiCuocAdapter = new GoiCuocAdapter(this, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mPackageRecyclerview);
        mPackageRecyclerview.setAdapter(mGoiCuocAdapter);
        mGoiCuocExtended.setOnClickListener(this::showAllPackages);

        mGoiVasAdapter = new ServicePackageAdapter(this, getContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mVasPackageRecyclerView);
        mVasPackageRecyclerView.setAdapter(mGoiVasAdapter);
        mGoiVasExtended.setOnClickListener(this::showAllVasPackages);

        mBlock2.setOnClickListener(this::showAllVasPackages);

        updateDoneButton();
        setEventListener();
        initialSeekbar();
        controllerView();
        // Order type 11 swaps both "see all" triggers for mBlock2 and uses the no-asterisk title.
        // The later checks in this method can still override the title and block2.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {

            mGoiVasExtended.setVisibility(View.GONE);
            mBlock2.setVisibility(View.VISIBLE);
            mGoiCuocExtended.setVisibility(View.GONE);
            tvTitlePacket.setText(getContext().getString(R.string.choose_package_not_star));
            mPresenter.onChangeOrderCount();
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue()) {
            tvTitlePacket.setText(getResources().getString(R.string.choose_package_not_star));
        } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
            tvTitlePacket.setText(getResources().getString(R.string.choose_package_not_star));
        }

        // When product updates are not allowed, the whole root is passed to
        // ViewUtils.setupUIEnable and the no-edit header is shown.
        if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().isAllowUpdateProduct()) {
            ViewUtils.setupUIEnable(mRootView);
            noEdit.setVisibility(View.VISIBLE);
        } else noEdit.setVisibility(View.GONE);

        // The pre-to-post order types show a highlight layout and hide block2 regardless of type
        // 11 handling above.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            layoutHighLightPreToPos.setVisibility(View.VISIBLE);
            block2.setVisibility(View.GONE);
        } else {
            layoutHighLightPreToPos.setVisibility(View.GONE);
        }
        // Checked last so that register type 3 always ends with block2 hidden and the promotion
        // title, overriding the earlier title choices.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeRegister() == 3) {
            block2.setVisibility(View.GONE);
            tvTitlePacket.setText("Khuyến mại");

        }
    }

    @Override
    public void onChangeOrderCount() {
        Logger.i("ChonGoiCuoc", "onChangeOrderCount");
    }

    /**
     * Stores the current total from getPackagePrice into the order model. Every path that changes
     * the package or the services calls it, so the stored price tracks the selection.
     */
    public void changePackagePrice() {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setmPackagePrice(getPackagePrice());
    }

    @Override
    public PackageChange getCurrentChoose() {
        return ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange();
    }

    @Override
    public void setCurrentPackage(PackageChange packageChange) {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(packageChange.getServiceCode())) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(packageChange);
            } else {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
            }
        } else {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(packageChange);
        }
        // For pre-to-post orders any package change clears the prepaid fee summary. If a shipping
        // model exists and its old reason id differs from the new package's, the stored profile
        // list is cleared and step 3 is marked invalid so the user has to redo it.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null); //Reset
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(packageChange.getReasonId())) {
                ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null); //Reset
                mPresenter.getListener().onPositionValidate(3, false);
            }
        }

        mPresenter.onChangeOrderCount();
        // Highlights the newly selected service code in the adapter, or clears the highlight when
        // the toggle left nothing selected.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null) {
            mGoiCuocAdapter.updateSelectedPackage(null);
        } else {
            mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
        }
        //validate step
        validateStep();
        changePackagePrice();
        updateDoneButton();
    }

    @Override
    public void resetPackSelected() {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null) {
            if (mGoiCuocAdapter != null)
                mGoiCuocAdapter.updateSelectedPackage(null);
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onFinishSeeAllPackage() {
        if (mPackages == null || mPackages.isEmpty()) {
            mPresenter.getListPackage();
        } else {
            onSeeAllPackage();
        }
    }

    @Override
    public void onFinistSeeAllVasService() {
        mGoiVasAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
        updateVasTitle();
        updateVasShowList();
        changePackagePrice();
        mPresenter.onChangeOrderCount();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            updateDoneButton();
            validateStep();
        }
    }

    /**
     * Refreshes the package block after the full list closes. For order type 11 with a selected
     * package it also asks for the promotions of that package.
     */
    private void onSeeAllPackage() {
        mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null ? null : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
        changePackagePrice();
        updatePackageShowList();
        updateDoneButton();
        validateStep();
        mPresenter.onChangeOrderCount();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mPresenter.mnpGetPromotions(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
        }
    }

    /**
     * Does a linear search of mPackages by service code. It returns null for a null or empty code
     * and when nothing matches.
     */
    public PackageChange getPackage(String packageId) {
        if (!StringUtils.isNullOrEmpty(packageId)) {
            for (PackageChange tmp : mPackages) {
                if (packageId.equals(tmp.getServiceCode()))
                    return tmp;
            }
        }
        return null;
    }


    /**
     * Adds the selected package's price to each selected service's price, which is parsed from a
     * string. Strings that do not parse are logged and skipped, so package 90000 with services
     * "10000" and "abc" gives 100000. With nothing selected the result is 0.
     */
    private int getPackagePrice() {
        int packagePrice = 0;
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null)
            packagePrice = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                try {
                    packagePrice += Integer.parseInt(servicePackage.getServicePrice());
                } catch (NumberFormatException ignored) {
                    Logger.w(ignored);
                }
            }
        }
        return packagePrice;
    }

    @Override
    public void controllerView() {
        // The top-up block is hidden for POS, PRE_TO_POS, PRE_TO_POS_NEW and CH_MANG_GIU_SO orders
        // and shown for every other type.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            llNapThe.setVisibility(View.GONE);
        } else {
            llNapThe.setVisibility(View.VISIBLE);
        }
    }

    private void updateDoneButton() {
        // Default state: active only when a package is chosen. The switch then refines this by
        // type number.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mButton.statusActive();
        } else {
            mButton.statusDisableNew();
        }
        int typeNumber = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber();
        switch (typeNumber) {
            // Types 3, 4, 5 and 26 keep the default set above. Type 11 needs a package only when
            // reqPackage is "1". Type 6 and unknown types are always active. For example, type 11
            // with reqPackage "0" and no package ends active.
            case 1:
            case 2:
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
                    mButton.statusActive();
                } else {
                    mButton.statusDisableNew();
                }
                break;
            case 3:
            case 4:
            case 5:
            case 26:
                break;
            case 11:
                if ("1".equals(reqPackage)) {
                    if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
                        mButton.statusActive();
                    } else {
                        mButton.statusDisableNew();
                    }
                } else {
                    mButton.statusActive();
                }
                break;
            case 6:
            default:
                mButton.statusActive();
                break;
        }
        // Applied after the switch, so register type 3 without a package is disabled even for
        // types the switch made active.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null
                && ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeRegister() == 3) {
            mButton.statusDisableNew();
        }
    }

    /**
     * Reports this step's validity to the presenter's listener; nothing happens if the presenter
     * or listener is missing. Type 6 is always valid. Type 11 reports on the fixed position 1 and
     * needs a package only when reqPackage is "1". Every other type is valid exactly when a
     * package is chosen.
     */
    private void validateStep() {
        if (mPresenter != null && mPresenter.getListener() != null) {
            int typeNumber = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber();
            if (typeNumber == 6) {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), true);
            } else if (typeNumber == 11) {
                if ("1".equals(reqPackage)) {
                    mPresenter.getListener().onPositionValidate(1, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null);
                } else {
                    mPresenter.getListener().onPositionValidate(1, true);
                }
            } else {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null);
            }
        }
    }

    /**
     * Builds the visible list with the selected package first. Slot 0 is reserved with the order's
     * own object and then replaced by the matching entry from mPackages. Other entries keep their
     * order, so [A, B, C, D] with C selected becomes [C, A, B, D].
     */
    private void updatePackageShowList() {
        showedPackage = new ArrayList<>();
        // Selected package is moved to the top and re-applied after the list is shown
        PackageChange selectedPackage = null;
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            showedPackage.add(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange());
            for (PackageChange packageChange : mPackages) {
                if (!packageChange.getServiceCode().equals(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode())) {
                    showedPackage.add(packageChange);
                } else {
                    showedPackage.set(0, packageChange);
                    selectedPackage = packageChange;
                }
            }
        } else {
            // With nothing selected the shown list is mPackages itself, so the removals made by
            // checkPackage below apply directly to what is displayed.
            showedPackage = mPackages;
        }
        if (showedPackage != null) {
            checkPackage();
            // Order type 11 shows every package. Other types show at most the first three; the
            // rest are only reachable through the full list.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                mGoiCuocAdapter.updateData(showedPackage);
            } else if (showedPackage.size() <= 3) {
                mGoiCuocAdapter.updateData(showedPackage);
            } else {
                mGoiCuocAdapter.updateData(showedPackage.subList(0, 3));
            }
            // When the selected package was found in the list, the selection is cleared and then
            // replayed through the adapter's click path. The click logic, including promotions and
            // resets, therefore runs again against the list's own instance.
            if (selectedPackage != null) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
                mGoiCuocAdapter.updateSelectedPackage(null);
                mGoiCuocAdapter.controlPackageClick(selectedPackage);
            }
        }
    }

    /**
     * After a new service list arrives, keeps only the previously selected services whose code is
     * still in it. Pre-to-post orders have their services cleared instead. Nothing changes when
     * the order had no services.
     */
    private void updateVasSelectedService() {
        RealmList<ServicePackage> goiVasSelectedList = new RealmList<>();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                if (isVasPackageSelected(servicePackage, mVasServices)) {
                    goiVasSelectedList.add(servicePackage);
                }
            }
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.PRE_TO_POS_NEW.getValue() && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.PRE_TO_POS.getValue()) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(goiVasSelectedList);
            } else {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
            }
            mPresenter.onChangeOrderCount();
        }
    }

    /**
     * Puts the selected services first, then every service from mVasServices not already present,
     * matched by code.
     */
    private void updateVasShowList() {
        showedVasPackage = new ArrayList<>();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            // Selected packages first, then the remaining ones
            showedVasPackage.addAll(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
            if (mVasServices != null) {
                for (ServicePackage servicePackage : mVasServices) {
                    if (!isVasPackageSelected(servicePackage, showedVasPackage)) {
                        showedVasPackage.add(servicePackage);
                    }
                }
            }
        } else if (mVasServices != null) {
            for (ServicePackage servicePackage : mVasServices) {
                showedVasPackage.add(servicePackage);
            }
        }
        // With three or more services selected, exactly the selected ones are shown. Otherwise the
        // first three rows (or all, if fewer) are shown. For example, 4 selected out of 10 shows 4
        // rows, and 1 selected out of 10 shows that one plus two others.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() >= 3) {
            mGoiVasAdapter.updateData(showedVasPackage.subList(0, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size()));
        } else {
            mGoiVasAdapter.updateData(showedVasPackage.size() >= 3 ? showedVasPackage.subList(0, 3) : showedVasPackage);
        }
    }

    @Override
    public void onPackageItemClicked(String serviceCode, String reasonId) {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(serviceCode)) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
            } else {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(getPackage(serviceCode));
            }
        } else {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(getPackage(serviceCode));
        }


        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null); //Reset
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(reasonId)) {
                ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null); //Reset
                mPresenter.getListener().onPositionValidate(3, false);
            }
        }
        // For order type 11 with a package and MNP type 2, promotions are fetched and the service
        // list is shown. Any other type 11 case shows the promotion text instead. CH_MANG_GIU_SO
        // orders drop their selected services on every package click.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getMnpType() == 2) {
            mPresenter.mnpGetPromotions(serviceCode);
            mVasPackageRecyclerView.setVisibility(View.VISIBLE);
            tvPromotion.setVisibility(View.GONE);
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                mVasPackageRecyclerView.setVisibility(View.GONE);
                tvPromotion.setVisibility(View.VISIBLE);
            }
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
            }
        }

        changePackagePrice();

        mPresenter.onChangeOrderCount();
        updateDoneButton();
        validateStep();
    }

    @Override
    public void onPackageDetailClicked(int position) {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != 11) {
            if (showedPackage.size() <= 3)
                mPresenter.showPackageDetail(position, showedPackage, this);
            else
                mPresenter.showPackageDetail(position, showedPackage.subList(0, 3), this);
        } else
            mPresenter.showPackageDetail(position, showedPackage, this);
    }


    @Override
    public void onPackageDetailSelected(PackageChange packageChange) {
        setCurrentPackage(packageChange);
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11
                && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getMnpType() == 2) {
            mPresenter.mnpGetPromotions(packageChange.getServiceCode());
            mVasPackageRecyclerView.setVisibility(View.VISIBLE);
            tvPromotion.setVisibility(View.GONE);
        } else {
            mVasPackageRecyclerView.setVisibility(View.GONE);
            tvPromotion.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateViewMnp(int typeView) {
        if (typeView == 1) {
            block2.setVisibility(View.GONE);
        } else if (typeView == 2) {
            block2.setVisibility(View.VISIBLE);
        }
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeRegister() == 3) {
            block2.setVisibility(View.GONE);
            tvTitlePacket.setText("Khuyến mại");
        }
    }


    void showAllPackages(View view) {
        mPresenter.showAllPackage(this);
    }

    @Override
    public void showListPackage(List<PackageChange> packages) {
        if (getActivity() == null) return;

        if (null != packages) {
            mPackages = packages;

            // A selected package whose code is missing from the new list is dropped, and the order
            // count is recalculated.
            if (null != ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange()) {
                if (getPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode()) == null) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
                    mPresenter.onChangeOrderCount();
                }
                mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null ? null : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
            }

            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                // When editing a type 11 order, the first package matching the saved code replaces
                // the saved object. Then promotions are fetched for MNP type 2, or the services
                // are cleared otherwise, and edit mode ends. If the order has no package, both
                // edit flags are cleared.
                if (checkEdit1) {
                    for (PackageChange packageChange : mPackages) {
                        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
                            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(packageChange.getServiceCode())) {
                                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(packageChange);
                                mGoiCuocAdapter.updateSelectedPackage(packageChange.getServiceCode());
                                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getMnpType() == 2) {
                                    mPresenter.mnpGetPromotions(packageChange.getServiceCode());
                                } else {
                                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
                                    mPresenter.onChangeOrderCount();
                                }
                                checkEdit1 = false;
                                break;
                            }
                        } else {
                            checkEdit1 = false;
                            checkEdit2 = false;
                        }
                    }
                } else {
                    // Outside edit mode, type 11 auto-selects the first package through
                    // onPackageItemClicked. Because that call toggles, a first package that was
                    // already selected ends up deselected.
                    if (packages.size() > 0) {
                        mGoiCuocAdapter.updateSelectedPackage(packages.get(0).getServiceCode());
                        onPackageItemClicked(packages.get(0).getServiceCode(), packages.get(0).getReasonId());
                    }
                }
            }


            updatePackageShowList();
        }
        updateDoneButton();
        validateStep();
        changePackagePrice();
    }

    @Override
    public void showServicePackages(List<ServicePackage> servicePackages) {
        if (getActivity() == null) return;

        // Update reference list
        mVasServices = servicePackages;
        updateVasSelectedService();
        // update UI
        mGoiVasAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
        updateVasShowList();
        changePackagePrice();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            validateStep();
            updateDoneButton();
            // Once, when editing a type 11 order: flags as selected the service whose code matches
            // the order's first saved service, rebuilds the selection from the flags, and
            // refreshes price, title, step and button. Pre-to-post orders get their services
            // cleared instead.
            if (checkEdit2) {
                for (ServicePackage servicePackage : mVasServices) {
                    if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() > 0 && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().get(0).getServiceCode().equals(servicePackage.getServiceCode())) {
                        servicePackage.setSelected(1);
                    }
                }

                RealmList<ServicePackage> goiVasSelectedList = new RealmList<>();
                for (ServicePackage packageV : mVasServices) {
                    if (packageV.isSelected() == 1) {
                        goiVasSelectedList.add(packageV);
                    }
                }
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.PRE_TO_POS_NEW.getValue() && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.PRE_TO_POS.getValue()) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(goiVasSelectedList);
                } else {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
                }
                // Update selection
                changePackagePrice();
                updateVasTitle();
                validateStep();
                updateDoneButton();
                mPresenter.onChangeOrderCount();
                mGoiVasAdapter.notifyDataSetChanged();

                // Half a second later, if product updates are not allowed and the activity was
                // started for editing, the whole root is disabled. The main button is then set
                // active again so the user can still continue.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().isAllowUpdateProduct()) {
                                if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                                    disableAllView(root);
                                    mButton.statusActive();
                                }
                            }

                        }, 500);
                checkEdit2 = false;
            }
        }
    }

    /**
     * Stores the raw seekbar step and writes step × VALUE_MONEY as the extra charge; position 5
     * gives 50000. The cast to long keeps the multiplication from overflowing int. The order model
     * then recomputes its card payment.
     */
    void applyPriceChange(View view, int position) {
        currentPrice = position;
        if (mPresenter != null) {
            mPresenter.onChangeOrderCount();
        }
        //update số tiền cước
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setExternalCharge(((long) currentPrice * VALUE_MONEY));
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().updateCardPay();
    }

    /**
     * When buying a SIM with the online AI-identify flag on, the step goes straight on if the
     * listener's info-entry step is already verified or the order is being edited. Otherwise the
     * purchase-type dialog opens. Without that flag the package is confirmed directly.
     */
    void handlePackageButtonClick(View view) {
        if (isBuySim && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
            if (mPresenter != null && mPresenter.getListener() != null
                    && mPresenter.getListener() instanceof SimSoContainPresenter &&
                    (((SimSoContainPresenter) mPresenter.getListener()).isVerifiedStatusStepNhapThongTin() || checkEdit1)) {
                mPresenter.onPackageSelectedWhenVerifiedStepNhapThongTin();
            } else {
                showDialogBuySim();
            }
        } else {
            mPresenter.onPackageSelected();
        }
    }

    void showAllVasPackages(View view) {
        mPresenter.showAllVasPackage(this);
    }

    /**
     * Checks whether the list holds a service with the same service code; object identity is not
     * compared.
     */
    public boolean isVasPackageSelected(ServicePackage packageV, List<ServicePackage> selectedList) {
        for (ServicePackage pack : selectedList) {
            if (packageV.getServiceCode().equals(pack.getServiceCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onVasItemClicked(boolean selected) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(mGoiVasAdapter.getSelectedPackages());
        changePackagePrice();
        updateVasTitle();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            validateStep();
            updateDoneButton();
        }
        mPresenter.onChangeOrderCount();
        mGoiVasAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVasPackageDetailSelected(ServicePackage sp) {
        if (sp.isSelected() == -1) {
            Toast.showToast(getContext(), "Bạn đã chọn dịch vụ " + getDuplicatedGroupPackage(sp).getServiceName() + " nên không chọn được gói này");
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {

                for (int i = 0; i < mVasServices.size(); i++) {
                    if (mVasServices.get(i).getServiceCode().equals(sp.getServiceCode())) {
                        if (sp.isSelected() == 0) {
                            mVasServices.get(i).setSelected(1);
                        } else if (sp.isSelected() == 1) {
                            mVasServices.get(i).setSelected(0);
                        }
                    } else {
                        mVasServices.get(i).setSelected(0);
                    }
                }
            } else {
                for (ServicePackage packageV : mVasServices) {
                    if (packageV.getServiceCode().equals(sp.getServiceCode())) {
                        packageV.setSelected(packageV.isSelected() == 0 ? 1 : 0);
                    }
                }
            }

            // The selection is rebuilt from the selected flags on mVasServices and given to both
            // the adapter and the order model, so both reflect the same set.
            RealmList<ServicePackage> goiVasSelectedList = new RealmList<>();
            for (ServicePackage packageV : mVasServices) {
                if (packageV.isSelected() == 1) {
                    goiVasSelectedList.add(packageV);
                }
            }

            // Update selection
            mGoiVasAdapter.updateSelectedPackage(goiVasSelectedList);
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(goiVasSelectedList);
            changePackagePrice();
            updateVasShowList();
            updateVasTitle();
            mPresenter.onChangeOrderCount();
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                updateDoneButton();
                validateStep();
            }
        }
    }

    @Override
    public void onVasDetailClicked(int position) {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() == null) {
            if (showedVasPackage.size() >= 3)
                mPresenter.showVasPackageDetail(position, showedVasPackage.subList(0, 3), this);
            else
                mPresenter.showVasPackageDetail(position, showedVasPackage.subList(0, showedVasPackage.size()), this);
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() >= 3)
                mPresenter.showVasPackageDetail(position, showedVasPackage.subList(0, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size()), this);

            else if (showedVasPackage.size() >= 3)
                mPresenter.showVasPackageDetail(position, showedVasPackage.subList(0, 3), this);
            else
                mPresenter.showVasPackageDetail(position, showedVasPackage.subList(0, showedVasPackage.size()), this);
        }
        changePackagePrice();
        updateVasTitle();
        mPresenter.onChangeOrderCount();
    }

    /**
     * Shows the default title when no service is selected. Otherwise it shows an HTML title with
     * the selected count highlighted. Type 11 always ends with the fixed promotion title.
     */
    private void updateVasTitle() {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() == null || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            mVasBlockTitleTv.setText(getContext().getString(R.string.benefit_package_));
        } else {
            String html = "<font color='#172322'>Dịch vụ GTGT (</font><font color='#ff7000'>" + ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() + "</font><font color='#4a4a4a'>)</font>";
            mVasBlockTitleTv.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            mVasBlockTitleTv.setText("Khuyến mại");
        }
    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    /**
     * When the staff AI-identify flag is on, the dialog has three buttons (store, home and staff).
     * Otherwise only store and home are offered. Each button id is one of the constants declared
     * at the top.
     */
    private void showDialogBuySim() {
        if (UtilsTTC.isOnFlagBuySimStaffUsingAIIdentify(getViewContext())) {
            dialogBuySim = new EasyDialogBuilder(getContext())
                    .appendMargin(26)// margin 2 bên
                    .appendTittle(getResources().getString(R.string.thong_bao))
                    .appendMargin(26)
                    .appendText(getResources().getString(R.string.quy_khac_vui_long_chon_hinh_thuc_mua_sim))
                    .appendMargin(26)
                    .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang),
                            id -> handleBuyAtStoreFromDialog(), MUA_SIM_TAI_CUA_HANG)
                    .appendMargin(10)
                    .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.BorderBlue, id -> handleBuyAtHomeAi(), MUA_SIM_ONLINE)
                    .appendMargin(10)
                    .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.buy_sim_by_staff_viettel), ViewFactory.ButtonStatus.BorderBlue, id -> handleBuyByStaff(), BUY_SIM_BY_STAFF_VIETTEL)
                    .appendMargin(16)
                    .build();
        } else {
            dialogBuySim = new EasyDialogBuilder(getContext())
                    .appendMargin(26)// margin 2 bên
                    .appendTittle(getResources().getString(R.string.thong_bao))
                    .appendMargin(26)
                    .appendText(getResources().getString(R.string.quy_khac_vui_long_chon_hinh_thuc_mua_sim))
                    .appendMargin(26)
                    .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang),
                            id -> handleBuyAtStoreDefault(), MUA_SIM_TAI_CUA_HANG)
                    .appendMargin(10)
                    .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.BorderBlue,
                            id -> handleBuyAtHome(), MUA_SIM_ONLINE)
                    .appendMargin(16)
                    .build();
        }

        dialogBuySim.show();
    }

    /**
     * Sends a tracking event inside a try block so a tracking failure cannot stop the purchase. It
     * then marks a store purchase, confirms the package and closes the dialog if it is still
     * showing.
     */
    void handleBuyAtStoreFromDialog() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "DANG_KY_MUA_SIM_SO";
            data.objectType = "DANG_KY_MUA_SIM_SO";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAI_CUA_HANG";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        isBuyAtStore = true;
        mPresenter.onPackageSelected();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * Does the same as handleBuyAtStoreFromDialog for the two-button dialog, with the same
     * tracking command.
     */
    void handleBuyAtStoreDefault() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "DANG_KY_MUA_SIM_SO";
            data.objectType = "DANG_KY_MUA_SIM_SO";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAI_CUA_HANG";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        isBuyAtStore = true;
        mPresenter.onPackageSelected();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * Tracks a home purchase, sets the static home flag and continues through the online-purchase
     * path of the presenter.
     */
    void handleBuyAtHome() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "DANG_KY_MUA_SIM_SO";
            data.objectType = "DANG_KY_MUA_SIM_SO";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAI_NHA";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }


        isBuyAtHome = true;
        mPresenter.onPackageSelectedBuyOnline();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * The same as handleBuyAtHome, but with a separate tracking command for the AI-identify
     * variant of the dialog.
     */
    void handleBuyAtHomeAi() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "DANG_KY_MUA_SIM_SO";
            data.objectType = "DANG_KY_MUA_SIM_SO";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAI_NHA_AI";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        isBuyAtHome = true;
        mPresenter.onPackageSelectedBuyOnline();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * Hands the order to the staff-purchase path. Unlike the other handlers it sends no tracking
     * event and sets no static flag.
     */
    void handleBuyByStaff() {
        mPresenter.onPackageSelectedBuyStaff();
        if (dialogBuySim.isShowing()) {
            dialogBuySim.dismiss();
        }
    }

    /**
     * Starts the OCR capture flow. Each captured picture becomes a CustomerImage keyed by a fixed
     * code per picture type. Types outside the three handled cases get no key and are not added to
     * customerImages.
     */
    private void openCamera() {
        BeeOcr.start(getActivity(), "", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture bean) {
                CustomerImage customerImage = new CustomerImage();
                if (bean.getFile() != null)
                    customerImage.setPath(bean.getFile().getPath());
                switch (bean.getType()) {
                    case CARD_FONT:
                        customerImage.setKey("CMTMT");
                        break;
                    case CARD_BACK:
                        customerImage.setKey("CMTMS");
                        break;
                    case FACE:
                        // The face photo is decoded, stamped with formatted date text and saved
                        // again as a JPEG named after the OCR session id. The stored path then
                        // points to that saved face file rather than the original capture.
                        Bitmap bitmap = BitmapFactory.decodeFile(bean.getFile().getPath());
                        FileUtils.saveBitmapAsJpeg(UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, UtilsTTC.formatDateCMT(getViewContext())), BeeOcr.sessionId + "_face_image.jpg");
                        customerImage.setPath(FileUtils.getFaceImageFile().getPath());
                        customerImage.setKey("CD");
                        break;
                    default:
                        break;
                }
                if (customerImage.getKey() != null) {
                    customerImages.add(customerImage);
                }
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> listener) {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }
        });
    }
}
