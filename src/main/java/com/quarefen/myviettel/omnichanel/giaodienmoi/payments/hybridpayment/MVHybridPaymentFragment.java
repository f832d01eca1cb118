/*
 * Provides the hybrid-account payment screen. The user either picks a preset amount from a grid or
 * types one, then enters a captcha and confirms in a dialog. On start it loads the cached account
 * info to learn the hybrid balance, and it requests a captcha. Every amount change goes through
 * onSelectAmount, which keeps the preset highlight, the formatted text and the pay button state in
 * step. The three dialogs share one dialog field, and their buttons report back through
 * onClick(int) with an ID_PAY_* id. Confirming sends a request built from the token, the amount
 * digits, the captcha and the captcha id (sid) to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.adapters.MVAmountSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models.MVPayByCardHybridRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Thanh toán và nạp thẻ Hybrid
 */
public class MVHybridPaymentFragment extends ViewFragment<MVHybridPaymentContract.Presenter> implements MVHybridPaymentContract.View, InterfaceContract.Button {

    private static final String TAG = MVHybridPaymentFragment.class.toString();
    /**
     * Typed amounts above this cap are replaced by the cap itself, and a warning toast is shown.
     */
    private static final double AMOUNT_MAX_VALUE = 999999999999999.0;

    //dialog
    private Dialog dialog;
    /**
     * These ids are passed into initDialog as the button id and come back in onClick to choose the
     * action.
     */
    private static final int ID_PAY_CONFIRM = 0;
    private static final int ID_PAY_ERROR_RETRY = 1;
    private static final int ID_PAY_SUCCESS_CLOSE = 2;

    //Views - Binding with RBK
    ImageView reloadCaptchaImageView;
    EditText amountEditText;
    ImageView captchaImageView;
    EditText captchaEditText;
    UIButtonCustom payButton;
    RecyclerView amountsListRecyclerView;
    NestedScrollView scrollView;

    //Adapter
    private MVAmountSelectAdapter amountSelectAdapter;
    private List<MenhGiaModel> listAmounts;
    private TextWatcher amountTextWatcher;

    //Data
    private int selectedAmountIndex = -1;
    /**
     * The hybrid balance taken from account info. It stays -1 until that data arrives, so until
     * then any amount of 5000 or more fails the balance check in onPayClicked.
     */
    private double valueTypeHybrid = -1;
    /**
     * The id of the last captcha received, sent together with the payment. A failed captcha fetch
     * leaves the previous id in place.
     */
    private String sid = "";
    /**
     * Set after one automatic captcha request following an error. Cleared when a captcha arrives.
     */
    private boolean captchaErrorRetried = false;

    /*===========================================================
    Contructor
    ===========================================================*/
    public static MVHybridPaymentFragment getInstance() {
        return new MVHybridPaymentFragment();
    }


    /*===========================================================
     Private functions
    ===========================================================*/
    private void callViewAccountInfo3() {
        // Without a token nothing is requested, and valueTypeHybrid stays -1.
        UserModel userModel = UserModel.loadData(getContext());
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }

