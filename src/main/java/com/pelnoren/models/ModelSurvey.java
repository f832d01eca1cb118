/*
 * Holds the state of one survey step in the chat survey view: the full section list, the current
 * section and question, a helper object, the adapter that renders it, and several view flags. It
 * has no logic of its own. Every member is a plain field that a getter reads and a setter writes,
 * so whoever builds it must set the parts a screen needs. Getters return the stored references
 * themselves, so changing a returned list changes this model's state.
 */
package com.pelnoren.models;

import com.pelnoren.adapters.ChatbotSurveyAdapter;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;

import java.util.ArrayList;

public class ModelSurvey {
    /**
     * Starts as an empty list, but the four-argument constructor and setSectiondtos store whatever
     * they receive, including null.
     */
    private ArrayList<Sectiondto> sectiondtos = new ArrayList<>();
    private Sectiondto sectiondto;
    private Questiondtos questiondtos;
    private UtilsChatbotSurvey utilsChatbotSurvey;
    /**
     * Starts at -1 rather than Java's default 0 and keeps that value until setNumberView runs;
     * groupSurvey below works the same way.
     */
    private int numberView = -1;
    private int groupSurvey = -1;
    /**
     * Has no initializer, so it is null until setSectionnextidSelects runs.
     */
    private ArrayList<ChooseWhy> sectionnextidSelects;
    private boolean isShowBtnContinue = false;
    private boolean isReselect = false ;
    private ChatbotSurveyAdapter chatbotSurveyAdapter;
    private boolean isTypeThreeNotifyDataSetChanged = false;
    private String textInput;
    public ChatbotSurveyAdapter getChatbotSurveyAdapter() {
        return chatbotSurveyAdapter;
    }

    public int getGroupSurvey() {
        return groupSurvey;
    }

    public int getNumberView() {
        return numberView;
    }

    public Questiondtos getQuestiondtos() {
        return questiondtos;
    }

    public Sectiondto getSectiondto() {
        return sectiondto;
    }

    public ArrayList<Sectiondto> getSectiondtos() {
        return sectiondtos;
    }

    public ArrayList<ChooseWhy> getSectionnextidSelects() {
        return sectionnextidSelects;
    }

    public String getTextInput() {
        return textInput;
    }

    public UtilsChatbotSurvey getUtilsChatbotSurvey() {
        return utilsChatbotSurvey;
    }

    public boolean isReselect() {
        return isReselect;
    }

    public boolean isShowBtnContinue() {
        return isShowBtnContinue;
    }

    public boolean isTypeThreeNotifyDataSetChanged() {
        return isTypeThreeNotifyDataSetChanged;
    }

    public void setChatbotSurveyAdapter(ChatbotSurveyAdapter chatbotSurveyAdapter) {
        this.chatbotSurveyAdapter = chatbotSurveyAdapter;
    }

    public void setGroupSurvey(int groupSurvey) {
        this.groupSurvey = groupSurvey;
    }

    public void setNumberView(int numberView) {
        this.numberView = numberView;
    }

    public void setQuestiondtos(Questiondtos questiondtos) {
        this.questiondtos = questiondtos;
    }

    public void setReselect(boolean reselect) {
        isReselect = reselect;
    }

    public void setSectiondto(Sectiondto sectiondto) {
        this.sectiondto = sectiondto;
    }

    public void setSectiondtos(ArrayList<Sectiondto> sectiondtos) {
        this.sectiondtos = sectiondtos;
    }

    public void setSectionnextidSelects(ArrayList<ChooseWhy> sectionnextidSelects) {
        this.sectionnextidSelects = sectionnextidSelects;
    }

    public void setShowBtnContinue(boolean showBtnContinue) {
        isShowBtnContinue = showBtnContinue;
    }

    public void setTextInput(String textInput) {
        this.textInput = textInput;
    }

    public void setTypeThreeNotifyDataSetChanged(boolean typeThreeNotifyDataSetChanged) {
        isTypeThreeNotifyDataSetChanged = typeThreeNotifyDataSetChanged;
    }

    public void setUtilsChatbotSurvey(UtilsChatbotSurvey utilsChatbotSurvey) {
        this.utilsChatbotSurvey = utilsChatbotSurvey;
    }

    /**
     * Sets only the four content fields. The adapter, text input and selection list stay null, the
     * flags stay false and both counters stay at -1.
     */
    public ModelSurvey(ArrayList<Sectiondto> sectiondtos, Sectiondto sectiondto, Questiondtos questiondtos, UtilsChatbotSurvey utilsChatbotSurvey) {
        this.sectiondtos = sectiondtos;
        this.sectiondto = sectiondto;
        this.questiondtos = questiondtos;
        this.utilsChatbotSurvey = utilsChatbotSurvey;
    }

    /**
     * Leaves every field at its initializer: an empty section list, null references, false flags
     * and -1 counters.
     */
    public ModelSurvey() {
    }
}
