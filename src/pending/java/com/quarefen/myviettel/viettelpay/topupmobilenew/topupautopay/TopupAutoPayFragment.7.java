package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.CircleRippleImageView;
import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.IntroAutoPayDialog;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen for setting up automatic top-up payments. Every click listener registered in
 * bindViewsByRBKPlugin forwards to this fragment's onClick(View), so click handling for all those
 * views sits in one method that tells them apart by view.
 */
public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter>
        implements TopupAutoPayContract.View, View.OnClickListener {

    CircleRippleImageView btn_intro_service;

    CircleRippleImageView btn_intro_renew_data_package;

    RecyclerView rcv_list_services;

    RadioGroup rg_type_find_contract;

    RadioButton rb_phone;

    RadioButton rb_account;

    RadioButton rb_cccd;

    View view_choose_type_input;

    View view_choose_payment_period;

    AppCompatTextView tv_upload_file_phone;

    LinearLayout l_file;

    AppCompatTextView tv_file_name;

    View l_choose_account;

    AppCompatTextView tv_view_tutorial;

    InvoiceRequestView invoiceRequestView;

    CircleRippleImageView rb_in_discount_day;

    CircleRippleImageView rb_in_fixed_day;

    CircleRippleImageView rb_when_value_less_max;

    LinearLayout ll_in_discount_day;

    LinearLayout ll_choose_in_discount_day;

    LinearLayout ll_choose_in_fixed_day;

    LinearLayout ll_choose_when_value_less_max;

    LinearLayout ll_in_fixed_day;

    LinearLayout ll_when_value_less_max;

    AppCompatImageView ic_choose_discount_number;

    AppCompatImageView ic_choose_discount_money;

    AppCompatImageView ic_choose_fixed_day_date;

    AppCompatImageView ic_choose_fixed_day_money;

    AppCompatImageView ic_choose_value_less_max_money;

    TextView tv_discount_number;

    TextView tv_discount_money;

    TextView tv_fixed_day_date;

    TextView tv_fixed_day_money;

    TextView tv_when_value_less_max_money;

    RelativeLayout view_find_contract;

    TextInputCustom edt_search_payment_input;

    RecyclerView rv_contract;

    View view_notice_not_found;

    View viewHistory;

    View ll_history_payment;

    View ll_history_prepay;

    View ll_recent_transactions;

    TextView tv_notice_not_found;

    LinearLayout ll_discount_number;

    LinearLayout ll_discount_money;

    LinearLayout ll_fix_day_date;

    LinearLayout ll_fix_day_money;

    LinearLayout ll_vale_less_max_money;

    ViewPager vp_pay_method;

    LinearLayout indicator;

    TextView tvDieuKhoan;

    ImageView img_banner_ads;

    RecyclerView rcv_register_auto_pay;

    TextView tv_not_contract;

    UIButtonCustom btn_add_auto_pay;

    RelativeLayout suggestContactView;

    RecyclerView suggestContactRecycleView;

    NestedScrollView layout_scroll;

    View ctrDiscountFirstPayment;

    TextView tvDescriptionFirstPayment;

    TextView tvTitleFirstPayment;

    View ll_see_all_payment_method;

    LinearLayout view_choose_data_package;

    RecyclerView rcv_list_data_package;

    TextView tv_no_data_package;

    TextView tv_label_data_package;

    LinearLayout ll_container_data_package;

    CheckBox check_box_choose_all;

    LinearLayout btn_expand_data_package;

    TextView tv_expand_data_package;

    TextView lable_input_phone;

    AppCompatImageView iv_expand_data_package;

    /**
     * Stays null until assigned elsewhere in the class; nothing in this file fills it.
     */
    private List<ContactSync2> listAllContract;
    private UserModel user;
    /**
     * Starts as an empty list rather than null, so code can read its size or iterate it before any
     * price data arrives.
     */
    private List<PincodePriceResult.ValuePincodePrice> mListPricePinCode = new ArrayList<>();
    private String numberAutopayPrepaid;
    /**
     * Defaults to 0 until a real minimum is assigned, so any check against it passes every
     * non-negative amount until then.
     */
    private int minAmountAutopay = 0;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The base class binds its own views first. The lookups below assume the same root view
        // and do not depend on anything the base class binds.
        super.bindViewsByRBKPlugin(view);
        btn_intro_service = (CircleRippleImageView) view.findViewById(R.id.btn_intro_service);
        btn_intro_renew_data_package = (CircleRippleImageView) view.findViewById(R.id.btn_intro_renew_data_package);
        rcv_list_services = (RecyclerView) view.findViewById(R.id.rcv_list_services);
        rg_type_find_contract = (RadioGroup) view.findViewById(R.id.rg_type_find_contract);
        rb_phone = (RadioButton) view.findViewById(R.id.rb_phone);
        rb_account = (RadioButton) view.findViewById(R.id.rb_account);
        rb_cccd = (RadioButton) view.findViewById(R.id.rb_cccd);
        view_choose_type_input = view.findViewById(R.id.view_choose_type_input);
        view_choose_payment_period = view.findViewById(R.id.view_choose_payment_period);
        // This id comes from com.sellania.vietteldiscovery.R, not this package's R. The inflated
        // layout must still contain it, because tv_upload_file_phone gets a listener below with no
        // null check. The other com.sellania.vietteldiscovery ids follow the same rule.
        tv_upload_file_phone = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_upload_file_phone);
        l_file = (LinearLayout) view.findViewById(R.id.l_file);
        tv_file_name = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_file_name);
        l_choose_account = view.findViewById(R.id.l_choose_account);
        tv_view_tutorial = (AppCompatTextView) view.findViewById(R.id.tv_view_tutorial);
        // The field name differs from its layout id (invoice_request_view). Renaming either side
        // means updating this lookup.
        invoiceRequestView = (InvoiceRequestView) view.findViewById(R.id.invoice_request_view);
        rb_in_discount_day = (CircleRippleImageView) view.findViewById(R.id.rb_in_discount_day);
        rb_in_fixed_day = (CircleRippleImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.rb_in_fixed_day);
        rb_when_value_less_max = (CircleRippleImageView) view.findViewById(R.id.rb_when_value_less_max);
        ll_in_discount_day = (LinearLayout) view.findViewById(R.id.ll_in_discount_day);
        ll_choose_in_discount_day = (LinearLayout) view.findViewById(R.id.ll_choose_in_discount_day);
        ll_choose_in_fixed_day = (LinearLayout) view.findViewById(R.id.ll_choose_in_fixed_day);
        ll_choose_when_value_less_max = (LinearLayout) view.findViewById(R.id.ll_choose_when_value_less_max);
        ll_in_fixed_day = (LinearLayout) view.findViewById(R.id.ll_in_fixed_day);
        ll_when_value_less_max = (LinearLayout) view.findViewById(R.id.ll_when_value_less_max);
        ic_choose_discount_number = (AppCompatImageView) view.findViewById(R.id.ic_choose_discount_number);
        ic_choose_discount_money = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_discount_money);
        ic_choose_fixed_day_date = (AppCompatImageView) view.findViewById(R.id.ic_choose_fixed_day_date);
        ic_choose_fixed_day_money = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money);
        ic_choose_value_less_max_money = (AppCompatImageView) view.findViewById(R.id.ic_choose_value_less_max_money);
        tv_discount_number = (TextView) view.findViewById(R.id.tv_discount_number);
        tv_discount_money = (TextView) view.findViewById(R.id.tv_discount_money);
        tv_fixed_day_date = (TextView) view.findViewById(R.id.tv_fixed_day_date);
        tv_fixed_day_money = (TextView) view.findViewById(R.id.tv_fixed_day_money);
        tv_when_value_less_max_money = (TextView) view.findViewById(R.id.tv_when_value_less_max_money);
        view_find_contract = (RelativeLayout) view.findViewById(R.id.view_find_contract);
        // The field name and the id differ here: edt_search_payment_input is bound to
        // R.id.edt_phone_number. A search by name will not find one from the other.
        edt_search_payment_input = (TextInputCustom) view.findViewById(R.id.edt_phone_number);
        // The field name and the id differ here: rv_contract is bound to R.id.rcv_list_contract.
        rv_contract = (RecyclerView) view.findViewById(R.id.rcv_list_contract);
        view_notice_not_found = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_notice_not_found);
        // viewHistory is only bound here and gets no listener. Clicks inside it are handled by the
        // ll_history_* and ll_recent_transactions views.
        viewHistory = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_history);
        ll_history_payment = view.findViewById(R.id.ll_history_payment);
        ll_history_prepay = view.findViewById(R.id.ll_history_prepay);
        ll_recent_transactions = view.findViewById(R.id.ll_recent_transaction);
        tv_notice_not_found = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_notice_not_found);
        ll_discount_number = (LinearLayout) view.findViewById(R.id.ll_discount_number);
        ll_discount_money = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_discount_money);
        ll_fix_day_date = (LinearLayout) view.findViewById(R.id.ll_fix_day_date);
        ll_fix_day_money = (LinearLayout) view.findViewById(R.id.ll_fix_day_money);
        ll_vale_less_max_money = (LinearLayout) view.findViewById(R.id.ll_vale_less_max_money);
        vp_pay_method = (ViewPager) view.findViewById(R.id.vp_pay_method);
        indicator = (LinearLayout) view.findViewById(R.id.indicator);
        tvDieuKhoan = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_dieukhoan);
        img_banner_ads = (ImageView) view.findViewById(R.id.img_banner_ads);
        rcv_register_auto_pay = (RecyclerView) view.findViewById(R.id.rcv_register_auto_pay);
        tv_not_contract = (TextView) view.findViewById(R.id.tv_not_contract);
        btn_add_auto_pay = (UIButtonCustom) view.findViewById(R.id.btn_add_auto_pay);
        suggestContactView = (RelativeLayout) view.findViewById(R.id.rl_suggest_contact);
        suggestContactRecycleView = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rv_suggest_contact);
        layout_scroll = (NestedScrollView) view.findViewById(com.sellania.vietteldiscovery.R.id.layout_scroll);
        ctrDiscountFirstPayment = view.findViewById(R.id.ctr_discount_first_payment);
        tvDescriptionFirstPayment = (TextView) view.findViewById(R.id.tv_description_first_payment);
        tvTitleFirstPayment = (TextView) view.findViewById(R.id.tv_title_first_payment);
        ll_see_all_payment_method = view.findViewById(R.id.ll_see_all_payment_method);
        view_choose_data_package = (LinearLayout) view.findViewById(R.id.view_choose_data_package);
        rcv_list_data_package = (RecyclerView) view.findViewById(R.id.rcv_list_data_package);
        tv_no_data_package = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_no_data_package);
        tv_label_data_package = (TextView) view.findViewById(R.id.tv_label_data_package);
        ll_container_data_package = (LinearLayout) view.findViewById(R.id.ll_container_data_package);
        check_box_choose_all = (CheckBox) view.findViewById(R.id.check_box_choose_all);
        btn_expand_data_package = (LinearLayout) view.findViewById(R.id.btn_expand_data_package);
        tv_expand_data_package = (TextView) view.findViewById(R.id.tv_expanded);
        lable_input_phone = (TextView) view.findViewById(R.id.lable_input_phone);
        iv_expand_data_package = (AppCompatImageView) view.findViewById(R.id.ic_expanded);

        // Each anonymous listener only passes the clicked view on to this fragment's onClick.
        // Adding a clickable view takes both a listener here and a branch in onClick for its id.
        btn_intro_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        btn_intro_renew_data_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_history_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_history_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_history_prepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_recent_transactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        btn_add_auto_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        img_banner_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        tv_upload_file_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        l_choose_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        tv_view_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        // This view is looked up inline and not kept in a field. Its id must exist in the layout,
        // or this call fails before the later listeners are set.
        view.findViewById(R.id.img_info_payment_period).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_discount_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_discount_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_fixed_day_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_fixed_day_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ic_choose_value_less_max_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_discount_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_discount_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_fix_day_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_fix_day_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_vale_less_max_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_choose_in_discount_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_choose_in_fixed_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_choose_when_value_less_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        // This is the same inline lookup as above, but with an id from
        // com.sellania.vietteldiscovery.R. The layout must contain it for binding to finish.
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_info_discount_first_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        ll_see_all_payment_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        // The three rb_* views are CircleRippleImageView, not RadioButton, and they are not in
        // rg_type_find_contract. Nothing here makes them mutually exclusive; any single-choice
        // behaviour has to come from onClick.
        rb_in_discount_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        rb_in_fixed_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });

        rb_when_value_less_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupAutoPayFragment.this.onClick(view);
            }
        });
    }

    /**
     * Fetches banner content and shows it in an IntroAutoPayDialog. The token is read fresh
     * through UserModel.loadData(getContext()) instead of the user field, so this method does not
     * depend on user having been set.
     */
    private void viewRechargeCycleAutopyPeriodic() {
        String token = UserModel.loadData(getContext()).getToken();
        // The progress dialog is shown before the request. Both onViettelSuccess and
        // onViettelFailure dismiss it first, so it is closed on every outcome, including the early
        // return.
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getBannerAds(token, ngun.fwxn(4971))
                .enqueue(new ViettelCallback<AdsBanner>() {
                    @Override
                    public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                        DialogUtils.dismissProgressDialog();
                        // An empty body or any non-zero error code ends the flow silently. The
                        // spinner is already gone and no dialog or message is shown.
                        if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                            return;
                        }

                        AdsBanner ads = response.body();
                        // getDimension returns pixels as a float, and the cast drops the fraction:
                        // 157.5f becomes 157. This value is passed to the dialog along with
                        // Gravity.TOP.
                        int dis60 = (int) getResources().getDimension(R.dimen._60sdp);
                        // The dialog is shown through getChildFragmentManager(), so it belongs to
                        // this fragment rather than the activity. The tag is what the fragment
                        // manager uses to look it up.
                        IntroAutoPayDialog.getInstance(ngun.fwxn(1721),
                                ads, Gravity.TOP, dis60, true).show(getChildFragmentManager(), ngun.fwxn(1722));
                    }

                    @Override
                    public void onViettelFailure(Call<AdsBanner> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Shows the tutorial for registering auto-pay for many accounts via file upload. Unlike the
     * method above, it reads the token from the user field, so user must be assigned before this
     * runs.
     */
    private void viewTutorialRegisterAutopayManyAccount() {
        // As above, the progress dialog is dismissed in both callbacks, so it closes whether the
        // request succeeds, fails or returns an error code.
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getTutorialAutopayUploadFile(user.getToken(), ngun.fwxn(4972))
                .enqueue(new ViettelCallback<AdsBanner>() {
                    @Override
                    public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                        DialogUtils.dismissProgressDialog();
                        // A missing body or a non-zero error code means no tutorial dialog. The
                        // user sees the spinner close and nothing else.
                        if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                            return;
                        }

                        // This uses the same dialog factory, gravity and offset rule as the
                        // recharge-cycle banner, but with a literal title and tag instead of
                        // values from ngun.fwxn.
                        IntroAutoPayDialog.getInstance("H\u01b0\u1edbng d\u1eabn t\u1ea3i danh s\u00e1ch", response.body(),
                                Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true)
                                .show(getChildFragmentManager(), "IntroAutoPayDialog");
                    }

                    @Override
                    public void onViettelFailure(Call<AdsBanner> call) {
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Called from the presenter side when loading the ads banner does not succeed.
     */
    @Override
    public void checkShowAdsFail(String ads) {
        // ads must be non-null, because equals is called on it directly. The banner is hidden only
        // when ads matches this one value; any other value leaves img_banner_ads as it was.
        if (ads.equals(ngun.fwxn(4973))) {
            // GONE also removes the banner's space from the layout, so the content below moves up.
            // INVISIBLE would keep the gap.
            img_banner_ads.setVisibility(View.GONE);
        }
    }

}
