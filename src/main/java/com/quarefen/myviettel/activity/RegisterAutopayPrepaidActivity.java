/*
 * Lets a user turn on or edit automatic top-up for a prepaid number under up to three schedules:
 * on promotion days, on a fixed day of the month, and a third, amount-only schedule shown as the
 * "value less max" section. onCreate inflates the layout and calls bindViewsByRBKPlugin to find
 * views and wire clicks. It then reads the current schedule from intent extras, and initView
 * pre-checks and fills the matching sections. Every tap goes to onClick, which toggles a section,
 * opens a bottom-sheet picker that writes back into the shared String fields, or submits. On
 * submit, checkPrepaidAutoPay copies the chosen values into dataValid, whose getters feed either
 * the batch-update call or the registration call, depending on whether a batch id was passed in.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.TopupAutoPayContract;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.IntroAutoPayDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDate;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDiscountNumber;
import com.sellania.myviettelV2.dialog.DialogBottomChooseMoney;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterAutopayPrepaidActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate, so a caller can open the screen on an existing schedule.
     * Every extra is read with getStringExtra, so amounts and days must be put as Strings; an
     * extra stored under another type reads as null, and its section starts unchecked.
     */
    public static final String PHONE = "PHONE";
    public static final String PERIODIC_DAY_DAY = "PERIODIC_DAY_DAY";
    public static final String PERIODIC_DAY_AMOUNT = "PERIODIC_DAY_AMOUNT";
    public static final String PERIODIC_PROMOTION_TIMES = "PERIODIC_PROMOTION_TIMES";
    public static final String PERIODIC_PROMOTION_AMOUNT = "PERIODIC_PROMOTION_AMOUNT";
    public static final String PERIODIC_LESS_5K_AMOUNT = "PERIODIC_LESS_5K_AMOUNT";
    /**
     * When the BATCH_ID extra is non-empty, Update goes to the batch-update endpoint instead of
     * registration.
     */
    public static final String BATCH_ID = "BATCH_ID";
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    public static final String CONTACT_NAME = "CONTACT_NAME";

    TextView tvPhone;

    LinearLayout lContactName;

    TextView tvContactName;

    /**
     * Check-circle icons for the three sections; their image is swapped between the checked and
     * unchecked drawables to mirror the isChoose* flags.
     */
    ImageView rbInDiscountDay;

    ImageView rbInFixedDay;

    ImageView rbWhenValueLessMax;

    /**
     * Detail areas, one per section; each is VISIBLE only while its section flag is true.
     */
    LinearLayout llInDiscountDay;

    /**
     * The three ll_choose_* rows are the section toggles. They are found and wired only in
     * bindViewsByRBKPlugin; initView does not touch them.
     */
    LinearLayout ll_choose_in_discount_day;

    LinearLayout ll_choose_in_fixed_day;

    LinearLayout ll_choose_when_value_less_max;

    LinearLayout llInFixedDay;
    LinearLayout llWhenValueLessMax;
    /**
     * Icon buttons beside each picker row. The icon and its row share one case in onClick, so both
     * open the same picker.
     */
    AppCompatImageView icChooseDiscountNumber;
    AppCompatImageView icChooseDiscountMoney;
    AppCompatImageView icChooseFixedDayDate;
    AppCompatImageView icChooseFixedDayMoney;
    AppCompatImageView icChooseValueLessMaxMoney;
    TextView tvDiscountNumber;
    TextView tvDiscountMoney;
    TextView tvFixedDayDate;
    TextView tvFixedDayMoney;
    TextView tvWhenValueLessMaxMoney;
    UIButtonCustom btnUpdate;
    ImageView btnBack;
    /**
     * Section switches, where true means the section is checked and its details are shown.
     * checkPrepaidAutoPay sends a section only when its flag is true, whatever values are stored
     * for it.
     */
    private boolean isChooseDiscountDay;
    private boolean isChooseFixDay;
    private boolean isChooseValueLessMax;
    /**
     * Pickers are created lazily on the first tap and kept for reuse, so each keeps its own
     * instance between openings. The three money pickers are separate instances even though they
     * are built from one shared price list.
     */
    private DialogBottomChooseDiscountNumber dialogBottomChooseDiscountNumber;
    private DialogBottomChooseDate dialogBottomChooseDate;
    private DialogBottomChooseMoney dialogBottomChooseMoneyDiscount;
    private DialogBottomChooseMoney dialogBottomChooseMoneyFixedInDay;
    private DialogBottomChooseMoney dialogBottomChooseMoneyLessMax;

    /**
     * Current selections, set first from intent extras and then by the picker callbacks; each
     * picker's "unchoose" callback sets its field back to null. Amount strings go through
     * Integer.parseInt for display, so they must hold integer text.
     */
    private String discoutNumber;
    private String priceDiscout;
    private String fixedDate;
    private String priceFixedDate;
    private String priceLessMax;
    private String phone;
    private String contactName;

    /**
     * Request payload filled by checkPrepaidAutoPay. payment_type is copied straight from the
     * intent, while the three periodic parts are set or cleared on every validation.
     */
    TopupAutoPayContract.DataValid dataValid = new TopupAutoPayContract.DataValid();

    private String batchId;
    /**
     * Price list shared by all three money pickers. It is fetched only while empty, so after one
     * successful non-empty fetch, later taps on any money row open a picker with no network call.
     */
    private List<PincodePriceResult.ValuePincodePrice> mListPricePinCode = new ArrayList<>();
    /**
     * Minimum autopay amount from the same response. It stays 0 until a fetch succeeds, and it is
     * handed to each money picker when that picker is built.
     */
    private int minAmountAutopay = 0;
    /**
     * Cached intro banner. It stays null until callApiGetBannerAds gets error code 0; after that
     * the info icon shows it without another request.
     */
    AdsBanner introduceMobile = null;


    /**
     * Order matters here. setContentView must run before bindViewsByRBKPlugin, because binding
     * searches the window's decor view. The extras must be read before initView, because initView
     * renders them. With no intent extras, every field stays null and all three sections start
     * unchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.register_autopay_prepaid);
        bindViewsByRBKPlugin(RegisterAutopayPrepaidActivity.this);
        setTransparentStatusBar();
        if (getIntent() != null) {
            this.batchId = getIntent().getStringExtra(BATCH_ID);
            this.discoutNumber = getIntent().getStringExtra(PERIODIC_PROMOTION_TIMES);
            this.priceDiscout = getIntent().getStringExtra(PERIODIC_PROMOTION_AMOUNT);
            this.fixedDate = getIntent().getStringExtra(PERIODIC_DAY_DAY);
            this.priceFixedDate = getIntent().getStringExtra(PERIODIC_DAY_AMOUNT);
            this.priceLessMax = getIntent().getStringExtra(PERIODIC_LESS_5K_AMOUNT);
            this.phone = getIntent().getStringExtra(PHONE);
            // payment_type is never changed on this screen; it is sent back as received.
            this.dataValid.payment_type = getIntent().getStringExtra(PAYMENT_TYPE);
            this.contactName = getIntent().getStringExtra(CONTACT_NAME);
        }
        initView();
    }


    /**
     * Looks up the views again, overwriting the same fields bindViewsByRBKPlugin already set, then
     * renders the preloaded schedule. A section is checked and expanded only when every value it
     * needs is non-empty. For example, a promotion schedule that has times but no amount starts
     * unchecked and collapsed.
     */
    public void initView() {
        this.tvPhone = this.findViewById(R.id.tv_phone);
        this.lContactName = this.findViewById(R.id.l_contact_name);
        this.tvContactName = this.findViewById(R.id.tv_contact_name);
        this.rbInDiscountDay = this.findViewById(R.id.rb_in_discount_day);
        this.rbInFixedDay = this.findViewById(com.sellania.vietteldiscovery.R.id.rb_in_fixed_day);
        this.rbWhenValueLessMax = this.findViewById(R.id.rb_when_value_less_max);
        this.llInDiscountDay = this.findViewById(R.id.ll_in_discount_day);
        this.llInFixedDay = this.findViewById(R.id.ll_in_fixed_day);
        this.llWhenValueLessMax = this.findViewById(R.id.ll_when_value_less_max);
        this.icChooseDiscountNumber = this.findViewById(R.id.ic_choose_discount_number);
        this.icChooseDiscountMoney = this.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_discount_money);
        this.icChooseFixedDayDate = this.findViewById(R.id.ic_choose_fixed_day_date);
        this.icChooseFixedDayMoney = this.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money);
        this.icChooseValueLessMaxMoney = this.findViewById(R.id.ic_choose_value_less_max_money);
        this.tvDiscountNumber = this.findViewById(R.id.tv_discount_number);
        this.tvDiscountMoney = this.findViewById(R.id.tv_discount_money);
        this.tvFixedDayDate = this.findViewById(R.id.tv_fixed_day_date);
        this.tvFixedDayMoney = this.findViewById(R.id.tv_fixed_day_money);
        this.tvWhenValueLessMaxMoney = this.findViewById(R.id.tv_when_value_less_max_money);
        this.btnUpdate = this.findViewById(R.id.btn_update);
        this.btnBack = this.findViewById(R.id.btn_back);
        // The formatted number is for display only; the raw phone field is what the API call and
        // onInfoDialogSubmit use.
        if (!StringUtils.isNullOrEmpty(this.phone)) {
            this.tvPhone.setText(this.formatPhoneNumber(this.phone));
        }

        // The contact row is hidden completely when no name was passed, rather than shown empty.
        if (!StringUtils.isNullOrEmpty(this.contactName)) {
            this.lContactName.setVisibility(View.VISIBLE);
            this.tvContactName.setText(this.contactName);
        } else {
            this.lContactName.setVisibility(View.GONE);
        }

        // The promotion section needs both the times option and the amount before it is
        // pre-checked.
        if (!StringUtils.isNullOrEmpty(this.discoutNumber) && !StringUtils.isNullOrEmpty(this.priceDiscout)) {
            this.rbInDiscountDay.setImageResource(R.drawable.ic_checkbox_circle_red_checked);
            this.isChooseDiscountDay = true;
            this.llInDiscountDay.setVisibility(View.VISIBLE);
            // The known options are "1", "2" and "all" (any case). Any other value leaves the
            // label at the layout's default text, while the section still counts as chosen.
            if ("1".equals(this.discoutNumber)) {
                this.tvDiscountNumber.setText("1 lần mỗi tháng");
            } else if ("2".equals(this.discoutNumber)) {
                this.tvDiscountNumber.setText("2 lần mỗi tháng");
            } else if ("all".equalsIgnoreCase(this.discoutNumber)) {
                this.tvDiscountNumber.setText("Tất cả khuyến mại trong tháng");
            }

            // Example: priceDiscout "50000" is parsed to 50000 and formatted by
            // NumberUtils.formatPriceNumber into the amount format resource. A non-numeric string
            // would throw NumberFormatException here and stop onCreate.
            this.tvDiscountMoney.setText(this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(this.priceDiscout))));
        }

        // The fixed-day section also needs both values, the day and the amount.
        if (!StringUtils.isNullOrEmpty(this.fixedDate) && !StringUtils.isNullOrEmpty(this.priceFixedDate)) {
            this.rbInFixedDay.setImageResource(R.drawable.ic_checkbox_circle_red_checked);
            this.isChooseFixDay = true;
            this.llInFixedDay.setVisibility(View.VISIBLE);
            // The raw day string goes through TimeUtils.formatDateAddPrefix before it fills the
            // date format resource; the picker callback renders chosen dates the same way.
            this.tvFixedDayDate.setText(this.getString(com.sellania.vietteldiscovery.R.string.autopay_prepaid_date_format, TimeUtils.formatDateAddPrefix(this.fixedDate)));
            this.tvFixedDayMoney.setText(this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(this.priceFixedDate))));
        }

        // The third section needs only an amount.
        if (!StringUtils.isNullOrEmpty(this.priceLessMax)) {
            this.rbWhenValueLessMax.setImageResource(R.drawable.ic_checkbox_circle_red_checked);
            this.isChooseValueLessMax = true;
            this.llWhenValueLessMax.setVisibility(View.VISIBLE);
            this.tvWhenValueLessMaxMoney.setText(this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(this.priceLessMax))));
        }

        // Back closes the screen without saving; no picker choice is sent unless Update succeeds.
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.finish();
            }
        });
    }

    /**
     * Lets content draw under the status bar. LAYOUT_FULLSCREEN with LAYOUT_STABLE extends the
     * layout behind the bar, and clearing FLAG_TRANSLUCENT_STATUS is needed for setStatusBarColor
     * to take effect. The bar colour is then set to the transparent colour resource.
     */
    public void setTransparentStatusBar() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        window.setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Sets or clears the given bits in the window flags, then applies them with setAttributes so
     * the window picks up the change. Example: with flags 0x0C, bits 0x04 and on false, the result
     * is 0x0C & ~0x04 = 0x08.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Submit handler for the error-code-5 dialog built in the Update callback. It always closes
     * that dialog first, whether or not the follow-up notification opens.
     */
    void onInfoDialogSubmit(UserModel user, Dialog dialog) {
        dialog.dismiss();
        // Only the logged-in subscriber's own number is asked to standardize its info
        if (user != null && user.getPhoneNumber().equals(NumberUtils.formatPhoneNumber(phone))) {
            (new NormalNotificationDialogFragment(this)).openChuanHoaThongTin();
        }
    }

    /**
     * Single click router for every view wired in bindViewsByRBKPlugin, keyed by view id. The
     * three money cases repeat one pattern, and each is bound to its own price field, label and
     * picker instance.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.ic_choose_discount_money:
            case com.sellania.vietteldiscovery.R.id.ll_discount_money:{
                // The first money tap fetches the shared price list. Both callbacks dismiss the
                // progress dialog before doing anything else.
                if (this.mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(this);
                    NetWorkController.getListPricePincode(UserModel.loadData(this).getToken(), new Callback<PincodePriceResult>() {
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            // A null body, a non-zero error code or an empty list all leave
                            // mListPricePinCode empty, so the next tap fetches again. Only the
                            // non-zero code tells the user anything, through the server message.
                            if (response.body() != null) {
                                if ((response.body()).getErrorCode() == 0) {
                                    if ((response.body()).getListPincodePrice().size() > 0) {
                                        // Storing the list and minimum here lets the other two
                                        // money pickers skip the fetch.
                                        RegisterAutopayPrepaidActivity.this.mListPricePinCode = (response.body()).getListPincodePrice();
                                        RegisterAutopayPrepaidActivity.this.minAmountAutopay = (response.body()).getMinAmountAutopay();
                                        // The picker may already exist, so it is built only once.
                                        // The isShow check keeps an instance that is already on
                                        // screen from being shown a second time.
                                        if (RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount == null) {
                                            // Built with the current priceDiscout so it opens on
                                            // the existing choice. Its listener writes the picked
                                            // amount back into priceDiscout and refreshes the
                                            // label.
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount = new DialogBottomChooseMoney(response.body().getListPincodePrice(), RegisterAutopayPrepaidActivity.this.priceDiscout, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                public void onChoosePrice(String price) {
                                                    RegisterAutopayPrepaidActivity.this.priceDiscout = price;
                                                    RegisterAutopayPrepaidActivity.this.tvDiscountMoney.setText(RegisterAutopayPrepaidActivity.this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                public void onUnChoosePrice() {
                                                    // Unchoosing clears the field, so a checked
                                                    // promotion section fails validation until an amount
                                                    // is picked again.
                                                    RegisterAutopayPrepaidActivity.this.priceDiscout = null;
                                                    RegisterAutopayPrepaidActivity.this.tvDiscountMoney.setText("Chọn số tiền nạp");
                                                }
                                            });
                                            // setMinAmount runs only when the picker is created,
                                            // so a reused picker keeps the minimum it was built
                                            // with.
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount.setMinAmount(RegisterAutopayPrepaidActivity.this.minAmountAutopay);
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount.show(RegisterAutopayPrepaidActivity.this.getSupportFragmentManager(), "");
                                        } else if (!RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount.isShow) {
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount.show(RegisterAutopayPrepaidActivity.this.getSupportFragmentManager(), "");
                                            // setPriceSelected runs after show to sync a reused
                                            // picker with priceDiscout, which may have changed
                                            // since the picker was built.
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyDiscount.setPriceSelected(RegisterAutopayPrepaidActivity.this.priceDiscout);
                                        }
                                    }
                                } else {
                                    // The server message is shown as sent, in a short toast.
                                    android.widget.Toast.makeText(RegisterAutopayPrepaidActivity.this, (response.body()).getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        // In this section, any failure shows the generic error toast. The
                        // fixed-day and third money sections show it only for IOException.
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            android.widget.Toast.makeText(RegisterAutopayPrepaidActivity.this, RegisterAutopayPrepaidActivity.this.getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Cached path, the same as the fetched branch but built from the stored list
                    // and minimum.
                    if (this.dialogBottomChooseMoneyDiscount == null) {
                        this.dialogBottomChooseMoneyDiscount = new DialogBottomChooseMoney(this.mListPricePinCode, this.priceDiscout, new DialogBottomChooseMoney.ChangeOptionListener() {
                            public void onChoosePrice(String price) {
                                RegisterAutopayPrepaidActivity.this.priceDiscout = price;
                                RegisterAutopayPrepaidActivity.this.tvDiscountMoney.setText(RegisterAutopayPrepaidActivity.this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            public void onUnChoosePrice() {
                                RegisterAutopayPrepaidActivity.this.priceDiscout = null;
                                RegisterAutopayPrepaidActivity.this.tvDiscountMoney.setText("Chọn số tiền nạp");
                            }
                        });
                        this.dialogBottomChooseMoneyDiscount.setMinAmount(this.minAmountAutopay);
                        this.dialogBottomChooseMoneyDiscount.show(this.getSupportFragmentManager(), "");
                    } else if (!this.dialogBottomChooseMoneyDiscount.isShow) {
                        this.dialogBottomChooseMoneyDiscount.show(this.getSupportFragmentManager(), "");
                        this.dialogBottomChooseMoneyDiscount.setPriceSelected(this.priceDiscout);
                    }
                }
                break;
            }
            // Fixed-day amount, following the promotion-amount flow but bound to priceFixedDate,
            // tvFixedDayMoney and its own picker.
            case com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money:
            case R.id.ll_fix_day_money:{
                if (this.mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(this);
                    NetWorkController.getListPricePincode(UserModel.loadData(this).getToken(), new Callback<PincodePriceResult>() {
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                if ((response.body()).getErrorCode() == 0) {
                                    if ((response.body()).getListPincodePrice().size() > 0) {
                                        RegisterAutopayPrepaidActivity.this.mListPricePinCode = (response.body()).getListPincodePrice();
                                        RegisterAutopayPrepaidActivity.this.minAmountAutopay = (response.body()).getMinAmountAutopay();
                                        // A separate picker instance from the promotion one, so
                                        // the two keep separate selections over the same price
                                        // list.
                                        if (RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay == null) {
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay = new DialogBottomChooseMoney(response.body().getListPincodePrice(), RegisterAutopayPrepaidActivity.this.priceFixedDate, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                public void onChoosePrice(String price) {
                                                    RegisterAutopayPrepaidActivity.this.priceFixedDate = price;
                                                    RegisterAutopayPrepaidActivity.this.tvFixedDayMoney.setText(RegisterAutopayPrepaidActivity.this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                public void onUnChoosePrice() {
                                                    // Nulling priceFixedDate makes a checked fixed-day
                                                    // section fail validation until an amount is chosen
                                                    // again.
                                                    RegisterAutopayPrepaidActivity.this.priceFixedDate = null;
                                                    RegisterAutopayPrepaidActivity.this.tvFixedDayMoney.setText("Chọn số tiền nạp");
                                                }
                                            });
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay.setMinAmount(RegisterAutopayPrepaidActivity.this.minAmountAutopay);
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay.show(RegisterAutopayPrepaidActivity.this.getSupportFragmentManager(), "");
                                        } else if (!RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay.isShow) {
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay.show(RegisterAutopayPrepaidActivity.this.getSupportFragmentManager(), "");
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyFixedInDay.setPriceSelected(RegisterAutopayPrepaidActivity.this.priceFixedDate);
                                        }
                                    }
                                } else {
                                    android.widget.Toast.makeText(RegisterAutopayPrepaidActivity.this, (response.body()).getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            // Only IOException failures produce a toast here; other failures just
                            // close the progress dialog.
                            if (t instanceof IOException) {
                                android.widget.Toast.makeText(RegisterAutopayPrepaidActivity.this, RegisterAutopayPrepaidActivity.this.getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Cached path for the fixed-day picker, using the stored list and minimum.
                    if (this.dialogBottomChooseMoneyFixedInDay == null) {
                        this.dialogBottomChooseMoneyFixedInDay = new DialogBottomChooseMoney(this.mListPricePinCode, this.priceFixedDate, new DialogBottomChooseMoney.ChangeOptionListener() {
                            public void onChoosePrice(String price) {
                                RegisterAutopayPrepaidActivity.this.priceFixedDate = price;
                                RegisterAutopayPrepaidActivity.this.tvFixedDayMoney.setText(RegisterAutopayPrepaidActivity.this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            public void onUnChoosePrice() {
                                RegisterAutopayPrepaidActivity.this.priceFixedDate = null;
                                RegisterAutopayPrepaidActivity.this.tvFixedDayMoney.setText("Chọn số tiền nạp");
                            }
                        });
                        this.dialogBottomChooseMoneyFixedInDay.setMinAmount(this.minAmountAutopay);
                        this.dialogBottomChooseMoneyFixedInDay.show(this.getSupportFragmentManager(), "");
                    } else if (!this.dialogBottomChooseMoneyFixedInDay.isShow) {
                        this.dialogBottomChooseMoneyFixedInDay.show(this.getSupportFragmentManager(), "");
                        this.dialogBottomChooseMoneyFixedInDay.setPriceSelected(this.priceFixedDate);
                    }
                }
                break;
            }
            // Amount for the third section, bound to priceLessMax, tvWhenValueLessMaxMoney and its
            // own picker.
            case R.id.ic_choose_value_less_max_money:
            case R.id.ll_vale_less_max_money:{
                if (this.mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(this);
                    NetWorkController.getListPricePincode(UserModel.loadData(this).getToken(), new Callback<PincodePriceResult>() {
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                if ((response.body()).getErrorCode() == 0) {
                                    if ((response.body()).getListPincodePrice().size() > 0) {
                                        RegisterAutopayPrepaidActivity.this.mListPricePinCode = (response.body()).getListPincodePrice();
                                        RegisterAutopayPrepaidActivity.this.minAmountAutopay = (response.body()).getMinAmountAutopay();
                                        // Built once with the current priceLessMax as its starting
                                        // choice; its listener keeps priceLessMax and the label in
                                        // step.
                                        if (RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax == null) {
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax = new DialogBottomChooseMoney(response.body().getListPincodePrice(), RegisterAutopayPrepaidActivity.this.priceLessMax, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                public void onChoosePrice(String price) {
                                                    RegisterAutopayPrepaidActivity.this.priceLessMax = price;
                                                    RegisterAutopayPrepaidActivity.this.tvWhenValueLessMaxMoney.setText(RegisterAutopayPrepaidActivity.this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                public void onUnChoosePrice() {
                                                    RegisterAutopayPrepaidActivity.this.priceLessMax = null;
                                                    RegisterAutopayPrepaidActivity.this.tvWhenValueLessMaxMoney.setText(ngun.fwxn(5946));
                                                }
                                            });
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax.setMinAmount(RegisterAutopayPrepaidActivity.this.minAmountAutopay);
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax.show(RegisterAutopayPrepaidActivity.this.getSupportFragmentManager(), "");
                                        } else if (!RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax.isShow) {
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax.show(RegisterAutopayPrepaidActivity.this.getSupportFragmentManager(), "");
                                            RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax.setPriceSelected(RegisterAutopayPrepaidActivity.this.priceLessMax);
                                        }

                                        // After the create or re-show above, the minimum from this
                                        // response is applied to the picker again.
                                        RegisterAutopayPrepaidActivity.this.dialogBottomChooseMoneyLessMax.setMinAmount((response.body()).getMinAmountAutopay());
                                    }
                                } else {
                                    android.widget.Toast.makeText(RegisterAutopayPrepaidActivity.this, (response.body()).getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            // As in the fixed-day case, only IOException failures show the generic
                            // toast.
                            if (t instanceof IOException) {
                                android.widget.Toast.makeText(RegisterAutopayPrepaidActivity.this, RegisterAutopayPrepaidActivity.this.getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Cached path for the third picker; its unchoose callback resets the label to
                    // the same prompt literal as the other money pickers.
                    if (this.dialogBottomChooseMoneyLessMax == null) {
                        this.dialogBottomChooseMoneyLessMax = new DialogBottomChooseMoney(this.mListPricePinCode, this.priceLessMax, new DialogBottomChooseMoney.ChangeOptionListener() {
                            public void onChoosePrice(String price) {
                                RegisterAutopayPrepaidActivity.this.priceLessMax = price;
                                RegisterAutopayPrepaidActivity.this.tvWhenValueLessMaxMoney.setText(RegisterAutopayPrepaidActivity.this.getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            public void onUnChoosePrice() {
                                RegisterAutopayPrepaidActivity.this.priceLessMax = null;
                                RegisterAutopayPrepaidActivity.this.tvWhenValueLessMaxMoney.setText("Chọn số tiền nạp");
                            }
                        });
                        this.dialogBottomChooseMoneyLessMax.setMinAmount(this.minAmountAutopay);
                        this.dialogBottomChooseMoneyLessMax.show(this.getSupportFragmentManager(), "");
                    } else if (!this.dialogBottomChooseMoneyLessMax.isShow) {
                        this.dialogBottomChooseMoneyLessMax.show(this.getSupportFragmentManager(), "");
                        this.dialogBottomChooseMoneyLessMax.setPriceSelected(this.priceLessMax);
                    }
                }
                break;
            }
            // The number-of-times picker needs no network data. It is built once and, like the
            // others, synced through setCurrentSelected after show.
            case R.id.ll_discount_number:
            case R.id.ic_choose_discount_number:{
                if (this.dialogBottomChooseDiscountNumber == null) {
                    this.dialogBottomChooseDiscountNumber = new DialogBottomChooseDiscountNumber(new DialogBottomChooseDiscountNumber.ChangeOptionListener() {
                        // Uses the same mapping as initView: "1", "2" or "all" get a label, and
                        // any other option updates the field but not the text.
                        public void onChooseOption(String option) {
                            RegisterAutopayPrepaidActivity.this.discoutNumber = option;
                            if ("1".equals(RegisterAutopayPrepaidActivity.this.discoutNumber)) {
                                RegisterAutopayPrepaidActivity.this.tvDiscountNumber.setText("1 lần mỗi tháng");
                            } else if ("2".equals(RegisterAutopayPrepaidActivity.this.discoutNumber)) {
                                RegisterAutopayPrepaidActivity.this.tvDiscountNumber.setText("2 lần mỗi tháng");
                            } else if ("all".equalsIgnoreCase(RegisterAutopayPrepaidActivity.this.discoutNumber)) {
                                RegisterAutopayPrepaidActivity.this.tvDiscountNumber.setText("Tất cả khuyến mại trong tháng");
                            }

                        }

                        public void onUnChooseOption() {
                            // Clearing the option nulls discoutNumber and shows the prompt again,
                            // so a checked promotion section then fails validation.
                            RegisterAutopayPrepaidActivity.this.discoutNumber = null;
                            RegisterAutopayPrepaidActivity.this.tvDiscountNumber.setText("Chọn số lần nạp");
                        }
                    });
                    this.dialogBottomChooseDiscountNumber.show(this.getSupportFragmentManager(), "");
                    this.dialogBottomChooseDiscountNumber.setCurrentSelected(this.discoutNumber);
                } else if (!this.dialogBottomChooseDiscountNumber.isShow) {
                    this.dialogBottomChooseDiscountNumber.show(this.getSupportFragmentManager(), "");
                    this.dialogBottomChooseDiscountNumber.setCurrentSelected(this.discoutNumber);
                }
                break;
            }
            // Fixed-day date picker. The chosen date is rendered through
            // TimeUtils.formatDateAddPrefix, as in initView.
            case R.id.ll_fix_day_date:
            case R.id.ic_choose_fixed_day_date:{
                if (this.dialogBottomChooseDate == null) {
                    this.dialogBottomChooseDate = new DialogBottomChooseDate(new DialogBottomChooseDate.ChangeDateListener() {
                        public void onChooseDate(String date) {
                            RegisterAutopayPrepaidActivity.this.fixedDate = date;
                            RegisterAutopayPrepaidActivity.this.tvFixedDayDate.setText(RegisterAutopayPrepaidActivity.this.getString(com.sellania.vietteldiscovery.R.string.autopay_prepaid_date_format, TimeUtils.formatDateAddPrefix(date)));
                        }

                        public void onUnChooseDate() {
                            RegisterAutopayPrepaidActivity.this.fixedDate = null;
                            RegisterAutopayPrepaidActivity.this.tvFixedDayDate.setText("Chọn ngày nạp tiền");
                        }
                    });
                    this.dialogBottomChooseDate.show(this.getSupportFragmentManager(), "");
                    // setDateSelected after show opens the picker on the day currently held in
                    // fixedDate, which may be null.
                    this.dialogBottomChooseDate.setDateSelected(this.fixedDate);
                } else if (!this.dialogBottomChooseDate.isShow) {
                    this.dialogBottomChooseDate.show(this.getSupportFragmentManager(), "");
                    this.dialogBottomChooseDate.setDateSelected(this.fixedDate);
                }
                break;
            }
            // Submit. Validation fills dataValid, then one of two calls is made. Nothing is sent
            // when checkPrepaidAutoPay returns false, because it has already shown the reason.
            case R.id.btn_update:
                if (this.checkPrepaidAutoPay()) {
                    DialogUtils.showProgressDialog(this);
                    // Declared final so the error-5 dialog lambda can pass it to
                    // onInfoDialogSubmit.
                    final UserModel user = UserModel.loadData(this);
                    Call<SimpleResult> call;

                    // The callback is built before the endpoint is chosen, so both calls share the
                    // same result handling.
                    ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>() {
                        @Override
                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                // Code 0 means saved: a toast appears and the screen closes. Code
                                // 5 opens a notice dialog with the server message, and its submit
                                // button leads to onInfoDialogSubmit. Any other code shows the
                                // message in a long toast. A null body only closes the progress
                                // dialog.
                                if (response.body().getErrorCode() == 0) {
                                    Toast.showToast(RegisterAutopayPrepaidActivity.this, "Cập nhật thanh toán tự động thành công.");
                                    RegisterAutopayPrepaidActivity.this.finish();
                                } else if ((response.body()).getErrorCode() == 5) {
                                    // The builder sets the title, message, colours, font and
                                    // button text, then the next line attaches the handlers and
                                    // build() displays the dialog.
                                    UIDialogImageCustomEdit.Builder builder = (new UIDialogImageCustomEdit.Builder(RegisterAutopayPrepaidActivity.this)).setMessageTitle(RegisterAutopayPrepaidActivity.this.getString(R.string.thong_bao)).setTextSizeTitleMessage(18.0F).setMessage((response.body()).getMessage()).setTextColorMessage(Color.parseColor("#44494D")).setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(RegisterAutopayPrepaidActivity.this)).setContentButtonSubmit(RegisterAutopayPrepaidActivity.this.getString(com.sellania.vietteldiscovery.R.string.dongy));
                                    builder.setButtonSubmisListerner(dialog -> onInfoDialogSubmit(user, dialog)).setButtonCloseListerner(dialog -> dialog.dismiss()).isCancellable(true).setCanceledOnTouchOutside(true).build();
                                } else {
                                    Toast.customToastFullContent(RegisterAutopayPrepaidActivity.this, (response.body()).getMessage(), Toast.LENGTH_LONG);
                                }

                            }
                        }

                        // On failure only the progress dialog is closed. The screen stays open
                        // with its choices so the user can press Update again.
                        @Override
                        public void onViettelFailure(Call<SimpleResult> call) {
                            DialogUtils.dismissProgressDialog();
                        }
                    };
                    // A non-empty batchId selects the batch update, which sends the batch id
                    // rather than the phone. Otherwise registration is sent for this phone with
                    // the constant arguments 2, 0 and null as written.
                    if (!StringUtils.isNullOrEmpty(this.batchId)) {
                        call = Utils.getViettelAPI().updateBatchPrepaidAutoPay(user.getToken(), this.batchId, this.dataValid.payment_type, this.dataValid.getPeriodic_promotion(), this.dataValid.getPeriodic_day(), this.dataValid.getPeriodic_less_5k());
                    } else {
                        call = Utils.getViettelAPI().regAutopayPrepaid(user.getToken(), this.phone, 2, this.dataValid.payment_type, this.dataValid.getPeriodic_promotion(), this.dataValid.getPeriodic_day(), this.dataValid.getPeriodic_less_5k(), 0, null);
                    }

                    call.enqueue(callback);
                }
                break;
            // Each section toggle flips its flag and swaps the check icon and detail visibility.
            // Hiding a section keeps its chosen values, which come back if it is checked again but
            // are not sent while it is unchecked.
            case R.id.ll_choose_in_discount_day:{
                this.isChooseDiscountDay = !this.isChooseDiscountDay;
                if (this.isChooseDiscountDay) {
                    this.rbInDiscountDay.setImageResource(R.drawable.ic_checkbox_circle_red_checked);
                    this.llInDiscountDay.setVisibility(View.VISIBLE);
                } else {
                    this.rbInDiscountDay.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    this.llInDiscountDay.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.ll_choose_in_fixed_day:{
                this.isChooseFixDay = !this.isChooseFixDay;
                if (this.isChooseFixDay) {
                    this.rbInFixedDay.setImageResource(R.drawable.ic_checkbox_circle_red_checked);
                    this.llInFixedDay.setVisibility(View.VISIBLE);
                } else {
                    this.rbInFixedDay.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    this.llInFixedDay.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.ll_choose_when_value_less_max:{
                this.isChooseValueLessMax = !this.isChooseValueLessMax;
                if (this.isChooseValueLessMax) {
                    this.rbWhenValueLessMax.setImageResource(R.drawable.ic_checkbox_circle_red_checked);
                    this.llWhenValueLessMax.setVisibility(View.VISIBLE);
                } else {
                    this.rbWhenValueLessMax.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    this.llWhenValueLessMax.setVisibility(View.GONE);
                }
                break;
            }
            // The first tap fetches the banner and shows it from the response; later taps reuse
            // the cached introduceMobile.
            case R.id.img_info_payment_period:
                if (introduceMobile == null) {
                    callApiGetBannerAds();
                } else {
                    IntroAutoPayDialog.getInstance(this.getString(R.string.gioi_thieu_dich_vu), introduceMobile, Gravity.TOP, (int) this.getResources().getDimension(R.dimen._60sdp), true)
                            .show(this.getSupportFragmentManager(), "IntroAutoPayDialog");
                }
                break;
        }

    }

    /**
     * Fetches the "autopay_periodic" banner with the saved user token, shows it in
     * IntroAutoPayDialog anchored at the top, and caches it in introduceMobile. On a non-zero
     * error code, the server message is shown, or a generic busy message when the server message
     * is null.
     */
    private void callApiGetBannerAds() {
        String token = UserModel.loadData(this).getToken();
        DialogUtils.showProgressDialog(this);
        Utils.getViettelAPI().getBannerAds(token, "autopay_periodic").enqueue(new ViettelCallback<AdsBanner>() {
            @Override
            public void onViettelSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        IntroAutoPayDialog.getInstance("Chu kỳ nạp tiền", response.body(), Gravity.TOP, (int) getResources().getDimension(R.dimen._60sdp), true)
                                .show(getSupportFragmentManager(), "IntroAutoPayDialog");
                        // Caching happens only on error code 0, so a failed fetch is tried again
                        // on the next tap.
                        introduceMobile = response.body();
                        DialogUtils.dismissProgressDialog();
                    } else {
                        String mess = response.body().getMessage() != null ? response.body().getMessage() : "Hệ thống đang bận, Vui lòng thử lại sau!";
                        Toast.showToast(RegisterAutopayPrepaidActivity.this, mess);
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<AdsBanner> call) {
                // A transport failure shows the generic busy message and leaves introduceMobile
                // null.
                Toast.showToast(RegisterAutopayPrepaidActivity.this, "Hệ thống đang bận, Vui lòng thử lại sau!");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Checks the checked sections in a fixed order (promotion, fixed day, third section) and
     * writes each into dataValid as it passes. Checking stops at the first failing section with
     * one toast for it. Sections before it are already written, and later ones keep whatever
     * dataValid held. Returns false when no section is checked at all.
     */
    private boolean checkPrepaidAutoPay() {
        boolean isValid = true;
        // At least one schedule must be checked.
        if (!this.isChooseDiscountDay && !this.isChooseFixDay && !this.isChooseValueLessMax) {
            Toast.showToast(this, "Quý khách chưa chọn chu kỳ nạp tiền.");
            isValid = false;
        } else {
            // Example: with the section checked, discoutNumber "2" and priceDiscout null fail
            // here; with both set, setPeriodic_promotion stores them.
            if (this.isChooseDiscountDay) {
                if (!StringUtils.isNullOrEmpty(this.discoutNumber) && !StringUtils.isNullOrEmpty(this.priceDiscout)) {
                    this.dataValid.setPeriodic_promotion(this.discoutNumber, this.priceDiscout);
                } else {
                    Toast.showToast(this, "Quý khách cần chọn đủ thông tin số tiền nạp và số lần nạp.");
                    isValid = false;
                }
            } else {
                // An unchecked section is cleared, so values from an earlier validation are not
                // sent for it.
                this.dataValid.periodic_promotion = null;
            }

            // Later sections run only while everything before them passed, so the user sees one
            // message at a time.
            if (isValid) {
                if (this.isChooseFixDay) {
                    if (!StringUtils.isNullOrEmpty(this.fixedDate) && !StringUtils.isNullOrEmpty(this.priceFixedDate)) {
                        this.dataValid.setPeriodic_day(this.fixedDate, this.priceFixedDate);
                    } else {
                        Toast.showToast(this, "Quý khách cần chọn đủ thông tin ngày nạp tiền và số tiền nạp.");
                        isValid = false;
                    }
                } else {
                    this.dataValid.periodic_day = null;
                }
            }

            if (isValid) {
                // The third section needs only priceLessMax, which is passed to
                // setPeriodic_less_5k.
                if (this.isChooseValueLessMax) {
                    if (!StringUtils.isNullOrEmpty(this.priceLessMax)) {
                        this.dataValid.setPeriodic_less_5k(this.priceLessMax);
                    } else {
                        Toast.showToast(this, "Quý khách cần chọn thông tin số tiền nạp.");
                        isValid = false;
                    }
                } else {
                    this.dataValid.periodic_less_5k = null;
                }
            }
        }

        return isValid;
    }

    /**
     * Adds display dashes to 10- or 11-character numbers and returns any other length unchanged.
     * The input must not be null, since StringBuilder would throw; initView checks this before
     * calling.
     */
    public String formatPhoneNumber(String phone) {
        StringBuilder clone = new StringBuilder(phone);
        if (clone.length() == 10) {
            // The second insert index counts the first dash: "0912345678" becomes "0912-345678"
            // and then "0912-345-678".
            clone.insert(4, "-");
            clone.insert(8, "-");
        } else if (clone.length() == 11) {
            // For 11 characters, "01234567890" becomes "01234-567890" and then "01234-567-890".
            clone.insert(5, "-");
            clone.insert(9, "-");
        }

        return clone.toString();
    }

    /**
     * Binds from the activity's decor view, so it needs setContentView to have run first.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same binding, searched in a dialog window's view tree for the same ids.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Finds every view and routes all of their clicks to onClick. This is the only place the
     * ll_choose_* toggle rows and the picker rows looked up inline get wired; btnBack's listener
     * is set in initView instead. If an id is missing from the searched view, findViewById returns
     * null and the setOnClickListener call on it throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.btnBack = view.findViewById(R.id.btn_back);
        this.tvPhone = view.findViewById(R.id.tv_phone);
        this.lContactName = view.findViewById(R.id.l_contact_name);
        this.tvContactName = view.findViewById(R.id.tv_contact_name);
        this.rbInDiscountDay = view.findViewById(R.id.rb_in_discount_day);
        this.rbInFixedDay = view.findViewById(com.sellania.vietteldiscovery.R.id.rb_in_fixed_day);
        this.rbWhenValueLessMax = view.findViewById(R.id.rb_when_value_less_max);
        this.llInDiscountDay = view.findViewById(R.id.ll_in_discount_day);
        this.ll_choose_in_discount_day = view.findViewById(R.id.ll_choose_in_discount_day);
        this.ll_choose_in_fixed_day = view.findViewById(R.id.ll_choose_in_fixed_day);
        this.ll_choose_when_value_less_max = view.findViewById(R.id.ll_choose_when_value_less_max);
        this.llInFixedDay = view.findViewById(R.id.ll_in_fixed_day);
        this.llWhenValueLessMax = view.findViewById(R.id.ll_when_value_less_max);
        this.icChooseDiscountNumber = view.findViewById(R.id.ic_choose_discount_number);
        this.icChooseDiscountMoney = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_discount_money);
        this.icChooseFixedDayDate = view.findViewById(R.id.ic_choose_fixed_day_date);
        this.icChooseFixedDayMoney = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money);
        this.icChooseValueLessMaxMoney = view.findViewById(R.id.ic_choose_value_less_max_money);
        this.tvDiscountNumber = view.findViewById(R.id.tv_discount_number);
        this.tvDiscountMoney = view.findViewById(R.id.tv_discount_money);
        this.tvFixedDayDate = view.findViewById(R.id.tv_fixed_day_date);
        this.tvFixedDayMoney = view.findViewById(R.id.tv_fixed_day_money);
        this.tvWhenValueLessMaxMoney = view.findViewById(R.id.tv_when_value_less_max_money);
        this.btnUpdate = view.findViewById(R.id.btn_update);
        // Each anonymous listener only forwards to onClick, so the behaviour for every id lives in
        // onClick's switch.
        this.btnUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.icChooseDiscountNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.icChooseDiscountMoney.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.icChooseFixedDayDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.icChooseFixedDayMoney.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.icChooseValueLessMaxMoney.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        // The info icon and these picker rows are not kept in fields; they are looked up here only
        // to attach listeners.
        view.findViewById(R.id.img_info_payment_period).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        view.findViewById(R.id.ll_discount_number).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.ll_discount_money).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        view.findViewById(R.id.ll_fix_day_date).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        view.findViewById(R.id.ll_fix_day_money).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        view.findViewById(R.id.ll_vale_less_max_money).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        // The toggle rows forward their own ids, which onClick matches in its section-toggle
        // cases.
        this.ll_choose_in_discount_day.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.ll_choose_in_fixed_day.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
        this.ll_choose_when_value_less_max.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RegisterAutopayPrepaidActivity.this.onClick(view);
            }
        });
    }


}
