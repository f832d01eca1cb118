package com.raldania.surveysdk.inter;

import android.content.Context;

import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;

import java.util.ArrayList;

/**
 * Result of loading a chatbot survey: its sections with the first section and question to show,
 * or an error text.
 */
public interface CallbackCreateChatBotAdapter {
    void onError(String error);

    void onSuccess(UtilsChatbotSurvey survey, Context context, ArrayList<Sectiondto> sectiondtos, Sectiondto sectiondto, Questiondtos questiondtos);
}
