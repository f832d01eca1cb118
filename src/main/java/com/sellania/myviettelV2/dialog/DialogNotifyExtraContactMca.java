/*
 * Shows a notice that cannot be cancelled, with a message in which one section is bold. The
 * message marks that section with two "<b>" markers. Everything is set up in the constructor, and
 * both the close icon and the OK text simply dismiss the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

import strings.StringPool;

public class DialogNotifyExtraContactMca extends Dialog {
  private static final String CHAR_BOLD = null;

  static {
    // registers this class's protected strings
    StringPool.load(DialogNotifyExtraContactMca.class, 22650, 22650);
  }

  public DialogNotifyExtraContactMca(@NonNull Context context, String message) {
    super(context);
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // Back press and outside touch cannot close it, so only the two click handlers below can.
    setCancelable(false);

    setContentView(R.layout.dialog_notify_extra_contact_mca);
    initMessage(message);
    findViewById(com.sellania.myviettel.R.id.notify_extra_contact_mca_dlg_iv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    findViewById(com.sellania.myviettel.R.id.notify_extra_contact_mca_dlg_tv_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  /**
   * Expects the message to contain "<b>" twice, once on each side of the bold part. For
   * "ab<b>cd<b>ef", begin is 2 and end is 7. The span first covers "<b>cd", then the later marker
   * is removed, then the earlier one. The exclusive span shrinks with the text, so the result is
   * "abcdef" with "cd" in bold.
   */
  private void initMessage(String message) {
    int begin = message.indexOf("<b>");
    int end = message.lastIndexOf("<b>");
    SpannableStringBuilder sb = new SpannableStringBuilder(message);
    sb.setSpan(new StyleSpan(Typeface.BOLD), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The later marker has to be deleted first; deleting the earlier one first would shift the
    // text and leave end pointing three characters too far.
    sb.delete(end, end+3);
    sb.delete(begin, begin+3);
    ((TextView)findViewById(com.sellania.myviettel.R.id.notify_extra_contact_mca_dlg_tv_content)).setText(sb);
  }
}
