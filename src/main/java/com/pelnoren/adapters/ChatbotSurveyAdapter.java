/*
 * Shows a chatbot survey as a growing list of question rows (type 102) and completion rows (type
 * 103). Binding copies each item's ModelSurvey into a ChatTypeSurveyHolder, chooses one of four
 * layouts from the question type, restores earlier answers and decides whether Continue shows. The
 * holder reports back through IChatbotSurvey. Reanswering an earlier question cuts off the rows
 * after it, submitting appends the next question, and success replaces a group's questions with
 * one completion row. mValues is the shared state that these callbacks edit in place.
 */
package com.pelnoren.adapters;

import android.content.Context;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.pelnoren.models.IChatbotSurvey;
import com.pelnoren.models.MessageItem;
import com.pelnoren.models.ModelSurvey;
import com.pelnoren.utils.ChatUtils;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.SurveyFormForOther.Answerdto;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ChatbotSurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IChatbotSurvey {

    /**
     * This is the caller's own list object, edited in place by the callbacks below, so every cut
     * and append also shows in the caller's reference.
     */
    private List<MessageItem> mValues = new ArrayList<>();
    private Context context;
    private OnSubmitListener mOnSubmitListener;
    /**
     * Holds the number of the most recently bound question item. onSumit and onReSumit stamp it
     * onto each question they append; it is 0 until the first bind.
     */
    private int mNumber = 0;

    /**
     * Returns the live list itself, not a copy.
     */
    public List<MessageItem> getmValues() {
        return mValues;
    }

    public ChatbotSurveyAdapter(List<MessageItem> mValues, Context context) {
        this.mValues = mValues;
        this.context = context;
    }


    /**
     * The item's type is used as the view type, so only 102 and 103 are given a holder by
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        MessageItem item = mValues.get(position);
        return item.getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 102:
                View VIEW_SURVEY = ViewHelpers.inflate(parent,R.layout.item_chatbot_survey,parent,false);
                return new ChatTypeSurveyHolder(VIEW_SURVEY);
            case 103:
                View VIEW_SUCCESS = ViewHelpers.inflate(parent,R.layout.item_success_survey,parent,false);
                return new ChatbotSuccessSurveyViewHolder(VIEW_SUCCESS);
        }
        return null;
    }

    /**
     * Each cast follows the item's type, which is the same value used as the view type when the
     * holder was created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageItem item = mValues.get(position);
        switch (item.getType()) {
            case 102:
                ChatTypeSurveyHolder chatbotHolder = (ChatTypeSurveyHolder) holder;
                prepareChatSurvey(chatbotHolder, item, position);
                break;
            case 103:
                ChatbotSuccessSurveyViewHolder chatbotSuccessSurveyViewHolder = (ChatbotSuccessSurveyViewHolder) holder;
                chatbotSuccessSurveyViewHolder.txtTime.setText(item.getTime());
                break;
        }
    }


    /**
     * Shows the free-text box with an empty, unfocused field, then refills it from the saved
     * answer. The field is cleared first because holders are reused and may still hold another
     * question's text.
     */
    private void prepareInput(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey model = item.getModelSurvey();
        holder.rlChooseNumber.setVisibility(View.GONE);
        holder.rvChooseWhy.setVisibility(View.GONE);
        holder.txtDescriptionInput.setVisibility(View.GONE);
        holder.rlChooseWhy.setVisibility(View.VISIBLE);
        holder.rlEdt.setVisibility(View.VISIBLE);
        holder.inputWhy.setVisibility(View.VISIBLE);
        holder.txtDescription.setGravity(Gravity.LEFT);
        holder.inputWhy.setText("");
        holder.inputWhy.clearFocus();
        holder.btnContinue.setText(context.getText(R.string.sv_text_rate));
        // The flag is raised around setText so that if the text change reaches onTextInput, that
        // call returns before storing text or cutting the list. The flag is lowered straight
        // after.
        if (!StringUtils.isNullOrEmpty(model.getTextInput())) {
            mValues.get(position).getModelSurvey().setTypeThreeNotifyDataSetChanged(true);
            holder.inputWhy.setText(model.getTextInput());
            holder.inputWhy.clearFocus();
            mValues.get(position).getModelSurvey().setTypeThreeNotifyDataSetChanged(false);
        }
    }

    private void prepareChooseOne(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey model = item.getModelSurvey();
        holder.rlEdt.setVisibility(View.GONE);
        holder.inputWhy.setVisibility(View.GONE);
        holder.rlChooseNumber.setVisibility(View.GONE);
        holder.txtDescriptionInput.setVisibility(View.GONE);
        holder.rlChooseWhy.setVisibility(View.VISIBLE);
        holder.rvChooseWhy.setVisibility(View.VISIBLE);
        holder.btnContinue.setText(context.getText(R.string.sv_text_rate));
        holder.txtDescription.setGravity(Gravity.LEFT);
        holder.setDataChooseWhy(model.getSectiondto(), false);
        if (model.getSectionnextidSelects() != null) {
            holder.setSectionnextidSelects(model.getSectionnextidSelects());
            holder.onSaveItemSelectedChooseWhy(model.getSectionnextidSelects());
        }
    }

    /**
     * Same as prepareChooseOne, except that setDataChooseWhy is called with true instead of false.
     */
    private void prepareChooseMutiple(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey model = item.getModelSurvey();
        holder.rlEdt.setVisibility(View.GONE);
        holder.inputWhy.setVisibility(View.GONE);
        holder.rlChooseNumber.setVisibility(View.GONE);
        holder.txtDescriptionInput.setVisibility(View.GONE);
        holder.rlChooseWhy.setVisibility(View.VISIBLE);
        holder.rvChooseWhy.setVisibility(View.VISIBLE);
        holder.btnContinue.setText(context.getText(R.string.sv_text_rate));
        holder.txtDescription.setGravity(Gravity.LEFT);
        holder.setDataChooseWhy(model.getSectiondto(), true);
        if (model.getSectionnextidSelects() != null) {
            holder.setSectionnextidSelects(model.getSectionnextidSelects());
            holder.onSaveItemSelectedChooseWhy(model.getSectionnextidSelects());
        } else {
            holder.setSectionnextidSelects(new ArrayList<ChooseWhy>());
        }
    }

    /**
     * Shows the numeric scale. Answers first pass through checkColorPoint, and the range runs from
     * the first answer's first integer to the second integer of the answer returned by
     * CommonHelpers.getFromEnd(1, ...).
     */
    private void prepareChoose(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey model = item.getModelSurvey();
        holder.rlChooseWhy.setVisibility(View.GONE);
        holder.rlEdt.setVisibility(View.GONE);
        holder.inputWhy.setVisibility(View.GONE);
        holder.rvChooseNumber.setVisibility(View.GONE);
        holder.rlChooseNumber.setVisibility(View.VISIBLE);
        holder.txtDescription.setGravity(Gravity.CENTER);
        holder.btnContinue.setText(context.getText(R.string.sv_text_rate));
        ArrayList<Answerdto> answerdtos = UtilsChatbotSurvey.checkColorPoint(model.getQuestiondtos().getAnswerdtos());
        holder.setAnswerdtos(answerdtos);
        int numMin, numMax;
        numMin = (int) answerdtos.get(0).getIntegers().get(0);
        numMax = (int) ((Answerdto) CommonHelpers.getFromEnd(1, answerdtos)).getIntegers().get(1);
        ArrayList<View> viewList = new ArrayList<>();
        ArrayList<ImageView> imageList = new ArrayList<>();
        UtilsChatbotSurvey.mNumber = 0;
        if (UtilsChatbotSurvey.getNumber() == 0) {
            // A scale starting at 0 counts one extra point. In this branch, answers spanning 0 to
            // 4 give numMax 5 and show the star row, 1 to 5 also gives 5, and 0 to 10 gives 11 and
            // shows the plain row.
            if (numMin == 0) {
                numMax++;
            }
            if (answerdtos != null && !answerdtos.isEmpty() && numMax == 5) {
                holder.llStar.setVisibility(View.VISIBLE);
                holder.llChooseRow.setVisibility(View.GONE);
            } else {
                holder.llChooseRow.setVisibility(View.VISIBLE);
                holder.llStar.setVisibility(View.GONE);
            }
            viewList = holder.setDataChooseNumber(context, answerdtos, numMin, numMax);
        } else {
            if (answerdtos != null && !answerdtos.isEmpty() && numMax <= 7) {
                holder.llStar.setVisibility(View.VISIBLE);
                holder.llChooseRow.setVisibility(View.GONE);

            } else {
                holder.llChooseRow.setVisibility(View.VISIBLE);
                holder.llStar.setVisibility(View.GONE);

            }
            imageList = holder.setDataStarNumber(context, answerdtos, numMax, numMin);
        }
        holder.txtContentNumber.setText("");
        holder.setNumMax(numMax);
        // A numberView of -1 means nothing was picked. Otherwise the saved value is turned into a
        // view index: used as-is on a 0-based scale, minus one on a 1-based scale. For example, a
        // saved 3 picks viewList.get(3) for 0 to 4 and viewList.get(2) for 1 to 5. The holder's
        // onClick is then replayed on that view.
        if (model.getNumberView() != -1) {
            if (UtilsChatbotSurvey.getNumber() == 0) {
                if (numMin == 0) {
                    holder.onClick(viewList.get(model.getNumberView()), model.getSectiondto());
                } else {
                    holder.onClick(viewList.get(model.getNumberView() - 1), model.getSectiondto());
                }
            } else {
                holder.onClick(imageList.get(model.getNumberView() - 1), model.getSectiondto());
            }
        }
    }

    /**
     * Gives the holder this adapter as its callback, plus the item's survey data. It then picks
     * the layout for the question type and sets the Continue button state.
     */
    private void prepareChatSurvey(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        String inputType = ngun.fwxn(15648);
        ModelSurvey model = item.getModelSurvey();
        holder.setIChatbotSurvey(this);
        holder.setContext(context);
        holder.setGroupSurvey(model.getGroupSurvey());
        holder.setSectiondtos(model.getSectiondtos());
        holder.setSectiondto(model.getSectiondto());
        holder.setQuestiondtos(model.getQuestiondtos());
        holder.setUtilsChatbotSurvey(model.getUtilsChatbotSurvey());
        holder.setNumber(item.getNumber());
        // Saved so that questions appended later carry the same number.
        mNumber = item.getNumber();
        // The survey heading shows on the first row only.
        if (position == 0) {
            holder.txtSurvey.setVisibility(View.VISIBLE);
        } else {
            holder.txtSurvey.setVisibility(View.GONE);
        }
        holder.txtTime.setText(item.getTime());
        holder.txtDescription.setText(model.getQuestiondtos().getContent());
        // A blank or unrecognised question type calls none of the four layout methods, so the
        // holder's views stay as they were last set.
        if (model.getQuestiondtos().getType() != null && !model.getQuestiondtos().getType().isEmpty()) {
            String type = model.getQuestiondtos().getType();
            if (type.equals(ngun.fwxn(15649))) {
                prepareChoose(holder, item, position);
            } else if (type.equals(ngun.fwxn(15651))) {
                prepareChooseOne(holder, item, position);
            } else if (type.equals(inputType)) {
                prepareInput(holder, item, position);
            } else if (type.equals(ngun.fwxn(15650))) {
                prepareChooseMutiple(holder, item, position);
            }
        }
        if (model.isShowBtnContinue()) {
            holder.enableBtn();
            // Continue is checked with valiBtn unless the item was reopened by a reselect. An
            // input question with no text is checked either way.
            if (!model.isReselect()) {
                holder.valiBtn(model.getQuestiondtos());
            }
            if (inputType.equals(model.getQuestiondtos().getType()) && TextUtils.isEmpty(model.getTextInput())) {
                holder.valiBtn(model.getQuestiondtos());
            }
            // For an input question that already has text, a pending reselect is used up here: the
            // flag is cleared and the field focused. enableBtn then runs after any valiBtn call
            // above.
            if (inputType.equals(model.getQuestiondtos().getType()) && !StringUtils.isNullOrEmpty(model.getTextInput())) {
                if (model.isReselect()) {
                    mValues.get(position).getModelSurvey().setReselect(false);
                    holder.inputWhy.requestFocus();
                }
                holder.enableBtn();
            }
        } else {
            holder.goneBtnContinue();
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Saves the picks on the item at position and makes it the active question. Items after it are
     * dropped, it gets Continue and reselect, and earlier question rows lose Continue. With five
     * items and position 2, items 0 to 2 remain. The item at position must have a model, because
     * it is changed without a type check.
     */
    @Override
    public void onItemSelectedChooseWhy(ArrayList<ChooseWhy> chooseWhies, int position) {
        mValues.get(position).getModelSurvey().setSectionnextidSelects(chooseWhies);

        List<MessageItem> itemModels = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {

            if (i <= position) {
                if (i == position) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(true);
                    mValues.get(i).getModelSurvey().setReselect(true);
                } else if (mValues.get(i).getType() == 102) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(false);
                }
                itemModels.add(mValues.get(i));
            }

        }
        // The kept items are copied back into the same list object, so the caller's reference sees
        // the cut.
        mValues.clear();
        mValues.addAll(itemModels);
    }

    /**
     * Handles answering an earlier question again. The list is cut after position, the kept
     * question rows lose Continue, and the next question is appended as the active one. The view
     * is then refreshed and the submit listener called.
     */
    @Override
    public void onReSumit(ArrayList<Sectiondto> mSectiondtos, Sectiondto mSectiondto, Questiondtos mQuestiondtos,
                          int position, int groupSurvey, UtilsChatbotSurvey utilsChatbotSurvey) {
        List<MessageItem> itemModels = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (i <= position) {
                if (mValues.get(i).getType() == 102) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(false);
                }
                itemModels.add(mValues.get(i));
            }
        }
        mValues.clear();
        mValues.addAll(itemModels);
        MessageItem messageItem = new MessageItem();
        messageItem.setType(102);
        ModelSurvey modelSurvey = new ModelSurvey(mSectiondtos, mSectiondto, mQuestiondtos, utilsChatbotSurvey);
        modelSurvey.setGroupSurvey(groupSurvey);
        modelSurvey.setShowBtnContinue(true);
        messageItem.setModelSurvey(modelSurvey);
        messageItem.setTime(ChatUtils.getFormatTime());
        messageItem.setNumber(mNumber);
        mValues.add(messageItem);
        notifyDataSetChanged();
        if (mOnSubmitListener != null) {
            mOnSubmitListener.onSubmit();
        }
    }

    /**
     * Removes the question rows of the given group and keeps completion rows and other groups'
     * questions. It then appends one completion row stamped with the current time, refreshes the
     * view and calls the submit listener. A model is read only from question rows, because
     * completion rows are built without one.
     */
    @Override
    public void onSuccess(int groupSurvey) {
        List<MessageItem> itemModels = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (mValues.get(i).getType() != 102) {
                itemModels.add(mValues.get(i));
            } else {
                if(mValues.get(i).getModelSurvey().getGroupSurvey()!=groupSurvey){
                    itemModels.add(mValues.get(i));
                }
            }
        }
        mValues.clear();
        mValues.addAll(itemModels);
        MessageItem messageItem = new MessageItem();
        messageItem.setType(103);
        messageItem.setTime(ChatUtils.getFormatTime());
        mValues.add(messageItem);
        notifyDataSetChanged();
        if (mOnSubmitListener != null) {
            mOnSubmitListener.onSubmit();
        }
    }

    /**
     * First submit of the active question. Nothing is removed: Continue is hidden on every
     * question item (type 102; completion rows have no model) and the next question is appended.
     */
    @Override
    public void onSumit(ArrayList<Sectiondto> mSectiondtos, Sectiondto mSectiondto, Questiondtos mQuestiondtos,
                        int groupSurvey, UtilsChatbotSurvey utilsChatbotSurvey) {
        for (int i = 0; i < mValues.size(); i++) {
            if (mValues.get(i).getType() == 102) {
                mValues.get(i).getModelSurvey().setShowBtnContinue(false);
            }
        }
        // The new question takes mNumber from the last bind and becomes the only row with Continue
        // shown.
        MessageItem messageItem = new MessageItem();
        messageItem.setType(102);
        ModelSurvey modelSurvey = new ModelSurvey(mSectiondtos, mSectiondto, mQuestiondtos, utilsChatbotSurvey);
        modelSurvey.setGroupSurvey(groupSurvey);
        modelSurvey.setShowBtnContinue(true);
        messageItem.setModelSurvey(modelSurvey);
        messageItem.setNumber(mNumber);
        messageItem.setTime(ChatUtils.getFormatTime());
        mValues.add(messageItem);
        notifyDataSetChanged();
        if (mOnSubmitListener != null) {
            mOnSubmitListener.onSubmit();
        }
    }


    /**
     * Called by onSumit, onReSumit and onSuccess, and by onTextInput when notify is true, each
     * time after the list is refreshed.
     */
    public interface OnSubmitListener {
        void onSubmit();
    }

    public void setSubmitListener(OnSubmitListener mOnSubmitListener) {
        this.mOnSubmitListener = mOnSubmitListener;
    }

    /**
     * Saves the picked scale value, which prepareChoose reads back on the next bind. It then
     * reopens the question at position, cutting later items the same way onItemSelectedChooseWhy
     * does.
     */
    @Override
    public void onClickView(int number, int position) {
        mValues.get(position).getModelSurvey().setNumberView(number);
        List<MessageItem> itemModels = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (i <= position) {
                if (i == position) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(true);
                    mValues.get(i).getModelSurvey().setReselect(true);
                } else if (mValues.get(i).getType() == 102) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(false);
                }
                itemModels.add(mValues.get(i));
            }
        }
        mValues.clear();
        mValues.addAll(itemModels);
    }

    /**
     * Skips storing while the model's flag is raised, which marks text being set by prepareInput
     * rather than typed.
     */
    @Override
    public void onTextInput(String text, int position,boolean notify) {
        if (mValues.get(position).getModelSurvey().isTypeThreeNotifyDataSetChanged()) {
            return;
        }
        mValues.get(position).getModelSurvey().setTextInput(text);
        // Typing in the last row only saves the text. Typing in an earlier row makes that row
        // active and drops the rows after it.
        if (position == mValues.size() - 1) {
            return;
        }
        List<MessageItem> itemModels = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (i <= position) {
                if (i == position) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(true);
                    mValues.get(i).getModelSurvey().setReselect(true);
                } else if (mValues.get(i).getType() == 102) {
                    mValues.get(i).getModelSurvey().setShowBtnContinue(false);
                }
                itemModels.add(mValues.get(i));
            }
        }
        mValues.clear();
        mValues.addAll(itemModels);
        // The list is cut either way, but the view refresh and the submit listener run only when
        // notify is true.
        if(notify){
            notifyDataSetChanged();
            if (mOnSubmitListener != null) {
                mOnSubmitListener.onSubmit();
            }
        }

    }
}
