/*
 * Shows a confirmation dialog for removing top-up history. Each constructor sets the window
 * animation, inflates the layout, stores the listener and then calls findView to wire the two
 * buttons. The three-argument constructor also stores a title text. Accept closes the dialog and
 * then notifies the listener; cancel only closes it.
 */
package com.quarefen.myviettel.viettelpay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class ConfirmRemoveHistoryTopupDialog extends Dialog implements View.OnClickListener{
    private RemoveTopUpListener removeTopUpListener;
    private TextView btnAccept, tvCancel , tvTitle;
    private String content;

    public ConfirmRemoveHistoryTopupDialog(@NonNull Context context, RemoveTopUpListener removeTopUpListener) {
        super(context);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.dialog_confirm_remove_history_topup);
        this.removeTopUpListener = removeTopUpListener;
        findView();
    }

    private void findView() {
        tvCancel = findViewById(R.id.btnCancel);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tvTitle);
        btnAccept = findViewById(com.sellania.myviettel.R.id.btnAccept);
        btnAccept.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // content must be assigned before findView runs. Only the three-argument constructor does
        // that, so the two-argument one keeps the layout's own title.
        if (content!=null) tvTitle.setText(content);
    }

    @Override
    public void onClick(View view) {
        if (view == btnAccept) {
            // dismiss comes before onRemove, so the listener runs with the dialog already closing;
            // a null listener just closes it.
            dismiss();
            if (removeTopUpListener != null) removeTopUpListener.onRemove();
        } else if (view == tvCancel) {
            dismiss();
        }
    }

    public ConfirmRemoveHistoryTopupDialog(@NonNull Context context, String content, RemoveTopUpListener removeTopUpListener) {
        super(context);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.dialog_confirm_remove_history_topup);
        this.removeTopUpListener = removeTopUpListener;
        this.content = content;
        findView();
    }
}
