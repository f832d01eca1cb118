/*
 * A confirmation dialog that loads a fixed layout, binds its title, message, optional text field
 * and buttons, and sends every button click through one dispatcher to a caller-supplied listener.
 * The four-argument constructor does the full setup: window style, content view, view binding,
 * then title and message text. The two-argument constructor only stores the listener, so a bind
 * method must be given a view tree before any setter or click handling can use the view fields.
 * The text, visibility and length setters change the bound views after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class ConfirmDialog extends Dialog {
    private String title, message;
    private ConfirmListener confirmListener;
    TextView mCashAdvancedTvTitle, mCashAdvanceMessage;
    ImageView mCloseIv, smallCloseIv;
    EditText mMaxEdt;
    Button mYesBtn, mCashAdvanceBtnAccept, mCancelBtn;
    LinearLayout mTwoBtnLayout;
    private int maxLength;

    /**
     * Receives the dialog's button events; a Yes click triggers two callbacks in a row, onYesClick
     * and then onEditTextChangeDone.
     */
    public interface ConfirmListener {
        void onYesClick(View v);
        void onEditTextChangeDone(String message);
        void onCancelClick(View v);
        void onCloseClick(View v);
        void onAcceptClick(View v);
    }

    /**
     * Sets no content view and binds no views, so every view field stays null until a
     * bindViewsByRBKPlugin overload is called.
     */
    public ConfirmDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    /**
     * Needs the views bound first. A message containing "</font>" is parsed as HTML, so "<font
     * color='red'>X</font>" shows a styled X, while "Hello" is shown as is; a null or empty
     * message clears the text. A null or empty title falls back to the string resource.
     */
    private void initView() {
        // Lets a long message scroll inside its own TextView instead of growing the dialog.
        mCashAdvanceMessage.setMovementMethod(new ScrollingMovementMethod());
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("</font>")) {
                mCashAdvanceMessage.setText(Html.fromHtml(message));
            } else {
                mCashAdvanceMessage.setText(message);
            }
        } else {
            mCashAdvanceMessage.setText("");
        }

        if (!TextUtils.isEmpty(title)) {
            mCashAdvancedTvTitle.setText(title);
        } else {
            mCashAdvancedTvTitle.setText(getContext().getString(R.string.xac_nhan));
        }
    }

    /**
     * Looks up each view by ID inside the given tree and gives every clickable view a listener
     * that forwards to onClickView, so all click handling stays in one place.
     */
    public void bindViewsByRBKPlugin(final View contentView) {
        mCashAdvancedTvTitle = (TextView) contentView.findViewById(R.id.cash_advanced_tv_title);
        mCloseIv = (ImageView) contentView.findViewById(R.id.close_iv);
        smallCloseIv = (ImageView) contentView.findViewById(R.id.small_close_iv);
        mCancelBtn = (Button) contentView.findViewById(R.id.cancel_btn);
        mYesBtn = (Button) contentView.findViewById(R.id.yes_btn);
        mCashAdvanceBtnAccept = (Button) contentView.findViewById(R.id.cash_advance_btn_accept);
        mCashAdvanceMessage = (TextView) contentView.findViewById(R.id.cash_advance_message);
        mMaxEdt = (EditText) contentView.findViewById(R.id.max_edt);
        mTwoBtnLayout = (LinearLayout) contentView.findViewById(R.id.two_btn_layout);
        smallCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });

        mYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });

        mCashAdvanceBtnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    public String getCashAdvancedTitle(){
        return mCashAdvancedTvTitle.getText().toString();
    }

    public ImageView getSmallCloseIv() {
        return smallCloseIv;
    }

    public ImageView getmCloseIv() {
        return mCloseIv;
    }

    /**
     * Chooses the callback by view ID; both close icons end in onCloseClick, and an ID not listed
     * is ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()){
            case R.id.close_iv:
            case R.id.small_close_iv:
                confirmListener.onCloseClick(v);
                break;

            case R.id.cancel_btn:
                confirmListener.onCancelClick(v);
                break;

            case R.id.yes_btn:
                confirmListener.onYesClick(v);
                // Passes the field's text with surrounding spaces removed, so "  12 " arrives as
                // "12"; this runs even when the field is hidden, in which case the text is
                // whatever it last held.
                confirmListener.onEditTextChangeDone(mMaxEdt.getText().toString().trim());
                break;

            case R.id.cash_advance_btn_accept:
                confirmListener.onAcceptClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setCancelTextBtn(String message) {
        mCancelBtn.setText(message);
    }

    public void setCashAdvanceBtnAccept(String message) {
        mCashAdvanceBtnAccept.setText(message);
    }

    public void setCashAdvanceMessage(String message) {
        mCashAdvanceMessage.setText(message);
    }

    public void setCashAdvancedTitle(String message){
        mCashAdvancedTvTitle.setText(message);
    }

    /**
     * Replaces any filters already on the field with one length filter, so typed or pasted text is
     * cut off at the given number of characters.
     */
    public void setMaxLength(int length) {
        maxLength = length;
        mMaxEdt.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * True shows the two-button row and hides the single accept button; false does the reverse, so
     * exactly one of the two is visible.
     */
    public void setTwoBtn(boolean isTwo) {
        if (isTwo) {
            mTwoBtnLayout.setVisibility(View.VISIBLE);
            mCashAdvanceBtnAccept.setVisibility(View.GONE);
        } else {
            mTwoBtnLayout.setVisibility(View.GONE);
            mCashAdvanceBtnAccept.setVisibility(View.VISIBLE);
        }
    }

    public void setVisibleCancleBtn(boolean isVisible) {
        if (!isVisible) {
            mCancelBtn.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
        }

    }

    public void setYesTextBtn(String message) {
        mYesBtn.setText(message);
    }

    public void setmMaxEdtVisible(boolean isVisible){
        if(isVisible){
            mMaxEdt.setVisibility(View.VISIBLE);
        }else {
            mMaxEdt.setVisibility(View.GONE);
        }
    }

    public ConfirmDialog(@NonNull Context context, String title, String message, ConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
        // Android requires the window feature to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.datasharing_confirm_dialog);
        // The layout and background are set after the content view: full width, height from
        // content, and a transparent window so only the layout's own background shows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come before initView, which writes the stored title and message into the
        // bound views.
        bindViewsByRBKPlugin(this);
        initView();
    }


    /**
     * Searches the activity's whole window content through its decor view.
     */
    public void bindViewsByRBKPlugin(final Activity contentView) {
        bindViewsByRBKPlugin(contentView.getWindow().getDecorView());
    }

    /**
     * Searches the dialog's whole window content through its decor view; the constructor uses this
     * overload with the dialog itself.
     */
    public void bindViewsByRBKPlugin(final Dialog contentView) {
        bindViewsByRBKPlugin(contentView.getWindow().getDecorView());
    }
}
