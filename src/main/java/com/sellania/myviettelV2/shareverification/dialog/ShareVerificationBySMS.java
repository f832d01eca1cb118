/*
 * Bottom sheet that previews an SMS invitation before sending. It shows the recipient's name or
 * phone, the phone, an avatar initial, and the message body with links and phone-like numbers
 * highlighted. It sends nothing itself: the send button passes the name and phone to an optional
 * OnSendInviteClickListener and then dismisses. newInstance puts the values in the fragment
 * arguments, onCreate reads them back, and bindViews renders them while onCreateDialog builds the
 * dialog.
 */
package com.sellania.myviettelV2.shareverification.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gemvietnam.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.Decoder;

public class ShareVerificationBySMS extends BottomSheetDialogFragment {
    private static final String ARG_RECIPIENT_PHONE = "arg_recipient_phone";
    private static final String ARG_SMS_BODY = "arg_sms_body";
    @Nullable
    private static final String ARG_RECIPIENT_NAME = null;

    private String recipientName = "";
    private String recipientPhone = "";
    private String smsBody = "";

    static {
        Decoder.register(ShareVerificationBySMS.class, 22926, 22926);
    }

    /**
     * Matches a run of 9 to 12 digits bounded by word boundaries. "123456789" matches, while a
     * 13-digit run has no matching sub-run because no boundary falls inside it.
     */
    private static final Pattern PHONE_PATTERN =
            Pattern.compile("\\b\\d{9,12}\\b");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The literal key here must match the one written in newInstance.
            recipientName = getArguments().getString("arg_recipient_name", "");
            recipientPhone = getArguments().getString(ARG_RECIPIENT_PHONE, "");
            smsBody = getArguments().getString(ARG_SMS_BODY, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(
                requireActivity(),
                com.sellania.myviettel.R.style.BottomSheetDialogThemeV6
        );
        View view = LayoutInflater.from(getContext())
                .inflate(com.sellania.myviettel.R.layout.bottom_sheet_share_verification_sms, null);
        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        bindViews(view);
        return dialog;
    }

    private void bindViews(View view) {
        AppCompatImageView btnClose = view.findViewById(R.id.btn_close);
        AppCompatTextView tvAvatarInitial = view.findViewById(com.sellania.myviettel.R.id.tv_avatar_initial);
        AppCompatTextView tvSendToName = view.findViewById(com.sellania.myviettel.R.id.tv_send_to_name);
        AppCompatTextView tvSendToPhone = view.findViewById(com.sellania.myviettel.R.id.tv_send_to_phone);
        AppCompatTextView tvSmsPreviewBody = view.findViewById(com.sellania.myviettel.R.id.tv_sms_preview_body);
        AppCompatTextView btnCancel = view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        AppCompatTextView btnSendInvite = view.findViewById(com.sellania.myviettel.R.id.btn_send_invite);

        // Uses the trimmed name when it has non-space characters and falls back to the phone
        // otherwise. A name of "  " therefore shows the phone.
        String displayName = (!StringUtils.isNullOrEmpty(recipientName) && recipientName.trim().length() > 0)
                ? recipientName.trim()
                : recipientPhone;
        tvSendToName.setText(getString(
                com.sellania.myviettel.R.string.share_verification_send_to_format,
                StringUtils.isNullOrEmpty(displayName) ? "" : displayName
        ));
        tvSendToPhone.setText(recipientPhone);
        // The initial comes only from the name, so a phone-only recipient gets an empty avatar
        // text.
        tvAvatarInitial.setText(firstInitial((!StringUtils.isNullOrEmpty(recipientName) && recipientName.trim().length() > 0) ? recipientName.trim() : ""));
        // The sheet has only a styled preview of the body and no editor, so the listener never
        // receives the body.
        tvSmsPreviewBody.setText(buildPreviewStyledText(smsBody));

        btnClose.setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> dismiss());
        btnSendInvite.setOnClickListener(v -> sendInvite());
    }

    public void sendInvite() {
        // Without a phone the sheet stays open, shows a toast and skips the listener.
        if (StringUtils.isNullOrEmpty(recipientPhone)) {
            Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_sms_need_phone);
            return;
        }
        if (onSendInviteClickListener != null) {
            // The name is passed untrimmed, exactly as it was received.
            onSendInviteClickListener.onSendInviteClick(recipientName, recipientPhone);
        }
        dismiss();
    }

    private CharSequence buildPreviewStyledText(String body) {
        if (StringUtils.isNullOrEmpty(body)) {
            return "";
        }
        // The spans are applied to a copy of the body, and the source string stays plain for the
        // regex passes.
        SpannableStringBuilder ssb = new SpannableStringBuilder(body);
        ArrayList<int[]> linkRanges = new ArrayList<>();

        // Links are styled first and their ranges recorded, so the phone pass can skip digits that
        // sit inside a link.
        Matcher webMatcher = Patterns.WEB_URL.matcher(body);
        while (webMatcher.find()) {
            int start = webMatcher.start();
            int end = webMatcher.end();
            // Skips empty or out-of-bounds matches before they reach setSpan.
            if (start < 0 || end <= start || end > body.length()) {
                continue;
            }
            linkRanges.add(new int[]{start, end});
            ssb.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#EE0033")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Link text gets a red color plus an underline. Exclusive-exclusive spans do not grow
            // when text is inserted at their edges.
            ssb.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Phone numbers that are part of a link keep the link styling
        Matcher phoneMatcher = PHONE_PATTERN.matcher(body);
        while (phoneMatcher.find()) {
            int start = phoneMatcher.start();
            int end = phoneMatcher.end();
            // Skips a number only when it lies fully inside one link. A number that only partly
            // overlaps a link gets both stylings.
            if (isInsideAnyRange(start, end, linkRanges)) {
                continue;
            }
            ssb.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#282828")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // Numbers outside links are drawn dark grey and bold.
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    private static boolean isInsideAnyRange(int start, int end, ArrayList<int[]> ranges) {
        for (int[] range : ranges) {
            // The bounds check is inclusive. For a range [5, 30], a match [10, 20] is inside,
            // while [25, 35] is not.
            if (start >= range[0] && end <= range[1]) {
                return true;
            }
        }
        return false;
    }

    private static String firstInitial(String name) {
        if (StringUtils.isNullOrEmpty(name)) {
            return "";
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        // Takes the first character after trimming and uppercases it with the default locale, so "
        // an" gives "A".
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    /**
     * Null arguments are stored as empty strings, so onCreate and bindViews only ever handle
     * non-null values.
     */
    public static ShareVerificationBySMS newInstance(@Nullable String recipientName, @Nullable String recipientPhone, @Nullable String smsBody) {
        ShareVerificationBySMS fragment = new ShareVerificationBySMS();
        Bundle args = new Bundle();
        args.putString("arg_recipient_name", recipientName == null ? "" : recipientName);
        args.putString(ARG_RECIPIENT_PHONE, recipientPhone == null ? "" : recipientPhone);
        args.putString(ARG_SMS_BODY, smsBody == null ? "" : smsBody);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Held only in this instance and not in the arguments bundle. While it is null, the send
     * button just dismisses after the phone check.
     */
    private OnSendInviteClickListener onSendInviteClickListener;

    public interface OnSendInviteClickListener {
        void onSendInviteClick(String recipientName, String recipientPhone);
    }

    /**
     * Returns this, so it can be chained after newInstance.
     */
    public ShareVerificationBySMS setOnSendInviteClickListener(OnSendInviteClickListener listener) {
        this.onSendInviteClickListener = listener;
        return this;
    }
}
