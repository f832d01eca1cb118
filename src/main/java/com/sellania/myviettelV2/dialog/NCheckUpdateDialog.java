package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;

import strings.decoder;

/**
 * Update prompt built from settings. The parity of the Android update type decides whether the
 * user can skip it.
 */
public class NCheckUpdateDialog extends Dialog implements View.OnClickListener {

    // <editor-fold defaultstate="collapsed" desc="initialization">
    BaseActivity mActivity;
    GetSettingV3Result.SettingModel settingModel;
    // </editor-fold>

    public NCheckUpdateDialog(Context context, GetSettingV3Result.SettingModel settingModel) {
        super(context, R.style.dialogFragment);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        this.settingModel = settingModel;
        // The context must be a BaseActivity for this cast and for showToastShort.
        mActivity = (BaseActivity) context;
        this.setContentView(R.layout.n_dialog_check_update);
        this.bindViewsByRBKPlugin(this);
        initSkipButton();
        tvContentUpdate.setText(settingModel.getDescriptionUpdateAndroid());
        tvContentUpdate.setMovementMethod(new ScrollingMovementMethod());
        tvUpdate.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    // <editor-fold defaultstate="collapsed" desc="declare viewBinding">

    TextView tvContentUpdate;
    TextView tvUpdate;
    TextView tvSkip;
    Button btnClose;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="declare function">
    public void initSkipButton() {
        // An even update type is forced, so close and skip are hidden. For example, 2 is forced
        // and 3 is skippable.
        if (settingModel.getUpdateTypeAndroid() % 2 == 0) {
            btnClose.setVisibility(View.GONE);
            tvSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back dismisses only for odd types. In Java -3 % 2 is -1, so a negative odd type fails
        // this test.
        if (settingModel.getUpdateTypeAndroid() % 2 == 1) {
            dismiss();
        }
    }

    // </editor-fold>

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                // Only the exact empty string counts as no link and shows the toast.
                if (!"".equals(settingModel.getUpdateLinkAndroid())) {
                    Intent intent = new Intent(decoder.decode(2183));
                    intent.setData(Uri.parse(settingModel.getUpdateLinkAndroid()));
                    mActivity.startActivity(intent);
                    // For forced updates the dialog stays open after the link is launched, so it
                    // is still shown when the user comes back.
                    if (settingModel.getUpdateTypeAndroid() % 2 == 1)
                        dismiss();
                } else {
                    mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.can_not_skip_update);
                }
                break;
            case R.id.tv_skip:
            case com.sellania.vietteldiscovery.R.id.btn_close:
                dismiss();
                break;

            default:
                break;
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Binding View By Plugin">
    public void bindViewsByRBKPlugin(View view) {
        tvContentUpdate = (TextView) view.findViewById(R.id.tv_content_update);
        tvUpdate = (TextView) view.findViewById(R.id.tv_update);
        tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        btnClose = (Button) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    // </editor-fold>

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
