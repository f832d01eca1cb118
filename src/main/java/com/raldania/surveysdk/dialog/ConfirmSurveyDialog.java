/*
 * Shows the survey invitation dialog, starts the survey when the user confirms, and later switches
 * to a thank-you screen. Arguments set by newInstance are read in onCreate, while the builder
 * setters fill instance fields or static UtilsSurvey settings before show. On confirm, callApis
 * shows a progress dialog and either creates a campaign survey (type 1, answered by
 * CreateSurveyCallback) or posts a delayed form request (other types). Successful form responses
 * handled here and in SurveyFormForOtherCallback go to goToSurVeyDialog, which opens SurverDialog
 * and hides this dialog. Each instance adds itself to the shared UtilsSurvey dialog list, which
 * onResume, back handling and dimissAllDialog walk to hide or dismiss the whole stack.
 */
package com.raldania.surveysdk.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.RunnableDispatcher;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.raldania.surveysdk.R;
import com.raldania.surveysdk.Utils.UtilsSurvey;
import com.raldania.surveysdk.api.BaseRequest;
import com.raldania.surveysdk.api.GetSurveyFormForOtherAPI;
import com.raldania.surveysdk.dialogUtils.DialogUtils;
import com.raldania.surveysdk.inter.onBackDialog;
import com.raldania.surveysdk.inter.onClick;
import com.raldania.surveysdk.inter.onClickDialog;
import com.raldania.surveysdk.model.SurveyAtt;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.ResponseSurveyFormForOther;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.raldania.surveysdk.model.request.CreateSurveyForCampaignRequest;
import com.raldania.surveysdk.model.request.GetSurveyFormForOtherRequest;

import java.util.ArrayList;
import java.util.Objects;

import strings.Decoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its three buttons. It is also the onClickDialog that
 * goToSurVeyDialog hands to SurverDialog, and through that callback onClick() switches this dialog
 * to the thank-you state.
 */
public class ConfirmSurveyDialog extends DialogFragment implements View.OnClickListener, onClickDialog {

    private static final String FLAG_ON_OFF = "flag_on_off";
    /**
     * Only an exact match of the flag argument shows the secondary dismiss button; null or any
     * other value hides it in onViewCreated.
     */
    public static final String FLAG_ON_OFF_VALUE = "on";
    private CircularProgressIndicator prLoadImg;
    private ImageView imgSurvey;
    private ImageView imgClose;
    private TextView txtContent, btnDimiss;
    private onClick mListener;
    /**
     * Package-private because CreateSurveyCallback reads it after the campaign survey is created.
     * It is filled from the arguments in onCreate and set again by apiSurveyForCampaignRest.
     */
    String mIsdn = "";
    private String mContentTitle;
    private String mContentBtn;
    private Integer mColorTitle;
    private Integer mColorBtn;
    private Float mTextSizeTitle;
    private Float mTextSizeBtn;
    private Drawable mDrawableSurveyMain;
    private Typeface mTypefaceTitle;
    private Drawable mDrawableSurvey;
    private Drawable mDrawableBtn;
    private Typeface mTypefaceBtn;
    private int mColor;
    /**
     * One-shot flag: when set before the view is created, onViewCreated opens straight in the
     * thank-you state and then clears the flag.
     */
    private boolean isConfigDialog;
    private String mSurveyName = "";
    private String mChannelSurvey = "";
    private ArrayList<SurveyAtt> mSurveyAtts = new ArrayList<>();
    private String mSurveyType = "";
    private String mBussinessId = "";
    private String mSurveyTypeOrBussinessId = "";
    // 1 là surveyCampaign - 2 là surveyForOther
    private int mTypeSurvey = 1;
    private String mSurveyId = "";
    private String mSurveyFormId = "";
    /**
     * Host activity given through setActivity. onCreateDialog, the progress dialog, toasts and
     * fragment transactions all use it, so it must be set before show.
     */
    private AppCompatActivity activityDialog;
    private String flagOnOff = "";
    /**
     * Package-private so the network callbacks can re-enable it. Its text also acts as state:
     * onClick compares it with sv_close, and onBackPressed and onResume compare it with sv_home.
     */
    TextView btnConfirm;
    private boolean readyCreate = false;
    /**
     * The form callbacks set this just before calling goToSurVeyDialog, which passes it to
     * SurverDialog in the arguments.
     */
    GetSurveyFormForOtherAPI getSurveyFormForOtherAPI;

