/*
 * Shows a postpaid contract's charges for a chosen billing month and links out to the payment,
 * bill search, account info and charge history screens. onCreate binds the views, loads the stored
 * user token and calls initData, whose setupBillingInfo fills a six-entry month spinner. Selecting
 * a month stores it in timeTraCuocTraSau and starts two Retrofit requests. getListService fills
 * the contract totals and splits subscriptions into mobile and other lists.
 * getDebitPaymentContract shows the total fee and passes its services to getDetailDebitPayV2,
 * which joins their subIds and decides whether the TV-service row is shown; subIds and the
 * selected period are then reused by the click that opens the ViewDetailTVService dialog.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.fragment.ViewDetailTVService;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccountV2Activity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.listeners.OnRegisterServiceListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.TimeTraCuocTraSau;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.MobileFeeDetailAdapter;
import com.sellania.myviettelV2.adapter.SubscriptionFeeDetailsAdapter;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.NFragmentPagerAccountDemoV3;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.DebitPaymentResult;
import com.sellania.myviettelV2.model.DetailDebitContractResult;
import com.sellania.myviettelV2.model.DetailDebitPaymentResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click handling is split in two: onClick serves the views registered with this in initData, and
 * onClicked serves the views given anonymous listeners in bindViewsByRBKPlugin. Both rely on
 * mActivity, which onCreate sets before any listener can fire.
 */
public class NDetailAccountActivityAddTraCuoc extends NBaseActivity implements View.OnClickListener, OnRegisterServiceListener {

    View btnBack;
    ImageView img_mobile_fee_detail;
    RecyclerView rcy_mobile_fee_detail;
    LinearLayout lnl_mobile;
    LinearLayout ll_child_mobile_fee_detail;
    RelativeLayout rl_mobile_fee_detail;
    /**
     * Tracks whether the mobile fee list is expanded. showMobileFeeDetail updates it, and a click
     * on rl_mobile_fee_detail flips it.
     */
    private boolean isShowMobileFeeDetail = false;

