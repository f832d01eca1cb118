package com.sellania.myviettel.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;

/**
 * Tells the user there is no connection. It cannot be dismissed; the retry button closes it and
 * calls the listener, which tries again.
 */
public class ErrorInternetDialog extends Dialog {

    private TryAgainListener mTryAgainListener;

    public ErrorInternetDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setTryAgainListener(TryAgainListener listener) {
        mTryAgainListener = listener;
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

        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.msg_network_not_available);
        root.addView(message);

        Button retry = new Button(context);
        retry.setText(R.string.retry);
        retry.setOnClickListener(v -> {
            dismiss();
            if (mTryAgainListener != null) {
                mTryAgainListener.onTryAgain();
            }
        });
        root.addView(retry);
        setContentView(root);
    }

    public interface TryAgainListener {
        void onTryAgain();
    }
}
