/*
 * Shows the result of a SIM purchase paid by an external payment method and lets the user
 * continue, close, or jump to related screens. The caller uses the static show method to hand over
 * a CheckResultPaymentModel and an OnResultListener. onCreateView binds the views. onViewCreated
 * sizes the window, creates mPref and then runs initData. initData fills order, SIM, package, OTP
 * and address fields, and picks a layout variant from an integer purchase method stored in
 * SharedPref under BuySimViewModel.KEY_METHOD_BUY_SIM. Clickable spans on some texts and the
 * buttons' onClick report back through the listener and dismiss the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.util.SecurityUtil;

import strings.Decoder;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The model and listener are plain fields set by show before the dialog is shown, so they exist
 * only on the instance that show created.
 */
public class BuySimResultMomoZaloDialog extends DialogFragment {

    private OnResultListener onResultListener;
    private CheckResultPaymentModel checkResultPaymentModel;
    private SharedPref mPref;
    /**
     * Copied from SharedPref in initData and read again in onClick to decide which listener
     * callback the confirm button fires. It stays 0 if initData returns early.
     */
    private int methodTypeOrder = 0;

    TextView tvOrderCode;
    TextView tvSimNumber;
    TextView tvPack;
    TextView tvTimeCancel;
    TextView tvThankYou;
    TextView tvAddress;
    TextView tv_progress_order;
    TextView tv_guide_active_sim;
    LinearLayout ln_address;
    UIButtonCustom btn_close;
    UIButtonCustom btn_confirm;
    TextView tv_otp;

