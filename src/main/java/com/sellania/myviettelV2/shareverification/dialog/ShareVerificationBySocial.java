/*
 * Shows a bottom sheet that previews a text to share, with links and phone numbers styled, and
 * hands the text to the system share chooser. newInstance stores the text in the arguments, and
 * onCreate copies it into shareText. onCreateDialog then inflates the layout and calls bindViews,
 * so the preview and the share button both read that copy. Close and cancel only dismiss the
 * sheet.
 */
package com.sellania.myviettelV2.shareverification.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protect.decoder;

public class ShareVerificationBySocial extends BottomSheetDialogFragment {
    private static final String ARG_SHARE_TEXT = null;
    /**
     * Matches whole-word runs of 9 to 12 digits. The word boundaries reject a piece of a longer
     * run: "0981234567" matches, but a 13-digit run matches nothing.
     */
    private static final Pattern PHONE_PATTERN;

    static {
        decoder.init(ShareVerificationBySocial.class, 35745, 35745);
        PHONE_PATTERN = Pattern.compile("\\b\\d{9,12}\\b");
    }

    /**
     * Starts empty and is replaced only in onCreate, which runs before onCreateDialog, so
     * bindViews and shareNow see the argument value.
     */
    private String shareText = "";

    /**
     * Each looked-up view is used without a null check, so the inflated layout must contain all
     * four ids.
     */
    private void bindViews(@NonNull View root) {
        AppCompatImageView btnClose = root.findViewById(R.id.btn_close);
        AppCompatTextView tvPreviewBody = root.findViewById(com.sellania.myviettel.R.id.tv_preview_body);
        AppCompatTextView btnCancel = root.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        AppCompatTextView btnShareNow = root.findViewById(R.id.btn_share_now);

        tvPreviewBody.setText(buildPreviewStyledText(shareText));
        btnClose.setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> dismiss());
        btnShareNow.setOnClickListener(v -> shareNow());
    }

    /**
     * Works in two passes over rawText: link spans first, recording their ranges, then phone
     * spans. Both matchers run on rawText, which the builder copies unchanged, so their offsets
     * apply directly to the builder. Null or empty input returns an empty string.
     */
    private CharSequence buildPreviewStyledText(String rawText) {
        if (StringUtils.isNullOrEmpty(rawText)) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(rawText);

        ArrayList<int[]> linkRanges = new ArrayList<>();
        Matcher linkMatcher = Patterns.WEB_URL.matcher(rawText);
        while (linkMatcher.find()) {
            int start = linkMatcher.start();
            int end = linkMatcher.end();
            // Skips empty or out-of-range matches so setSpan never gets invalid bounds.
            if (start < 0 || end <= start || end > rawText.length()) {
                continue;
            }
            linkRanges.add(new int[]{start, end});
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher phoneMatcher = PHONE_PATTERN.matcher(rawText);
        while (phoneMatcher.find()) {
            int start = phoneMatcher.start();
            int end = phoneMatcher.end();
            // Numbers that are part of a link keep the link styling
            if (isInsideAnyRange(start, end, linkRanges)) {
                continue;
            }
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#282828")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Returns true only if [start, end) lies wholly within a single range. Example: a number at
     * 5..15 against a link at 0..10 returns false, so a partly overlapping number gets bold phone
     * spans on top of the link spans.
     */
    private static boolean isInsideAnyRange(int start, int end, @NonNull ArrayList<int[]> ranges) {
        for (int[] range : ranges) {
            if (start >= range[0] && end <= range[1]) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null text is stored as "", so the argument always exists for onCreate to read.
     */
    @NonNull
    public static ShareVerificationBySocial newInstance(@Nullable String shareText) {
        ShareVerificationBySocial fragment = new ShareVerificationBySocial();
        Bundle args = new Bundle();
        args.putString("arg_share_text", shareText == null ? "" : shareText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With empty text it shows a toast and leaves the sheet open. The sheet is dismissed only
     * after startActivity returns. Any exception from building or starting the chooser shows a
     * failure toast and keeps the sheet open.
     */
    public void shareNow() {
        if (TextUtils.isEmpty(shareText)) {
            Toast.showToastShort(getContext(), R.string.share_verification_no_content);
            return;
        }
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent, getString(com.sellania.myviettel.R.string.share)));
            dismiss();
        } catch (Exception e) {
            Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_share_failed);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance; shareText then
        // stays "".
        if (getArguments() != null) {
            shareText = getArguments().getString("arg_share_text", "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), com.sellania.myviettel.R.style.BottomSheetDialogThemeV6);
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.bottom_sheet_share_verification_social, null);
        dialog.setContentView(view);
        // The window background is made transparent so only the inflated layout's own background
        // is drawn.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        bindViews(view);
        return dialog;
    }
}
