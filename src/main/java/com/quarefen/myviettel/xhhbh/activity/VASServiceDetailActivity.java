/*
 * Opens a service detail dialog for a ServiceModel carried in the intent, both on first launch and
 * when a new intent reaches the running activity. handleIntent wraps the model in a one-item list,
 * shows it in an NDetailServiceDialog, and finishes the activity when the dialog is dismissed. If
 * a first launch has no model, the activity closes at once; a later intent without one is ignored.
 */
package com.quarefen.myviettel.xhhbh.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.Decoder;

public class VASServiceDetailActivity extends BaseActivity {

    public static final String SERVICE_MODEL_KEY = null;

    // Registers this class with the string decoder
    static {
        Decoder.registerClass(VASServiceDetailActivity.class, 31187, 31187);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);

        Intent intent = getIntent();
        handleIntent(intent, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, true);
    }


    /**
     * isNewIntent is false from onCreate and true from onNewIntent, and it decides whether a
     * missing model closes the activity.
     */
    private void handleIntent(Intent intent, boolean isNewIntent) {
        ServiceModel serviceModel = (ServiceModel) intent.getSerializableExtra("service_model_key");
        if (serviceModel != null) {
            NDetailServiceDialog detailServiceDialog = new NDetailServiceDialog();
            ArrayList<ServiceModel> results = new ArrayList<>();
            results.add(serviceModel);
            // Index 0 points to the single entry in the one-item list.
            detailServiceDialog.setData(results, 0, "", 1);
            detailServiceDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
            detailServiceDialog.show(getSupportFragmentManager(), "DetailService");
            // Dismissing the dialog finishes the activity, so the activity lives only as long as
            // the dialog.
            detailServiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } else {
            // A new intent without a model keeps whatever dialog is already open, rather than
            // closing the screen under it.
            if (!isNewIntent) {
                finish();
            }
        }

    }

}
