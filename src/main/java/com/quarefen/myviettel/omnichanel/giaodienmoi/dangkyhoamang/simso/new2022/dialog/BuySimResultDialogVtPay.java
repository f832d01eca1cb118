/*
 * Shows the outcome of a SIM purchase order in a dialog. It fills the order code, SIM number,
 * bundle code, cancel-time note, confirmation code and address from a BSimVTPayResponse, then sets
 * texts and buttons by a methodType from 1 to 4. The static show method sets the fields before
 * showing. onCreateView inflates and binds views, and onViewCreated sizes the window, creates the
 * preferences and only then runs initView, so the fields must be set before the view is created.
 * Clickable phrases open a configured URL, the order list, a shop list or the continue callback,
 * and the buttons report close or continue to an OnResultListener.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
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
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.util.SecurityUtil;

import retrofit2.Call;
import retrofit2.Response;

public class BuySimResultDialogVtPay extends DialogFragment {

    /**
     * Purchase response to display; when it or its data is null, initView returns before touching
     * any view, leaving the layout's defaults.
     */
    private BSimVTPayResponse bSimCODResponse;
    /**
     * Delivery address; it is shown only for method types 1, 3 and 4, and only when non-empty.
     */
    private String address;
    UIButtonCustom btn_close, btn_confirm;
    TextView tvPack;
    TextView tvTimeCancel;
    TextView tvSimNumber;
    TextView tvOrderCode;
    TextView tvAddress;
    TextView tvThankYou;
    TextView tv_progress_order;
    TextView tv_guide_active_sim;
    TextView tv_otp;
    /**
     * Container around tvAddress; its visibility, not tvAddress's, decides whether the address row
     * appears.
     */
    View lnAddress;
    /**
     * May stay null; every call on it is guarded by a null check.
     */
    private OnResultListener onResultListener;
    /**
     * Chooses one of four layouts in initView and the confirm-button behaviour in onClick. Other
     * values skip all four branches and fall to the close path on confirm.
     */
    private int methodType;
    /**
     * Created in onViewCreated and read only through getPref when the activation-guide link is
     * tapped.
     */
    private SharedPref mPref;

    /**
     * Asks the window manager for the default display's metrics and returns its width in pixels.
     */
    private int getWidth(Context appcompatActivity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) appcompatActivity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    private void initView() {
        // Returning here skips all later steps, including the method-type branches, so buttons
        // keep their layout visibility.
        if (bSimCODResponse == null) return;
        BSimVTPayResponse.Data data = bSimCODResponse.getData();
        if (data == null) return;

        // Each field is written only when present, so a missing value keeps whatever text the
        // layout provides.
        if (!StringUtils.isNullOrEmpty(data.getOrder_code())) {
            tvOrderCode.setText(getString(R.string.bsim_order_code, data.getOrder_code()));
        }
        if (data.getContent() != null) {
            if (!StringUtils.isNullOrEmpty(data.getContent().getIsdn())) {
                tvSimNumber.setText(data.getContent().getIsdn());
            }
            if (data.getContent().getProductInfo() != null && !StringUtils.isNullOrEmpty(data.getContent().getProductInfo().getBundleCode())) {
                tvPack.setText(data.getContent().getProductInfo().getBundleCode());
            }
        }

        // The note is wrapped in parentheses unless it already starts with "(" and ends with ")".
        // For example, "15 minutes" becomes "(15 minutes)", while "(15 minutes)" is kept as is.
        if (!StringUtils.isNullOrEmpty(data.getMessageTime())) {
            if (data.getMessageTime().startsWith("(") && data.getMessageTime().endsWith(")"))
                tvTimeCancel.setText(data.getMessageTime());
            else
                tvTimeCancel.setText("(" + data.getMessageTime() + ")");
            tvTimeCancel.setVisibility(View.VISIBLE);
        } else {
            tvTimeCancel.setVisibility(View.GONE);
        }

        // The confirmation code row is shown only when a code exists and is hidden otherwise.
        if (!StringUtils.isNullOrEmpty(data.getConfirm_code())) {
            tv_otp.setText("Mã xác nhận: " + data.getConfirm_code());
            tv_otp.setVisibility(View.VISIBLE);
        } else {
            tv_otp.setVisibility(View.GONE);
        }

        // The guide text and its link are always built, but the view stays hidden unless method
        // type 4 turns it on below.
        tv_guide_active_sim.setVisibility(View.GONE);
        String strContentGuidActiveSim = "Để xem hướng dẫn đấu nối và kích hoạt sim, vui lòng truy cập Tại đây.";
        tv_guide_active_sim.setText(strContentGuidActiveSim);
        setGuideActiveSim(strContentGuidActiveSim);
        // Type 1 shows both buttons with confirm set to continue, the progress-order link and the
        // address row. Its thank-you text makes the "tiếp tục" phrase call onContinue.
        if (methodType == 1) {
            btn_close.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
            btn_confirm.setText("Tiếp tục");
            tv_progress_order.setVisibility(View.VISIBLE);
            tv_progress_order.setText("Kiểm tra tiến độ đơn hàng tại đây");
            tvThankYou.setText("Quý khách vui lòng chọn tiếp tục hoặc truy cập link trong tin nhắn để hoàn thiện đơn hàng");
            tvThankYou.setVisibility(View.VISIBLE);
            setThankYouTextSpanEsim("Quý khách vui lòng chọn tiếp tục hoặc truy cập link trong tin nhắn để hoàn thiện đơn hàng");
            if (!StringUtils.isNullOrEmpty(address)) {
                tvAddress.setText(address);
                lnAddress.setVisibility(View.VISIBLE);
            } else {
                lnAddress.setVisibility(View.GONE);
            }
            // The progress link checks login now: true only when a UserModel loads and its token
            // is non-empty. The flag is fixed into the span at this moment.
            UserModel userModel = UserModel.loadData(getContext());
            setProgressOrderTextSpan("Kiểm tra tiến độ đơn hàng tại đây", userModel != null && !userModel.getToken().isEmpty(), data.getOrder_code());
        } else if (methodType == 2) {
            lnAddress.setVisibility(View.GONE);
            tvThankYou.setText("Quý khách vui lòng mang CMND, CCCD đến cửa hàng giao dịch của Viettel để thanh toán và nhận sim. Quý khách tham khảo danh sách cửa hàng tại đây");
            tvThankYou.setVisibility(View.VISIBLE);
            setThankYouTextSpan("Quý khách vui lòng mang CMND, CCCD đến cửa hàng giao dịch của Viettel để thanh toán và nhận sim. Quý khách tham khảo danh sách cửa hàng tại đây");
            btn_close.setVisibility(View.GONE);
            tv_guide_active_sim.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.VISIBLE);
            btn_confirm.setText("Kết thúc");
            tv_progress_order.setVisibility(View.GONE);
        } else if (methodType == 3) {
            tvThankYou.setText("Nhân viên Viettel sẽ liên hệ Quý khách để giao hàng. Cảm ơn Quý khách đã sử dụng dịch vụ của Viettel");
            tvThankYou.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(address)) {
                tvAddress.setText(address);
                lnAddress.setVisibility(View.VISIBLE);
            }else {
                lnAddress.setVisibility(View.GONE);
            }
            btn_close.setVisibility(View.GONE);
            tv_guide_active_sim.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.VISIBLE);
            btn_confirm.setText("Kết thúc");
            tv_progress_order.setVisibility(View.GONE);
        } else if (methodType == 4) {
            tv_guide_active_sim.setVisibility(View.VISIBLE);
            tvThankYou.setText("Quý khách vui lòng truy cập link trong tin nhắn để hoàn thiện thông tin đơn hàng. Cảm ơn Quý khách đã sử dụng dịch vụ của Viettel");
            tvThankYou.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(address)) {
                tvAddress.setText(address);
                lnAddress.setVisibility(View.VISIBLE);
            }else {
                lnAddress.setVisibility(View.GONE);
            }
            btn_close.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
            btn_confirm.setText("Tiếp tục");
            tv_progress_order.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the first "tại đây" in strText clickable in tv_guide_active_sim; with no match or
     * empty text the plain text set by initView stays.
     */
    private void setGuideActiveSim(String strText) {
        if (TextUtils.isEmpty(strText)) {
            return;
        }
        // The search lowercases the text, so the phrase matches in any case. Only its first
        // occurrence gets the span.
        int index = strText.toLowerCase().indexOf("tại đây");
        if (index < 0) {
            return;
        }

        SpannableString ss = new SpannableString(strText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                // The URL comes from preferences and defaults to empty. Any exception from parsing
                // or starting the activity is caught and ignored, and then dismiss is skipped, so
                // the dialog stays open.
                try {
                    String testUrlPublish = getPref(BuySimResultDialogVtPay.this).getString(GEMConstants.KEY_CONFIG_GUIDE_ACTIVE_SIM, "");
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(testUrlPublish));
                    startActivity(browserIntent);
                    BuySimResultDialogVtPay.this.dismiss();
                } catch (Exception e) {
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link styling is bold with no underline in the app's default colour; getActivity
                // is assumed non-null while the text is drawn.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };
        // 7 is the character count of "tại đây", so the span covers exactly that phrase from
        // index.
        ss.setSpan(clickableSpan, index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_guide_active_sim.setText(ss);
        tv_guide_active_sim.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes "tại đây" in the progress text clickable. Logged-in users get the order detail fetched
     * by orderCode, and others are sent to the order list filtered to pending orders.
     */
    private void setProgressOrderTextSpan(String strText, final boolean isLogin, final String orderCode) {
        if (TextUtils.isEmpty(strText)) {
            return;
        }
        int index = strText.toLowerCase().indexOf("tại đây");
        if (index < 0) {
            return;
        }

        SpannableString ss = new SpannableString(strText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                if (isLogin) {
                    // Without a connection, a toast is shown and the request is never sent;
                    // dismissing the progress dialog here is harmless when none is showing.
                    if (!NetworkUtils.isConnect(getContext())) {
                        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                        DialogUtils.dismissProgressDialog();
                        return;
                    }
                    DialogUtils.showProgressDialog(getActivity());
                    // The stored user token is preferred; if it is null or empty, the token from
                    // SecurityUtil's stored model is used instead.
                    String token = UserModel.loadData(getContext()).getToken();
                    if (token == null || token.isEmpty()) {
                        token = SecurityUtil.loadModelPreToPos(getActivity()).getToken();
                    }
                    // The progress dialog opened above is closed in both callbacks, so it never
                    // outlives the request.
                    NetWorkController.getDetailTaskSingle(token, orderCode, new CommonCallback<MVOrderDetailNewResult>(getActivity()) {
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
                            // Success needs a body with errorCode 0 and non-null data. The data is
                            // serialized to JSON with Gson and passed as an extra so
                            // ListOrderActivity can open that order's detail directly.
                            if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                String orderDetailString = new Gson().toJson(response.body().getData());
                                Intent intent = new Intent(getContext(), ListOrderActivity.class);
                                intent.putExtra("KEY_OPEN_NEW_ORDER_DETAIL", true);
                                intent.putExtra("KEY_ORDER_DETAIL", orderDetailString);
                                getActivity().startActivity(intent);
                            } else if (response.body() != null) {
                                Toast.showToast(getContext(), response.body().getMessage());
                            } else {
                                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        }
                    });

                } else {
                    // Without login there is no order lookup. The list opens with the "_pending"
                    // marker under the order_code_not_finished key.
                    Intent intent = new Intent(getContext(), ListOrderActivity.class);
                    intent.putExtra("order_code_not_finished", "_pending");
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getResources().getColor(R.color.color_ee0033));
            }
        };
        ss.setSpan(clickableSpan, index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_progress_order.setText(ss);
        tv_progress_order.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Used for method type 2: tapping "tại đây" in the thank-you text starts ActivityShopV3 and
     * leaves the dialog open.
     */
    private void setThankYouTextSpan(String strText) {
        if (TextUtils.isEmpty(strText)) {
            return;
        }
        int index = strText.toLowerCase().indexOf("tại đây");
        if (index < 0) {
            return;
        }

        SpannableString ss = new SpannableString(strText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                Intent intent = new Intent(getContext(), ActivityShopV3.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };
        // The span length again matches the seven characters of "tại đây".
        ss.setSpan(clickableSpan, index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvThankYou.setText(ss);
        tvThankYou.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Used for method type 1: makes "tiếp tục" in the thank-you text behave like the continue
     * button, calling onContinue when a listener exists and then dismissing.
     */
    private void setThankYouTextSpanEsim(String strText) {
        if (TextUtils.isEmpty(strText)) {
            return;
        }
        // "tiếp tục" has eight characters, hence index + 8 when the span is set below.
        int index = strText.toLowerCase().indexOf("tiếp tục");
        if (index < 0) {
            return;
        }

        SpannableString ss = new SpannableString(strText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                // The listener is read through the static accessor, so a listener set after the
                // span was built is still used.
                if (getOnResultListener(BuySimResultDialogVtPay.this) != null) {
                    getOnResultListener(BuySimResultDialogVtPay.this).onContinue();
                }
                BuySimResultDialogVtPay.this.dismiss();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };
        ss.setSpan(clickableSpan, index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvThankYou.setText(ss);
        tvThankYou.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Creates the dialog, sets listener, type, address and response directly on the fields, and
     * shows it under the class name as tag. The fields are set before show, so they are in place
     * when onViewCreated calls initView.
     */
    public static void show(FragmentManager fragmentManager, int methodType, String address, BSimVTPayResponse bSimCODResponse, BuySimResultDialogVtPay.OnResultListener listener) {
        BuySimResultDialogVtPay buySimResultDialogVtPay = new BuySimResultDialogVtPay();
        buySimResultDialogVtPay.setOnResultListener(listener);
        buySimResultDialogVtPay.methodType = methodType;
        buySimResultDialogVtPay.address = address;
        buySimResultDialogVtPay.bSimCODResponse = bSimCODResponse;
        buySimResultDialogVtPay.show(fragmentManager, BuySimResultDialogVtPay.class.getName());
    }

    /**
     * Looks up every view by id in the inflated layout; some ids come from a second resource
     * package. The close icon and both buttons all send their clicks to onClick.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvThankYou = view.findViewById(R.id.tv_thank_you);
        tvOrderCode = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
        tv_otp = view.findViewById(R.id.tv_otp);
        tvSimNumber = view.findViewById(R.id.tv_sim_number);
        tvPack = view.findViewById(R.id.tv_pack);
        lnAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_address);
        tvAddress = view.findViewById(R.id.tv_address);
        tvTimeCancel = view.findViewById(R.id.tv_time_cancel);
        btn_close = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_progress_order = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_progress_order);
        tv_guide_active_sim = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_guide_active_sim);
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BuySimResultDialogVtPay.this.onClick(view);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BuySimResultDialogVtPay.this.onClick(view);
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BuySimResultDialogVtPay.this.onClick(view);
            }
        });
    }

    /**
     * Close icon and close button report onClose, then dismiss.
     */
    public void onClick(View view) {
        int id = view.getId();
        // The close path runs even with no listener; only the callback is skipped.
        if (id == com.sellania.vietteldiscovery.R.id.iv_close || id == com.sellania.vietteldiscovery.R.id.btn_close) {
            if (onResultListener != null) {
                onResultListener.onClose();
            }
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (onResultListener != null) {
                if (methodType == 3 || methodType == 2) {
                    onResultListener.onClose();
                } else if (methodType == 1 || methodType == 4) {
                    onResultListener.onContinue();
                    dismiss();
                } else {
                    onResultListener.onClose();
                }
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation, so they exist before onViewCreated runs initView.
        View mView = inflater.inflate(R.layout.dialog_bsim_result_vtpay, container, false);
        bindViewsByRBKPlugin(mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog window must exist here; its width is set to 95 percent of the screen and its
        // height to wrap content.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int width = getWidth(getContext());
        int popupWidth = 95;
        // Integer division runs first. For example, a width of 1080 gives 1080 / 100 = 10, and 10
        // * 95 = 950 pixels. A width of 1079 also gives 950.
        int factorWidth = (width / 100) * popupWidth;

        int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(factorWidth, popupHeight);

        float dimAmount = 0.7f;
        attributes.dimAmount = dimAmount;
        window.setAttributes(attributes);

        // Back press can close the dialog, but a touch outside cannot. Neither path goes through
        // onClick, so the listener is not told.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Preferences are created before initView so the guide link's click handler can read the
        // URL through getPref.
        mPref = new SharedPref(getActivity());
        initView();
        initData();
    }

    public void setOnResultListener(BuySimResultDialogVtPay.OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    private void initData() {

    }

    /**
     * Static accessor used by the anonymous span classes to reach mPref; it returns null before
     * onViewCreated has run.
     */
    public static SharedPref getPref(BuySimResultDialogVtPay buySimResultDialogVtPay) {
        return buySimResultDialogVtPay.mPref;
    }

    /**
     * Binds views from an activity's whole decor view, so the ids must be present in that window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same binding for a plain Dialog, using its window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Static accessor for the listener, used by the "tiếp tục" span; it may return null.
     */
    public static OnResultListener getOnResultListener(BuySimResultDialogVtPay buySimResultDialogVtPay) {
        return buySimResultDialogVtPay.onResultListener;
    }

    /**
     * Callback for the dialog's outcome: onContinue when the user goes on with the order (types 1
     * and 4), onClose when the user closes the dialog or ends the flow.
     */
    public interface OnResultListener {
        void onContinue();

        void onClose();
    }
}
