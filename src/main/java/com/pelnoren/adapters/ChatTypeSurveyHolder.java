/*
 * Shows one survey question inside a chat list and turns the user's answer into a
 * SectionAnswerDTO, which it appends to the answer list shared through UtilsChatbotSurvey. The
 * question can take free text in inputWhy, a tapped value on a numbered or star scale, or picks
 * from a choice list in rvChooseWhy, and the question type code decides which branch of onSumit
 * handles it. After recording an answer, switchDialog looks up the next section by id. It then
 * either re-plays the conversation from an earlier question that is being answered again, asks the
 * IChatbotSurvey callback to show the next section, or posts all collected answers to the server.
 * The owning adapter must call the setters (context, callback, sections, current section,
 * UtilsChatbotSurvey) before any user input, because every listener reads those fields.
 */
package com.pelnoren.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.pelnoren.models.IChatbotSurvey;
import com.google.gson.Gson;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.api.BaseRequest;
import com.raldania.surveysdk.dialogUtils.DialogUtils;
import com.raldania.surveysdk.model.ChooseNumber;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.CreateSurveyForOther.ResponseCreateSurveyForOther;
import com.raldania.surveysdk.model.SectionAnswerDTO;
import com.raldania.surveysdk.model.SurveyFormForOther.Answerdto;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.raldania.surveysdk.model.request.UpdateSurveyCustomerAnswerForOtherRequest;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;

import strings.Decoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ModelComparator;

/**
 * Serves as the click listener for btnContinue and imgClear, and for the scale cells and stars
 * that UtilsChatbotSurvey builds with this holder passed in.
 */
