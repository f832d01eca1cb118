package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obtevo.CustomEditTextWithEndIcon;
import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment block of the SIM order: the payment methods (with the linked cards), the invite
 * code, the captcha the number may have to pass, and the policy check. It shares the activity's
 * BuySimViewModel, so the host must be an Activity that is a ViewModelStoreOwner and a
 * LifecycleOwner; the chosen method and the captcha answer are kept there for the order.
 */
public class PaymentView extends ConstraintLayout {

    /** The order type the payment methods of a SIM order are listed for. */
    private static final String ORDER_TYPE_BUY_SIM = "buy_sim";

    /** Told whether the invite row may show, once the setting is known. */
    public interface OnInviteConfigListener {
        void onInviteConfigLoaded(boolean isShowInvite);
    }

    ViewPager vpPayMethod;
    View ctrlInvite;
    CustomEditTextWithEndIcon edtInviteCode;
    TextView tvInviteName;
    View layoutCaptcha;
    ImageView ivCaptcha;
    EditText edtCaptcha;
    View ivRefreshCaptcha;
    CheckBox cbPolicy;

    private final List<PayMethod> listPaymentMethod = new ArrayList<>();
    private PaymentMethodAdapter paymentMethodAdapter;
    private BuySimViewModel buySimViewModel;
    private OnInviteConfigListener onInviteConfigListener;