    public void setActivity(AppCompatActivity activity) {
        this.activityDialog = activity;
    }

    public ConfirmSurveyDialog() {
        // Required empty public constructor
    }

    public static final String URL = "URL";
    public static final String ISDN = "Isdn";
    public static final String SURVEYNAME = null;
    public static final String BUSINESSID = "businessId";
    public static final String SURVEYTYPEORBUSINESSID = null;
    public static final String SURVEYTYPE = "surveyType";
    public static final String CHANNELSURVEY = null;
    public static final String SURVEYATTS = "surveyAtts";
    public static final String TYPESURVEY = null;

    private static final String SURVEYID = null;
    private static final String SURVEYFORMID = "surveyFormId";

    static {
        Decoder.initStrings(ConfirmSurveyDialog.class, 17681, 17685);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ConfirmSurveyDialog.
     */
    public static ConfirmSurveyDialog newInstance(String url, String iSDN, String surveyName, String channelSurvey,
                                                  String surveyTypeOrBusinessId, ArrayList<SurveyAtt> surveyAtt, Integer typeSurvey, String flagOnOff) {
        ConfirmSurveyDialog fragment = new ConfirmSurveyDialog();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(ISDN, iSDN);
        args.putString("surveyName", surveyName);
        args.putString("surveyTypeOrBusinessId", surveyTypeOrBusinessId);
        args.putString("channelSurvey", channelSurvey);
        args.putParcelableArrayList(SURVEYATTS, surveyAtt);
        // typeSurvey is unboxed here, so a null value throws a NullPointerException.
        args.putInt("typeSurvey", typeSurvey);
        args.putString(FLAG_ON_OFF, flagOnOff);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores surveyId and surveyFormId, which onCreate reads only when typeSurvey is 2; the
     * first overload leaves them as empty strings.
     */
    public static ConfirmSurveyDialog newInstance(String url, String iSDN, String surveyName, String channelSurvey,
                                                  String surveyTypeOrBusinessId, ArrayList<SurveyAtt> surveyAtt,
                                                  Integer typeSurvey, String surveyId, String surveyFormId, String flagOnOff) {
        ConfirmSurveyDialog fragment = new ConfirmSurveyDialog();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(ISDN, iSDN);
        args.putString("surveyName", surveyName);
        args.putString("surveyTypeOrBusinessId", surveyTypeOrBusinessId);
        args.putString("channelSurvey", channelSurvey);
        args.putParcelableArrayList(SURVEYATTS, surveyAtt);
        args.putInt("typeSurvey", typeSurvey);

        args.putString("surveyId", surveyId);
        args.putString(SURVEYFORMID, surveyFormId);
        args.putString(FLAG_ON_OFF, flagOnOff);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries no arguments, so onCreate keeps the field defaults (type 1, empty strings);
     * onClick() uses it to build a standalone thank-you dialog.
     */
    public static ConfirmSurveyDialog newInstance() {
        return new ConfirmSurveyDialog();
    }

    private void setOnClick() {
        imgClose.setOnClickListener(this);
        btnDimiss.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * Records the type, shows the shared progress dialog using the static layout and id settings,
     * then branches: type 1 creates a campaign survey first, and any other value goes straight to
     * the form request for the given ids. Backing out of the progress dialog dismisses this
     * fragment.
     */
    public void callApis(String iSDN, String surveyName, String channelSurvey,
                         String surveyTypeOrBusinessId, ArrayList<SurveyAtt> surveyAtt,
                         Integer typeSurvey, String surveyId, String surveyFormId) {

        mTypeSurvey = typeSurvey;
        DialogUtils.showProgressDialog(getActivityDialog(), UtilsSurvey.mLayoutProgressBar, UtilsSurvey.mIdProgressBar, new onBackDialog() {
            @Override
            public void onBack(Dialog dialog) {
                try {
                    dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        if (mTypeSurvey == 1) {
            apiSurveyForCampaignRest(iSDN, surveyName, channelSurvey, surveyTypeOrBusinessId, surveyAtt, typeSurvey, surveyId, surveyFormId);
        } else {
            apiSurveyForOther(iSDN, surveyId, surveyFormId);
        }

    }

    /**
     * Sends the campaign-creation request with a one-element number list and the boolean fixed to
     * false. The Gson JSON is posted as an application/json body, and CreateSurveyCallback handles
     * the reply.
     */
    private void apiSurveyForCampaignRest(String iSDN, String surveyName, String channelSurvey,
                                          String surveyTypeOrBusinessId, ArrayList<SurveyAtt> surveyAtt,
                                          Integer typeSurvey, String surveyId, String surveyFormId) {
        mIsdn = iSDN;
        ArrayList isdnList = android.support.v4.media.CommonHelpers.arrayListOf(iSDN);
        CreateSurveyForCampaignRequest request = new CreateSurveyForCampaignRequest(
                isdnList, surveyName, channelSurvey, false, surveyTypeOrBusinessId, surveyAtt);

        String json = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json"));

        BaseRequest.getSurvey().createSurveyForCampaign(requestBody).enqueue(new CreateSurveyCallback(ConfirmSurveyDialog.this));
    }

    /**
     * Posts a DelayedSurveyFormRequest on the calling thread's looper 1000 ms later instead of
     * requesting at once. The campaign path in CreateSurveyCallback uses the same delay, but
     * passes 0 as the last argument.
     */
    private void apiSurveyForOther(String iSDN, String surveyId, String surveyFormId) {
        int delay = 1000;

        Handler handler = new Handler();
        Runnable runnable;
        runnable = new DelayedSurveyFormRequest(this, surveyId, surveyFormId, iSDN, 1);
        handler.postDelayed(runnable, delay);
    }

    /**
     * Dismisses every non-null fragment in the shared list. Catching IllegalStateException keeps
     * one failing fragment from stopping the rest; the list itself is not changed here.
     */
    public static void dimissAllDialog() {
        for (DialogFragment dialogFragment : UtilsSurvey.getDialogFragments()) {
            if (dialogFragment != null) {
                try {
                    dialogFragment.dismiss();
                } catch (IllegalStateException ex) {
                    ex.getMessage();
                }
            }
        }
    }

    public AppCompatActivity getActivityDialog() {
        return activityDialog;
    }

    @Override
    public void onClick(View v) {
        // The close icon and dismiss button act only when a listener is set. They dismiss this and
        // every registered dialog and report onClose. For campaign surveys they also call the
        // blacklist API, passing "0" for the icon and "1" for the button.
        int id = v.getId();
        if (id == R.id.imgClose || id == R.id.btnDimiss) {
            if (mListener != null) {
                try {
                    dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ConfirmSurveyDialog.dimissAllDialog();
                mListener.onClose(getDialog());
                if (mTypeSurvey == 1)
                    UtilsSurvey.apiAddIsdnToSurveyIsdnBlacklistCampaign(getActivityDialog(), id == R.id.imgClose ? "0" : "1");

            }
        } else if (id == R.id.btnConfirm) {
            if (mListener != null) {
                // A confirm button that does not read sv_close is still in the invitation state,
                // so it is disabled against a second request and the APIs start. Once it reads
                // sv_close, a click closes everything and reports onDone.
                if (!btnConfirm.getText().toString().equals(getString(R.string.sv_close))) {
                    btnConfirm.setEnabled(false);
                    mListener.onConfim();

                    callApis(mIsdn, mSurveyName, mChannelSurvey, mSurveyTypeOrBussinessId, mSurveyAtts, mTypeSurvey, mSurveyId, mSurveyFormId);

                } else {
                    try {
                        dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    ConfirmSurveyDialog.dimissAllDialog();

                    mListener.onDone();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            UtilsSurvey.URL = getArguments().getString(URL);
            mIsdn = getArguments().getString(ISDN);
            mSurveyName = getArguments().getString("surveyName");
            mChannelSurvey = getArguments().getString("channelSurvey");
            mSurveyAtts = getArguments().getParcelableArrayList(SURVEYATTS);
            mSurveyTypeOrBussinessId = getArguments().getString("surveyTypeOrBusinessId", "");
            mTypeSurvey = getArguments().getInt("typeSurvey", 1);
            flagOnOff = getArguments().getString(FLAG_ON_OFF);
            if (mTypeSurvey == 2) {
                mSurveyId = getArguments().getString("surveyId");
                mSurveyFormId = getArguments().getString(SURVEYFORMID);
            }

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new Dialog(getActivityDialog()) {
            @Override
            public void onBackPressed() {
                try {
                    if (btnConfirm.getText().toString().equals(getString(R.string.sv_home))) {
                        for (DialogFragment dialogFragment : UtilsSurvey.dialogFragments) {
                            dialogFragment.dismiss();
                        }
                        dismiss();
                    } else {
                        dismiss();
                        super.onBackPressed();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Touches outside the dialog must not cancel it, so the user has to pick a button.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);

        // Permits every StrictMode check on the current thread from this point on, so work such as
        // disk or network access on it is no longer penalised.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(policy);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro_survey_dialog, container, false);
    }

    /**
     * Leaves only one registered dialog visible. Normally every entry except the last is hidden,
     * so with [A, B, this] only this stays. In the sv_home state every entry except the first is
     * hidden instead. Null fragments and fragments without a dialog are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        for (int i = 0; i < UtilsSurvey.dialogFragments.size(); i++) {
            if (!btnConfirm.getText().toString().equals(getString(R.string.sv_home))) {
                if (i != UtilsSurvey.dialogFragments.size() - 1) {
                    if (UtilsSurvey.dialogFragments.get(i) != null && UtilsSurvey.dialogFragments.get(i).getDialog() != null) {
                        UtilsSurvey.dialogFragments.get(i).getDialog().hide();
                    }
                }
            } else {
                if (i != 0) {
                    if (UtilsSurvey.dialogFragments.get(i) != null && UtilsSurvey.dialogFragments.get(i).getDialog() != null) {
                        UtilsSurvey.dialogFragments.get(i).getDialog().hide();
                    }
                }
            }
        }

    }

    /**
     * Chooses the message in this order: a non-empty UtilsSurvey.cauKhaoSat with {1} replaced by
     * the title (template "Join {1}" with title "Shop" gives "Join Shop"), otherwise a string
     * resource picked by survey type.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        String content;
        if (UtilsSurvey.cauKhaoSat != null && !UtilsSurvey.cauKhaoSat.isEmpty()) {
            content = UtilsSurvey.cauKhaoSat.replace("{1}", mContentTitle);
        } else {
            if (mTypeSurvey == 1) {
                content = getString(R.string.sv_appname_survey_campain, mContentTitle);
                // Queued on the confirm button so it runs once the view is attached; it runs only
                // for campaign surveys that have no template.
                btnConfirm.post(new RunnableDispatcher(this, 13));
            } else {
                content = getString(R.string.sv_appname_survey, mContentTitle);
            }
        }


        if (FLAG_ON_OFF_VALUE.equals(flagOnOff)) {
            btnDimiss.setVisibility(View.VISIBLE);
        } else {
            btnDimiss.setVisibility(View.GONE);
        }
        UtilsSurvey.setImgview(imgSurvey, prLoadImg);
        UtilsSurvey.setTextview(txtContent, content, mColorTitle, mTextSizeTitle, mTypefaceTitle);
        UtilsSurvey.setChangeSolidColorXml(btnConfirm);
        // Registration happens here, so a dialog whose view was never created is absent from the
        // shared list that onResume and dimissAllDialog walk.
        UtilsSurvey.getDialogFragments().add(this);

        setOnClick();

        // Thank-you state for an instance built by onClick() when no dialog existed; it repeats
        // the steps of onClick(). The flag is cleared, so a recreated view shows the invitation
        // again.
        if (isConfigDialog) {
            imgClose.setVisibility(View.GONE);
            if (mTypeSurvey == 2) {
                btnDimiss.setVisibility(View.GONE);
            }

            UtilsSurvey.setImgviewThank(imgSurvey, prLoadImg);
            btnConfirm.setEnabled(true);
            btnDimiss.setVisibility(View.GONE);

            if (UtilsSurvey.cauCamOn != null && !UtilsSurvey.cauCamOn.isEmpty()) {
                content = UtilsSurvey.cauCamOn.replace("{1}", mContentTitle);
                txtContent.setText(content);
            } else {

                txtContent.setText(getString(R.string.sv_thank_survey));
            }
            btnConfirm.setText(getString(R.string.sv_close));
            isConfigDialog = false;

        }
    }

    private void initView(View view) {
        prLoadImg = view.findViewById(R.id.prLoadImg);
        imgSurvey = view.findViewById(R.id.imgSurvey);
        imgClose = view.findViewById(R.id.imgClose);
        txtContent = view.findViewById(R.id.txtContent);
        btnDimiss = view.findViewById(R.id.btnDimiss);
        btnConfirm = view.findViewById(R.id.btnConfirm);
    }

    /**
     * These builder setters return this for chaining. Progress layout and id, colour and
     * background resources go to static UtilsSurvey fields shared by every dialog; title, button
     * text, title colour, listener and config flag stay on this instance.
     */
    public ConfirmSurveyDialog setLayoutProgressBar(int layoutProgressBar) {
        UtilsSurvey.mLayoutProgressBar = layoutProgressBar;
        return this;
    }

    public ConfirmSurveyDialog setIdProgressBar(int idProgressBar) {
        UtilsSurvey.mIdProgressBar = idProgressBar;
        return this;
    }

    /**
     * Must be set before the view is created, because it fills {1} in the templates and
     * String.replace throws on a null title.
     */
    public ConfirmSurveyDialog setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
        return this;
    }

    public ConfirmSurveyDialog setContentTitleBtn(String contentBtn) {
        mContentBtn = contentBtn;
        return this;
    }

    public ConfirmSurveyDialog setColor(int color) {
        UtilsSurvey.mColor = color;
        return this;
    }

    public ConfirmSurveyDialog setTextColorTitle(int colorTitle) {
        mColorTitle = colorTitle;
        return this;
    }


    public ConfirmSurveyDialog setBackgroundSurvey(int drawableSurvey) {
        UtilsSurvey.mResourceSurvey = drawableSurvey;
        return this;
    }

    public ConfirmSurveyDialog setBackgroundBtn(int drawableBtn) {
        UtilsSurvey.mResourceBtn = drawableBtn;
        return this;
    }

    public ConfirmSurveyDialog setBackgroundSurveyMain(Drawable drawableSurvey) {
        UtilsSurvey.mDrawableSurveyMain = drawableSurvey;
        return this;
    }

    public ConfirmSurveyDialog setBackgroundBoderItemWhy(int background) {
        UtilsSurvey.mResourceBoderItemWhy = background;
        return this;
    }

    /**
     * Without a listener, the close, dismiss and confirm buttons do nothing.
     */
    public ConfirmSurveyDialog setListener(onClick listener) {
        mListener = listener;
        return this;
    }

    public ConfirmSurveyDialog setConfigDialog(boolean configDialog) {
        isConfigDialog = configDialog;
        return this;
    }

    /**
     * If this dialog still exists, it is shown again in the thank-you state, with no close icon or
     * dismiss button and the confirm button reading sv_close. Otherwise a new argument-less
     * instance is shown under tag "1", with a no-op listener and the config flag set, and it
     * applies the same state in onViewCreated.
     */
    @Override
    public void onClick() {
        if (getDialog() != null) {
            getDialog().show();
            imgClose.setVisibility(View.GONE);
            if (mTypeSurvey == 2) {
                btnDimiss.setVisibility(View.GONE);
            }

            UtilsSurvey.setImgviewThank(imgSurvey, prLoadImg);
            btnConfirm.setEnabled(true);
            btnDimiss.setVisibility(View.GONE);
            String content;
            if (UtilsSurvey.cauCamOn != null && !UtilsSurvey.cauCamOn.isEmpty()) {
                content = UtilsSurvey.cauCamOn.replace("{1}", mContentTitle);
                txtContent.setText(content);
            } else {

                txtContent.setText(getString(R.string.sv_thank_survey));
            }
            btnConfirm.setText(getString(R.string.sv_close));
        } else {
            ConfirmSurveyDialog confirmSurveyDialog = ConfirmSurveyDialog.newInstance();
            confirmSurveyDialog.setActivity(getActivityDialog());
            confirmSurveyDialog.setContentTitle("");
            confirmSurveyDialog.setListener(new onClick() {
                @Override
                public void onConfim() {

                }

                @Override
                public void onClose(Dialog dialog) {

                }

                @Override
                public void onDone() {

                }
            });
            confirmSurveyDialog.setConfigDialog(true);
            confirmSurveyDialog.show(getActivityDialog().getSupportFragmentManager(), "1");
        }

    }

    /**
     * Opens the question dialog for the first section only. It returns without a dialog when the
     * activity, its fragment manager, the response, its sections or the first section's questions
     * are null.
     */
    final void goToSurVeyDialog(ResponseSurveyFormForOther response) {

        if (getActivityDialog() == null || getActivityDialog().getSupportFragmentManager() == null) {
            return;
        }

        if (response == null || response.getSectiondtos() == null || response.getSectiondtos().get(0) == null) {
            return;
        }

        Sectiondto sectiondto = response.getSectiondtos().get(0);
        if (sectiondto.getQuestiondtos() == null) {
            return;
        }
        Questiondtos questiondtos;
        questiondtos = sectiondto.getQuestiondtos();


        // All sections travel in the arguments alongside the first one; the key
        // surveyTypeOrBusinessId carries the survey type number, not the id string.
        Bundle args = new Bundle();
        args.putParcelableArrayList("sectionDTOs", response.getSectiondtos());
        args.putParcelable("sectionDTO", sectiondto);
        args.putParcelable("getSurveyFormForOtherAPI", getSurveyFormForOtherAPI);
        args.putString("type", questiondtos.getType());
        args.putString("require", questiondtos.getRequire());
        args.putInt("surveyTypeOrBusinessId", mTypeSurvey);
        args.putString("description", questiondtos.getContent());


        SurverDialog surverDialog;
        surverDialog = SurverDialog.newInstance(args);
        surverDialog.setQuestiondto(questiondtos).setListener(this).setCloseListener(mListener);

        // The new dialog joins the shared list after show, which makes it the last entry and the
        // one onResume keeps visible. This dialog is only hidden, not dismissed, so onClick() can
        // show it again.
        surverDialog.show(getActivityDialog().getSupportFragmentManager(), "12");
        UtilsSurvey.getDialogFragments().add(surverDialog);


        DialogUtils.dismissProgressDialog();
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().hide();
        }

    }

    /**
     * Requests the form for the given ids. On error code "00" it records the ids as
     * GetSurveyFormForOtherAPI and opens the survey. Any other code shows the description as a
     * toast and closes the progress dialog and this one, and HTTP errors, empty bodies and
     * failures close both without a message.
     */
    public static void fetchSurveyFormForOther(ConfirmSurveyDialog dialog, String surveyId, String surveyFormId, String isdn) {


        GetSurveyFormForOtherRequest getSurveyFormForOtherRequest = new GetSurveyFormForOtherRequest(
                surveyId, surveyFormId, isdn);

        String json = new Gson().toJson(getSurveyFormForOtherRequest);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json"));
        BaseRequest.getSurvey().getSurveyFormForOther(requestBody).enqueue(new Callback<ResponseSurveyFormForOther>() {
            @Override
            public void onResponse(Call<ResponseSurveyFormForOther> call, Response<ResponseSurveyFormForOther> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseSurveyFormForOther responseSurveyFormForOther = response.body();
                    if (responseSurveyFormForOther.getErrorcode().equals("00")) {
                        // Assigned before goToSurVeyDialog, because that method copies this field
                        // into the survey dialog's arguments.
                        dialog.getSurveyFormForOtherAPI = new GetSurveyFormForOtherAPI(surveyId, surveyFormId, isdn);
                        dialog.goToSurVeyDialog(responseSurveyFormForOther);
                    } else {
                        Toast.makeText(dialog.getActivityDialog(), responseSurveyFormForOther.getDescription(), Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissProgressDialog();
                        try {
                            dialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return;
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSurveyFormForOther> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets confirm-button margins of 20, 24, 20 and 32 dp (left, top, right, bottom) through
     * UtilsSurvey.dpiToPx, then requestLayout applies them. The view must already exist, and the
     * button's layout params must be MarginLayoutParams or the cast throws.
     */
    public static void adjustConfirmButtonMargin(ConfirmSurveyDialog dialog) {
        TextView txtConfirm = dialog.btnConfirm;
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) txtConfirm.getLayoutParams();

        int left = UtilsSurvey.dpiToPx(dialog.getContext(), 20);
        int top = UtilsSurvey.dpiToPx(dialog.getContext(), 24);
        int right = UtilsSurvey.dpiToPx(dialog.getContext(), 20);
        int bottom = UtilsSurvey.dpiToPx(dialog.getContext(), 32);

        layoutParams.setMargins(left, top, right, bottom);
        txtConfirm.requestLayout();
    }

}
