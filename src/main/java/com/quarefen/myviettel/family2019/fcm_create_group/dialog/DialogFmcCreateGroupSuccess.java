/*
 * Full-screen dialog shown once a group has been created. It writes a caller-supplied description
 * into a text view, and it reacts the same way to the submit button and the close icon: it
 * dismisses itself and then notifies the caller. The base class drives the lifecycle, and
 * bindViewsByRBKPlugin has to run before setupUI because setupUI writes into the text view that
 * the binding looks up.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class DialogFmcCreateGroupSuccess extends CommonDialogFragmentFullScreen {

    public interface CallBackCreateGroupSuccess {
        void onGoToViewGroup();
    }

    private String description;
    private CallBackCreateGroupSuccess callback;

    TextView mTvDescription;

    /**
     * Both values are kept until setupUI runs and until the first tap. callback is invoked without
     * a null check, so it has to be non-null.
     */
    public DialogFmcCreateGroupSuccess(String description, CallBackCreateGroupSuccess callback) {
        this.description = description;
        this.callback = callback;
    }

    @Override
    public void bindViewsByRBKPlugin(View savedView) {
        super.bindViewsByRBKPlugin(savedView);
        mTvDescription = savedView.findViewById(R.id.tv_description);
        savedView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        // The close icon's id comes from a different R class than the submit button's, and
        // onClicked compares against that same class.
        savedView.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Submit and close share one outcome. The dialog is dismissed before onGoToViewGroup runs, so
     * the caller's handler runs with the dismiss already requested.
     */
    public void onClicked(View view) {
        int itemId = view.getId();
        if (itemId == R.id.btn_submit || itemId == com.sellania.vietteldiscovery.R.id.img_view_close) {
            dismiss();
            callback.onGoToViewGroup();
        }
    }

    @Override
    public void setupUI() {
        mTvDescription.setText(description);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_fmc_create_group;
    }

}
