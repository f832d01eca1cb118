/*
 * Shows one gift from a GiftModel: cover image, name, point value with a fixed suffix, and
 * description, filled once in the constructor. Pull-to-refresh only stops the indicator and
 * reloads nothing; the back button dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.model.GiftModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.vietteldiscovery.R;

public class NGiftDetailDialog extends Dialog implements SwipeRefreshLayout.OnRefreshListener {

    View btnBack;
    ImageView imgCover;
    TextView tvTitle;
    TextView tvPoint;
    TextView tvDescription;
    SwipeRefreshLayout refreshLayout;

    GiftModel giftModel;

    public NGiftDetailDialog(Context context, GiftModel giftModel) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.giftModel = giftModel;
        setContentView(R.layout.n_dialog_gift_detail);
        // Binding must follow setContentView and precede the click listener and initUI, which
        // dereference the fields.
        bindViewsByRBKPlugin(this);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initUI();
    }

    private void initUI() {
        ImageLoader.getInstance().displayImage(giftModel.getFileName(), imgCover,
                Constants.optionCoverService);
        tvTitle.setText(giftModel.getGiftName());
        // The point value is concatenated with a fixed suffix, so 500 points shows "500 điểm quy
        // đổi".
        tvPoint.setText(giftModel.getGiftPoint() + " điểm quy đổi");
        tvDescription.setText(giftModel.getDescription());

        // The refresh listener is registered here, not in the constructor, so it is in place once
        // initUI has run.
        refreshLayout.setOnRefreshListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        imgCover = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_cover);
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvPoint = (TextView) view.findViewById(R.id.tv_point);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_layout);
    }

    @Override
    public void onRefresh() {
        // Clears the spinner at once, since the gift is not reloaded.
        refreshLayout.setRefreshing(false);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The constructor reaches this overload with `this`, binding from the dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
