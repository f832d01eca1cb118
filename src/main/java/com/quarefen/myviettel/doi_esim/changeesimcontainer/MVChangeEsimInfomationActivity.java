/*
 * Shows an information screen for changing to eSim: an image from the "image" intent extra, loaded
 * with Glide, and an HTML description from the "desc" extra, rendered in a WebView. Views are
 * looked up from the window's decor view before initData wires the listeners and fills the
 * content. Both the back button and the change-eSim button only finish the activity.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;

public class MVChangeEsimInfomationActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView mBtnBack;
    ImageView imgPhone;
    WebView tvIntroduction;
    UIButtonCustom mBtnChangeEsim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_esim_infomation);
        // The window fills the screen and has a transparent background.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding has to come before initData, which dereferences these view fields.
        bindViewsByRBKPlugin(this);
       initData();
    }
    private void initData(){
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnChangeEsim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null){
            String img = intent.getStringExtra("image");
            String desc = intent.getStringExtra("desc");
            // A missing extra is skipped, leaving that view with what the layout shows.
            if (img != null) {
                Glide.with(this).load(img).into(imgPhone);
            }
            if (desc != null) {
                try {
                    WebSettings webSettings = tvIntroduction.getSettings();
                    webSettings.setDefaultFontSize(14);
                    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webSettings.setBlockNetworkImage(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setGeolocationEnabled(false);
                    webSettings.setNeedInitialFocus(false);
                    webSettings.setSaveFormData(false);
                    // The HTML is encoded as UTF-8, then Base64, and declared as "base64", so
                    // non-ASCII text and characters that are special in data URLs reach the
                    // WebView intact. Any exception in this block is swallowed and the WebView
                    // stays empty.
                    tvIntroduction.loadData(Base64.encodeToString(desc.getBytes("UTF-8"), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                } catch (Exception e) {
                }

            }
        }
        Utilities.hideKeyboard(getCurrentFocus(), this);

    }
    /**
     * Looks up the four views by id under the given view; each cast throws ClassCastException if
     * the layout uses a different view type.
     */
    public void bindViewsByRBKPlugin(View view) {
        mBtnBack = (ImageView)view.findViewById(R.id.btn_back);
        imgPhone = (ImageView)view.findViewById(R.id.img_phone);
        tvIntroduction = (WebView) view.findViewById(R.id.tv_introduction);
        mBtnChangeEsim = (UIButtonCustom) view.findViewById(R.id.btn_change_esim);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Overloads for an Activity or a Dialog resolve that window's decor view and bind through the
     * View version.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
