/*
 * Shows a VIP privilege card with its code, name, expiry date and a cover image picked by a
 * one-letter class id. The data comes from the card model when one is given, and otherwise from
 * privilege fields on the user token, with an empty serial. Its only interaction is the close
 * button, which dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.ShowCardPrivilegeResult;
import com.sellania.vietteldiscovery.R;

public class NCardVipDialog extends Dialog {

    ShowCardPrivilegeResult.CardPrivilegeModel model;
    UserModel mToken;

    public NCardVipDialog(Context context, ShowCardPrivilegeResult.CardPrivilegeModel model, UserModel mToken) {
        // A Holo light theme without an action bar gives a full window for the card layout.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);

        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.model = model;
        this.mToken = mToken;
        // Content must be set before binding, and binding before initUI, which fills the views.
        this.setContentView(com.sellania.myviettel.R.layout.n_dialog_card_vip);

        this.bindViewsByRBKPlugin(this);
        initUI();

    }

    private void initUI() {

        // A non-null model takes priority; when it is null, mToken must be non-null or initUI
        // throws.
        if (model != null) {
            tvSerial.setText(model.getCardCode());
            tvName.setText(model.getCardName());
            tvDate.setText(model.getExpiredDate());
            // Class ids K, V, B, T and S each select a cover; any other id, including null, leaves
            // the layout's default image. Calling equals on the constant avoids a null
            // dereference.
            if ("K".equals(model.getClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_k);
            } else if ("V".equals(model.getClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_v);
            } else if ("B".equals(model.getClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_b);
            } else if ("T".equals(model.getClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_t);
            } else if ("S".equals(model.getClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_s);
            }
        } else {
            // The token path has no card code, so the serial line is left blank.
            tvSerial.setText("");
            tvName.setText(mToken.getSubNamePri());
            tvDate.setText(mToken.getEndDatePri());
            if ("K".equals(mToken.getSubscriberClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_k);
            } else if ("V".equals(mToken.getSubscriberClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_v);
            } else if ("B".equals(mToken.getSubscriberClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_b);
            } else if ("T".equals(mToken.getSubscriberClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_t);
            } else if ("S".equals(mToken.getSubscriberClassId())) {
                imgCover.setImageResource(com.sellania.myviettel.R.drawable.n_cover_vip_s);
            }
        }

        // The close icon is tinted white to stand out on the card cover.
        btnClose.setColorFilter(Color.WHITE);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NCardVipDialog.this.dismiss();
            }
        });
    }
    // <editor-fold defaultstate="collapsed" desc="Binding View By Plugin">

    ImageView btnClose;

    ImageView imgCover;

    TextView tvSerial;

    TextView tvName;

    TextView tvDate;

    /**
     * Ids come from two R classes; an id missing from the layout leaves its field null and initUI
     * then throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnClose = (ImageView) view.findViewById(R.id.btn_close);
        imgCover = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_cover);
        tvSerial = (TextView) view.findViewById(R.id.tv_serial);
        tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_date);
    }

    /**
     * Searches the activity's decor view instead of this dialog's.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    // </editor-fold>

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // The constructor calls this overload, so the lookup runs against this dialog's own
        // window.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
