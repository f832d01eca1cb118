/*
 * Runs a survey popup flow from static state. createSurvey saves the caller's settings in static
 * fields, points the service at the given URL and sends four config lookups, whose callbacks fill
 * in the prompt texts and the point flag and then start the survey. The title lookup goes through
 * onFindSucces, an optional button lookup and apiRest, which either checks a campaign or creates a
 * survey for the number, and then shows ConfirmSurveyDialog or runs its calls directly. The other
 * helpers build score and star rows inside LinearLayouts, colour them by the "m-n" ranges parsed
 * from answers, map a chosen score back to its answer, and style text, images and backgrounds with
 * the stored colour and image URLs. Because everything is static, a second createSurvey call
 * overwrites the first one's settings and resets the shared answer and dialog lists.
 */
package com.raldania.surveysdk.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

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
import com.raldania.surveysdk.custom.CustomTypefaceSpan;
import com.raldania.surveysdk.dialog.ConfirmSurveyDialog;
import com.raldania.surveysdk.dialogUtils.DialogUtils;
import com.raldania.surveysdk.inter.FindUnitListener;
import com.raldania.surveysdk.inter.onBackDialog;
import com.raldania.surveysdk.inter.onClick;
import com.raldania.surveysdk.model.AddIsdnToSurveyIsdnBlacklistCampaign.ResponseAddIsdnToSurveyIsdnBlacklistCampaign;
import com.raldania.surveysdk.model.CheckIsdnSurveyCampaign.ResponseCheckIsdnSurveyCampaign;
import com.raldania.surveysdk.model.ConfigPopupResponse;
import com.raldania.surveysdk.model.CreateSurveyForOther.ResponseCreateSurveyForOther;
import com.raldania.surveysdk.model.SectionAnswerDTO;
import com.raldania.surveysdk.model.SurveyAtt;
import com.raldania.surveysdk.model.SurveyFormForOther.Answerdto;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.raldania.surveysdk.model.request.AddIsdnToSurveyIsdnBlacklistCampaignRequest;
import com.raldania.surveysdk.model.request.AddIsdnToSurveyLogCancelPopup;
import com.raldania.surveysdk.model.request.CheckIsdnSurveyCampaignRequest;
import com.raldania.surveysdk.model.request.CreateSurveyForOtherRequest;
import com.raldania.surveysdk.model.request.FindUnitTypeByTypeAndCodeRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Apart from getFormatTime, every member is static, so values set by createSurvey are seen by
 * every later caller in the process.
 */
public class UtilsSurvey {
      /**
       * Set from sSurveyTypeOrBussinessId in createSurvey. The blacklist and cancel-popup requests
       * send it as the business id when mTypeSurvey is not 1, and in the survey type code slot
       * when it is 1.
       */
      private static  String bussinessId;
      /**
       * Written by setIsdn and setExpireDate after a successful campaign check in apiRest, then
       * read by the blacklist and cancel-popup requests.
       */
      public static String isdn,expireDate;
      /**
       * mNumber is 1 when the point config value is "0", 0 for any other non-empty value, and
       * keeps its last value otherwise; step is reset to 0 at the start of each createSurvey.
       */
      public static int mNumber,step;
      public static final String GREEN = "green";
      public static final String ORANGE = "orange";
      public static final String RED = "red";
      public static String flagOnOff = "";
      /**
       * Extra attributes passed to createSurvey and sent again with every blacklist and
       * cancel-popup request.
       */
      private static ArrayList<SurveyAtt>mSurveyAtts;
      /**
       * Filled asynchronously by the greetings and thank-you config lookups in createSurvey, so
       * each keeps its previous value until its response arrives.
       */
      public static String cauKhaoSat = "",cauCamOn = "";
      /**
       * URL holds sUrl up to and including its last slash and ENDURL the rest, both set in
       * createSurvey.
       */
      public static String URL;
      public static String ENDURL;

    public static final String RETURN_START = "<return>";
    public static final String RETURN_END = "</return>";
    public static Drawable mDrawableBtn;
    public static Drawable mDrawableSurveyMain;
    /**
     * mColor tints the progress spinners and the stroke or fill of shape backgrounds; the progress
     * layout and id are handed to DialogUtils.showProgressDialog.
     */
    public static Integer mLayoutProgressBar,mIdProgressBar,mColor,mResourceBtn,mResourceBoderItemWhy,mResourceSurvey;
    /**
     * Image URLs for the invite and thank-you screens; when one is null or empty, setImgview and
     * setImgviewThank fall back to bundled drawables.
     */
    public static String mUrlImage = "",mUrlImgThank = "";
    public static String mSystemError = "";
    /**
     * Answers collected across the survey screens. createSurvey replaces it with a new empty list,
     * and removeSectionAnswerDTOS trims it from a given position onward.
     */
    public static ArrayList<SectionAnswerDTO> sectionAnswerDTOS = new ArrayList<>();
    public static ArrayList<DialogFragment> dialogFragments = new ArrayList<>();
    /**
     * 1 selects the campaign path (campaign config codes and a campaign check); any other value
     * selects the business path.
     */
    public static int mTypeSurvey;
    /**
     * Stores the caller's list itself, so changes made through either reference are seen by both.
     */
    public static void setDialogFragments(ArrayList<DialogFragment> dialogFragments) {
        UtilsSurvey.dialogFragments = dialogFragments;
    }

    public static ArrayList<DialogFragment> getDialogFragments() {
        return dialogFragments;
    }