public class ChatTypeSurveyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //region 1. Final + variable + Static
    private Context mContext;
    public RelativeLayout rlChooseNumber, rlChooseWhy, rlEdt;
    public NestedScrollView nsSurvey;
    public LinearLayout llSurveyMain, llSurvey, llChooseRow, llRowOne, llRowTwo, llStar;
    public FrameLayout frSurvey;
    public RecyclerView rvChooseNumber, rvChooseWhy;
    /**
     * Scale cells returned by setDataChooseNumber; itemOnClickDefault indexes into this list to
     * reset the backgrounds of cells that were not tapped.
     */
    private ArrayList<View> mRelativeLayouts;
    /**
     * Star images returned by setDataStarNumber; itemOnClickDefault fills or empties them by
     * position.
     */
    private ArrayList<ImageView> mImgViewLayouts;
    public TextView btnContinue, txtDescription, txtContentNumber, txtTitleNumber, txtTitleChoose, txtDescriptionInput, txtTime, txtSurvey;
    /**
     * mNumMax is the largest value on the scale; itemOnClickDefault treats 11 as a scale whose
     * cell ids start at 0, so that list index equals cell id. mGroupSurvey is only handed back to
     * the callback.
     */
    private int mNumMax = 0, mNumber, mGroupSurvey;
    public EditText inputWhy;
    public ImageView imgClear;
    /**
     * Answer ranges for a scale question; each entry's getIntegers() holds an inclusive [min, max]
     * pair that setColorView checks against the tapped value.
     */
    private ArrayList<Answerdto> mAnswerdtos;
    private Questiondtos mQuestiondtos;
    /**
     * Choices currently selected in the choice list; the same list is reported to the callback and
     * read by onSumit.
     */
    private ArrayList<ChooseWhy> mSectionnextidSelects;
    /**
     * Last tapped scale value, built by onClick(View, Sectiondto) and recorded by onSumit for type
     * "4" questions.
     */
    private ChooseNumber mChooseNumber;
    private UtilsChatbotSurvey mUtilsChatbotSurvey;
    private ChooseWhyChatbotAdapter mChooseWhyAdapter;
    private IChatbotSurvey mIChatbotSurvey;
    private ArrayList<Sectiondto> mSectiondtos;
    private Sectiondto mSectiondto;
    /**
     * Next section id taken from the answer matching the tapped scale value; onSumit uses it as
     * the target for type "4".
     */
    private String mSectionnextid;
    //endregion

    public ChatTypeSurveyHolder(@NonNull View itemView) {
        super(itemView);
        mRelativeLayouts = new ArrayList<>();
        mImgViewLayouts = new ArrayList<>();
        mAnswerdtos = new ArrayList<>();
        mQuestiondtos = null;
        mSectionnextidSelects = new ArrayList<>();
        mNumMax = 0;
        mNumber = 0;

        llSurveyMain = itemView.findViewById(R.id.llSurveyMain);
        nsSurvey = itemView.findViewById(R.id.nsSurvey);
        llSurvey = itemView.findViewById(R.id.llSurvey);
        llChooseRow = itemView.findViewById(R.id.llChooseRow);
        rvChooseNumber = itemView.findViewById(com.sellania.vietteldiscovery.R.id.rvChooseNumber);
        rvChooseWhy = itemView.findViewById(R.id.rvChooseWhy);
        btnContinue = itemView.findViewById(R.id.btnContinue);
        inputWhy = itemView.findViewById(R.id.inputWhy);
        txtDescription = itemView.findViewById(R.id.txtDescription);
        rlChooseNumber = itemView.findViewById(R.id.rlChooseNumber);
        rlChooseWhy = itemView.findViewById(R.id.rlChooseWhy);
        txtDescriptionInput = itemView.findViewById(R.id.txtDescriptionInput);
        frSurvey = itemView.findViewById(R.id.frSurvey);
        txtTitleChoose = itemView.findViewById(R.id.txtTitleChoose);
        txtTitleNumber = itemView.findViewById(R.id.txtTitleNumber);
        txtContentNumber = itemView.findViewById(R.id.txtContentNumber);
        llRowOne = itemView.findViewById(com.sellania.vietteldiscovery.R.id.llRowOne);
        llRowTwo = itemView.findViewById(R.id.llRowTwo);
        txtTime = itemView.findViewById(com.sellania.vietteldiscovery.R.id.txtTime);
        llStar = itemView.findViewById(R.id.llStar);
        rlEdt = itemView.findViewById(R.id.rlEdt);
        txtSurvey = itemView.findViewById(R.id.txtSurvey);
        imgClear = itemView.findViewById(R.id.imgClear);

        btnContinue.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        inputWhy.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString().trim();
                // An empty or whitespace-only input hides the clear icon and applies the
                // question's required rule to Continue again.
                if (s.isEmpty()) {
                    imgClear.setVisibility(View.GONE);
                    valiBtn(getQuestiondtosOf(ChatTypeSurveyHolder.this));
                } else {
                    // The false flag tells the callback this is typed text, not a clear action;
                    // imgClear sends true.
                    mIChatbotSurvey.onTextInput(s, getAdapterPosition(), false);
                    imgClear.setVisibility(View.VISIBLE);
                    // Finds the section that the current one leads to. If that section's question
                    // type equals the value of Decoder.decode(15613) and it has no further
                    // section, typing is enough to enable Continue.
                    for (int i = 0; i < getSectiondtosOf(ChatTypeSurveyHolder.this).size(); i++) {
                        if (((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getId().equals(getSectiondtoOf(ChatTypeSurveyHolder.this).getSectionNextId())) {
                            if (((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getQuestiondtos().getType().equals(Decoder.decode(15613)) &&
                                    (((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getSectionNextId() == null || ((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getSectionNextId().isEmpty())) {
                                if (!btnContinue.isEnabled()) {
                                    enableBtn();
                                }
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        inputWhy.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; returning false for other actions leaves them
                // to the EditText.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideSoftKeyboard((Activity) getContextOf(ChatTypeSurveyHolder.this), inputWhy);
                    // When ViewHelpers.isTextEmpty(inputWhy) holds, the Done action is consumed without submitting.
                    if (ViewHelpers.isTextEmpty(inputWhy)) {
                        return true;
                    }
                    // When the next section is a final type "3" question, Done only enables
                    // Continue and returns, so the final step waits for the button; in every other
                    // case Done submits the answer at once.
                    for (int i = 0; i < getSectiondtosOf(ChatTypeSurveyHolder.this).size(); i++) {
                        if (((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getId().equals(getSectiondtoOf(ChatTypeSurveyHolder.this).getSectionNextId())) {
                            if (((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getQuestiondtos().getType().equals("3") &&
                                    (((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getSectionNextId() == null || ((Sectiondto) getSectiondtosOf(ChatTypeSurveyHolder.this).get(i)).getSectionNextId().isEmpty())) {
                                if (!ViewHelpers.isTextEmpty(inputWhy)) {
                                    if (!btnContinue.isEnabled()) {
                                        enableBtn();
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    submitAnswer(ChatTypeSurveyHolder.this, getSectionnextidSelectsOf(ChatTypeSurveyHolder.this), getSectiondtoOf(ChatTypeSurveyHolder.this), getSectionnextidOf(ChatTypeSurveyHolder.this), getChooseNumberOf(ChatTypeSurveyHolder.this), getAdapterPosition());
                    return true;
                }
                return false;
            }
        });
        // Stops the enclosing scroll container from taking touch events while a finger is on the
        // input, so a multi-line EditText can scroll its own text; the lock is lifted on
        // ACTION_UP.
        inputWhy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.inputWhy) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }

    // Sorts by id, descending
    private static int compareChooseWhyById(ChooseWhy o1, ChooseWhy o2) {
        // Ids must parse as integers, otherwise Integer.parseInt throws NumberFormatException. For
        // ids "3" and "7" the result is 7 - 3 = 4, so "7" sorts before "3".
        int pos1 = Integer.parseInt(o1.getId().trim());
        int pos2 = Integer.parseInt(o2.getId().trim());
        return pos2 - pos1;
    }

    /**
     * Public entry point that exposes the private id comparison to callers outside this class.
     */
    public static int compareChooseWhy(ChooseWhy o1, ChooseWhy o2) {
        return compareChooseWhyById(o1, o2);
    }

    /**
     * This static accessor and the ones after it expose private state to the anonymous listeners
     * above and to ChooseWhySurveyCallback.
     */
    public static int getGroupSurveyOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mGroupSurvey;
    }

    public static Context getContextOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mContext;
    }

    /**
     * Forwards a tap reported by the choice adapter's callback to the private handler, which
     * updates the selection and may submit.
     */
    public static void handleChooseWhyClick(ChatTypeSurveyHolder chatTypeSurveyHolder, ArrayList arrayList, boolean z, Sectiondto sectiondto, int i, ChooseWhy chooseWhy) {
        chatTypeSurveyHolder.onChooseWhyClick(arrayList, z, sectiondto, i, chooseWhy);
    }

    public static Questiondtos getQuestiondtosOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mQuestiondtos;
    }

    public static IChatbotSurvey getIChatbotSurveyOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mIChatbotSurvey;
    }

    public static void submitAnswer(ChatTypeSurveyHolder chatTypeSurveyHolder, ArrayList arrayList, Sectiondto sectiondto, String str, ChooseNumber chooseNumber, int i) {
        chatTypeSurveyHolder.onSumit(arrayList, sectiondto, str, chooseNumber, i);
    }

    public static ArrayList getSectionnextidSelectsOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mSectionnextidSelects;
    }

    public static Sectiondto getSectiondtoOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mSectiondto;
    }

    public static ChooseNumber getChooseNumberOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mChooseNumber;
    }

    public static String getSectionnextidOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mSectionnextid;
    }

    public static ArrayList getSectiondtosOf(ChatTypeSurveyHolder chatTypeSurveyHolder) {
        return chatTypeSurveyHolder.mSectiondtos;
    }

    /**
     * Any tap that leaves at least one choice selected submits right away, and this holds in
     * multi-select mode too. If the tap clears the selection, Continue is shown instead and the
     * required rule decides whether it is enabled.
     */
    private void onChooseWhyClick(ArrayList arrayList, boolean z, Sectiondto sectiondto, int i, ChooseWhy chooseWhy) {
        onItemSelectedChooseWhy(arrayList, chooseWhy, z);
        mIChatbotSurvey.onItemSelectedChooseWhy(mSectionnextidSelects, getAdapterPosition());

        if (mSectionnextidSelects.isEmpty()) {
            btnContinue.setVisibility(View.VISIBLE);
            valiBtn(mQuestiondtos);
        } else {
            onSumit(mSectionnextidSelects, sectiondto, mSectionnextid, mChooseNumber, getAdapterPosition());
        }
    }

    /**
     * i is the tapped cell's id, which is also the scale value. With three or more ranges, only
     * the first three are checked. For ranges [0,6], [7,8] and [9,10], i = 8 falls in the second,
     * so the text turns orange and, in cell mode (UtilsChatbotSurvey.getNumber() == 0), so does
     * the cell background. With fewer than three ranges, any value outside the first range is
     * shown with the second.
     */
    private void setColorView(int i, View view) {
        if (mAnswerdtos.size() > 2) {
            if ((i >= ((Integer) mAnswerdtos.get(0).getIntegers().get(0)).intValue()) && (i <= ((Integer) mAnswerdtos.get(0).getIntegers().get(1)).intValue())) {
                txtContentNumber.setText(mAnswerdtos.get(0).getDescription());
                txtContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_ee0033));
                if (UtilsChatbotSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_red));
                }
            } else if ((i >= ((Integer) mAnswerdtos.get(1).getIntegers().get(0)).intValue()) && i <= ((Integer) mAnswerdtos.get(1).getIntegers().get(1)).intValue()) {
                txtContentNumber.setText(mAnswerdtos.get(1).getDescription());
                txtContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE9A00));
                if (UtilsChatbotSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_orange));
                }
            } else if ((i >= ((Integer) mAnswerdtos.get(2).getIntegers().get(0)).intValue()) && i <= ((Integer) mAnswerdtos.get(2).getIntegers().get(1)).intValue()) {
                txtContentNumber.setText(mAnswerdtos.get(2).getDescription());
                txtContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_00D408));
                if (UtilsChatbotSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_green));
                }
            }
        } else if ((i >= ((Integer) mAnswerdtos.get(0).getIntegers().get(0)).intValue()) && i <= ((Integer) mAnswerdtos.get(0).getIntegers().get(1)).intValue()) {
            txtContentNumber.setText(mAnswerdtos.get(0).getDescription());
            txtContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_ee0033));
            if (UtilsChatbotSurvey.getNumber() == 0) {
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_red));
            }
        } else {
            txtContentNumber.setText(mAnswerdtos.get(1).getDescription());
            txtContentNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE9A00));
            if (UtilsChatbotSurvey.getNumber() == 0) {
                view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_orange));
            }
        }
        // Resets the other cells or updates the stars after the tapped one has been coloured.
        itemOnClickDefault(view, mNumMax, mAnswerdtos, mRelativeLayouts, mImgViewLayouts);
    }

    /**
     * str is the id of the section to show next; questionId is the question that was just
     * answered. Only the first section with a matching id is used, and nothing happens if none
     * matches.
     */
    private void switchDialog(String str, String questionId) {
        for (int i = 0; i < mSectiondtos.size(); i++) {
            if (mSectiondtos.get(i).getId().equals(str)) {
                Questiondtos questiondtos = mSectiondtos.get(i).getQuestiondtos();

                // Validate for finish the conversation
                if (questiondtos.getType().equals("3") &&
                        (mSectiondtos.get(i).getSectionNextId() == null || mSectiondtos.get(i).getSectionNextId().isEmpty())) {
                    getUpdateSurveyCustomerAnswerForOtherAPI();
                    return;
                }

                try {
                    // The loop stops before the last entry, which onSumit has just appended, so a
                    // match means this question was answered earlier and the user is re-answering
                    // an older message.
                    for (int s = 0; s < (mUtilsChatbotSurvey.getSectionAnswerDTOS().size() - 1); s++) {
                        if (((SectionAnswerDTO) mUtilsChatbotSurvey.getSectionAnswerDTOS().get(s)).getQuestionId().equals(questionId)) {
                            switchDialogWithState(mSectiondtos, mSectiondtos.get(i), questiondtos, questionId);
                            return;
                        }
                    }
                    // First-time answer: the callback shows the next section and receives the
                    // shared answer state.
                    mIChatbotSurvey.onSumit(mSectiondtos, mSectiondtos.get(i), questiondtos, mGroupSurvey, mUtilsChatbotSurvey);
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Replaces the earlier answer with the newly appended last entry, then drops everything after
     * it. For example, [A, B, C, B'] where B' re-answers B at index 1 becomes [A, B', C, B'] and
     * then [A, B'], after which the callback rebuilds the conversation from that point.
     */
    private void switchDialogWithState(ArrayList<Sectiondto> arrayList, Sectiondto sectiondto, Questiondtos questiondtos, String questionId) {
        int index = 0;
        for (int s = 0; s < mUtilsChatbotSurvey.getSectionAnswerDTOS().size() - 1; s++) {
            if (((SectionAnswerDTO) mUtilsChatbotSurvey.getSectionAnswerDTOS().get(s)).getQuestionId().equals(questionId)) {
                mUtilsChatbotSurvey.getSectionAnswerDTOS().set(s, (SectionAnswerDTO) mUtilsChatbotSurvey.getSectionAnswerDTOS().get(mUtilsChatbotSurvey.getSectionAnswerDTOS().size() - 1));
                index = s;
            }
        }
        // Each pass removes the entry just after index until only index + 1 entries remain.
        do {
            if (mUtilsChatbotSurvey.getSectionAnswerDTOS().size() > index + 1) {
                mUtilsChatbotSurvey.getSectionAnswerDTOS().remove(index + 1);
            }
        } while (mUtilsChatbotSurvey.getSectionAnswerDTOS().size() != index + 1);
        mIChatbotSurvey.onReSumit(arrayList, sectiondto, questiondtos, getAdapterPosition(), mGroupSurvey, mUtilsChatbotSurvey);
    }

    /**
     * Shows and enables Continue and applies the active background;
     * UtilsChatbotSurvey.setChangeSolidColorXml then restyles the button.
     */
    public void enableBtn() {
        btnContinue.setVisibility(View.VISIBLE);
        btnContinue.setEnabled(true);
        btnContinue.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_ripple_border_active));
        UtilsChatbotSurvey.setChangeSolidColorXml(btnContinue);
    }

    public ArrayList<Answerdto> getAnswerdtos() {
        return mAnswerdtos;
    }

    public ChooseNumber getChooseNumber() {
        return mChooseNumber;
    }

    public int getNumMax() {
        return mNumMax;
    }

    public Questiondtos getQuestiondtos() {
        return mQuestiondtos;
    }

    public Sectiondto getSectiondto() {
        return mSectiondto;
    }

    public ArrayList<Sectiondto> getSectiondtos() {
        return mSectiondtos;
    }

    public ArrayList<ChooseWhy> getSectionnextidSelects() {
        return mSectionnextidSelects;
    }

    public UtilsChatbotSurvey getUtilsChatbotSurvey() {
        return mUtilsChatbotSurvey;
    }

    public void goneBtnContinue() {
        btnContinue.setVisibility(View.GONE);
    }

    //region 5. Handle events
    @SuppressLint("ResourceType")
    public void itemOnClickDefault(View view, int i, ArrayList<Answerdto> arrayList, ArrayList<View> arrayList2, ArrayList<ImageView> arrayList3) {
        if (UtilsChatbotSurvey.getNumber() == 0) {
            // For an 11-value scale, cell ids start at 0 and the list index equals the id;
            // otherwise ids start at 1 and the index is id - 1.
            if (i == 11) {
                for (int i2 = 0; i2 < ((Integer) arrayList.get(arrayList.size() - 1).getIntegers().get(1)).intValue() + 1; i2++) {
                    if (i2 != view.getId()) {
                        arrayList2.get(i2).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_default));
                    }
                }
                return;
            }
            for (int i3 = 1; i3 < ((Integer) arrayList.get(arrayList.size() - 1).getIntegers().get(1)).intValue() + 1; i3++) {
                if (i3 != view.getId()) {
                    arrayList2.get(i3 - 1).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_default));
                }
            }
            return;
        }
        // Star mode: stars up to and including the tapped id are filled and the rest are emptied,
        // so tapping 3 of 5 fills stars 1 to 3.
        for (int i4 = 1; i4 < ((Integer) arrayList.get(arrayList.size() - 1).getIntegers().get(1)).intValue() + 1; i4++) {
            if (i4 <= view.getId()) {
                arrayList3.get(i4 - 1).setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_star_enable));
            } else {
                arrayList3.get(i4 - 1).setBackground(ContextCompat.getDrawable(mContext, com.sellania.vietteldiscovery.R.drawable.ic_star_disable));
            }
        }
    }
    //endregion

    //region 7. API + Services

    private void getUpdateSurveyCustomerAnswerForOtherAPI() {
        String surveyId = "";
        String surveyFormId = "";
        String isdn = "";
        // Ids stay empty strings when no UtilsChatbotSurvey has been set.
        if (mUtilsChatbotSurvey != null) {
            surveyId = mUtilsChatbotSurvey.getmSurveyId();
            surveyFormId = mUtilsChatbotSurvey.getmSurveyFormId();
            isdn = mUtilsChatbotSurvey.getmIsdn();
        }
        UpdateSurveyCustomerAnswerForOtherRequest request = new UpdateSurveyCustomerAnswerForOtherRequest(surveyId, surveyFormId, isdn, mUtilsChatbotSurvey.getSectionAnswerDTOS());

        String json = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json"));
        BaseRequest.getSurvey().updateSurveyCustomerAnswerForOther(requestBody).enqueue(new Callback<ResponseCreateSurveyForOther>() {
            @Override
            public void onResponse(Call<ResponseCreateSurveyForOther> call, Response<ResponseCreateSurveyForOther> response) {
                DialogUtils.dismissProgressDialog();
                // A non-2xx status or an empty body falls back to the generic system error
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    ResponseCreateSurveyForOther other = response.body();
                    // em rang buoc 00
                    if (other.getErrorCode().equals("00")) {
                        // Success notifies the callback with the survey group; any other error
                        // code shows the server's description.
                        getIChatbotSurveyOf(ChatTypeSurveyHolder.this).onSuccess(getGroupSurveyOf(ChatTypeSurveyHolder.this));
                    } else {
                        Toast.makeText(getContextOf(ChatTypeSurveyHolder.this), other.getDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContextOf(ChatTypeSurveyHolder.this), UtilsChatbotSurvey.getmSystemError(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateSurveyForOther> call, Throwable t) {
                Toast.makeText(getContextOf(ChatTypeSurveyHolder.this), UtilsChatbotSurvey.getmSystemError(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //endregion

    //region 6. Call back + Inner/Anonymous class

    private void onItemSelectedChooseWhy(ArrayList<ChooseWhy> arrayList, ChooseWhy chooseWhy, boolean z) {
        // Single-select mode (z false): tapping the selected item clears every selection and
        // resets the adapter's remembered position, and tapping another item selects only that
        // item.
        if (!z) {
            mSectionnextidSelects.clear();
            if (chooseWhy.isSelect()) {
                mChooseWhyAdapter.setPositionOld(-1);
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelect(false);
                }
            } else {
                chooseWhy.setSelect(!chooseWhy.isSelect());
                if (chooseWhy.isSelect()) {
                    mSectionnextidSelects.add(chooseWhy);
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        if (!chooseWhy.getId().equals(arrayList.get(i2).getId())) {
                            arrayList.get(i2).setSelect(false);
                        }
                    }
                }
            }
        } else {
            // Multi-select mode: toggles the item, and on deselect removes entries from the
            // selection list whose content matches.
            chooseWhy.setSelect(!chooseWhy.isSelect());
            if (chooseWhy.isSelect()) {
                mSectionnextidSelects.add(chooseWhy);
            } else {
                for (int i3 = 0; i3 < mSectionnextidSelects.size(); i3++) {
                    if (chooseWhy.getContent().equals(mSectionnextidSelects.get(i3).getContent())) {
                        mSectionnextidSelects.remove(i3);
                    }
                }
            }
        }
        // Redraws the list so the new check states show, then sorts the selection list with
        // ModelComparator(8).
        mChooseWhyAdapter.notifyDataSetChanged();
        Collections.sort(mSectionnextidSelects, new ModelComparator(8));
    }

    /**
     * Each branch appends at most one SectionAnswerDTO and then moves to the next section or posts
     * the answers. str is the next section id chosen on the scale, and i is not read.
     */
    private void onSumit(ArrayList<ChooseWhy> arrayList, Sectiondto sectiondto, String str, ChooseNumber chooseNumber, int i) {
        boolean z = true;
        String str2 = "";
        // A text question only records the input when the field is visible; the trimmed text is
        // stored with an empty answer id.
        if (sectiondto.getQuestiondtos().getType().equals("3") && inputWhy.getVisibility() == View.VISIBLE) {
            mUtilsChatbotSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(ViewHelpers.trimmedText(inputWhy), str2, sectiondto.getQuestiondtos().getContent(), sectiondto.getQuestiondtos().getId(), sectiondto.getQuestiondtos().getType()));
            if (!TextUtils.isEmpty(sectiondto.getSectionNextId())) {
                switchDialog(sectiondto.getSectionNextId(), sectiondto.getQuestiondtos().getId());
            } else {
                getUpdateSurveyCustomerAnswerForOtherAPI();
            }
        } else if (sectiondto.getQuestiondtos().getType().equals("4") && str != null && !str.isEmpty()) {
            if (chooseNumber != null) {
                mUtilsChatbotSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(chooseNumber.getNumberSelect(), chooseNumber.getId(), sectiondto.getQuestiondtos().getContent(), sectiondto.getQuestiondtos().getId(), sectiondto.getQuestiondtos().getType()));
            }
            switchDialog(str, sectiondto.getQuestiondtos().getId());
        } else if (!arrayList.isEmpty()) {
            // For types other than "1", contents and ids are joined with "||" up to and including
            // the first choice that has a next section. For example, picks a (no next), b (next
            // "S5") and c give "a||b" and "idA||idB" and lead to S5. If no pick has a next
            // section, all picks are joined and the answers are posted.
            if (!sectiondto.getQuestiondtos().getType().equals("1")) {
                String ids = "";
                String nextSectionId = "";
                z = false;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    if (i2 != 0) {
                        str2 = str2 + "||";
                        ids = ids + "||";
                    }
                    str2 = str2 + arrayList.get(i2).getContent();
                    ids = ids + arrayList.get(i2).getId();
                    if (!arrayList.get(i2).getSectionNextId().isEmpty()) {
                        nextSectionId = arrayList.get(i2).getSectionNextId();
                        z = true;
                        break;
                    }
                }
                mUtilsChatbotSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(str2, ids, sectiondto.getQuestiondtos().getContent(), sectiondto.getQuestiondtos().getId(), sectiondto.getQuestiondtos().getType()));
                if (z) {
                    switchDialog(nextSectionId, sectiondto.getQuestiondtos().getId());
                } else {
                    getUpdateSurveyCustomerAnswerForOtherAPI();
                }
            } else if (!arrayList.get(arrayList.size() - 1).getSectionNextId().isEmpty()) {
                mUtilsChatbotSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(arrayList.get(arrayList.size() - 1).getContent(), arrayList.get(arrayList.size() - 1).getId(), sectiondto.getQuestiondtos().getContent(), sectiondto.getQuestiondtos().getId(), sectiondto.getQuestiondtos().getType()));
                switchDialog(arrayList.get(arrayList.size() - 1).getSectionNextId(), sectiondto.getQuestiondtos().getId());
            } else {
                getUpdateSurveyCustomerAnswerForOtherAPI();
            }
        } else {
            getUpdateSurveyCustomerAnswerForOtherAPI();
        }
    }

    /**
     * Maps the tapped value to its answer through UtilsChatbotSurvey.sectionNextId and stores the
     * answer id, content and value, plus the next section id. A value with no matching answer
     * leaves the previous choice in place.
     */
    public void onClick(View view, Sectiondto sectiondto) {
        int id = view.getId();
        setColorView(id, view);
        Answerdto sectionNextId = UtilsChatbotSurvey.sectionNextId(sectiondto, id);
        if (sectionNextId != null) {
            mChooseNumber = new ChooseNumber(sectionNextId.getId(), sectionNextId.getContent(), String.valueOf(id));
            mSectionnextid = sectionNextId.getSectionnextid();
            enableBtn();
        }
    }

    @Override
    public void onClick(View view) {
        // Scale cells only count while the row or star container is visible; a tap reports to the
        // callback, records the value and submits at once, without waiting for Continue.
        if (view.getId() == R.id.btnContinue) {
            onSumit(mSectionnextidSelects, mSectiondto, mSectionnextid, mChooseNumber, getAdapterPosition());
        } else if (view.getId() == R.id.imgClear) {
            // Clearing restores Continue under the required rule and tells the callback, with the
            // flag true, that the text was cleared.
            btnContinue.setVisibility(View.VISIBLE);
            valiBtn(mQuestiondtos);
            inputWhy.setText("");
            mIChatbotSurvey.onTextInput("", getAdapterPosition(), true);
        } else if (llChooseRow.getVisibility() == View.VISIBLE || llStar.getVisibility() == View.VISIBLE) {
            mIChatbotSurvey.onClickView(view.getId(), getAdapterPosition());
            onClick(view, mSectiondto);
            onSumit(mSectionnextidSelects, mSectiondto, mSectionnextid, mChooseNumber, getAdapterPosition());
        }
    }

    public void onSaveItemSelectedChooseWhy(ArrayList<ChooseWhy> arrayList) {
        mChooseWhyAdapter.onSaveStateSelected(arrayList);
    }

    public void setAnswerdtos(ArrayList<Answerdto> answerdtos) {
        mAnswerdtos = answerdtos;
    }

    public void setChooseNumber(ChooseNumber chooseNumber) {
        mChooseNumber = chooseNumber;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * An empty list returns the previous cells unchanged. chooseType 5 builds a single row in
     * llStar; any other type builds two rows, with 30dp padding added above them.
     */
    public ArrayList<View> setDataChooseNumber(Context context, ArrayList<Answerdto> arrayList, int numMax, int chooseType) {

        if (arrayList.isEmpty()) return mRelativeLayouts;

        // Choose a row
        if (chooseType == 5) {
            llStar.removeAllViews();
            mRelativeLayouts = UtilsChatbotSurvey.addViewOneRow(arrayList, context, this, llStar, numMax, chooseType);
        } else { // Choose number
            llRowOne.removeAllViews();
            llRowTwo.removeAllViews();
            llChooseRow.setPadding(0, UtilsChatbotSurvey.convertDpToPixel(context, 30), 0, 0);
            mRelativeLayouts = UtilsChatbotSurvey.addView(arrayList, context, this, llRowOne, llRowTwo, numMax, chooseType);
        }
        return mRelativeLayouts;
    }

    /**
     * z becomes multi-select mode in both the ChooseWhy items and the callback. The literal
     * two-character sequence backslash-t in the content is replaced with a space, and null next
     * ids become "" so that the isEmpty checks in onSumit do not throw.
     */
    public void setDataChooseWhy(Sectiondto sectiondto, boolean z) {
        ArrayList<ChooseWhy> arrayList = new ArrayList<>();
        if (z) {
            for (Answerdto answerdto : sectiondto.getQuestiondtos().getAnswerdtos()) {
                String sectionnextid = answerdto.getSectionnextid() == null ? "" : answerdto.getSectionnextid();
                arrayList.add(new ChooseWhy(answerdto.getContent().replace("\\t", " "), answerdto.getId(), false, true, sectionnextid));
            }
        } else {
            for (Answerdto answerdto : sectiondto.getQuestiondtos().getAnswerdtos()) {
                String sectionnextid = answerdto.getSectionnextid() == null ? "" : answerdto.getSectionnextid();
                arrayList.add(new ChooseWhy(answerdto.getContent().replace("\\t", " "), answerdto.getId(), false, sectionnextid));
            }
        }
        mChooseWhyAdapter = new ChooseWhyChatbotAdapter(mContext, arrayList, new ChooseWhySurveyCallback(this, arrayList, z, sectiondto));
        rvChooseWhy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvChooseWhy.setAdapter(mChooseWhyAdapter);
    }

    /**
     * An empty list returns the previous stars. Up to 7 stars go in one row; more are split across
     * two rows with a 15dp gap between them.
     */
    public ArrayList<ImageView> setDataStarNumber(Context context, ArrayList<Answerdto> arrayList, int numMax, int chooseType) {

        if (arrayList.isEmpty()) return mImgViewLayouts;

        if (numMax <= 7) {
            llStar.removeAllViews();
            mImgViewLayouts = UtilsChatbotSurvey.addImgViewOneRow(context, this, llStar, numMax);
        } else {
            llRowOne.removeAllViews();
            llRowTwo.removeAllViews();
            mImgViewLayouts = UtilsChatbotSurvey.addImgViewTwoRows(context, this, llRowOne, llRowTwo, chooseType, numMax);
            ((ViewGroup.MarginLayoutParams) llRowTwo.getLayoutParams()).topMargin = UtilsChatbotSurvey.convertDpToPixel(context, 15);
        }
        return mImgViewLayouts;
    }

    public void setGroupSurvey(int i) {
        mGroupSurvey = i;
    }

    public void setIChatbotSurvey(IChatbotSurvey iChatbotSurvey) {
        mIChatbotSurvey = iChatbotSurvey;
    }

    public void setNumMax(int i) {
        mNumMax = i;
    }

    public void setNumber(int i) {
        mNumber = i;
    }

    public void setQuestiondtos(Questiondtos questiondtos) {
        mQuestiondtos = questiondtos;
    }

    public void setSectiondto(Sectiondto sectiondto) {
        mSectiondto = sectiondto;
    }

    public void setSectiondtos(ArrayList<Sectiondto> arrayList) {
        mSectiondtos = arrayList;
    }

    public void setSectionnextidSelects(ArrayList<ChooseWhy> arrayList) {
        mSectionnextidSelects = arrayList;
    }

    public void setUtilsChatbotSurvey(UtilsChatbotSurvey utilsChatbotSurvey) {
        mUtilsChatbotSurvey = utilsChatbotSurvey;
    }

    /**
     * Stores the question, then reads its require flag: "0" enables Continue, and any other
     * non-empty value disables it with the inactive background. A null question or an empty flag
     * leaves the button as it is.
     */
    public void valiBtn(Questiondtos questiondtos) {
        mQuestiondtos = questiondtos;
        if (mQuestiondtos != null && !mQuestiondtos.getRequire().isEmpty()) {
            if (mQuestiondtos.getRequire().equals("0")) {
                btnContinue.setEnabled(true);
                UtilsChatbotSurvey.setChangeSolidColorXml(btnContinue);
                return;
            }
            btnContinue.setEnabled(false);
            btnContinue.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_ripple_border_disable));
        }
    }

}
