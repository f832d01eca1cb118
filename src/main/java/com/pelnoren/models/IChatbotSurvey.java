/*
 * Callback contract for survey screens: completion, clicks by type and position, text input,
 * reason choices and section submissions. onReSumit takes the same arguments as onSumit plus a
 * parentId placed before id.
 */
package com.pelnoren.models;

import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;

import java.util.ArrayList;

public interface IChatbotSurvey {
    void onSuccess(int types);

    void onClickView(int types, int position);

    void onTextInput(String text, int id, boolean check);

    void onItemSelectedChooseWhy(ArrayList<ChooseWhy> lstDataChooseWhy, int id);

    void onSumit(ArrayList<Sectiondto> listSection, Sectiondto valueSection, Questiondtos item, int id, UtilsChatbotSurvey list);

    void onReSumit(ArrayList<Sectiondto> listSection, Sectiondto valueSection, Questiondtos item, int parentId, int id, UtilsChatbotSurvey list);
}
