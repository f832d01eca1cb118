/*
 * Runs a chat screen that lists conversation messages, takes typed or spoken input and passes each
 * outgoing message or control command to a ChatPresenter. The presenter calls back through
 * IChatMessageView to refresh the list, the connection banner and the send button. onCreate reads
 * the arguments that newInstance packed, and onCreateView binds views and listeners. onViewCreated
 * then builds the speech recognizer and the presenter before it loads chats and the answer-type
 * selector, so presenter-dependent code can run only after that point. Mode changes from
 * answer-type taps, action items and the GPT switch are sent as payload commands such as "CHANGE
 * GPT" or "STOP TVV", and several static fields keep GPT version, first-question and
 * last-supporter state across fragment instances.
 */
package com.pelnoren.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.AnswerTypeChatAdapter;
import com.pelnoren.adapters.ChatGptVersionAdapter;
import com.pelnoren.adapters.MVRecyclerTouchListener;
import com.pelnoren.adapters.MessageRecyclerViewAdapter;
import com.pelnoren.models.GptList;
import com.pelnoren.models.MessageDraf;
import com.pelnoren.models.MessageItem;
import com.pelnoren.models.ModelAnswerType;
import com.pelnoren.models.ModelChatBot;
import com.pelnoren.presenters.ChatPresenter;
import com.pelnoren.utils.ChatConstant;
import com.pelnoren.utils.ChatUtils;
import com.pelnoren.views.GIFView;
import com.pelnoren.views.IChatMessageView;
import com.pelnoren.window_manager.MVChatBotService;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDeco;
import com.jalrolix.vtecommerce.utils.WrapLinearLayoutManager;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.ngun;

public class MessagesFragment extends Fragment implements View.OnClickListener, MessageRecyclerViewAdapter.OnChatClickListener, IChatMessageView, RecognitionListener {
    static {
        ngun.uaya(MessagesFragment.class, 31379, 31379);
    }

    private String TAG = getClass().getSimpleName();
    private static final String VIETNAM_LANGUAGE = null;
    /**
     * Permission set handed to PermissionUtils when the record button is tapped.
     */
    private static final String RECORD_AUDIO_PERMISSION[] = {
            android.Manifest.permission.RECORD_AUDIO
    };
    /**
     * Declared before the request code below because static fields initialize in textual order; if
     * it came after, getFreshInt would find a null counter.
     */
    private static final AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * Takes the counter's first value, 1, when the class loads, and identifies the record-audio
     * permission request.
     */
    private static final int RECORD_AUDIO_PERMISSIONS_REQUEST_CODE = getFreshInt();
    private MessageRecyclerViewAdapter mAdapter;
    private TextView mTvConnectStatus;
    RecyclerView mRecyclerView;
    private ImageView btnSend;
    private ImageView mBtnReco;
    private Context mContext;
    private ImageView btnMenu;
    private EditText edtMessage;
    private ChatPresenter mPresenter;
    /**
     * Text handed in from the bot service; when non-empty it is sent as the first user message
     * once the presenter exists.
     */
    private String msgFromBotService = "";
    private String mSocketUrl;
    private String mToken;
    private OnMessageInteractorListener mListener;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Whether the last item is out of view; flipped in onScrolled when that changes.
     */
    private boolean isShowScrollBottom = false;
    private ImageView mScrollBottom;
    private boolean isEditMode = false;
    /**
     * Non-empty while the feedback bar is shown; sendMessage then sends the typed text as feedback
     * for this string instead of as a normal message.
     */
    private String mFeedback = "";
    private RelativeLayout mRlFeedbackLayout;
    private TextView mTvFeedback;
    private ImageView mImgFeedbackClose;
    private GIFView mSpeechView;
    /**
     * True while a bot-service message waits to be sent in onViewCreated; cleared once it is sent.
     */
    private boolean isSendMsg = false;
    /**
     * Answer types from the arguments; listType holds the filtered and sorted subset that the
     * selector shows.
     */
    private ArrayList<ModelAnswerType> modelAnswerTypes = new ArrayList<>();
    /**
     * Version entries labelled ON or OFF (matched ignoring case) whose values go into "CHANGE GPT"
     * commands and the switch label.
     */
    private ArrayList<GptList> gptList = new ArrayList<>();
    private SwitchCompat btnOnGpt4;
    private TextView gptVer;
    private LinearLayout llOnGpt4;
    private LinearLayout llTypeAnswer;
    private RecyclerView rcvOnGptList;
    private ChatGptVersionAdapter chatGptVersionAdapter;
    /**
     * From the "show_toggle" argument; when false the GPT version bar stays hidden in every code
     * path.
     */
    private boolean isShowToggleGPT = false;
    /**
     * From the hide-after-ask argument; read by checkHiddenGptListAfterAsk.
     */
    private boolean isHideGPTList = false;
    private RecyclerView rvTypeAnswer;
    private AnswerTypeChatAdapter answerTypeChatAdapter;
    /**
     * Code chosen in the selector; empty until initAdapterTypeAnswer or selectAnswerType sets it.
     */
    private String answerType = "";
    private List<ModelAnswerType> listType = new ArrayList<>();
    /**
     * Static, so once checkHiddenGptListAfterAsk sets it the GPT version bar also stays hidden in
     * later instances.
     */
    private static boolean askingFirstQuestion = false;
    /**
     * Static current GPT version, compared with gptList values to set the switch and passed with
     * messages sent by the send button.
     */
    private static String gptVersion = "3.5";
    /**
     * Static cache of CHATGPT-mode messages filled in updateDataList; once it is non-empty the
     * presenter is told to stop showing the toggle.
     */
    private static ArrayList<MessageItem> listChatInGpt = new ArrayList<>();
    /**
     * Set from the last message in updateDataList: isTVVRep when its supporter is present and none
     * of CHATGPT, BOT or BOTGPT, isTVVBot when its mode is BOT. selectAnswerType uses both to
     * decide how to send STOP TVV.
     */
    private static Boolean isTVVRep = false;
    private static Boolean isTVVBot = false;
    /**
     * Static, so the default "CHANGE GPT" command goes out only on the first CHATGPT selection in
     * the process.
     */
    private static boolean isFirstTime = true;
    /**
     * Mode code from the arguments; when non-empty it takes priority over the presenter's mode in
     * the answer-type selector.
     */
    private String codeChatMode = "";
    /**
     * True while a response streams; enableSend leaves the send button alone during that time.
     */
    private boolean isStreaming = false;
    private ImageView icTOp;
    private AppCompatImageView imgClear;
    /**
     * Last values used as the main and extra parts of a "CHANGE GPT" command; recomputed from
     * gptList before each send.
     */
    String valueChangeOn;
    String valueChangeOff;
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;
    /**
     * Mirrors whether recording was started; the mic button and recorder view toggle on it.
     */
    private boolean isRecording = false;
    /**
     * String id of the last speech error shown, -1 before any; reset when recording starts so the
     * same error can be shown again.
     */
    private int errorMessage = -1;

