/*
 * Shows an order result screen. initUI saves the order code in shared preferences and shows the
 * note and the order-code line, each only when its text is non-empty. It then highlights matching
 * text in orange and makes the confirm block post a sticky EventBusMnp and close the host activity
 * with RESULT_OK. initUI reads the widgets found in bindViewsByRBKPlugin, so binding must happen
 * first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.success.vtpay;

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
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

import java.util.regex.Pattern;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessByVTPayFragment extends ViewFragment<OrderSuccessByVTPayContract.Presenter> implements OrderSuccessByVTPayContract.View {
    UITextViewTextCustom mTitleTv;
    TextView mInfoTv;
    TextView mCmntdTv;
    View mNoteLl;
    TextView txtContact;
    View blockConfirm;
    TextView tvMessage;

    private SharedPref mPref;

    public static OrderSuccessByVTPayFragment getInstance() {
        return new OrderSuccessByVTPayFragment();
    }

    /**
     * If mCmntdTv, mInfoTv or blockConfirm is not found here, initUI later fails with a
     * NullPointerException when it dereferences that field.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mTitleTv = rootView.findViewById(R.id.order_success_title_tv);
        tvMessage = rootView.findViewById(R.id.tv_message);
        mCmntdTv = rootView.findViewById(com.sellania.vietteldiscovery.R.id.order_success_cmtnd_tv);
        mNoteLl = rootView.findViewById(R.id.order_success_note_ll);
        txtContact = rootView.findViewById(R.id.txt_contact);
        mInfoTv = rootView.findViewById(R.id.info_tv);
        blockConfirm =  rootView.findViewById(R.id.block_confirm);
    }

    @Override
    public void initUI(String orderCode, String message, String note) {
        // A new SharedPref is built on each call, and the order code is saved as received, before
        // any null check.
        mPref = new SharedPref(getContext());
        mPref.putString(decoder.decode(8514), orderCode);

        if (!StringUtils.isNullOrEmpty(note)) {
            mCmntdTv.setText(note);
            mCmntdTv.setVisibility(View.VISIBLE);
        } else {
            mCmntdTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            // String formatting would render a null order code as the text null, so it is replaced
            // by an empty string before filling R.string.order_code.
            String strInfo = getString(R.string.order_code, orderCode == null ? "" : orderCode);
            strInfo = CommonHelpers.withSuffix(strInfo, message);
            mInfoTv.setVisibility(View.VISIBLE);
            mInfoTv.setText(strInfo);
        } else {
            mInfoTv.setVisibility(View.GONE);
        }

        blockConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // A sticky event stays held by EventBus, so subscribers that register after this
                // screen closes still receive it.
                EventBus.getDefault().postSticky(new EventBusMnp());

                // The result intent carries no extras, so the caller learns only RESULT_OK.
                Intent resultIntent = new Intent();

                getBaseActivity().setResult(Activity.RESULT_OK, resultIntent);
                getBaseActivity().finish();
            }
        });

        // Runs after both texts are set and applies the same decoded pattern and orange color to
        // each view, even when that view is GONE.
        Pattern p = Pattern.compile(decoder.decode(8515));
        PatternEditableBuilder builder1 = new PatternEditableBuilder();
        builder1.addPattern(p, ContextCompat.getColor(getViewContext(), R.color.text_orange)).intoNotUnderline(mInfoTv, getViewContext());

        Pattern p1 = Pattern.compile(decoder.decode(8515));
        PatternEditableBuilder builder2 = new PatternEditableBuilder();
        builder2.addPattern(p1, ContextCompat.getColor(getViewContext(), R.color.text_orange)).intoNotUnderline(mCmntdTv, getViewContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_success_by_vtpay;
    }

}
