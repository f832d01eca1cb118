/*
 * Shows one survey section per dialog instance as a bottom or centred sheet. The section can be a
 * single-choice list, a checkbox list, a free-text box, or a point scale drawn as numbers or
 * stars, picked by the type string in the arguments. Taps update the selection and the Continue
 * button's state. Continue writes this section's answer into the answer list shared through
 * UtilsSurvey, then either opens a new instance for the next section id or posts the whole list to
 * the survey service. Instances also share UtilsSurvey's dialog list, step counter and survey
 * type. Each instance remembers the index of its own answer, so going back and submitting again
 * overwrites that entry instead of appending.
 */
package com.raldania.surveysdk.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raldania.surveysdk.R;
import com.raldania.surveysdk.Utils.UtilsSurvey;
import com.raldania.surveysdk.adapter.ChooseWhyAdapter;
import com.raldania.surveysdk.api.BaseRequest;
import com.raldania.surveysdk.api.GetSurveyFormForOtherAPI;
import com.raldania.surveysdk.dialogUtils.DialogUtils;
import com.raldania.surveysdk.inter.onBackDialog;
import com.raldania.surveysdk.inter.onClick;
import com.raldania.surveysdk.inter.onClickDialog;
import com.raldania.surveysdk.model.ChooseNumber;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.CreateSurveyForOther.ResponseCreateSurveyForOther;
import com.raldania.surveysdk.model.SectionAnswerDTO;
import com.raldania.surveysdk.model.SurveyFormForOther.Answerdto;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.raldania.surveysdk.model.request.UpdateSurveyCustomerAnswerForOtherRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.ngun;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as click listener for its buttons and for the number or star views that UtilsSurvey builds
 * with it, and as touch listener on the scroll view so the sheet can be dragged.
 */
public class SurverDialog extends DialogFragment implements View.OnClickListener, View.OnTouchListener {
    public static final String REQUIRE = "require";
    public static final String TITLECHOOOSE = "titleChooose";
    public static final String DESCRIPTION = "description";
    public static final String SECTIONDTOS = "sectionDTOs";
    public static final String SECTIONDTO = "sectionDTO";
    public static final String TYPE = "type";
    public static final String GETSURVEYFORMFOROTHERAPI = null;
    /**
     * Height of llSurveyMain captured on each ACTION_DOWN; onTouch shrinks the sheet relative to
     * it and restores it on release.
     */
    private int defaultViewHeight;
    private String mContentTitleNumber, mContentTitleChoose, mType, mContentDescription, mRequire;
    /**
     * mTypeSurvey is copied from UtilsSurvey.mTypeSurvey in onCreate; 2 blanks the point-scale
     * title and 1 makes the close button call the blacklist API.
     */
    private int mColor, mTypeSurvey = 0;
    private Typeface mTypefaceTitleNumber, mTypefaceTitleChoose, mTypefaceDescription;
    private Integer mColorTitleNumber, mColorTitleChoose, mColorDescription;
    private Float mTextSizeTitleNumber, mTextSizeTitleChoose, mTextSizeDescription;
    private Drawable mDrawableSurveyMain, mDrawableSurvey;
    /**
     * Next section id of the answer range matched by the last number or star tap; a non-empty
     * value sends sumit down the point-scale path.
     */
    private String mSectionnextid;
    /**
     * Options currently chosen: at most one for single choice, any number for checkboxes,
     * re-sorted by descending numeric id after every tap.
     */
    private ArrayList<ChooseWhy> sectionnextidSelects = new ArrayList<>();
    private TextView txtDescription, txtDescriptionInput, txtTitleChoose, txtTitleNumber, txtContentNumber, btnContinue, txtPointLv1, txtPointLv2, txtPointLv3;
    private RelativeLayout rlChooseNumber, rlChooseWhy, rlEdt;
    private EditText inputWhy;
    private RecyclerView rvChooseNumber, rvChooseWhy;
    private ChooseWhyAdapter chooseWhyAdapter;
    // declare local ui.
    private LinearLayout llSurveyMain, llSurvey, llChooseRow, llRowOne, llRowTwo, llStar, llPointLv;
    private FrameLayout frSurvey;
    private ImageView imgBack, imgClose, imgClear;
    // data param
    private ArrayList<Sectiondto> mSectiondTos;
    /**
     * mSectiondTo is the section shown here; mSectiondToInput is the free-text section that
     * checkShowInput found as the follow-up of a selected option, shown inline under the list.
     */
    private Sectiondto mSectiondTo, mSectiondToInput;
    private Questiondtos questiondtos;
    /**
     * mPosiSectionAnswerDTO and mPosiSectionAnswerInputDTO are indexes into the shared answer list
     * of this dialog's own answer and of its inline text answer, -1 until sumit first stores them;
     * numMax is the point count after checkShowView adjusts it.
     */
    private int mPosition = Gravity.BOTTOM, numMax = 0, mPosiSectionAnswerDTO = -1, mPosiSectionAnswerInputDTO = -1;
    private GetSurveyFormForOtherAPI getSurveyFormForOther;
    // listener
    private onClickDialog mListener;
    private onClick mOnClickListener;
    private ChooseNumber mChooseNumber;
    private ArrayList<Answerdto> answerdtos = new ArrayList<>();
    /**
     * Number views returned by UtilsSurvey, looked up by index in itemOnClickDefault, with value i
     * at index i or i - 1.
     */
    private ArrayList<View> mRelativeLayouts = new ArrayList<>();
    /**
     * Star image views, indexed the same way as mRelativeLayouts.
     */
    private ArrayList<ImageView> mImgViewLayouts = new ArrayList<>();
    private ChooseWhy mChooseWhy;
    private onBackDialog mOnBackDialog;
    private Drawable mDrawableBtn;
    private ScrollView nsSurvey;
    /**
     * Id of the inline text section last shown; when a new selection leads to a different one the
     * text box is cleared.
     */
    private String idNext = "";
    /**
     * Raw Y of the finger at the previous touch event, used to get each move's delta.
     */
    private int oldFingerPosition = 0;
    /**
     * Y of llSurveyMain at ACTION_DOWN; the close distance is measured from it.
     */
    private int baseLayoutPosition = 0;
    /**
     * Set once a downward drag has closed the dialogs, so later move events do nothing.
     */
    private boolean isClosing = false;
    /**
     * Direction flags set during a drag and read on ACTION_UP to snap the sheet back.
     */
    private boolean isScrollingUp = false;
    private boolean isScrollingDown = false;
    private boolean isBackProgress = true;

