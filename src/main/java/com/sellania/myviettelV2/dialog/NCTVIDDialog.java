/*
 * Displays a translucent dialog showing the current user's full name, a given ID, and a dial
 * string built from a code and that ID. The constructor stores both strings before inflating and
 * binding so that initUI can read them. initUI must run after binding because it writes into the
 * bound views. Tapping the content layout is the only handled click, and it dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.vietteldiscovery.R;

public class NCTVIDDialog extends Dialog implements View.OnClickListener {
    TextView tvName;
    BaseActivity mActivity;
    String ctvID;
    String code;
    TextView tvId;
    TextView tvCode;
    View   layoutContent;

    public NCTVIDDialog(Context context, String ctvID, String code) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Requires a BaseActivity, whose mToken supplies the name shown in initUI.
        mActivity = (BaseActivity) context;
        this.ctvID = ctvID;
        this.code = code;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_ctvid);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    /**
     * Registers the content layout and the code view as click targets, then fills the three text
     * views from the token and the constructor arguments.
     */
    public void initUI() {
        layoutContent.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        tvName.setText(mActivity.mToken.getFullName());
        tvId.setText(ctvID);
        // shows the dial code "*098*0*<code>*<ctvID>#"
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder("*098*0*").append(code).append("*"), ctvID, "#",
                tvCode);
    }

    

    

    @Override
    public void onClick(View view) {
        // Only the content layout id is matched, so a click from any other registered view falls
        // through with no effect.
        switch (view.getId()) {
            case com.obritec.sdk.R.id.layout_content:
                dismiss();
                break;
        }
    }
         /**
          * Looks up the four views under rootView; the Activity and Dialog overloads pass their
          * window's decor view here.
          */
         public void bindViewsByRBKPlugin(View rootView){
                        layoutContent = rootView.findViewById(com.obritec.sdk.R.id.layout_content);
                        tvName = rootView.findViewById(com.sellania.myviettel.R.id.tv_name);
                        tvId = rootView.findViewById(com.sellania.myviettel.R.id.tv_id);
                        tvCode = rootView.findViewById(R.id.tv_code);
                    }
                    public void bindViewsByRBKPlugin(Activity owner){
                        bindViewsByRBKPlugin(owner.getWindow().getDecorView());
                        }
                    public void bindViewsByRBKPlugin(Dialog owner){
                        bindViewsByRBKPlugin(owner.getWindow().getDecorView());
                    }
                
}
