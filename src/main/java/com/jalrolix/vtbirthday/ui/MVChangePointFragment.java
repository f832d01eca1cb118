/*
 * Lets the user choose how many points to exchange for voice, SMS or data, either by dragging a
 * sectioned seek bar or by typing a number, and posts the choice through EventBus when confirm is
 * tapped. onCreateView picks the exchange type and starts the rate request. Only a successful
 * reply stores the rate and runs setUIDefault, which configures the seek bar and wires every
 * listener. The seek-bar listener, the text watcher, the focus and key listeners and a layout
 * listener that watches keyboard height coordinate through the flags isEditPoint, isOpenScreen and
 * isKeyboard and through the parsed unit. The seek bar and the text watcher both write into the
 * one changePointModel that onClick sends.
 */
package com.jalrolix.vtbirthday.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.jalrolix.vtbirthday.R;
import com.jalrolix.vtbirthday.event.MVDismissDialog;
import com.jalrolix.vtbirthday.model.MVChangePointModel;
import com.jalrolix.vtbirthday.model.response.MVGetChangePointInfoResponse;
import com.jalrolix.vtbirthday.network.MVUtilsNet;
import com.jalrolix.vtbirthday.utils.MVNumberUtils;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.xw.repo.BubbleSeekBar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class MVChangePointFragment extends Fragment implements View.OnClickListener {
    private TextView mCurrentPointTextView;
    private BubbleSeekBar mPointSeekBar;
    private TextView mConfirmTextView;
    private TextView mChangeSelectTextView;
    private TextView mGuideChangePointTextView;
    /**
     * The single model that onClick posts. It is overwritten on every text change, and by seek-bar
     * moves only while isEditPoint is true and the text field is unfocused.
     */
    private MVChangePointModel changePointModel = new MVChangePointModel();
    private EditText mSelectPointEdittext;
    private LinearLayout mRootLinerLayout;
    private String token;
    /**
     * Points per block, taken from the rate in initUIDefault. It is the divisor for the seek-bar
     * sections, for snapping and for the block count.
     */
    private int point;
    /**
     * Gates whether seek-bar moves are copied into the text field and the model. Clicking or
     * focusing the seek bar sets it true, Enter sets it false, and text-field focus sets it to the
     * focus state.
     */
    private boolean isEditPoint = false;
    private TextView mExchangeTextView;
    private View view;
    private int position, pointCurrent;

    /**
     * Cleared while the keyboard covers over 15% of the screen and set once it is gone, so
     * inputChange runs once per keyboard hide.
     */
    private boolean isKeyboard = false;
    /**
     * True once typing has ended (Enter, focus lost, tap outside, seek-bar click). It decides
     * whether the " point" suffix is shown and which warning inputChange gives for an empty field.
     */
    private boolean isOpenScreen = false;
    /**
     * Last integer parsed from the text field; a failed parse leaves the previous value in place.
     */
    private int unit = 0;
    private int changePoint = 0;
    /**
     * Null until the info request succeeds with error code "0", so every method that reads the
     * rate must run after setUIDefault is called from the callback.
     */
    private MVGetChangePointInfoResponse getChangePointInfo;

    /**
     * position selects the exchange type in setType, and pointCurrent is the balance that caps
     * both the seek bar and typed input.
     */
    @SuppressLint("ValidFragment")
    public MVChangePointFragment(String token, int position, int pointCurrent) {
        this.position = position;
        this.pointCurrent = pointCurrent;
        this.token = token;
    }

    /**
     * setType starts the request before initUI binds the views; the Retrofit callback arrives
     * after this method returns, so the views exist by the time setUIDefault runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_point, container, false);
        setType();
        initUI(view);
        return view;
    }

    private void setType() {
        String typeChangePoint = "";
        // Position 1 maps to voice, 2 to SMS, and any other value to data.
        switch (position) {
            case 1:
                typeChangePoint = "CHANGE_VOICE";
                break;
            case 2:
                typeChangePoint = "CHANGE_SMS";
                break;
            default:
                typeChangePoint = "CHANGE_DATA";
        }

        changePointModel.setType(typeChangePoint);
        callApiGetChangePointInfo(token, typeChangePoint);
    }

    private void initUI(View view) {
        mPointSeekBar = view.findViewById(R.id.sb_point);
        mCurrentPointTextView = view.findViewById(R.id.tv_current_score);
        mSelectPointEdittext = view.findViewById(R.id.edt_input_point);
        mChangeSelectTextView = view.findViewById(R.id.tv_change_point);
        mGuideChangePointTextView = view.findViewById(R.id.tv_guide_change_point);
        mConfirmTextView = view.findViewById(R.id.tv_confirm);
        mRootLinerLayout = view.findViewById(R.id.layout_change_point_item);
        mExchangeTextView = view.findViewById(R.id.tv_exchange);

        mConfirmTextView.setOnClickListener(this);
    }

    @SuppressLint("StringFormatMatches")
    private void setUIDefault() {
        // Installs tap-outside handling on the whole layout tree so that touching anywhere except
        // the field ends typing.
        setupUI(view.findViewById(R.id.layout_change_point_item));

        // Both calls read the rate from getChangePointInfo, so this method must run only after the
        // response has been stored.
        assignedBlockToPosition();
        initUIDefault();

        mSelectPointEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacts only to the key-down of Enter and returns false, so the EditText still
                // processes the key itself.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        isEditPoint = false;
                        isOpenScreen = true;
                        mSelectPointEdittext.clearFocus();
                    }
                }
                return false;
            }
        });

        mSelectPointEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isEditPoint = hasFocus;
                // Gaining focus clears the field and disables confirm, so a new valid entry has to
                // be typed before confirming.
                if (hasFocus) {
                    isOpenScreen = false;
                    mSelectPointEdittext.setText("");
                    mConfirmTextView.setEnabled(false);
                    mConfirmTextView.setBackgroundResource(R.drawable.custom_ripple_border_gray_bt_confirm);
                    mSelectPointEdittext.setHintTextColor(getResources().getColor(R.color.gray_mixed_white));
                } else {
                    isOpenScreen = true;
                    // Re-setting the same text makes the watcher run again now that isOpenScreen
                    // is true, which appends the point suffix.
                    mSelectPointEdittext.setText(mSelectPointEdittext.getText());
                }
                // On any focus change the seek bar resets to zero, so the bar and the typed value
                // never disagree.
                if (mPointSeekBar != null) {
                    mPointSeekBar.setProgress(0);
                }
            }
        });

        // Tapping the bar ends typing and lets later progress changes flow into the field and the
        // model.
        mPointSeekBar.setOnClickListener(this::handlePointEdit);

        mPointSeekBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                isEditPoint = true;
            }
        });

        mPointSeekBar.setOnProgressChangedListener(onProgressChangerSeekBar);
        mSelectPointEdittext.addTextChangedListener(onChangeTextPoint);
        mCurrentPointTextView.setText(String.format(getString(R.string.description_data_point_select), pointCurrent));
        mRootLinerLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        mRootLinerLayout.getWindowVisibleDisplayFrame(r);
                        int screenHeight = mRootLinerLayout.getRootView().getHeight();
                        int keypadHeight = screenHeight - r.bottom;
                        if (keypadHeight > screenHeight * 0.15) {
                            isKeyboard = false;
                        } else {
                            if (isKeyboard == false) {
                                isKeyboard = true;
                                inputChange();
                            }
                        }
                    }
                });
    }

    private void handlePointEdit(View v) {
        isOpenScreen = true;
        mSelectPointEdittext.clearFocus();
        isEditPoint = true;
    }

    /**
     * Walks the view tree recursively and gives every view except the input field a touch
     * listener. When the field is focused, a touch ends editing and hides the keyboard; returning
     * false lets the touched view still handle the event.
     */
    public void setupUI(View viewPointSeekbar) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (viewPointSeekbar.getId() != R.id.edt_input_point) {
            if (viewPointSeekbar.getId() == R.id.edt_input_point) {
                viewPointSeekbar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
                return;
            }
            viewPointSeekbar.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (mSelectPointEdittext.isFocused()) {
                        isOpenScreen = true;
                        mSelectPointEdittext.clearFocus();
                        MVUtilities.hideKeyboard(mSelectPointEdittext, getActivity());
                    }
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (viewPointSeekbar instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) viewPointSeekbar).getChildCount(); i++) {
                View innerView = ((ViewGroup) viewPointSeekbar).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    private void initUIDefault() {
        mConfirmTextView.setEnabled(false);
        mConfirmTextView.setBackgroundResource(R.drawable.custom_ripple_border_gray_bt_confirm);

        mSelectPointEdittext.setHint(String.format(getString(R.string.description_data_point_select), "0"));
        mSelectPointEdittext.setBackgroundResource(R.drawable.bg_vt_id_change_point);
        if (getActivity() != null)
            mSelectPointEdittext.setHintTextColor(getActivity().getResources().getColor(R.color.color_orange));
        // The gift label starts at "0" followed by the rate unit until a value is chosen.
        mChangeSelectTextView.setText("0 " + getChangePointInfo.getChangePointInfo().getRate().getUnit());

        point = getChangePointInfo.getChangePointInfo().getRate().getPoint();
        try {
            // The seek bar gets one section per whole block the balance affords, and its max is
            // the balance rounded down to a block multiple. For example, a balance of 1250 with
            // point 100 gives 12 sections and a max of 1200, and a balance below point gives 0 and
            // 0. A point of zero throws here, the catch swallows it, and the bar stays
            // unconfigured.
            int sectionCount = pointCurrent / point;
            int max = point * sectionCount;
            mPointSeekBar.getConfigBuilder().min(0).max(max)
                    .progress(0)
                    .sectionCount(sectionCount)
                    .trackColor(ContextCompat.getColor(getActivity(), R.color.light))
                    .secondTrackColor(ContextCompat.getColor(getActivity(), R.color.drak_yellow))
                    .touchToSeek()
                    .hideBubble()
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inputChange() {
        // Runs when the keyboard hides. An empty field shows the red minimum warning if typing has
        // ended, or the grey slider hint if not. Values under 100 or above the balance show the
        // matching red warning.
        if (DialogWindowHelper.isTextEmpty(mSelectPointEdittext)) {
            if (isOpenScreen) {
                mGuideChangePointTextView.setTextColor(Color.parseColor("#FF0048"));
                mGuideChangePointTextView.setText(getString(R.string.warning_used_minimun_point));
            } else {
                mGuideChangePointTextView.setTextColor(Color.parseColor("#979797"));
                mGuideChangePointTextView.setText(getString(R.string.warning_used_slider));
            }
        } else if (unit < 100) {
            mGuideChangePointTextView.setTextColor(Color.parseColor("#FF0048"));
            mGuideChangePointTextView.setText(getString(R.string.warning_used_minimun_point));
        } else if (unit > pointCurrent) {
            mGuideChangePointTextView.setTextColor(Color.parseColor("#FF0048"));
            mGuideChangePointTextView.setText(getString(R.string.warning_exceeded_point));
        } else {
            int number = 0;
            // Other values round to the nearest 100 with halves going up, so 1249 becomes 1200 and
            // 1250 becomes 1300. A toast is shown, and the rewritten text passes through the
            // watcher again. Exact multiples of 100 are left untouched.
            if (unit % 100 != 0) {
                if (unit % 100 < 50) {
                    number = unit - (unit % 100);
                    Toast.makeText(getContext(), getString(R.string.point_adjustment), Toast.LENGTH_SHORT).show();
                } else {
                    number = (unit - (unit % 100)) + 100;
                    Toast.makeText(getContext(), getString(R.string.point_adjustment), Toast.LENGTH_SHORT).show();
                }
                mGuideChangePointTextView.setTextColor(Color.parseColor("#979797"));
                mGuideChangePointTextView.setText(getString(R.string.warning_used_slider));
                mSelectPointEdittext.setText("" + MVNumberUtils.formatPriceDouble(String.valueOf(number)));
            }
        }
    }

    /**
     * Every progress change, from the user or from code, hides the keyboard before the status is
     * updated.
     */
    BubbleSeekBar.OnProgressChangedListener onProgressChangerSeekBar = new BubbleSeekBar.OnProgressChangedListener() {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            MVUtilities.hideKeyboard(mSelectPointEdittext, getActivity());
            changeStatusSeekBar(progress);
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        }
    };

    private void changeStatusSeekBar(int progress) {
        mGuideChangePointTextView.setTextColor(Color.parseColor("#979797"));
        mGuideChangePointTextView.setText(getString(R.string.description_data_guide_change_point));
        // On a block boundary, index is the block count and value is the gift. For example, point
        // 100, value 10 and progress 300 give index 3 and value 30.
        if (progress % point == 0) {
            int index = progress / point;
            int value = index * getChangePointInfo.getChangePointInfo().getRate().getValue();
            // Only a seek-bar-driven edit, with isEditPoint true and the field unfocused,
            // overwrites the field and the model, so typed text is not clobbered.
            if (isEditPoint && !mSelectPointEdittext.isFocused()) {
                mSelectPointEdittext.setText(String.format(getString(R.string.description_data_point_select), MVNumberUtils.formatPriceDouble(String.valueOf(progress))));
                mChangeSelectTextView.setText(String.format(getString(R.string.change_point_to_gift), MVNumberUtils.formatPriceNumberLong(String.valueOf(value)),
                        getChangePointInfo.getChangePointInfo().getRate().getUnit()));

                changePointModel.setBlock(index);
                changePointModel.setUnit(getChangePointInfo.getChangePointInfo().getRate().getUnit());
                changePointModel.setPoint(progress);
                changePointModel.setValue(value);
            }
            mSelectPointEdittext.setBackgroundResource(R.drawable.bg_vt_id_change_point);
            mSelectPointEdittext.setTextColor(getResources().getColor(R.color.color_orange));
        } else {
            // An off-boundary progress snaps to the nearest block. For example, 260 with point 100
            // rounds 2.6 to 3 and moves the bar to 300.
            int nearestPoint = Math.round((float) progress / this.point);
            mPointSeekBar.setProgress(nearestPoint * point);

        }
    }

    private void assignedBlockToPosition() {
        // Fills the HTML exchange message with the rate's point, value and unit.
        mExchangeTextView.setText(Html.fromHtml(String.format(getString(R.string.exchange_message),
                MVNumberUtils.formatPriceNumber(getChangePointInfo.getChangePointInfo().getRate().getPoint()),
                MVNumberUtils.formatPriceNumber(getChangePointInfo.getChangePointInfo().getRate().getValue()),
                getChangePointInfo.getChangePointInfo().getRate().getUnit())));
    }

    /**
     * onTextChanged parses the number and updates the model, while afterTextChanged reformats the
     * text for display.
     */
    TextWatcher onChangeTextPoint = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            changeTextTyping(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            //Remove listener on afterChanged, then change s and add it again
            mSelectPointEdittext.removeTextChangedListener(this);
            // finishTyping calls setText, which would re-enter this watcher without the removal
            // above; because of that removal, the reformatted text is not parsed again.
            finishTyping(s.toString());
            mSelectPointEdittext.addTextChangedListener(this);
        }
    };


    private void changeTextTyping(String str) {
        try {
            // Strips the point label and the dots and commas added as separators, so formatted
            // text such as "1.200" parses as 1200.
            String number = str.replace(getString(R.string.point), "").replace(".", "").replace(",", "").trim();
            unit = Integer.parseInt(number);
        } catch (Exception ex) {
        }
        // Every rate point of typed points gives the rate value. For example, point 100 and value
        // 10 turn 1200 typed points into changePoint 120, and point 100 and value 300 into 3600.
        int bonus = getChangePointInfo.getChangePointInfo().getRate().getValue();
        // Multiplying as long keeps unit times value from overflowing int before the division.
        changePoint = (int) ((long) unit * bonus / getChangePointInfo.getChangePointInfo().getRate().getPoint());
        // Confirm is enabled only for 100 up to pointCurrent inclusive. Below 100 no warning is
        // shown while typing; inputChange shows it once the keyboard hides.
        if (unit < 100) {
            mConfirmTextView.setEnabled(false);
            mConfirmTextView.setBackgroundResource(R.drawable.custom_ripple_border_gray_bt_confirm);
        } else if (unit > pointCurrent) {
            mConfirmTextView.setEnabled(false);
            mConfirmTextView.setBackgroundResource(R.drawable.custom_ripple_border_gray_bt_confirm);
            mGuideChangePointTextView.setTextColor(Color.parseColor("#FF0048"));
            mGuideChangePointTextView.setText(getString(R.string.warning_exceeded_point));
        } else {
            mGuideChangePointTextView.setTextColor(Color.parseColor("#979797"));
            mGuideChangePointTextView.setText(getString(R.string.warning_used_slider));
            mConfirmTextView.setEnabled(true);
            mConfirmTextView.setBackgroundResource(R.drawable.custom_ripple_border_orange);
        }

        // The model takes every parsed value, valid or not, and the block count is truncated, so
        // 1250 with point 100 gives 12.
        changePointModel.setBlock(unit / point);
        changePointModel.setPoint(unit);
        changePointModel.setValue(changePoint);
        changePointModel.setUnit(getChangePointInfo.getChangePointInfo().getRate().getUnit());
    }

    private void finishTyping(String str) {
        try {
            // Keeping only digits drops the suffix and the separators. An empty result makes
            // parseInt throw, and the catch writes "0" with the point label only once typing has
            // ended.
            String numberString = str.replaceAll("\\D", "");
            int number = Integer.parseInt(numberString);
            String numberFormat = MVNumberUtils.formatPriceNumber(number);
            // The point suffix is added only after editing ends, so while typing the field holds
            // just the formatted number.
            if (isOpenScreen) {
                mSelectPointEdittext.setText(numberFormat + " " + getString(R.string.point));
            } else {
                mSelectPointEdittext.setText(numberFormat);
            }
            mChangeSelectTextView.setText(MVNumberUtils.formatPriceDouble(String.valueOf(changePoint)) + " " + getChangePointInfo.getChangePointInfo().getRate().getUnit());
            // Places the cursor right after the number, before any suffix.
            mSelectPointEdittext.setSelection(numberFormat.length());
        } catch (Exception ex) {
            if (isOpenScreen) {
                mSelectPointEdittext.setText("0 " + getString(R.string.point));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Posts the token and the model as it currently stands. Clicks arrive only while confirm
        // is enabled, and that depends on the last typed or slid value.
        EventBus.getDefault().post(new MVDismissDialog(token, changePointModel));
    }

    private void callApiGetChangePointInfo(String token, String command) {
        MVUtilsNet.getBirthdayAPI(getContext()).getChangePointInfo(token, command).enqueue(new Callback<MVGetChangePointInfoResponse>() {
            @Override
            public void onResponse(Call<MVGetChangePointInfoResponse> call, Response<MVGetChangePointInfoResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Error code "0" marks success, and only then is the rate stored and the
                    // screen built; any other code shows the server's message and leaves the UI
                    // unconfigured.
                    if ("0".equals(response.body().getErrorCode())) {
                        getChangePointInfo = response.body();
                        setUIDefault();
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // An HTTP error or an empty body shows the generic busy message.
                    Toast.makeText(getContext(), getString(R.string.system_is_busy), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<MVGetChangePointInfoResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.system_is_busy), Toast.LENGTH_LONG).show();
            }
        });
    }
}
