/*
 * Runs a full-screen feedback dialog: the user picks a subject from a drop-down list, types or
 * dictates Vietnamese text through the platform SpeechRecognizer, answers a server captcha and
 * submits. The constructor binds views, wires listeners, starts the captcha download and copies
 * the subject list from a running main activity before building the adapter and recognizer, in
 * that order. Microphone taps go through a permission check and a delayed toggle; the recognizer
 * callbacks then write partial and final text into the feedback field. Sending runs validation,
 * then createProblemV3, whose response either dismisses the dialog or loads a new captcha. onStop
 * destroys the recognizer and onStart recreates it.
 */
package com.sellania.myviettelV2.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.views.GIFView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.PermissionUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.SubjectProblemAdapter;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click, touch, recognition and subject-selection listener, so every callback
 * below shares the fields declared here.
 */
public class NGopYSpDichvuDialogV2 extends Dialog implements View.OnClickListener, RecognitionListener, SubjectProblemAdapter.SubjectListener
, View.OnTouchListener {

    GIFView ivRecording;
    ImageView ivRecord;
    GetSettingV3Result.SubjectProblemResult mSubjectProblem;
    /**
     * Counter behind getFreshInt; it must be declared above the request-code field, because static
     * fields initialize in text order and the counter would still be null otherwise.
     */
    private static final AtomicInteger atomicInteger = new AtomicInteger();
    private static final String VIETNAM_LANGUAGE = "vi-VN";
    /**
     * Takes the first value from getFreshInt when the class loads, which is 1 unless something
     * else calls it first.
     */
    private static final int RECORD_AUDIO_PERMISSIONS_REQUEST_CODE = getFreshInt();
    RelativeLayout rlArrow, rlMic;
    UIButtonCustom submit_btn;

    UIEditTextCustom edtCode;
    UIEditTextCustom edtCaptcha;
    ImageView imgCapcha;

    BaseActivity mActivity;
    TextView tvGopY;
    ImageView imvArrow;
    RecyclerView rcvGopY;
    LinearLayout lnGopY;
    private SubjectProblemAdapter mAdapter;
    /**
     * Holds the feedback text as it was when dictation started, so onResults can rebuild the field
     * as that prefix plus the final result.
     */
    private StringBuilder stringBuilder = new StringBuilder("");
    private boolean isCloseActivity = false;
    private boolean activeEdContent = false;
    private boolean activeCaptcha = false;
    private ArrayList<GetSettingV3Result.SubjectProblemResult> mListSubject = new ArrayList<>();
    private Intent recognizerIntent;
    private SpeechRecognizer speech = null;
    private boolean isRecording = false;
    /**
     * String resource of the last recognition error toast; onError uses it to skip showing the
     * same message twice in a row.
     */
    private int errorMessage = -1;
    /**
     * One Toast kept and reused by showToast, so quick successive errors replace the text instead
     * of queuing new toasts.
     */
    private Toast mCurrentToast = null;
    private boolean isVoice = false;
    CaptchaModel mCaptchaModel;
    private static final String[] RECORD_AUDIO_PERMISSION = {Manifest.permission.RECORD_AUDIO};

    UserModel mToken;

    public NGopYSpDichvuDialogV2(BaseActivity activity) {
        super(activity, R.style.FullScreenDialogWithStatusBar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(com.sellania.myviettel.R.layout.n_layout_gop_y_sp_dv_v2);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Loaded once; its token is what submit sends with the feedback.
        mToken = UserModel.loadData(activity);
        mActivity = activity;
        // Passing this selects the Dialog overload, which searches the decor view; binding must
        // come before setListener and setActiveButton, which use the bound views.
        bindViewsByRBKPlugin(this);
        setListener();
        loadCaptcha();
        setActiveButton();
        // Copies the subjects from NMainActivity's settings when they are available.
        if (NMainActivity.getInstance() != null &&
                NMainActivity.getInstance().getGetSettingV3Result() != null &&
                NMainActivity.getInstance().getGetSettingV3Result().getSubjectProblem() != null){
            mListSubject.clear();
            mListSubject.addAll(NMainActivity.getInstance().getGetSettingV3Result().getSubjectProblem());
        }

        // If MainActivity also has subjects, it clears and replaces the list filled above, so its
        // list wins when both exist.
        if (MainActivity.getInstance() != null &&
                MainActivity.getInstance().getSettingV3Result() != null &&
                MainActivity.getInstance().getSettingV3Result().getSubjectProblem() != null){
            mListSubject.clear();
            mListSubject.addAll(MainActivity.getInstance().getSettingV3Result().getSubjectProblem());
        }
        // Runs after the list is filled; the adapter keeps a reference to mListSubject itself.
        initAdapter();

        initSpeech();
    }
    /**
     * Swaps the static microphone icon for the animated GIF while isRecording is true, and back
     * otherwise.
     */
    private void adjustVisible() {
        ivRecord.setVisibility(isRecording ? View.GONE : View.VISIBLE);
        ivRecording.setVisibility(isRecording ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the subject, then the text, then the captcha, stopping at the first gap with a toast;
     * the subject counts as chosen once tvGopY no longer shows its initial prompt literal, which
     * OnItemClickListener replaces with the subject name.
     */
    private boolean checkConfirm() {
        if (tvGopY.getText().equals("Chọn nội dung góp ý")) {
            com.sellania.myviettel.util.Toast.showToast(mActivity, "Vui lòng chọn nội dung góp ý!");
            return false;
        } else if (TextUtils.isEmpty(edtCode.getText())) {
            com.sellania.myviettel.util.Toast.showToast(mActivity, "Vui lòng nhập nội dung góp ý!");
            edtCode.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(edtCaptcha.getText())) {
            com.sellania.myviettel.util.Toast.showToast(mActivity, "Vui lòng nhập mã bảo mật!");
            edtCaptcha.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Maps a recognizer error code to a message resource: network, audio, server, client, busy and
     * permission errors share one message, a speech timeout gets another, and any other code falls
     * through to the default; it also re-enables the feedback field as a side effect.
     */
    @StringRes
    private int getErrorMessage(int errorCode) {
        edtCode.setEnabled(true);
        switch (errorCode) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_CLIENT:
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return com.sellania.myviettel.R.string.bot_b_v_l_q_l;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return com.sellania.myviettel.R.string.bot_t_k_n_d_t_h;
            default:
                break;
        }
        return R.string.bot_t_c_n_r;
    }

    /**
     * Each call returns the next value of the shared counter, starting at 1.
     */
    public static int getFreshInt() {
        return atomicInteger.incrementAndGet();
    }


    /**
     * With the microphone permission granted it hides the keyboard and schedules the recording
     * toggle; without it, it only asks for the permission, so the user has to tap again
     * afterwards.
     */
    private void handleRecord() {
        String[] vAllPermission = RECORD_AUDIO_PERMISSION;
        if (PermissionUtils.hasPermissions(mActivity, vAllPermission)) {
            hideSoftKeyBoard();
            setCheckedButtonRecord();
        } else {
            PermissionUtils.needRequestPermissionsV2(getContext(), mActivity, vAllPermission,
                    RECORD_AUDIO_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Reads the focused view from the activity's window rather than the dialog's; a null pointer
     * on the way is caught and only logged.
     */
    private void hideSoftKeyBoard() {
        try {
            View vFocusableView = mActivity.getWindow().getCurrentFocus();
            if (vFocusableView != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vFocusableView.getWindowToken(), 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Touches on the outer container reach onTouch, which closes the drop-down; the adapter
     * reports when it knows its row height so the list can be resized.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAdapter() {
        lnGopY.setOnTouchListener(this);
        ivRecording.loadGIFResource(getContext(), com.sellania.myviettel.R.drawable.loader);

        mAdapter = new SubjectProblemAdapter(mListSubject, getLayoutInflater());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcvGopY.setLayoutManager(layoutManager);
        rcvGopY.setAdapter(mAdapter);
        mAdapter.setOnItemHeightListener(position -> updateListHeight(position));
        mAdapter.setOnSubjectListener(this);
    }

    /**
     * Builds the recognizer and one reusable intent asking for vi-VN, free-form speech, a single
     * best result and partial results; it is called again from onStart after onStop has released
     * the recognizer.
     */
    private void initSpeech() {
        speech = SpeechRecognizer.createSpeechRecognizer(getContext());
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, VIETNAM_LANGUAGE);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                VIETNAM_LANGUAGE);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getContext().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizerIntent.putExtra("android.speech.extra.DICTATION_MODE", true);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }

    /**
     * The position is ignored; the height is always recomputed from the whole list.
     */
    void updateListHeight(int position) {
        setHeightRvGopY(mListSubject);
    }

    private void stopSpeechListening() {
        speech.stopListening();
    }


    /**
     * A touch whose x lies in the trailing clear-icon area stops recording and empties the field;
     * for example, with width 600, right padding 20 and a 48-pixel icon, any x above 532 counts.
     */
    public boolean onEdtCodeTouch(View v, MotionEvent event) {
        if (event.getX() > (v.getWidth() - v.getPaddingRight()) - edtCode.imgCloseButton.getIntrinsicWidth()) {
            try {
                isRecording = false;
                adjustVisible();
                if (speech != null) {
                    speech.stopListening();
                }
                edtCode.setText("");
            } catch (Exception ex) {
                String content = edtCode.getText().toString().replaceAll("[.]", "");
                edtCode.setText(content);
            }
            edtCode.handleClearButton();

        } else if (v.getId() == com.sellania.myviettel.R.id.edContentFeedBack) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

        }
        return false;
    }

    /**
     * Closes the drop-down on any captcha focus change, whatever hasFocus is, without resetting
     * the arrow or background.
     */
    void hideRecyclerView(boolean hasFocus) {
        if (rcvGopY.getVisibility() == View.VISIBLE) {
            rcvGopY.setVisibility(View.GONE);
        }
    }


    /**
     * Starting copies the current text into stringBuilder before listening so dictated text is
     * added after it; the flag flips in both branches, and onReadyForSpeech sets it to true again
     * once the recognizer is ready.
     */
    private void toggleRecording() {
        if (isRecording) {
            speech.stopListening();
        } else {
            stringBuilder.setLength(0);
            if (!TextUtils.isEmpty(edtCode.getText().toString())) {
                stringBuilder.append(edtCode.getText().toString());
            }
            speech.startListening(recognizerIntent);
        }
        isRecording = !isRecording;
        adjustVisible();
    }

    /**
     * Requests a captcha for the "createProblem" action using the stored phone number; both
     * callbacks return early when the dialog's context is gone, and a good reply replaces
     * mCaptchaModel and refreshes the image.
     */
    private void loadCaptcha() {
        NetWorkController.getCaptchaV4("createProblem", UserModel.loadData(mActivity).getPhoneNumber(), new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(mActivity, StringDecoder.decode(12238));
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (response != null && response.body() != null && response.body().getData() != null) {
                    mCaptchaModel = response.body().getData();
                    updateCapcha();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivity, StringDecoder.decode(12239));
                }


            }
        });
    }

    /**
     * The shared validator has the first say; error code 0 shows the success message and
     * dismisses, any other code shows the server's message or, if it is empty, the default failure
     * text.
     */
    private void onHandleCreateProblemRespone(Response<SimpleResult> response) {
        if (response != null && response.body() != null) {
            if (!ResponseValidator.isValidResponse(response.body(), mActivity)) {
                return;
            }
            if (response.body().getErrorCode() == 0) {
                Toast.makeText(mActivity, R.string.message_, Toast.LENGTH_LONG).show();
                dismiss();
            } else {
                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mActivity,  R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }
            }

        } else {
            Toast.makeText(mActivity, R.string.error_fail_default, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The clear-icon touch handler and both watchers are wired here; each watcher marks its field
     * active when characters are being inserted.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setActiveButton() {
        edtCode.setOnTouchListener((v, event) -> onEdtCodeTouch(v, event));

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (after > 0) {
                    activeEdContent = true;
                } else {
                    // A removal counts as emptying only when it starts at index 0: deleting all of
                    // "abc" (start 0, after 0) clears the flag, while deleting its last letter
                    // (start 2) leaves it set.
                    if (start == 0) {
                        activeEdContent = false;
                    }
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (after > 0) {
                    activeCaptcha = true;
                } else {
                    if (start == 0) {
                        activeCaptcha = false;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focusing the captcha field closes the subject drop-down.
        edtCaptcha.setOnFocusListener(hasFocus -> hideRecyclerView(hasFocus));
    }


    /**
     * Delays the toggle by 500 ms on a Handler bound to the calling thread's looper, which here is
     * the click thread.
     */
    private synchronized void setCheckedButtonRecord() {
        new Handler().postDelayed(() -> toggleRecording(), 500);
    }

    private void setListener() {
        findViewById(R.id.btnSend).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(com.sellania.myviettel.R.id.reload_capcha_img).setOnClickListener(this);
        rlArrow.setOnClickListener(this);
        // The microphone uses OnOneOffClickListener's onSingleClick instead of a plain click
        // listener.
        rlMic.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                handleRecord();
            }
        });

    }

    /**
     * Updates the text of the existing toast when there is one, otherwise creates it, and shows it
     * either way.
     */
    private void showToast(String msg) {
        if (mCurrentToast != null) {
            mCurrentToast.setText(msg);
        } else {
            mCurrentToast = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT);
        }
        mCurrentToast.show();
    }

    /**
     * Does nothing while there are no subjects; otherwise it toggles the drop-down, turning the
     * arrow to 180 degrees and using the focused background while open, and hides the keyboard
     * first so the list has room.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void textviewOnClick() {
        if (mListSubject != null && mListSubject.size() > 0) {
            if (rcvGopY.getVisibility() == View.VISIBLE) {
                rcvGopY.setVisibility(View.GONE);
                imvArrow.animate().rotation(0f).start();
                tvGopY.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_tv_gop_y));
            } else {
                KeyboardUtil.hideKeyboard(mActivity);
                rcvGopY.setVisibility(View.VISIBLE);
                setHeightRvGopY(mListSubject);

                imvArrow.animate().rotation(180f).start();
                tvGopY.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_tv_gop_y_focus));
            }
        }
    }

    /**
     * Empties the typed captcha so an old answer is not sent with the new captcha id.
     */
    private void updateCapcha() {
        if (mCaptchaModel != null) {
            edtCaptcha.setText("");
            ApplicationController.getInstance().getImageBusiness().setCaptcha(imgCapcha, mCaptchaModel.getUrl());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                submit();
                break;
            case R.id.btnCancel:
                dismiss();
            case com.sellania.myviettel.R.id.rl_arrow:
                textviewOnClick();
                break;
            // Fetches a new captcha, which clears the answer field when it arrives.
            case com.sellania.myviettel.R.id.reload_capcha_img:
                loadCaptcha();
                break;
        }
    }

    /**
     * The selected subject is read from mListSubject by position; its group and type ids are what
     * submit sends.
     */
    @Override
    public void OnItemClickListener(GetSettingV3Result.SubjectProblemResult gopy, int position) {
        if (gopy == null) return;
        tvGopY.setText(gopy.getName());
        mSubjectProblem = mListSubject.get(position);
        tvGopY.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_tv_gop_y));
        rcvGopY.setVisibility(View.GONE);
        imvArrow.animate().rotation(0f).start();
    }


    @Override
    public void onBeginningOfSpeech() {

    }

    /**
     * Each loudness reading is compared with the threshold only while recording.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
        // Low input level while recording: stop listening after a short delay
        if (rmsdB < 30 && isRecording) {
            // The flag is cleared at once so this branch runs once per session, while the
            // recognizer is stopped only after three seconds; the icons are not updated here.
            isRecording = false;
            new Handler().postDelayed(() -> stopSpeechListening(), 3 * 1000);
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    /**
     * Ends the session and restores the microphone icon as soon as the recognizer reports the end
     * of speech.
     */
    @Override
    public void onEndOfSpeech() {
        if (speech != null) {
            isRecording = false;
            speech.stopListening();
            adjustVisible();
        }
    }

    /**
     * Always resets the recording state; because errorMessage is written only here, a message
     * equal to the last one shown is skipped, and the recognizer is stopped only when a new
     * message is shown.
     */
    @Override
    public void onError(int errorCode) {
        isRecording = false;
        adjustVisible();
        int errNew = getErrorMessage(errorCode);
        if (errNew == errorMessage) {
            return;
        }
        errorMessage = errNew;
        showToast(mActivity.getResources().getString(errorMessage));
        if (speech != null) {
            speech.stopListening();
        }
    }

    /**
     * Replaces whatever partial results were appended with the saved prefix followed directly by
     * the best match, with no separator: prefix "ab" and result "cd" give "abcd".
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onResults(Bundle results) {
        System.out.println("SpeechDebug" + " " + "onResults");
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (Utils.isNullOrEmpty(matches)) {
            return;
        }
        String text = matches.get(0);
        edtCode.setText(stringBuilder.toString());
        edtCode.append(text);
        edtCode.setSelection(edtCode.getEditText().getText().toString().length());
        // Resetting the snapshot means a later result without a new toggle starts from an empty
        // prefix.
        stringBuilder = new StringBuilder();
        adjustVisible();
        isVoice = false;
    }

    /**
     * Each partial result appends a space and its best match at the end of the field; onResults
     * later overwrites these appended pieces.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onPartialResults(Bundle partialResults) {
        System.out.println("SpeechDebug" + " " + "onPartialResults");
        try {
            isVoice = true;
            ArrayList<String> matches = partialResults
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (Utils.isNullOrEmpty(matches)) {
                return;
            }
            edtCode.append(" ");
            edtCode.append(matches.get(0));
            edtCode.setSelection(edtCode.getEditText().getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    /**
     * Marks recording as started once the recognizer is ready to listen.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
        isRecording = true;
    }

    /**
     * Closes the drop-down, resets its arrow and background, and returns true so the container
     * consumes the touch.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        tvGopY.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_tv_gop_y));
        rcvGopY.setVisibility(View.GONE);
        imvArrow.animate().rotation(0f).start();
        return true;
    }


    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    /**
     * Posted to the current looper so it runs after the adapter has measured a row; with seven or
     * more subjects and a known row height the list is capped at seven rows, for example 10
     * subjects at 120 pixels give 840, otherwise it wraps its content.
     */
    public void setHeightRvGopY(ArrayList<GetSettingV3Result.SubjectProblemResult> gopys) {
        new Handler(Looper.myLooper()).post(() -> {
            ViewGroup.LayoutParams layoutParams = rcvGopY.getLayoutParams();
            if (!gopys.isEmpty() && gopys.size() >= 7 && mAdapter.itemHeight > 0) {
                layoutParams.height = mAdapter.itemHeight * 7;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            rcvGopY.setLayoutParams(layoutParams);
        });
    }

    /**
     * Sends only after validation and only once a captcha has loaded; without a captcha nothing
     * happens and no message is shown.
     */
    public void submit() {
        if (checkConfirm()) {
            if (mCaptchaModel!= null) {
                NetWorkController.createProblemV3(new ViettelCallback<SimpleResult>() {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        Toast.makeText(mActivity, R.string.error_fail_default, Toast.LENGTH_LONG).show();
                        // A transport failure shows the default error and fetches a new captcha
                        // for the next try.
                        loadCaptcha();

                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        // Any nonzero error code also fetches a new captcha after the result has
                        // been shown.
                        onHandleCreateProblemRespone(response);
                        if (response.body().getErrorCode() != 0) {
                            loadCaptcha();
                        }
                    }
                }, mToken.getToken(), edtCaptcha.getText().toString(), mCaptchaModel.getId(), edtCode.getText().toString(), mSubjectProblem.getParentGroupId(),
                        mSubjectProblem.getProbGroupId(), mSubjectProblem.getProbTypeId());
            }


        }
    }

    /**
     * Looks up every view used elsewhere, with ids taken from two different R classes; it runs
     * before any listener is attached.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgCapcha = view.findViewById(R.id.capcha_img);

        edtCode = view.findViewById(com.sellania.myviettel.R.id.edContentFeedBack);
        edtCaptcha = view.findViewById(com.sellania.myviettel.R.id.capcha_edt);
        tvGopY = view.findViewById(com.sellania.myviettel.R.id.tv_gop_y);
        imvArrow = view.findViewById(com.sellania.myviettel.R.id.imv_arrow_gop_y);
        rcvGopY = view.findViewById(com.sellania.myviettel.R.id.rcv_drop_down);
        lnGopY = view.findViewById(com.sellania.myviettel.R.id.ln_gop_y);
        ivRecord = view.findViewById(com.sellania.myviettel.R.id.iv_record);
        ivRecording = view.findViewById(com.sellania.myviettel.R.id.iv_recording);
        rlArrow = view.findViewById(com.sellania.myviettel.R.id.rl_arrow);
        rlMic = view.findViewById(com.sellania.myviettel.R.id.rl_mic);
        submit_btn = view.findViewById(R.id.btnSend);
    }

    /**
     * Delegates to the view overload using the activity's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Delegates to the view overload using the dialog's decor view; this is the overload the
     * constructor uses.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Rebuilds the recognizer when onStop has released it, so reopening the dialog can record
     * again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (speech == null) {
            initSpeech();
        }
    }

    /**
     * Destroys the recognizer and sets it to null, which is the signal onStart checks.
     */
    @Override
    protected void onStop() {
        if (speech != null) {
            speech.destroy();
            speech = null;
        }
        super.onStop();
    }

    /**
     * Lets the default back handling dismiss the dialog, then destroys the recognizer.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (speech != null) {
            speech.destroy();
        }
    }
}
