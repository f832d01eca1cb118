/*
 * Shows a rules screen whose body and title may come from intent extras, with their keys produced
 * by ngun.fwxn. The body extra is rendered as HTML, falling back to the vietlot_dk1 string. A
 * title extra is appended to the rules string with a separator; otherwise the plain rules string
 * is used. Views are bound from the decor view before use, and the back image finishes the
 * activity.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.myviettel.R;

import app.strings.ngun;

public class RulesVietlottActivity extends AppCompatActivity {
    ImageView imgBack;
    TextView txtContent, tvTitle;

    public void bindViewsByRBKPlugin(View view) {
        imgBack = (ImageView) view.findViewById(R.id.left_img);
        txtContent = (TextView) view.findViewById(R.id.txtContent);
        tvTitle = (TextView) view.findViewById(R.id.title_tv);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_vietlott);
        bindViewsByRBKPlugin(this);
        imgBack.setOnClickListener(view -> onBackClick(view));
        Intent intent = getIntent();
        // An extra counts only when the intent exists and the extra is present, non-null and
        // non-empty; otherwise the resource fallback is shown.
        if (intent != null && intent.hasExtra(ngun.fwxn(13795)) && intent.getStringExtra(ngun.fwxn(13795)) != null && !intent.getStringExtra(ngun.fwxn(13795)).isEmpty()) {
            txtContent.setText(Html.fromHtml(intent.getStringExtra(ngun.fwxn(13795))));
        } else {
            txtContent.setText(getString(R.string.vietlot_dk1));
        }
        if (intent != null && intent.hasExtra(ngun.fwxn(13796)) && intent.getStringExtra(ngun.fwxn(13796)) != null && !intent.getStringExtra(ngun.fwxn(13796)).isEmpty()) {
            tvTitle.setText(getString(R.string.rules) + ngun.fwxn(13797) + intent.getStringExtra(ngun.fwxn(13796)));
        } else {
            tvTitle.setText(getString(R.string.rules));
        }
    }

    void onBackClick(View view) {
        finish();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