    /**
     * Returns the display width in pixels. The system service is looked up by the name
     * Decoder.decode(7406) and cast to WindowManager, and its default display fills the
     * DisplayMetrics.
     */
    private int getWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Decoder.decode(7406));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Fills every view from checkResultPaymentModel, then applies one of four layouts chosen by
     * the stored purchase method (1 to 4). For any other value only the fields before the branch
     * are set, and the remaining views keep their layout defaults.
     */
    private void initData() {

        // Without a model nothing is filled in, and methodTypeOrder keeps its default 0, so a
        // later confirm click goes to the onClose branch of onClick.
        if (checkResultPaymentModel == null) {

            return;
        }

        CheckResultPaymentModel.Data data = checkResultPaymentModel.getData();

        // Each field is written only when its source is non-empty, so empty server values leave
        // the layout's placeholder text in place.
        if (!StringUtils.isNullOrEmpty(checkResultPaymentModel.getOrderCode())) {
            tvOrderCode.setText(getString(R.string.bsim_order_code, checkResultPaymentModel.getOrderCode()));
        }
        if (data != null) {
            if (!StringUtils.isNullOrEmpty(data.getIsdn())) {
                tvSimNumber.setText(data.getIsdn());
            }

            if (data.getProductInfo() != null && !StringUtils.isNullOrEmpty(data.getProductInfo().getBundleCode())) {
                tvPack.setText(data.getProductInfo().getBundleCode());
            }

            if (!StringUtils.isNullOrEmpty(data.getMessageTime())) {
                // If the message time already starts with the decoded 7407 text and ends with the
                // 7408 text, it is passed through with the 7409 text. Otherwise it is wrapped
                // between the 7407 text and the 7410 text before display.
                if (data.getMessageTime().startsWith(Decoder.decode(7407)) && data.getMessageTime().endsWith(Decoder.decode(7408))) {
                    ScreenHelpers.setConcatenatedText(tvTimeCancel, data.getMessageTime(), Decoder.decode(7409));
                } else {
                    ScreenHelpers.setAppendedText(tvTimeCancel, Decoder.decode(7407), data.getMessageTime(), Decoder.decode(7410));
                }
                tvTimeCancel.setVisibility(View.VISIBLE);
            } else {
                tvTimeCancel.setVisibility(View.GONE);
            }
        }
        // isLogin needs both a saved UserModel and a non-empty token. It later decides whether the
        // progress-order link fetches the order detail or opens the pending order list directly.
        SharedPref sharedPref = SharedPref.getInstance(getContext());
        UserModel userModel = UserModel.loadData(getContext());
        boolean isLogin = userModel != null && !userModel.getToken().isEmpty();
        int methodTypeOrderPref = sharedPref.getInt(BuySimViewModel.KEY_METHOD_BUY_SIM, 0);


        methodTypeOrder = methodTypeOrderPref;

        // The OTP line is shown only when data, its security block and the code are all present.
        // The code is prefixed with the decoded 7411 text.
        if (data != null && data.getSecurity() != null && !StringUtils.isNullOrEmpty(data.getSecurity().getOptCode())) {
            tv_otp.setText(Decoder.decode(7411) + data.getSecurity().getOptCode());
            tv_otp.setVisibility(View.VISIBLE);
        } else {
            tv_otp.setVisibility(View.GONE);
        }
        // The guide text and its span are set up in every case, but the view stays hidden unless
        // method 4 turns it back on below.
        tv_guide_active_sim.setVisibility(View.GONE);
        String strGuideActiveSim = Decoder.decode(7412);
        tv_guide_active_sim.setText(strGuideActiveSim);
        setGuideActiveSim(strGuideActiveSim);

        String strBtnConfirm = "";

        // Method 1 shows the address when present, a progress-order link, a thank-you text whose
        // span calls onContinue, and both buttons.
        if (methodTypeOrderPref == 1) {

            if (data != null) {
                if (data.getAddress() != null && !StringUtils.isNullOrEmpty(data.getAddress().getFullAddress())) {
                    ln_address.setVisibility(View.VISIBLE);
                    tvAddress.setText(data.getAddress().getFullAddress());
                } else {
                    ln_address.setVisibility(View.GONE);
                }
            } else {
                ln_address.setVisibility(View.GONE);
            }


            strBtnConfirm = Decoder.decode(7413);
            tv_progress_order.setVisibility(View.VISIBLE);
            String strProgressOrder = Decoder.decode(7414);
            tv_progress_order.setText(strProgressOrder);
            setProgressOrderTextSpan(strProgressOrder, isLogin);
            String strThankYou = Decoder.decode(7415);
            tvThankYou.setText(strThankYou);
            tvThankYou.setVisibility(View.VISIBLE);
            setThankYouTextSpanEsim(strThankYou);

            btn_close.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
            btn_confirm.setText(strBtnConfirm);

        } else {
            // Methods other than 1 share this confirm label, though method 4 overwrites it with
            // the same label method 1 uses.
            strBtnConfirm = Decoder.decode(7416);
            // Method 2 hides the address and progress line and shows a string resource with a span
            // that opens ActivityShopV3. Only the confirm button is visible.
            if (methodTypeOrderPref == 2) {
                ln_address.setVisibility(View.GONE);
                tv_progress_order.setVisibility(View.GONE);

                String strThankYou = getString(R.string.bsim_require_cccd);
                tvThankYou.setText(strThankYou);
                tvThankYou.setVisibility(View.VISIBLE);
                setThankYouTextSpan(strThankYou);
                btn_close.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                tv_guide_active_sim.setVisibility(View.GONE);

                btn_confirm.setText(strBtnConfirm);

            } else if (methodTypeOrderPref == 3) {
                if (data != null) {
                    if (data.getAddress() != null && !StringUtils.isNullOrEmpty(data.getAddress().getFullAddress())) {
                        ln_address.setVisibility(View.VISIBLE);
                        tvAddress.setText(data.getAddress().getFullAddress());
                    } else {
                        ln_address.setVisibility(View.GONE);
                    }
                } else {
                    ln_address.setVisibility(View.GONE);
                }

                tv_progress_order.setVisibility(View.GONE);

                // Method 3 shows the address when present and a plain thank-you text with no
                // clickable span. Only the confirm button is visible.
                String strThankYou = getString(R.string.bsim_viettel_thank_you);
                tvThankYou.setText(strThankYou);
                tvThankYou.setVisibility(View.VISIBLE);
                btn_close.setVisibility(View.GONE);
                tv_guide_active_sim.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);

                btn_confirm.setText(strBtnConfirm);

            } else if (methodTypeOrderPref == 4) {

                // Method 4 is the only branch that shows the activation guide link. Both buttons
                // are visible, and no span is attached to its thank-you text.
                tv_guide_active_sim.setVisibility(View.VISIBLE);

                if (data != null) {
                    if (data.getAddress() != null && !StringUtils.isNullOrEmpty(data.getAddress().getFullAddress())) {
                        ln_address.setVisibility(View.VISIBLE);
                        tvAddress.setText(data.getAddress().getFullAddress());
                    } else {
                        ln_address.setVisibility(View.GONE);
                    }
                } else {
                    ln_address.setVisibility(View.GONE);
                }
                strBtnConfirm = Decoder.decode(7413);
                tv_progress_order.setVisibility(View.GONE);
                String strThankYou = Decoder.decode(7417);
                tvThankYou.setText(strThankYou);
                tvThankYou.setVisibility(View.VISIBLE);

                btn_close.setVisibility(View.VISIBLE);
                btn_confirm.setVisibility(View.VISIBLE);
                btn_confirm.setText(strBtnConfirm);

            }
        }
    }

    /**
     * Makes part of the activation-guide text clickable. The search for the decoded 7418 phrase
     * runs on a lowercased copy, and the index it finds is then applied to the original text. If
     * the text is empty or the phrase is absent, the plain text set by initData stays in place.
     */
    private void setGuideActiveSim(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int startIndex = text.toLowerCase().indexOf(Decoder.decode(7418));
        if (startIndex < 0) {
            return;
        }
        // The span always covers seven characters from the match. For example, a match at index 12
        // gives a span from 12 up to 19, so the text must reach at least that far.
        int endIndex = startIndex + 7;

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The guide URL comes from mPref, which onViewCreated creates before initData
                    // runs. An empty stored value still builds an intent. Any exception from
                    // parsing or starting it is swallowed, and in that case the dialog stays open.
                    String urlGuide = getPref(BuySimResultMomoZaloDialog.this).getString(GEMConstants.KEY_CONFIG_GUIDE_ACTIVE_SIM, "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(urlGuide));
                    startActivity(i);
                    // Dismissing only after startActivity succeeds means a failed launch leaves
                    // the user on this dialog.
                    dismiss();

                } catch (Exception ignored) {

                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };

        ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_guide_active_sim.setText(ss);
        tv_guide_active_sim.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes a seven-character part of the progress text, found by the decoded 7419 phrase, open
     * the order history. isLogin is captured when initData runs, not when the user clicks.
     */
    private void setProgressOrderTextSpan(String text, boolean isLogin) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int startIndex = text.toLowerCase().indexOf(Decoder.decode(7419));
        if (startIndex < 0) {
            return;
        }
        int endIndex = startIndex + 7;

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A logged-in user gets the full order detail fetched first. Anyone else lands on
                // ListOrderActivity with an extra marking pending orders.
                if (isLogin) {
                    if (!NetworkUtils.isConnect(getContext())) {
                        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                        DialogUtils.dismissProgressDialog();
                        return;
                    }
                    // The progress dialog is dismissed on both the success and the error callbacks
                    // of the request below.
                    DialogUtils.showProgressDialog(getActivity());
                    UserModel userModel = UserModel.loadData(getContext());
                    String token = userModel.getToken();
                    // Falls back to the token from SecurityUtil's stored model when the UserModel
                    // has none.
                    if (token == null || token.isEmpty()) {
                        token = SecurityUtil.loadModelPreToPos(getActivity()).getToken();
                    }
                    NetWorkController.getDetailTaskSingle(token, getCheckResultPaymentModel(BuySimResultMomoZaloDialog.this).getOrderCode(),
                            new CommonCallback<MVOrderDetailNewResult>(getActivity()) {
                                @Override
                                public void onError(Call<MVOrderDetailNewResult> call) {
                                    super.onError(call);
                                    DialogUtils.dismissProgressDialog();
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<MVOrderDetailNewResult> call, Response<MVOrderDetailNewResult> response) {
                                    super.onSuccess(call, response);
                                    DialogUtils.dismissProgressDialog();
                                    // The detail screen opens only when the body exists, errorCode
                                    // is 0 and data is present. The data is passed as a JSON
                                    // string under KEY_ORDER_DETAIL, with
                                    // KEY_OPEN_NEW_ORDER_DETAIL set to true.
                                    if (response.body() != null && response.body().getErrorCode().intValue() == 0 && response.body().getData() != null) {
                                        String strData = new Gson().toJson(response.body().getData());
                                        Intent intent = new Intent(getContext(), ListOrderActivity.class);
                                        intent.putExtra("KEY_OPEN_NEW_ORDER_DETAIL", true);
                                        intent.putExtra("KEY_ORDER_DETAIL", strData);
                                        getActivity().startActivity(intent);
                                    } else {
                                        Toast.showToast(getContext(), response.body().getMessage());
                                    }
                                }
                            });
                } else {
                    // This path does not dismiss the dialog, so it is still open when the user
                    // comes back.
                    Intent intent = new Intent(getContext(), ListOrderActivity.class);
                    intent.putExtra("order_code_not_finished", "_pending");
                    getActivity().startActivity(intent);
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getResources().getColor(R.color.color_ee0033));
            }
        };

        ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_progress_order.setText(ss);
        tv_progress_order.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Used by method 2. Seven characters found by the decoded 7420 phrase open ActivityShopV3, and
     * the dialog stays open.
     */
    private void setThankYouTextSpan(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int startIndex = text.toLowerCase().indexOf(Decoder.decode(7420));
        if (startIndex < 0) {
            return;
        }
        int endIndex = startIndex + 7;

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), ActivityShopV3.class);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };

        ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvThankYou.setText(ss);
        tvThankYou.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Used by method 1. Eight characters found by the decoded 7421 phrase act like the confirm
     * button: they notify onContinue and then dismiss.
     */
    private void setThankYouTextSpanEsim(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int startIndex = text.toLowerCase().indexOf(Decoder.decode(7421));
        if (startIndex < 0) {
            return;
        }
        // The length here is eight, unlike the seven used by the other span helpers, so a match at
        // index 5 covers 5 up to 13.
        int endIndex = startIndex + 8;

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The listener is read through the static accessor and checked for null, because
                // show may have been given a null listener.
                if (getOnResultListener(BuySimResultMomoZaloDialog.this) != null) {
                    getOnResultListener(BuySimResultMomoZaloDialog.this).onContinue();
                }
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };

        ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvThankYou.setText(ss);
        tvThankYou.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Creates the dialog, stores the listener and model on it, and shows it under the class name
     * as the fragment tag. The model must be set before the view is created, because onViewCreated
     * calls initData.
     */
    public static void show(FragmentManager fragmentManager, CheckResultPaymentModel model, OnResultListener listener) {
        BuySimResultMomoZaloDialog dialog = new BuySimResultMomoZaloDialog();
        dialog.setOnResultListener(listener);
        dialog.checkResultPaymentModel = model;
        dialog.show(fragmentManager, BuySimResultMomoZaloDialog.class.getName());
    }

    /**
     * Looks up each view from the inflated layout, mixing ids from two R classes, and sends the
     * three clickable controls to the shared onClick.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvThankYou = view.findViewById(R.id.tv_thank_you);
        tvOrderCode = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
        tv_otp = view.findViewById(R.id.tv_otp);
        tvSimNumber = view.findViewById(R.id.tv_sim_number);
        tvPack = view.findViewById(R.id.tv_pack);
        tvAddress = view.findViewById(R.id.tv_address);
        ln_address = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_address);
        tvTimeCancel = view.findViewById(R.id.tv_time_cancel);
        tv_progress_order = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_progress_order);
        tv_guide_active_sim = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_guide_active_sim);
        btn_close = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        View iv_close = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuySimResultMomoZaloDialog.this.onClick(view);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuySimResultMomoZaloDialog.this.onClick(view);
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuySimResultMomoZaloDialog.this.onClick(view);
            }
        });
    }

    /**
     * btn_close and iv_close fall through to the close path. btn_confirm chooses a callback from
     * methodTypeOrder. Any other id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != com.sellania.vietteldiscovery.R.id.btn_close) {
            if (id == R.id.btn_confirm) {
                if (this.onResultListener != null) {
                    // Methods 2 and 3 report onClose, methods 1 and 4 report onContinue, and any
                    // other value, including 0 when initData returned early, reports onClose.
                    int methodType = this.methodTypeOrder;
                    if (methodType == 3 || methodType == 2) {
                        onResultListener.onClose();
                    } else if (methodType == 1 || methodType == 4) {
                        onResultListener.onContinue();
                        dismiss();
                    } else {
                        onResultListener.onClose();
                    }
                }
                // The confirm click always dismisses, whether or not a listener is set.
                dismiss();
                return;
            }
            // Ids other than iv_close return here without dismissing.
            if (id != com.sellania.vietteldiscovery.R.id.iv_close) {
                return;
            }
        }
        // btn_close and iv_close both close the dialog
        if (this.onResultListener != null) {
            this.onResultListener.onClose();
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation, so they exist before onViewCreated calls
        // initData.
        View view = inflater.inflate(R.layout.dialog_bsim_zalo_momo_result, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width uses integer division before scaling. A 1080 px display gives 1080 / 100 = 10,
        // then 10 * 95 = 950 px, not 1026. The height wraps the content.
        window.setLayout(((getWidth(getContext()) / 100) * 95), WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.dimAmount = 0.7f;
        window.setAttributes(wlp);
        // Back presses can dismiss the dialog, but touches outside it cannot. Only the onClick
        // paths in this class call the listener.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // mPref must exist before initData, because the guide span's click reads its URL from
        // mPref.
        mPref = new SharedPref(getActivity());

        // Runs last, after the window is configured and mPref is ready.
        initData();
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    /**
     * onClose is reported for closing and for confirm with methods 2 and 3. onContinue is reported
     * for confirm with methods 1 and 4, and for the method 1 thank-you link.
     */
    public interface OnResultListener {
        void onClose();

        void onContinue();
    }

    /**
     * Binds from the activity's decor view, so the same view ids must exist in that window.
     */
    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    /**
     * Static accessors let the anonymous span classes above read this instance's private fields.
     */
    public static CheckResultPaymentModel getCheckResultPaymentModel(BuySimResultMomoZaloDialog instance) {
        return instance.checkResultPaymentModel;
    }

    public static SharedPref getPref(BuySimResultMomoZaloDialog instance) {
        return instance.mPref;
    }

    public static OnResultListener getOnResultListener(BuySimResultMomoZaloDialog instance) {
        return instance.onResultListener;
    }
}