        // This anonymous callback decides the cache key, the lifetime and the call, and
        // loadCacheOrCallApi at the end starts it.
        new CachedResponseCallback<ViewAccountInfo3Result>() {

            @Override
            public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().viewAccountInfo3(userModel.getToken());
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder();
                builder.append("VIEW_ACC_INFO3_");
                // The key includes the user's phone number, so each account gets its own cached
                // entry.
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public long intervalBySecs() {
                // Uses the same prefix as the key to look up how long the entry stays valid.
                return CacheTimeFactory.getCacheTime("VIEW_ACC_INFO3_");
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public void onGetResult(ViewAccountInfo3Result data) {
                // With no data the balance is left unchanged.
                if (data.getData() == null) {
                    return;
                }
                // Scans for the entry of type 3000 and stops at the first value that parses. If
                // that value fails to parse, the exception is swallowed and the scan goes on.
                for (int i = 0; i < data.getData().size(); i++) {
                    if (data.getData().get(i).getType() == 3000) //code hybird payment
                    {
                        try {
                            valueTypeHybrid = Double.valueOf(data.getData().get(i).getValue());
                            return;
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }


    /**
     * Uses exact double equality, which works because the presets are whole numbers. For example,
     * 20000 returns 2 and 25000 returns -1.
     */
    private int findAmountPositionByValue(double amount) {
        for (int i = 0; i < listAmounts.size(); i++) {
            if (listAmounts.get(i).getValue() == amount) {
                return i;
            }
        }
        return -1;
    }


    /*===========================================================
    Public Functions
    ===========================================================*/

    @Override
    public void initLayout() {
        super.initLayout();

        // The adapter must exist before the text listeners are added, because any text change ends
        // in amountSelectAdapter.notifyDataSetChanged().
        initAmountRecyclerView();
        implementListeners();

        // The balance load and the captcha request are independent, and both results arrive later
        // through callbacks.
        callViewAccountInfo3();
        mPresenter.callGetCaptcha();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_payment;
    }

    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);

        // The view references are bound here, and the click handlers for back, captcha reload and
        // pay are wired below.
        amountEditText = (EditText) parent.findViewById(R.id.et_amount);
        amountsListRecyclerView = (RecyclerView) parent.findViewById(com.sellania.vietteldiscovery.R.id.rv_amounts_list);
        captchaEditText = (EditText) parent.findViewById(R.id.et_captcha);
        captchaImageView = (ImageView) parent.findViewById(R.id.iv_captcha);
        payButton = (UIButtonCustom) parent.findViewById(R.id.btn_pay);
        reloadCaptchaImageView = (ImageView) parent.findViewById(R.id.iv_reload_captcha);
        scrollView = (NestedScrollView) parent.findViewById(R.id.scroll_view);

        //Topbar
        (parent.findViewById(R.id.iv_back)).setOnClickListener(v -> onBackClicked());

        //Captcha Image
        reloadCaptchaImageView.setOnClickListener(view -> onReloadCaptcha());

        //Pay Button
        payButton.setOnClickListener(v -> onPayClicked());
    }

    /**
     * Attaches the amount watcher and the captcha watcher and focus listener.
     */
    private void implementListeners() {
        initAmountEditText();
        initCaptchaEditText();
    }

    /*===========================================================
    Adapter
    ===========================================================*/
    private void initAdapter() {
        initListAmounts();
        // The adapter gets the same listAmounts instance, so updateAmountSelectStatus changes what
        // it shows.
        amountSelectAdapter = new MVAmountSelectAdapter(getActivity(), listAmounts, this::handleAmountSelected);
    }


    /*===========================================================
     Init Views
    ===========================================================*/
    // khởi tạo amount Editext
    @SuppressLint("ClickableViewAccessibility")
    private void initAmountEditText() {
        // The watcher is kept in a field so setTextAmount can detach and reattach it. Only
        // onTextChanged does any work.
        amountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onAmountInputting();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        amountEditText.addTextChangedListener(amountTextWatcher);
    }


    private void initAmountRecyclerView() {
        initAdapter();
        // Uses the adapter's span count, so the number of columns and the divider rule always
        // agree.
        amountsListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), MVAmountSelectAdapter.AMOUNT_SPAN_COUNT));
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(amountsListRecyclerView);
        amountsListRecyclerView.setAdapter(amountSelectAdapter);
    }


    //set capcha cho lúc load api  và sau đó bấm reloadcapcha
    private void initCaptcha(CaptchaModel captchaModel) {
        // Nothing is loaded when the model is null or the fragment has no activity.
        if (captchaModel != null && getActivity() != null) {
            Glide.with(getActivity()).load(captchaModel.getUrl()).into(captchaImageView);
        }
    }


