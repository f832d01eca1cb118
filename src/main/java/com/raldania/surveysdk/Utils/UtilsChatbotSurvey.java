/*
 * Runs a chatbot-style survey from setup to the first question, and builds the score and star
 * widgets its screens use. createSurvey copies the caller's color, error text and type into static
 * fields, points BaseRequest at the given URL, and starts two asynchronous calls: a config lookup
 * that sets mNumber, and a survey chain. For type 1 the chain checks the ISDN, then creates a
 * campaign survey; for any other type it creates the survey directly. Either way it loads the form
 * one second later and hands the first section to the caller with a new instance that holds the
 * ISDN and survey ids. Static fields are shared by every caller, and each createSurvey call
 * overwrites them.
 */
package com.raldania.surveysdk.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.raldania.surveysdk.R;
import com.raldania.surveysdk.api.BaseRequest;
import com.raldania.surveysdk.inter.CallbackCreateChatBotAdapter;
import com.raldania.surveysdk.inter.FindUnitListener;
import com.raldania.surveysdk.model.CheckIsdnSurveyCampaign.ResponseCheckIsdnSurveyCampaign;
import com.raldania.surveysdk.model.ConfigPopupResponse;
import com.raldania.surveysdk.model.CreateSurveyForOther.ResponseCreateSurveyForOther;
import com.raldania.surveysdk.model.SectionAnswerDTO;
import com.raldania.surveysdk.model.SurveyAtt;
import com.raldania.surveysdk.model.SurveyFormForOther.Answerdto;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.ResponseSurveyFormForOther;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.raldania.surveysdk.model.request.CheckIsdnSurveyCampaignRequest;
import com.raldania.surveysdk.model.request.CreateSurveyForCampaignRequest;
import com.raldania.surveysdk.model.request.CreateSurveyForOtherRequest;
import com.raldania.surveysdk.model.request.FindUnitTypeByTypeAndCodeRequest;
import com.raldania.surveysdk.model.request.GetSurveyFormForOtherRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.strings.ngun;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static state carries the current survey's UI settings and config flag, while each instance
 * carries one loaded form's identifiers and its collected section answers.
 */
public class UtilsChatbotSurvey {
    /**
     * Holds one of two config codes, chosen by createSurvey from typeSurvey and then sent as the
     * code in the config lookup.
     */
    private static String codeTypeCampaign = "";
    /**
     * Fill and tint color read by setChangeSolidColorXml and setImgview; it stays null until
     * createSurvey assigns it, so those two methods need createSurvey to have run first.
     */
    public static Integer mColor;
    /**
     * Set by createSurvey from its parameter, overwriting any earlier value.
     */
    public static Integer mIdProgressBar;
    public static Integer mLayoutProgressBar;
    /**
     * Config-derived flag: 1 when the config value is "0", 0 for any other non-empty value, and
     * unchanged when the lookup returns nothing usable; it starts at 0.
     */
    public static int mNumber;
    /**
     * Error text stored by createSurvey; the network chain reports the same text through its
     * systemError parameter whenever a call fails, returns a non-2xx status or has an empty body.
     */
    public static String mSystemError;
    /**
     * Survey type copied by createSurvey and later sent as text in the non-campaign create
     * request, so that flow depends on createSurvey having set it.
     */
    public static int mTypeSurvey;
    /**
     * Image address for setImgview, which does nothing while this is empty.
     */
    public static String mUrlImage = "";
    /**
     * This and the two ids below start empty and are filled in by loadSurveyForm's success
     * wrapper, after the caller's onSuccess has returned.
     */
    private String mIsdn = "";
    private String mSurveyId = "";
    private String mSurveyFormId = "";
    /**
     * Per-instance answers collected for sections; removeSectionAnswerDTOS truncates it and the
     * getter hands out this same list.
     */
    public ArrayList<SectionAnswerDTO> sectionAnswerDTOS = new ArrayList<>();

    static {
        // Native setup for this class
        ngun.uaya(UtilsChatbotSurvey.class, 41632, 41632);
    }

    /**
     * Adapts the config lookup to FindUnitListener: createSurvey passes it as a method reference,
     * so a successful lookup updates mNumber through updateNumber.
     */
    public static void setNumberFromConfig(ConfigPopupResponse configPopupResponse) {
        updateNumber(configPopupResponse);
    }

    /**
     * Returns the first answer, in list order, whose content "low-high" holds i, both ends
     * inclusive, or null when none matches. With contents "0-6", "7-8" and "9-10", i = 7 returns
     * the second answer. Contents that do not split into exactly two parts are skipped, and a
     * non-numeric part throws NumberFormatException.
     */
    public static Answerdto sectionNextId(Sectiondto sectiondto, int i) {
        for (int i2 = 0; i2 < sectiondto.getQuestiondtos().getAnswerdtos().size(); i2++) {
            Answerdto answerdto = sectiondto.getQuestiondtos().getAnswerdtos().get(i2);
            // Splitting on "-" means a leading minus sign gives extra parts, so "-1-5" becomes
            // three pieces and that answer is skipped.
            String[] split = answerdto.getContent().split("-");
            if (split.length == 2) {
                if (i >= Integer.parseInt(split[0]) && i <= Integer.parseInt(split[1])) {
                    return answerdto;
                }
            }
        }
        return null;
    }

