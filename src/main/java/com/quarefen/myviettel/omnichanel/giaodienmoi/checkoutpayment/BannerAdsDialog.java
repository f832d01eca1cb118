/*
 * Shows a full-screen promotion dialog with an HTML body and an action button whose label depends
 * on the stored user's service type. onCreate inflates the layout and binds the views from the
 * window's decor view before it calls initView, because initView writes to those views. The submit
 * button and the close image both route through onClickDialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

public class BannerAdsDialog extends Dialog {

    private Activity mActivityTopup;
    private Context mContext;
    TextView tvBtnSubmit, tvContent;
    ImageView imgNapTien;
    AppCompatTextView tvTitle ;
    public UserModel mToken;
    private String mContent;

    public BannerAdsDialog(Activity activity, @NonNull Context context) {
        super(context);
        this.mActivityTopup = activity;
        this.mContext = context;
    }

    public BannerAdsDialog(Activity activity, @NonNull Context context, String content) {
        super(context);
        this.mActivityTopup = activity;
        this.mContext = context;
        this.mContent = content;
    }

    /**
     * Reloads the stored user on every call before choosing the button label. "PRE_PAID" gives
     * R.string.thanh_to_n. Any other service type, a null service type or a null user gives
     * R.string.nap_tien.
     */
    private void initView() {
        mToken = UserModel.loadData(getContext());
        tvTitle.setText("Khuyến mại");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextJustifier.justifyText(tvContent);
        }
        tvContent.setText(Html.fromHtml(mContent));
        if(mToken!=null&&mToken.getServiceType()!=null) {
            if ("PRE_PAID".equals(mToken.getServiceType())) {
                tvBtnSubmit.setText(R.string.thanh_to_n);
            }
            else
                tvBtnSubmit.setText(R.string.nap_tien);
        }else
            tvBtnSubmit.setText(R.string.nap_tien);

    }


    /**
     * Both handled ids only dismiss the dialog, and any other id is ignored. The close id comes
     * from com.sellania.vietteldiscovery.R, not this module's R, so the layout must use that
     * resource for the close image.
     */
    public void onClickDialog(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.img_view_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_fragment_banner_ads);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // this is a Dialog, so the Dialog overload is chosen and binds from the decor view, which
        // holds the content only after setContentView above.
        bindViewsByRBKPlugin(this);
        initView();
    }
    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(View root) {
        tvTitle = root.findViewById(R.id.tv_title_banner);
        tvBtnSubmit = root.findViewById(R.id.btn_submit);
        imgNapTien = root.findViewById(R.id.img_nap_tien);
        tvContent = root.findViewById(R.id.tv_content);
        root.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });
        tvBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDialog(v);
            }
        });
    }
}
