/*
 * Shows the detail of one internet/TV package and lets the user pick a prepayment option before
 * registering. initLayout reads the intent extras and asks the presenter for one of two payloads.
 * The matching view callback, getDetailSerPackage or getPackage, then fills the text views, builds
 * the option list for the shared RecyclerView and enables the register button. Picking a row
 * updates prepaid_time, which onRegisterClick either forwards to a new InternetTVActivityNew
 * screen or returns to the caller as an activity result. Both callbacks cast requireActivity() to
 * ChoosePackageDetailActivity, so the fragment must be hosted there.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfContractDetailFixAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfPaymentOptionsForChangingPackagesAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ItemChoosePackageDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

/**
 * VIPER view: the presenter drives it through the getDetailSerPackage and getPackage callbacks,
 * and user input comes back through the click and selection handlers below.
 */
public class ChoosePackageDetailFragment extends ViewFragment<ChoosePackageDetailContract.Presenter> implements ChoosePackageDetailContract.View {

    TextView tvPackageName;
    TextView txtNoidung;
    TextView tvPackagePrice;
    TextView tvPackageSpeed;
    TextView tvUuDiem;
    TextView tvUuDai;
    TextView tvDoiTuong;
    TextView tvTitleScreen;
    AppCompatImageView ivBack;
    TextView tileUuDiem;
    TextView tileUuDai;
    TextView tileDoiTuong;
    UIButtonCustom btRegister;
    RecyclerView rcvPrepaymentPlan;
    TextView tvSpeed;
    /**
     * Backing list for the getPackage flow. A default no-prepayment entry is added at index 0
     * ahead of the server's options.
     */
    ArrayList<ItemChoosePackageDetail.PrePaid> listPrePaid = new ArrayList<>();
    /**
     * Backing list for the getDetailSerPackage flow. It is filled from the response's cdt entries.
     */
    ArrayList<MVCDTModel> listPrepaymentPlan = new ArrayList<>();
    ListOfContractDetailFixAdapter listOfContractDetailFixAdapter;
    /**
     * Starts as "TYPE_NEW", but initLayout overwrites it with the "TYPE_REGISTER" extra, which is
     * null when that extra is absent.
     */
    private String typeServiceRegister = "TYPE_NEW";
    private ItemChoosePackage itemChoosePackage;
    /**
     * Tab index from the "tab_index" extra, 0 by default. It is passed on unchanged when opening
     * InternetTVActivityNew.
     */
    private int currentItemTab;

    private String fromScreen = "";
    /**
     * Prepaid choice sent on register. It is seeded from the activity's prepaid time and replaced
     * on each row selection; it stays null if neither happens.
     */
    private String prepaid_time;
    /**
     * Set from the "PACKAGE_NAME" extra in initLayout; getPackage later replaces it with the
     * server's package name.
     */
    private String packageName;
    private String area_code;
    private String resultType;
    private String package_code;
    private String telecom_service_id;
    ListOfPaymentOptionsForChangingPackagesAdapter listOfPaymentOptionsForChangingPackagesAdapter;
    /**
     * Package name read from the intent in getDetailSerPackage. It is compared with the activity's
     * package code to decide whether the stored prepaid time still applies.
     */
    private String packName = "";

    public static ChoosePackageDetailFragment getInstance() {
        return new ChoosePackageDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_detail_choose_package_internet_tv;
    }

