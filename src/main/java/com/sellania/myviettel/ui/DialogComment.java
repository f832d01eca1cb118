package com.sellania.myviettel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for a star rating and a comment. The send button calls setActionSend, where the caller
 * reads getRate and getMessage and decides whether to close the dialog.
 */
public abstract class DialogComment extends Dialog {

    private android.widget.RatingBar mRatingBar;
    private EditText mEdtMessage;

    public DialogComment(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        mRatingBar = new android.widget.RatingBar(context);
        mRatingBar.setNumStars(5);
        mRatingBar.setStepSize(1f);
        root.addView(mRatingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mEdtMessage = new EditText(context);
        mEdtMessage.setMinLines(3);
        mEdtMessage.setGravity(Gravity.TOP | Gravity.START);
        root.addView(mEdtMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button btnSend = new Button(context);
        btnSend.setText(android.R.string.ok);
        btnSend.setOnClickListener(v -> setActionSend());
        root.addView(btnSend, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * The chosen number of stars, 0 when none is chosen.
     */
    public int getRate() {
        return mRatingBar == null ? 0 : Math.round(mRatingBar.getRating());
    }

    /**
     * The typed comment, trimmed; "" when empty.
     */
    public String getMessage() {
        return mEdtMessage == null ? "" : mEdtMessage.getText().toString().trim();
    }

    /**
     * Called when the user presses send.
     */
    public abstract void setActionSend();
}