    /**
     * Packs connection data, the initial message, answer types, GPT versions and the toggle flag
     * into the bundle that onCreate reads back. This overload stores no hide-after-ask flag, so
     * getBoolean returns false for it.
     */
    public static MessagesFragment newInstance(String ip, String token, String msgFromBotService, ArrayList<ModelAnswerType> answerTypes, String modeChat, ArrayList<GptList> gptList, boolean showToggle) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("IP", ip);
        bundle.putString("mode_chat", modeChat);
        bundle.putString("TOKEN", token);
        bundle.putString("msg_from_bot_service", msgFromBotService);
        bundle.putBoolean("show_toggle", showToggle);
        bundle.putParcelableArrayList("data_login_chat_bot", answerTypes);
        bundle.putParcelableArrayList("data_login_chat_bot_view_config", gptList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory, but also stores whether the GPT version bar hides after the first
     * question.
     */
    public static MessagesFragment newInstance(String ip, String token, String msgFromBotService, ArrayList<ModelAnswerType> answerTypes, String modeChat, ArrayList<GptList> gptList, boolean showToggle, boolean hideGptListAfterAsk) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("IP", ip);
        bundle.putString("mode_chat", modeChat);
        bundle.putString("TOKEN", token);
        bundle.putString("msg_from_bot_service", msgFromBotService);
        bundle.putBoolean("show_toggle", showToggle);
        bundle.putBoolean("show_hide_gpt_list_after_ask", hideGptListAfterAsk);
        bundle.putParcelableArrayList("data_login_chat_bot", answerTypes);
        bundle.putParcelableArrayList("data_login_chat_bot_view_config", gptList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called after a send in CHATGPT mode; the static flag it sets keeps the bar hidden in
     * onResume, selectAnswerType and onViewCreated.
     */
    private void checkHiddenGptListAfterAsk() {
        if (isHideGPTList) {
            llOnGpt4.setVisibility(View.GONE);
            askingFirstQuestion = true;
        }
    }

    /**
     * Builds the answer-type selector from the active types, or fixes a single mode when there is
     * nothing to choose; a null or empty list falls back to "BOT".
     */
    private void initAdapterTypeAnswer() {
        if (modelAnswerTypes == null || modelAnswerTypes.isEmpty()) {
            llTypeAnswer.setVisibility(View.GONE);
            mPresenter.changeAnswerType("BOT");
        } else {
            listType.clear();
            for (ModelAnswerType mva : modelAnswerTypes) {
                // Only types whose status is exactly the string "1" are kept; a null status throws
                // NullPointerException here.
                if (mva.getStatus().equals("1")) {
                    listType.add(mva);
                }
            }
            // sort the active answer types by their numeric order
            Collections.sort(listType, (first, second) -> Integer.compare(Integer.parseInt(first.getOrder()), Integer.parseInt(second.getOrder())));
            // Gap between selector items in dp: 12 when exactly two types are shown, 4 otherwise.
            int padding = 4;
            if (listType.size() == 2) {
                padding = 12;
            }
            // With zero or one active type the row is hidden and the mode is fixed to that type's
            // code, or to "BOT" when none is active.
            if (listType.size() <= 1) {
                llTypeAnswer.setVisibility(View.GONE);
                String typeCode = "BOT";
                if(listType.size() != 0){
                    typeCode = listType.get(0).getCode();
                }
                mPresenter.changeAnswerType(typeCode);
            } else {
                llTypeAnswer.setVisibility(View.VISIBLE);
                answerTypeChatAdapter = new AnswerTypeChatAdapter(listType, this::selectAnswerType);
                // The span count equals the number of types, so every type sits in one row; for
                // example three types give three columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), listType.size(), GridLayoutManager.VERTICAL, false);
                rvTypeAnswer.setLayoutManager(gridLayoutManager);
                rvTypeAnswer.addItemDecoration(new HorizontalItemDeco(Converter.dpToPx(requireActivity(), padding)));
                rvTypeAnswer.setAdapter(answerTypeChatAdapter);
                // Selection priority: the mode from the arguments, then the presenter's current
                // mode, then BOTGPT if offered, then the first sorted type.
                if (!StringUtils.isNullOrEmpty(codeChatMode)) {
                    answerTypeChatAdapter.setPositionSelected(getModeChatPosition(codeChatMode));
                    mPresenter.changeAnswerType(codeChatMode);
                } else {
                    if (StringUtils.isNullOrEmpty(mPresenter.getModeChat())) {
                        if (checkModeExist("BOTGPT")) {
                            answerType = "BOTGPT";
                            answerTypeChatAdapter.setPositionSelected(getModeChatPosition("BOTGPT"));
                        } else {
                            if (listType.size() > 0) {
                                answerType = listType.get(0).getCode();
                            }
                        }
                        mPresenter.changeAnswerType(answerType);
                    } else {
                        answerTypeChatAdapter.setPositionSelected(getModeChatPosition(mPresenter.getModeChat()));
                        mPresenter.changeAnswerType(mPresenter.getModeChat());
                    }
                }
                // mAdapter exists once onCreateView has run; this keeps its mode in step with the
                // presenter.
                if (mAdapter != null) {
                    mAdapter.setModeChat(mPresenter.getModeChat());
                }
            }
        }
    }

    /**
     * Linear scan of listType codes; returns false for a null or empty list.
     */
    private boolean checkModeExist(String modeCode) {
        if (listType != null && !listType.isEmpty()) {
            for (ModelAnswerType answerType : listType) {
                if (answerType.getCode().equals(modeCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Index of the code in listType, or 0 when it is absent, so an unknown code selects the first
     * type.
     */
    private int getModeChatPosition(String modeCode) {
        for (int i = 0; i < listType.size(); i++) {
            if (listType.get(i).getCode().equals(modeCode)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows the version bar and sets up its adapter only when the arguments enabled the toggle.
     */
    private void chooseVersionChatGPT() {
        if (isShowToggleGPT) {
            llOnGpt4.setVisibility(View.VISIBLE);
            setUpRCVChatGptVersion();
        } else {
            llOnGpt4.setVisibility(View.GONE);
        }
    }

    /**
     * initAdapterTypeAnswer may hide the row again when fewer than two types are active.
     */
    private void initView() {
        llTypeAnswer.setVisibility(View.VISIBLE);
        initAdapterTypeAnswer();
    }

    /**
     * Answer types in their list order (the numeric order field), as the type list is sorted.
     */
    public static int compareAnswerTypes(ModelAnswerType first, ModelAnswerType second) {
        // A non-numeric order value makes Integer.parseInt throw NumberFormatException.
        return Integer.compare(Integer.parseInt(first.getOrder()), Integer.parseInt(second.getOrder()));
    }

    /**
     * Callback from the selector adapter that moves presenter, selector and message adapter to the
     * new mode. In CHATGPT mode it also stops any other-supporter session, syncs the version
     * switch, sends the default version once and disables the menu button; any other mode
     * re-enables the menu button.
     */
    void selectAnswerType(String type) {
        answerType = type;
        mPresenter.changeAnswerType(answerType);
        answerTypeChatAdapter.setPositionSelected(getModeChatPosition(answerType));
        mAdapter.setModeChat(answerType);
        if ("CHATGPT".equalsIgnoreCase(answerType)) {
            mPresenter.getListChats();
            // A last message from another supporter in BOT mode sets both trailing flags; another
            // supporter in any other mode sets only the first; without one nothing is sent.
            if (isTVVRep && isTVVBot) {
                mPresenter.sendMessage(mContext, "payload", "", "STOP TVV", false, null, true, true);
            } else {
                if (isTVVRep) {
                    mPresenter.sendMessage(mContext, "payload", "", "STOP TVV", false, null, true, false);
                }
            }

            // Sets the switch to match gptVersion: an OFF entry with that value unchecks it, an ON
            // entry checks it, and the first match wins.
            if (llOnGpt4.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < gptList.size(); i++) {
                    if (gptList.get(i).getLabel().equalsIgnoreCase("OFF")) {
                        if (gptVersion.equals(gptList.get(i).getValue())) {
                            btnOnGpt4.setChecked(false);
                            break;
                        }
                    } else if (gptList.get(i).getLabel().equalsIgnoreCase("ON")) {
                        if (gptVersion.equals(gptList.get(i).getValue())) {
                            btnOnGpt4.setChecked(true);
                            break;
                        }
                    }
                }
            }

            // Default entries set gptVersion and the main value, and each non-default entry
            // overwrites the extra value, so the last one wins. Example: entries A (default) and B
            // send "CHANGE GPT A" with B as the extra value.
            if (isFirstTime)
                if (isShowToggleGPT) {
                    for (GptList gptObj : gptList) {
                        if (gptObj.isDefault()) {
                            gptVersion = gptObj.getValue();
                            valueChangeOn = gptObj.getValue();
                        } else
                            valueChangeOff = gptObj.getValue();
                    }
                    mPresenter.sendMessage(mContext, "payload", "", "CHANGE GPT " + valueChangeOn, false, valueChangeOff, false, false);
                    isFirstTime = false;
                }

            if (isShowToggleGPT) {
            llOnGpt4.setVisibility(View.VISIBLE);
            for (int i = 0; i < gptList.size(); i++) {
                if (gptList.get(i).getLabel().equalsIgnoreCase("ON")) {
                    // The label shows the ON entry's value; with several ON entries the last one
                    // stays.
                    gptVer.setText(getString(com.sellania.myviettel.R.string.turn_on_gpt4, gptList.get(i).getValue()));
                }
            }

            btnOnGpt4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // setChecked calls from code fire this listener too, but isPressed is false
                    // then, so only a real tap changes versions or sends a command.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    // Checking only updates gptVersion and the stored values; unchecking also
                    // sends "CHANGE GPT" with the OFF value, passing the ON value as the extra
                    // argument.
                    if (isChecked) {
                        for (GptList gptObj : gptList) {
                            if (gptObj.getLabel().equalsIgnoreCase("ON")) {
                                gptVersion = gptObj.getValue();
                                valueChangeOn = gptObj.getValue();
                            } else if (gptObj.getLabel().equalsIgnoreCase("OFF")) {
                                valueChangeOff = gptObj.getValue();
                            }
                        }
                    } else {
                        for (GptList gptObj : gptList) {
                            if (gptObj.getLabel().equalsIgnoreCase("OFF")) {
                                gptVersion = gptObj.getValue();
                                valueChangeOff = gptObj.getValue();
                            } else if (gptObj.getLabel().equalsIgnoreCase("ON")) {
                                valueChangeOn = gptObj.getValue();
                            }
                        }
                        mPresenter.sendMessage(mContext, "payload", "", "CHANGE GPT " + valueChangeOff, false, valueChangeOn, false, false);
                    }
                }
            });
        } else {
            llOnGpt4.setVisibility(View.GONE);
        }
            // Overrides the visibility set above once the first question has been asked.
            if (askingFirstQuestion) {
                llOnGpt4.setVisibility(View.GONE);
            }
            // Tints the menu icon with the disabled colour in SRC_IN mode, so only the icon's
            // shape takes the colour.
            this.btnMenu.setEnabled(false);
            Drawable icon = ContextCompat.getDrawable(getActivity(), com.sellania.myviettel.R.drawable.ic_menu_chat_bot);
            int colorRes = getResources().getColor(com.sellania.myviettel.R.color.disable_button);
            DrawableCompat.setTint(icon, colorRes);
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            this.btnMenu.setImageDrawable(icon);
        } else {
            // Leaving CHATGPT restores the bottom-anchored layout, which updateDataList may have
            // turned off for short GPT histories.
            linearLayoutManager.setStackFromEnd(true);
            linearLayoutManager.setReverseLayout(false);
            llOnGpt4.setVisibility(View.GONE);
            this.btnMenu.setEnabled(true);
            this.btnMenu.setImageResource(com.sellania.myviettel.R.drawable.ic_menu_chat_gpt);
        }
    }

    /**
     * Callback from the version list. Each pass sets gptVersion to the chosen version; the entry
     * whose label matches (ignoring case) gives the main value and the last non-matching entry
     * gives the extra one. Example: entries ON=A and OFF=B with label "OFF" send "CHANGE GPT B"
     * with A as the extra value.
     */
    void onGptVersionSelected(String label, String version) {
        for (GptList gptObj : gptList) {
            gptVersion = version;
            if (gptObj.getLabel().equalsIgnoreCase(label)) {
                valueChangeOn = gptObj.getValue();
            } else {
                valueChangeOff = gptObj.getValue();
            }
        }
        mPresenter.sendMessage(mContext, "payload", "", "CHANGE GPT " + valueChangeOn, false, valueChangeOff, false, false);
    }

    private void showHideScrollBottom(boolean isShow) {
        if (isShow) {
            mScrollBottom.setVisibility(View.VISIBLE);
        } else {
            mScrollBottom.setVisibility(View.GONE);
        }
    }

    /**
     * getActivity or its window may be null after detach; the NullPointerException is caught and
     * printed instead of crashing the screen.
     */
    private void hideSoftKeyBoard() {
        try {
            View focusView = getActivity().getWindow().getCurrentFocus();
            if (focusView != null) {
                InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void hideRespondingView() {
    }


    /**
     * Starts or stops the recognizer and swaps the mic button for the animated recorder view;
     * after onDestroy the recognizer is null and only the views change.
     */
    private void setCheckedButtonRecord(boolean isRecording) {
        if (isRecording) {
            if (speech != null) speech.startListening(recognizerIntent);

            mBtnReco.setVisibility(View.INVISIBLE);
            mSpeechView.setVisibility(View.VISIBLE);
        } else {
            mBtnReco.setVisibility(View.VISIBLE);
            mSpeechView.setVisibility(View.GONE);
            if (speech != null) speech.stopListening();
        }

        this.isRecording = isRecording;
    }

    /**
     * Prepares a free-form Vietnamese recognition request that asks for one result plus partial
     * results, which onPartialResults uses to fill the text field while the user speaks.
     */
    private void initSpeech() {
        speech = SpeechRecognizer.createSpeechRecognizer(mContext);
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, mContext.getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }


    /**
     * Clearing the recycled pool forces fresh view holders before the full rebind; the list
     * scrolls to the last item only when it holds at least two.
     */
    private void showRespondingView() {
        mRecyclerView.getRecycledViewPool().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getItemCount() >= 2) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void setUpRCVChatGptVersion() {
        chatGptVersionAdapter = new ChatGptVersionAdapter(gptList, this::onGptVersionSelected);
        rcvOnGptList.addItemDecoration(new HorizontalItemDeco(Converter.dpToPx(requireActivity(), 4)));
        rcvOnGptList.setAdapter(chatGptVersionAdapter);
    }


    /**
     * Formats the local time as 24-hour HH:mm; for example 9:05 in the morning gives "09:05".
     */
    @SuppressLint("DefaultLocale")
    private String getHourNow() {
        Calendar cal = Calendar.getInstance();
        return String.format("%02d", cal.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", cal.get(Calendar.MINUTE));
    }


    /**
     * Multiplies by the display density and truncates: 63 dp at density 2.625 is 165.375, which
     * gives 165 px.
     */
    public int dpToPixels(int dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * Maps a SpeechRecognizer error code to a string resource id. Network, audio, server, client,
     * busy and permission errors share one message, a speech timeout has its own, and any other
     * code keeps the default. It also re-enables the text field that recording disabled.
     */
    private int getErrorMessage(int errorCode) {
        int msgId = R.string.bot_t_c_n_r;
        edtMessage.setEnabled(true);

        switch (errorCode) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_CLIENT:
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                msgId = com.sellania.myviettel.R.string.bot_b_v_l_q_l;
                break;

            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                msgId = com.sellania.myviettel.R.string.bot_t_k_n_d_t_h;
                break;

            default:
                break;
        }

        return msgId;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getListChats();
        if (mPresenter.getModeChat().equalsIgnoreCase("CHATGPT")) {
            if (askingFirstQuestion) {
                llOnGpt4.setVisibility(View.GONE);
            }
            this.btnMenu.setEnabled(false);
            Drawable icon = ContextCompat.getDrawable(getActivity(), com.sellania.myviettel.R.drawable.ic_menu_chat_bot);
            int colorRes = getResources().getColor(com.sellania.myviettel.R.color.disable_button);
            DrawableCompat.setTint(icon, colorRes);
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            this.btnMenu.setImageDrawable(icon);
        } else {
            llOnGpt4.setVisibility(View.GONE);
            this.btnMenu.setEnabled(true);
            this.btnMenu.setImageResource(com.sellania.myviettel.R.drawable.ic_menu_chat_gpt);
        }

        if (llOnGpt4.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < gptList.size(); i++) {
                if (gptList.get(i).getLabel().equalsIgnoreCase("OFF")) {
                    if (gptVersion.equals(gptList.get(i).getValue())) {
                        btnOnGpt4.setChecked(false);
                        break;
                    }
                } else if (gptList.get(i).getLabel().equalsIgnoreCase("ON")) {
                    if (gptVersion.equals(gptList.get(i).getValue())) {
                        btnOnGpt4.setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The recognizer is cancelled and destroyed whenever it exists. Nulling the presenter makes
     * the guarded callbacks, such as retryMessage, do nothing afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroyView();
        }
        if (speech != null) {
            speech.cancel();
            speech.destroy();
        }
        mPresenter = null;
        speech = null;
        mListener = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * An empty string still clears mFeedback but does not change the bar's visibility.
     */
    private void showFeedbackLayout(String fromText) {
        this.mFeedback = fromText;
        if (!"".equals(mFeedback)) {
            mTvFeedback.setText(mFeedback);
            mRlFeedbackLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resends the draft kept in ModelChatBot with all of its fields; nothing happens without a
     * presenter, a context or a draft.
     */
    public void retryMessage() {
        if (mPresenter != null) {
            MessageDraf messageDraf = ModelChatBot.getMessageDraf();
            if (mContext != null && messageDraf != null) {
                mPresenter.sendMessage(mContext
                        , messageDraf.getActionType()
                        , messageDraf.getText()
                        , messageDraf.getActionData()
                        , messageDraf.isDisplaySentText()
                        , messageDraf.getGptVer()
                        , messageDraf.isStopTvv()
                        , messageDraf.isBot()
                );
            }
        }
    }

    public void setOnMessageInteractorListener(OnMessageInteractorListener listener) {
        mListener = listener;
    }

    @Override
    public void updateConnectionStatus(boolean authenticated) {
        if (authenticated) {
            mTvConnectStatus.setVisibility(View.GONE);
        } else {
            mTvConnectStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNotification(String msg) {
        hideRespondingView();
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInvalidTokenMessage(String msg) {
        MVChatBotService.setOldToken("");
        ModelChatBot.setCurrentToken("");
        if (mListener != null) {
            mListener.onTokenInvalid();
        }
    }

    @Override
    public void updateDataList(@NonNull ArrayList<MessageItem> listMsg) {
        hideRespondingView();
        if (!listMsg.isEmpty())
            listMsg.get(0).setTime(ChatConstant.firstTimeOpen);
        // Collection runs only while fewer than ten messages are cached; the check is made once
        // per call, so a single call can add more than that.
        if (listChatInGpt.size() < 10) {
            for (int j = 0; j < listMsg.size(); j++) {
                if (listMsg.get(j).getModeChat() == null) {
                    continue;
                } else {
                    if (listMsg.get(j).getModeChat().equalsIgnoreCase("CHATGPT")) {
                        // A CHATGPT-mode message is cached when it has no supporter or its
                        // supporter is CHATGPT.
                        if (listMsg.get(j).getSupporter() == null)
                            listChatInGpt.add(listMsg.get(j));
                        else if (listMsg.get(j).getSupporter().equalsIgnoreCase("CHATGPT")) {
                            listChatInGpt.add(listMsg.get(j));
                        }
                    }
                }
            }
        }

        if(!listMsg.isEmpty()){
            isTVVRep = listMsg.get(listMsg.size()-1).getSupporter() != null && !listMsg.get(listMsg.size()-1).getSupporter().equalsIgnoreCase("CHATGPT") && !listMsg.get(listMsg.size()-1).getSupporter().equalsIgnoreCase("BOT") && !listMsg.get(listMsg.size()-1).getSupporter().equalsIgnoreCase("BOTGPT");
            isTVVBot = listMsg.get(listMsg.size()-1).getModeChat() != null && listMsg.get(listMsg.size()-1).getModeChat().equalsIgnoreCase("BOT");
        }

        if (mPresenter.getModeChat().equalsIgnoreCase("CHATGPT")) {
            // With zero or one GPT message the list is anchored to the top, otherwise to the
            // bottom.
            if (listChatInGpt.size() < 2) {
                linearLayoutManager.setStackFromEnd(false);
            } else {
                linearLayoutManager.setStackFromEnd(true);
            }
        }

        if(!listChatInGpt.isEmpty()){
            mPresenter.changeShowToggle(false);
        }

        // The full rebind after clearing the pool gives every row a new holder; the list jumps to
        // the end only with two or more items.
        mAdapter.setDataList(listMsg);
        mRecyclerView.getRecycledViewPool().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getItemCount() >= 2) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }

        // The bar shows only when the arguments enabled the toggle and the presenter is in CHATGPT
        // mode; the switch then gets the same listener behaviour as in selectAnswerType.
        if (isShowToggleGPT) {
            if (mPresenter.getModeChat().equalsIgnoreCase("CHATGPT")) {
                llOnGpt4.setVisibility(View.VISIBLE);
                for (int i = 0; i < gptList.size(); i++) {
                    if (gptList.get(i).getLabel().equalsIgnoreCase("ON")) {
                        gptVer.setText(getString(com.sellania.myviettel.R.string.turn_on_gpt4, gptList.get(i).getValue()));
                    }
                }

                btnOnGpt4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // As in selectAnswerType, only user taps get past this check.
                        if (!buttonView.isPressed()) {
                            return;
                        }
                        if (isChecked) {
                            for (GptList gptObj : gptList) {
                                if (gptObj.getLabel().equalsIgnoreCase("ON")) {
                                    gptVersion = gptObj.getValue();
                                    valueChangeOn = gptObj.getValue();
                                } else if (gptObj.getLabel().equalsIgnoreCase("OFF")) {
                                    valueChangeOff = gptObj.getValue();
                                }
                            }
                        } else {
                            for (GptList gptObj : gptList) {
                                if (gptObj.getLabel().equalsIgnoreCase("OFF")) {
                                    gptVersion = gptObj.getValue();
                                    valueChangeOff = gptObj.getValue();
                                } else if (gptObj.getLabel().equalsIgnoreCase("ON")) {
                                    valueChangeOn = gptObj.getValue();
                                }
                            }
                            mPresenter.sendMessage(mContext, "payload", "", "CHANGE GPT " + valueChangeOff, false, valueChangeOn, false, false);
                        }
                    }
                });
            } else {
                llOnGpt4.setVisibility(View.GONE);
            }
        } else {
            llOnGpt4.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 1, 2, 3 and so on across all callers, incremented atomically.
     */
    public static int getFreshInt() {
        return atomicInteger.incrementAndGet();
    }

    @Override
    public void onActionItemClick(String actionType, String title, String actionData, boolean isDisplaySentText) {
        if (actionData != null) {
            String modeChat = "";
            // Each test is a prefix test and "CHANGE MODE BOT" is a prefix of "CHANGE MODE
            // BOTGPT", so this order is needed; testing BOT first would turn BOTGPT commands into
            // BOT.
            if (actionData.startsWith("CHANGE MODE BOTGPT")) {
                modeChat = "BOTGPT";
            } else if (actionData.startsWith("CHANGE MODE CHATGPT")) {
                modeChat = "CHATGPT";
            } else if (actionData.startsWith("CHANGE MODE BOT")) {
                modeChat = "BOT";
            } else if (actionData.startsWith("KEEP MODE")) {
                modeChat = mPresenter.getModeChat();
            }

            // Any other action taken in CHATGPT mode switches back to BOT.
            if (StringUtils.isNullOrEmpty(modeChat) && mPresenter != null) {
                if ("CHATGPT".equals(mPresenter.getModeChat())) {
                    modeChat = "BOT";
                }
            }

            if (!StringUtils.isNullOrEmpty(modeChat)) {
                if (mPresenter != null && !modeChat.equals(mPresenter.getModeChat())) {
                    mPresenter.changeAnswerType(modeChat);

                    if (answerTypeChatAdapter != null && !modeChat.isEmpty()) {
                        answerTypeChatAdapter.setPositionSelected(getModeChatPosition(modeChat));
                    }
                }
            }
        }

        if (mPresenter != null) {
            mPresenter.sendMessage(mContext, actionType, title, actionData, isDisplaySentText, null, false, false);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Keeps the first context seen; onCreateView later replaces it with the view's context.
        if (context != null && mContext == null) {
            mContext = context;
        }

        super.onAttach(context);
    }

    @Override
    public void onLongPressListener(String message, boolean displaySentText) {
        ChatUtils.saveClipboard(mContext, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSocketUrl = getArguments().getString("IP");
            mToken = getArguments().getString("TOKEN");
            msgFromBotService = getArguments().getString("msg_from_bot_service");
            codeChatMode = getArguments().getString("mode_chat");
            isShowToggleGPT = getArguments().getBoolean("show_toggle");
            isHideGPTList = getArguments().getBoolean("show_hide_gpt_list_after_ask");
            modelAnswerTypes = getArguments().getParcelableArrayList("data_login_chat_bot");
            gptList = getArguments().getParcelableArrayList("data_login_chat_bot_view_config");
            // A new instance starts with isSendMsg false, so it becomes true exactly when a
            // bot-service message was passed; onViewCreated sends that message and clears the
            // flag.
            if (!isSendMsg) {
                isSendMsg = !StringUtils.isNullOrEmpty(msgFromBotService);
            } else {
                isSendMsg = false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        mContext = view.getContext();
        mTvConnectStatus = view.findViewById(com.sellania.myviettel.R.id.tv_connect_status);
        llTypeAnswer = view.findViewById(com.sellania.myviettel.R.id.ll_type_answer);
        rvTypeAnswer = view.findViewById(com.sellania.myviettel.R.id.rv_type_answer);
        mRecyclerView = view.findViewById(com.sellania.myviettel.R.id.list);
        icTOp = view.findViewById(R.id.ic_top);
        edtMessage = view.findViewById(com.sellania.myviettel.R.id.edt_msg);
        btnSend = view.findViewById(com.sellania.myviettel.R.id.btn_send);
        mBtnReco = view.findViewById(R.id.btnReco);
        mSpeechView = view.findViewById(com.sellania.myviettel.R.id.recorderView);
        btnMenu = view.findViewById(com.sellania.myviettel.R.id.btn_menu);
        btnOnGpt4 = view.findViewById(com.sellania.myviettel.R.id.btn_turn_on_chat_gpt);
        gptVer = view.findViewById(com.sellania.myviettel.R.id.txt_gpt_version);
        llOnGpt4 = view.findViewById(com.sellania.myviettel.R.id.ll_chat_gpt_list);
        rcvOnGptList = view.findViewById(com.sellania.myviettel.R.id.rcv_list_chat_gpt);
        mScrollBottom = view.findViewById(com.sellania.myviettel.R.id.img_scroll_bottom);
        mRlFeedbackLayout = view.findViewById(com.sellania.myviettel.R.id.rl_feedback);
        mTvFeedback = view.findViewById(com.sellania.myviettel.R.id.tv_feedback);
        mImgFeedbackClose = view.findViewById(com.sellania.myviettel.R.id.img_feedback_close);
        imgClear = view.findViewById(R.id.bt_clear);
        // A bottom-anchored vertical layout keeps a short conversation right above the input.
        linearLayoutManager = new WrapLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter's scroll callback lets message items bring a given position into view.
        mAdapter = new MessageRecyclerViewAdapter(this, getActivity(), position -> mRecyclerView.scrollToPosition(position));
        mRecyclerView.setAdapter(mAdapter);

        edtMessage.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        mBtnReco.setOnClickListener(this);
        mSpeechView.setOnClickListener(this);
        mScrollBottom.setOnClickListener(this);
        btnMenu.setOnClickListener(this);
        imgClear.setOnClickListener(this);

        icTOp.setOnClickListener(this);
        //load GIFImageView
        mSpeechView.loadGIFResource(mContext, com.sellania.myviettel.R.drawable.loader);

        // add a text change listener to the EditText to change the value of imgClear //
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field has text.
                if (edtMessage.getText().length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }

                int heightEdt = dpToPixels(63, requireActivity());
                int paddingBottomEdt = dpToPixels(14, requireActivity());
                int paddingRightEdt = dpToPixels(25, requireActivity());
                int paddingLeftEdt = dpToPixels(12, requireActivity());

                // Grows the field to 63 dp with 14 dp top and bottom padding once the text wraps;
                // emptying it restores 40 dp with 8 dp padding.
                if (edtMessage.getLineCount() > 1) {
                    ViewGroup.LayoutParams layoutParamsTowLine = edtMessage.getLayoutParams();
                    layoutParamsTowLine.height = heightEdt;
                    edtMessage.setLayoutParams(layoutParamsTowLine);
                    edtMessage.setPadding(paddingLeftEdt, paddingBottomEdt, paddingRightEdt, paddingBottomEdt);
                }
                // set old height if EditText is nil //
                if (edtMessage.getText().toString().equals("")) {
                    int heightEdtLast = dpToPixels(40, requireActivity());
                    int paddingBottomEdtLast = dpToPixels(8, requireActivity());
                    int paddingRightEdtLast = dpToPixels(25, requireActivity());
                    int paddingLeftEdtLast = dpToPixels(12, requireActivity());

                    ViewGroup.LayoutParams layoutParamsTowLineLast = edtMessage.getLayoutParams();
                    layoutParamsTowLineLast.height = heightEdtLast;
                    edtMessage.setLayoutParams(layoutParamsTowLineLast);
                    edtMessage.setPadding(paddingLeftEdtLast, paddingBottomEdtLast, paddingRightEdtLast, paddingBottomEdtLast);
                }
            }
        });

        edtMessage.setOnFocusChangeListener(this::onEditFocusChanged);

        // One-element arrays so the anonymous scroll listener can update these values.
        final int[] pastVisibleItems = new int[1];
        final int[] visibleItemCount = new int[1];
        final int[] totalItemCount = new int[1];

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) false means the list is at the bottom, so jump-to-bottom
                // hides and jump-to-top shows; at the top it is the opposite, and in between both
                // show.
                if (!recyclerView.canScrollVertically(1)) {
                    mScrollBottom.setVisibility(View.GONE);
                    icTOp.setVisibility(View.VISIBLE);
                } else if (!recyclerView.canScrollVertically(-1)) {
                    mScrollBottom.setVisibility(View.VISIBLE);
                    icTOp.setVisibility(View.GONE);
                } else {
                    mScrollBottom.setVisibility(View.VISIBLE);
                    icTOp.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only lists of ten or more items are checked. The last item is in view when the
                // first visible position plus the visible child count reaches the total, for
                // example 15 + 5 >= 20; isShowScrollBottom flips when that changes.
                if (mAdapter.getItemCount() >= 10) {
                    visibleItemCount[0] = linearLayoutManager.getChildCount();
                    totalItemCount[0] = linearLayoutManager.getItemCount();
                    pastVisibleItems[0] = linearLayoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount[0] + pastVisibleItems[0]) >= totalItemCount[0]) {
                        if (isShowScrollBottom) {
                            isShowScrollBottom = false;
                            showHideScrollBottom(true);
                        }
                    } else {
                        if (!isShowScrollBottom) {
                            isShowScrollBottom = true;
                            showHideScrollBottom(true);
                        }
                    }
                }
            }
        });

        mRecyclerView.addOnItemTouchListener(new MVRecyclerTouchListener(getActivity(), mRecyclerView, new MVRecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    // Taps on items of type 101 are ignored; any exception from the lookup or cast
                    // is swallowed, so a stale position does nothing.
                    if (((MessageItem) mAdapter.getmValues().get(position)).getType() == 101) {
                        return;
                    }

                    mRecyclerView.scrollToPosition(position);
                } catch (Exception e) {

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        edtMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard Send or Done sends with a null version, whereas the send button passes
                // gptVersion.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage(null);
                    return true;
                }
                return false;
            }
        });

        // Set once per process, so later openings keep the first time, which updateDataList stamps
        // on the first message.
        if (ChatConstant.firstTimeOpen.isEmpty()) {
            ChatConstant.firstTimeOpen = getHourNow();
        }
        TrackLogGami.getInstance(getContext()).
                addTrackData("discover_va", 1L);
        return view;
    }

    /**
     * Sends the trimmed text and ignores empty input. While feedback is pending the text goes to
     * sendMessageFeedback and the bar closes. Otherwise it is sent as visible text, with gptVer
     * only in CHATGPT mode, and the field shrinks back to one line.
     */
    private void sendMessage(String gptVer) {
        // Tracking is counted before the empty check, so even an empty send in CHATGPT mode is
        // counted.
        if ("CHATGPT".equals(mPresenter.getModeChat())) {
            TrackLogGami.getInstance(getContext()).
                    addTrackData("chat_gpt", 1L);
        }
        String message = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtMessage);
        if (message.isEmpty()) {
            return;
        } else {
            if (!"".equals(mFeedback)) {
                edtMessage.setText("");
                mPresenter.sendMessageFeedback(message, mFeedback);
                mFeedback = "";
                mRlFeedbackLayout.setVisibility(View.GONE);
            } else {
                edtMessage.setText("");
                if (mPresenter.getModeChat().equalsIgnoreCase("CHATGPT")) {
                    mPresenter.sendMessage(mContext, "text", message, null, true, gptVer, false, false);
                } else {
                    mPresenter.sendMessage(mContext, "text", message, null, true, null, false, false);
                }

                int heightEdt1 = dpToPixels(40, requireActivity());
                int paddingBottomEdt1 = dpToPixels(8, requireActivity());
                int paddingRightEdt1 = dpToPixels(25, requireActivity());
                int paddingLeftEdt1 = dpToPixels(12, requireActivity());
                ViewGroup.LayoutParams layoutParams = edtMessage.getLayoutParams();
                layoutParams.height = heightEdt1;
                edtMessage.setLayoutParams(layoutParams);
                edtMessage.setPadding(paddingLeftEdt1, paddingBottomEdt1, paddingRightEdt1, paddingBottomEdt1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_clear:
                edtMessage.setText("");
                int heightEdtFlex1 = dpToPixels(40, requireActivity());
                int paddingBottomEdtFlex1 = dpToPixels(8, requireActivity());
                int paddingRightEdtFlex1 = dpToPixels(25, requireActivity());
                int paddingLeftEdtFlex1 = dpToPixels(12, requireActivity());

                ViewGroup.LayoutParams layoutParamsTowLineClear = edtMessage.getLayoutParams();
                layoutParamsTowLineClear.height = heightEdtFlex1;
                edtMessage.setLayoutParams(layoutParamsTowLineClear);
                edtMessage.setPadding(paddingLeftEdtFlex1, paddingBottomEdtFlex1, paddingRightEdtFlex1, paddingBottomEdtFlex1);
                break;

            // Once the permission check passes, this case falls through to the recorder case, so
            // the mic button and the recorder view share one start/stop toggle; if permission
            // still has to be requested it stops here.
            case R.id.btnReco:
                if (PermissionUtils.needRequestPermissions(getActivity(), this, RECORD_AUDIO_PERMISSION, RECORD_AUDIO_PERMISSIONS_REQUEST_CODE)) {
                    break;
                } else {
                    isEditMode = false;
                }
            case com.sellania.myviettel.R.id.recorderView:
                hideSoftKeyBoard();
                if (isRecording) {
                    setCheckedButtonRecord(false);
                    edtMessage.setEnabled(true);
                } else {
                    // Resets the last error so that a repeat of the previous error is shown again,
                    // and disables typing while listening.
                    errorMessage = -1;
                    edtMessage.setText("");
                    setCheckedButtonRecord(true);
                    edtMessage.setEnabled(false);
                }
                break;

            case com.sellania.myviettel.R.id.edt_msg:
                isEditMode = true;
                break;

            case com.sellania.myviettel.R.id.btn_menu:
                // Sends the hidden text "esc" through the presenter.
                mPresenter.sendMessage(mContext, "text", "esc", null, false, null, false, false);
                break;

            case com.sellania.myviettel.R.id.btn_send:
                sendMessage(gptVersion);
                // In CHATGPT mode the list is reloaded, and the version bar may hide after the
                // first question.
                if (mPresenter.getModeChat().equalsIgnoreCase("CHATGPT")) {
                    mPresenter.getListChats();
                    checkHiddenGptListAfterAsk();
                }
                break;

            case com.sellania.myviettel.R.id.img_scroll_bottom:
                // The same two-item threshold as the other scroll-to-end paths.
                if (mAdapter.getItemCount() >= 2) {
                    mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                    mScrollBottom.setVisibility(View.GONE);
                    icTOp.setVisibility(View.VISIBLE);
                }
                break;

            case com.sellania.myviettel.R.id.img_feedback_close:
                mFeedback = "";
                mRlFeedbackLayout.setVisibility(View.GONE);
                break;

            case R.id.ic_top:
                mRecyclerView.smoothScrollToPosition(0);
                break;
            default:
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the recognizer and a fresh presenter must exist before
        // chooseVersionChatGPT, the pending message, getListChats and initView, all of which use
        // mPresenter. A presenter left from an earlier view is released first.
        super.onViewCreated(view, savedInstanceState);
        initSpeech();

        if (mPresenter != null) {
            mPresenter.onDestroyView();
        }
        mPresenter = new ChatPresenter(this, mSocketUrl, mToken, getActivity());
        chooseVersionChatGPT();

        if (isSendMsg) {
            mPresenter.sendMessage(mContext, "text", msgFromBotService, null, true, null, false, false);
            isSendMsg = false;
        }
        mPresenter.getListChats();
        initView();
        // ADJUST_RESIZE shrinks the window for the keyboard so the input stays visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Applied last so these rules override any visibility that initView set.
        if (askingFirstQuestion) {
            llOnGpt4.setVisibility(View.GONE);
        }

        if (!isShowToggleGPT) {
            llOnGpt4.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNotifyDataSetChanged(boolean isChangeItem) {
        // For item changes the rebind happens now and the scroll to the last item waits 300 ms, so
        // the rebind can lay out first.
        if (isChangeItem) {
            mRecyclerView.stopScroll();
            mRecyclerView.getRecycledViewPool().clear();
            mAdapter.notifyDataSetChanged();
            new Handler().postDelayed(() -> {
                if (mAdapter.getItemCount() >= 2) {
                    mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }, 300);
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBotResponding() {
        showRespondingView();
    }

    @Override
    public void notifyDataSetChanged() {
        hideRespondingView();
        mRecyclerView.stopScroll();
        mRecyclerView.getRecycledViewPool().clear();
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });

        if (mAdapter.getItemCount() >= 2) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void notifyDataSetChangedStream() {
        hideRespondingView();

        mRecyclerView.stopScroll();
        mRecyclerView.getRecycledViewPool().clear();

        int mLastSize = mAdapter.getItemCount();
        mRecyclerView.invalidate();

        if (mAdapter.getItemCount() > 1) {
            if (!mRecyclerView.isComputingLayout()) {
                int state = mRecyclerView.getScrollState();
                if (state == 0) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> mAdapter.notifyItemRangeChanged(0, mLastSize - 1));
                    }
                }
            }
            mRecyclerView.smoothScrollToPosition(mLastSize - 1);
        }
    }

    @Override
    public void enableSend(boolean isSetFormat) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isStreaming) {
                    if (mPresenter != null && mPresenter.getModeChat() != null && (mPresenter.getModeChat().equalsIgnoreCase(ngun.fwxn(3413)) || mPresenter.getModeChat().equalsIgnoreCase(ngun.fwxn(3414)))) {
                        btnSend.setEnabled(isSetFormat);
                        if (isSetFormat) {
                            btnSend.setImageResource(com.sellania.myviettel.R.drawable.ic_send_chat_bot);
                        } else {
                            btnSend.setImageResource(com.sellania.myviettel.R.drawable.ic_disable_send_chatbot);
                        }
                    }
                }
            }
        }, 300);

    }

    @Override
    public void notifyStatusResponse(boolean isShowButtonStopStream) {
        MessageRecyclerViewAdapter.isShowButtonStopStream = isShowButtonStopStream;
        this.isStreaming = isShowButtonStopStream;

        if (!isShowButtonStopStream) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!btnSend.isEnabled()) {
                        btnSend.setEnabled(true);
                        btnSend.setImageResource(com.sellania.myviettel.R.drawable.ic_send_chat_bot);
                    }
                }
            }, 500);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (btnSend.isEnabled()) {
                        btnSend.setEnabled(false);
                        btnSend.setImageResource(com.sellania.myviettel.R.drawable.ic_disable_send_chatbot);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onSendStopStream(String typeBot) {
        String value = "";
        if (Objects.equals(typeBot, "BOT")) {
            value = "STOP STREAM";
        } else if (Objects.equals(typeBot, "CHATGPT")) {
            value = "STOP CHATGPT";
        }

        mPresenter.sendMessage(mContext, "payload", "", value, false, null, false, false);
    }

    @Override
    public void onSendStopChatTvv() {
        // The flag in the position the message draft calls isStopTvv is true here, the same as in
        // selectAnswerType's single-flag case.
        mPresenter.sendMessage(mContext, "payload", "", "STOP TVV", false, null, true, false);
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] bytes) {
    }

    @Override
    public void onEndOfSpeech() {
        setCheckedButtonRecord(false);
    }

    @Override
    public void onError(final int errorCode) {
        // getErrorMessage runs first, so the text field is re-enabled even when the toast is
        // skipped. An error with the same message id as the last one shown is dropped, so repeated
        // callbacks give one toast.
        final int msgId = getErrorMessage(errorCode);

        if (msgId == errorMessage) {
            return;
        }

        errorMessage = msgId;

        Toast.makeText(mContext, msgId, Toast.LENGTH_LONG).show();
        setCheckedButtonRecord(false);
    }

    @Override
    public void onResults(Bundle results) {
        // Uses only the first match, since EXTRA_MAX_RESULTS is 1, and re-enables the text field
        // that recording disabled; null or empty results leave the field unchanged.
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (Utils.isNullOrEmpty(matches)) {
            return;
        }

        String msg = (String) matches.get(0);
        edtMessage.setText(msg);
        edtMessage.setEnabled(true);
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (Utils.isNullOrEmpty(matches)) {
            return;
        }

        // Joins the candidates with a leading space each, so ["a", "b"] gives " a b".
        String msg = "";
        for (String string : matches) {
            msg = ((msg + " ") + string);
        }
        edtMessage.setText(msg);
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }

    /**
     * Host callback used when the presenter reports an invalid token.
     */
    public interface OnMessageInteractorListener {
        void onTokenInvalid();
    }

    public void onEditFocusChanged(View v, boolean hasFocus) {
        // Green border while the field has focus, gray otherwise.
        if (hasFocus) {
            edtMessage.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8dp_green);
        } else {
            edtMessage.setBackgroundResource(R.drawable.bg_corner_8dp_gray);
        }
    }
}