    private void initCaptchaEditText() {

        captchaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any captcha edit re-evaluates whether both fields are filled.
                updateStatusPayButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        captchaEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the field gets the focused background, and the scroll view is moved to
                // the pay button's top offset in a task posted with a 100 ms delay.
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.bg_boder_defaut);
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, payButton.getTop());
                        }
                    }, 100);

                } else {
                    v.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });
    }


    /*===========================================================
    Init Dialog
    ===========================================================*/
    private Dialog initDialog(String title, Integer imageResource, String content, String buttonName, int buttonId) {
        // Builds one of the three dialogs. The title argument only decides whether a heading is
        // added, and the heading text is always the confirm string. The image is optional. Content
        // and one button follow, and the button's id goes to this fragment's onClick.
        EasyDialogBuilder builder = new EasyDialogBuilder(getViewContext())
                .appendMargin(26);

        if(!StringUtils.isNullOrEmpty(title)) {
            builder.appendTittle(getResources().getString(R.string.confirm),
                            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                            TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(26);
        }

        if (imageResource != null) {
            builder.appendImage(imageResource)
                    .appendMargin(21);
        }

        Dialog dialog = builder.appendText(content,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceSFUITextRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(19)
                .appendButtonWithTypeFace(buttonName, this, buttonId, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(24)
                .build();
        // The dialog cannot be closed by tapping outside it, so the user has to use its button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /*===========================================================
  Init List
  ===========================================================*/
    private void initListAmounts() {
        // Builds six presets, which fill two rows of three in the grid.
        listAmounts = new ArrayList<>();

        listAmounts.add(new MenhGiaModel(5000, false));
        listAmounts.add(new MenhGiaModel(10000, false));
        listAmounts.add(new MenhGiaModel(20000, false));
        listAmounts.add(new MenhGiaModel(30000, false));
        listAmounts.add(new MenhGiaModel(40000, false));
        listAmounts.add(new MenhGiaModel(50000, false));
    }

    /*===========================================================
        EVENT HANDLERS
   ===========================================================*/
    /*===========================================================
      Button Callbacks
      ===========================================================*/
    public void onBackClicked() {
        mPresenter.back();
    }

    public void onReloadCaptcha() {
        mPresenter.callGetCaptcha();
    }

    public void onPayClicked() {
        //Bắt lỗi nhập từ RBK Hybrid
        long amount=0;
        try {
            // Dots are removed before parsing as a long, so "20.000" becomes 20000. Empty or other
            // non-numeric text throws, and the amount falls back to 0, which fails the minimum
            // check.
            amount = Long.valueOf(amountEditText.getText().toString().replace(".", ""));
        } catch (NumberFormatException ex) {
            amount=0;
        }
        // Amounts below 5000 clear the captcha. When offline, a network toast is shown; otherwise
        // the minimum-amount toast is shown and a new captcha is requested.
        if(amount<5000L)
        {
            captchaEditText.setText("");
            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
            else {
                android.widget.Toast.makeText(getContext(), getResources().getString(R.string.so_tien_thanh_toan_toi_thieu_5k), android.widget.Toast.LENGTH_SHORT).show();
                onReloadCaptcha();
            }
        }
        else if (amount>valueTypeHybrid)
        {
            captchaEditText.setText("");
            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
            else  {
                android.widget.Toast.makeText(getContext(),getResources().getString(R.string.tai_khoan_hybrid_cua_quy_khach_khong_du),android.widget.Toast.LENGTH_SHORT).show();
                onReloadCaptcha();
            }
        }
        else {
            // Only amounts from 5000 up to the balance reach the confirm dialog.
            showDialogPayConfirm();
        }

    }


    @Override
    public void onClick(int buttonId) {
        //Dialog button
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (buttonId) {
            case ID_PAY_CONFIRM:
                // Only digits are kept, so "50.000" is sent as "50000".
                String amount = amountEditText.getText().toString().trim().replaceAll("[^0-9]", "");
                MVPayByCardHybridRequestModel requestModel = new MVPayByCardHybridRequestModel(
                        UserModel.loadData(getActivity()).getToken(),
                        amount,
                        ViewHelpers.trimmedText(captchaEditText),
                        sid);
                //MV layer: MVHybridPaymentPresenter
                mPresenter.callPayByCardHybrid(requestModel);
                break;
            case ID_PAY_ERROR_RETRY:
                // A retry clears both fields. onSelectAmount(-1, -1) removes the preset highlight
                // and empties the amount, and the pay button becomes disabled.
                captchaEditText.setText("");
                amountEditText.setText("");
                onSelectAmount(-1, -1);
                updateStatusPayButton();
                break;
            case ID_PAY_SUCCESS_CLOSE:
                mPresenter.back();
                break;
        }
    }

    /*===========================================================
        AMOUNT CALLBACK
      ===========================================================*/
    void handleAmountSelected(int position, double amount) {
        // The keyboard is hidden so a preset tap does not leave the amount field being edited.
        Utilities.hideKeyboard(getActivity());
        onSelectAmount(position, amount);

    }

    // nhập amount
    private void onAmountInputting() {

        // Ignores callbacks that arrive before the field is available.
        if (amountEditText == null || amountEditText.getText() == null) {
            return;
        }


        String amountText = ViewHelpers.trimmedText(amountEditText);
        if (StringUtils.isNullOrEmpty(amountText)) {
            // Empty text clears the selection. onSelectAmount(-1, -1) writes "" with the watcher
            // detached, so this does not fire again.
            onSelectAmount(-1, -1);
        } else {
            try {
                // Non-digits are stripped before parsing, so "1.000.000" becomes 1000000. The
                // matching preset, if any, is highlighted and the text is reformatted. Text with
                // no digits at all fails to parse, and the exception is caught, leaving the state
                // as it was.
                double amount = Double.parseDouble(amountText.replaceAll("[^\\d]", ""));
                if (amount <= AMOUNT_MAX_VALUE) {
                    onSelectAmount(findAmountPositionByValue(amount), amount);
                } else {
                    // The typed value is replaced by the cap.
                    setTextAmount(AMOUNT_MAX_VALUE);
                    Toast.showToast(getActivity(), getResources().getString(R.string.over_range_amount_warning_hybrid_payment));
                }
            } catch (Exception ex) {
                ex.toString();
            }
        }
    }

    //chọn mengia amount và nhập
    private void onSelectAmount(int position, double amount) {
        // The flags are updated before notifyDataSetChanged so the rebinding cells read the new
        // selection.
        selectedAmountIndex = position;

        updateAmountSelectStatus();
        amountSelectAdapter.notifyDataSetChanged();

        setTextAmount(amount);
        updateStatusPayButton();
    }


    private void setTextAmount(double amount) {
        // The watcher is detached so setText here does not call onAmountInputting again.
        amountEditText.removeTextChangedListener(amountTextWatcher);

        // A negative amount (-1) means clear the field. Any other amount is written in the
        // formatted form, with the cursor placed at the end.
        if (amount >= 0) {
            String amountFormattedText = NumberUtils.formatViettel(amount);
            amountEditText.setText(amountFormattedText);
            amountEditText.setSelection(amountFormattedText.length());
        } else {
            amountEditText.setText("");
        }

        amountEditText.addTextChangedListener(amountTextWatcher);
    }

    /*===========================================================
          DIALOG
       ===========================================================*/
    private void showDialogPayConfirm() {
        // Only one dialog is kept, and the previous one is dismissed before it is replaced.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        String messageConfirm = "";
        if (amountEditText != null && amountEditText.getText() != null) {
            // The confirm message shows the amount exactly as it appears in the field.
            messageConfirm = String.format(getResources().getString(R.string.message_transfer_money_confirm_hybrid_payment),
                    ViewHelpers.trimmedText(amountEditText));
        }
        dialog = initDialog(getResources().getString(R.string.confirm),
                null,
                messageConfirm,
                getResources().getString(R.string.text_accept),
                ID_PAY_CONFIRM);
        dialog.show();
    }


    private void showDialogPayError(String content) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // A null title leaves out the heading; the fail icon and a retry button are shown.
        dialog = initDialog(null,
                R.drawable.ic_fail_invite_buy_package,
                content,
                getResources().getString(R.string.charge_money_reset),
                ID_PAY_ERROR_RETRY);
        dialog.show();
    }

    private void showDialogPaySuccess(String content) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // The success dialog's close button leads to ID_PAY_SUCCESS_CLOSE, which leaves the
        // screen.
        dialog = initDialog(null,
                R.drawable.ic_success_new,
                content,
                getResources().getString(com.sellania.vietteldiscovery.R.string.close),
                ID_PAY_SUCCESS_CLOSE);
        dialog.show();
    }


    /*===========================================================
        Status
       ===========================================================*/
    private void updateAmountSelectStatus() {
        // Sets exactly one flag when the index is in range, and none when it is -1.
        for (int i = 0; i < listAmounts.size(); i++) {
            listAmounts.get(i).setSelected(i == selectedAmountIndex);
        }
    }

    private void updateStatusPayButton() {
        // The button is also disabled when either field or its text is missing.
        if (amountEditText == null || amountEditText.getText() == null
                || captchaEditText == null || captchaEditText.getText() == null) {
            payButton.statusDisable();
            return;
        }

        String amountText = ViewHelpers.trimmedText(amountEditText);
        String captchaText = ViewHelpers.trimmedText(captchaEditText);
        // The button is active only when both the amount and the captcha are non-empty after
        // trimming.
        if (amountText.length() == 0 || captchaText.length() == 0) {
            payButton.statusDisable();
        } else {
            payButton.statusActive();
        }
    }

    /*===========================================================
    Override
   ===========================================================*/
    //khởi tạo Captcha
    @Override
    public void onGetCaptchaSuccess(CaptchaModel captchaModel) {
        // The captcha input is cleared because it belonged to the previous image, and the retry
        // flag is reset for the next error.
        captchaEditText.setText("");
        captchaErrorRetried = false;
        if (captchaModel != null) {
            // The new id replaces sid only when a model is present.
            sid = captchaModel.getId();
            initCaptcha(captchaModel);
        }
    }

    @Override
    public void onGetCaptchaError() {
        // On error the old image and sid stay in place. A new captcha is requested once; after
        // that the reload button requests it.
        if (!captchaErrorRetried) {
            captchaErrorRetried = true;
            mPresenter.callGetCaptcha();
        }
    }

    //đòng ý mua
    @Override
    public void onPayByCardHybridSuccess(String message) {
        // The server message is shown in the success dialog.
        showDialogPaySuccess(message);
    }

    @Override
    public void onPayByCardHybridError(String errorMessage) {
        // The error text is shown in a dialog whose button resets the form.
        showDialogPayError(errorMessage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

}
