/*
 * Shows the success screen after a VTPay SIM order. The presenter hands initUI the order code,
 * message, note and survey type. initUI stores the code in shared preferences, shows or hides the
 * note and message lines, colors amounts orange and wires the confirm button. initUI writes to the
 * views bound in bindViewsByRBKPlugin, so that binding must already have happened, or the calls
 * throw NullPointerException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.success.vtpay;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OrderBuySimSuccessByVTPayFragment extends ViewFragment<OrderBuySimSuccessByVTPayContract.Presenter>
        implements OrderBuySimSuccessByVTPayContract.View {

    UITextViewTextCustom mTitleTv;

    TextView tvMessage;

    TextView mCmntdTv;

    View mNoteLl;

    TextView txtContact;

    TextView mInfoTv;

    View blockConfirm;

    private SharedPref mPref;

    /**
     * Called from the presenter's onCreateView. It takes no arguments because all data arrives
     * later through initUI.
     */
    public static OrderBuySimSuccessByVTPayFragment getInstance() {
        return new OrderBuySimSuccessByVTPayFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mTitleTv = view.findViewById(R.id.order_success_title_tv);
        tvMessage = view.findViewById(R.id.tv_message);
        // This id comes from the com.sellania.vietteldiscovery resource class, not from the app's own
        // R.
        mCmntdTv = view.findViewById(com.sellania.vietteldiscovery.R.id.order_success_cmtnd_tv);
        mNoteLl = view.findViewById(R.id.order_success_note_ll);
        txtContact = view.findViewById(R.id.txt_contact);
        mInfoTv = view.findViewById(R.id.info_tv);
        blockConfirm = view.findViewById(R.id.block_confirm);
    }

    @Override
    public void initUI(String orderCode, String message, String note, String surveyType) {
        // A new SharedPref is made on each call, and orderCode is written under the key order_code
        // exactly as given, null included.
        mPref = new SharedPref(getContext());
        mPref.putString("order_code", orderCode);
        String infoText = "";
        if (!StringUtils.isNullOrEmpty(note)) {
            infoText = note;
            mCmntdTv.setText(infoText);
            mCmntdTv.setVisibility(View.VISIBLE);
        } else
            mCmntdTv.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null as empty, so a null message hides the line. Otherwise
        // CommonHelpers.withSuffix joins the order_code string (formatted with an empty string
        // when orderCode is null) with the message.
        if (!TextUtils.isEmpty(message)) {
            infoText = CommonHelpers.withSuffix(getString(R.string.order_code,
                    orderCode == null ? "" : orderCode),
                    message);
            mInfoTv.setVisibility(View.VISIBLE);
            mInfoTv.setText(infoText);
        } else
            mInfoTv.setVisibility(View.GONE);

        // On tap, the listener posts a sticky EventBusMnp, which a subscriber that registers later
        // still receives. It then returns RESULT_OK with an empty Intent and finishes the
        // activity. Only after that does it run the survey check under the fixed key sim-so, and
        // only if surveyType, captured from this call, is non-empty.
        blockConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new EventBusMnp());
                Intent intent = new Intent();
                getBaseActivity().setResult(Activity.RESULT_OK, intent);
                getBaseActivity().finish();
                if(!StringUtils.isNullOrEmpty(surveyType)) {
                    SurveyUtils.checkProcessSurveyV1("sim-so");
                }
            }
        });

        // Matches whitespace, then digits and dots, an optional đ and an optional space. In "Phí
        // 50.000đ cho" it matches " 50.000đ ". A number at the very start of the text has no
        // leading whitespace, so it stays uncolored.
        Pattern price = Pattern.compile("\\s[0-9.]+đ?\\s?");

        PatternEditableBuilder editableBuilder = new PatternEditableBuilder().addPattern(
                price,
                ContextCompat.getColor(getViewContext(), R.color.text_orange));

        editableBuilder.intoNotUnderline(mInfoTv, getViewContext());
        // The same expression and color are then applied to the note line, so amounts in the note
        // are highlighted the same way.
        Pattern voucherCode = Pattern.compile("\\s[0-9.]+đ?\\s?");

        PatternEditableBuilder editableBuilder1 = new PatternEditableBuilder().addPattern(
                voucherCode,
                ContextCompat.getColor(getViewContext(), R.color.text_orange));
        editableBuilder1.intoNotUnderline(mCmntdTv, getViewContext());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_buy_sim_success_by_vtpay;
    }
}
