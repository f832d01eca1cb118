package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.obtevo.CircleRippleImageView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDate;
import com.sellania.myviettelV2.dialog.DialogBottomChooseDiscountNumber;
import com.sellania.myviettelV2.dialog.DialogBottomChooseMoney;
import com.sellania.myviettelV2.model.PincodePriceResult;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for setting up automatic top-up. There are three triggers: fixed day, discount day, and
 * value less than max. Each has a checkbox row that shows or hides its own options section. Each
 * option is picked in a bottom-sheet dialog that is created on first use and then reused. Picked
 * values are kept as strings, and null means nothing has been picked.
 */
public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {

    UIButtonCustom btn_add_auto_pay;
    CircleRippleImageView btn_intro_renew_data_package;
    CircleRippleImageView btn_intro_service;
    private DialogBottomChooseDate dialogBottomChooseDate;
    private DialogBottomChooseDiscountNumber dialogBottomChooseDiscountNumber;
    private DialogBottomChooseMoney dialogBottomChooseMoneyDiscount;
    private DialogBottomChooseMoney dialogBottomChooseMoneyFixedInDay;
    private DialogBottomChooseMoney dialogBottomChooseMoneyLessMax;
    private String discoutNumber;
    private String fixedDate;
    AppCompatImageView ic_choose_discount_money;
    AppCompatImageView ic_choose_discount_number;
    AppCompatImageView ic_choose_fixed_day_date;
    AppCompatImageView ic_choose_fixed_day_money;
    AppCompatImageView ic_choose_value_less_max_money;
    ImageView img_banner_ads;
    private boolean isChooseDiscountDay;
    private boolean isChooseFixDay;
    private boolean isChooseValueLessMax;
    View l_choose_account;
    LinearLayout ll_choose_in_discount_day;
    LinearLayout ll_choose_in_fixed_day;
    LinearLayout ll_choose_when_value_less_max;
    LinearLayout ll_discount_money;
    LinearLayout ll_discount_number;
    LinearLayout ll_fix_day_date;
    LinearLayout ll_fix_day_money;
    View ll_history_payment;
    View ll_history_prepay;
    LinearLayout ll_in_discount_day;
    LinearLayout ll_in_fixed_day;
    View ll_see_all_payment_method;
    LinearLayout ll_vale_less_max_money;
    LinearLayout ll_when_value_less_max;
    private String priceDiscout;
    private String priceFixedDate;

    private String priceLessMax;
    CircleRippleImageView rb_in_discount_day;
    CircleRippleImageView rb_in_fixed_day;
    CircleRippleImageView rb_when_value_less_max;
    TextView tv_discount_money;
    TextView tv_discount_number;
    TextView tv_fixed_day_date;
    TextView tv_fixed_day_money;
    AppCompatTextView tv_upload_file_phone;
    AppCompatTextView tv_view_tutorial;
    TextView tv_when_value_less_max_money;
    /**
     * Price options shared by all three money pickers. An empty list means they have not been
     * fetched yet.
     */
    private List<PincodePriceResult.ValuePincodePrice> mListPricePinCode = new ArrayList<>();
    /**
     * Minimum amount sent by the server. It stays 0 until the first fetch that returns a non-empty
     * list.
     */
    private int minAmountAutopay = 0;

    /**
     * This starts at construction time, so a tap within 500 ms of the fragment being created is
     * also ignored. For example, if the fragment is created at t=1000 and tapped at t=1300, the
     * gap is 300, which is under 500, so the tap is skipped.
     */
    private long lastClick = System.currentTimeMillis();


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_in_fixed_day:
            case com.sellania.vietteldiscovery.R.id.rb_in_fixed_day:
                // The row and its circle icon share this case, so tapping either one toggles the
                // same flag. Hiding the section keeps fixedDate and priceFixedDate as they were.
                isChooseFixDay = !isChooseFixDay;


                if (isChooseFixDay) {
                    rb_in_fixed_day.setImageResource(R.drawable.ic_checkbox_circle_red_checked);

                    ll_in_fixed_day.setVisibility(View.VISIBLE);


                } else {

                    rb_in_fixed_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    ll_in_fixed_day.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_choose_in_discount_day:
            case R.id.rb_in_discount_day:
                isChooseDiscountDay = !isChooseDiscountDay;

                if (isChooseDiscountDay) {
                    rb_in_discount_day.setImageResource(R.drawable.ic_checkbox_circle_red_checked);

                    ll_in_discount_day.setVisibility(View.VISIBLE);

                } else {
                    rb_in_discount_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);

                    ll_in_discount_day.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_fix_day_date:
            case R.id.ic_choose_fixed_day_date:
                // The dialog is created once and reused, so the picked date lives in fixedDate and
                // is pushed back into the dialog every time it opens.
                if (dialogBottomChooseDate == null) {
                    dialogBottomChooseDate = new DialogBottomChooseDate(new DialogBottomChooseDate.ChangeDateListener() {
                        @Override
                        public void onChooseDate(String date) {
                            fixedDate = date;
                            tv_fixed_day_date.setText(getString(com.sellania.vietteldiscovery.R.string.autopay_prepaid_date_format, TimeUtils.formatDateAddPrefix(date)));
                        }

                        @Override
                        public void onUnChooseDate() {
                            fixedDate = null;
                            // Clearing the choice puts the placeholder prompt back.
                            tv_fixed_day_date.setText("Chọn ngày nạp tiền");
                        }
                    });
                    dialogBottomChooseDate.show(getFragmentManager(), "");
                    dialogBottomChooseDate.setDateSelected(fixedDate);
                } else if (!dialogBottomChooseDate.isShow) {
                    dialogBottomChooseDate.show(getFragmentManager(), "");
                    dialogBottomChooseDate.setDateSelected(fixedDate);
                }

                break;

            case R.id.ll_fix_day_money:
            case com.sellania.vietteldiscovery.R.id.ic_choose_fixed_day_money:
                // The first tap on any money picker while this list is empty fetches the list and
                // minAmountAutopay once. Later taps on any of the three pickers reuse the cache
                // with no network call.
                if (mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(getActivity());

                    NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
                        @Override
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            // Dismissing first closes the progress dialog on every outcome. A null
                            // body then shows nothing else.
                            DialogUtils.dismissProgressDialog();

                            if (response.body() != null) {
                                if (response.body().getErrorCode() == 0) {

                                    // If the server returns an empty list, the cache stays empty
                                    // and no dialog opens, so the next tap fetches again.
                                    if (response.body().getListPincodePrice().size() > 0) {
                                        mListPricePinCode = response.body().getListPincodePrice();
                                        minAmountAutopay = response.body().getMinAmountAutopay();
                                        if (dialogBottomChooseMoneyFixedInDay == null) {
                                            dialogBottomChooseMoneyFixedInDay = new DialogBottomChooseMoney(response.body().getListPincodePrice(), priceFixedDate, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                @Override
                                                public void onChoosePrice(String price) {
                                                    priceFixedDate = price;
                                                    // price must be a plain decimal integer string, or
                                                    // Integer.parseInt throws NumberFormatException.
                                                    tv_fixed_day_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                @Override
                                                public void onUnChoosePrice() {
                                                    priceFixedDate = null;
                                                    tv_fixed_day_money.setText(Decoder.decode(10197));
                                                }
                                            });
                                            // The minimum is set only when the dialog is created,
                                            // and a reused dialog keeps that value.
                                            // minAmountAutopay is assigned only by a fetch, and a
                                            // fetch happens only while the list is empty, so the
                                            // value does not change once the list is filled.
                                            dialogBottomChooseMoneyFixedInDay.setMinAmount(minAmountAutopay);
                                            dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                                        } else if (!dialogBottomChooseMoneyFixedInDay.isShow) {
                                            dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                                            dialogBottomChooseMoneyFixedInDay.setPriceSelected(priceFixedDate);
                                        }
                                    }
                                } else {
                                    // A non-zero error code shows the server's own message and
                                    // leaves the cache empty.
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            // Only I/O failures, such as no connection, get a toast. Any other
                            // failure just closes the progress dialog.
                            if (t instanceof IOException) {
                                Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {

                    if (dialogBottomChooseMoneyFixedInDay == null) {
                        // Cached path: the list and the minimum came from an earlier fetch, so the
                        // dialog opens with no network call.
                        dialogBottomChooseMoneyFixedInDay = new DialogBottomChooseMoney(mListPricePinCode, priceFixedDate, new DialogBottomChooseMoney.ChangeOptionListener() {
                            @Override
                            public void onChoosePrice(String price) {
                                priceFixedDate = price;
                                tv_fixed_day_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            @Override
                            public void onUnChoosePrice() {
                                priceFixedDate = null;
                                tv_fixed_day_money.setText("Chọn số tiền nạp");

                            }
                        });
                        dialogBottomChooseMoneyFixedInDay.setMinAmount(minAmountAutopay);
                        dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                    } else if (!dialogBottomChooseMoneyFixedInDay.isShow) {
                        dialogBottomChooseMoneyFixedInDay.show(getFragmentManager(), "");
                        dialogBottomChooseMoneyFixedInDay.setPriceSelected(priceFixedDate);
                    }
                }

                break;

            case com.sellania.vietteldiscovery.R.id.ll_discount_money:
            case com.sellania.vietteldiscovery.R.id.ic_choose_discount_money:

                // Same cache check as the fixed-day picker. Whichever picker fetches first fills
                // the list for all three.
                if (mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(getActivity());

                    NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
                        @Override
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                // Only error code 0 with a non-empty list fills the cache. Any
                                // other result leaves it empty, so the next tap fetches again.
                                if (response.body().getErrorCode() == 0) {

                                    if (response.body().getListPincodePrice().size() > 0) {
                                        mListPricePinCode = response.body().getListPincodePrice();
                                        minAmountAutopay = response.body().getMinAmountAutopay();
                                        if (dialogBottomChooseMoneyDiscount == null) {
                                            // The current priceDiscout is passed in at creation.
                                            // Later openings restore it through setPriceSelected
                                            // instead.
                                            dialogBottomChooseMoneyDiscount = new DialogBottomChooseMoney(response.body().getListPincodePrice(), priceDiscout, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                @Override
                                                public void onChoosePrice(String price) {
                                                    priceDiscout = price;
                                                    tv_discount_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                @Override
                                                public void onUnChoosePrice() {
                                                    priceDiscout = null;
                                                    // Clearing the choice puts the placeholder prompt
                                                    // back.
                                                    tv_discount_money.setText(Decoder.decode(823));
                                                }
                                            });
                                            dialogBottomChooseMoneyDiscount.setMinAmount(minAmountAutopay);
                                            dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                                        } else if (!dialogBottomChooseMoneyDiscount.isShow) {
                                            dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                                            dialogBottomChooseMoneyDiscount.setPriceSelected(priceDiscout);
                                        }
                                    }
                                } else {
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            if (t instanceof IOException) {
                                Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {

                    if (dialogBottomChooseMoneyDiscount == null) {
                        dialogBottomChooseMoneyDiscount = new DialogBottomChooseMoney(mListPricePinCode, priceDiscout, new DialogBottomChooseMoney.ChangeOptionListener() {
                            @Override
                            public void onChoosePrice(String price) {
                                priceDiscout = price;
                                // price must parse as an int, or this throws
                                // NumberFormatException.
                                tv_discount_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            @Override
                            public void onUnChoosePrice() {
                                priceDiscout = null;
                                tv_discount_money.setText("Chọn số tiền nạp");

                            }
                        });
                        dialogBottomChooseMoneyDiscount.setMinAmount(minAmountAutopay);
                        dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                    } else if (!dialogBottomChooseMoneyDiscount.isShow) {
                        dialogBottomChooseMoneyDiscount.show(getFragmentManager(), "");
                        dialogBottomChooseMoneyDiscount.setPriceSelected(priceDiscout);
                    }
                }
                break;


            case R.id.ll_discount_number:
            case R.id.ic_choose_discount_number:
                // This dialog needs no server data, so it is created directly on first tap and
                // reused afterwards.
                if (dialogBottomChooseDiscountNumber == null) {
                    dialogBottomChooseDiscountNumber = new DialogBottomChooseDiscountNumber(new DialogBottomChooseDiscountNumber.ChangeOptionListener() {
                        @Override
                        public void onChooseOption(String number) {
                            discoutNumber = number;

                            // Only "1", "2" and "all" (in any letter case) change the label. Any
                            // other value is still stored in discoutNumber but leaves the previous
                            // text showing.
                            if ("1".equals(number)) {
                                tv_discount_number.setText("1 lần mỗi tháng");
                            } else if ("2".equals(number)) {
                                tv_discount_number.setText("2 lần mỗi tháng");
                            } else if ("all".equalsIgnoreCase(number)) {
                                tv_discount_number.setText("Tất cả khuyến mại trong tháng");
                            }
                        }

                        @Override
                        public void onUnChooseOption() {
                            // discoutNumber goes back to null, which means no choice, and the
                            // placeholder prompt is restored.
                            discoutNumber = null;

                            tv_discount_number.setText("Chọn số lần nạp");

                        }
                    });
                    dialogBottomChooseDiscountNumber.show(getFragmentManager(), "");
                    dialogBottomChooseDiscountNumber.setCurrentSelected(discoutNumber);
                } else if (!dialogBottomChooseDiscountNumber.isShow) {
                    dialogBottomChooseDiscountNumber.show(getFragmentManager(), "");
                    dialogBottomChooseDiscountNumber.setCurrentSelected(discoutNumber);
                }
                break;
            case R.id.ll_choose_when_value_less_max:
            case R.id.rb_when_value_less_max:
                // The row and its icon toggle the same flag. Hiding the section keeps
                // priceLessMax.
                isChooseValueLessMax = !isChooseValueLessMax;


                if (isChooseValueLessMax) {
                    rb_when_value_less_max.setImageResource(R.drawable.ic_checkbox_circle_red_checked);

                    ll_when_value_less_max.setVisibility(View.VISIBLE);


                } else {

                    rb_when_value_less_max.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
                    ll_when_value_less_max.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_vale_less_max_money:
            case R.id.ic_choose_value_less_max_money:
                // Same shared cache as the other two money pickers.
                if (mListPricePinCode.isEmpty()) {
                    DialogUtils.showProgressDialog(getActivity());

                    NetWorkController.getListPricePincode(UserModel.loadData(getContext()).getToken(), new Callback<PincodePriceResult>() {
                        @Override
                        public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                if (response.body().getErrorCode() == 0) {

                                    if (response.body().getListPincodePrice().size() > 0) {
                                        mListPricePinCode = response.body().getListPincodePrice();
                                        minAmountAutopay = response.body().getMinAmountAutopay();

                                        if (dialogBottomChooseMoneyLessMax == null) {
                                            // The current priceLessMax is passed in at creation,
                                            // so a value picked earlier is preselected.
                                            dialogBottomChooseMoneyLessMax = new DialogBottomChooseMoney(response.body().getListPincodePrice(), priceLessMax, new DialogBottomChooseMoney.ChangeOptionListener() {
                                                @Override
                                                public void onChoosePrice(String price) {
                                                    priceLessMax = price;
                                                    tv_when_value_less_max_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                                                }

                                                @Override
                                                public void onUnChoosePrice() {
                                                    priceLessMax = null;

                                                    tv_when_value_less_max_money.setText("Chọn số tiền nạp");
                                                }
                                            });
                                            dialogBottomChooseMoneyLessMax.setMinAmount(minAmountAutopay);
                                            dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                                        } else if (!dialogBottomChooseMoneyLessMax.isShow) {
                                            dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                                            dialogBottomChooseMoneyLessMax.setPriceSelected(priceLessMax);
                                        }
                                    }
                                } else {
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            if (t instanceof IOException) {
                                Toast.makeText(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {

                    if (dialogBottomChooseMoneyLessMax == null) {
                        dialogBottomChooseMoneyLessMax = new DialogBottomChooseMoney(mListPricePinCode, priceLessMax, new DialogBottomChooseMoney.ChangeOptionListener() {
                            @Override
                            public void onChoosePrice(String price) {
                                priceLessMax = price;
                                tv_when_value_less_max_money.setText(getString(R.string.autopay_prepaid_amount_format, NumberUtils.formatPriceNumber(Integer.parseInt(price))));
                            }

                            @Override
                            public void onUnChoosePrice() {
                                priceLessMax = null;

                                tv_when_value_less_max_money.setText("Chọn số tiền nạp");
                            }
                        });
                        // The minimum is applied before the first show.
                        dialogBottomChooseMoneyLessMax.setMinAmount(minAmountAutopay);
                        dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                    } else if (!dialogBottomChooseMoneyLessMax.isShow) {
                        dialogBottomChooseMoneyLessMax.show(getFragmentManager(), "");
                        dialogBottomChooseMoneyLessMax.setPriceSelected(priceLessMax);
                    }
                }
                break;

            case R.id.btn_intro_renew_data_package:
                // The action runs 300 ms later on the calling thread's looper instead of inside
                // the click callback. Since onClick runs on the main thread, so does the runner.
                new Handler().postDelayed(new FragmentTaskRunner(this, 2), 300);
                break;
            case R.id.btn_intro_service:
                new Handler().postDelayed(new FragmentTaskRunner(this, 1), 300);
                break;


            case R.id.ll_recent_transaction:
                // These three rows use a shorter 150 ms delay than the intro buttons above.
                new Handler().postDelayed(new FragmentTaskRunner(this, 5), 150);
                break;
            case R.id.ll_history_prepay:
                new Handler().postDelayed(new FragmentTaskRunner(this, 4), 150);
                break;
            case R.id.ll_history_payment:
                new Handler().postDelayed(new FragmentTaskRunner(this, 3), 150);
                break;
            case com.sellania.vietteldiscovery.R.id.iv_info_discount_first_payment:
                // Ignore repeated taps within 500 ms
                if (System.currentTimeMillis() - lastClick < 500) {
                    return;
                }
                showIntroduceFirstPayment();
                // This is updated only after a tap that got through, so the 500 ms window counts
                // from the last accepted tap, not the last ignored one.
                lastClick = System.currentTimeMillis();
                break;
            case R.id.btn_add_auto_pay:

                // An empty token sends the user to login first. getToken() must not return null
                // here, or isEmpty throws.
                if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    goToLogin();
                } else {
                    checkRegisterAutoPay();
                }
                break;
            case R.id.img_info_payment_period:
                viewRechargeCycleAutopyPeriodic();
                break;
            case R.id.ll_see_all_payment_method:
                goToCheckoutPayment();
                break;
            case com.sellania.vietteldiscovery.R.id.tv_upload_file_phone:
                chooseFileUpload();
                break;
            case R.id.tv_view_tutorial:
                viewTutorialRegisterAutopayManyAccount();
                break;

            case R.id.l_choose_account:
                openChooseAccountActivity();
                // Focus is cleared from the row after the account chooser is started.
                l_choose_account.clearFocus();
                break;
            case R.id.img_banner_ads:
                showDetailBanner();
                break;
        }
    }
}
