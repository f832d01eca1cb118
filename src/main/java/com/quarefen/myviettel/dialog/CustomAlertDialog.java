/*
 * Shows an abstract alert dialog with an optional title, a message and two buttons from a fixed
 * layout, hiding any part whose text is null or empty. onCreate sets up the window, sets the
 * layout, binds views through bindViewsByRBKPlugin and then fills them in initView. That order is
 * required because initView uses the bound views. Subclasses supply what the positive and negative
 * buttons do, and the close icon cancels the dialog.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public abstract class CustomAlertDialog extends Dialog {
    private Context mContext;
    private String mTitle;
    private String mMessage;
    private String mPositiveButton;
    private String mNegativeButton;

    View mLayoutTitle;
    View mCloseImg;
    TextView mTitleTv;
    TextView mMessageTv;
    TextView mPositiveBtn;
    TextView mNegativeBtn;

    /**
     * The texts are only stored here. They are applied in onCreate, which runs when the dialog is
     * first shown.
     */
    public CustomAlertDialog(@NonNull Context context, String title, String contentMessage, String positiveBtnText, String negativeBtnText) {
        super(context);
        mContext = context;
        mTitle = title;
        mMessage = contentMessage;
        mPositiveButton = positiveBtnText;
        mNegativeButton = negativeBtnText;
    }

    /**
     * Each text decides its own view's visibility; for example, a null negative text hides that
     * button. The buttons only call the abstract hooks and do not dismiss the dialog themselves.
     */
    private void initView() {
        if (!StringUtils.isNullOrEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
            mLayoutTitle.setVisibility(View.VISIBLE);
        } else {
            mLayoutTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(mMessage)) {
            mMessageTv.setText(mMessage);
            mMessageTv.setVisibility(View.VISIBLE);
        } else {
            mMessageTv.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(mPositiveButton)) {
            mPositiveBtn.setText(mPositiveButton);
            mPositiveBtn.setVisibility(View.VISIBLE);
        } else {
            mPositiveBtn.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(mNegativeButton)) {
            mNegativeBtn.setText(mNegativeButton);
            mNegativeBtn.setVisibility(View.VISIBLE);
        } else {
            mNegativeBtn.setVisibility(View.GONE);
        }

        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomAlertDialog.this.cancel();
            }
        });

        mPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPositiveButtonClick();
            }
        });

        mNegativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNegativeButtonClick();
            }
        });
    }


    public void bindViewsByRBKPlugin(View view) {
        mLayoutTitle = view.findViewById(R.id.layout_title);
        mCloseImg = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        mTitleTv = view.findViewById(R.id.title_tv);
        mMessageTv = view.findViewById(R.id.text_mesage);
        mPositiveBtn = view.findViewById(R.id.positive_button);
        mNegativeBtn = view.findViewById(R.id.negative_button);
    }

    public abstract void onPositiveButtonClick();

    public abstract void onNegativeButtonClick();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(com.sellania.vietteldiscovery.R.layout.layout_custom_alert_dialog);
        // The window fills the screen width, and its background is made transparent so only the
        // layout's own background shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindViewsByRBKPlugin(this);
        initView();
    }

    /**
     * Both overloads bind from the decor view of the given activity or dialog. onCreate uses the
     * dialog overload with this dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
