/*
 * Drives the order step where the user picks a rate package, optional value-added services and a
 * SIM number, keeping every choice in the order request model owned by the host DkHoaMangActivity,
 * which the methods reach by casting the activity. The presenter fills the screen through
 * showListPackage, showServicePackages and getListSimSuccess; the first two prune stale
 * selections, rebuild a short display list and refresh the adapters, the done button and the step
 * validation. User actions arrive through adapter and detail callbacks that toggle a selection in
 * the order model and then repeat the same refresh sequence. initLayout reads the purchase flags
 * and the require_package_mnp preference before initUI binds adapters and listeners, and
 * setupListSim creates the SIM adapter before the first SIM request. The next button either
 * advances the presenter directly or first shows a dialog of SIM receipt methods chosen from the
 * parsed flags.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.GoiCuocAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu.ServicePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.AllSimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.FlagKhdnBuySim;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view of its contract and as the listener for both the rate-package adapter and the
 * service adapter, so list taps and detail-screen results all land in this class and converge on
 * the shared order request model.
 */
public class GoiCuocKHDNFragment extends ViewFragment<GoiCuocKHDNContract.Presenter> implements GoiCuocKHDNContract.View,
        GoiCuocAdapter.OnPackageItemListener, OnServiceItemListener {

    /**
     * Button ids passed to EasyDialogBuilder.appendButton; each receipt-method handler receives
     * the id of its button as the pos argument.
     */
    public static final int CUA_HANG_VIETTEL = 1;
    public static final int BUY_SIM_BY_STAFF_VIETTEL = 3;
    public static final int MUA_SIM_TAI_CUA_HANG = 0;
    /**
     * Shares the value 0 with the constant above, so the two ids cannot be told apart by value.
     */
    public static final int MUA_SIM_ONLINE = 0;

    RecyclerView mPackageRecyclerview;
    UIButtonCustom mButton;
    View noEdit;

    View mGoiCuocExtended;
    View mGoiVasExtended;

    private GoiCuocAdapter mGoiCuocAdapter;
    private ServicePackageAdapter mGoiVasAdapter;
    /**
     * Packages in display order, with the current choice first; the adapter gets this list or its
     * first three entries, and detail clicks index into that same window.
     */
    private List<PackageChange> showedPackage;
    /**
     * Last package list from the presenter; getPackage and checkPackage search and edit it, so
     * showListPackage must have set it before either runs.
     */
    private List<PackageChange> mPackages;
    /**
     * Services in display order: current selections first, then the remaining offered services.
     */
    private List<ServicePackage> showedVasPackage;
    /**
     * Last service list from the presenter; its isSelected flags (1 selected, 0 not, -1 blocked by
     * a group conflict) are what the selection is rebuilt from.
     */
    private List<ServicePackage> mVasServices;

    RecyclerView mVasPackageRecyclerView;
    View mBlock2;

    CustomMediumTextView tvNumber;
    View block2;
    TextView mVasBlockTitleTv;
    /**
     * Read from the require_package_mnp preference; validateStep treats only the exact string "1"
     * as making the package mandatory for type 11 orders.
     */
    private String reqPackage = "";
    LinearLayout root;
    TextView tvTitlePacket;
    UITextViewTextCustom tvTitleNeedChoose;
    CustomTextView tvTitleNeedChoose2;
    /**
     * When true, the next showServicePackages call for a type 11 order rebuilds the selection from
     * the first selected service and then sets this back to false.
     */
    private boolean checkEdit2;


    /**
     * Holds the most recently built receipt-method dialog; each choice handler dismisses it after
     * advancing, so it must be non-null by the time a handler fires.
     */
    private DialogContainerView dialogBuySim;
    private final static String DATA_SIM_TYPE = null;
    /**
     * Extra key shared with AllSimActivity: sent as a JSON string of the stored number, but read
     * back in onActivityResult as a Serializable NumberModel.
     */
    private final static String DATA_SIM_NUMBER = "data sim number";
    RecyclerView rcvSimSelect;
    /**
     * Number the user last picked, in the short list or restored from the order; this is what gets
     * sent to the full SIM screen.
     */
    NumberModel simNumberStore;
    private SimSelectAdapter simSelectAdapter;
    TextView tv_select_sim_other;
    RadioButton rbPrePayment, rbPosPayment;
    /**
     * Starts as prepaid; the radio handlers and onActivityResult change it, and getListSimNumber
     * passes it to both the adapter and the presenter.
     */
    SimPaymentType simPaymentType = SimPaymentType.PRE;
    /**
     * Number pinned at the top of the short SIM list; set from the order at setup or from the full
     * SIM screen's result, and cleared when the payment type switches.
     */
    NumberModel simNumber;
    private SharedPref mPref;
    EditText edtSearch;
    /**
     * Parsed in initLayout; stays null when parsing throws, and a null value sends the next button
     * to the shop-only dialog.
     */
    private FlagKhdnBuySim flagKhdnBuySim;

    public static GoiCuocKHDNFragment getInstance() {
        return new GoiCuocKHDNFragment();
    }


    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_product_package_khdn;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void bindViewsByRBKPlugin(View mRootView) {
        super.bindViewsByRBKPlugin(mRootView);
        mPackageRecyclerview = (RecyclerView) mRootView.findViewById(com.sellania.vietteldiscovery.R.id.product_package_recyclerview);
        mGoiCuocExtended = mRootView.findViewById(R.id.selected_subject_tv);
        mGoiVasExtended = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.selected_vas_subject_tv);
        mBlock2 = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.selected_vas_subject_tv2);

        tvNumber = mRootView.findViewById(R.id.tv_number);

        mVasPackageRecyclerView = (RecyclerView) mRootView.findViewById(R.id.vas_package_recyclerview);
        mButton = (UIButtonCustom) mRootView.findViewById(R.id.product_package_button);
        mVasBlockTitleTv = (TextView) mRootView.findViewById(R.id.goi_vas_title_tv);
        tvTitlePacket = mRootView.findViewById(R.id.tv_title_packet);
        tvTitleNeedChoose = mRootView.findViewById(R.id.tv_title_need_choose);
        tvTitleNeedChoose2 = mRootView.findViewById(R.id.tv_title_need_choose2);
        noEdit = mRootView.findViewById(R.id.no_edit_headerView);
        root = mRootView.findViewById(R.id.layout_root);
        block2 = mRootView.findViewById(R.id.block_2);
        rbPrePayment = mRootView.findViewById(R.id.rb_pre_payment);
        rbPosPayment = mRootView.findViewById(R.id.rb_pos_payment);
        edtSearch = mRootView.findViewById(R.id.edt_search);
        rcvSimSelect = mRootView.findViewById(R.id.rcv_sim_select);
        tv_select_sim_other = mRootView.findViewById(R.id.tv_select_sim_other);

    }

    /**
     * Totals the chosen package price plus every selected service price and stores the sum in the
     * order model. Service prices are strings; any that fail Integer.parseInt are logged and left
     * out. Example: package 90000 with services "10000" and "x" gives 90000 + 10000 = 100000. With
     * no package the total starts at 0.
     */
    public void changePackagePrice() {
        int price = 0;
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            price = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice();
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            for (ServicePackage p : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                try {
                    price += Integer.parseInt(p.getServicePrice());
                } catch (NumberFormatException e) {
                    Logger.w(e);
                }
            }
        }
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setmPackagePrice(price);
    }

    /**
     * Clears the visible numbers first so stale results from the other payment type do not linger
     * while the request runs; results return through getListSimSuccess.
     */
    private void getListSimNumber() {
        simSelectAdapter.clear();
        simSelectAdapter.notifyDataSetChanged();
        simSelectAdapter.setSimPaymentType(simPaymentType);
        // Business type 22 for postpaid and 2 otherwise, decided by the radio button state rather
        // than by simPaymentType.
        int bussinessType = rbPosPayment.isChecked() ? 22 : 2;
        // Always requests page 1, with the search text trimmed.
        mPresenter.getListSim(bussinessType, simPaymentType, 1, edtSearch.getText().toString().trim());
    }

    @Override
    public void getListSimSuccess(List<NumberModel> data) {
        initDataRcvSim(data);
    }

    /**
     * Builds a list of at most six entries: the pinned number first, then the first five results
     * with any copy of the pinned number skipped. Example: pinned A and results [A,B,C,D,E,F] give
     * [A,B,C,D,E]; with no pin the same results give [A,B,C,D,E] and no marked selection. Null
     * results leave the list as getListSimNumber cleared it.
     */
    private void initDataRcvSim(List<NumberModel> data) {
        if (data == null) return;
        ArrayList<NumberModel> list = new ArrayList<>();

        if (simNumber != null) {
            list.add(0, simNumber);
            // Marks the pinned number as selected in the adapter so it shows as chosen after each
            // reload.
            simSelectAdapter.setNumberSelected(simNumber);
        }
        for (int i = 0; i < Math.min(5, data.size()); i++) {
            if (simNumber == null) {
                list.add(data.get(i));
            } else if (!data.get(i).getIsdn().equals(simNumber.getIsdn())){
                list.add(data.get(i));
            }
        }
        simSelectAdapter.clear();
        simSelectAdapter.addAll(list);
    }

    @Override
    public void controllerView() {
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mPref = new SharedPref(getActivity());
        SharedPref pref = new SharedPref(getViewContext());
        String mFlagBuySim;
        // With an empty token the flag JSON comes from its own preference key; otherwise it comes
        // from the buy-sim field of the cached settings JSON, and a settings object that fails to
        // load yields an empty string.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            mFlagBuySim = pref.getString(GEMConstants.KEY_FLAG_KHDN_BUY_SIM, "");
        } else {
            GetSettingV3Result settingResult = GsonUtils.getFromJson(pref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            mFlagBuySim = settingResult != null ? settingResult.getKhdnBuySim() : "";
        }
        // Any parse exception is only printed, leaving flagKhdnBuySim null.
        try{
            flagKhdnBuySim = GsonUtils.getFromJson(mFlagBuySim, FlagKhdnBuySim.class);
        }catch (Exception e) {
            e.printStackTrace();
        }

        reqPackage = mPref.getString("require_package_mnp", "");

        ViewUtils.setupUI(mRootView, getViewContext());

        // Runs after the flags and reqPackage are loaded, since the handlers it installs read
        // them.
        initUI();
    }

    /**
     * Init ui cho trang goi cuoc
     */
    private void initUI() {
        //region buy sim
        updateVasTitle();
        setupListSim();
        //endregion


        // Package recyclerview
        mGoiCuocAdapter = new GoiCuocAdapter(this, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mPackageRecyclerview);
        mPackageRecyclerview.setAdapter(mGoiCuocAdapter);

        // The service adapter receives the order type at creation, so it sees the type current
        // when this screen is built.
        mGoiVasAdapter = new ServicePackageAdapter(this, getContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mVasPackageRecyclerView);
        mVasPackageRecyclerView.setAdapter(mGoiVasAdapter);

        mGoiCuocExtended.setOnClickListener(view -> {
            mPresenter.showAllPackage(GoiCuocKHDNFragment.this);
        });

        mGoiVasExtended.setOnClickListener(view -> {
            mPresenter.showAllVasPackage(GoiCuocKHDNFragment.this);
        });

        // The second block opens the same full service list as the service header above.
        mBlock2.setOnClickListener(view -> {
            mPresenter.showAllVasPackage(GoiCuocKHDNFragment.this);
        });

        tv_select_sim_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full SIM screen with request code 999, passing the payment type under
                // a literal key and the stored number as JSON; the chosen number comes back
                // through onActivityResult.
                Intent intent = new Intent(getViewContext(), AllSimActivity.class);
                intent.putExtra("data sim type", simPaymentType);
                intent.putExtra(DATA_SIM_NUMBER, new Gson().toJson(simNumberStore));
                startActivityForResult(intent,999);
            }
        });

        // Sets the initial enabled state from whatever package and number the order already holds.
        updateDoneButton();

        mButton.setOnClickListener(this::onSimBuyNextClicked);
    }

    /**
     * When the order has passed neither the AI scan nor the shop-info check, a receipt-method
     * dialog comes first; otherwise the step advances at once. The two flags pick the dialog: both
     * "1" gives shop, home and staff; supporter "1" with identify "0" gives shop and staff;
     * supporter "0" with identify "1" gives shop and home; anything else, including a null flag
     * object, gives the shop-only dialog.
     */
    void onSimBuyNextClicked(View view) {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        if (!activity.getOrderRequestModel().isPassScanAI() && !activity.getOrderRequestModel().isPassInforShop()) {
            if (flagKhdnBuySim != null &&
                    flagKhdnBuySim.getFlagAiSupporter().equals("1") &&
                    flagKhdnBuySim.getFlagUsingAiIdentify().equals("1")) {
                showDialogBuySim();
            }else if (flagKhdnBuySim != null &&
                    flagKhdnBuySim.getFlagAiSupporter().equals("1") &&
                    flagKhdnBuySim.getFlagUsingAiIdentify().equals("0")) {
                showDialogBuySimSupporter();
            }else if (flagKhdnBuySim != null &&
                    flagKhdnBuySim.getFlagAiSupporter().equals("0") &&
                    flagKhdnBuySim.getFlagUsingAiIdentify().equals("1")) {
                showDialogBuySimIdentify();
            }else {
                showDialogBuySimNoSupporterIdentify();
            }
        } else {
            mPresenter.onPackageSelected();
        }
    }


    //region buy sim

    /**
     * check duplicate
     */
    private void checkPackage() {
        for (int i = 0; i < mPackages.size() - 2; i++) {
            if (mPackages.get(i).getServiceCode().equals(mPackages.get(i + 1).getServiceCode())) {
                mPackages.remove(i);
            }
        }
    }

    /**
     * Shop pickup from the three-option dialog: records the ship-info code, advances the
     * presenter, then dismisses the dialog if it is still open. The other receipt handlers below
     * follow the same three steps and differ only in the code they store and the dialog that binds
     * them.
     */
    void onShopSimChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_tai_cua_hang");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Home delivery from the three-option dialog, where it is the preselected button.
     */
    void onHomeSimChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_tai_nha");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Staff-assisted option from the three-option dialog.
     */
    void onStaffSimChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_nhan_vien_ho_tro");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Shop option of the shop-and-home dialog shown when only the identify flag is "1".
     */
    void onShopSimIdentifyChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_tai_cua_hang");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Home option of the shop-and-home dialog.
     */
    void onHomeSimIdentifyChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_tai_nha");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Only button of the shop-only dialog used when neither flag pair matches.
     */
    void onShopSimNoSupporterChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_tai_cua_hang");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Staff option of the shop-and-staff dialog shown when only the supporter flag is "1".
     */
    void onStaffSupportSimChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_nhan_vien_ho_tro");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }

    /**
     * Shop option of the shop-and-staff dialog.
     */
    void onShopSimSupporterChosen(int pos) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setShipInfo("mua_sim_tai_cua_hang");
        mPresenter.onPackageSelected();
        if(dialogBuySim.isShowing()) dialogBuySim.dismiss();
    }



    /**
     * A pick in the short list updates simNumberStore and the order model but not simNumber, so
     * the pinned entry stays at the top until the payment type changes or a new number returns
     * from the full SIM screen.
     */
    private void initListSimSelect() {
        simSelectAdapter = new SimSelectAdapter();
        rcvSimSelect.setAdapter(simSelectAdapter);
        simSelectAdapter.setItemSelectedListener(new CallBackListener<NumberModel>() {
            @Override
            public void onResultListener(NumberModel data) {
                simNumberStore = data;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setNumberModel(data);
            }
        });
    }

    /**
     * Acts only on a real switch from postpaid, so tapping the already-checked radio does not
     * refetch. It drops the pinned and stored numbers and the adapter's selection, then reloads
     * packages for type 1 and the SIM list for the new payment type.
     */
    void onPrePaymentClicked(View v) {
        if (simPaymentType == SimPaymentType.POS) {
            simPaymentType = SimPaymentType.PRE;
            simSelectAdapter.setNumberSelected(null);
            simNumber = null;
            simNumberStore=null;
            mPresenter.getListPackage(1);
            getListSimNumber();
        }
    }

    /**
     * Mirror of the prepaid handler: on a switch from prepaid it clears the number choices and
     * reloads packages for type 2 and the SIM list.
     */
    void onPosPaymentClicked(View v) {
        if (simPaymentType == SimPaymentType.PRE) {
            simPaymentType = SimPaymentType.POS;
            simSelectAdapter.setNumberSelected(null);
            simNumber = null;
            simNumberStore = null;
            mPresenter.getListPackage(2);
            getListSimNumber();
        }
    }

    /**
     * If the order already carries a number with a non-empty isdn, it becomes both the pinned and
     * the stored number; getNumberModel must be non-null here. initListener runs next so the
     * radios reflect that number's type, initListSimSelect creates the adapter, and only then does
     * getListSimNumber use both.
     */
    private void setupListSim() {
        if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getIsdn().isEmpty()) {
            simNumber = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel();
            simNumberStore = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel();
        }
        initListener();
        initListSimSelect();
        getListSimNumber();
    }
    private void initListener() {
        // When a package is already chosen, builds a notice dialog whose two buttons both just
        // dismiss it.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getPackageChange() != null) {
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle("Thông báo")
                    .setTextColorTitle(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setTypeFaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                    .setTextSizeTitle(18)
                    .setTextSizeMessage(14.0F)
                    .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_727272))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                    .setMessage("Gói cước đã chọn không phù hợp chính sách gói cho khách hàng doanh nghiệp. Quý khách vui lòng chọn lại")
                    .setContentButtonSubmit(getResources().getString(R.string.re_select))
                    .setContentButtonDismis(getResources().getString(R.string.dong))
                    .setButtonDismisListener(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build();
        }


        // Syncs the radio and payment type with the restored number's mnp type; values matching
        // neither type keep the prepaid default.
        if (simNumber != null) {
            if (simNumber.getMnpType() == SimPaymentType.PRE.value) {
                rbPrePayment.setChecked(true);
                simPaymentType = SimPaymentType.PRE;
            } else if (simNumber.getMnpType() == SimPaymentType.POS.value) {
                rbPosPayment.setChecked(true);
                simPaymentType = SimPaymentType.POS;
            }
        }

        rbPrePayment.setOnClickListener(this::onPrePaymentClicked);
        rbPosPayment.setOnClickListener(this::onPosPaymentClicked);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field reloads the unfiltered list right away; typed text is
                // searched only when Done is pressed below.
                if (TextUtils.isEmpty(s)) {
                    getListSimNumber();
                }
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the Done action; other editor actions return false and
                // are handled elsewhere.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getListSimNumber();
                    return true;
                }
                return false;
            }
        });
    }

    //endregion
    private void updateVasTitle() {
        // With selected services the title is HTML showing their count in a highlight colour, so
        // two selections give a title ending in (2); with none it falls back to a string resource.
        if ((((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty())) {
            String title = "<font color='#172322'>Dịch vụ GTGT (</font><font color='#ff7000'>"
                    + ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size()
                    + "</font><font color='#4a4a4a'>)</font>";
            mVasBlockTitleTv.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
        } else {
            Context context = getContext();
            mVasBlockTitleTv.setText(context.getString(R.string.benefit_package_));
        }
    }

    @Override
    public void updateViewMnp(int type) {
        // Type 1 hides the second block and type 2 shows it; any other type leaves the visibility
        // unchanged.
        if (type == 1) {
            block2.setVisibility(View.GONE);
        } else if (type == 2) {
            block2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the first selected service sharing the given group id, or null when none does; the
     * selected list must be non-null.
     */
    private ServicePackage getDuplicatedGroupPackage(ServicePackage servicePackage) {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        List<ServicePackage> packages = activity.getOrderRequestModel().getServicePackages();
        for (ServicePackage sp : packages) {
            if (sp.getGroupId().equals(servicePackage.getGroupId())) {
                return sp;
            }
        }
        return null;
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void showCaptcha(String captchaImageBase64, int resId) {
    }

    /**
     * Recomputes the stored price first so it stays in step with every selection change that calls
     * here. The button is active only when both a package and a number model are present; the
     * number model's isdn is not checked.
     */
    private void updateDoneButton() {
        changePackagePrice();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel() != null) {
            mButton.statusActive();
        } else {
            mButton.statusDisable();
        }
    }

    /**
     * Linear search by service code; an empty list gives false.
     */
    public boolean isVasPackageSelected(ServicePackage servicePackage, List<ServicePackage> selectedPackage) {
        for (ServicePackage servicePackage1 : selectedPackage) {
            if (servicePackage.getServiceCode().equals(servicePackage1.getServiceCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Update list package to show
     */
    private void updatePackageShowList() {
        showedPackage = new ArrayList<>();

        // Get current selected package and put into list.
        PackageChange selectedPackage = null;
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            showedPackage.add(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange());
            for (PackageChange pack : mPackages) {
                if (!pack.getServiceCode().equals(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode())) {
                    showedPackage.add(pack);
                } else {
                    selectedPackage = pack;
                    showedPackage.set(0, pack);
                }
            }
        } else {
            showedPackage = mPackages;
        }


        if (showedPackage != null) {
            checkPackage();
            // Type 11 orders show every package; other types show at most the first three.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
                mGoiCuocAdapter.updateData(showedPackage);
            } else {
                if (showedPackage.size() <= 3) {
                    mGoiCuocAdapter.updateData(showedPackage);
                } else {
                    // subList returns a view backed by showedPackage, not a copy.
                    mGoiCuocAdapter.updateData(showedPackage.subList(0, 3));
                }
            }

            // View detail current selected package
            if (selectedPackage != null) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
                // Clears the stored choice and the adapter's selection, then hands the list's own
                // entry to the adapter's controlPackageClick; until that runs, the order holds no
                // package.
                mGoiCuocAdapter.updateSelectedPackage(null);
                mGoiCuocAdapter.controlPackageClick(selectedPackage);
            }
        }
    }

    // Get ra list VAS transaction
    private void updateVasSelectedService() {
        RealmList<ServicePackage> servicePackages = new RealmList<>();

        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() == null || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            return;
        }
        // Keep only selected packages that are still in the service list
        for (ServicePackage servicePackage : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
            if (isVasPackageSelected(servicePackage, mVasServices)) {
                servicePackages.add(servicePackage);
            }
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
        } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
        } else {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(servicePackages);
        }
        mPresenter.onChangeOrderCount();
    }

    /**
     * Shows selections first, then unselected services. The shown window: no selection gives the
     * first three; three or more selections give exactly the selections; one or two give the first
     * three. Example: selected S1, S2 and services [X,S1,Y,S2,Z] give [S1,S2,X,Y,Z], of which
     * [S1,S2,X] is shown.
     */
    private void updateVasShowList() {
        showedVasPackage = new ArrayList<>();

        if ((((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() == null || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty())) {
            if (mVasServices != null) {
                for (ServicePackage pack : mVasServices) {
                    showedVasPackage.add(pack);
                }
            }
        } else {
            showedVasPackage.addAll(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
            if (mVasServices != null) {
                for (ServicePackage pack : mVasServices) {
                    if (!isVasPackageSelected(pack, showedVasPackage)) {
                        showedVasPackage.add(pack);
                    }
                }
            }
        }

        // View detail current selected package
        if ((((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() == null) || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            mGoiVasAdapter.updateData(showedVasPackage.size() >= 3 ? showedVasPackage.subList(0, 3) : showedVasPackage);
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() >= 3) {
                // The selection count is within range because the selections fill the front of
                // showedVasPackage.
                mGoiVasAdapter.updateData(showedVasPackage.subList(0, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size()));
            }else {
                mGoiVasAdapter.updateData(showedVasPackage.size() >= 3 ? showedVasPackage.subList(0, 3) : showedVasPackage);
            }
        }
    }

    @Override
    public PackageChange getCurrentChoose() {
        return ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange();
    }

    //region SubmitStepInterface

    @Override
    public void showListPackage(List<PackageChange> packageChanges) {
        // Returns when detached, since the steps below cast getActivity().
        if (getActivity() == null) return;
        if (packageChanges != null) {
            mPackages = packageChanges;
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
                // A stored choice whose code is absent from the new list is dropped and the order
                // count refreshed.
                PackageChange temp = getPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
                if (temp == null) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
                    mPresenter.onChangeOrderCount();
                }
                mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null ? null : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
            }

            updatePackageShowList();
        }
        // Runs even for a null list so the button and step state match the order model.
        updateDoneButton();
        validateStep();
    }

    @Override
    public void showServicePackages(List<ServicePackage> servicePackages) {
        if (getActivity() == null) return;
        // Order matters: selections are pruned against the new list before the adapter and display
        // list are rebuilt from them.
        mVasServices = servicePackages;

        updateVasSelectedService();

        mGoiVasAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());

        updateVasShowList();

        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            // Type 11 shows the count of offered services; servicePackages must be non-null on
            // this path.
            tvNumber.setText(String.valueOf(servicePackages.size()));
            validateStep();
            updateDoneButton();
            if (checkEdit2) {
                // Marks every offered service whose code matches the first selected one as
                // selected, then rebuilds the selection from all services flagged 1.
                for (ServicePackage sp : mVasServices) {
                    if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() > 0 && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().get(0).getServiceCode().equals(sp.getServiceCode())) {
                        sp.setSelected(1);
                    }
                }
                RealmList<ServicePackage> servicePackages2 = new RealmList<>();
                if (mVasServices.size() > 0) {
                    for (ServicePackage p : mVasServices) {
                        if (p.isSelected() == 1) {
                            servicePackages2.add(p);
                        }
                    }
                }
                // Same pre-to-post rule as updateVasSelectedService: those order types store null.
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
                } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(null);
                } else {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(servicePackages2);
                }
                updateVasTitle();
                validateStep();
                updateDoneButton();
                mPresenter.onChangeOrderCount();
                mGoiVasAdapter.notifyDataSetChanged();
                // Reset so the re-derivation runs only once.
                checkEdit2 = false;
            }
        }
    }

    //endregion

    @Override
    public void resetPackSelected() {
        // Only clears the adapter when the order holds no package; the adapter is null before
        // initUI, hence the check.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null &&
                mGoiCuocAdapter != null) {
            mGoiCuocAdapter.updateSelectedPackage(null);
        }
    }

    @Override
    public void setCurrentPackage(PackageChange packageChange) {
        // Toggles: choosing the stored code again deselects it, and any other code replaces it.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(packageChange.getServiceCode())) {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);
            } else {
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(packageChange);
            }
        } else {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(packageChange);
        }
        // For pre-to-post orders a package change clears the prepaid amount in the summary; if a
        // shipping model exists and its old reason id differs from the tapped package's reason id,
        // the saved profile list is cleared and step 3 is marked invalid. The tapped package is
        // compared even when the tap deselected it.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            ((DkHoaMangActivity) getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel() != null){
                if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(packageChange.getReasonId())){
                    ((DkHoaMangActivity) getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                    mPresenter.getListener().onPositionValidate(3, false);
                }
            }
        }
        mPresenter.onChangeOrderCount();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null) {
            mGoiCuocAdapter.updateSelectedPackage(null);
        } else {
            mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
        }
        validateStep();
        updateDoneButton();
    }

    @Override
    public void onVasDetailClicked(int pos) {
        // Passes the same window of showedVasPackage that updateVasShowList gave the adapter, so
        // pos lines up with the visible rows. A null selection and an empty one both end in the
        // first-three window.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() == null) {
            if (showedVasPackage.size() >= 3) {
                mPresenter.showVasPackageDetail(pos, showedVasPackage.subList(0, 3), this);
            } else {
                mPresenter.showVasPackageDetail(pos, showedVasPackage.subList(0, showedVasPackage.size()), this);
            }
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size() >= 3) {
                mPresenter.showVasPackageDetail(pos, showedVasPackage.subList(0, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().size()), this);
            } else {
                if (showedVasPackage.size() >= 3) {
                    mPresenter.showVasPackageDetail(pos, showedVasPackage.subList(0, 3), this);
                } else {
                    mPresenter.showVasPackageDetail(pos, showedVasPackage.subList(0, showedVasPackage.size()), this);
                }
            }
        }
        updateVasTitle();
        mPresenter.onChangeOrderCount();
    }

    @Override
    public void onVasPackageDetailSelected(ServicePackage servicePackage) {
        // A state of -1 means another selected service in the same group blocks this one; the
        // toast names that service and nothing changes.
        if (servicePackage.isSelected() == -1) {
            Toast.showToast(getContext(), "Bạn đã chọn dịch vụ " + getDuplicatedGroupPackage(servicePackage).getServiceName() + " nên không chọn được gói này");
            return;
        }

        // Type 11 is single-select: the tapped code flips based on the argument's state and every
        // other service is cleared. Example: A=1, B=0, tapping B gives A=0, B=1; tapping B again
        // gives both 0.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            for (int i = 0; i < mVasServices.size(); i++) {
                if (mVasServices.get(i).getServiceCode().equals(servicePackage.getServiceCode())) {
                    if (servicePackage.isSelected() == 0) {
                        mVasServices.get(i).setSelected(1);
                    } else if (servicePackage.isSelected() == 1) {
                        mVasServices.get(i).setSelected(0);
                    }
                } else {
                    mVasServices.get(i).setSelected(0);
                }
            }
        } else {
            // Other types toggle only the matching entries and leave the rest alone.
            for (ServicePackage servicePackage1 : mVasServices) {
                if (servicePackage1.getServiceCode().equals(servicePackage.getServiceCode())) {
                    servicePackage1.setSelected(servicePackage1.isSelected() == 0 ? 1 : 0);
                }
            }
        }
        // Rebuilds the selection from the flags, so it follows mVasServices order rather than tap
        // order.
        RealmList<ServicePackage> servicePackages = new RealmList<>();
        for (ServicePackage servicePackage1 : mVasServices) {
            if (servicePackage1.isSelected() == 1) {
                servicePackages.add(servicePackage1);
            }
        }

        mGoiVasAdapter.updateSelectedPackage(servicePackages);

        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(servicePackages);

        updateVasShowList();
        updateVasTitle();
        mPresenter.onChangeOrderCount();

        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            updateDoneButton();
            validateStep();
        }

    }

    @Override
    public void onPackageDetailSelected(PackageChange packageChange) {
        setCurrentPackage(packageChange);
        // Promotions are fetched only for type 11 orders with a package still chosen after the
        // toggle and a number of mnp type 2; other cases reset the count label to 0. The service
        // list is made visible either way.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11 && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getNumberModel().getMnpType() == 2) {
            mPresenter.mnpGetPromotions(packageChange.getServiceCode());
            mVasPackageRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mVasPackageRecyclerView.setVisibility(View.VISIBLE);
            tvNumber.setText("0");
        }
    }

    @Override
    public void onFinistSeeAllVasService() {
        // Re-reads the selection from the order model, then rebuilds the title and the shown list
        // from it.
        mGoiVasAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
        updateVasTitle();
        updateVasShowList();
        mPresenter.onChangeOrderCount();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            updateDoneButton();
            validateStep();
        }
    }

    @Override
    public void onFinishSeeAllPackage() {
        // Re-reads the package choice from the order model and rebuilds the list; for type 11 with
        // a choice it also fetches promotions for that package.
        mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null ? null : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
        updatePackageShowList();
        updateDoneButton();
        validateStep();
        mPresenter.onChangeOrderCount();
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11 && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mPresenter.mnpGetPromotions(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode());
        }
    }

    @Override
    public void onVasItemClicked(boolean isMaxSelect) {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(mGoiVasAdapter.getSelectedPackages());
        updateVasTitle();
        validateStep();
        updateDoneButton();
        mPresenter.onChangeOrderCount();
        mGoiVasAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPackageItemClicked(String pacCode, String pacPrice) {
        // Toggle by code; getPackage returns null for a code absent from mPackages, so an unknown
        // code clears the choice too.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null && ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(pacCode)) {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(null);

        } else {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setPackageChange(getPackage(pacCode));
        }
        updateDoneButton();
        validateStep();
    }

    /**
     * Report whether this step is valid; for type 11 the package is required only when require_package_mnp is "1".
     */
    private void validateStep() {
        // Type 6 orders pass at the presenter's position with no package needed.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 6) {
            if (mPresenter != null && mPresenter.getListener() != null) {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), true);
            }
        } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11) {
            if ("1".equals(reqPackage)) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() == null) {
                    // Type 11 reports at fixed position 1 rather than at the presenter's position.
                    mPresenter.getListener().onPositionValidate(1, false);
                } else {
                    mPresenter.getListener().onPositionValidate(1, true);
                }
            } else {
                mPresenter.getListener().onPositionValidate(1, true);
            }
        } else if (mPresenter != null && mPresenter.getListener() != null) {
            // Every other type is valid only with a package chosen.
            mPresenter.getListener().onPositionValidate(mPresenter.getPosition(),
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null);
        }
    }

    @Override
    public void onPackageDetailClicked(int position) {
        // Uses the same window the adapter shows, the full list for type 11 and at most three
        // otherwise, so position matches the tapped row.
        if(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == 11){
            mPresenter.showPackageDetail(position, showedPackage, this);
        }else{
        if (showedPackage.size() <= 3)
            mPresenter.showPackageDetail(position, showedPackage, this);
        else
            mPresenter.showPackageDetail(position, showedPackage.subList(0, 3), this);
        }
    }

    /**
     * First package whose code equals serviceCode; a null or empty code, or no match, gives null.
     */
    public PackageChange getPackage(String serviceCode) {
        PackageChange packageChange = null;
        if (!StringUtils.isNullOrEmpty(serviceCode)) {
            for (PackageChange pack : mPackages) {
                if (serviceCode.equals(pack.getServiceCode())) {
                    packageChange = pack;
                    break;
                }
            }
        }

        return packageChange;
    }

    @Override
    public void onChangeOrderCount() {
        Logger.i("ChonGoiCuoc", "onChangeOrderCount");
    }

    /**
     * Same sum as changePackagePrice, returned instead of stored.
     */
    private int getPackagePrice() {
        int price = 0;
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            price = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange().getPrice();
        }
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages() != null && !((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().isEmpty()) {
            for (ServicePackage p : ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages()) {
                try {
                    price += Integer.parseInt(p.getServicePrice());
                } catch (NumberFormatException e) {
                    Logger.w(e);
                }
            }
        }

        return price;
    }

    /**
     * Three options with home delivery preselected; each button's id reaches its handler as pos.
     */
    private void showDialogBuySim() {
        dialogBuySim = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.chon_hinh_thuc_nhan_sim))
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), ViewFactory.ButtonStatus.UnSelected, this::onShopSimChosen, MUA_SIM_TAI_CUA_HANG, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(10)
                .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.Selected, this::onHomeSimChosen, CUA_HANG_VIETTEL, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(10)
                .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.buy_sim_by_staff_viettel), ViewFactory.ButtonStatus.UnSelected, this::onStaffSimChosen, BUY_SIM_BY_STAFF_VIETTEL, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(16)
                .build();

        dialogBuySim.show();
    }

    /**
     * Shop and home options, with home preselected.
     */
    private void showDialogBuySimIdentify() {
        dialogBuySim = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.chon_hinh_thuc_nhan_sim))
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), ViewFactory.ButtonStatus.UnSelected, this::onShopSimIdentifyChosen, MUA_SIM_TAI_CUA_HANG, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(10)
                .appendButton(getResources().getString(R.string.v4_sign_home), ViewFactory.ButtonStatus.Selected, this::onHomeSimIdentifyChosen, CUA_HANG_VIETTEL, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(16)
                .build();

        dialogBuySim.show();
    }

    /**
     * Shop option only.
     */
    private void showDialogBuySimNoSupporterIdentify() {
        dialogBuySim = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.chon_hinh_thuc_nhan_sim))
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), ViewFactory.ButtonStatus.UnSelected, this::onShopSimNoSupporterChosen, MUA_SIM_TAI_CUA_HANG, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(16)
                .build();

        dialogBuySim.show();
    }

    /**
     * Shop and staff options, neither preselected.
     */
    private void showDialogBuySimSupporter() {
        dialogBuySim = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.chon_hinh_thuc_nhan_sim))
                .appendMargin(18)
                .appendButton(getResources().getString(R.string.mua_sim_tai_cua_hang), ViewFactory.ButtonStatus.UnSelected, this::onShopSimSupporterChosen, MUA_SIM_TAI_CUA_HANG, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(10)
                .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.buy_sim_by_staff_viettel), ViewFactory.ButtonStatus.UnSelected, this::onStaffSupportSimChosen, BUY_SIM_BY_STAFF_VIETTEL, TypefaceNew.getTypefaceSFUITextRegular(getContext())
                )
                .appendMargin(16)
                .build();

        dialogBuySim.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; on success the returned number is
        // pinned and stored in the order, the radio follows the returned payment type, and the
        // list reloads so that number appears first. data must be non-null here.
        if (resultCode == Activity.RESULT_OK) {
            simPaymentType = (SimPaymentType) data.getSerializableExtra("data sim type");
            simNumber = (NumberModel) data.getSerializableExtra(DATA_SIM_NUMBER);
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setNumberModel(simNumber);
            simSelectAdapter.setSimPaymentType(simPaymentType);
            if (simPaymentType == SimPaymentType.PRE) {
                rbPrePayment.setChecked(true);
            }else if (simPaymentType == SimPaymentType.POS) {
                rbPosPayment.setChecked(true);
            }
            getListSimNumber();
        }
    }
}
