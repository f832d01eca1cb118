/*
 * Shows a consent dialog in which the user ticks an agreement box, draws a signature and then
 * confirms re-signing of one or more contracts. A caller passes the contract terms through
 * showDialogWithListPolicy, which builds the comma-joined record code before the view exists. The
 * signature is drawn in MVSignDrawActivity and comes back through an EventBus event that fills the
 * bitmap, the upload data and the server URL. Continue either requests an OTP and hands off to
 * MVPolicyOTPDialog, or calls the re-sign API directly, depending on the enableOtp setting. Either
 * way the outcome reaches PolicyDialogListener.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.melmeno.hybrid.R;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.MVSignDrawActivity;
import com.quarefen.myviettel.omnichanel.eventbus.MVEventBusSignDigital;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.MVTermDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVChiTietHopDongAdapter;
import com.sellania.myviettelV2.model.MVCheckRuleResult;
import com.sellania.myviettelV2.model.MVGetOtpByType;
import com.sellania.myviettelV2.model.MVGetUrlServer;
import com.sellania.myviettelV2.model.MVViewContractFile;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.MVEnableReSignedModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.MVCustomTypefaceSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * DialogFragment whose Continue button is enabled only while both the tick state and a received
 * signature are present; its state lives in instance fields that outlive view recreation.
 */
public class MVPolicyDialog extends DialogFragment {

    private static final String TAG = "MVPolicyDialog";

    TextView tvPolicy;
    TextView txt_message;
    ImageView btnClose;
    UIButtonCustom btnContinue;
    AppCompatImageView cbTick;
    ImageView imgSign;
    ImageView imgEditSign;
    LinearLayout signLayout;

    /**
     * Tick state of cbTick; checkTick flips it, and the event handler reads it to decide whether
     * Continue may become active.
     */
    private boolean isChecked;
    /**
     * Last signature bitmap received from the event; null means no signature yet, which keeps
     * Continue disabled.
     */
    private Bitmap bmSign;
    /**
     * Comma-joined record codes of the passed terms, sent to the OTP dialog and wrapped as
     * {"code":...} in submitFlow.
     */
    public String code = "";
    /**
     * Upload result of the drawn signature; submitFlow returns without any request while this is
     * null.
     */
    private MVImageUpload mvImageUpload;
    /**
     * URL/server pair of the uploaded signature tagged "HSDT", serialized to JSON for
     * reSignContract and passed to the OTP dialog.
     */
    public MVGetUrlServer getUrlServer;

    Typeface font;
    Typeface font2;
    /**
     * Appended to the end of both messages; the span offsets for the highlighted part use its
     * length.
     */
    String viettel = "VIETTEL";
    protected SharedPref mPref;
    /**
     * Value "1" routes Continue to the OTP path; any other value, including null, goes to
     * submitFlow.
     */
    private String enableOtp;

    private PolicyDialogListener policyDialogListener;

    private MVTermDialog termDialog;
    private String terms;
    /**
     * Filled by getTerms from stored JSON and handed to MVTermDialog when the policy text is
     * tapped.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    RecyclerView lstAgreeContract;
    private MVChiTietHopDongAdapter chiTietHopDongAdapter;
    private UserModel userModel;
    private MVEnableReSignedModel enableReSignedModel;
    RelativeLayout rlSignContainer;

    /**
     * Terms supplied by the caller; lstTvAgree keeps only those whose electronic-sign flag is "1"
     * for the list view.
     */
    public List<MVCheckRuleResult.MVTermContract> listTerm = new ArrayList<>();
    public List<MVCheckRuleResult.MVTermContract> lstTvAgree = new ArrayList<>();

    /**
     * Preferences file in which the close button records, per phone number, the date the dialog
     * was dismissed.
     */
    public static final String POLICY_FILE_NAME = "policyfile";
    public List<String> listCode = new ArrayList();

    MVPolicyOTPDialog mvPolicyOTPDialog;

