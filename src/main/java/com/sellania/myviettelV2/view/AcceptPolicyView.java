/*
 * A compound view with a checkbox and a policy sentence whose policy phrase is a clickable,
 * underlined link. Checkbox state changes and taps on the policy are reported to an optional
 * CallBackPolicyListener. A tap that would check the box unchecks it again and asks the listener
 * to show the policy instead. isAcceptPolicy treats a missing or GONE row as already accepted, so
 * callers can gate a submit on it whether or not the policy is required.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.vietteldiscovery.R;

public class AcceptPolicyView extends LinearLayout {

    private LinearLayout lAcceptPolicy;
    private CheckBox rbAcceptPolicy;
    private TextView tvAcceptPolicy;
    private CallBackPolicyListener callBackPolicyListener;

    public AcceptPolicyView(Context context) {
        this(context, null);
    }

    public AcceptPolicyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptPolicyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated into this view before the lookups, so findViewById can see the
     * children. The text is set up before the listeners are attached.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_accept_policy, this, true);
        lAcceptPolicy = findViewById(com.sellania.myviettel.R.id.l_accept_policy);
        rbAcceptPolicy = findViewById(com.sellania.myviettel.R.id.rb_accept_policy);
        tvAcceptPolicy = findViewById(com.sellania.myviettel.R.id.tv_accept_policy);
        updatePolicy();
        initListener();
    }

    private void initListener() {
        rbAcceptPolicy.setOnClickListener(this::handleAcceptClick);
        rbAcceptPolicy.setOnCheckedChangeListener(this::handleCheckedChange);
        tvAcceptPolicy.setOnClickListener(this::handleLinkClick);
    }

    /**
     * CompoundButton toggles its state before calling the click listener. So a tap on an unchecked
     * box arrives here already checked, is unchecked again, and opens the policy. The listener
     * then gets onCheckedChanged(true) followed by onCheckedChanged(false). A tap that unchecks
     * the box does nothing more here.
     */
    void handleAcceptClick(View view) {
        if (rbAcceptPolicy.isChecked()) {
            setAcceptPolicy(false);
            if (callBackPolicyListener != null) {
                callBackPolicyListener.onPolicyLinkClick();
            }
        }
    }

    /**
     * Taps on the sentence outside the linked phrase also reach the listener through this path.
     */
    void handleLinkClick(View view) {
        // A tap on the linked words is already handled by the ClickableSpan, which leaves it selected.
        if (tvAcceptPolicy.hasSelection()) {
            return;
        }
        if (callBackPolicyListener != null) {
            callBackPolicyListener.onPolicyLinkClick();
        }
    }

    /**
     * Fires for every state change, including the ones made through setAcceptPolicy.
     */
    public void handleCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        if (callBackPolicyListener != null) {
            callBackPolicyListener.onCheckedChanged(isChecked);
        }
    }

    /**
     * clickableName must occur in stringText. If it is absent, indexOf returns -1 and setSpan
     * rejects the range. Only the first occurrence is linked.
     */
    private SpannableString setClickableText(SpannableString spannableString, String stringText, String clickableName, ClickableSpan clickableSpan) {

        int startIndexOfLink = stringText.indexOf(clickableName);
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickableName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void updatePolicy() {

        // The same resource string is passed again to setClickableText so that the link's index is
        // computed on identical text.
        SpannableString ss = new SpannableString(getResources().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_chinh_sach_xu_ly));
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callBackPolicyListener != null) {
                    callBackPolicyListener.onPolicyLinkClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // The link's colour comes from the app colour resource, and the underline is
                // forced on top of the default link style.
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }

        };

        ss = setClickableText(ss, getResources().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_chinh_sach_xu_ly), getResources().getString(com.sellania.myviettel.R.string.clickable_chinh_sach), clickSpan1);
        tvAcceptPolicy.setText(ss);
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the link
        // would not respond.
        tvAcceptPolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Returns true when the row is absent, when it is GONE, or when the box is checked. An
     * INVISIBLE row still requires a check.
     */
    public boolean isAcceptPolicy() {
        return lAcceptPolicy == null || lAcceptPolicy.getVisibility() == View.GONE || (rbAcceptPolicy != null && rbAcceptPolicy.isChecked());
    }

    public void setAcceptPolicy(boolean accept) {
        if (rbAcceptPolicy != null) {
            rbAcceptPolicy.setChecked(accept);
        }
    }

    /**
     * Passing false hides the row with GONE, which makes isAcceptPolicy return true.
     */
    public void setRequireAcceptPolicy(boolean isRequired) {
        lAcceptPolicy.setVisibility(isRequired ? VISIBLE : GONE);
    }

    /**
     * A null listener is allowed; every callback site checks for it.
     */
    public void setCallBackPolicyListener(@Nullable CallBackPolicyListener callBackPolicyListener) {
        this.callBackPolicyListener = callBackPolicyListener;
    }

    public interface CallBackPolicyListener {
        void onCheckedChanged(boolean isChecked);

        void onPolicyLinkClick();
    }

}
