/*
 * Lets the user browse a paged list of sim numbers, filter it by a typed number and by prepaid or
 * postpaid, pick one and hand it back to the screen that launched it. The static start methods
 * pack the payment type, sim type and current number (as Gson JSON) into an Intent and launch it
 * through the caller's activityLauncher. deliverSimSelectionResult unpacks the returned extras for
 * the SimSelectResult callback. initView reads those extras, shows the preselected number first
 * and fetches page one. Scrolling, search text, the payment radios and captcha results then feed
 * the adapter through shared paging state (offset, canLoadMore, isLoading), which resetAdapter
 * rewinds. Accepting asks the view model to check and save a block on the number; on success the
 * choice returns with RESULT_OK, otherwise an error dialog opens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.dialog.GuideSearchSimDialog;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.Collections;
import java.util.List;

public class AllSimActivity extends SimSoBaseActivity {

    private final static String PAGE_TYPE_SIM = null;
    private final static String DATA_SIM_TYPE = "data sim type";
    private final static String DATA_SIM_NUMBER = "data sim number";
    private final static String DATA_SIM_TYPE_PAYMENT = "data sim type payment";
    private final static String DATA_SIM_TRACE_ID = "data sim trace id";
    private final static String DATA_SIM_BLOCK_INFO = null;
    private final static String IS_HIDE_PRICE = "is hide price";
    private final static String IS_HIDE_TYPE_SIM_RADIO = null;
    RecyclerView rcvSimSelect;
    EditText edtSearch;
    RadioButton rbPrePayment;
    RadioButton rbPosPayment;
    UIButtonCustom btnSearch;
    UIButtonCustom btnAccept;
    TextView tvNoData;
    AppCompatImageView iv_empty_sim;
    private SimSelectAdapter simSelectAdapter;
    /**
     * Page index passed to getListSim. It starts at 1 and moves up by one only after a full page
     * of 20 items arrives.
     */
    private int offset = 1;
    /**
     * Cleared once a page comes back with fewer than 20 items. Scroll-triggered loading checks it,
     * and resetAdapter sets it again.
     */
    private boolean canLoadMore = true;
    /**
     * Set before scroll- or radio-triggered fetches and cleared when a list arrives, so the scroll
     * listener does not start a second request while one is running.
     */
    private boolean isLoading = false;
    /**
     * The number passed in or tapped. It stays shown as the first row, is removed from fetched
     * pages so it is not listed twice, and is returned on accept.
     */
    private NumberModel numberModelSelected;
    private boolean isHidePrice = false;
    private DialogContainerView dialogConfirm;
    private SimPaymentType simPaymentType = SimPaymentType.PRE;

    RadioGroup rdgSelectSimPayment;

    /**
     * Launch from BuySimActivity. The number travels as a JSON string that initView parses back.
     * Only a RESULT_OK outcome reaches simSelectResult, through deliverSimSelectionResult.
     */
    public static void start(BuySimActivity activity, SimPaymentType simPaymentType, NumberModel numberModel, SimType simType, SimSelectResult simSelectResult) {
        Intent intent = new Intent(activity, AllSimActivity.class);
        intent.putExtra(DATA_SIM_TYPE_PAYMENT, simPaymentType);
        intent.putExtra(DATA_SIM_TYPE, simType);
        intent.putExtra(DATA_SIM_NUMBER, new Gson().toJson(numberModel));

        activity.activityLauncher.launch(intent, result -> deliverSimSelectionResult(simSelectResult, result));
    }

    /**
     * A cancelled result, such as leaving with back, is dropped. The literal keys match those
     * written by handleAcceptResult. A null listener is tolerated, and the extras are then
     * ignored.
     */
    static void deliverSimSelectionResult(SimSelectResult simSelectResult, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            SimPaymentType simPaymentTypeData = (SimPaymentType) result.getData().getSerializableExtra("data sim type payment");
            NumberModel simNumberData = (NumberModel) result.getData().getSerializableExtra("data sim number");
            String traceId = result.getData().getStringExtra("data sim trace id");
            SaveBlockSimInfoResult.Data saveBlockSimInfoResult = (SaveBlockSimInfoResult.Data) result.getData().getSerializableExtra("data sim block info");

            if (simSelectResult != null) {
                simSelectResult.onSimSelectedListener(simPaymentTypeData, simNumberData, traceId, saveBlockSimInfoResult);
            }
        }
    }

    /**
     * Variant for BuySimCompleteActivity. It also hides the payment radio group, sets the page
     * type "travel_vn" that initView copies into the view model's pageType, and passes the
     * hide-price flag on to the adapter.
     */
    public static void start(BuySimCompleteActivity activity, SimPaymentType simPaymentType, NumberModel numberModel, SimType simType, boolean isHidePrice, SimSelectResult simSelectResult) {
        Intent intent = new Intent(activity, AllSimActivity.class);
        intent.putExtra(DATA_SIM_TYPE_PAYMENT, simPaymentType);
        intent.putExtra(DATA_SIM_TYPE, simType);
        intent.putExtra(DATA_SIM_NUMBER, new Gson().toJson(numberModel));
        intent.putExtra("is hide type sim radio", true);
        intent.putExtra("page type sim", "travel_vn");
        intent.putExtra(IS_HIDE_PRICE, isHidePrice);

        activity.activityLauncher.launch(intent, result -> deliverSimSelectionResult(simSelectResult, result));
    }


    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.activity_all_sim;
    }

    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);
        rcvSimSelect = parent.findViewById(R.id.rcv_sim_select);
        edtSearch = parent.findViewById(R.id.edt_search);
        rbPrePayment = parent.findViewById(R.id.rb_pre_payment);
        rbPosPayment = parent.findViewById(R.id.rb_pos_payment);
        btnAccept = parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_accept);
        btnSearch = parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        tvNoData = parent.findViewById(R.id.tv_no_data);
        iv_empty_sim = parent.findViewById(R.id.iv_empty_sim);
        rdgSelectSimPayment = parent.findViewById(R.id.rdg_select_sim_payment);
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickAccept();
            }
        });

        parent.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBack();
            }
        });

        parent.findViewById(R.id.iv_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickGuide();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSearch();
            }
        });
    }

    /**
     * Sends the selected number's isdn and whether the device supports NFC to the view model. The
     * outcome comes back to handleAcceptResult as an error message, or null on success.
     */
    public void clickAccept() {
        getViewModel().checkSaveBlockPhoneNumber(this, numberModelSelected.getIsdn(), Utils.isSupportNFCDevice(AllSimActivity.this), AllSimActivity.this::handleAcceptResult);
    }

    public void clickBack() {
        finish();
    }

    public void clickGuide() {
        new GuideSearchSimDialog(this).show();
    }

    /**
     * A new search starts again from page 1, so getSdt's filter applies to a fresh list rather
     * than being appended to old rows.
     */
    public void clickSearch() {
        resetAdapter();
        callApiGetListSimNumber();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            SimType simType = (SimType) getIntent().getSerializableExtra(DATA_SIM_TYPE);
            getViewModel().simType.setValue(simType);

            // Replaces the PRE default with the extra. Only POS changes the radio; otherwise the
            // layout's own checked state is kept.
            simPaymentType = (SimPaymentType) getIntent().getSerializableExtra(DATA_SIM_TYPE_PAYMENT);
            if (simPaymentType == SimPaymentType.POS) {
                rbPosPayment.setChecked(true);
            }

            try {
                // start stores the number as a String, so the cast holds. If parsing fails, the
                // error is logged and numberModelSelected stays null, so the list starts empty and
                // accept is not activated here.
                String json = (String) getIntent().getSerializableExtra(DATA_SIM_NUMBER);
                numberModelSelected = new Gson().fromJson(json, NumberModel.class);
            } catch (Exception e) {
                MyLogger.log(e);
            }

            boolean isHideRadio = getIntent().getBooleanExtra("is hide type sim radio", false);
            if (isHideRadio) {
                rdgSelectSimPayment.setVisibility(View.GONE);
            } else {
                rdgSelectSimPayment.setVisibility(View.VISIBLE);
            }

            String pageTypeSim = getIntent().getStringExtra("page type sim");
            // The view model's pageType is overwritten only when the extra exists, so its default
            // survives launches that omit the extra.
            if (pageTypeSim != null) {
                getViewModel().pageType = pageTypeSim;
            }

            isHidePrice = getIntent().getBooleanExtra(IS_HIDE_PRICE, false);
        }

        simSelectAdapter = new SimSelectAdapter();

        simSelectAdapter.setHidePrice(isHidePrice);
        simSelectAdapter.setSimPaymentType(simPaymentType);

        // The preselected number becomes the first row, is marked selected and enables accept
        // before any page is loaded.
        if (numberModelSelected != null) {
            simSelectAdapter.addAll(Collections.singletonList(numberModelSelected));
            simSelectAdapter.setNumberSelected(numberModelSelected);
            btnAccept.statusActive();
        }

        rcvSimSelect.setAdapter(simSelectAdapter);

        initListener();

        // The first page is fetched only after the adapter and all listeners are in place, so the
        // results have somewhere to go.
        callApiGetListSimNumber();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
    }

    private void initListener() {
        simSelectAdapter.setItemSelectedListener(this::onSimNumberSelected);

        rbPrePayment.setOnClickListener(this::onPrePaymentClicked);

        rbPosPayment.setOnClickListener(this::onPosPaymentClicked);

        rcvSimSelect.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //Load more
                if (!recyclerView.canScrollVertically(1) && dy > 0 && !isLoading && canLoadMore) {
                    isLoading = true;

                    callApiGetListSimNumber();
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text reloads the unfiltered list from page 1 and greys out the
                // search button, while any text enables it. Typing alone never searches; only the
                // button or the Done key does.
                if (TextUtils.isEmpty(editable)) {
                    resetAdapter();
                    callApiGetListSimNumber();

                    btnSearch.statusDisableBackground4e4e4e();
                } else {
                    btnSearch.statusActive();
                }
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Done key goes through the button click, so it follows exactly the
                // clickSearch path.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnSearch.performClick();
                    return true;
                }
                return false;
            }
        });

        edtSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtSearch.setBackgroundResource(R.drawable.bg_border_search_edittext_2_active);
            } else {
                edtSearch.setBackgroundResource(R.drawable.bg_border_search_edittext_2);
            }
        });
    }

    /**
     * Called by the adapter when a row is tapped. It enables accept and records the number that
     * will be returned.
     */
    void onSimNumberSelected(NumberModel numberModel) {
        btnAccept.statusActive();
        numberModelSelected = numberModel;
    }

    /**
     * Acts only when switching from POS, so tapping the option that is already active refetches
     * nothing. The kept selection gets mnpType 1 (the postpaid handler uses 2), and the list
     * reloads from page 1 for the new payment type.
     */
    void onPrePaymentClicked(View v) {
        if (simPaymentType == SimPaymentType.POS) {
            isLoading = true;
            simPaymentType = SimPaymentType.PRE;

            simSelectAdapter.setSimPaymentType(simPaymentType);
            if (numberModelSelected != null) {
                numberModelSelected.setMnpType(1);
            }

            resetAdapter();

            callApiGetListSimNumber();
        }
    }

    void onPosPaymentClicked(View v) {
        if (simPaymentType == SimPaymentType.PRE) {
            isLoading = true;
            simPaymentType = SimPaymentType.POS;

            simSelectAdapter.setSimPaymentType(simPaymentType);
            if (numberModelSelected != null) {
                numberModelSelected.setMnpType(2);
            }

            resetAdapter();

            callApiGetListSimNumber();
        }
    }

    /**
     * Resets the page offset, the list contents and canLoadMore.
     */
    private void resetAdapter() {
        offset = 1;
        canLoadMore = true;
        simSelectAdapter.clear();
        // Tells the RecyclerView right away that the rows are gone, so old numbers vanish before
        // the next page arrives.
        simSelectAdapter.notifyDataSetChanged();
    }

    private void callApiGetListSimNumber() {
        // A progress dialog is shown, then the view model queries with the current payment type,
        // offset and normalized search number. The callback either delivers a list or asks for a
        // captcha.
        DialogUtils.showProgressDialog(this);
        getViewModel().getListSim(AllSimActivity.this, simPaymentType, offset, getSdt(), new BuySimViewModel.QuerySimResult() {

            @Override
            public void onResult(List<NumberModel> lstNumber) {

                isLoading = false;
                // The selected number is already the first row, so its copy is removed from the
                // page. Breaking right after remove stops the for-each loop from going on over a
                // list it has just changed.
                if (numberModelSelected != null) {
                    for (NumberModel numberModel : lstNumber) {
                        if (numberModel.getIsdn().equals(numberModelSelected.getIsdn())) {
                            lstNumber.remove(numberModel);
                            break;
                        }
                    }
                }

                // Twenty is the full page size. For example, 20 results move offset from 1 to 2
                // and keep loading enabled, while 13 results set canLoadMore to false and leave
                // offset unchanged.
                if (lstNumber.size() < 20) {
                    canLoadMore = false;
                } else {
                    offset++;
                }

                simSelectAdapter.addAll(lstNumber);

                // The empty-state text and image depend on the adapter's total rows, not on this
                // page alone. They show only when there is no preselected number and nothing has
                // loaded.
                if (simSelectAdapter.getLstData() == null || simSelectAdapter.getLstData().isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                    iv_empty_sim.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                    iv_empty_sim.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShowCapCha(String captchaUrl, int functionCode) {
                openCaptchaDialog(captchaUrl, functionCode);
            }
        });
    }

    /**
     * When the user solves the captcha, the dialog delivers the number list to
     * onCaptchaListLoaded, which then continues the paging.
     */
    public void openCaptchaDialog(String captchaUrl, int functionCode) {
        InputCaptchaDialog inputCaptchaDialog = new InputCaptchaDialog(captchaUrl, functionCode, this::onCaptchaListLoaded);
        inputCaptchaDialog.show(getSupportFragmentManager(), inputCaptchaDialog.getTag());
    }

    /**
     * Applies the same 20-item page rule as onResult to the list delivered after the captcha, then
     * appends it to the adapter.
     */
    void onCaptchaListLoaded(ListNumberResult listNumberResult) {
        isLoading = false;
        if (listNumberResult.getData().size() < 20) {
            canLoadMore = false;
        } else {
            offset++;
        }
        simSelectAdapter.addAll(listNumberResult.getData());
    }

    /**
     * Strips the national prefix from the trimmed search text. For example, "0987654321",
     * "84987654321" and "+84987654321" all become "987654321". "+84" matches neither earlier
     * check, so it reaches the third branch. Empty text comes back as an empty string.
     */
    private String getSdt() {
        String strSdt = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtSearch);
        if (strSdt.startsWith("0")) {
            strSdt = strSdt.substring(1);
        } else if (strSdt.startsWith("84")) {
            strSdt = strSdt.substring(2);
        } else if (strSdt.startsWith("+84")) {
            strSdt = strSdt.substring(3);
        }
        return strSdt;
    }

    /**
     * A null message means the check passed. The selected number, payment type, trace id and block
     * info from the view model are returned under the keys read by deliverSimSelectionResult.
     */
    void handleAcceptResult(String errorMessage) {
        if (errorMessage == null) {
            Intent intent = new Intent();

            intent.putExtra(DATA_SIM_NUMBER, numberModelSelected);
            intent.putExtra(DATA_SIM_TYPE_PAYMENT, simPaymentType);
            intent.putExtra(DATA_SIM_TRACE_ID, getViewModel().traceId);
            intent.putExtra("data sim block info", getViewModel().saveBlockSimInfoResult);

            setResult(RESULT_OK, intent);

            finish();
        } else {
            // Any error dialog still open is dismissed before the new one is built, so only one
            // shows at a time.
            if (dialogConfirm != null && dialogConfirm.isShowing()) {
                dialogConfirm.dismiss();
            }
            dialogConfirm = new EasyDialogBuilder(this)
                    .appendMargin(40)
                    .appendImage(R.drawable.error_dialog_ic)
                    .appendMargin(20)
                    .appendTittle(getString(com.sellania.vietteldiscovery.R.string.notify))
                    .appendMargin(8)
                    .appendText(errorMessage, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(this), R.color.color_text_defaucuoc)
                    .appendMargin(28)
                    .appendButton(getString(R.string.text_accept), AllSimActivity.this::onConfirmDialogDismiss, 1)
                    .appendMargin(24)
                    .setOnClickListenerCloseButton(this::dismissConfirmDialog)
                    .build();
            dialogConfirm.show();
        }
    }

    /**
     * The dialog's accept button closes the same dialogConfirm that dismissConfirmDialog handles
     * for the close icon.
     */
    void onConfirmDialogDismiss(int i) {
        dialogConfirm.dismiss();
    }

    void dismissConfirmDialog(View view) {
        dialogConfirm.dismiss();
    }

    /**
     * Gives the launching screen the chosen payment type, the number, the trace id and the block
     * info after a successful accept.
     */
    public interface SimSelectResult {
        void onSimSelectedListener(SimPaymentType simPaymentType, NumberModel numberModel, String traceId, SaveBlockSimInfoResult.Data saveBlockSimInfoResult);
    }
}
