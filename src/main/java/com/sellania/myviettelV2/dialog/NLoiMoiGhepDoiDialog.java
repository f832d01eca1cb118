/*
 * Shows a request from another number, with the receiver's and sender's avatars, and forwards the
 * user's answer to the NGhepDoiDialog that opened it. The constructor inflates the layout and
 * binds the views, then initUI fills both avatars and the message from the PartnerStatusModel and
 * wires the two buttons. A click on accept passes 1 to answerRequest, a click on cancel passes 0,
 * and either click closes this dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.vietteldiscovery.R;

public class NLoiMoiGhepDoiDialog extends Dialog implements View.OnClickListener {
    TextView tvNumber,tvAccept,tvCancel;
    ImageView imgAvatar1,imgAvatar2;
    NGhepDoiDialog ghepDoiDialog;
    GetPartnerStatusResult.PartnerStatusModel statusModel;

    public   NLoiMoiGhepDoiDialog(Context context, NGhepDoiDialog nGhepDoiDialog, GetPartnerStatusResult.PartnerStatusModel statusModel) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.statusModel = statusModel;
        this.ghepDoiDialog = nGhepDoiDialog;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_loi_moi_ghep_doi);
        // Must come after setContentView, since binding searches this dialog's window decor view;
        // initUI then relies on the bound fields.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    public void bindViewsByRBKPlugin(View view) {
        tvNumber = view.findViewById(com.sellania.myviettel.R.id.tv_number);
        tvAccept = view.findViewById(com.sellania.myviettel.R.id.tv_accept);
        tvCancel = view.findViewById(com.sellania.myviettel.R.id.tv_cancel);
        imgAvatar1 = view.findViewById(com.sellania.myviettel.R.id.img_avatar1);
        imgAvatar2 = view.findViewById(R.id.img_avatar2);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    public void initUI(){
        // The receiver's avatar goes in the first image and the sender's in the second, both with
        // the avatar display options.
        ImageLoader.getInstance().displayImage(statusModel.getReceiverAvatar(),imgAvatar1,Constants.optionAvatar);
        ImageLoader.getInstance().displayImage(statusModel.getSenderAvatar(),imgAvatar2,Constants.optionAvatar);
        // The message ends with the sender's number taken from the status model.
        tvNumber.setText("Bạn nhận được 1 lời mời ghép đôi từ số thuê bao " + statusModel.getSenderNumber());
        tvAccept.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case com.sellania.myviettel.R.id.tv_accept :
                ghepDoiDialog.answerRequest(1);
                break;
            case com.sellania.myviettel.R.id.tv_cancel:
                ghepDoiDialog.answerRequest(0);
                break;
        }
        // Runs after either answer, so the dialog closes whichever button was pressed.
        dismiss();
    }
}