    /**
     * Caches every view this fragment touches; it must run before initLayout or any callback uses
     * these fields.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvPackageName = view.findViewById(R.id.txt_package_name);
        tvPackagePrice = view.findViewById(com.sellania.myviettel.R.id.txt_package_price_choose_package_detail);
        tvPackageSpeed = view.findViewById(com.sellania.myviettel.R.id.txt_speed_choose_package_detail);
        tvUuDiem = view.findViewById(com.sellania.myviettel.R.id.txt_uu_diem_choose_package_detail);
        tvUuDai = view.findViewById(com.sellania.myviettel.R.id.txt_uu_dai_choose_package_detail);
        tvDoiTuong = view.findViewById(R.id.txt_doi_tuong_choose_package_detail);
        tvTitleScreen = view.findViewById(com.sellania.myviettel.R.id.tvTitleScreen);
        ivBack = view.findViewById(com.sellania.myviettel.R.id.ivBack);
        tileUuDiem = view.findViewById(com.sellania.myviettel.R.id.tile_uu_diem);
        tileUuDai = view.findViewById(com.sellania.myviettel.R.id.title_uu_dai);
        tileDoiTuong = view.findViewById(R.id.title_doi_tuong);
        txtNoidung = view.findViewById(com.sellania.myviettel.R.id.txtNoidung);
        btRegister = view.findViewById(R.id.btn_choose_package_internet);
        rcvPrepaymentPlan = view.findViewById(com.sellania.myviettel.R.id.rcv_prepayment_plan);
        tvSpeed = view.findViewById(com.sellania.myviettel.R.id.tv_speed);
    }

    /**
     * Handles the service-package payload requested in the "key_screen" branch of initLayout,
     * where the description goes into txtNoidung instead of the advantage, promotion and target
     * sections.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getDetailSerPackage(MVListItem response) {
        // Enables registration only now that data exists; initLayout disabled the button.
        btRegister.setStaus(true);
        // The promotion price is parsed as a double so it can be money-formatted, e.g. "150000"
        // becomes 150000.0, then formatted with a "đ" suffix.
        double format = Double.parseDouble(response.getPromotionPrice());
        tvPackageName.setText(response.getPackageName());
        tvPackagePrice.setText(Utils.converNumberToFormatMoney(format) + "đ");
        tvPackageSpeed.setText(response.getSpeed());
        tvTitleScreen.setText("GÓI " + response.getPackageName());

        // Selected state is set on these three text views, as is usual for marquee-style scrolling
        // of long text.
        tvPackageName.setSelected(true);
        tvPackagePrice.setSelected(true);
        tvPackageSpeed.setSelected(true);

        txtNoidung.setText(response.getDesc());

        tileUuDiem.setVisibility(View.GONE);
        tileDoiTuong.setVisibility(View.GONE);
        tvUuDai.setVisibility(View.GONE);

        listPrepaymentPlan.addAll(response.getCdt());
        listOfPaymentOptionsForChangingPackagesAdapter = new ListOfPaymentOptionsForChangingPackagesAdapter(listPrepaymentPlan, this::onDetailPrepaidSelected);
        // The stored prepaid time is preselected only when the activity's package code matches the
        // intent's "PACKAGE_NAME". A different package clears the preselection with "", but
        // prepaid_time still takes the activity's value below.
        if (((ChoosePackageDetailActivity)requireActivity()).getPrepaidTime() != null){
            if (requireActivity().getIntent() !=null){
                packName = requireActivity().getIntent().getStringExtra("PACKAGE_NAME");
                if (((ChoosePackageDetailActivity)requireActivity()).getPackageCode() != null && !((ChoosePackageDetailActivity)requireActivity()).getPackageCode().equals(packName)){
                    listOfPaymentOptionsForChangingPackagesAdapter.setprepaidTime("");
                }else listOfPaymentOptionsForChangingPackagesAdapter.setprepaidTime(((ChoosePackageDetailActivity)requireActivity()).getPrepaidTime());

            }

            prepaid_time = ((ChoosePackageDetailActivity)requireActivity()).getPrepaidTime();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listOfPaymentOptionsForChangingPackagesAdapter.updateData(listPrepaymentPlan);

        // With exactly two options the list is pinned to 90dp tall; other counts keep the layout's
        // height.
        if (listPrepaymentPlan.size() == 2) {
            int HeightRCV = com.quarefen.myviettel.util.Utils.convertDpToPixel(90, getContext());
            ViewGroup.LayoutParams params = rcvPrepaymentPlan.getLayoutParams();
            params.height = HeightRCV;
            rcvPrepaymentPlan.setLayoutParams(params);
        }
        rcvPrepaymentPlan.setLayoutManager(layoutManager);
        rcvPrepaymentPlan.setAdapter(listOfPaymentOptionsForChangingPackagesAdapter);


    }


    /**
     * Handles the standard package payload. It fills the header, renders the three HTML sections
     * (hiding any that is empty) and builds the prepayment list with a default no-prepayment row
     * on top.
     */
    @RequiresApi
    @SuppressLint("SetTextI18n")
    @Override
    public void getPackage(ChoosePackageDetailModel response) {

        btRegister.setStaus(true);
        // Same parse as getDetailSerPackage, but on subFee. The value is also reused below as the
        // one-month fee for the adapter.
        double format = Double.parseDouble(response.getData().getItemChoosePackage().getSubFee());
        tvPackageName.setText(response.getData().getItemChoosePackage().getName());
        tvPackagePrice.setText(Utils.converNumberToFormatMoney(format) + "đ");
        tvPackageSpeed.setText(response.getData().getItemChoosePackage().getBandwidth());
        tvTitleScreen.setText("GÓI " + response.getData().getItemChoosePackage().getName());
        // If the bandwidth text contains "kênh", the speed caption is relabelled "Số kênh".
        if (response.getData().getItemChoosePackage().getBandwidth().contains("kênh")) {
            tvSpeed.setText("Số kênh");
        }
        tvPackageName.setSelected(true);
        tvPackagePrice.setSelected(true);
        tvPackageSpeed.setSelected(true);

        // Each section renders HTML only when its text is non-null and non-empty;
        // LinkMovementMethod makes embedded links clickable. Otherwise that section's title is
        // hidden.
        if (response.getData().getItemChoosePackage().getDesc() != null && !response.getData().getItemChoosePackage().getDesc().equals("")) {
            tvUuDiem.setText(Html.fromHtml(response.getData().getItemChoosePackage().getDesc(), Html.FROM_HTML_MODE_COMPACT));
            tvUuDiem.setMovementMethod(LinkMovementMethod.getInstance());
        } else tileUuDiem.setVisibility(View.GONE);


        if (response.getData().getItemChoosePackage().getPromotion() != null && !response.getData().getItemChoosePackage().getPromotion().equals("")) {
            tvUuDai.setText(Html.fromHtml(response.getData().getItemChoosePackage().getPromotion(), Html.FROM_HTML_MODE_COMPACT));
            tvUuDai.setMovementMethod(LinkMovementMethod.getInstance());
        } else tileUuDai.setVisibility(View.GONE);
        if (response.getData().getItemChoosePackage().getAreaDesc() != null && !response.getData().getItemChoosePackage().getAreaDesc().equals("")) {
            tvDoiTuong.setText(Html.fromHtml(response.getData().getItemChoosePackage().getAreaDesc(), Html.FROM_HTML_MODE_COMPACT));
            tvDoiTuong.setMovementMethod(LinkMovementMethod.getInstance());
        } else tileDoiTuong.setVisibility(View.GONE);

        listPrePaid.addAll(response.getData().getItemChoosePackage().getPrePaid());
        // Synthetic row for paying without prepayment: empty prepaid time and extra month,
        // preselected.
        ItemChoosePackageDetail.PrePaid pp = new ItemChoosePackageDetail.PrePaid();

        // Default option without prepayment, inserted at the top of the list
        String fee = response.getData().getItemChoosePackage().getSubFee() != null && !response.getData().getItemChoosePackage().getSubFee().isEmpty() ? response.getData().getItemChoosePackage().getSubFeeOld() != null && !response.getData().getItemChoosePackage().getSubFeeOld().isEmpty() ? "" : response.getData().getItemChoosePackage().getSubFee() : response.getData().getItemChoosePackage().getSubFeeOld();
        // Fee for the default row: subFee when only subFee is set, subFeeOld when subFee is null
        // or empty, and "" when both are set. For example, subFee "200000" with subFeeOld "" gives
        // "200000", while subFee "200000" with subFeeOld "250000" gives "".
        packageName = response.getData().getItemChoosePackage().getName();
        pp.setFee(fee);
        pp.setPrepaidTime("");
        pp.setSelected(true);
        pp.setExtraMonth("");
        listPrePaid.add(0, pp);
        listOfContractDetailFixAdapter = new ListOfContractDetailFixAdapter(listPrePaid, this::onPackagePrepaidSelected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Passes the parsed fee as text, so a subFee of "200000" arrives as "200000.0".
        listOfContractDetailFixAdapter.setFeeOneMonth(String.valueOf(format));
        // Reuses the stored prepaid time only if the activity's pack name matches
        // itemChoosePackage's name. If either is null the stored time is still applied, and a
        // mismatch clears the preselection.
        if (((ChoosePackageDetailActivity)requireActivity()).getPrepaidTime() != null) {
            if (((ChoosePackageDetailActivity)requireActivity()).getPackName()!= null && itemChoosePackage !=null && !((ChoosePackageDetailActivity)requireActivity()).getPackName().equals(itemChoosePackage.getName())){
                listOfContractDetailFixAdapter.setprepaidTime("");

            }else listOfContractDetailFixAdapter.setprepaidTime(((ChoosePackageDetailActivity)requireActivity()).getPrepaidTime());
            prepaid_time = ((ChoosePackageDetailActivity)requireActivity()).getPrepaidTime();
        }
        listOfContractDetailFixAdapter.updateData(listPrePaid);
        rcvPrepaymentPlan.setLayoutManager(layoutManager);
        rcvPrepaymentPlan.setAdapter(listOfContractDetailFixAdapter);


    }

    /**
     * Chooses the flow from the "key_screen" extra. Its value "key_screen" selects the
     * service-package detail request with four ids from the intent; anything else requests the
     * standard package detail in "vi". The register button stays disabled until a callback
     * arrives.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        String key_screen = getActivity().getIntent().getStringExtra("key_screen");
        if (key_screen != null && key_screen.equals("key_screen")) {
            area_code = getActivity().getIntent().getStringExtra("area_code");
            resultType = getActivity().getIntent().getStringExtra("result_type");
            package_code = getActivity().getIntent().getStringExtra("package_code");
            telecom_service_id = getActivity().getIntent().getStringExtra("telecom_service_id");
            // The request is skipped while mPresenter is null, leaving the screen empty with the
            // button disabled.
            if (mPresenter != null) {
                mPresenter.getDetailServicePackage(area_code, resultType, package_code, telecom_service_id);
            }
            tileUuDiem.setVisibility(View.GONE);
            tileDoiTuong.setVisibility(View.GONE);
            tvUuDai.setVisibility(View.GONE);
            txtNoidung.setVisibility(View.VISIBLE);
            tileUuDai.setVisibility(View.GONE);
        } else {
            txtNoidung.setVisibility(View.GONE);
            if (mPresenter != null) {
                mPresenter.getChoosePackageDetail("vi");
            }
        }
        btRegister.setStaus(false);
        ivBack.setOnClickListener(this::onBackClick);
        btRegister.setOnClickListener(this::onRegisterClick);
        // These extras are read after the request is issued. They feed getPackage's name
        // comparison and the data sent on register.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            typeServiceRegister = intent.getStringExtra("TYPE_REGISTER");
            itemChoosePackage = (ItemChoosePackage) intent.getSerializableExtra("ITEM_PACKAGE_INTERNEET_TV");
            currentItemTab = intent.getIntExtra("tab_index", 0);
            fromScreen = intent.getStringExtra("from_screen");
            packageName = intent.getStringExtra("PACKAGE_NAME");
        }
    }


    /**
     * Row callback for the service-package list. It passes the position to the adapter, keeps the
     * row's month as the prepaid choice, then redraws every row so the selection state refreshes.
     */
    void onDetailPrepaidSelected(int position, MVCDTModel prePaid) {
        listOfPaymentOptionsForChangingPackagesAdapter.getSelected(position);
        // Xử lý sự kiện khi checkbox được chọn tại vị trí position
        prepaid_time = prePaid.getMonth(); // Tháng đăng ký được chọn
        listOfPaymentOptionsForChangingPackagesAdapter.notifyDataSetChanged();

    }

    /**
     * Row callback for the standard list, the same pattern as above. Choosing the default row sets
     * prepaid_time to "".
     */
    void onPackagePrepaidSelected(int position, ItemChoosePackageDetail.PrePaid prePaid) {
        listOfContractDetailFixAdapter.getSelected(position);
        // Xử lý sự kiện khi checkbox được chọn tại vị trí position
        prepaid_time = prePaid.getPrepaidTime();
        listOfContractDetailFixAdapter.notifyDataSetChanged();

    }


    void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Sends a click-tracking event first; any exception is only printed, so registration proceeds
     * even if tracking fails.
     */
    void onRegisterClick(View view) {
        // Gửi tracking click đăng kí gói cước
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "CHI_TIET_GOI_CUOC";
            trackingData.objectType = "CHI_TIET_GOI_CUOC";
            EventData eventData = new EventData();
            eventData.eventCommand = ("DANG_KY");
            trackingData.eventData = (eventData);
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // From the shop entry point, a new InternetTVActivityNew is opened with the package, tab
        // and prepaid choice. Otherwise the same data is returned to the calling activity with
        // RESULT_OK. Either way this screen finishes.
        if (fromScreen != null && fromScreen.equals("from_shop")) {
            Intent intent = new Intent(getActivity(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "TYPE_NEW");
            intent.putExtra("tab_index", currentItemTab);
            intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
            intent.putExtra("PREPAID_TIME", prepaid_time);
            intent.putExtra("PACKAGE_NAME", packageName);

            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
            intent.putExtra("PREPAID_TIME", prepaid_time);
            intent.putExtra("PACKAGE_NAME", packageName);


            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

}
