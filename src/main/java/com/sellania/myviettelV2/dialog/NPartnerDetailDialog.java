/*
 * Shows one partner's name, description and cover image in a full-screen dialog, under a header
 * text the caller supplies. The constructor inflates the layout, binds the view fields, sets the
 * header and then fills the content in initUI. The fields stay null until binding runs, so any new
 * code that uses them must come after bindViewsByRBKPlugin. The back button only dismisses the
 * dialog.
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
import com.sellania.myviettelV2.model.GetListCardPartnerResult;
import com.sellania.vietteldiscovery.R;

public class NPartnerDetailDialog extends Dialog {
    ImageView imgCover;
    TextView tvTitle,tvDescription;
    TextView tvHeader;
    TextView tvPoint;
    View btnBack;
    GetListCardPartnerResult.PartnerModel partnerModel;
    public NPartnerDetailDialog(Context context, GetListCardPartnerResult.PartnerModel partnerModel,String name) {
        // Theme_Holo_Light_NoActionBar is not a dialog theme, so the dialog fills the screen and
        // has no title bar.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.partnerModel = partnerModel;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_gift_detail);
        // Binding must follow setContentView, because the lookups search the decor view, which
        // holds only the inflated layout. Passing this selects the Dialog overload.
        bindViewsByRBKPlugin(this);
        tvHeader.setText(name);
        initUI();
    }

    private void initUI() {
        // The layout has a point label that this dialog never fills, so it is hidden.
        tvPoint.setVisibility(View.GONE);
        tvTitle.setText(partnerModel.getName());
        tvDescription.setText(partnerModel.getDescription());
        // Universal Image Loader fetches the image asynchronously and puts it into imgCover once
        // it is loaded, using the shared cover options.
        ImageLoader.getInstance().displayImage(partnerModel.getImages(), imgCover, Constants.optionCoverService);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = (View) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvHeader = ((TextView) view.findViewById(com.sellania.myviettel.R.id.tv_header));

        imgCover = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_cover);
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvPoint = view.findViewById(R.id.tv_point);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