    /**
     * Sorts the given list in place by numeric id, so the caller's list is reordered, then returns
     * new Answerdto copies that carry the parsed bounds. Answers not in "low-high" form are
     * dropped. The result's order sets the color bands in addView: index 0 is red, 1 orange and 2
     * green.
     */
    public static ArrayList<Answerdto> checkColorPoint(List<Answerdto> list) {
        // Ascending numeric id order; every id must parse as an int after trimming, or the sort
        // throws NumberFormatException.
        Collections.sort(list, (answerdto, answerdto2) -> compareById(answerdto, answerdto2));
        ArrayList<Answerdto> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Answerdto answerdto = list.get(i);
            String[] split = answerdto.getContent().split("-");
            if (split.length == 2) {
                // Holds exactly two Integers, low then high, which addView and addViewOneRow read
                // back through getIntegers().get(0) and get(1).
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(Integer.valueOf(Integer.parseInt(split[0])));
                arrayList2.add(Integer.valueOf(Integer.parseInt(split[1])));
                arrayList.add(new Answerdto(answerdto.getContent(), answerdto.getDescription(), answerdto.getId(), arrayList2));
            }
        }
        return arrayList;
    }

    /**
     * Orders by the difference of the parsed ids: "3" against " 10 " gives 3 - 10 = -7, so id 3
     * sorts first.
     */
    private static int compareById(Answerdto answerdto, Answerdto answerdto2) {
        return Integer.parseInt(answerdto.getId().trim()) - Integer.parseInt(answerdto2.getId().trim());
    }

    /**
     * Repaints the view's background fill with mColor when that background is a GradientDrawable;
     * it does nothing for a null view or any other drawable type.
     */
    public static void setChangeSolidColorXml(View view) {
        if (view != null) {
            // mutate() gives this view its own drawable state, so the color change does not reach
            // other views inflated from the same background resource.
            Drawable mutate = view.getBackground().mutate();
            if (mutate instanceof GradientDrawable) {
                ((GradientDrawable) mutate).setColor(mColor.intValue());
            }
        }
    }

    /**
     * Does nothing, and leaves the spinner untouched, while mUrlImage is empty. Otherwise the
     * spinner is shown and tinted with mColor. It is hidden again (GONE)
     * whether the load succeeds or fails.
     */
    public static void setImgview(ImageView view, CircularProgressIndicator prLoadImg) {
        if (mUrlImage.isEmpty()) {
            return;
        }
        prLoadImg.setVisibility(View.VISIBLE);
        // SRC_IN keeps the indicator's shape and replaces its pixels with mColor.
        prLoadImg.getIndeterminateDrawable().setColorFilter(mColor.intValue(), PorterDuff.Mode.SRC_IN);
        ((RequestBuilder) Glide.with(view.getContext()).load(mUrlImage).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                prLoadImg.setVisibility(View.GONE);
                // Returning false lets Glide go on with its normal handling, here putting the
                // error drawable into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                prLoadImg.setVisibility(View.GONE);
                // Returning false lets Glide set the loaded drawable on the view itself.
                return false;
            }
        }).error(R.drawable.img_survey)).into(view);
    }

    /**
     * Entry point for starting a survey. It overwrites the static settings, sets the base URL, and
     * stops with a toast if no survey service results. Otherwise it enqueues the config lookup and
     * the survey chain one after the other; both are asynchronous, so mNumber may change before or
     * after the caller's callback fires.
     */
    public static void createSurvey(AppCompatActivity activity, String mSystemError, Integer mColor, Integer mLayoutProgressBar, Integer mIdProgressBar, String baseUrl, String isdn, String surveyName, String channelSurvey, String surveyTypeOrBussinessId, ArrayList<SurveyAtt> surveyAtts, Integer typeSurvey, CallbackCreateChatBotAdapter iCreateChatBotAdapter) {
        UtilsChatbotSurvey.mColor = mColor;
        UtilsChatbotSurvey.mLayoutProgressBar = mLayoutProgressBar;
        UtilsChatbotSurvey.mIdProgressBar = mIdProgressBar;
        UtilsChatbotSurvey.mSystemError = mSystemError;
        // Unboxes typeSurvey, so a null value throws NullPointerException here, before any request
        // is made.
        mTypeSurvey = typeSurvey;
        BaseRequest.setBaseUrl(baseUrl);
        // BaseRequest is checked only after the URL is set. When this returns early, the caller's
        // callback is not invoked at all.
        if (BaseRequest.getSurvey() == null) {
            Toast.makeText(activity, "Ki\u1ec3m tra l\u1ea1i url!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only 1 selects the campaign code; 0, 2 and every other value select the business code.
        if (typeSurvey.intValue() == 1) {
            codeTypeCampaign = "TYPE_POINT_CAMPAIGN";
        } else {
            codeTypeCampaign = "TYPE_POINT_BUSINESS";
        }
        try {
            // The lookup's result feeds setNumberFromConfig; a failed or empty response leaves
            // mNumber as it was.
            findUnitTypeByTypeAndCode(activity, "SURVEY_CAMPAIGN_CONFIG", codeTypeCampaign, UtilsChatbotSurvey::setNumberFromConfig);
            // The wrapper forwards both outcomes unchanged to the caller's callback.
            apiRestChatbot(activity, mSystemError, mLayoutProgressBar, mIdProgressBar, isdn, surveyName, channelSurvey, surveyTypeOrBussinessId, surveyAtts, typeSurvey, new CallbackCreateChatBotAdapter() {
                @Override
                public void onError(String error) {
                    iCreateChatBotAdapter.onError(error);
                }

                @Override
                public void onSuccess(UtilsChatbotSurvey survey, Context context, ArrayList<Sectiondto> sectiondtos, Sectiondto sectiondto, Questiondtos questiondtos) {
                    iCreateChatBotAdapter.onSuccess(survey, context, sectiondtos, sectiondto, questiondtos);
                }
            });
        } catch (StringIndexOutOfBoundsException e) {
            e.getMessage();
        }
    }

    /**
     * Picks the flow by type: 1 runs the ISDN check followed by campaign creation, and any other
     * value runs the single-call creation. Both end in loadSurveyForm and report through the given
     * callback.
     */
    public static void apiRestChatbot(AppCompatActivity activity, String systemError, Integer layoutProgressBar, Integer idProgressBar, String isdn, String surveyName, String channelSurvey, String surveyTypeOrBussinessId, ArrayList<SurveyAtt> surveyAtts, Integer typeSurvey, CallbackCreateChatBotAdapter iCreateChatBotAdapter) {
        if (typeSurvey.intValue() == 1) {
            apiSurveyForCampaignRest(activity, systemError, layoutProgressBar, idProgressBar, isdn, surveyName, channelSurvey, surveyAtts, surveyTypeOrBussinessId, new CallbackCreateChatBotAdapter() {
                @Override
                public void onError(String error) {
                    iCreateChatBotAdapter.onError(error);
                }

                @Override
                public void onSuccess(UtilsChatbotSurvey survey, Context context, ArrayList<Sectiondto> sectiondtos, Sectiondto sectiondto, Questiondtos questiondtos) {
                    iCreateChatBotAdapter.onSuccess(survey, context, sectiondtos, sectiondto, questiondtos);
                }
            });
        } else {
            apiSurveyForOther(activity, systemError, layoutProgressBar, idProgressBar, isdn, surveyName, channelSurvey, surveyAtts, surveyTypeOrBussinessId, new CallbackCreateChatBotAdapter() {
                @Override
                public void onError(String error) {
                    iCreateChatBotAdapter.onError(error);
                }

                @Override
                public void onSuccess(UtilsChatbotSurvey survey, Context context, ArrayList<Sectiondto> sectiondtos, Sectiondto sectiondto, Questiondtos questiondtos) {
                    iCreateChatBotAdapter.onSuccess(survey, context, sectiondtos, sectiondto, questiondtos);
                }
            });
        }
    }

    /**
     * Two chained calls, then a delayed form load. The first checks the ISDN against the business
     * or campaign id with the attributes. The second creates the survey for a one-element ISDN
     * list with the flag set to FALSE. Transport failures, non-2xx statuses and empty bodies
     * report systemError, and a non-"00" code reports the server's own text.
     */
    private static void apiSurveyForCampaignRest(AppCompatActivity activity, String systemError, Integer layoutProgressBar, Integer idProgressBar, String isdn, String surveyName, String channelSurvey, ArrayList<SurveyAtt> surveyAtts, String surveyTypeOrBussinessId, CallbackCreateChatBotAdapter iCreateChatBotAdapter) {
        CheckIsdnSurveyCampaignRequest checkRequest = new CheckIsdnSurveyCampaignRequest(isdn, surveyTypeOrBussinessId, surveyAtts);
        RequestBody checkBody = RequestBody.create(new Gson().toJson(checkRequest), MediaType.parse("application/json"));
        BaseRequest.getSurvey().checkIsdnSurveyCampaign(checkBody).enqueue(new Callback<ResponseCheckIsdnSurveyCampaign>() {
            @Override
            public void onFailure(Call<ResponseCheckIsdnSurveyCampaign> call, Throwable t) {
                iCreateChatBotAdapter.onError(systemError);
            }

            @Override
            public void onResponse(Call<ResponseCheckIsdnSurveyCampaign> call, Response<ResponseCheckIsdnSurveyCampaign> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseCheckIsdnSurveyCampaign campaign = response.body();
                    // "00" is the only code treated as success; any other code stops the chain
                    // with the check response's error detail.
                    if (!campaign.getErrorCode().equals("00")) {
                        iCreateChatBotAdapter.onError(campaign.getErrorDetail());
                        return;
                    }
                    ArrayList<String> isdns = new ArrayList<>();
                    isdns.add(isdn);
                    // The flag here is FALSE, while the non-campaign create request sends TRUE in
                    // the matching position.
                    CreateSurveyForCampaignRequest createRequest = new CreateSurveyForCampaignRequest(isdns, surveyName, channelSurvey, Boolean.FALSE, surveyTypeOrBussinessId, surveyAtts);
                    RequestBody createBody = RequestBody.create(new Gson().toJson(createRequest), MediaType.parse("application/json"));
                    BaseRequest.getSurvey().createSurveyForCampaign(createBody).enqueue(new Callback<ResponseCreateSurveyForOther>() {
                        @Override
                        public void onFailure(Call<ResponseCreateSurveyForOther> call, Throwable t) {
                            iCreateChatBotAdapter.onError(systemError);
                        }

                        @Override
                        public void onResponse(Call<ResponseCreateSurveyForOther> call, Response<ResponseCreateSurveyForOther> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                ResponseCreateSurveyForOther created = response.body();
                                // For the create step the reported text comes from getDescription,
                                // not from an error-detail field.
                                if (!created.getErrorCode().equals("00")) {
                                    iCreateChatBotAdapter.onError(created.getDescription());
                                    return;
                                }
                                String surveyId = created.getSurveyId();
                                String surveyFormId = created.getSurveyFormId();
                                // The Handler is bound to the looper of the thread running this
                                // callback, so the delayed form load runs on that thread.
                                Handler handler = new Handler();
                                // Load the survey form one second after the survey is created
                                handler.postDelayed(() -> loadSurveyForm(surveyId, surveyFormId, isdn, iCreateChatBotAdapter, activity, systemError), 1000L);
                            } else {
                                iCreateChatBotAdapter.onError(systemError);
                            }
                        }
                    });
                } else {
                    iCreateChatBotAdapter.onError(systemError);
                }
            }
        });
    }

    /**
     * Creates the survey in one call for a one-element ISDN list with the flag TRUE, then loads
     * the form after one second. The type it sends comes from the static mTypeSurvey and not from
     * a parameter, so it reflects the last createSurvey call.
     */
    private static void apiSurveyForOther(AppCompatActivity activity, String systemError, Integer layoutProgressBar, Integer idProgressBar, String isdn, String surveyName, String channelSurvey, ArrayList<SurveyAtt> surveyAtts, String surveyTypeOrBussinessId, CallbackCreateChatBotAdapter iCreateChatBotAdapter) {
        ArrayList<String> isdns = new ArrayList<>();
        isdns.add(isdn);
        // The int type goes in as text: a stored type of 2 is sent as "2".
        CreateSurveyForOtherRequest createRequest = new CreateSurveyForOtherRequest(isdns, surveyName, channelSurvey, surveyTypeOrBussinessId, Boolean.TRUE, "" + mTypeSurvey, surveyAtts);
        RequestBody createBody = RequestBody.create(new Gson().toJson(createRequest), MediaType.parse("application/json"));
        BaseRequest.getSurvey().createSurveyForOther(createBody).enqueue(new Callback<ResponseCreateSurveyForOther>() {
            @Override
            public void onFailure(Call<ResponseCreateSurveyForOther> call, Throwable t) {
                iCreateChatBotAdapter.onError(systemError);
            }

            @Override
            public void onResponse(Call<ResponseCreateSurveyForOther> call, Response<ResponseCreateSurveyForOther> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseCreateSurveyForOther created = response.body();
                    // A non-"00" code reports the server's description and skips the form load.
                    if (!created.getErrorCode().equals("00")) {
                        iCreateChatBotAdapter.onError(created.getDescription());
                        return;
                    }
                    String surveyId = created.getSurveyId();
                    String surveyFormId = created.getSurveyFormId();
                    Handler handler = new Handler();
                    // Load the survey form one second after the survey is created
                    handler.postDelayed(() -> loadSurveyForm(surveyId, surveyFormId, isdn, iCreateChatBotAdapter, activity, systemError), 1000L);
                } else {
                    iCreateChatBotAdapter.onError(systemError);
                }
            }
        });
    }

    /**
     * Fetches the form for the created survey. On code "00" it wraps the result in a fresh
     * instance. The success wrapper calls the caller's onSuccess first and only then stores the
     * ISDN and ids on that instance, so the instance's getters still return empty strings while
     * the caller's onSuccess runs.
     */
    static void loadSurveyForm(String surveyId, String surveyFormId, String isdn, CallbackCreateChatBotAdapter iCreateChatBotAdapter, AppCompatActivity activity, String systemError) {
        GetSurveyFormForOtherRequest formRequest = new GetSurveyFormForOtherRequest(surveyId, surveyFormId, isdn);
        RequestBody formBody = RequestBody.create(new Gson().toJson(formRequest), MediaType.parse("application/json"));
        BaseRequest.getSurvey().getSurveyFormForOther(formBody).enqueue(new Callback<ResponseSurveyFormForOther>() {
            @Override
            public void onResponse(Call<ResponseSurveyFormForOther> call, Response<ResponseSurveyFormForOther> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseSurveyFormForOther form = response.body();
                    // The form response's code is read through getErrorcode and again must equal
                    // "00".
                    if (!form.getErrorcode().equals("00")) {
                        iCreateChatBotAdapter.onError(form.getDescription());
                        return;
                    }
                    // Each loaded form gets its own instance, with an empty sectionAnswerDTOS
                    // list.
                    UtilsChatbotSurvey survey = new UtilsChatbotSurvey();
                    createChatbotSuveyAdapter(activity, systemError, form, survey, new CallbackCreateChatBotAdapter() {
                        @Override
                        public void onError(String error) {
                            iCreateChatBotAdapter.onError(error);
                        }

                        @Override
                        public void onSuccess(UtilsChatbotSurvey survey1, Context context, ArrayList<Sectiondto> sectiondtos, Sectiondto sectiondto, Questiondtos questiondtos) {
                            iCreateChatBotAdapter.onSuccess(survey1, context, sectiondtos, sectiondto, questiondtos);
                            survey1.setmIsdn(isdn);
                            survey1.setmSurveyId(surveyId);
                            survey1.setmSurveyFormId(surveyFormId);
                        }
                    });
                } else {
                    iCreateChatBotAdapter.onError(systemError);
                }
            }

            @Override
            public void onFailure(Call<ResponseSurveyFormForOther> call, Throwable t) {
                iCreateChatBotAdapter.onError(systemError);
            }
        });
    }

    /**
     * Delivers the first section and its questions, along with the full section list, to the
     * callback, passing the activity as the Context. It reports systemError when the section list
     * is null, when its first entry is null, or when that section has no questions.
     */
    public static void createChatbotSuveyAdapter(AppCompatActivity activity, String systemError, ResponseSurveyFormForOther responseSurveyFormForOther, UtilsChatbotSurvey survey, CallbackCreateChatBotAdapter callbackCreateChatBotAdapter) {
        if (responseSurveyFormForOther.getSectiondtos() != null && responseSurveyFormForOther.getSectiondtos().get(0) != null) {
            Sectiondto sectiondto = responseSurveyFormForOther.getSectiondtos().get(0);
            if (sectiondto.getQuestiondtos() != null) {
                Questiondtos questiondtos = sectiondto.getQuestiondtos();
                callbackCreateChatBotAdapter.onSuccess(survey, activity, responseSurveyFormForOther.getSectiondtos(), sectiondto, questiondtos);
            } else {
                callbackCreateChatBotAdapter.onError(systemError);
            }
        } else {
            callbackCreateChatBotAdapter.onError(systemError);
        }
    }

    /**
     * Posts type, code and the number 1 as JSON and hands a 2xx response with a body to the
     * listener. A failed call, an error status or an empty body produces no callback, and the
     * caller gets no signal in those cases.
     */
    public static void findUnitTypeByTypeAndCode(Activity activity, String type, String code, FindUnitListener findUnitListener) {
        FindUnitTypeByTypeAndCodeRequest request = new FindUnitTypeByTypeAndCodeRequest(type, code, 1);
        RequestBody body = RequestBody.create(new Gson().toJson(request), MediaType.parse("application/json"));
        BaseRequest.getSurvey().findUnitTypeByTypeAndCode(body).enqueue(new Callback<ConfigPopupResponse>() {
            @Override
            public void onResponse(Call<ConfigPopupResponse> call, Response<ConfigPopupResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        ConfigPopupResponse configPopupResponse = response.body();
                        findUnitListener.onFindSucces(configPopupResponse);
                    }
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<ConfigPopupResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Builds a numeric scale of i2 cells split over two rows. The top row gets i2 / 2 cells and
     * the bottom row the rest. With i == 0 the numbers run from 0 to i2 - 1; with any other i they
     * run from 1 to i2. Each cell's id equals its number, and the returned list holds the cells in
     * display order. The first answer's bounds are read for every cell, so arrayList must hold at
     * least one entry.
     */
    public static ArrayList<View> addView(ArrayList<Answerdto> arrayList, Context context, View.OnClickListener onClickListener, LinearLayout linearLayout, LinearLayout linearLayout2, int i, int i2) {
        int i3;
        ArrayList<View> arrayList2 = new ArrayList<>();
        // Odd counts put the extra cell in the bottom row: i2 = 11 gives 5 on top and 6 below.
        int i4 = i2 / 2;
        int i5 = i2 - i4;
        // Scales of 11 or more cells use 35dp squares so both rows fit; smaller scales use 40dp.
        if (i2 >= 11) {
            i3 = convertDpToPixel(context, 35.0f);
        } else {
            i3 = convertDpToPixel(context, 40.0f);
        }
        // Zero-based top row: with i2 = 11 it shows 0 to 4.
        if (i == 0) {
            int i6 = 0;
            while (i6 < i4) {
                TextView textView4 = new TextView(context);
                textView4.setText(String.valueOf(i6));
                textView4.setId(i6);
                textView4.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Centers the number in its cell.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout relativeLayout4 = new RelativeLayout(context);
                relativeLayout4.setId(i6);
                relativeLayout4.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(i3, i3);
                // With more than two bands, the first three bands color cells red, orange and
                // green; a number in none of them keeps the default look. With one or two bands,
                // numbers in the first band are red and all others orange.
                if (arrayList.size() > 2) {
                    if (i6 >= arrayList.get(0).getIntegers().get(0).intValue() && i6 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                        textView4.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    } else if (i6 >= arrayList.get(1).getIntegers().get(0).intValue() && i6 <= arrayList.get(1).getIntegers().get(1).intValue()) {
                        textView4.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    } else if (i6 >= arrayList.get(2).getIntegers().get(0).intValue() && i6 <= arrayList.get(2).getIntegers().get(1).intValue()) {
                        textView4.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                } else if (i6 >= arrayList.get(0).getIntegers().get(0).intValue() && i6 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                    textView4.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                    relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                } else {
                    textView4.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                    relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                }
                // Every cell except the last in its row gets a right margin: 15dp when i2 is 11 or
                // more, otherwise 20dp.
                if (i6 != i4 - 1) {
                    if (i2 >= 11) {
                        layoutParams2.rightMargin = convertDpToPixel(context, 15.0f);
                    } else {
                        layoutParams2.rightMargin = convertDpToPixel(context, 20.0f);
                    }
                }
                relativeLayout4.addView(textView4, layoutParams);
                linearLayout.addView(relativeLayout4, layoutParams2);
                arrayList2.add(relativeLayout4);
                i6++;
            }
        } else {
            // One-based top row: with i2 = 10 it shows 1 to 5.
            int i7 = 1;
            while (i7 < i4 + 1) {
                TextView textView5 = new TextView(context);
                textView5.setText(String.valueOf(i7));
                textView5.setId(i7);
                textView5.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout relativeLayout5 = new RelativeLayout(context);
                relativeLayout5.setId(i7);
                relativeLayout5.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(i3, i3);
                if (arrayList.size() > 2) {
                    if (i7 >= arrayList.get(0).getIntegers().get(0).intValue() && i7 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                        textView5.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    } else if (i7 >= arrayList.get(1).getIntegers().get(0).intValue() && i7 <= arrayList.get(1).getIntegers().get(1).intValue()) {
                        textView5.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    } else if (i7 >= arrayList.get(2).getIntegers().get(0).intValue() && i7 <= arrayList.get(2).getIntegers().get(1).intValue()) {
                        textView5.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                } else if (i7 >= arrayList.get(0).getIntegers().get(0).intValue() && i7 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                    textView5.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                    relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                } else {
                    textView5.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                    relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                }
                // In the one-based rows the gap is 20dp for any i2, even when the cells shrink to
                // 35dp.
                if (i7 != i4) {
                    layoutParams4.rightMargin = convertDpToPixel(context, 20.0f);
                }
                relativeLayout5.addView(textView5, layoutParams3);
                linearLayout.addView(relativeLayout5, layoutParams4);
                arrayList2.add(relativeLayout5);
                i7++;
            }
        }
        // The bottom row carries on from where the top row stopped, in the same numbering base.
        if (i == 0) {
            int i8 = 0;
            while (i8 < i5) {
                TextView textView6 = new TextView(context);
                // Zero-based bottom numbers start at i4: with i2 = 11 the row shows 5 to 10.
                int i9 = i4 + i8;
                textView6.setText(String.valueOf(i9));
                textView6.setId(i9);
                textView6.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout relativeLayout6 = new RelativeLayout(context);
                relativeLayout6.setId(i9);
                relativeLayout6.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(i3, i3);
                if (arrayList.size() > 2) {
                    if (i9 >= arrayList.get(0).getIntegers().get(0).intValue() && i9 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                        textView6.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        relativeLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    } else if (i9 >= arrayList.get(1).getIntegers().get(0).intValue() && i9 <= arrayList.get(1).getIntegers().get(1).intValue()) {
                        textView6.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        relativeLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    } else if (i9 >= arrayList.get(2).getIntegers().get(0).intValue() && i9 <= arrayList.get(2).getIntegers().get(1).intValue()) {
                        textView6.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        relativeLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                } else if (i9 >= arrayList.get(0).getIntegers().get(0).intValue() && i9 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                    textView6.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                    relativeLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                } else {
                    textView6.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                    relativeLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                }
                // Skips the margin on the last bottom cell, using the same 15dp or 20dp rule as
                // the top row.
                if (i8 != i5 - 1) {
                    if (i2 >= 11) {
                        layoutParams6.rightMargin = convertDpToPixel(context, 15.0f);
                    } else {
                        layoutParams6.rightMargin = convertDpToPixel(context, 20.0f);
                    }
                }
                relativeLayout6.addView(textView6, layoutParams5);
                linearLayout2.addView(relativeLayout6, layoutParams6);
                arrayList2.add(relativeLayout6);
                i8++;
            }
        } else {
            int i10 = 1;
            while (i10 < i5 + 1) {
                TextView textView7 = new TextView(context);
                // One-based bottom numbers start at i4 + 1: with i2 = 10 the row shows 6 to 10.
                int i11 = i4 + i10;
                textView7.setText(String.valueOf(i11));
                textView7.setId(i11);
                textView7.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams7.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout relativeLayout7 = new RelativeLayout(context);
                relativeLayout7.setId(i11);
                relativeLayout7.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(i3, i3);
                if (arrayList.size() > 2) {
                    if (i11 >= arrayList.get(0).getIntegers().get(0).intValue() && i11 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                        textView7.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        relativeLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    } else if (i11 >= arrayList.get(1).getIntegers().get(0).intValue() && i11 <= arrayList.get(1).getIntegers().get(1).intValue()) {
                        textView7.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        relativeLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    } else if (i11 >= arrayList.get(2).getIntegers().get(0).intValue() && i11 <= arrayList.get(2).getIntegers().get(1).intValue()) {
                        textView7.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        relativeLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                } else if (i11 >= arrayList.get(0).getIntegers().get(0).intValue() && i11 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                    textView7.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                    relativeLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                } else {
                    textView7.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                    relativeLayout7.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                }
                // i10 reaches i5 only on the last bottom cell, so every earlier cell gets the 20dp
                // gap.
                if (i10 != i5) {
                    layoutParams8.rightMargin = convertDpToPixel(context, 20.0f);
                }
                relativeLayout7.addView(textView7, layoutParams7);
                linearLayout2.addView(relativeLayout7, layoutParams8);
                arrayList2.add(relativeLayout7);
                i10++;
            }
        }
        return arrayList2;
    }

    /**
     * Converts dp to pixels with the density bucket's scale, densityDpi / 160, truncating toward
     * zero. For example, 40dp at 420dpi gives 40 × 2.625 = 105 pixels. A null context returns 0.
     */
    public static int convertDpToPixel(Context context, float f) {
        if (context == null) {
            return 0;
        }
        return (int) (f * (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    /**
     * Single-row version of addView for short scales. It uses fixed 40dp cells and 20dp gaps and
     * the same band coloring and id rules. With i == 0 it shows 0 to i2 - 1; otherwise 1 to i2, so
     * i = 1 and i2 = 5 shows 1 to 5.
     */
    public static ArrayList<View> addViewOneRow(ArrayList<Answerdto> arrayList, Context context, View.OnClickListener onClickListener, LinearLayout linearLayout, int i, int i2) {
        ArrayList<View> arrayList2 = new ArrayList<>();
        // Computed once and reused for both sides of every cell.
        int convertDpToPixel = convertDpToPixel(context, 40.0f);
        if (i == 0) {
            int i4 = 0;
            while (i4 < i2) {
                TextView textView4 = new TextView(context);
                textView4.setText(String.valueOf(i4));
                textView4.setId(i4);
                textView4.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout relativeLayout4 = new RelativeLayout(context);
                relativeLayout4.setId(i4);
                relativeLayout4.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(convertDpToPixel, convertDpToPixel);
                // Band lookup as in addView: three or more bands give red, orange and green, and
                // fewer give red for the first band and orange otherwise.
                if (arrayList.size() > 2) {
                    if (i4 >= arrayList.get(0).getIntegers().get(0).intValue() && i4 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                        textView4.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    } else if (i4 >= arrayList.get(1).getIntegers().get(0).intValue() && i4 <= arrayList.get(1).getIntegers().get(1).intValue()) {
                        textView4.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    } else if (i4 >= arrayList.get(2).getIntegers().get(0).intValue() && i4 <= arrayList.get(2).getIntegers().get(1).intValue()) {
                        textView4.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                } else if (i4 >= arrayList.get(0).getIntegers().get(0).intValue() && i4 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                    textView4.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                    relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                } else {
                    textView4.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                    relativeLayout4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                }
                // No gap after the final cell, which is i2 - 1 in the zero-based row.
                if (i4 != i2 - 1) {
                    layoutParams2.rightMargin = convertDpToPixel(context, 20.0f);
                }
                relativeLayout4.addView(textView4, layoutParams);
                linearLayout.addView(relativeLayout4, layoutParams2);
                arrayList2.add(relativeLayout4);
                i4++;
            }
        } else {
            int i5 = 1;
            while (i5 < i2 + 1) {
                TextView textView5 = new TextView(context);
                textView5.setText(String.valueOf(i5));
                textView5.setId(i5);
                textView5.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                RelativeLayout relativeLayout5 = new RelativeLayout(context);
                relativeLayout5.setId(i5);
                relativeLayout5.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(convertDpToPixel, convertDpToPixel);
                if (arrayList.size() > 2) {
                    if (i5 >= arrayList.get(0).getIntegers().get(0).intValue() && i5 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                        textView5.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    } else if (i5 >= arrayList.get(1).getIntegers().get(0).intValue() && i5 <= arrayList.get(1).getIntegers().get(1).intValue()) {
                        textView5.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    } else if (i5 >= arrayList.get(2).getIntegers().get(0).intValue() && i5 <= arrayList.get(2).getIntegers().get(1).intValue()) {
                        textView5.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                } else if (i5 >= arrayList.get(0).getIntegers().get(0).intValue() && i5 <= arrayList.get(0).getIntegers().get(1).intValue()) {
                    textView5.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                    relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                } else {
                    textView5.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                    relativeLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                }
                // In the one-based row the final cell is i2 itself, so the test compares against
                // i2 and not i2 - 1.
                if (i5 != i2) {
                    layoutParams4.rightMargin = convertDpToPixel(context, 20.0f);
                }
                relativeLayout5.addView(textView5, layoutParams3);
                linearLayout.addView(relativeLayout5, layoutParams4);
                arrayList2.add(relativeLayout5);
                i5++;
            }
        }
        return arrayList2;
    }

    /**
     * Adds i star images with ids 1 to i, each showing the disabled star and sharing one click
     * listener. Every star, the first included, gets a 12dp left margin. A count of zero or less
     * adds nothing and returns an empty list.
     */
    public static ArrayList<ImageView> addImgViewOneRow(Context context, View.OnClickListener onClickListener, LinearLayout linearLayout, int i) {
        ArrayList<ImageView> arrayList = new ArrayList<>();
        int convertDpToPixel = convertDpToPixel(context, 12.0f);
        for (int i4 = 1; i4 < i + 1; i4++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));
            imageView.setId(i4);
            imageView.setOnClickListener(onClickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = convertDpToPixel;
            linearLayout.addView(imageView, layoutParams);
            arrayList.add(imageView);
        }
        return arrayList;
    }

    /**
     * Two-row version of the star row, split like addView: i2 / 2 stars on top and the rest below.
     * Ids run on across the rows, zero-based when i == 0 and one-based otherwise, so i2 = 5 with i
     * = 1 gives ids 1 and 2 on top and 3 to 5 below.
     */
    public static ArrayList<ImageView> addImgViewTwoRows(Context context, View.OnClickListener onClickListener, LinearLayout linearLayout, LinearLayout linearLayout2, int i, int i2) {
        ArrayList<ImageView> arrayList = new ArrayList<>();
        int i4 = i2 / 2;
        int i5 = i2 - i4;
        int convertDpToPixel = convertDpToPixel(context, 12.0f);
        if (i == 0) {
            for (int i6 = 0; i6 < i4; i6++) {
                ImageView imageView = new ImageView(context);
                imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));
                imageView.setId(i6);
                imageView.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = convertDpToPixel;
                linearLayout.addView(imageView, layoutParams);
                arrayList.add(imageView);
            }
            for (int i7 = 0; i7 < i5; i7++) {
                ImageView imageView2 = new ImageView(context);
                imageView2.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));
                // Bottom ids continue from the top row: with i4 = 2 the zero-based bottom row gets
                // ids 2, 3 and 4.
                imageView2.setId(i4 + i7);
                imageView2.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.leftMargin = convertDpToPixel;
                linearLayout2.addView(imageView2, layoutParams2);
                arrayList.add(imageView2);
            }
        } else {
            for (int i8 = 1; i8 < i4 + 1; i8++) {
                ImageView imageView3 = new ImageView(context);
                imageView3.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));
                imageView3.setId(i8);
                imageView3.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.leftMargin = convertDpToPixel;
                linearLayout.addView(imageView3, layoutParams3);
                arrayList.add(imageView3);
            }
            for (int i9 = 1; i9 < i5 + 1; i9++) {
                ImageView imageView4 = new ImageView(context);
                imageView4.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));
                // One-based bottom ids begin at i4 + 1, right after the last top id.
                imageView4.setId(i4 + i9);
                imageView4.setOnClickListener(onClickListener);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams4.leftMargin = convertDpToPixel;
                linearLayout2.addView(imageView4, layoutParams4);
                arrayList.add(imageView4);
            }
        }
        return arrayList;
    }

    /**
     * Hides the soft keyboard using the given view's window token, or the focused view's token
     * when the view is null. Flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS. Any exception,
     * such as from having no focused view, is swallowed, so the call can end silently with the
     * keyboard still shown.
     */
    public static void hideKeyboard(View view, Activity activity) {
        try {
            // "input_method" is the string value of Context.INPUT_METHOD_SERVICE.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
            } else {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Formats the current time as 12-hour "hh:mm" without an AM/PM marker, in the default time
     * zone: 14:05 becomes "02:05". An exception gives an empty string.
     */
    public String getFormatTime() {
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
            String format = simpleDateFormat.format(date);
            return format;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Ignores a null response or an empty value. Otherwise "0" sets mNumber to 1 and any other
     * text sets it to 0, so "5" gives 0.
     */
    private static void updateNumber(ConfigPopupResponse configPopupResponse) {
        if (configPopupResponse != null && !configPopupResponse.getValue().isEmpty()) {
            mNumber = configPopupResponse.getValue().equals("0") ? 1 : 0;
        }
    }

    /**
     * Returns the last stored flag, which stays 0 until a usable config response has arrived.
     */
    public static int getNumber() {
        return mNumber;
    }

    public static String getmSystemError() {
        return mSystemError;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers change this instance's
     * answers.
     */
    public ArrayList<SectionAnswerDTO> getSectionAnswerDTOS() {
        return this.sectionAnswerDTOS;
    }

    public String getmIsdn() {
        return this.mIsdn;
    }

    public String getmSurveyFormId() {
        return this.mSurveyFormId;
    }

    public String getmSurveyId() {
        return this.mSurveyId;
    }

    /**
     * Truncates the answers to their first i entries by repeatedly removing index i. Size 5 with i
     * = 2 removes three entries and leaves two; an i at or beyond the size leaves the list
     * unchanged. i must be non-negative, because remove(-1) throws IndexOutOfBoundsException.
     */
    public void removeSectionAnswerDTOS(int i) {
        do {
            if (i < getSectionAnswerDTOS().size()) {
                getSectionAnswerDTOS().remove(i);
            }
        } while (getSectionAnswerDTOS().size() > i);
    }

    /**
     * Called by loadSurveyForm's success wrapper right after the caller's onSuccess, with the ISDN
     * the survey was created for.
     */
    public void setmIsdn(String str) {
        this.mIsdn = str;
    }

    /**
     * Called by loadSurveyForm's success wrapper with the form id from the create response.
     */
    public void setmSurveyFormId(String str) {
        this.mSurveyFormId = str;
    }

    /**
     * Called by loadSurveyForm's success wrapper with the survey id from the create response.
     */
    public void setmSurveyId(String str) {
        this.mSurveyId = str;
    }
}