    /**
     * Entry point. The four lookups are sent without waiting for each other, so the greeting,
     * thank-you and point values may still be unset when the title lookup starts the survey.
     * Exceptions thrown while the lookups are being started are swallowed by the catches at the
     * end.
     */
    public static void createSurvey(AppCompatActivity mActivity, String mSystemError, String mAppName,
                                    Integer mColor, Integer mLayoutProgressBar, Integer mIdProgressBar,
                                    String mUrlImage, String mUrlImgThank, String sUrl, String sIsdn,
                                    String sSurveyNameCode, String sChannelSurveyCode, String sSurveyTypeOrBussinessId, boolean isChatBot, ArrayList<SurveyAtt>mSurveyAtts, Integer typeSurvey, onClick listener) {
        UtilsSurvey.mColor = mColor;
        UtilsSurvey.mLayoutProgressBar = mLayoutProgressBar;
        UtilsSurvey.mIdProgressBar = mIdProgressBar;
        UtilsSurvey.mSystemError = mSystemError;
        UtilsSurvey.mTypeSurvey  = typeSurvey;
        UtilsSurvey.mUrlImage = mUrlImage;
        UtilsSurvey.mUrlImgThank = mUrlImgThank;
        UtilsSurvey.bussinessId = sSurveyTypeOrBussinessId;
        UtilsSurvey.mSurveyAtts = mSurveyAtts;
        // This has to run before getSurvey() is checked and before any request is built, because
        // every request in this class goes through BaseRequest.getSurvey().
        BaseRequest.setBaseUrl(sUrl);
        // On this early return no lookup is sent and the static lists are not reset, but the
        // fields assigned above have already been overwritten.
        if (BaseRequest.getSurvey() == null){
            Toast.makeText(mActivity,"Kiểm tra lại url!",Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Splits at the last slash. For "a/b/c", index is 4, s1 is "a/b/" and s2 is "c"; with
            // no slash at all, index is 0, s1 is empty and s2 is the whole string.
            int index = sUrl.lastIndexOf("/") + 1;
            String s1 = sUrl.substring(0, index);
            String s2 = sUrl.substring(index);
            URL = s1;
            ENDURL = s2;
            // Resetting here discards answers and dialogs left over from an earlier survey in the
            // same process.
            step = 0;
            sectionAnswerDTOS = new ArrayList<>();
            dialogFragments = new ArrayList<>();
            String titleConfig;
            String contentButtonConfig;
            String greetingsConfig;
            String thankConfig;
            String addPoint;
            // typeSurvey 1 reads the campaign config codes; any other value, 0 included, reads the
            // business codes.
            if (typeSurvey == 1){
                titleConfig = "CONFIG_SCREEN_INVITE_SURVEY";
                contentButtonConfig = "CONFIG_BUTTON_DISAGREE";
                greetingsConfig = "CONFIG_SCREEN_INVITE_SURVEY_GREETINGS";
                thankConfig = "CONFIG_SCREEN_THANK_YOU_SURVEY";
                addPoint = "TYPE_POINT_CAMPAIGN";
            }else {
                titleConfig = "CONFIG_SCREEN_INVITE_SURVEY_BUSSINESS";
                contentButtonConfig = "CONFIG_BUTTON_DISAGREE_BUSSINESS";
                greetingsConfig = "CONFIG_SCREEN_INVITE_SURVEY_BUSSINESS_GREETINGS";
                thankConfig = "CONFIG_SCREEN_THANK_YOU_SURVEY_BUSSINESS";
                addPoint = "TYPE_POINT_BUSINESS";
            }

            // The chatbot flag changes only which thank-you text is loaded; the other three codes
            // keep the type chosen above.
            if (isChatBot){
                thankConfig = "CONFIG_SCREEN_THANK_YOU_SURVEY_CHATBOT";
            }
            // Each lookup calls its listener only on a successful response with a body, so a
            // failed lookup leaves the matching static value unchanged.
            findUnitTypeByTypeAndCode(mActivity, "SURVEY_APP_CONFIG", greetingsConfig, new FindUnitListener() {
                @Override
                public void onFindSucces(ConfigPopupResponse response) {
                    setSurveyQuestion(response);
                }
            });
            findUnitTypeByTypeAndCode(mActivity, "SURVEY_APP_CONFIG", thankConfig, new FindUnitListener() {
                @Override
                public void onFindSucces(ConfigPopupResponse response) {
                    setThankQuestion(response);
                }
            });

            // Unlike the other three, this lookup reads SURVEY_CAMPAIGN_CONFIG, and it only sets
            // mNumber.
            findUnitTypeByTypeAndCode(mActivity, "SURVEY_CAMPAIGN_CONFIG", addPoint, new FindUnitListener() {
                @Override
                public void onFindSucces(ConfigPopupResponse response) {
                    setNumberFromConfig(response);
                }
            });
            // Only this lookup carries the flow on; through onFindSucces, its value decides
            // whether the confirm dialog is shown.
            findUnitTypeByTypeAndCode(mActivity, "SURVEY_APP_CONFIG", titleConfig, new FindUnitListener() {
                @Override
                public void onFindSucces(ConfigPopupResponse response) {
                    createSurveyFromConfig(mActivity, contentButtonConfig, mSystemError, mAppName, mLayoutProgressBar, mIdProgressBar, s1, s2, sIsdn,
                            sSurveyNameCode, sChannelSurveyCode, sSurveyTypeOrBussinessId, mSurveyAtts, typeSurvey, listener, response);
                }
            });
        } catch (StringIndexOutOfBoundsException ex) {
            // Both catches read the message and drop it, so the caller gets no sign that the
            // lookups were not sent.
            ex.getMessage();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


      /**
       * Called only from the greetings lookup, which never passes a null response.
       */
      public static void setSurveyQuestion(ConfigPopupResponse response) {
        cauKhaoSat = response.getValue();
    }

    public static void setThankQuestion(ConfigPopupResponse response) {
        cauCamOn = response.getValue();
    }
    /**
     * Example: a value of "0" gives mNumber 1, "5" or "on" gives 0, and an empty value or a null
     * response leaves mNumber as it was.
     */
    public static void setNumberFromConfig(ConfigPopupResponse response) {
        if (response != null) {
            if (!response.getValue().isEmpty()){
                if (response.getValue().equals("0")){
                    mNumber = 1;
                } else {
                    mNumber = 0;
                }
            }
        }
    }

    /**
     * When mTypePopup is "0", the blacklist call is skipped and only the cancelled popup is
     * logged; any other value first adds the number to the blacklist and logs only if that returns
     * code "00". For type 1, bussinessId goes into the survey type code slot with sub type "1";
     * otherwise it goes into the business id slot with sub type "0".
     */
    public static void apiAddIsdnToSurveyIsdnBlacklistCampaign(Activity mContext, String mTypePopup) {
        AddIsdnToSurveyIsdnBlacklistCampaignRequest albumRequest = null;
        if ("0".equals(mTypePopup)){
            callAddIsdnToSurveyLogCancelPopup(isdn,expireDate,mTypeSurvey == 1 ? "" : bussinessId,mTypeSurvey == 1 ? bussinessId : "",mTypeSurvey == 1 ? "1" : "0",mTypePopup,mSurveyAtts);
        }else {
            // The blacklist request always carries "0" in the popup-type position, whatever
            // mTypePopup is; mTypePopup itself reaches only the log call.
            albumRequest = new AddIsdnToSurveyIsdnBlacklistCampaignRequest(isdn, expireDate,
                    mTypeSurvey == 1 ? "" : bussinessId, mTypeSurvey == 1 ? bussinessId : "",  mTypeSurvey == 1 ? "1" : "0",
                    "0",mSurveyAtts);
            // Serialised with Gson and sent as an application/json body, the same way as every
            // request in this class.
            RequestBody body = RequestBody.create(new Gson().toJson(albumRequest), MediaType.parse("application/json"));
            BaseRequest.getSurvey().addIsdnToSurveyIsdnBlacklistCampaignV2(body).enqueue(new Callback<ResponseAddIsdnToSurveyIsdnBlacklistCampaign>() {
                @Override
                public void onResponse(@NonNull Call<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> call, @NonNull Response<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> response) {
                    if (response.isSuccessful()) {
                        String s = response.body().getCode();
                        // Only code "00" goes on to the cancel-popup log; any other code closes
                        // the progress dialog here instead.
                        if ("00".equals(s)){
                            callAddIsdnToSurveyLogCancelPopup(isdn,expireDate,mTypeSurvey == 1 ? "" : bussinessId,mTypeSurvey == 1 ? bussinessId : "",mTypeSurvey == 1 ? "1" : "0",mTypePopup,mSurveyAtts);
                        }else {
                            DialogUtils.dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> call, @NonNull Throwable t) {

                }
            });
        }

    }

    /**
     * The result is not read and failures are not reported; the call is only sent.
     */
    private static void callAddIsdnToSurveyLogCancelPopup(String isdn,String expireDate,String mBussinessId,String mSurveyTypeCode,String mSubType,String mTypePopup, ArrayList<SurveyAtt>mSurveyAtts) {
        AddIsdnToSurveyLogCancelPopup apiBody = new AddIsdnToSurveyLogCancelPopup(isdn, expireDate,
                mBussinessId, mSurveyTypeCode, mSubType, mTypePopup,mSurveyAtts);
        RequestBody body = RequestBody.create(new Gson().toJson(apiBody), MediaType.parse("application/json"));
        BaseRequest.getSurvey().addIsdnToSurveyLogCancelPopup(body).enqueue(new Callback<ResponseAddIsdnToSurveyIsdnBlacklistCampaign>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> call, @NonNull Response<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> response) {

            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddIsdnToSurveyIsdnBlacklistCampaign> call, @NonNull Throwable t) {

            }
        });
    }



    /**
     * Converts with the display density and rounds. For example, 15 dp at density 1.5 is 22.5,
     * which rounds to 23 here, while convertDpToPixel truncates it to 22. Returns 0 for a null
     * context or when the lookup throws.
     */
    public static int dpiToPx(Context mContext,int dpi){
        if (mContext == null) return 0;
        try {
            int h = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dpi, mContext.getResources().getDisplayMetrics()));
            return h;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return 0;
    }



    public static String getmSystemError() {
        return mSystemError;
    }

    public static String getUrlImage() {
        return mUrlImage;
    }

    public static void setIsdn(String isdn) {
        UtilsSurvey.isdn = isdn;
    }

    public static void setExpireDate(String expireDate) {
        UtilsSurvey.expireDate = expireDate;
    }

    public static void setSectionAnswerDTOS(ArrayList<SectionAnswerDTO> sectionAnswerDTOS) {
        UtilsSurvey.sectionAnswerDTOS = sectionAnswerDTOS;
    }

    /**
     * Trims the list to its first index elements. With 5 entries and index 2, the entry at
     * position 2 is removed three times, leaving 2. When index is already at or past the size, the
     * loop runs once and removes nothing.
     */
    public static void removeSectionAnswerDTOS(int index) {
        do {
            if (index < getSectionAnswerDTOS().size() ){
                getSectionAnswerDTOS().remove(index);
            }
        }while ( getSectionAnswerDTOS().size() > index);
    }

    public static String getIsdn() {
        return isdn;
    }

    public static String getUrlImageThank() {
        return mUrlImgThank;
    }


    /**
     * Reflects the last point config applied by setNumberFromConfig; it is 0 until that sets it
     * otherwise.
     */
    public static int getNumber() {
        return mNumber;
    }

    /**
     * Returns the live list, so callers that modify it change the shared answers directly.
     */
    public static ArrayList<SectionAnswerDTO> getSectionAnswerDTOS() {
        return sectionAnswerDTOS;
    }

    /**
     * mutate() gives this view its own copy of the drawable state, so shapes from the same
     * resource on other views keep their stroke. Backgrounds that are not GradientDrawable are
     * left as they are, and the stroke width comes from getIntrinsicWidth().
     */
    public static void setChangeStrokeColorXml(View view) {
        if (view != null) {
            Drawable backgroundDrawable = view.getBackground().mutate();
            if (backgroundDrawable instanceof GradientDrawable) {
                GradientDrawable shape = (GradientDrawable) backgroundDrawable;
                shape.setStroke(shape.getIntrinsicWidth(), mColor);
            }
        }
    }

    /**
     * Uses the same mutate-then-recolour step as setChangeStrokeColorXml, but fills the shape with
     * mColor instead of changing its stroke.
     */
    public static void setChangeSolidColorXml(View view) {
        if (view != null) {
            Drawable backgroundDrawable = view.getBackground().mutate();
            if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable)backgroundDrawable).setColor(mColor);
            }
        }
    }

    /**
     * Shows the spinner, tinted with mColor, only while a remote image loads. Without a URL, the
     * bundled invite image is set directly and the spinner is not touched.
     */
    public static void setImgview(ImageView mImageView, CircularProgressIndicator prLoadImg) {
        if (getUrlImage() != null && !getUrlImage().isEmpty()) {
            prLoadImg.setVisibility(View.VISIBLE);
            prLoadImg.getIndeterminateDrawable().setColorFilter(mColor, android.graphics.PorterDuff.Mode.SRC_IN);
            ((RequestBuilder) Glide.with(mImageView.getContext())
                    .load(getUrlImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both listener methods hide the spinner and return false, which lets
                            // Glide go on to place the loaded image or the error drawable itself.
                            prLoadImg.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            prLoadImg.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .error(R.drawable.sv_ic_survey_new))
                    .into(mImageView);
        } else {
            mImageView.setImageResource(R.drawable.sv_ic_survey_new);
        }
    }

    /**
     * Follows the same flow as setImgview, but with the thank-you URL and sv_ic_survey_success as
     * the fallback and error image.
     */
    public static void setImgviewThank(ImageView mImageView, CircularProgressIndicator prLoadImg) {
        if (getUrlImageThank() != null && !getUrlImageThank().isEmpty()) {
            prLoadImg.setVisibility(View.VISIBLE);
            prLoadImg.getIndeterminateDrawable().setColorFilter(mColor, android.graphics.PorterDuff.Mode.SRC_IN);
            ((RequestBuilder) Glide.with(mImageView.getContext())
                    .load(getUrlImageThank())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            prLoadImg.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            prLoadImg.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .error(R.drawable.sv_ic_survey_success))
                    .into(mImageView);
        } else {
            mImageView.setImageResource(R.drawable.sv_ic_survey_success);
        }
    }

    /**
     * Loads the given URL with no spinner and no empty-string check, using ic_success_survey as
     * the error image. The listener only returns false, so Glide handles both outcomes itself.
     */
    public static void setImgviewThankChatBot(ImageView mImageView, String sImageUrlChatBot) {
        ((RequestBuilder) Glide.with(mImageView.getContext())
                .load(sImageUrlChatBot)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .error(R.drawable.ic_success_survey))
                .into(mImageView);
    }

    /**
     * A null resource id leaves the current background unchanged.
     */
    public static void setBackgroundResource(View view,Integer mResources) {
        if (mResources != null) {
            view.setBackgroundResource(mResources);
        }
    }

    /**
     * Accepts either a Drawable or a colour Integer; null or any other type leaves the background
     * as it is.
     */
    public static void setBackground(View view,Object mColor) {
        if (mColor != null) {
            if (mColor instanceof Drawable) {
                view.setBackground((Drawable) mColor);
            } else if (mColor instanceof Integer) {
                view.setBackgroundColor((Integer) mColor);
            }
        }
    }

    /**
     * Each null argument leaves that attribute unchanged, and the font size is applied in sp. A
     * null or empty text hides the view, but nothing here makes it visible again, so a reused view
     * stays hidden after a later call that has text.
     */
    public static void setTextview(TextView mTextView, String sText,Integer mColor,Float mFontSize,Typeface mTypeface) {
        if (sText != null) {
            mTextView.setText(sText);
        }

        if (mColor != null) {
            mTextView.setTextColor(mColor);
        }

        if (mFontSize != null) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize);
        }

        if (mTypeface != null) {
            mTextView.setTypeface(mTypeface);
        }
        if (sText == null || sText.isEmpty()) {
            mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title from point and lv with CommonHelpers.withSuffix, then applies the typeface
     * only at the first place where point occurs in that title.
     */
    public static SpannableString styleTextPointLv(Typeface mTypeFace, String point, String lv) {
        int startIndexPoint ;
        String titlePoint = android.support.v4.media.CommonHelpers.withSuffix(point,lv);
        SpannableString spannableString = new SpannableString(titlePoint);
        CustomTypefaceSpan customTypefaceSpan = new  CustomTypefaceSpan(mTypeFace);
        startIndexPoint = titlePoint.indexOf(point);
        spannableString.setSpan(customTypefaceSpan, startIndexPoint, startIndexPoint + point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Formats the current time on a 12-hour clock with no AM/PM marker, in the default locale and
     * time zone, so 14:05 and 02:05 both give "02:05". This is the only instance method here.
     */
    public String getFormatTime()  {
        String strTime = "";
        try {
            Date date = new Date();
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");
            strTime = timeFormat.format(date);

        } catch (Exception e) {
            return "";
        }
        return strTime;
    }



//Start special function

    public static ArrayList<Answerdto> checkColorPoint(List<Answerdto> list) {
        // Sorts the caller's list in place by numeric id, so the caller sees the new order too.
        // The ranges come out in id order, which is the order addView tries them in.
        Collections.sort(list, new Comparator<Answerdto>() {
            @Override
            public int compare(Answerdto answer, Answerdto t1) {
                return compareIds(answer, t1);
            }
        });
        ArrayList<Answerdto> answerDtos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Answerdto answerdto = list.get(i);
            String str = answerdto.getContent();

            // Only contents with exactly one dash become ranges: "0-6" gives [0, 6], while "10"
            // and "-1-5" (which splits into three parts) are skipped. A part that is not a whole
            // number makes parseInt throw out of this method.
            String[] parts = str.split("-");
            if(parts.length == 2) {
                String part1 = parts[0];
                String part2 = parts[1];
                int m = Integer.parseInt(part1);
                int n = Integer.parseInt(part2);
                ArrayList<Integer> rangeArry = new ArrayList<>();
                rangeArry.add(m);
                rangeArry.add(n);
                // The new Answerdto keeps the content, description and id, and adds the
                // two-element range that addView reads through getIntegers().
                answerDtos.add(new Answerdto(answerdto.getContent(), answerdto.getDescription(), answerdto.getId(), rangeArry));
            }
        }
        return answerDtos;
    }

    /**
     * Ids are trimmed and compared as numbers, so " 10" sorts after "9", which a string compare
     * would not do.
     */
    private static int compareIds(Answerdto answer, Answerdto t1) {
        int id1 = Integer.parseInt(answer.getId().trim());
        int id2 = Integer.parseInt(t1.getId().trim());
        return id1 - id2;
    }

    /**
     * Splits size scores over two rows: halfSize = size / 2 go into lnLayoutOne and the rest into
     * lnLayoutTwo, so an odd size puts the extra score in the second row. Index 0 numbers from 0
     * and any other index from 1; size 11 with index 0 gives 0–4 and 5–10, while size 10 with
     * index 1 gives 1–5 and 6–10. The returned list holds row one first, in ascending score.
     */
    public static ArrayList<View> addView(ArrayList<Answerdto> answerdtos, Context context, View.OnClickListener listener, LinearLayout lnLayoutOne, LinearLayout lnLayoutTwo, int index, int size) {
        ArrayList<View> popupmenuitemviews = new ArrayList<>();
        int halfSize = size / 2;
        int remainingSize = size - halfSize;
        // Every item is a 40 dp square whatever its label.
        int size40 = convertDpToPixel(context,40);
        if (index == 0) {
            for (int i = 0; i < halfSize; i++) {
                TextView textView = new TextView(context);
                textView.setText(String.valueOf(i));
                // The TextView and its RelativeLayout both take the score as their id. The click
                // listener reads the score from the layout, and changeTextViewColor looks the text
                // up by the same id.
                textView.setId(i);
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                RelativeLayout rlItem = new RelativeLayout(context);
                rlItem.setId(i);
                rlItem.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(size40, size40);
                // With more than two ranges, the first three are tried in order and the first that
                // contains the score wins; ranges after the third are ignored. A score in none of
                // them keeps the default text colour and no background. answerdtos must hold at
                // least one range, because get(0) is always read.
                if (answerdtos.size() > 2){
                    if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else if (i >= answerdtos.get(1).getIntegers().get(0) && i <= answerdtos.get(1).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }else if (i >= answerdtos.get(2).getIntegers().get(0) && i <= answerdtos.get(2).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                }else {
                    if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }
                }


                // Every item except the last in the row gets a right margin. In zero-based rows it
                // is 15 dp when there are 11 or more scores and 20 dp otherwise.
                if (i != halfSize -1) {
                    if (size >= 11) {
                        layoutParamsRl.rightMargin = convertDpToPixel(context, 15); // Set the right margin for LinearLayout params
                    } else {
                        layoutParamsRl.rightMargin = convertDpToPixel(context, 20); // Set the right margin for LinearLayout params
                    }
                }

                rlItem.addView(textView, layoutParams);
                lnLayoutOne.addView(rlItem, layoutParamsRl);
                popupmenuitemviews.add(rlItem);
            }
        } else {
            for (int i = 1; i < halfSize + 1; i++) {
                TextView textView = new TextView(context);
                // One-based first-row items start with white text on bg_item_default, so a score
                // outside every range keeps that look rather than the TextView defaults.
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setText(String.valueOf(i));
                textView.setId(i);
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                RelativeLayout rlItem = new RelativeLayout(context);
                rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                rlItem.setId(i);
                rlItem.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(size40, size40);
                if (answerdtos.size() > 2){
                    if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else if (i >= answerdtos.get(1).getIntegers().get(0) && i <= answerdtos.get(1).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }else if (i >= answerdtos.get(2).getIntegers().get(0) && i <= answerdtos.get(2).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                }else {
                    if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }
                }

                // The last item in this row is the one labelled halfSize, because this loop starts
                // at 1.
                if (i != halfSize){
                    layoutParamsRl.rightMargin = convertDpToPixel(context,20); // Set the right margin for LinearLayout params
                }

                rlItem.addView(textView, layoutParams);
                lnLayoutOne.addView(rlItem, layoutParamsRl);
                popupmenuitemviews.add(rlItem);
            }
        }


        if (index == 0) {
            for (int i = 0; i < remainingSize; i++) {
                TextView textView = new TextView(context);

                // Second-row labels continue from halfSize; with size 11 and index 0 they run from
                // 5 to 10.
                textView.setText(String.valueOf(halfSize + i));
                textView.setId(halfSize+i);
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                RelativeLayout rlItem = new RelativeLayout(context);
                rlItem.setId(halfSize+i);
                rlItem.setOnClickListener(listener);


                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(size40, size40);

                if (answerdtos.size() > 2){
                    if (halfSize+i >= answerdtos.get(0).getIntegers().get(0) && halfSize+i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else if (halfSize+i >= answerdtos.get(1).getIntegers().get(0) && halfSize+i <= answerdtos.get(1).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }else if (halfSize+i >= answerdtos.get(2).getIntegers().get(0) && halfSize+i <= answerdtos.get(2).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                }else {
                    if (halfSize+i >= answerdtos.get(0).getIntegers().get(0) && halfSize+i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }
                }

                // Follows the same spacing rule as the first zero-based row, with the last item at
                // i = remainingSize - 1.
                if (i != remainingSize - 1) {
                    if (size >= 11){
                        layoutParamsRl.rightMargin = convertDpToPixel(context,15); // Set the right margin for LinearLayout params
                    }else {
                        layoutParamsRl.rightMargin = convertDpToPixel(context,20); // Set the right margin for LinearLayout params
                    }

                }

                rlItem.addView(textView, layoutParams);

                lnLayoutTwo.addView(rlItem, layoutParamsRl);
                popupmenuitemviews.add(rlItem);
            }
        } else {
            for (int i = 1; i < remainingSize + 1; i++) {
                TextView textView = new TextView(context);

                // With a non-zero index, the second row runs from halfSize + 1 to size, for
                // example 6 to 10 for size 10.
                textView.setText(String.valueOf(halfSize + i));
                textView.setId(halfSize+i);
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                RelativeLayout rlItem = new RelativeLayout(context);
                rlItem.setId(halfSize+i);
                rlItem.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(size40, size40);

                if (answerdtos.size() > 2){
                    if (halfSize+i >= answerdtos.get(0).getIntegers().get(0) && halfSize+i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else if (halfSize+i >= answerdtos.get(1).getIntegers().get(0) && halfSize+i <= answerdtos.get(1).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }else if (halfSize+i >= answerdtos.get(2).getIntegers().get(0) && halfSize+i <= answerdtos.get(2).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                    }
                }else {
                    if (halfSize+i >= answerdtos.get(0).getIntegers().get(0) && halfSize+i <= answerdtos.get(0).getIntegers().get(1)){
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                    }else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                        rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                    }
                }

                // Only the item labelled size gets no right margin.
                if (i != remainingSize) {
                    layoutParamsRl.rightMargin = convertDpToPixel(context,20); // Set the right margin for LinearLayout params
                }

                rlItem.addView(textView, layoutParams);
                lnLayoutTwo.addView(rlItem, layoutParamsRl);
                popupmenuitemviews.add(rlItem);
            }
        }

        return popupmenuitemviews;
    }

    /**
     * Scales by densityDpi / 160 and truncates. At 420 dpi, 40 dp is 40 × 2.625 = 105 px, and 15
     * dp is 39.375, cut to 39. A null context gives 0.
     */
    public static int convertDpToPixel(Context context,float dp) {
        if (context == null) return 0;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

    /**
     * Returns the first answer whose "m-n" content contains valueOption, bounds included, or null
     * when none does; with "0-6", "7-8", "9-10", a value of 7 returns the second. Answers are read
     * in list order without sorting, so when ranges overlap the earlier one wins, and contents
     * without exactly one dash are skipped.
     */
    public static Answerdto sectionNextId(Sectiondto sectiondto,int valueOption) {
        Answerdto answerdtos = null;
        for (int i = 0; i < sectiondto.getQuestiondtos().getAnswerdtos().size(); i++) {
            Answerdto answerdto = sectiondto.getQuestiondtos().getAnswerdtos().get(i);
            String str = answerdto.getContent();

            String[] parts = str.split("-");
            if (parts.length == 2) {
                String part1 = parts[0];
                String part2 = parts[1];
                int m = Integer.parseInt(part1);
                int n = Integer.parseInt(part2);

                if (valueOption >= m && valueOption <= n){
                    answerdtos = answerdto;
                    break;
                }
            }
        }
        return answerdtos;
    }


    /**
     * Single-row version of addView. Labels run from 0 to size - 1 for index 0 and from 1 to size
     * otherwise, with the same range colouring and a 20 dp right margin on every item but the
     * last.
     */
    public static ArrayList<View> addViewOneRow(ArrayList<Answerdto> answerdtos, Context context, View.OnClickListener listener, LinearLayout lnLayout, int index, int size) {
            ArrayList<View> popupmenuitemviews = new ArrayList<>();
            int size40 = convertDpToPixel(context,40);
            if (index == 0) {
                for (int i = 0; i < size; i++) {
                    TextView textView = new TextView(context);
                    textView.setText(String.valueOf(i));
                    textView.setId(i);
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                    RelativeLayout rlItem = new RelativeLayout(context);
                    rlItem.setId(i);
                    rlItem.setOnClickListener(listener);

                    LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(size40, size40);

                    // Picks colours the same way as addView: three or more ranges try the first
                    // three in order, while fewer fall back to the orange style outside the first
                    // range.
                    if (answerdtos.size() > 2){
                        if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                        }else if (i >= answerdtos.get(1).getIntegers().get(0) && i <= answerdtos.get(1).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                        }else if (i >= answerdtos.get(2).getIntegers().get(0) && i <= answerdtos.get(2).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                        }
                    }else {
                        if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                        }else {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                        }
                    }

                    if (i != size-1) {
                        layoutParamsRl.rightMargin = convertDpToPixel(context,20); // Set the right margin for LinearLayout params
                    }

                    rlItem.addView(textView, layoutParams);

                    lnLayout.addView(rlItem, layoutParamsRl);
                    popupmenuitemviews.add(rlItem);
                }
            } else {
                // Unlike the one-based first row in addView, these items get no preset white text
                // or background, so an unmatched score keeps the TextView defaults.
                for (int i = 1; i < size + 1; i++) {
                    TextView textView = new TextView(context);

                    textView.setText(String.valueOf(i));
                    textView.setId(i);
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.fs_pf_beau_sans_pro_bold));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                    RelativeLayout rlItem = new RelativeLayout(context);
                    rlItem.setId(i);
                    rlItem.setOnClickListener(listener);

                    LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(size40, size40);

                    if (answerdtos.size() > 2){
                        if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                        }else if (i >= answerdtos.get(1).getIntegers().get(0) && i <= answerdtos.get(1).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                        }else if (i >= answerdtos.get(2).getIntegers().get(0) && i <= answerdtos.get(2).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_3FAF35));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_green));
                        }
                    }else {
                        if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)){
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default));
                        }else {
                            textView.setTextColor(ContextCompat.getColor(context, R.color.color_F98600));
                            rlItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_item_default_orange));
                        }
                    }

                    if (i != size){
                        layoutParamsRl.rightMargin = convertDpToPixel(context,20); // Set the right margin for LinearLayout params
                    }


                    rlItem.addView(textView, layoutParams);

                    lnLayout.addView(rlItem, layoutParamsRl);
                    popupmenuitemviews.add(rlItem);
                }
            }

            return popupmenuitemviews;

    }
    /**
     * Adds size star images with ids 1 to size. Each starts with ic_star_disable as its
     * background, and each, the first included, gets a 12 dp left margin.
     */
    public static ArrayList<ImageView> addImgViewOneRow(Context context, View.OnClickListener listener, LinearLayout lnLayout, int size) {
        ArrayList<ImageView> popupmenuitemviews = new ArrayList<>();
        int size30 = convertDpToPixel(context,12);
        for (int i = 1; i < size + 1; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));

            imageView.setId(i);
            imageView.setOnClickListener(listener);

            LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsRl.leftMargin = size30;
            lnLayout.addView(imageView,layoutParamsRl);
            popupmenuitemviews.add(imageView);
        }
        return popupmenuitemviews;
    }
    /**
     * Star version of addView: the same halfSize split across the two rows, ids from 0 for index 0
     * and from 1 otherwise, and a 12 dp left margin and ic_star_disable background on every star.
     */
    public static ArrayList<ImageView> addImgViewTwoRows(Context context, View.OnClickListener listener, LinearLayout lnLayoutOne, LinearLayout lnLayoutTwo, int index, int size) {
        ArrayList<ImageView> popupmenuitemviews = new ArrayList<>();
        int halfSize = size / 2;
        int remainingSize = size - halfSize;

        int size30 = convertDpToPixel(context,12);
        if (index == 0) {
            for (int i = 0; i < halfSize; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));

                imageView.setId(i);
                imageView.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsRl.leftMargin = size30;


                lnLayoutOne.addView(imageView, layoutParamsRl);
                popupmenuitemviews.add(imageView);
            }
        } else {
            for (int i = 1; i < halfSize + 1; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));

                imageView.setId(i);
                imageView.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsRl.leftMargin = size30;

                lnLayoutOne.addView(imageView, layoutParamsRl);
                popupmenuitemviews.add(imageView);
            }
        }


        if (index == 0) {
            for (int i = 0; i < remainingSize; i++) {
                // Second-row ids continue after the first row, running from halfSize to size - 1
                // here.
                ImageView textView = new ImageView(context);

                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));

                textView.setId(halfSize+i);
                textView.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsRl.leftMargin = size30;

                lnLayoutTwo.addView(textView, layoutParamsRl);
                popupmenuitemviews.add(textView);
            }
        } else {
            // Here ids run from halfSize + 1 to size, for example 6 to 10 for size 10.
            for (int i = 1; i < remainingSize + 1; i++) {
                ImageView textView = new ImageView(context);

                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_star_disable));

                textView.setId(halfSize+i);
                textView.setOnClickListener(listener);

                LinearLayout.LayoutParams layoutParamsRl = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsRl.leftMargin = size30;

                lnLayoutTwo.addView(textView, layoutParamsRl);
                popupmenuitemviews.add(textView);
            }
        }

        return popupmenuitemviews;
    }

    /**
     * lnParent is meant to be one of the item layouts built by addView or addViewOneRow. The third
     * argument is applied as a colour int, not used as a view id, and nothing happens when no
     * TextView with nextId is found.
     */
    public static void changeTextViewColor(View lnParent, int nextId,int id) {
        // Find the TextView by ID within the RelativeLayout
        TextView textView = findTextViewInRelativeLayout(lnParent, nextId);

        if (textView != null) {
            // Change the text color of the TextView
            textView.setTextColor(id);
        }
    }

    /**
     * Searches only the direct children of a RelativeLayout; any other view type, or no child with
     * a matching id, gives null.
     */
    private static TextView findTextViewInRelativeLayout(View view, int id) {
        if (view instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                View childView = relativeLayout.getChildAt(i);
                if (childView instanceof TextView) {
                    TextView textView = (TextView) childView;
                    if (textView.getId() == id) {
                        return textView;
                    }
                }
            }
        }
        return null;
    }


    //End special function

    // System service
    public static void findUnitTypeByTypeAndCode(Activity mContext, String type,String code, FindUnitListener listener){
        // The request body is the JSON form of type, code and 1. The listener runs only on a
        // successful response with a body; failures, error codes and empty bodies end silently,
        // which stops any flow waiting on this lookup.
        FindUnitTypeByTypeAndCodeRequest albumRequest = new FindUnitTypeByTypeAndCodeRequest(type, code, 1);
        RequestBody body = RequestBody.create(new Gson().toJson(albumRequest), MediaType.parse("application/json"));
        BaseRequest.getSurvey().findUnitTypeByTypeAndCode(body).enqueue(new Callback<ConfigPopupResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConfigPopupResponse> call, @NonNull Response<ConfigPopupResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        ConfigPopupResponse mFindUnitResponse = response.body();
                        listener.onFindSucces(mFindUnitResponse);
                    }
                } catch (IllegalArgumentException e) {
                    // An exception thrown by the listener itself is caught here too, so the later
                    // steps of a chained callback are dropped without notice.
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            @Override
            public void onFailure(@NonNull Call<ConfigPopupResponse> call, @NonNull Throwable t) {

            }
        });
    }

    // Unlike findUnitTypeByTypeAndCode, the listener also gets null when nothing was found
    public static void getThankChatBot(Activity mContext, String code, FindUnitListener listener){
        // The type is fixed to SURVEY_APP_CONFIG, so callers pass only the code.
        FindUnitTypeByTypeAndCodeRequest albumRequest = new FindUnitTypeByTypeAndCodeRequest("SURVEY_APP_CONFIG", code, 1);
        RequestBody body = RequestBody.create(new Gson().toJson(albumRequest), MediaType.parse("application/json"));
        BaseRequest.getSurvey().findUnitTypeByTypeAndCode(body).enqueue(new Callback<ConfigPopupResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConfigPopupResponse> call, @NonNull Response<ConfigPopupResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        ConfigPopupResponse mFindUnitResponse = response.body();
                        listener.onFindSucces(mFindUnitResponse);
                        return;
                    }
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
                // Reached after an unsuccessful response, an empty body or an exception. If the
                // listener itself threw, it is called a second time, now with null.
                listener.onFindSucces(null);
            }
            @Override
            public void onFailure(@NonNull Call<ConfigPopupResponse> call, @NonNull Throwable t) {
                // Network failures also report null, so every caller has to handle a null
                // response.
                listener.onFindSucces(null);
            }
        });
    }

    /**
     * Back-press hook that apiRest gives to the progress dialog on the business path.
     */
    public static void onDialogBack(Dialog dialog) {
        ignoreDialogBack(dialog);
    }

    // Back press is ignored while the progress dialog is shown
    private static void ignoreDialogBack(Dialog dialog) {

    }
    /**
     * Relays the title lookup result from createSurvey to onFindSucces, passing every argument on
     * unchanged.
     */
    public static void createSurveyFromConfig(AppCompatActivity mActivity,
                                              String contentButtonConfig,
                                              String mSystemError,
                                              String mAppName,
                                              Integer mLayoutProgressBar,
                                              Integer mIdProgressBar,
                                              String s1,
                                              String s2,
                                              String sIsdn,
                                              String sSurveyNameCode,
                                              String sChannelSurveyCode,
                                              String sSurveyTypeOrBussinessId,
                                              ArrayList mSurveyAtts, Integer typeSurvey,
                                              onClick listener, ConfigPopupResponse response) {
        onFindSucces(mActivity,contentButtonConfig,mSystemError, mAppName, mLayoutProgressBar, mIdProgressBar,s1,s2, sIsdn,
                sSurveyNameCode,sChannelSurveyCode,sSurveyTypeOrBussinessId,mSurveyAtts,typeSurvey, response,listener);
    }

    /**
     * response is the title config lookup result from createSurvey.
     */
    private static void onFindSucces(AppCompatActivity mActivity,
                                     String contentButtonConfig,
                                     String mSystemError,
                                     String mAppName,
                                     Integer mLayoutProgressBar,
                                     Integer mIdProgressBar,
                                     String s1,
                                     String s2,
                                     String sIsdn,
                                     String sSurveyNameCode,
                                     String sChannelSurveyCode,
                                     String sSurveyTypeOrBussinessId,
                                     ArrayList mSurveyAtts, Integer typeSurvey,
                                     ConfigPopupResponse response, onClick listener) {
        // A null value or any value other than "on" takes the else branch. If the button lookup
        // below fails, its listener never runs and the survey does not start.
        if ("on".equals(response.getValue())){
            // The invite popup is on: load the disagree button config before going on
            findUnitTypeByTypeAndCode(mActivity, "SURVEY_APP_CONFIG", contentButtonConfig, new FindUnitListener() {
                @Override
                public void onFindSucces(ConfigPopupResponse buttonResponse) {
                    apiRestWithConfig(mActivity, mSystemError, mAppName, mLayoutProgressBar, mIdProgressBar, s1, s2, sIsdn,
                            sSurveyNameCode, sChannelSurveyCode, sSurveyTypeOrBussinessId, mSurveyAtts, typeSurvey, response, listener, buttonResponse);
                }
            });
        }else {
            // flagOnOff here is the title value, which is known not to be "on", so apiRest calls
            // callApis instead of showing the dialog, with an empty button flag.
            apiRest(mActivity, mSystemError, mAppName, mLayoutProgressBar, mIdProgressBar,s1,s2, sIsdn, sSurveyNameCode, sChannelSurveyCode,
                    sSurveyTypeOrBussinessId, mSurveyAtts, typeSurvey, response.getValue(), "", listener);
        }
    }
    /**
     * Starts the survey with a progress dialog open. typeSurvey 1 checks the number against the
     * campaign; any other type creates a survey for the number and uses the survey and form ids it
     * returns. In both paths the confirm dialog is shown when flagOnOff is "on", otherwise its
     * callApis runs directly, and the progress dialog closes after every response or failure.
     */
    private static void apiRest(AppCompatActivity mContext,  String mSystemError, String mAppName, Integer mLayoutProgressBar,
                                Integer mIdProgressBar,String s1,String s2, String sIsdn, String sSurveyNameCode, String sChannelSurveyCode,
                                String sSurveyTypeOrBussinessId, ArrayList<SurveyAtt> mSurveyAtts, Integer typeSurvey, String flagOnOff, String flagOnOffButton
            , onClick listener) {
        if (typeSurvey == 1){
            // On the campaign path, back presses on the progress dialog do nothing.
            DialogUtils.showProgressDialog(mContext, mLayoutProgressBar, mIdProgressBar, new onBackDialog() {
                @Override
                public void onBack(Dialog dialog) {
                }
            });
            CheckIsdnSurveyCampaignRequest albumRequest = new CheckIsdnSurveyCampaignRequest(sIsdn, sSurveyTypeOrBussinessId, mSurveyAtts);
            RequestBody body = RequestBody.create(new Gson().toJson(albumRequest), MediaType.parse("application/json"));
            BaseRequest.getSurvey().checkIsdnSurveyCampaign(body).enqueue(new Callback<ResponseCheckIsdnSurveyCampaign>() {
                // Compile-time constants are allowed as static fields of this anonymous class; the
                // null tag means the dialog is added without a tag.
                public static final String ON_VALUE = "on",
                        DIALOG_TAG =null,
                        SUCCESS_CODE = "00";

                @Override
                public void onResponse(@NonNull Call<ResponseCheckIsdnSurveyCampaign> call, @NonNull Response<ResponseCheckIsdnSurveyCampaign> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            ResponseCheckIsdnSurveyCampaign body = response.body();
                            // Any other error code ends the flow with only the progress dialog
                            // closed.
                            if (body.getErrorCode().equals(SUCCESS_CODE)){
                                // Stored before the dialog opens, so a later
                                // apiAddIsdnToSurveyIsdnBlacklistCampaign call sends this number
                                // and end date.
                                setIsdn(sIsdn);
                                setExpireDate(body.getSurveyCampaignEndDate());
                                // flagOnOffButton, the button config value, goes to the dialog
                                // whichever way it is then used.
                                ConfirmSurveyDialog bottomSheetDialogFragment = ConfirmSurveyDialog.newInstance(s1, sIsdn, sSurveyNameCode, sChannelSurveyCode, sSurveyTypeOrBussinessId, mSurveyAtts, typeSurvey,flagOnOffButton);
                                bottomSheetDialogFragment.setActivity(mContext);
                                bottomSheetDialogFragment.setContentTitle(mAppName);
                                bottomSheetDialogFragment.setListener(listener);
                                // flagOnOff here is the parameter taken from the title config, not
                                // the static field of the same name.
                                if (ON_VALUE.equals(flagOnOff)){
                                    bottomSheetDialogFragment.show(mContext.getSupportFragmentManager(), DIALOG_TAG);
                                }else {
                                    // Without the dialog, the survey calls run directly with empty
                                    // survey and form ids, since the campaign check returns none.
                                    bottomSheetDialogFragment.callApis(sIsdn,sSurveyNameCode,sChannelSurveyCode,sSurveyTypeOrBussinessId,mSurveyAtts,typeSurvey,"","");
                                }
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.getMessage();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Placed after the try so that it runs on every response, successful or not,
                    // and even when building the dialog threw.
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseCheckIsdnSurveyCampaign> call, @NonNull Throwable t) {
                    DialogUtils.dismissProgressDialog();
                }
            });
        }else {
            // On this path a back press is forwarded to onDialogBack.
            DialogUtils.showProgressDialog(mContext, mLayoutProgressBar, mIdProgressBar, new onBackDialog() {
                @Override
                public void onBack(Dialog dialog) {
                    onDialogBack(dialog);
                }
            });
            ArrayList<String> addIsdn = new ArrayList<>();
            addIsdn.add(sIsdn);
            // The request lists the single number and passes true. The type it sends comes from
            // the static mTypeSurvey set in createSurvey, not from the typeSurvey argument.
            CreateSurveyForOtherRequest albumRequest = new CreateSurveyForOtherRequest(addIsdn,sSurveyNameCode,sChannelSurveyCode,sSurveyTypeOrBussinessId,true,mTypeSurvey+"",mSurveyAtts);
            RequestBody body = RequestBody.create(new Gson().toJson(albumRequest), MediaType.parse("application/json"));
            BaseRequest.getSurvey().createSurveyForOther(body).enqueue(new Callback<ResponseCreateSurveyForOther>() {
                @Override
                public void onResponse(@NonNull Call<ResponseCreateSurveyForOther> call, @NonNull Response<ResponseCreateSurveyForOther> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // Unlike the campaign path, the dialog here is shown with the tag "1".
                            final String ON_VALUE = "on",
                                    DIALOG_TAG ="1";
                            ResponseCreateSurveyForOther body = response.body();
                            if (body.getErrorCode().equals("00")){
                                // These ids from the response go to the dialog, and to callApis
                                // when the dialog is skipped.
                                String mSurveyId = body.getSurveyId();
                                String mFormId = body.getSurveyFormId();
                                ConfirmSurveyDialog bottomSheetDialogFragment =
                                        ConfirmSurveyDialog.newInstance(s1,sIsdn, sSurveyNameCode, sChannelSurveyCode,sSurveyTypeOrBussinessId, mSurveyAtts,typeSurvey,mSurveyId,mFormId,flagOnOffButton);
                                bottomSheetDialogFragment.setActivity(mContext);
                                bottomSheetDialogFragment.setContentTitle(mAppName);
                                bottomSheetDialogFragment.setListener(listener);
                                if (ON_VALUE.equals(flagOnOff)){
                                    bottomSheetDialogFragment.show(mContext.getSupportFragmentManager(), DIALOG_TAG);
                                }else {
                                    bottomSheetDialogFragment.callApis(sIsdn,sSurveyNameCode,sChannelSurveyCode,sSurveyTypeOrBussinessId,mSurveyAtts,typeSurvey,mSurveyId,mFormId);
                                }
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.getMessage();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseCreateSurveyForOther> call, @NonNull Throwable t) {
                    DialogUtils.dismissProgressDialog();
                }
            });
        }

    }

    /**
     * Public relay used when the title config is "on"; response carries the title value and
     * response_two the button config.
     */
    public static void apiRestWithConfig(AppCompatActivity mContext,  String mSystemError, String mAppName, Integer mLayoutProgressBar,
                                         Integer mIdProgressBar,String s1,String s2, String sIsdn, String sSurveyNameCode, String sChannelSurveyCode,
                                         String sSurveyTypeOrBussinessId, ArrayList mSurveyAtts, Integer typeSurvey,ConfigPopupResponse response,onClick listener, ConfigPopupResponse response_two) {
        callApiRestWithValues(mContext, mSystemError, mAppName, mLayoutProgressBar, mIdProgressBar, s1, s2, sIsdn, sSurveyNameCode,
                sChannelSurveyCode, sSurveyTypeOrBussinessId, mSurveyAtts, typeSurvey, response, listener, response_two);
    }

    private static void callApiRestWithValues(AppCompatActivity mContext, String mSystemError, String mAppName, Integer mLayoutProgressBar,
                                              Integer mIdProgressBar, String s1, String s2, String sIsdn, String sSurveyNameCode,
                                              String sChannelSurveyCode, String sSurveyTypeOrBussinessId, ArrayList mSurveyAtts,
                                              Integer typeSurvey, ConfigPopupResponse response, onClick listener, ConfigPopupResponse response_two) {
        // response supplies flagOnOff, and response_two supplies the value that reaches
        // ConfirmSurveyDialog as flagOnOffButton.
        apiRest(mContext, mSystemError, mAppName, mLayoutProgressBar, mIdProgressBar, s1, s2, sIsdn,
                sSurveyNameCode, sChannelSurveyCode, sSurveyTypeOrBussinessId, mSurveyAtts, typeSurvey, response.getValue(), response_two.getValue(), listener);
    }


}