    /**
     * Sets the dialog style here, and onCreate sets it again so instances created by the framework
     * get it too.
     */
    public static MVPolicyDialog newInstance() {
        MVPolicyDialog mvPolicyDialog = new MVPolicyDialog();
        mvPolicyDialog.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        return mvPolicyDialog;
    }

    /**
     * Callback for the final outcome; submitFlow passes true on error code 0 and false on a server
     * error, while the OTP path forwards whatever the OTP dialog reports.
     */
    public interface PolicyDialogListener {

        void onSuccessPolicy(boolean isOtp, String recode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);

        // Registration lasts from onCreate to onDestroy, so signature events posted while
        // MVSignDrawActivity is on top still reach this fragment.
        EventBus.getDefault().register(this);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = new RelativeLayout(getActivity());
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_policy_custom, container, false);
        bindViewsByRBKPlugin(view);

        // Reset to false and then toggled by checkTick, so the box opens ticked; Continue stays
        // disabled until a signature bitmap exists.
        isChecked = false;
        checkTick();
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImageSignDigital(MVEventBusSignDigital mvEventBusSignDigital) {
        if (mvEventBusSignDigital != null && mvEventBusSignDigital.getData() != null) {
            mvImageUpload = mvEventBusSignDigital.getData();
        } else {
            mvImageUpload = null;
            btnContinue.statusDisable();
        }

        if (mvEventBusSignDigital != null && mvEventBusSignDigital.getIvSignDigital() != null) {
            imgSign.setVisibility(View.VISIBLE);
            imgSign.setImageBitmap(mvEventBusSignDigital.getIvSignDigital());
            bmSign = mvEventBusSignDigital.getIvSignDigital();
            getUrlServer = new MVGetUrlServer(mvEventBusSignDigital.getData().getUrl(), mvEventBusSignDigital.getData().getServer(), "HSDT");
        } else {
            imgSign.setVisibility(View.GONE);
            bmSign = null;
        }

        if (mvEventBusSignDigital.getData() != null && mvEventBusSignDigital.getIvSignDigital() != null && isChecked) {
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisable();
        }
    }