    public PaymentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        observeViewModel();
        loadData();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_bsim_payment, this);
        vpPayMethod = findViewById(R.id.vp_pay_method);
        ctrlInvite = findViewById(R.id.ctrl_invite);
        edtInviteCode = findViewById(R.id.edt_invite_code);
        tvInviteName = findViewById(R.id.tv_invite_name);
        layoutCaptcha = findViewById(R.id.layout_captcha);
        ivCaptcha = findViewById(R.id.iv_captcha);
        edtCaptcha = findViewById(R.id.edt_captcha);
        ivRefreshCaptcha = findViewById(R.id.iv_refresh_captcha);
        cbPolicy = findViewById(R.id.cb_policy);

        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimViewModel.class);

        paymentMethodAdapter = new PaymentMethodAdapter(listPaymentMethod, new ViewActionCallback(this, 7), new ViewActionCallback(this, 7));
        paymentMethodAdapter.setOnLinkCard(new ViewActionCallback(this, 7));
        vpPayMethod.setAdapter(paymentMethodAdapter);

        edtInviteCode.setOnIconEndClickListener(new ViewActionCallback(this, 7));
        cbPolicy.setOnCheckedChangeListener(new AgreeCheckedListener(this, 0));
        ivRefreshCaptcha.setOnClickListener(v -> loadCaptcha());
        edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                buySimViewModel.capchaInput = s.toString().trim();
                buySimViewModel.checkEnablePaymentButton();
            }
        });
        layoutCaptcha.setVisibility(View.GONE);
        ctrlInvite.setVisibility(View.GONE);
    }

    private void observeViewModel() {
        LifecycleOwner owner = (LifecycleOwner) getContext();
        buySimViewModel.statusErrorCallApi.observe(owner, new ViewObserver(this, 0));
        buySimViewModel.paymentWithCODStatus.observe(owner, new ViewObserver(this, 1));
        buySimViewModel.simReceiverType.observe(owner, new ViewObserver(this, 2));
        buySimViewModel.physicalOrEsim.observe(owner, new ViewObserver(this, 3));
        buySimViewModel.paymentMethod.observe(owner, new ViewObserver(this, 4));
    }

    private void loadData() {
        Activity activity = (Activity) getContext();
        buySimViewModel.getConfigInvite(activity, new ViewActionCallback(this, 5));
        // Linked cards exist only for a logged-in customer.
        if (!TextUtils.isEmpty(UserModel.loadData(activity).getToken())) {
            buySimViewModel.getAllTokenByIsdn(activity, new ViewActionCallback(this, 4));
        }
        setDataPaymentMethod();
    }

    public void setOnInviteConfigListener(OnInviteConfigListener onInviteConfigListener) {
        this.onInviteConfigListener = onInviteConfigListener;
    }

    public View getCtrlInvite() {
        return ctrlInvite;
    }

    public String getInviteCode() {
        return edtInviteCode.getText() == null ? "" : edtInviteCode.getText().trim();
    }

    public void resetInviteCode() {
        edtInviteCode.setText("", false);
        tvInviteName.setText("");
        tvInviteName.setVisibility(View.GONE);
    }

    /** Reloads the payment methods for the current order; the first one comes selected. */
    public void setDataPaymentMethod() {
        Activity activity = (Activity) getContext();
        DialogUtils.showProgressDialog(activity);
        buySimViewModel.callGetPaymentMethod(activity, ORDER_TYPE_BUY_SIM, buySimViewModel.phoneNumberInput, new ViewActionCallback(this, 6));
    }

    private void loadCaptcha() {
        buySimViewModel.getCapChaV4((Activity) getContext(), new ViewActionCallback(this, 1));
    }

    public static void onPayMethodModelReady(PaymentView view, ListPayMethodModel model) {
        if (model == null || model.getPayMethod() == null) return;
        view.paymentMethodAdapter.setContent(model.getContent());
        view.listPaymentMethod.clear();
        view.listPaymentMethod.addAll(model.getPayMethod());
        view.paymentMethodAdapter.notifyDataSetChanged();
        if (!view.listPaymentMethod.isEmpty()) {
            onPaymentMethodPositionSelected(view, 0);
        }
    }

    /**
     * The number's captcha state is checked before a method is taken; the check's answer decides
     * whether the captcha block shows.
     */
    public static void onPaymentMethodPositionSelected(PaymentView view, int position) {
        if (position < 0 || position >= view.listPaymentMethod.size()) return;
        for (int i = 0; i < view.listPaymentMethod.size(); i++) {
            view.listPaymentMethod.get(i).setSelected(i == position);
        }
        view.paymentMethodAdapter.notifyDataSetChanged();
        PayMethod payMethod = view.listPaymentMethod.get(position);
        view.buySimViewModel.checkCapCha((Activity) view.getContext(), new CaptchaCheckCallback(view, true, payMethod));
    }

    /**
     * A passed check (non-null result) needs no captcha; a failed one asks for it. With apply set,
     * the method becomes the order's payment method.
     */
    public static void onCaptchaChecked(PaymentView view, boolean apply, PayMethod payMethod, CheckCaptchaResult result) {
        boolean needCaptcha = result == null;
        view.buySimViewModel.requireCapCha = needCaptcha;
        view.layoutCaptcha.setVisibility(needCaptcha ? View.VISIBLE : View.GONE);
        if (needCaptcha) {
            view.loadCaptcha();
        }
        if (apply) {
            view.buySimViewModel.paymentMethod.setValue(payMethod);
        }
    }

    public static void onCaptchaLoaded(PaymentView view, CaptchaModel captchaModel) {
        if (captchaModel == null) return;
        view.buySimViewModel.capchaId = captchaModel.getId();
        view.edtCaptcha.setText("");
        Glide.with(view.getContext()).load(captchaModel.getUrl()).into(view.ivCaptcha);
    }

    /** Card linking happens on the method's own page; the view only marks the method as chosen. */
    public static void onPaymentMethodClicked(PaymentView view, int position, PayMethod payMethod) {
        onPaymentMethodPositionSelected(view, position);
    }

    /** Back from linking a card or wallet: the linked cards are loaded again. */
    public static void onPaymentMethodSelected(PaymentView view, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            view.buySimViewModel.getAllTokenByIsdn((Activity) view.getContext(), new ViewActionCallback(view, 4));
        }
    }

    public static void onTokenByIsdnLoaded(PaymentView view, TokenByIsdnResultV2 result) {
        if (result == null) return;
        view.buySimViewModel.tokenMethodData.setValue(result.getmListCardToken());
        view.paymentMethodAdapter.notifyDataSetChanged();
    }

    /** The chosen card is paid with: its number and bank go on the method at that position. */
    public static void onVnpayCardChanged(PaymentView view, VnpayCardModel card, int position) {
        if (position < 0 || position >= view.listPaymentMethod.size()) return;
        PayMethod payMethod = view.listPaymentMethod.get(position);
        payMethod.setCardNumber(card == null ? null : card.getCardNumber());
        payMethod.setBank_code(card == null ? null : card.getBank_code());
        view.buySimViewModel.paymentMethod.setValue(payMethod);
    }

    public static void onInviteCheckRequested(PaymentView view) {
        String code = view.getInviteCode();
        if (code.isEmpty()) return;
        view.buySimViewModel.checkInviteCode((Activity) view.getContext(), code, new ViewActionCallback(view, 0));
    }

    /** A known code shows whose it is; an unknown one shows the server's message. */
    public static void onInviteCodeChecked(PaymentView view, CheckInviteCodeResponse response) {
        if (response == null) return;
        if (response.getErrorCode() == 0 && response.getData() != null) {
            view.tvInviteName.setText(response.getData().getName());
            view.tvInviteName.setVisibility(View.VISIBLE);
        } else {
            view.tvInviteName.setVisibility(View.GONE);
            Toast.showToast(view.getContext(), response.getMessage());
        }
    }

    public static void onInviteConfigLoaded2(PaymentView view, Boolean isShowInvite) {
        if (view.onInviteConfigListener != null) {
            view.onInviteConfigListener.onInviteConfigLoaded(Boolean.TRUE.equals(isShowInvite));
        }
    }

    public static void onPolicyCheckedChanged(PaymentView view, CompoundButton button, boolean checked) {
        view.buySimViewModel.acceptPolicy = checked;
        view.buySimViewModel.checkEnablePaymentButton();
    }

    /** A failed cash-on-delivery order reports its message here. */
    public static void onCodResponse(PaymentView view, BSimCODResponse response) {
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            Toast.showToast(view.getContext(), response.getMessage());
        }
    }

    /** After a failed payment attempt a new captcha is needed. */
    public static void onPaymentStatusChanged(PaymentView view, Boolean status) {
        if (Boolean.FALSE.equals(status) && Boolean.TRUE.equals(view.buySimViewModel.requireCapCha)) {
            view.loadCaptcha();
        }
    }

    /** The delivery choice changes the order's rules, so the pay button is checked again. */
    public static void onSimReceiverTypeChanged(PaymentView view, SimReceiverType type) {
        view.buySimViewModel.checkEnablePaymentButton();
    }

    public static void onSimReceiverChanged(PaymentView view, Integer physicalOrEsim) {
        view.buySimViewModel.checkEnablePaymentButton();
    }

    public static void onPayMethodChanged(PaymentView view, PayMethod payMethod) {
        view.buySimViewModel.checkEnablePaymentButton();
    }
}
