/*
 * Builds a survey submission as a list of items, each pairing a question id with the ids of the
 * chosen answers. The items are taken from GetListSurveyAppResult models and serialized under the
 * keys question and answer.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserAnswerModel {
    @SerializedName("data")
    ArrayList<ItemModel> data;
    /**
     * Starts with an empty list so insertQuestion works without prior setup. If setData(null) is
     * called, the next insertQuestion throws.
     */
    public UserAnswerModel(){
        data = new ArrayList<>();
    }

    public ArrayList<ItemModel> getData() {
        return data;
    }

    /**
     * Appends in call order. Inserting the same question twice adds two items; nothing merges
     * them.
     */
    public void insertQuestion(GetListSurveyAppResult.QuestionModel question, ArrayList<GetListSurveyAppResult.AnswerModel> answers) {
        data.add(new ItemModel(question, answers));
    }

    public void setData(ArrayList<ItemModel> data) {
        this.data = data;
    }

    public static class ItemModel {
        @SerializedName("question")
        String question;

        @SerializedName("answer")
        ArrayList<String> answer;

        /**
         * Copies only the ids. Both arguments must be non-null or this throws a
         * NullPointerException, and an empty answers list gives an empty answer list. For example,
         * question q1 with answers a1 and a2 becomes question "q1" with answer ["a1", "a2"].
         */
        public ItemModel(GetListSurveyAppResult.QuestionModel question, ArrayList<GetListSurveyAppResult.AnswerModel> answers) {
            this.question = question.getId();
            this.answer = new ArrayList<>();
            for (GetListSurveyAppResult.AnswerModel answerModel : answers) {
                this.answer.add(answerModel.getId());
            }
        }

        public ArrayList<String> getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public void setAnswer(ArrayList<String> answer) {
            this.answer = answer;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
