/*
 * Shows a full-screen introduction to the money-transfer service, filled from a JSON value kept in
 * the app settings. onCreate inflates the layout and makes the window fill the screen over a
 * transparent background. It then binds every view field through bindViewsByRBKPlugin before
 * calling initData, which needs those fields set. initData parses the stored value into a
 * TransMoneyResult and fills three optional sections: conditions, transfer limits and fee. Each
 * section is hidden as a whole when its title is empty or its content is empty.
 */
package com.quarefen.myviettel.chuyentien;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.util.GsonUtils;

public class ServiceIntroductionActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tv_introduction;

    ImageView mBtnBack;
    ImageView img_phone;
    /**
     * Set in initData from the stored settings. When it or its intro is null, the image, summary
     * and sections keep their inflated layout state.
     */
    private TransMoneyResult transMoneyResult;
    TextView tv_tb_transfers, tv_content_trans, tv_tb_receive_money, tv_detail_receive_money,
            tv_limit_trans1, tv_limit_trans2, tv_transfer_fee, tv_trans_limit_title, tv_condition_title, tv_trans_fee_title;
    LinearLayout lnl_trans_condition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_service_introduction);
        // The window matches the parent in both directions and gets a transparent background, so
        // only the layout's own views paint the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Must run before initData, because initData dereferences every bound view field.
        bindViewsByRBKPlugin(this);

        initData();
    }

    private void initData() {
        // The back button simply finishes this activity.
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SharedPref pref = new SharedPref(this);
        // The trans_money setting is a JSON string inside the V3 settings. It is parsed again on
        // every onCreate, so stored changes show the next time this screen opens.
        transMoneyResult = GsonUtils.getFromJson(pref.getSettingV3().getTrans_money(), TransMoneyResult.class);
        // Without an intro block no section is touched at all, not even the image.
        if (transMoneyResult != null && transMoneyResult.getIntro() != null) {

            Glide.with(this).load(transMoneyResult.getImage_url()).into(img_phone);
            tv_introduction.setText(transMoneyResult.getIntro().getSummary());
            // The conditions section needs both a non-empty title and at least one entry.
            // Otherwise the title and its container are hidden together.
            if (StringUtils.isNullOrEmpty(transMoneyResult.getIntro().getCondition_title()) || transMoneyResult.getIntro().getConditions().size() == 0) {
                tv_condition_title.setVisibility(View.GONE);
                lnl_trans_condition.setVisibility(View.GONE);
            } else {
                tv_condition_title.setVisibility(View.VISIBLE);
                lnl_trans_condition.setVisibility(View.VISIBLE);
                tv_condition_title.setText(transMoneyResult.getIntro().getCondition_title());
                // Up to four condition strings fill four fixed text views by index, and any
                // missing ones are blanked. For example, a list of two fills tv_tb_transfers and
                // tv_content_trans and sets the other two to "". Entries past the fourth are not
                // shown.
                tv_tb_transfers.setText(transMoneyResult.getIntro().getConditions().get(0));
                tv_content_trans.setText(transMoneyResult.getIntro().getConditions().size() > 1 ? transMoneyResult.getIntro().getConditions().get(1) : "");
                tv_tb_receive_money.setText(transMoneyResult.getIntro().getConditions().size() > 2 ? transMoneyResult.getIntro().getConditions().get(2) : "");
                tv_detail_receive_money.setText(transMoneyResult.getIntro().getConditions().size() > 3 ? transMoneyResult.getIntro().getConditions().get(3) : "");
            }
            // Follows the same rule as conditions: an empty title or an empty limit list hides the
            // title and both lines.
            if (StringUtils.isNullOrEmpty(transMoneyResult.getIntro().getTrans_limit_title()) || transMoneyResult.getIntro().getTrans_limit().size() == 0) {
                tv_trans_limit_title.setVisibility(View.GONE);
                tv_limit_trans1.setVisibility(View.GONE);
                tv_limit_trans2.setVisibility(View.GONE);
            } else {
                tv_trans_limit_title.setVisibility(View.VISIBLE);
                tv_limit_trans1.setVisibility(View.VISIBLE);
                // Only the first two limits are shown, each prefixed with a bullet. With a single
                // entry the second line is hidden and cleared.
                tv_limit_trans2.setVisibility(transMoneyResult.getIntro().getTrans_limit().size() > 1 ? View.VISIBLE : View.GONE);
                tv_limit_trans1.setText("\u2022 " + transMoneyResult.getIntro().getTrans_limit().get(0));
                tv_limit_trans2.setText(transMoneyResult.getIntro().getTrans_limit().size() > 1 ? "\u2022 " + transMoneyResult.getIntro().getTrans_limit().get(1) : "");
                tv_trans_limit_title.setText(transMoneyResult.getIntro().getTrans_limit_title());
            }
            // Here the fee is one string, not a list. The title gets a trailing colon and the
            // value a leading space, so the pair reads "title: fee".
            if (StringUtils.isNullOrEmpty(transMoneyResult.getIntro().getTrans_fee_title()) || transMoneyResult.getIntro().getTrans_fee().isEmpty()) {
                tv_transfer_fee.setVisibility(View.GONE);
                tv_trans_fee_title.setVisibility(View.GONE);
            } else {
                tv_transfer_fee.setVisibility(View.VISIBLE);
                tv_trans_fee_title.setVisibility(View.VISIBLE);
                tv_trans_fee_title.setText(transMoneyResult.getIntro().getTrans_fee_title() + ":");
                tv_transfer_fee.setText(" " + transMoneyResult.getIntro().getTrans_fee());
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * The Activity and Dialog overloads bind from the window's decor view, so the lookups cover
     * the whole window content.
     */
    public void bindViewsByRBKPlugin(Activity  view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) { 
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    /**
     * Some ids come from the com.sellania.vietteldiscovery R class and the rest from
     * com.sellania.myviettel R. All of them are looked up in the same inflated tree.
     */
    public void bindViewsByRBKPlugin(View view) {
        // findViewById returns null for an id absent from the tree. Such a field would then throw
        // when initData uses it.
        mBtnBack = view.findViewById(R.id.btn_back);
        img_phone = view.findViewById(R.id.img_phone);
        tv_introduction = view.findViewById(R.id.tv_introduction);
        tv_tb_transfers = view.findViewById(R.id.tv_tb_transfers);
        tv_content_trans = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_content_trans);
        tv_tb_receive_money = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_tb_receive_money);
        tv_detail_receive_money = view.findViewById(R.id.tv_detail_receive_money);
        tv_limit_trans1 = view.findViewById(R.id.tv_limit_trans1);
        tv_limit_trans2 = view.findViewById(R.id.tv_limit_trans2);
        tv_transfer_fee = view.findViewById(R.id.tv_transfer_fee);
        tv_trans_limit_title = view.findViewById(R.id.tv_trans_limit_title);
        tv_condition_title = view.findViewById(R.id.tv_condition_title);
        tv_trans_fee_title = view.findViewById(R.id.tv_trans_fee_title);
        lnl_trans_condition = view.findViewById(R.id.lnl_trans_condition);
    }

}