    /**
     * Styles the agreement text with fixed character offsets, so changing the wording means
     * recounting every range below.
     */
    private SpannableStringBuilder agreeWithPolicy() {
        String content = "Tôi đồng ý với điều khoản thu thập, lưu trữ và sử dụng thông tin của " + viettel;
        SpannableStringBuilder str = new SpannableStringBuilder(content);
        // Offsets 0 to 15 cover the leading "Tôi đồng ý với " in black regular.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.NORMAL), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new MVCustomTypefaceSpan("", font), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1f), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Offsets 15 to 25 cover "điều khoản", which is underlined and clickable and only shows a
        // toast; the red color spans 15 to 30.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(com.taltenix.beeocr.R.color.red)), 15, 30, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.NORMAL), 15, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "Viettel", Toast.LENGTH_SHORT).show();
            }
        }, 15, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new MVCustomTypefaceSpan("", font), 15, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1f), 15, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 25, 69, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.NORMAL), 25, 69, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new MVCustomTypefaceSpan("", font), 25, 69, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1f), 25, 69, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The fixed prefix is 69 characters long, so this range starts at the appended name: 69 to
        // 76 for the seven-letter value, in bold red with font2.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(com.taltenix.beeocr.R.color.red)), 69, 69 + viettel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 69, 69 + viettel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new MVCustomTypefaceSpan("", font2), 69, 69 + viettel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1f), 69, 69 + viettel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return str;
    }

    /**
     * Same scheme as agreeWithPolicy: the prefix is 64 characters, so offsets 0 to 64 are black
     * and 64 to 71 highlight the appended name.
     */
    private SpannableStringBuilder formatDesc() {
        String content = "Để tiếp tục sử dụng, vui lòng đồng ý với điều khoản sử dụng của " + viettel;
        SpannableStringBuilder str = new SpannableStringBuilder(content);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, 64, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.NORMAL), 0, 64, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new MVCustomTypefaceSpan("", font), 0, 64, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1f), 0, 64, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        str.setSpan(new ForegroundColorSpan(getResources().getColor(com.taltenix.beeocr.R.color.red)), 64, 64 + viettel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 64, 64 + viettel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new MVCustomTypefaceSpan("", font2), 64, 64 + viettel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1f), 64, 64 + viettel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return str;
    }

    public void setPolicyDialogListener(PolicyDialogListener policyDialogListener) {
        this.policyDialogListener = policyDialogListener;
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state was saved; if the manager
     * still throws IllegalStateException, the dialog is simply not shown.
     */
    public void showDialog(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // adds this dialog without a container view
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException illegalStateException) {
        }
    }

    /**
     * Must be called before the view is created, because initView's checkList reads listTerm.
     * Codes are appended to the current value and the leading comma is dropped, so on a new
     * instance record codes A and B give ",A,B" and then "A,B". An empty list leaves code as "".
     * listTerm must not be null here.
     */
    public void showDialogWithListPolicy(@NonNull FragmentManager fragmentManager, @Nullable String tag, List<MVCheckRuleResult.MVTermContract> listTerm) {
        this.listTerm = listTerm;
        for (int i = 0; i < listTerm.size(); i++) {
            code += "," + listTerm.get(i).getRecordCode();
        }
        if (code.length() > 1) {
            code = code.substring(1);
        }
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException illegalStateException) {
        }
    }

    private void initView() {
        // Takes the re-sign settings from whichever main activity instance has settings loaded,
        // trying NMainActivity first; with neither, enableOtp stays null and Continue uses
        // submitFlow.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            enableReSignedModel = NMainActivity.getInstance().getGetSettingV3Result().getEnable_re_signed();
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null) {
            enableReSignedModel = MainActivity.getInstance().getGetSettingV3Result().getEnable_re_signed();
        }
        if (enableReSignedModel != null) {
            this.enableOtp = enableReSignedModel.getEnableOtp();
        }
        font = TypefaceNew.getTypefaceSFProTextRegular(getActivity());
        font2 = TypefaceNew.getTypefacePFBeauSansProBold(getActivity());
        mPref = new SharedPref(getActivity());
        // Stored terms JSON; the empty default makes getTerms add nothing.
        terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        termDialog = new MVTermDialog();

        tvPolicy.setText(agreeWithPolicy());
        txt_message.setText(formatDesc());
        // Opens the term dialog in re-sign mode with the parsed terms, using the child fragment
        // manager so it is tied to this dialog.
        tvPolicy.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (termDialog == null) {
                    return;
                }
                termDialog.setData(termModelList);
                termDialog.setReSignContract(true);
                termDialog.show(getChildFragmentManager(), termDialog.getTag());
            }
        });
        // Starts disabled even though checkTick may have enabled it; the signature event or a
        // later tick decides activation.
        btnContinue.statusDisable();
        btnContinue.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.isNullOrEmpty(enableOtp) && enableOtp.equals("1")) {
                    otpFlow();
                } else {
                    submitFlow();
                }
            }
        });
        btnClose.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saves today's date as "dd/MM/yyyy" under the user's phone number, skipped when
                // the user or number is missing, then dismisses without notifying the listener.
                // apply writes asynchronously.
                SharedPreferences.Editor editDate = getActivity().getSharedPreferences(POLICY_FILE_NAME, Context.MODE_PRIVATE).edit();
                String currentDate = TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "dd/MM/yyyy");
                if (userModel != null && userModel.getPhoneNumber() != null) {
                    editDate.putString(userModel.getPhoneNumber(), currentDate);
                }
                editDate.apply();
                dismiss();
            }
        });
        cbTick.setOnClickListener(view -> checkTick());
        // Restores a signature kept in the fragment instance when the view is rebuilt.
        if (bmSign != null) {
            imgSign.setVisibility(View.VISIBLE);
            imgSign.setImageBitmap(bmSign);
        } else {
            imgSign.setVisibility(View.GONE);
        }
        // The container and the edit icon both open the drawing screen; its result arrives through
        // the EventBus handler, not an activity result.
        rlSignContainer.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), MVSignDrawActivity.class);
                startActivity(intent);
            }
        });

        imgEditSign.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), MVSignDrawActivity.class);
                startActivity(intent);
            }
        });
        // Fills the contract list from listTerm, which must already be set by the caller.
        checkList();
    }

    /**
     * Parses {"terms":{...}} into up to three unaccepted term models in the order ALLOW_SERVICE,
     * ALLOW_COMMERCE, ALLOW_MARKET. Each key is parsed in its own try, so a missing key only skips
     * that entry; for example, JSON with only ALLOW_SERVICE and ALLOW_MARKET yields two models.
     * The list is cleared first, so invalid JSON leaves it empty.
     */
    private void getTerms() {
        if (terms != null && !terms.isEmpty()) {
            termModelList.clear();
            try {
                String allowService = new JSONObject(terms).getJSONObject("terms").getString("ALLOW_SERVICE");
                termModelList.add(new MVTermModel(allowService, "ALLOW_SERVICE", false));
            } catch (Exception ignored) {
            }
            try {
                String allowCommerce = new JSONObject(terms).getJSONObject("terms").getString("ALLOW_COMMERCE");
                termModelList.add(new MVTermModel(allowCommerce, "ALLOW_COMMERCE", false));
            } catch (Exception ignored) {
            }
            try {
                String allowMarket = new JSONObject(terms).getJSONObject("terms").getString("ALLOW_MARKET");
                termModelList.add(new MVTermModel(allowMarket, "ALLOW_MARKET", false));
            } catch (Exception ignored) {
            }
        }
    }

    private void initData() {
        // Loads the stored user whose token authorizes the network calls and whose phone number
        // keys the close date.
        userModel = UserModel.loadData(getActivity());
        getTerms();
    }

    /**
     * Requests an OTP of type 41 behind a progress dialog. On error code 0 it takes the expiry
     * from the response data, or 30 when data is null. It then opens MVPolicyOTPDialog with the
     * upload, URL, codes and expiry; that dialog's callback forwards to the listener and dismisses
     * this one. Failures show the server message or a generic string and keep this dialog open.
     */
    private void otpFlow() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOTPByType(new CommonCallback<MVGetOtpByType>(getActivity()) {
            @Override
            public void onSuccess(Call<MVGetOtpByType> call, Response<MVGetOtpByType> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        int expireTimeOrder = response.body().getData() == null ? 30 : response.body().getData().getExpireTimeOrder();
                        mvPolicyOTPDialog = MVPolicyOTPDialog.newInstance();
                        mvPolicyOTPDialog.setMvImageUpload(mvImageUpload);
                        mvPolicyOTPDialog.showDialogOTP(getChildFragmentManager(), "mvPolicyOTPDialog", getUrlServer, code, expireTimeOrder, (isOtp, message) -> {
                            if (policyDialogListener != null) {
                                policyDialogListener.onSuccessPolicy(isOtp, message);
                            }
                            dismiss();
                        });
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(requireActivity(), requireActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                }
            }

            @Override
            public void onError(Call<MVGetOtpByType> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
            }
        }, userModel.getToken(), 41);
    }

    /**
     * Skips the call without feedback when no upload exists. With code "A,B" the signature type
     * becomes {"code":"A,B"}. Any response with a body reports to the listener and dismisses. An
     * unsuccessful response or a null body only shows a toast and keeps the dialog open.
     */
    private void submitFlow() {
        if (mvImageUpload == null) {
            return;
        }
        String signatureType = "{\"code\":\"" + code + "\"}";
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.reSignContract(new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (policyDialogListener != null) {
                            policyDialogListener.onSuccessPolicy(true, response.body().getMessage());
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                        if (policyDialogListener != null) {
                            policyDialogListener.onSuccessPolicy(false, response.body().getMessage());
                        }
                    }
                    dismiss();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(requireActivity(), requireActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
            }
        }, userModel.getToken(), null, toJson(getUrlServer), signatureType);
    }

    /**
     * Serializes with a new Gson instance; any exception during serialization yields an empty
     * string instead of propagating.
     */
    public static String toJson(Object o) {
        Gson gson = new Gson();
        try {
            return gson.toJson(o);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Binds from the activity's decor view, so the ids are looked up across the whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog's decor view; the dialog must already have a window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up every widget field by id; an id absent from the layout leaves its field null, and
     * later calls on it would fail.
     */
    public void bindViewsByRBKPlugin(View view) {
        txt_message = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_content_dialog);
        lstAgreeContract = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.lst_agrees);
        tvPolicy = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvPolicy);
        btnClose = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_cross);
        btnContinue = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
        cbTick = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.cbTick);
        imgSign = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgSign);
        imgEditSign = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgEditSign);
        signLayout = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.signLayout);
        rlSignContainer = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_sign_container);
    }

    /**
     * Called with a record code when a list item is tapped. It fetches the contract file and, if a
     * non-empty link comes back, shows it in LinkHtmlDialog with a no-op back handler. An empty
     * link or a server error gives a toast instead.
     */
    public void callApiViewContractFile(String code) {
        DialogUtils.showProgressDialog(requireActivity());
        NetWorkController.viewContractFile(new CommonCallback<MVViewContractFile>(getActivity()) {
            @Override
            public void onSuccess(Call<MVViewContractFile> call, Response<MVViewContractFile> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (!StringUtils.isNullOrEmpty(response.body().getData().getLink())) {

                            LinkHtmlDialog linkHtmlDialog = new LinkHtmlDialog(getActivity(),
                                    getActivity().getString(com.sellania.myviettel.R.string.clickable_detail_contract),
                                    response.body().getData().getLink(),
                                    () -> onLinkBackPress());
                            linkHtmlDialog.show();
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                    }
                } else {
                    android.widget.Toast.makeText(requireContext(), requireContext().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call<MVViewContractFile> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
            }
        }, userModel.getToken(), code);
    }

    /**
     * Rebuilds lstTvAgree on every call from the terms flagged "1" and wires item taps to
     * callApiViewContractFile. Because listTerm defaults to an empty list, the list is hidden only
     * when a caller passed null explicitly.
     */
    public void checkList() {
        lstTvAgree = new ArrayList<>();
        if (listTerm != null) {
            lstAgreeContract.setVisibility(View.VISIBLE);
            for (int i = 0; i < listTerm.size(); i++) {
                if (listTerm.get(i).getElectronicSign().equals("1")) {
                    lstTvAgree.add(listTerm.get(i));
                }
            }
            chiTietHopDongAdapter = new MVChiTietHopDongAdapter(lstTvAgree, getContext(), code -> callApiViewContractFile(code));
            lstAgreeContract.setAdapter(chiTietHopDongAdapter);
            chiTietHopDongAdapter.notifyDataSetChanged();
        } else {
            lstAgreeContract.setVisibility(View.GONE);
        }

    }

    /**
     * Unticking always disables Continue; ticking enables it only when a signature bitmap exists,
     * and unlike the event handler it does not check the upload data.
     */
    public void checkTick() {
        if (isChecked) {
            cbTick.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_vt_register_v4_uncheck_special_checkbox_new_red);
            btnContinue.statusDisable();
            isChecked = false;
        } else {
            cbTick.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_checked_newui);
            if (bmSign != null) {
                btnContinue.statusActive();
            } else {
                btnContinue.statusDisable();
            }
            isChecked = true;
        }
    }

    /**
     * Passed as LinkHtmlDialog's back handler and does nothing, so the back press is left to the
     * link dialog itself.
     */
    static void onLinkBackPress() {
    }
}
