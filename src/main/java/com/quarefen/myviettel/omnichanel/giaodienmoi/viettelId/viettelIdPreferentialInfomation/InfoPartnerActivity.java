/*
 * Shows a details screen for one partner, built entirely from string extras on the launching
 * intent: name, website, logo and detail. onCreate sets up a status bar that content draws under,
 * inflates the layout, looks up the views and wires their clicks, then fills them. The views must
 * be found before getInfoPartner runs, or its setters would hit null fields. Tapping the website
 * text opens it in an external viewer, and the back button finishes the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.UITextViewUnderlineCustom;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.vietteldiscovery.R;

public class InfoPartnerActivity extends BaseActivity {
    ImageView imgLogo;
    TextView tvTitlePartner;
    TextView tvInfoPartner;
    ImageView btnBack;
    UITextViewUnderlineCustom tvBrowser;
    LinearLayout ll_desc;
    LinearLayout ll_address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(com.sellania.myviettel.R.layout.activity_info_partner);
        // Passing this picks the Activity overload, which forwards the window's decor view; it
        // must follow setContentView so the ids resolve.
        bindViewsByRBKPlugin(this);
        getInfoPartner();
    }

    private void getInfoPartner() {
        String name = getIntent().getStringExtra("name");
        String website = getIntent().getStringExtra("website");
        String logo = getIntent().getStringExtra("logo");
        String detail = getIntent().getStringExtra("detail");
        // Each missing or empty extra has a fallback: the default logo, a blank title, or a hidden
        // description or address row.
        if (logo != null && !logo.isEmpty()){
            UtilsTTC.loadImage(this,logo,imgLogo);
        }else {
            imgLogo.setImageResource(R.drawable.ic_myviettel);
        }
        if (name != null && !name.isEmpty()){
            tvTitlePartner.setText(name);
        }else {
            tvTitlePartner.setText("");
        }
        if (detail != null && !detail.isEmpty()){
            tvInfoPartner.setText(detail);
            ll_desc.setVisibility(View.VISIBLE);
        }else {
            tvInfoPartner.setText("");
            ll_desc.setVisibility(View.GONE);
        }
        if (website != null && !website.isEmpty()){
            if (website.contains("http")){
                tvBrowser.setContentText(website);
            }else {
                tvBrowser.setContentText("https://"+website);
            }
            ll_address.setVisibility(View.VISIBLE);
        }else {
            tvBrowser.setText("");
            ll_address.setVisibility(View.GONE);
        }
    }

    public void bindViewsByRBKPlugin(View root) {
        imgLogo = root.findViewById(R.id.imgLogo);
        tvTitlePartner = root.findViewById(com.sellania.myviettel.R.id.tvTitlePartner);
        tvInfoPartner = root.findViewById(com.sellania.myviettel.R.id.tvInfoPartner);
        tvBrowser = root.findViewById(com.sellania.myviettel.R.id.tvBrowser);
        btnBack = root.findViewById(com.sellania.myviettel.R.id.btn_back);
        ll_desc = root.findViewById(com.sellania.myviettel.R.id.ll_desc);
        ll_address = root.findViewById(com.sellania.myviettel.R.id.ll_address);

        tvBrowser.setOnClickListener(v-> {
            openBrowser();
        });
        btnBack.setOnClickListener(v-> {
            back();
        });
    }

    public void bindViewsByRBKPlugin(Activity root) {
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog root) {
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    private void setTransparentStatusBar() {
        // These layout flags let content extend under the status bar, and the translucent flag is
        // cleared next so that the status bar color set below takes effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    public void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            // Clearing works by masking: flags 0b0110 with bits 0b0100 gives 0b0010, and every
            // other flag is kept.
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void openBrowser(){
        // Builds a view intent from the link view's current text and hands it to the system to
        // resolve.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tvBrowser.getText().toString())));
    }

    public void back(){
        finish();
    }
}
