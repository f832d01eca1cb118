/*
 * Runs the package-choice step of an order flow that converts a subscription from prepaid to
 * postpaid, with the order state held on the hosting DkHoaMangActivity. The presenter supplies the
 * package list through showListPackage. Taps in the list, the detail dialog and the see-all screen
 * come back through the listener methods here, and each of them writes the chosen PackageChange
 * into the activity's order model. After each change the fragment recomputes the order price,
 * refreshes the done button and reports step validity to the presenter's listener. The views must
 * be bound and initUI must have created the adapter before the presenter delivers packages.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.chi_tiet_goi_v4.ChiTietGoiV4DialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ChonGoiCuocFragmentV4 extends ViewFragment<ChonGoiCuocContractV4.Presenter> implements ChonGoiCuocContractV4.View, GoiCuocAdapterPreToPosV4.OnPackageItemListener, OnServiceItemListener {


    RecyclerView mPackageRecyclerview;
    TextView mGoiCuocExtended;
    UIButtonCustom mButton;
    private GoiCuocAdapterPreToPosV4 mGoiCuocAdapter;
    /**
     * Packages actually given to the adapter: the current selection first, then the rest of
     * mPackages, capped at seven when displayed; positions passed to onPackageDetailClicked index
     * into this list.
     */
    private List<PackageChange> showedPackage;
    View llNapThe;
    AppCompatTextView tvTitlePacket, tvTitleNeedChoose;
    View noEdit;
    LinearLayout root;
    View layoutHighLightPreToPos;
    AppCompatTextView layoutHighlightReservationMoney;

    private boolean checkEdit1;
    private boolean checkEdit2;

    /**
     * Full package list last delivered by the presenter; getPackage searches it, so it must be set
     * before any lookup runs.
     */
    private List<PackageChange> mPackages;


    private SharedPref mPref;
    private int currentPrice = 0;
    private int VALUE_MONEY = 10000;
    private String reqPackage = "";

    /**
     * Walks indices 0 to size-3 of mPackages and removes entry i when its service code equals the
     * code at i+1. After a removal the loop goes on to i+1, so it compares the element that moved
     * into slot i+1.
     */
    private void checkPackage() {
        String namTruoc, namSau;
        for (int i = 0; i < mPackages.size()-2; i++) {
            namTruoc = mPackages.get(i).getServiceCode();
            namSau = mPackages.get(i+1).getServiceCode();
            if(namTruoc.equals(namSau)){
                mPackages.remove(i);
            }
        }
    }

    public static ChonGoiCuocFragmentV4 getInstance() {
        return new ChonGoiCuocFragmentV4();
    }

    /**
     * Order price is the selected package's price plus the parsed price of every attached service
     * package, for example 100000 + "20000" + "abc" = 120000. A price that is not an integer is
     * logged and skipped, not added.
     */
    private int getPackagePrice() {
        int giaGoiCuoc = 0;

        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null) {
            giaGoiCuoc = ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange().getPrice();
        }
        if(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getServicePackages() != null
                && !((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getServicePackages().isEmpty()){

            for (ServicePackage servicePackage : ((DkHoaMangActivity) this.getActivity())
                    .getOrderRequestModel().getServicePackages()) {
                try {
                    giaGoiCuoc += Integer.parseInt(servicePackage.getServicePrice());
                } catch (NumberFormatException e) {
                    Logger.w(e);
                }
            }
        }

        return giaGoiCuoc;
    }

    /**
     * Wires this step's views and listeners. It must run after bindViewsByRBKPlugin has filled the
     * view fields, and it creates the adapter that later calls such as showListPackage rely on.
     */
    private void initUI() {
        String moneyPayBack = DkHoaMangActivity.getOrderRequestModel().getMobileMoneyBalance();
        // Shows the reservation note only when a balance string exists and formats to something
        // other than "0", so a zero balance keeps the note hidden.
        if (moneyPayBack != null && !moneyPayBack.isEmpty() &&
                !NumberUtils.formatViettel(Double.parseDouble(moneyPayBack)).equals("0")){
            layoutHighlightReservationMoney.setVisibility(View.VISIBLE);
            layoutHighlightReservationMoney.setText(String.format("Tiền tài khoản Mobile Money (%sđ) sẽ được bảo lưu khi " +
                            "KH chuyển trả sau online thành công.",
                    NumberUtils.formatViettel(Double.parseDouble(moneyPayBack))));
        }

        // Window-open tracking is best effort: any failure is printed and does not stop the screen
        // from setting up.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
            data.objectType = "CHON_GOI_CUOC";
            data.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reports validity once at startup so that a package already held in the order model
        // counts before the user taps anything.
        validateStep();

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    data.objectName = "CHUYEN_DOI_TRA_TRUOC_TRA_SAU";
                    data.objectType = "CHON_GOI_CUOC";
                    data.eventData = new EventData();

                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The same tracking event is sent on the button press before the presenter moves
                // on with the chosen package.
                mPresenter.onPackageSelected();
            }
        });

        mGoiCuocAdapter = new GoiCuocAdapterPreToPosV4(this, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mPackageRecyclerview);
        mPackageRecyclerview.setAdapter(mGoiCuocAdapter);
        mGoiCuocExtended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showAllPackage(ChonGoiCuocFragmentV4.this);
            }
        });

        updateDoneButton();
        setEventListener();
        controllerView();

        // Register orders treat the package as optional, with no asterisk and a hidden hint; every
        // other order type marks it as required.
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            tvTitlePacket.setText("Chọn gói cước");
            tvTitleNeedChoose.setVisibility(View.INVISIBLE);
        } else {
            tvTitlePacket.setText("Chọn gói cước *");
            tvTitleNeedChoose.setVisibility(View.VISIBLE);
        }

        // When the order may not change its product, the whole root view goes through
        // setupUIEnable and the no-edit header is shown.
        if (!((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().isAllowUpdateProduct()) {
            ViewUtils.setupUIEnable(mRootView);
            noEdit.setVisibility(View.VISIBLE);
        } else {
            noEdit.setVisibility(View.GONE);
        }

        layoutHighLightPreToPos.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the visual state and the real enabled flag in step, both derived from whether a
     * package is currently chosen.
     */
    private void updateDoneButton() {
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mButton.statusActive();
        } else {
            mButton.statusDisable();
        }
        mButton.setEnabled(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null);
    }

    /**
     * Builds showedPackage with the selected package pinned at index 0. When the selection's code
     * is found in mPackages, slot 0 is replaced with that list instance and the entry is not added
     * a second time. Example: ten packages with the fifth selected gives p5, p1 to p4, p6 to p10,
     * and the adapter gets the first seven.
     */
    private void updatePackageShowList() {
        showedPackage = new ArrayList<>();
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null) {
            showedPackage.add(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange());
            for (PackageChange p : mPackages) {
                if (!p.getServiceCode().equals(((DkHoaMangActivity) this.getActivity()).
                        getOrderRequestModel().getPackageChange().getServiceCode())) {
                    showedPackage.add(p);
                } else {
                    showedPackage.set(0, p);
                }
            }
        } else
            showedPackage = mPackages;
        if (showedPackage != null) {
            checkPackage();
            if (showedPackage.size() <= 7) {
                mGoiCuocAdapter.updateData(showedPackage);
            } else {
                mGoiCuocAdapter.updateData(showedPackage.subList(0, 7));
            }
        }
    }

    /**
     * Tells the listener whether this step (at the presenter's position) is complete; it does
     * nothing when the presenter or its listener is absent.
     */
    private void validateStep() {
        PackageChange serPackage = ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange();
        if (serPackage == null) {
            if (mPresenter != null &&
                    mPresenter.getListener() != null) {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(), false);
            }
        } else {
            if (mPresenter != null &&
                    mPresenter.getListener() != null) {
                mPresenter.getListener().onPositionValidate(mPresenter.getPosition(),
                        ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null);
            }
        }
    }

    /**
     * Called after the see-all screen closes, which may have changed the selection in the order
     * model, so the highlight, auto flag, price, shown list, button and validity are all refreshed
     * from it.
     */
    @Override
    public void onFinishSeeAllPackage() {
        mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() == null ? null : ((DkHoaMangActivity) this.getActivity())
                .getOrderRequestModel().getPackageChange().getServiceCode());
        // An auto_verify value of 0 on the chosen package turns the auto mode on; having no
        // package or any other value turns it off.
        if (DkHoaMangActivity.getOrderRequestModel().getPackageChange() != null
                && DkHoaMangActivity.getOrderRequestModel().getPackageChange().getAuto_verify() == 0) {
            mPresenter.getListener().onPackageAuto(true);
        } else
            mPresenter.getListener().onPackageAuto(false);
        changePackagePrice();
        updatePackageShowList();
        updateDoneButton();
        this.validateStep();
        mPresenter.onChangeOrderCount();
    }

    /**
     * The boolean passed to the dialog tells it whether the tapped package is the one already
     * chosen.
     */
    @Override
    public void onPackageDetailClicked(int position) {
        PackageChange currentPkg = ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange();
        if (currentPkg != null && currentPkg.getServiceCode().equals(showedPackage.get(position).getServiceCode()))
            ChiTietGoiV4DialogFragment.newInstance().setData(showedPackage.get(position), true, this).show(getFragmentManager(), "ChiTietGoiV4DialogFragment");
        else
            ChiTietGoiV4DialogFragment.newInstance().setData(showedPackage.get(position), false, this).show(getFragmentManager(), "ChiTietGoiV4DialogFragment");
    }

    /**
     * Toggles selection: tapping the package that is already chosen clears it; any other tap
     * stores the matching entry from mPackages, which is null if the code is not found.
     */
    @Override
    public void onPackageItemClicked(String serviceCode, String reasonId, int position) {
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null) {
            if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(serviceCode)) {
                ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(null);
            } else {
                ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(getPackage(serviceCode));
            }
        } else {
            ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(getPackage(serviceCode));
        }
        // For prepaid-to-postpaid orders a new package clears the prepaid charge in the summary.
        // When the shipping model's previous reason id differs from the package's reason id, the
        // saved profile documents are dropped and step 3 is marked invalid so it must be filled in
        // again.
        if((((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue())){
            ((DkHoaMangActivity) this.getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            if(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getShippingModel() != null &&
                    !((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(reasonId)){
                ((DkHoaMangActivity) this.getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                mPresenter.getListener().onPositionValidate(3, false);
            }

        }
        // Runs in a fixed order: price first so the order count sees the new total, then the
        // button, then validity.
        changePackagePrice();
        mPresenter.onChangeOrderCount();
        updateDoneButton();
        validateStep();

    }

    /**
     * Selection made inside the detail dialog goes through the same toggle logic as
     * setCurrentPackage.
     */
    @Override
    public void onPackageDetailSelected(PackageChange packageChange) {
        setCurrentPackage(packageChange);
    }

    @Override
    public PackageChange getCurrentChoose() {
        return ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The visit event name depends on whether the stored user has a non-empty token.
        if (TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
            UtilsTTC.trackingFirebaseEvent("visit_chuyents_nonlogin");
        } else {
            UtilsTTC.trackingFirebaseEvent("visit_chuyents_login");
        }
        mPref = new SharedPref(getActivity());
        // Reads the preference require_package_mnp, which defaults to an empty string.
        reqPackage = mPref.getString("require_package_mnp", "");

        // setupUI runs before initUI, so the root view is prepared before the step-specific wiring
        // and any disabling done for non-editable orders.
        ViewUtils.setupUI(mRootView, getViewContext());
        initUI();

        // Both edit flags come from the same IS_EDIT_ORDER intent extra and default to false.
        checkEdit1 = this.getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false);
        checkEdit2 = this.getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false);
    }

    @Override
    public void bindViewsByRBKPlugin(View convertView) {
        super.bindViewsByRBKPlugin(convertView);
        mPackageRecyclerview = (RecyclerView) convertView.findViewById(R.id.product_package_recyclerview);
        mGoiCuocExtended = (TextView) convertView.findViewById(com.sellania.myviettel.R.id.selected_subject_tv);
        mButton = (UIButtonCustom) convertView.findViewById(com.sellania.myviettel.R.id.product_package_button);
        llNapThe = convertView.findViewById(com.sellania.myviettel.R.id.ll_nap_the);
        tvTitlePacket = (AppCompatTextView) convertView.findViewById(com.sellania.myviettel.R.id.tv_title_packet);
        tvTitleNeedChoose = (AppCompatTextView) convertView.findViewById(com.sellania.myviettel.R.id.tv_title_need_choose);
        noEdit = convertView.findViewById(com.sellania.myviettel.R.id.no_edit_headerView);
        root = (LinearLayout) convertView.findViewById(com.sellania.myviettel.R.id.layout_root);
        layoutHighLightPreToPos = convertView.findViewById(com.sellania.myviettel.R.id.layout_highlight_pre_to_pos);
        layoutHighlightReservationMoney = convertView.findViewById(com.sellania.myviettel.R.id.layout_highlight_reservation_money);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_product_package_pre_to_pos_v4;
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Same toggle and prepaid-to-postpaid reset as onPackageItemClicked, but the package object
     * comes in directly instead of being looked up by code, and the adapter highlight is updated
     * here because no list tap did it.
     */
    @Override
    public void setCurrentPackage(PackageChange p) {
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null) {
            if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange().getServiceCode().equals(p.getServiceCode())) {
                ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(null);
            } else {
                ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(p);
            }
        } else {
            ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(p);
        }

        if(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue())
        {
            ((DkHoaMangActivity) this.getActivity()).getSummaryPreToPosModel().setPriceCuocDongTruoc(null);
            if(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getShippingModel() != null &&
                    !((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getShippingModel().getReasonIdOld().equals(p.getReasonId())){
                ((DkHoaMangActivity) this.getActivity()).getInfoProfileModel().setListThongTinHoSo(null);
                mPresenter.getListener().onPositionValidate(3, false);
            }

        }
        mPresenter.onChangeOrderCount();
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() == null) {
            mGoiCuocAdapter.updateSelectedPackage(null);
        } else {
            mGoiCuocAdapter.updateSelectedPackage(
                    ((DkHoaMangActivity) this.getActivity()).
                            getOrderRequestModel().getPackageChange().getServiceCode()
            );
        }
        this.validateStep();
        changePackagePrice();
        updateDoneButton();
    }

    @Override
    public void showListPackage(List<PackageChange> packages) {
        // A delivery that arrives after the fragment has been detached is ignored, since every
        // step below goes through the activity.
        if (this.getActivity() == null) {
            return;
        }
        if (packages != null) {
            mPackages = packages;
            // When a new list no longer contains the selected code, the selection is cleared and
            // the order count is recomputed, so the order never keeps a package the list cannot
            // show.
            if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null) {
                PackageChange currentPackageChange = getPackage(((DkHoaMangActivity) this.getActivity())
                        .getOrderRequestModel().getPackageChange().getServiceCode());
                if (currentPackageChange == null) {
                    ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setPackageChange(null);
                    mPresenter.onChangeOrderCount();
                }
                mGoiCuocAdapter.updateSelectedPackage(((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() != null ?
                        ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange().getServiceCode() : null);
            }
            updatePackageShowList();
        }
        // The label shows a plain "all" text for a null or empty list and a count otherwise; the
        // count uses mPackages, which is the list just assigned.
        if (packages == null || packages.size() == 0) {
            mGoiCuocExtended.setText(com.sellania.myviettel.R.string.tat_ca);
        } else {
            mGoiCuocExtended.setText(String.format(getResources().getString(com.sellania.myviettel.R.string.all_num_item),
                    String.valueOf(mPackages.size())));
        }
        // The see-all link is hidden only when a list of at most seven came in, which matches the
        // seven-row cap in updatePackageShowList; a null list leaves it visible.
        if (packages != null && packages.size() <= 7) {
            mGoiCuocExtended.setVisibility(View.GONE);
        } else {
            mGoiCuocExtended.setVisibility(View.VISIBLE);
        }
        // With exactly one package there is nothing to choose, so the required-choice hint is
        // removed.
        if (packages != null && packages.size() == 1){
            tvTitleNeedChoose.setVisibility(View.GONE);
        }
        // The closing refresh runs even when the list is null, so the button, validity and price
        // still follow the current order model.
        updateDoneButton();
        this.validateStep();
        changePackagePrice();
    }

    public void setEventListener() {

    }

    @Override
    public void onVasPackageDetailSelected(ServicePackage servicePackage) {

    }

    @Override
    public void onVasItemClicked(boolean isChecked) {

    }

    /**
     * The view-side order-count callback only logs here; the recount itself is asked of the
     * presenter.
     */
    @Override
    public void onChangeOrderCount() {
        Logger.i("ChonGoiCuoc", "onChangeOrderCount");
    }

    /**
     * The top-up section is always hidden on this step.
     */
    @Override
    public void controllerView() {
        llNapThe.setVisibility(View.GONE);
    }

    /**
     * Clears the adapter highlight only when the order has no package. It checks the adapter for
     * null because it can be called before initUI has created it.
     */
    @Override
    public void resetPackSelected() {
        if (((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().getPackageChange() == null && mGoiCuocAdapter != null) {
            mGoiCuocAdapter.updateSelectedPackage(null);
        }
    }

    /**
     * Stores the total from getPackagePrice on the order model; callers run this after every
     * change to the selection.
     */
    public void changePackagePrice() {
        ((DkHoaMangActivity) this.getActivity()).getOrderRequestModel().setmPackagePrice(getPackagePrice());
    }

    /**
     * Linear search that returns the first package in mPackages with the given code. It returns
     * null for a null or empty code or when no package matches, and callers store that null as "no
     * selection".
     */
    public PackageChange getPackage(String serviceCode) {
        PackageChange packageChange = null;
        if (!StringUtils.isNullOrEmpty(serviceCode)) {
            for (PackageChange p : mPackages) {
                if ((serviceCode).equals(p.getServiceCode())) {
                    packageChange = p;
                    break;
                }
            }
        }

        return packageChange;
    }

    @Override
    public void onVasDetailClicked(int position) {

    }

    @Override
    public void onFinistSeeAllVasService() {

    }

}