    // Native setup for this class.
    static {
        ngun.uaya(SurverDialog.class, 35108, 35108);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay public and empty.
     */
    public SurverDialog() {
    }

    /**
     * Attaches the arguments read in onCreate; switchDialog fills them with the section list, the
     * section, the form request, the type and the require flag.
     */
    public static SurverDialog newInstance(Bundle bundle) {
        SurverDialog surverDialog = new SurverDialog();
        surverDialog.setArguments(bundle);
        return surverDialog;
    }

    /**
     * Leaves the arguments null, so onCreate reads nothing and checkShowView, with mType null,
     * shows no answer controls.
     */
    public static SurverDialog newInstance() {
        return new SurverDialog();
    }

    /**
     * Orders options by descending numeric id. For ids "2" and "5" it returns 5 - 2 = 3, so "5"
     * sorts first. An id that is not an integer throws NumberFormatException.
     */
    private static int compareChooseWhyIdValues(final ChooseWhy o1, final ChooseWhy o2) {
        int current = Integer.parseInt(o1.getId().trim());
        int next = Integer.parseInt(o2.getId().trim());
        return (next - current);
    }

    /**
     * Returns the text unchanged unless its first character occurs again in it; then only that
     * character is kept. So "10" stays "10", while "5-5" becomes "5". Null and one-character text
     * pass through.
     */
    private String designContent(String str) {
        if (str != null && str.length() > 1) {
            char firstChar = str.charAt(0);
            int index = str.indexOf(firstChar);
            int count = 0;
            while (index >= 0) {
                count++;
                index = str.indexOf(firstChar, index + 1);
            }
            if (count > 1) {
                StringBuilder result = new StringBuilder();
                result.append(firstChar);
                result.append("");
                str = result.toString();
            }
        }
        return str;
    }

    public SurverDialog setListener(onClickDialog onClickDialogListener) {
        mListener = onClickDialogListener;
        return this;
    }

    /**
     * Supplies the question whose content, type and answers onViewCreated reads; it has to be set
     * before the view is created, or that method throws.
     */
    public SurverDialog setQuestiondto(Questiondtos questiondtos) {
        this.questiondtos = questiondtos;
        return this;
    }

    /**
     * Only Gravity.CENTER and Gravity.BOTTOM change the window gravity in setPositionOnScreen; any
     * other value leaves the window's default.
     */
    public SurverDialog setPosition(int position) {
        mPosition = position;
        return this;
    }

    public SurverDialog setCloseListener(onClick onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * Called after the back button or back key dismisses this dialog; switchDialog uses it to show
     * the previous dialog again.
     */
    public SurverDialog setOnBack(onBackDialog onBackDialog) {
        mOnBackDialog = onBackDialog;
        return this;
    }

    public SurverDialog setColor(int color) {
        mColor = color;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field here keeps its default value.
        if (getArguments() != null) {
            mSectiondTos = getArguments().getParcelableArrayList(SECTIONDTOS);
            mSectiondTo = getArguments().getParcelable(SECTIONDTO);
            getSurveyFormForOther = getArguments().getParcelable("getSurveyFormForOtherAPI");
            mType = getArguments().getString(TYPE);
            mRequire = getArguments().getString(REQUIRE);
            // The survey type is read from the shared UtilsSurvey value, not from the arguments.
            mTypeSurvey = UtilsSurvey.mTypeSurvey;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom Dialog, so touches can close the keyboard and the back key can unwind the chain
        // of section dialogs.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
                // Any touch while a view holds focus hides the soft keyboard and clears focus from
                // the text box before the event is delivered.
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    inputWhy.clearFocus();
                }
                return super.dispatchTouchEvent(ev);
            }

            @Override
            public void onBackPressed() {
                // Does the same as the back button in onClick: dismiss, drop this fragment from
                // the shared dialog list so other dialogs' onResume no longer hides it, then let
                // the listener show the previous dialog.
                dismiss();
                if (!UtilsSurvey.getDialogFragments().isEmpty()) {
                    UtilsSurvey.getDialogFragments().remove(SurverDialog.this);
                }
                if (mOnBackDialog != null) {
                    mOnBackDialog.onBack(getDialog());
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tapping outside does not close the sheet; closing goes through the close, back and drag
        // paths, which also update the shared state.
        getDialog().setCanceledOnTouchOutside(false);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_surver_dialog, container, false);
    }

    /**
     * Binds every view field. It has to run before checkShowView and the other methods here, which
     * use these fields without null checks.
     */
    private void initView(View view) {
        nsSurvey = view.findViewById(R.id.nsSurvey);
        rvChooseNumber = view.findViewById(R.id.rvChooseNumber);
        rvChooseWhy = view.findViewById(R.id.rvChooseWhy);
        btnContinue = view.findViewById(R.id.btnContinue);
        inputWhy = view.findViewById(R.id.inputWhy);
        txtDescription = view.findViewById(R.id.txtDescription);
        txtTitleChoose = view.findViewById(R.id.txtTitleChoose);
        txtTitleNumber = view.findViewById(R.id.txtTitleNumber);
        txtContentNumber = view.findViewById(R.id.txtContentNumber);
        imgBack = view.findViewById(R.id.imgBack);

        rlChooseNumber = view.findViewById(R.id.rlChooseNumber);
        rlChooseWhy = view.findViewById(R.id.rlChooseWhy);
        txtDescriptionInput = view.findViewById(R.id.txtDescriptionInput);
        rlEdt = view.findViewById(R.id.rlEdt);
        imgClose = view.findViewById(R.id.imgClose);
        imgClear = view.findViewById(R.id.imgClear);

        llSurveyMain = view.findViewById(R.id.llSurveyMain);
        llSurvey = view.findViewById(R.id.llSurvey);
        frSurvey = view.findViewById(R.id.frSurvey);
        llChooseRow = view.findViewById(R.id.llChooseRow);
        llRowOne = view.findViewById(R.id.llRowOne);
        llRowTwo = view.findViewById(R.id.llRowTwo);
        llStar = view.findViewById(R.id.llStar);
        llPointLv = view.findViewById(R.id.llPointLv);
        txtPointLv1 = view.findViewById(R.id.txtPointLv1);
        txtPointLv2 = view.findViewById(R.id.txtPointLv2);
        txtPointLv3 = view.findViewById(R.id.txtPointLv3);
    }

    /**
     * Registers the listeners after the views are bound and configured; the scroll view's touch
     * listener is what makes the sheet draggable.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initOn() {
        nsSurvey.setOnTouchListener(this);
        // click event.
        btnContinue.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        imgClear.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // update ui.
        initView(view);
        // checkShowView has to run before the title text is set, because it fills
        // mContentTitleChoose for each section type.
        checkShowView();
        UtilsSurvey.setTextview(txtDescription, questiondtos.getContent(), mColorDescription, mTextSizeDescription, mTypefaceDescription);
        UtilsSurvey.setTextview(txtTitleChoose, mContentTitleChoose, mColorTitleChoose, mTextSizeTitleChoose, mTypefaceTitleChoose);

        // Point-scale questions show a legend of up to three answer ranges, each built from a
        // bullet, the range label passed through designContent, and that answer's description.
        if (questiondtos.getType().equals("4")) {
            llPointLv.setVisibility(View.VISIBLE);
            if (questiondtos.getAnswerdtos() != null && questiondtos.getAnswerdtos().size() > 0) {
                // For a first answer whose content is "0-0", designContent keeps "0", so the label
                // becomes "• 0: " followed by that answer's description.
                String mTvPointLv1 = "\u2022 " + designContent(questiondtos.getAnswerdtos().get(0).getContent()) + ": ";
                String mTvPointLvContent1 = questiondtos.getAnswerdtos().get(0).getDescription();
                txtPointLv1.setText(UtilsSurvey.styleTextPointLv(ResourcesCompat.getFont(getContext(), R.font.fs_pf_beau_sans_pro_bold), mTvPointLv1, mTvPointLvContent1));

                if (questiondtos.getAnswerdtos() != null && questiondtos.getAnswerdtos().size() > 1) {
                    String mTvPointLv2 = "\u2022 " + designContent(questiondtos.getAnswerdtos().get(1).getContent()) + ": ";
                    String mTvPointLvContent2 = questiondtos.getAnswerdtos().get(1).getDescription();
                    txtPointLv2.setText(UtilsSurvey.styleTextPointLv(ResourcesCompat.getFont(getContext(), R.font.fs_pf_beau_sans_pro_bold), mTvPointLv2, mTvPointLvContent2));

                    if (questiondtos.getAnswerdtos() != null && questiondtos.getAnswerdtos().size() > 2) {
                        String mTvPointLv3 = "\u2022 " + designContent(questiondtos.getAnswerdtos().get(2).getContent()) + ": ";
                        String mTvPointLvContent3 = questiondtos.getAnswerdtos().get(2).getDescription();
                        txtPointLv3.setText(UtilsSurvey.styleTextPointLv(ResourcesCompat.getFont(getContext(), R.font.fs_pf_beau_sans_pro_bold), mTvPointLv3, mTvPointLvContent3));
                    }
                }
            }
        } else {
            llPointLv.setVisibility(View.GONE);
        }

        // Colours the frame, the Continue button and the survey layout from the shared UtilsSurvey
        // settings.
        UtilsSurvey.setBackground(frSurvey, UtilsSurvey.mColor);
        UtilsSurvey.setChangeSolidColorXml(btnContinue);
        UtilsSurvey.setChangeSolidColorXml(llSurvey);
        initOn();
        // The text watcher and the require check come last, after the section type has decided
        // which controls are visible.
        edtListener();
        valiBtn();
    }

    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setPositionOnScreen();

        // Hide every earlier survey dialog except the newest one.
        for (int i = 0; i < UtilsSurvey.getDialogFragments().size() - 1; i++) {
            if (UtilsSurvey.getDialogFragments().get(i) != null) {
                if (UtilsSurvey.getDialogFragments().get(i).getDialog() != null) {
                    UtilsSurvey.getDialogFragments().get(i).getDialog().hide();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and content height, so the sheet spans the screen and sits at the gravity set
        // by setPositionOnScreen.
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Applies mPosition to the window gravity; it is called from onResume, so a change takes
     * effect the next time the dialog resumes.
     */
    private void setPositionOnScreen() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        switch (mPosition) {
            case Gravity.CENTER:
                params.gravity = Gravity.CENTER;
                break;
            case Gravity.BOTTOM:
                params.gravity = Gravity.BOTTOM;
                break;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Picks the controls, the title text and the data for the section type: 1 single choice, 2
     * checkboxes, 3 free text, 4 point scale.
     */
    private void checkShowView() {
        // The first dialog of a run finds the shared step at 0, hides its back button and moves
        // step to 1, so every later dialog shows back.
        if (UtilsSurvey.step == 0) {
            UtilsSurvey.step = ++UtilsSurvey.step;
            imgBack.setVisibility(View.GONE);
        } else {
            imgBack.setVisibility(View.VISIBLE);
        }
        // A null or empty type, or any other value, leaves all answer controls hidden.
        if (mType != null && !mType.isEmpty()) {
            switch (mType) {
                case "3":
                    mContentTitleChoose = getString(R.string.sv_input_why);
                    rlChooseWhy.setVisibility(View.VISIBLE);
                    rlEdt.setVisibility(View.VISIBLE);
                    inputWhy.setVisibility(View.VISIBLE);
                    // The height depends on the box's width, which is only known after layout, so
                    // it is set in a posted runnable.
                    inputWhy.post(new Runnable() {
                        @Override
                        public void run() {
                            applyInputHeightOnView();
                        }
                    });
                    break;
                case "1":
                    rlChooseWhy.setVisibility(View.VISIBLE);
                    mContentTitleChoose = getString(R.string.sv_choose_one);
                    setDataChooseWhy(false);
                    break;
                case "2":
                    rlChooseWhy.setVisibility(View.VISIBLE);
                    mContentTitleChoose = getString(R.string.sv_choose_two);
                    setDataChooseWhy(true);
                    break;
                case "4":
                    // The scale runs from the first answer's lower bound to the last answer's
                    // upper bound. With min 0 and max 10, numMax becomes 11 points and goes to two
                    // rows; with min 1 and max 5 it stays 5 and fits in one row.
                    answerdtos = UtilsSurvey.checkColorPoint(mSectiondTo.getQuestiondtos().getAnswerdtos());
                    int min = answerdtos.get(0).getIntegers().get(0);
                    numMax = answerdtos.get(answerdtos.size() - 1).getIntegers().get(1);
                    // UtilsSurvey.getNumber() of 0 selects numbered buttons, one row up to 6
                    // points; any other value selects stars, one row up to 7.
                    if (UtilsSurvey.getNumber() == 0) {
                        if (min == 0)
                            numMax = numMax + 1;
                        rvChooseNumber.setVisibility(View.GONE);
                        if (!answerdtos.isEmpty() && numMax <= 6)
                            llStar.setVisibility(View.VISIBLE);
                        else
                            llChooseRow.setVisibility(View.VISIBLE);
                        setDataChooseNumber(answerdtos, min, numMax);
                    } else {
                        if (min == 0)
                            numMax = numMax + 1;
                        rvChooseNumber.setVisibility(View.GONE);
                        if (!answerdtos.isEmpty() && numMax <= 7)
                            llStar.setVisibility(View.VISIBLE);
                        else
                            llChooseRow.setVisibility(View.VISIBLE);
                        setDataStarNumber(answerdtos, min, numMax);
                    }
                    // The result text starts empty and onClickNumber fills it with the matched
                    // range's description.
                    rlChooseNumber.setVisibility(View.VISIBLE);
                    if (mTypeSurvey == 2)
                        mContentTitleChoose = "";
                    else
                        mContentTitleChoose = getString(R.string.sv_choose_point);
                    txtContentNumber.setText("");
                    break;
            }
        }
    }

    /**
     * Builds one ChooseWhy per answer, carrying its id and next section id (empty when null), then
     * sizes the list and attaches an adapter whose taps go to handleChooseWhyClick.
     */
    private void setDataChooseWhy(boolean isCheckBox) {
        rvChooseWhy.setVisibility(View.VISIBLE);
        ArrayList<ChooseWhy> data = new ArrayList<>();
        if (isCheckBox) {
            for (Answerdto answerdto : mSectiondTo.getQuestiondtos().getAnswerdtos()
            ) {
                String nextSection = answerdto.getSectionnextid() == null ? "" : answerdto.getSectionnextid();
                // replace("\\t", " ") turns the two characters backslash and t in the answer text
                // into a space; a real tab character is left as it is.
                data.add(new ChooseWhy(answerdto.getContent().replace("\\t", " "), answerdto.getId(), false, true,nextSection));
            }

        } else {
            for (Answerdto answerdto : mSectiondTo.getQuestiondtos().getAnswerdtos()
            ) {
                String nextSection = answerdto.getSectionnextid() == null ? "" : answerdto.getSectionnextid();
                data.add(new ChooseWhy(answerdto.getContent().replace("\\t", " "), answerdto.getId(), false, nextSection));
            }
        }

        rvChooseWhy.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((RelativeLayout.LayoutParams) rvChooseWhy.getLayoutParams()).setMargins(0, 0, 0, UtilsSurvey.convertDpToPixel(getContext(), 26));
        // With more than four options the list gets a fixed height of 3.1/4 of the screen width,
        // 837 px on a 1080 px wide screen, and scrolls inside it.
        if (data.size() > 4) {
            ((RelativeLayout.LayoutParams) rvChooseWhy.getLayoutParams()).height = (int) ((getContext().getResources().getDisplayMetrics().widthPixels) * 3.1 / 4);
        }
        // The lambda keeps this data list, so the handler toggles the same objects the adapter
        // draws.
        chooseWhyAdapter = new ChooseWhyAdapter(getContext(), data, (position, chooseWhy) -> handleChooseWhyClick(isCheckBox, data, position, chooseWhy));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvChooseWhy.setLayoutManager(mLayoutManager);
        rvChooseWhy.setAdapter(chooseWhyAdapter);
    }

    /**
     * Updates the selection flags in data and the sectionnextidSelects list for one tap. It then
     * redraws, sorts, and checks again whether a follow-up text box is needed.
     */
    public void handleChooseWhyClick(boolean isCheckBox, ArrayList<ChooseWhy> data, int position, ChooseWhy chooseWhy) {
        if (!isCheckBox) {  //Không là CheckBox
            sectionnextidSelects.clear();
            // Tapping the selected option clears every option; sectionnextidSelects was just
            // emptied, so nothing stays chosen.
            if (chooseWhy.isSelect()) {
                chooseWhyAdapter.setPositionOld(-1);
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
            } else {
                // Otherwise the option is selected, recorded as the only choice, and every option
                // with a different id is unselected.
                chooseWhy.setSelect(!chooseWhy.isSelect());
                if (chooseWhy.isSelect()) {
                    sectionnextidSelects.add(chooseWhy);
                    for (int i = 0; i < data.size(); i++) {
                        if (!chooseWhy.getId().equals(data.get(i).getId())) {
                            data.get(i).setSelect(false);
                        }
                    }
                }
            }
        } else {    //Là CheckBox
            chooseWhy.setSelect(!chooseWhy.isSelect());
            if (chooseWhy.isSelect()) {
                sectionnextidSelects.add(chooseWhy);
            } else {
                // Unchecking removes the recorded entry whose content text matches this option.
                for (int i = 0; i < sectionnextidSelects.size(); i++) {
                    if (chooseWhy.getContent().equals(sectionnextidSelects.get(i).getContent())) {
                        sectionnextidSelects.remove(i);
                    }
                }
            }

        }
        chooseWhyAdapter.notifyDataSetChanged();
        // Descending id order fixes the order in which sumit joins the answers.
        Collections.sort(sectionnextidSelects, (o1, o2) -> compareChooseWhyIdValues(o1, o2));
        checkShowInput();
    }

    /**
     * Used when a text box appears under a choice list. It removes the top margin and sets the
     * height to width / 3.81, so a 700 px wide box gets 183 px.
     */
    private void applyInputTopMarginOnView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inputWhy.getLayoutParams();
        layoutParams.topMargin = 0;
        int inputEdtWidth = (int) (inputWhy.getWidth() / 3.81);
        ViewGroup.LayoutParams layoutParam = inputWhy.getLayoutParams();
        layoutParam.height = inputEdtWidth;
        inputWhy.setLayoutParams(layoutParam);

        inputWhy.requestLayout();
    }


    /**
     * For a pure free-text section the box is taller, width / 2.45, so a 700 px wide box gets 285
     * px.
     */
    private void applyInputHeightOnView() {
        int inputEdtWidth = (int) (inputWhy.getWidth() / 2.45);
        ViewGroup.LayoutParams layoutParam = inputWhy.getLayoutParams();
        layoutParam.height = inputEdtWidth;
        inputWhy.setLayoutParams(layoutParam);
    }

    /**
     * Up to 6 points starting at 0 or 1 go in one row in llStar. Any other scale gets a 50 dp top
     * padding and is split over llRowOne and llRowTwo by UtilsSurvey.addView.
     */
    private void setDataChooseNumber(ArrayList<Answerdto> answerdtos, int min, int max) {
        if (!answerdtos.isEmpty()) {
            if ((max <= 6 && min == 0) || (max <= 6 && min == 1)) {
                mRelativeLayouts = UtilsSurvey.addViewOneRow(answerdtos, getContext(), this, llStar, min, max);
            } else {
                llChooseRow.setPadding(0, UtilsSurvey.convertDpToPixel(getContext(), 50), 0, 0);
                mRelativeLayouts = UtilsSurvey.addView(answerdtos, getContext(), this, llRowOne, llRowTwo, min, max);
            }
        }
    }

    /**
     * Up to 7 stars go in one row; more are split over two rows, with a 15 dp gap above the
     * second.
     */
    private void setDataStarNumber(ArrayList<Answerdto> answerdtos, int min, int max) {
        if (!answerdtos.isEmpty()) {
            if (max <= 7) {
                mImgViewLayouts = UtilsSurvey.addImgViewOneRow(getContext(), this, llStar, max);
            } else {
                mImgViewLayouts = UtilsSurvey.addImgViewTwoRows(getContext(), this, llRowOne, llRowTwo, min, max);
                ((ViewGroup.MarginLayoutParams) llRowTwo.getLayoutParams()).topMargin = UtilsSurvey.convertDpToPixel(getContext(), 15);
            }
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View view) {
        // Continue is disabled at once, so a second tap cannot store the answer twice or open two
        // next dialogs; the back listener set in switchDialog enables it again.
        if (view.getId() == R.id.btnContinue) {
            btnContinue.setEnabled(false);
            if (mOnClickListener != null) {
                mOnClickListener.onConfim();
            }
            sumit();
        } else if (view.getId() == R.id.imgClose) {
            // Close ends the whole survey: all dialogs are dismissed before the close listener
            // runs.
            ConfirmSurveyDialog.dimissAllDialog();
            this.dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onClose(getDialog());
            }
            // For survey type 1, closing also calls the blacklist API with "0".
            if (mTypeSurvey == 1) {
                UtilsSurvey.apiAddIsdnToSurveyIsdnBlacklistCampaign(getActivity(), "0");
            }

        } else if (view.getId() == R.id.imgBack) {
            // Back dismisses only this dialog; answers already stored in the shared list stay
            // there.
            this.dismiss();
            if (!UtilsSurvey.getDialogFragments().isEmpty()) {
                UtilsSurvey.getDialogFragments().remove(this);
            }
            if (mOnBackDialog != null) {
                mOnBackDialog.onBack(getDialog());
            }

        } else if (view.getId() == R.id.imgClear) {
            inputWhy.setText("");
        } else if (llChooseRow.getVisibility() == View.VISIBLE || llStar.getVisibility() == View.VISIBLE) {
            onClickNumber(view);
            enableBtn();
        }
    }

    /**
     * Finds which answer range contains the tapped value (its view id) and shows that range's
     * description in red, orange or green. It sets the tapped view's text white and, for numbered
     * buttons, its background. Then it resets the other points and records the matching answer.
     */
    private void onClickNumber(View view) {
        // With three or more ranges, only the first three are checked, one by one. With fewer, any
        // value outside the first range is treated as the second range.
        if (answerdtos.size() > 2) {
            if (view.getId() >= answerdtos.get(0).getIntegers().get(0) && view.getId() <= answerdtos.get(0).getIntegers().get(1)) {
                txtContentNumber.setText(answerdtos.get(0).getDescription());
                UtilsSurvey.changeTextViewColor(view, view.getId(), ContextCompat.getColor(getContext(), R.color.white));
                txtContentNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));

                if (UtilsSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_red));
                }
            } else if (view.getId() >= answerdtos.get(1).getIntegers().get(0) && view.getId() <= answerdtos.get(1).getIntegers().get(1)) {
                txtContentNumber.setText(answerdtos.get(1).getDescription());
                UtilsSurvey.changeTextViewColor(view, view.getId(), ContextCompat.getColor(getContext(), R.color.white));
                txtContentNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F98600));
                if (UtilsSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_orange));
                }
            } else if (view.getId() >= answerdtos.get(2).getIntegers().get(0) && view.getId() <= answerdtos.get(2).getIntegers().get(1)) {
                txtContentNumber.setText(answerdtos.get(2).getDescription());
                UtilsSurvey.changeTextViewColor(view, view.getId(), ContextCompat.getColor(getContext(), R.color.white));
                txtContentNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3FAF35));
                if (UtilsSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_green));
                }
            }
        } else {
            if (view.getId() >= answerdtos.get(0).getIntegers().get(0) && view.getId() <= answerdtos.get(0).getIntegers().get(1)) {
                txtContentNumber.setText(answerdtos.get(0).getDescription());
                UtilsSurvey.changeTextViewColor(view, view.getId(), ContextCompat.getColor(getContext(), R.color.white));
                txtContentNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ee0033));
                if (UtilsSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_red));
                }
            } else {
                txtContentNumber.setText(answerdtos.get(1).getDescription());
                UtilsSurvey.changeTextViewColor(view, view.getId(), ContextCompat.getColor(getContext(), R.color.white));
                txtContentNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F98600));
                if (UtilsSurvey.getNumber() == 0) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_orange));
                }
            }
        }
        // Every other point is redrawn in its default style before the choice is recorded.
        itemOnClickDefault(view);
        // The answer whose range holds this value gives the stored id, content and next section;
        // if none matches, the previous choice stays recorded.
        Answerdto answerdto = UtilsSurvey.sectionNextId(mSectiondTo, view.getId());
        if (answerdto != null) {
            mChooseNumber = new ChooseNumber(answerdto.getId(), answerdto.getContent(), String.valueOf(view.getId()));
            mSectionnextid = answerdto.getSectionnextid();
            enableBtn();
        }
    }

    @SuppressLint("ResourceType")
    private void itemOnClickDefault(View view) {
        if (UtilsSurvey.getNumber() == 0) {
            // numMax of 11 comes from a 0 to 10 scale, where value i sits at list index i; other
            // scales start at 1, and value i sits at index i - 1.
            if (numMax == 11) {
                for (int i = 0; i < answerdtos.get(answerdtos.size() - 1).getIntegers().get(1) + 1; i++) {
                    if (i != view.getId()) {
                        if (answerdtos.size() > 2) {
                            if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i), mRelativeLayouts.get(i).getId(), ContextCompat.getColor(getContext(), R.color.color_ee0033));
                                mRelativeLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default));
                            } else if (i >= answerdtos.get(1).getIntegers().get(0) && i <= answerdtos.get(1).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i), mRelativeLayouts.get(i).getId(), ContextCompat.getColor(getContext(), R.color.color_F98600));
                                mRelativeLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default_orange));
                            } else if (i >= answerdtos.get(2).getIntegers().get(0) && i <= answerdtos.get(2).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i), mRelativeLayouts.get(i).getId(), ContextCompat.getColor(getContext(), R.color.color_3FAF35));
                                mRelativeLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default_green));
                            }
                        } else {
                            if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i), mRelativeLayouts.get(i).getId(), ContextCompat.getColor(getContext(), R.color.color_ee0033));
                                mRelativeLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default));
                            } else {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i), mRelativeLayouts.get(i).getId(), ContextCompat.getColor(getContext(), R.color.color_F98600));
                                mRelativeLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default_orange));
                            }
                        }
                    }
                }
            } else {
                for (int i = 1; i < answerdtos.get(answerdtos.size() - 1).getIntegers().get(1) + 1; i++) {
                    if (i != view.getId()) {
                        if (answerdtos.size() > 2) {
                            if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i - 1), mRelativeLayouts.get(i - 1).getId(), ContextCompat.getColor(getContext(), R.color.color_ee0033));
                                mRelativeLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default));
                            } else if (i >= answerdtos.get(1).getIntegers().get(0) && i <= answerdtos.get(1).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i - 1), mRelativeLayouts.get(i - 1).getId(), ContextCompat.getColor(getContext(), R.color.color_F98600));
                                mRelativeLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default_orange));
                            } else if (i >= answerdtos.get(2).getIntegers().get(0) && i <= answerdtos.get(2).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i - 1), mRelativeLayouts.get(i - 1).getId(), ContextCompat.getColor(getContext(), R.color.color_3FAF35));
                                mRelativeLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default_green));
                            }
                        } else {
                            if (i >= answerdtos.get(0).getIntegers().get(0) && i <= answerdtos.get(0).getIntegers().get(1)) {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i - 1), mRelativeLayouts.get(i - 1).getId(), ContextCompat.getColor(getContext(), R.color.color_ee0033));
                                mRelativeLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default));
                            } else {
                                UtilsSurvey.changeTextViewColor(mRelativeLayouts.get(i - 1), mRelativeLayouts.get(i - 1).getId(), ContextCompat.getColor(getContext(), R.color.color_F98600));
                                mRelativeLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_item_default_orange));
                            }
                        }
                    }
                }
            }
        } else {
            // With stars valued 1 to 5, tapping 3 enables the stars at indexes 0, 1 and 2 and
            // disables 3 and 4.
            if (numMax == 11) {
                for (int i = 0; i < answerdtos.get(answerdtos.size() - 1).getIntegers().get(1) + 1; i++) {
                    if (i <= view.getId()) {
                        mImgViewLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_enable));
                    } else {
                        mImgViewLayouts.get(i).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_disable));
                    }
                }
            } else {
                for (int i = 1; i < answerdtos.get(answerdtos.size() - 1).getIntegers().get(1) + 1; i++) {
                    if (i <= view.getId()) {
                        mImgViewLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_enable));
                    } else {
                        mImgViewLayouts.get(i - 1).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_star_disable));
                    }
                }
            }
        }
    }

    /**
     * Sets the disabled state and look; enableBtn sets the opposite and reapplies the shared
     * colour.
     */
    private void disableBtn() {
        btnContinue.setEnabled(false);
        btnContinue.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_disable));
    }

    private void enableBtn() {
        btnContinue.setEnabled(true);
        btnContinue.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_active));
        UtilsSurvey.setChangeSolidColorXml(btnContinue);
    }

    /**
     * Require "0" means the section may be left empty, so Continue starts enabled. Any other value
     * disables it until an answer is given. Null or empty leaves the button unchanged.
     */
    private void valiBtn() {
        if (mRequire != null && !mRequire.isEmpty()) {
            if (mRequire.equals("0")) {
                btnContinue.setEnabled(true);
                UtilsSurvey.setChangeSolidColorXml(btnContinue);
            } else {
                btnContinue.setEnabled(false);
                btnContinue.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_ripple_border_disable));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void edtListener() {
        inputWhy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text, or typing only spaces, falls back to the section's require
                // rule; any other text enables Continue.
                if (s.toString().trim().isEmpty()) {
                    imgClear.setVisibility(View.GONE);
                    valiBtn();
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                    if (!btnContinue.isEnabled()) {
                        enableBtn();
                    }
                }
            }
        });
        // While the finger is on the text box, the parent may not intercept the gesture, so
        // dragging scrolls the text rather than the sheet; releasing on ACTION_UP hands control
        // back.
        inputWhy.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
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
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });
    }

    /**
     * Shows an inline text box when a selected option leads to a free-text section that has its
     * own next section, and sets Continue from that section's require flag. Otherwise it hides and
     * clears the box, and enables Continue when something is chosen.
     */
    private void checkShowInput() {

        AtomicBoolean show = new AtomicBoolean(false);
        for (int x = 0; x < sectionnextidSelects.size(); x++) {
            if (show.get())
                break;
            for (int y = 0; y < mSectiondTos.size(); y++) {
                // The first match wins, taken in the sorted order of the choices.
                if (mSectiondTos.get(y).getId().equals(sectionnextidSelects.get(x).getSectionNextId())
                        && mSectiondTos.get(y).getQuestiondtos().getType().equals("3")
                        && mSectiondTos.get(y).getSectionNextId() != null
                        && !mSectiondTos.get(y).getSectionNextId().isEmpty()) {
                    // Text typed for one follow-up section is dropped when the selection switches
                    // to another.
                    if (!idNext.equals(mSectiondTos.get(y).getId())) {
                        idNext = mSectiondTos.get(y).getId();
                        inputWhy.setText("");
                    }
                    show.set(true);
                    txtDescriptionInput.setText(mSectiondTos.get(y).getQuestiondtos().getContent());
                    mSectiondToInput = mSectiondTos.get(y);
                    break;
                }
            }
        }
        if (show.get()) {
            inputWhy.setVisibility(View.VISIBLE);
            rlEdt.setVisibility(View.VISIBLE);
            txtDescriptionInput.setVisibility(View.VISIBLE);
            // Resized after layout, when the box's width is known.
            inputWhy.post(new Runnable() {
                @Override
                public void run() {
                    applyInputTopMarginOnView();
                }
            });
            rvChooseWhy.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((RelativeLayout.LayoutParams) rvChooseWhy.getLayoutParams()).setMargins(0, 0, 0, UtilsSurvey.convertDpToPixel(getContext(), 12));
            //Check xem ô input có được phép nhập trống hay không
            if (mSectiondToInput.getQuestiondtos().getRequire().equals("0")) {
                enableBtn();
            } else {
                disableBtn();
            }
        } else {
            rlEdt.setVisibility(View.GONE);
            inputWhy.setVisibility(View.GONE);
            inputWhy.setText("");
            txtDescriptionInput.setVisibility(View.GONE);
            // With no selection the require rule decides; any selection enables Continue.
            if (sectionnextidSelects.isEmpty()) {
                valiBtn();
            } else if (!btnContinue.isEnabled()) {
                enableBtn();
            }
        }
    }

    /**
     * Writes this section's answer into the shared answer list and moves on: to the next section
     * through switchDialog, or to the final upload when the path has no next section. The branch
     * is chosen in this order: whether the text box is visible, whether a number was chosen, then
     * single- or multi-choice selections.
     */
    private void sumit() {
        // When this dialog's answer is the first entry, submitting again drops every later entry,
        // so a changed path starts over from here.
        if (mPosiSectionAnswerDTO == 0) {
            // Keep only the first answer.
            for (int i = UtilsSurvey.getSectionAnswerDTOS().size() - 1; i >= 1; i--) {
                UtilsSurvey.getSectionAnswerDTOS().remove(i);
            }
            mPosiSectionAnswerInputDTO = -1;
        }
        if (inputWhy.getVisibility() == View.VISIBLE) {
            // A choice list with an inline follow-up box stores two entries: the joined choices
            // for this section and the typed text for the follow-up section.
            if (mSectiondToInput != null) {
                String content = "";
                String id = "";
                // Choices are joined with "||" in list order. Selections with ids 3 and 1, sorted
                // as [3, 1], give content "c3||c1" and id "3||1".
                int max = sectionnextidSelects.size() - 1;

                for (int i = max; i >= 0; i--) {
                    content = content + sectionnextidSelects.get(max - i).getContent();
                    id = id + sectionnextidSelects.get(max - i).getId();
                    if (i != 0) {
                        content = content + "||";
                        id = id + "||";
                    }
                }
                // Both indexes are known, so both entries are overwritten in place.
                if (mPosiSectionAnswerDTO != -1 && mPosiSectionAnswerInputDTO != -1) {
                    UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerDTO, new SectionAnswerDTO(content, id, mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                    UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerInputDTO, new SectionAnswerDTO(inputWhy.getText().toString().trim(), "", mSectiondToInput.getQuestiondtos().getContent(), mSectiondToInput.getQuestiondtos().getId(), mSectiondToInput.getQuestiondtos().getType()));

                } else if (mPosiSectionAnswerDTO != -1) {
                    // Only the choice index is known. The choice entry is overwritten; if it is
                    // not the last entry, the next index is passed to removeSectionAnswerDTOS.
                    // Then the text answer is appended and its index remembered.
                    UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerDTO, new SectionAnswerDTO(content, id, mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                    if (mPosiSectionAnswerDTO != UtilsSurvey.getSectionAnswerDTOS().size() - 1) {
                        UtilsSurvey.removeSectionAnswerDTOS(mPosiSectionAnswerDTO + 1);
                    }
                    UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(inputWhy.getText().toString().trim(), "", mSectiondToInput.getQuestiondtos().getContent(), mSectiondToInput.getQuestiondtos().getId(), mSectiondToInput.getQuestiondtos().getType()));
                    mPosiSectionAnswerInputDTO = UtilsSurvey.getSectionAnswerDTOS().size() - 1;

                } else {
                    // First submit: both entries are appended and their indexes remembered.
                    UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(content, id, mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                    mPosiSectionAnswerDTO = UtilsSurvey.getSectionAnswerDTOS().size() - 1;
                    UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(inputWhy.getText().toString().trim(), "", mSectiondToInput.getQuestiondtos().getContent(), mSectiondToInput.getQuestiondtos().getId(), mSectiondToInput.getQuestiondtos().getType()));
                    mPosiSectionAnswerInputDTO = UtilsSurvey.getSectionAnswerDTOS().size() - 1;

                }

                // After the follow-up text, navigation uses the follow-up section's next id.
                if (!TextUtils.isEmpty(mSectiondToInput.getSectionNextId()))
                    switchDialog(mSectiondToInput.getSectionNextId());
                else
                    getUpdateSurveyCustomerAnswerForOtherAPI();
            } else {
                // A pure free-text section stores the trimmed text with an empty answer id.
                if (mPosiSectionAnswerDTO != -1) {
                    UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerDTO, new SectionAnswerDTO(inputWhy.getText().toString().trim(), "", mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                } else {
                    UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(inputWhy.getText().toString().trim(), "", mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                }
                if (!TextUtils.isEmpty(mSectiondTo.getSectionNextId()))
                    switchDialog(mSectiondTo.getSectionNextId());
                else
                    getUpdateSurveyCustomerAnswerForOtherAPI();
            }
        } else {
            // Number or star path: the answer is stored when one was matched, and an earlier
            // inline text entry of this dialog is removed by index.
            if (mSectionnextid != null && !mSectionnextid.isEmpty()) {
                if (mChooseNumber != null) {
                    if (mPosiSectionAnswerDTO != -1) {
                        UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerDTO, new SectionAnswerDTO(mChooseNumber.getNumberSelect(), mChooseNumber.getId(), mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                        if (mPosiSectionAnswerInputDTO != -1) {
                            UtilsSurvey.removeSectionAnswerDTOS(mPosiSectionAnswerInputDTO);
                        }
                    } else {
                        UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(mChooseNumber.getNumberSelect(), mChooseNumber.getId(), mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                        mPosiSectionAnswerDTO = UtilsSurvey.getSectionAnswerDTOS().size() - 1;
                    }
                }
                switchDialog(mSectionnextid);
            } else if (!sectionnextidSelects.isEmpty()) {
                // Single choice stores the last, and only, selected option and follows its next
                // section, or uploads when it has none.
                if (mType.equals("1")) {
                    if (mPosiSectionAnswerDTO != -1) {
                        UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerDTO, new SectionAnswerDTO(sectionnextidSelects.get(sectionnextidSelects.size() - 1).getContent(), sectionnextidSelects.get(sectionnextidSelects.size() - 1).getId(), mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                        if (mPosiSectionAnswerInputDTO != -1) {
                            UtilsSurvey.removeSectionAnswerDTOS(mPosiSectionAnswerInputDTO);
                        }
                    } else {
                        UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(sectionnextidSelects.get(sectionnextidSelects.size() - 1).getContent(), sectionnextidSelects.get(sectionnextidSelects.size() - 1).getId(), mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                        mPosiSectionAnswerDTO = UtilsSurvey.getSectionAnswerDTOS().size() - 1;
                    }
                    if (!sectionnextidSelects.get(sectionnextidSelects.size() - 1).getSectionNextId().isEmpty()) {
                        switchDialog(sectionnextidSelects.get(sectionnextidSelects.size() - 1).getSectionNextId());
                    } else {
                        getUpdateSurveyCustomerAnswerForOtherAPI();
                    }
                } else {
                    // Checkboxes store all choices joined with "||" and follow a single next
                    // section.
                    String content = "";
                    String id = "";
                    String sectionnextids = "";
                    boolean check = false;
                    int max = sectionnextidSelects.size() - 1;
                    for (int i = max; i >= 0; i--) {
                        content = content + sectionnextidSelects.get(max - i).getContent();
                        id = id + sectionnextidSelects.get(max - i).getId();
                        if (i != 0) {
                            content = content + "||";
                            id = id + "||";
                        }
                        // i runs from the end of the list, so the first non-empty next section
                        // found belongs to the chosen option with the smallest id that has one.
                        if (!sectionnextidSelects.get(i).getSectionNextId().isEmpty()) {
                            if (sectionnextids.isEmpty()) {
                                sectionnextids = sectionnextidSelects.get(i).getSectionNextId();
                                check = true;
                            }
                        }
                    }
                    if (mPosiSectionAnswerDTO != -1) {
                        UtilsSurvey.getSectionAnswerDTOS().set(mPosiSectionAnswerDTO, new SectionAnswerDTO(content, id, mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                        if (mPosiSectionAnswerInputDTO != -1) {
                            UtilsSurvey.removeSectionAnswerDTOS(mPosiSectionAnswerInputDTO);
                        }
                    } else {
                        UtilsSurvey.getSectionAnswerDTOS().add(new SectionAnswerDTO(content, id, mSectiondTo.getQuestiondtos().getContent(), mSectiondTo.getQuestiondtos().getId(), mSectiondTo.getQuestiondtos().getType()));
                        mPosiSectionAnswerDTO = UtilsSurvey.getSectionAnswerDTOS().size() - 1;
                    }
                    if (check) {
                        switchDialog(sectionnextids);
                    } else {
                        getUpdateSurveyCustomerAnswerForOtherAPI();
                    }
                }
            } else {
                // Nothing chosen and no next section: upload what the list already holds.
                getUpdateSurveyCustomerAnswerForOtherAPI();
            }
        }
    }

    /**
     * Shows the progress dialog and sends the survey ids and the full answer list as JSON. On any
     * reply it dismisses the progress dialog and this dialog. Error code "00" counts as success
     * and calls the listener; any other code shows the server's description and closes all survey
     * dialogs.
     */
    private void getUpdateSurveyCustomerAnswerForOtherAPI() {
        // Backing out of the progress dialog closes every survey dialog and this one; the request
        // is not cancelled.
        DialogUtils.showProgressDialog(getActivity(), UtilsSurvey.mLayoutProgressBar, UtilsSurvey.mIdProgressBar, new onBackDialog() {
            @Override
            public void onBack(Dialog dialog) {
                isBackProgress = false;
                ConfirmSurveyDialog.dimissAllDialog();
                dismiss();
            }
        });
        String surveyID = "", surveyForm = "", surveyISDN = "";
        // Without the form request, the ids are sent as empty strings.
        if (getSurveyFormForOther != null) {
            surveyID = getSurveyFormForOther.getSurveyId();
            surveyForm = getSurveyFormForOther.getSurveyFormId();
            surveyISDN = getSurveyFormForOther.getIsdn();
        }
        UpdateSurveyCustomerAnswerForOtherRequest updateSurveyCustomerAnswerForOtherRequest = new UpdateSurveyCustomerAnswerForOtherRequest(surveyID, surveyForm, surveyISDN, UtilsSurvey.getSectionAnswerDTOS());
        String requestBody = new Gson().toJson(updateSurveyCustomerAnswerForOtherRequest);
        RequestBody body = RequestBody.create(requestBody, MediaType.parse("application/json"));
        BaseRequest.getSurvey().updateSurveyCustomerAnswerForOther(body).enqueue(new Callback<ResponseCreateSurveyForOther>() {
            @Override
            public void onResponse(Call<ResponseCreateSurveyForOther> call, Response<ResponseCreateSurveyForOther> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseCreateSurveyForOther responseCreateSurveyForOther = response.body();
                    DialogUtils.dismissProgressDialog();
                    if (responseCreateSurveyForOther.getErrorCode().equals("00")) {
                        if (mListener != null) {
                            mListener.onClick();
                        }
                    } else {
                        Toast.makeText(getActivity(), responseCreateSurveyForOther.getDescription(), Toast.LENGTH_SHORT).show();
                        ConfirmSurveyDialog.dimissAllDialog();
                    }
                } else {
                    // An error HTTP status or an empty body closes all survey dialogs without a
                    // message.
                    DialogUtils.dismissProgressDialog();
                    ConfirmSurveyDialog.dimissAllDialog();
                }
                // This dialog is dismissed after every response, successful or not.
                dismiss();
            }

            @Override
            public void onFailure(Call<ResponseCreateSurveyForOther> call, Throwable t) {
                // A network failure closes all survey dialogs without a message.
                DialogUtils.dismissProgressDialog();
                ConfirmSurveyDialog.dimissAllDialog();
                dismiss();
            }
        });
    }

    /**
     * Opens a new instance for the section with the given id, passing on the section list, form
     * request and listener. A free-text section with no next section is not opened; the answers
     * are uploaded instead. When no section id matches, nothing happens.
     */
    private void switchDialog(String sectionId) {
        for (int i = 0; i < mSectiondTos.size(); i++) {
            if (mSectiondTos.get(i).getId().equals(sectionId)) {
                Questiondtos questiondtos = mSectiondTos.get(i).getQuestiondtos();
                if (questiondtos.getType().equals("3") && (mSectiondTos.get(i).getSectionNextId() == null || mSectiondTos.get(i).getSectionNextId().isEmpty())) {
                    getUpdateSurveyCustomerAnswerForOtherAPI();
                    return;
                }
                // The bundle also carries DESCRIPTION and the survey type; onCreate reads the
                // sections, the form request, the type and the require flag.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(SECTIONDTOS, mSectiondTos);
                bundle.putParcelable(SECTIONDTO, mSectiondTos.get(i));
                bundle.putParcelable("getSurveyFormForOtherAPI", getSurveyFormForOther);
                bundle.putString(TYPE, questiondtos.getType());
                bundle.putString(REQUIRE, questiondtos.getRequire());
                bundle.putString(DESCRIPTION, questiondtos.getContent());
                bundle.putInt("surveyTypeOrBusinessId", mTypeSurvey);

                // Back from the new dialog shows this one again and re-enables its Continue
                // button, which onClick disabled.
                SurverDialog surveyDialog = SurverDialog.newInstance(bundle)
                        .setQuestiondto(questiondtos)
                        .setOnBack(new onBackDialog() {
                            @Override
                            public void onBack(Dialog dialog) {
                                getDialog().show();
                                btnContinue.setEnabled(true);
                            }
                        })
                        .setListener(mListener);
                // Added to the shared list before showing, so the new dialog's onResume hides
                // every earlier one.
                UtilsSurvey.getDialogFragments().add(surveyDialog);

                surveyDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "16");
                break;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;    //height of the screen

        // A sheet as tall as the screen returns false, so the scroll view scrolls normally.
        if (llSurveyMain.getHeight() >= height) {
            return false;
        }
        int Ychange = (int) event.getRawY();
        int eid = event.getAction();
        switch (eid & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                defaultViewHeight = llSurveyMain.getHeight();
                oldFingerPosition = Ychange;
                baseLayoutPosition = (int) llSurveyMain.getY();
                break;
            // On release the sheet returns to Y 0; after a downward drag its height is restored as
            // well.
            case MotionEvent.ACTION_UP:
                if (isScrollingUp) {
                    llSurveyMain.setY(0);
                    isScrollingUp = false;
                }
                if (isScrollingDown) {
                    llSurveyMain.setY(0);
                    llSurveyMain.getLayoutParams().height = defaultViewHeight;
                    llSurveyMain.requestLayout();
                    isScrollingDown = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isClosing) {
                    int currentYPosition = (int) llSurveyMain.getY();
                    if (oldFingerPosition > Ychange) {
                        if (!isScrollingUp) {
                            isScrollingUp = true;
                        }

                        // Once the sheet is above its resting place, further upward moves are
                        // swallowed.
                        if (currentYPosition < 0) {
                            return true;
                        }
                        // Moving up while shrunk grows the height back, since the delta is
                        // negative.
                        if (llSurveyMain.getHeight() < defaultViewHeight) {
                            llSurveyMain.getLayoutParams().height = llSurveyMain.getHeight() - (Ychange - oldFingerPosition);
                            llSurveyMain.requestLayout();

                        }
                        llSurveyMain.setY(llSurveyMain.getY() + (Ychange - oldFingerPosition));


                    } else {

                        if (!isScrollingDown) {
                            isScrollingDown = true;
                        }
                        // With a 1000 px sheet, about 769 px of downward travel closes it.
                        if (Math.abs(baseLayoutPosition - currentYPosition) > defaultViewHeight / 1.3) {
                            isClosing = true;
                            ConfirmSurveyDialog.dimissAllDialog();
                            dismiss();
                            return true;
                        }
                        // Moving down shifts the sheet by the delta and reduces its height by the
                        // same amount.
                        llSurveyMain.setY(llSurveyMain.getY() + (Ychange - oldFingerPosition));
                        llSurveyMain.getLayoutParams().height = llSurveyMain.getHeight() - (Ychange - oldFingerPosition);
                        llSurveyMain.requestLayout();
                    }

                    // The reference point advances on each move, so each step applies only the new
                    // delta.
                    oldFingerPosition = Ychange;

                }
                break;
        }
        // Consuming the event keeps the scroll view from scrolling a sheet that fits on screen.
        return true;
    }

}