    TextView tvName;
    TextView tvPhone;
    SwipeRefreshLayout swRefresh;
    UITextViewTextCustomNew sum_charge;
    TextView tv_phone_co_dinh;
    LinearLayout llCoDinh;
    UIButtonCustom btnThanhToan;
    Spinner spMonth;
    /**
     * getMonthString relies on this pattern producing a month part and a year part joined by a
     * separator, in that order.
     */
    SimpleDateFormat mDateFormatter = new SimpleDateFormat(decoder.decode(9368));
    /**
     * Starts at 1 and is changed only through setCurrentPosition.
     */
    int currentPosition = 1;
    private UserModel mToken;
    private List<String> listMonth = new ArrayList<>();
    private NFragmentPagerAccountDemoV3 nFragmentPagerAccountDemo;
    /**
     * Holds the subscription ids of the last debit-payment response, joined with a separator. Both
     * the detail request and the TV-service dialog arguments read it, so it must be rebuilt for
     * each selected month.
     */
    private String subIds = "";
    /**
     * Stays at -1 until the spinner reports a selection, so no dropdown row is highlighted before
     * then.
     */
    int selectedItem = -1;
    /**
     * Kept in the same order as listMonth: spinner position i maps to listTime.get(i), which the
     * selection listener uses to pick the billing period.
     */
    ArrayList<TimeTraCuocTraSau> listTime = new ArrayList<>();
    /**
     * Wires the spinner so that each selection reloads both the contract breakdown and the payment
     * total for that period. Android delivers onItemSelected for the initial selection once the
     * spinner is laid out, so this listener also triggers the first load.
     */
    private void actionSelectMonthSpinner(ArrayList<TimeTraCuocTraSau> data) {
        // Shifts the dropdown 120 pixels down from the spinner's anchor.
        spMonth.setDropDownVerticalOffset(120);
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recorded so the adapter's getDropDownView can tint this row the next time the
                // dropdown opens.
                selectedItem = position;
                // The field must be set before the requests start, because getDetailDebitPayV2 and
                // the TV-service dialog read the field, not the argument.
                timeTraCuocTraSau = data.get(position);
                getListService(data.get(position));
                getDebitPaymentContract(data.get(position));
                // The selection callback can pass a null view, so the background is only set when
                // a view exists.
                if(view != null){
                    view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.color_EEEEEE));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Asks for the contract's debit payment for a period built as month, separator, year. A
     * successful body triggers the sub-id detail request, and the total fee is written to
     * sum_charge.
     */
    private void getDebitPaymentContract(final TimeTraCuocTraSau timeTraCuocTraSau) {
        Call<DebitPaymentResult> call = Utils.getViettelAPI().getDebitPaymentContract(mToken.getToken(), String.valueOf(timeTraCuocTraSau.getMonth()) + decoder.decode(9369) + String.valueOf(timeTraCuocTraSau.getYear()));
        call.enqueue(new ViettelCallback<DebitPaymentResult>(getApplicationContext()) {
            @Override
            public void onViettelSuccess(Call<DebitPaymentResult> call, Response<DebitPaymentResult> response) {
                // The follow-up request runs only when both the body and its data are present;
                // otherwise subIds keeps its previous value.
                if (response.body() != null) {
                    if(response.body().getData() !=null){
                        getDetailDebitPayV2(response.body().getData().getLstServices());
                    }
                }
                // Any exception while reading the total, such as a null body or null data, falls
                // back to the "--đ" placeholder instead of crashing.
                try {
                    sum_charge.setText(NumberUtils.formatViettel(response.body().getData().getTotalFee()) + "đ");
                }catch (Exception e){
                    sum_charge.setText("--đ");
                }

            }

            @Override
            public void onViettelFailure(Call<DebitPaymentResult> call) {
                // The placeholder is also shown when the call fails, so a stale total from an
                // earlier month does not stay on screen.
                sum_charge.setText("--đ");
            }
        });

    }
    /**
     * The period the user last selected. It stays null until the first spinner selection, so code
     * that reads it must run after that.
     */
    TimeTraCuocTraSau timeTraCuocTraSau;
    /**
     * Joins every service's subIds with a separator that goes between items, never after the last.
     * For three services with ids a, b, c the result is a, sep, b, sep, c. It then asks for the
     * detailed payment list for those ids and the selected period.
     */
    private void getDetailDebitPayV2(List<DebitPaymentResult.DebitPaymentModel.LstService> lstServices) {
        int size = 0;
        if(lstServices!=null){
            size = lstServices.size();
        }
        // Cleared first so ids from a previously selected month do not pile up. A null or empty
        // list leaves it empty.
        subIds = "";
        if(size != 0){
            for(int i =0; i<size;i++){
                if(i == size -1){
                    subIds= subIds.concat(lstServices.get(i).getSubIds());
                }else {
                    subIds = subIds.concat(lstServices.get(i).getSubIds()+decoder.decode(9370));
                }
            }
        }
        // The period comes from the timeTraCuocTraSau field, not from the caller, and the request
        // also sends the stored phone number.
        final Call<DetailDebitPaymentResult> call = Utils.getViettelAPI().getDetailDebitPaymentV2(mToken.getToken(), timeTraCuocTraSau.getMonth()+decoder.decode(9371)+timeTraCuocTraSau.getYear(), subIds, mToken.getPhoneNumber());
        call.enqueue(new Callback<DetailDebitPaymentResult>() {
            @Override
            public void onResponse(Call<DetailDebitPaymentResult> call, Response<DetailDebitPaymentResult> response) {
                if(response.body() != null){
                    int errorCode = response.body().getErrorCode();
                    // The TV-service row is shown only when errorCode is 0 and the payment list is
                    // non-empty, and hidden when errorCode is 0 and the list is empty. Any other
                    // outcome leaves its visibility as it was.
                    if(errorCode == 0){
                        if(response.body().getPaymentModel().size() >0){
                            ll_detail_tv_service.setVisibility(View.VISIBLE);
                        }else {
                            ll_detail_tv_service.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailDebitPaymentResult> call, Throwable t) {

            }
        });
    }
    List<DetailDebitContractResult.DebitByContractModel.SubInfo> listServiceMobile = new ArrayList<>();

    /**
     * Requests the contract's debit breakdown using a prefix followed by the month-separator-year
     * date. It fills the totals from the first contract entry and divides the subscriber entries
     * into mobile (telecom service id 1) and all others.
     */
    private void getListService(final TimeTraCuocTraSau timeTraCuocTraSau) {
        String date = String.valueOf(timeTraCuocTraSau.getMonth()) + decoder.decode(9372) + String.valueOf(timeTraCuocTraSau.getYear());
        String period = decoder.decode(9373);
        final String param = period.concat(date);
        Call<DetailDebitContractResult> call = Utils.getViettelAPI().getDebitByContract(mToken.getToken(), mToken.getContractId(), param);
        call.enqueue(new ViettelCallback<DetailDebitContractResult>(getApplicationContext()) {
            @Override
            public void onViettelSuccess(Call<DetailDebitContractResult> call, Response<DetailDebitContractResult> response) {
                ArrayList<DetailDebitContractResult.DebitByContractModel.SubInfo> listSubscription = new ArrayList<>();
                DetailDebitContractResult detailDebitContractResult = response.body();
                // response.body() is used without a null check here, so this branch assumes the
                // callback only reaches success with a body.
                if (detailDebitContractResult.getErrorCode() == 0) {
                    if (detailDebitContractResult.getDebitByCOntractModel().getLstContractInfo() != null
                            && !detailDebitContractResult.getDebitByCOntractModel().getLstContractInfo().isEmpty()) {
                        // Only the first contract in the list is displayed; any further entries
                        // are ignored.
                        final DetailDebitContractResult.DebitByContractModel.ContractInfo contractInfo = detailDebitContractResult.getDebitByCOntractModel().getLstContractInfo().get(0);
                        // Show only the part of the contract number before the first "/"
                        int endIndex = contractInfo.getContractNo().indexOf("/");

                        // For a contract number like ABC/123 the label shows ABC; a number with no
                        // slash is shown in full. Both branches add a trailing space.
                        if (endIndex != -1) {
                            String extractedString = contractInfo.getContractNo().substring( 0, endIndex);

                            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tv_contractNo,extractedString," ");
                        } else {
                            tv_contractNo.setText(contractInfo.getContractNo() + " ");

                        }

                        // Each total is formatted and given the "đ" suffix. The "--đ" placeholder
                        // is used when the total's string form is null or empty.
                        tv_totalStaOfCycle.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalStaOfCycle())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalStaOfCycle()) + "đ");
                        tv_totalDebt.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalDebt())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalDebt()) + "đ");
                        tv_totalTotCharge.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalTotCharge())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalTotCharge()) + "đ");
                        tv_totalPayment.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalPayment())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalPayment()) + "đ");
                        tv_totalPrepaidAmount.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalPrepaidAmount())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalPrepaidAmount()) + "đ");
                        tv_totalAdjustment.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalAdjustment())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalAdjustment()) + "đ");
                        tv_totalPromotion.setText(StringUtils.isNullOrEmpty(String.valueOf(contractInfo.getTotalPromotion())) ? "--đ" : NumberUtils.formatViettel(contractInfo.getTotalPromotion()) + "đ");
                    }
                    if (detailDebitContractResult.getDebitByCOntractModel().getLstSubInfo() != null) {
                        // Both lists are rebuilt from scratch so that switching months replaces
                        // the previous rows rather than adding to them.
                        listSubscription = new ArrayList<>();

                        listServiceMobile = new ArrayList<>();
                        List<DetailDebitContractResult.DebitByContractModel.SubInfo> listSub = detailDebitContractResult.getDebitByCOntractModel().getLstSubInfo();
                        // The split runs only if the first element is non-null. Entries with
                        // telecomServiceId 1 go to the mobile list; every other id goes to the
                        // subscription list.
                        if (!listSub.isEmpty() && listSub.get(0) != null) {
                            for (int i = 0; i < listSub.size(); i++) {
                                if (listSub.get(i).getTelecomServiceId() == 1) {
                                    listServiceMobile.add(listSub.get(i));
                                } else {
                                    listSubscription.add(listSub.get(i));
                                }
                            }

                        }
                        // With no mobile entries the whole mobile block is hidden. Otherwise it is
                        // shown already expanded, which also binds the new list to its
                        // RecyclerView.
                        if (listServiceMobile.size() == 0) {
                            lnl_mobile.setVisibility(View.GONE);

                        } else {
                            lnl_mobile.setVisibility(View.VISIBLE);
                            showMobileFeeDetail(true);

                        }
                        // The subscription RecyclerView gets a fresh layout manager and adapter
                        // only when there is at least one non-mobile entry.
                        if (listSubscription.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            listSubscriptionFee.setLayoutManager(layoutManager);
                            final SubscriptionFeeDetailsAdapter adapter = new SubscriptionFeeDetailsAdapter(getApplicationContext(),listSubscription);
                            listSubscriptionFee.setAdapter(adapter);



                        }
                    } else {
                        // A response with no subscriber list hides the mobile section.
                        lnl_mobile.setVisibility(View.GONE);

                    }

                    // The progress bar is hidden here only on the errorCode 0 path.
                    progressBar.setVisibility(View.GONE);

                }
            }

            @Override
            public void onViettelFailure(Call<DetailDebitContractResult> call) {
                // Hides the progress bar when the Viettel call fails, so the spinner does not keep
                // showing.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<DetailDebitContractResult> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }
    /**
     * Returns the month before the formatted date. The formatted text is split once on the
     * separator, the first part is parsed as the month and reduced by one, and the second part is
     * parsed as the year. For example, month 5 of year Y becomes month 4 of Y. If the separator is
     * absent, both parts stay null and Integer.parseInt throws.
     */
    private TimeTraCuocTraSau getMonthString(Date date) {
        TimeTraCuocTraSau timeTraCuocTraSau;
        String period = mDateFormatter.format(date);
        String[] periodArround = new String[2];
        if (period.contains(decoder.decode(9374))) {
            periodArround = period.split(decoder.decode(9374), 2);
        }
        String month = periodArround[0];
        String year = periodArround[1];

        int intMonth = Integer.parseInt(month) - 1;
        int intYear = Integer.parseInt(year);
        // Month 1 minus one gives 0, so it wraps to month 12 of year Y-1.
        if (intMonth == 0) {
            /**
             * Lấy từ tháng 1 thì sẽ lấy từ năm trước và tháng của tháng trước là tháng 12
             */
            intMonth = 12;
            intYear = intYear - 1;
        }
        timeTraCuocTraSau = new TimeTraCuocTraSau(intMonth, intYear);
        return timeTraCuocTraSau;
    }

    /**
     * Must run after the views are bound and mToken is loaded, because it reads the user's full
     * name and attaches listeners to bound views. It ends by building the month spinner.
     */
    private void initData() {
        this.tvName.setText(this.mToken.getFullName());
        this.tv_phone_co_dinh.setVisibility(View.GONE);
        // These four views are handled by onClick, not onClicked.
        this.btnBack.setOnClickListener(this);
        this.btnElectronicBillCoDinh.setOnClickListener(this);
        this.detail_charge.setOnClickListener(this);

        this.btnThanhToan.setOnClickListener(this);
        setupBillingInfo();
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {
    }

    RecyclerView listSubscriptionFee;
    NCustomProgressBar progressBar;


    /**
     * Passed as a method reference to FeatureUpdateNavigationInterceptor in onCreate so that it
     * can close this screen.
     */
    private void finishActivity() {
        finish();
    }

    UIButtonCustom btnElectronicBillCoDinh,detail_charge;
    /**
     * Sets the expanded state, swaps the arrow icon and shows or hides the child list. When
     * expanding, it binds listServiceMobile to a new MobileFeeDetailAdapter. The progress bar is
     * hidden at the end.
     */
    private void showMobileFeeDetail(boolean isShowMobileFeeDetail) {
        this.isShowMobileFeeDetail = isShowMobileFeeDetail;
        if (isShowMobileFeeDetail) {
            img_mobile_fee_detail.setImageResource(R.drawable.ic_up_check_fee);
            ll_child_mobile_fee_detail.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Without a network connection it shows a toast and returns early, skipping the list
            // binding and the final progress-bar hide.
            if (!NetworkUtils.isConnect(this)) {
                Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();

                return;
            }
            // Binds only when getListService has already filled listServiceMobile; an empty list
            // leaves the RecyclerView unchanged.
            if (listServiceMobile.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                rcy_mobile_fee_detail.setLayoutManager(layoutManager);
                final MobileFeeDetailAdapter adapter = new MobileFeeDetailAdapter(this, listServiceMobile);
                rcy_mobile_fee_detail.setAdapter(adapter);
            }

        } else {
            img_mobile_fee_detail.setImageResource(R.drawable.ic_down_check_fee);
            ll_child_mobile_fee_detail.setVisibility(View.GONE);


        }
        progressBar.setVisibility(View.GONE);
    }
    /**
     * Sends two Firebase events through mActivity: one named after the screen, and one named after
     * the event whose bundle maps the event string to itself.
     */
    private void trackingFireBase(String event){
        String namescreen = decoder.decode(9375);
        BaseActivity _activity = mActivity;
        Bundle f = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(namescreen,namescreen);
        _activity.trackingFirebase(namescreen, f );

        Bundle _bundle = new Bundle();
        _bundle.putString(event, event);
        _activity.trackingFirebase(event, _bundle );
    }

    /**
     * Resolves every view by id from the given root and attaches the onClicked listeners. It must
     * run after setContentView, because all later code assumes these fields are non-null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvName = (TextView)view.findViewById(R.id.tv_name);
        tvPhone = (TextView)view.findViewById(R.id.tv_phone);
        swRefresh = (SwipeRefreshLayout)view.findViewById(com.sellania.vietteldiscovery.R.id.swRefresh);
        sum_charge = (UITextViewTextCustomNew)view.findViewById(R.id.sum_charge);
        tv_phone_co_dinh = (TextView)view.findViewById(R.id.tv_phone_co_dinh);
        llCoDinh = (LinearLayout)view.findViewById(R.id.llCoDinh);
        spMonth = (Spinner)view.findViewById(com.sellania.vietteldiscovery.R.id.spMonth);
        lnl_mobile = (LinearLayout)view.findViewById(R.id.lnl_mobile);
        ll_child_mobile_fee_detail = (LinearLayout)view.findViewById(R.id.ll_child_mobile_fee_detail);
        img_mobile_fee_detail = (ImageView)view.findViewById(R.id.img_mobile_fee_detail);
        ll_detail_tv_service = (LinearLayout)view.findViewById(com.sellania.vietteldiscovery.R.id.ll_detail_tv_service);
        rcy_mobile_fee_detail = (RecyclerView)view.findViewById(R.id.rcy_mobile_fee_detail);
        rl_mobile_fee_detail = (RelativeLayout)view.findViewById(com.sellania.vietteldiscovery.R.id.rl_mobile_fee_detail);
        progressBar = (NCustomProgressBar)view.findViewById(R.id.progress_bar);
        listSubscriptionFee = (RecyclerView)view.findViewById(R.id.listSubscriptionFee);
        btnElectronicBillCoDinh = (UIButtonCustom)view.findViewById(R.id.btn_electronic_bill_co_dinh);
        detail_charge = (UIButtonCustom)view.findViewById(R.id.detail_charge);
        btnThanhToan = (UIButtonCustom)view.findViewById(R.id.btnThanhToan);
        btn_history_payment = (UIButtonCustom)view.findViewById(R.id.btn_history_payment);
        tv_totalDebt = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.tv_totalDebt);
        tv_totalStaOfCycle = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.tv_totalStaOfCycle);
        tv_totalTotCharge = (TextView)view.findViewById(R.id.tv_totalTotCharge);
        tv_totalPayment = (TextView)view.findViewById(R.id.tv_totalPayment);
        tv_totalPrepaidAmount = (TextView)view.findViewById(R.id.tv_totalPrepaidAmount);
        tv_totalAdjustment = (TextView)view.findViewById(R.id.tv_totalAdjustment);
        tv_totalPromotion = (TextView)view.findViewById(R.id.tv_totalPromotion);
        tv_contractNo = (TextView)view.findViewById(R.id.tv_contractNo);


        // Each of these listeners forwards to onClicked, which handles the spinner shortcuts, the
        // TV-service dialog, the mobile fee toggle and charge history.
        btn_history_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NDetailAccountActivityAddTraCuoc.this.onClicked(v);
            }
        });
        ll_detail_tv_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NDetailAccountActivityAddTraCuoc.this.onClicked(v);
            }
        });
        rl_mobile_fee_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NDetailAccountActivityAddTraCuoc.this.onClicked(v);
            }
        });
         view.findViewById(R.id.img_calendar_choose_month).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 NDetailAccountActivityAddTraCuoc.this.onClicked(v);
             }
         });

         view.findViewById(R.id.img_date_down).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 NDetailAccountActivityAddTraCuoc.this.onClicked(v);
             }
         });

    }

    @Override
    public void onClick(View v) {
        // Covers only the views registered with this in initData: payment top-up (logged as a
        // tracking event first), back, electronic bill search and the account info screen.
        switch (v.getId()) {
            case R.id.btnThanhToan:
                BaseActivity _activity= mActivity;
                _activity.trackingEvent(decoder.decode(9378),
                        decoder.decode(9376),
                        decoder.decode(9377));
                startActivity(new Intent(mActivity, TopupV3Activity.class));
                break;
            case R.id.btn_back:
                onBackPressed();

                break;
            case R.id.btn_electronic_bill_co_dinh:
                startActivity(new Intent(this, SearchBillActivity.class));
                break;
            case R.id.detail_charge:
                Intent iAccountInf = new Intent(mActivity, SearchInfoAccountV2Activity.class);
                mActivity.startActivity(iAccountInf);
                break;
        }
    }

    LinearLayout ll_detail_tv_service;
    UIButtonCustom btn_history_payment;

    TextView tv_totalDebt;
    TextView tv_totalStaOfCycle;
    TextView tv_totalTotCharge;
    TextView tv_totalPayment;
    TextView tv_totalPrepaidAmount;
    TextView tv_totalAdjustment;
    TextView tv_totalPromotion;
    TextView tv_contractNo;


    /**
     * Handles the views given anonymous listeners in bindViewsByRBKPlugin. Both calendar icons
     * open the month spinner as if it had been tapped.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.img_date_down:
                spMonth.performClick();
                break;

            case R.id.img_calendar_choose_month:
                spMonth.performClick();

                break;
            case com.sellania.vietteldiscovery.R.id.ll_detail_tv_service:
                ViewDetailTVService fragment = new ViewDetailTVService();
                final Bundle bundle = new Bundle();
                // The dialog receives the same month-separator-year period and joined subIds that
                // the detail request used. It relies on a month having been selected, because
                // timeTraCuocTraSau is null before that.
                bundle.putString(decoder.decode(9380), String.valueOf(timeTraCuocTraSau.getMonth()) + decoder.decode(9379) + timeTraCuocTraSau.getYear());

                bundle.putString(decoder.decode(9381), subIds);
                fragment.setArguments(bundle);
                fragment.setStyle(DialogFragment.STYLE_NO_TITLE, com.obritec.sdk.R.style.AppTheme);
                fragment.show(getSupportFragmentManager(), decoder.decode(9382));
                break;
            case com.sellania.vietteldiscovery.R.id.rl_mobile_fee_detail:
                // Toggles the mobile fee list: an expanded list collapses and a collapsed one
                // expands and rebinds.
                showMobileFeeDetail(!isShowMobileFeeDetail);
                break;
            case R.id.btn_history_payment:
                // Logs the event, records the charge history screen view and then opens the charge
                // history activity.
                InsiderUtils.pushEventNoParameter(decoder.decode(9383));
                mActivity.trackingScreen(getString(com.sellania.vietteldiscovery.R.string.charge_history));
                mActivity.startActivity(new Intent(mActivity, RevampChargeHistoryActivity.class));
            default:
                break;

        }

    }

    /**
     * Order matters: the layout is set and the views bound before initData uses them, and mToken
     * is loaded before initData reads the user's name. The spinner built in initData then starts
     * the first data load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_account_detail);
        bindViewsByRBKPlugin(this);
        mActivity = this;
        mToken = UserModel.loadData(this);

        // A failure while sending this tracking event is only printed, so screen setup still
        // continues.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(9384);
            trackingData.objectName = decoder.decode(9385);
            trackingData.objectType = decoder.decode(9386);
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        TrackLogGami.getInstance(mActivity).addTrackData(decoder.decode(9387), 1L);
        initData();
        llCoDinh.setVisibility(View.VISIBLE);
        // Pull-to-refresh is stopped and disabled; data reloads only through month selection.
        swRefresh.setRefreshing(false);
        swRefresh.setEnabled(false);
        AdsManager mAdsInterface = AdsManager.getInstance();
        // The instance returned after attaching the click listener is the one used to load ads,
        // with the user's token and a freshly loaded phone number.
        mAdsInterface = ActivityCallbackHub.attachAdsClickListener(mAdsInterface);
        mAdsInterface.loadAds(new MVShowAdsModel(this, getSupportFragmentManager(),
                mToken.getToken(),
                decoder.decode(9388),
                UserModel.loadData(this).getPhoneNumber()), true);


        // Passes finishActivity so the interceptor can close this screen.
        FeatureUpdateNavigationInterceptor.check(this, decoder.decode(9389), null, null, this::finishActivity);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores a fixed key and value before the framework saves its own state.
        outState.putString(decoder.decode(9390), decoder.decode(9391));
        super.onSaveInstanceState(outState);
    }

    public void setCurrentPosition(int max) {
        currentPosition = max;
    }

    @Override
    public void onRegisterListener(ServiceModel data, boolean isAction) {

    }


    /**
     * Builds six billing periods. getMonthString always steps back one month, so the first entry
     * is the month before the current one and each further entry goes one month earlier. The list
     * is bound to the spinner with labels made of a prefix plus the month number.
     */
    public void setupBillingInfo() {
        //Get current month
        Calendar calendar = Calendar.getInstance();
        TimeTraCuocTraSau timeTraCuocTraSau = getMonthString(calendar.getTime());
        listTime.add(timeTraCuocTraSau);
        listMonth.add(decoder.decode(9392) + String.valueOf(timeTraCuocTraSau.getMonth()));

        //Get previous month
        calendar.add(Calendar.MONTH, -1);
        timeTraCuocTraSau = getMonthString(calendar.getTime());
        listTime.add(timeTraCuocTraSau);
        listMonth.add(decoder.decode(9392) + String.valueOf(timeTraCuocTraSau.getMonth()));

        calendar.add(Calendar.MONTH, -1);
        timeTraCuocTraSau = getMonthString(calendar.getTime());
        listTime.add(timeTraCuocTraSau);
        listMonth.add(decoder.decode(9392) + String.valueOf(timeTraCuocTraSau.getMonth()));

        calendar.add(Calendar.MONTH, -1);
        timeTraCuocTraSau = getMonthString(calendar.getTime());
        listTime.add(timeTraCuocTraSau);
        listMonth.add(decoder.decode(9392) + String.valueOf(timeTraCuocTraSau.getMonth()));

        calendar.add(Calendar.MONTH, -1);
        timeTraCuocTraSau = getMonthString(calendar.getTime());
        listTime.add(timeTraCuocTraSau);
        listMonth.add(decoder.decode(9392) + String.valueOf(timeTraCuocTraSau.getMonth()));

        calendar.add(Calendar.MONTH, -1);
        timeTraCuocTraSau = getMonthString(calendar.getTime());
        listTime.add(timeTraCuocTraSau);
        listMonth.add(decoder.decode(9392) + String.valueOf(timeTraCuocTraSau.getMonth()));
        // A custom adapter that tints the row matching selectedItem and paints every other row
        // white.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_spiner_fee, listMonth){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView inflates every dropdown row fresh. Each row
                // is then given an explicit background in both branches.
                View view = super.getDropDownView(position, null, parent);
                    // Đổi màu nền cho dòng được chọn
                    if (position == selectedItem) {
                        view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.color_FEE5EB));
                    } else {
                        view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),com.melmeno.hybrid.R.color.white));
                    }
                return view;
            }
        };
        spMonth.setAdapter(adapter);
        // The listener is attached after the adapter so that the selection positions line up with
        // listTime.
        actionSelectMonthSpinner(listTime);

    }


    /**
     * Binds from the window's decor view, so every id in the content layout set in onCreate can be
     * found.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
