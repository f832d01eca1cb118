/*
 * Two-button message dialog configured with chained setters that must run before the first show(),
 * because onCreate reads the stored text, title and handlers only once. Each button prefers its
 * own View.OnClickListener, falls back to the shared Listener, and otherwise only logs. The close
 * button and the back key dismiss first and then call Listener.onClose. The positive button never
 * dismisses on its own: that is left to its handler, while the negative button's fallback uses
 * Listener.onCancel, which dismisses by default.
 */
package com.prisator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prisator.R;
import com.prisator.util.LogUtil;

import app.strings.Decoder;

public class CustomDialog extends Dialog {
   private static final String TAG = CustomDialog.class.getSimpleName();
   private String buttonNegativeText = "";
   private String buttonPositiveText = "";
   private View.OnClickListener buttonNegativeOnclick;
   private View.OnClickListener buttonPositiveOnclick;
   private String mess;
   private Listener listener;
   private String title;
   /**
    * Read only in onCreate, so calling hideButtonNegative after the first show has no effect.
    */
   private boolean isHideButtonNegative = false;

   public CustomDialog(Context context) {
      super(context);
   }

   public CustomDialog hideButtonNegative() {
      isHideButtonNegative = true;
      return this;
   }

   /**
    * Back still dismisses despite setCancelable(false), because this override replaces Dialog's
    * default cancel handling.
    */
   @Override
   public void onBackPressed() {
      dismiss();
      if (listener != null) {
         listener.onClose(this);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requestWindowFeature must come before setContentView, or Android throws an
      // AndroidRuntimeException.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.custom_dialog);
      // Turns off cancelling by outside touch and the default back handling; back is handled by
      // onBackPressed above.
      setCancelable(false);

      // Removes the default dialog background so only what the layout draws is visible.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      TextView tv_message = findViewById(R.id.tv_message);
      // A null message leaves the TextView empty.
      tv_message.setText(mess);

      // Only a non-empty title sets the text and widens the window to full width; otherwise the
      // layout's title text and the default width stay.
      if (title != null && title.length() > 0) {
         ((TextView) findViewById(R.id.title)).setText(title);
         getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      Button btn_positive = findViewById(R.id.btn_positive);
      btn_positive.setText(buttonPositiveText);
      btn_positive.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // A custom handler replaces Listener.onOK entirely, so the two are never both called
            // for one click.
            if (buttonPositiveOnclick != null) {
               buttonPositiveOnclick.onClick(v);
            } else if (listener != null) {
               listener.onOK(CustomDialog.this);
            } else {
               LogUtil.w(TAG, "Positive button is clicked but there is no listener");
            }
         }
      });

      Button btn_negative = findViewById(R.id.btn_negative);
      if (isHideButtonNegative) {
         // GONE removes the button from layout space; its text and handler are still set below.
         btn_negative.setVisibility(View.GONE);
      }
      btn_negative.setText(buttonNegativeText);
      btn_negative.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (buttonNegativeOnclick != null) {
               buttonNegativeOnclick.onClick(v);
            } else if (listener != null) {
               listener.onCancel(CustomDialog.this);
            } else {
               LogUtil.w(TAG, Decoder.decode(9936));
            }
         }
      });

      ImageButton btnClose = findViewById(R.id.btn_close);
      btnClose.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // dismiss runs before onClose, the same order as the back key, so the listener sees an
            // already dismissed dialog.
            dismiss();
            if (listener != null) {
               listener.onClose(CustomDialog.this);
            }
         }
      });
   }

   /**
    * A null handler routes negative clicks to Listener.onCancel instead.
    */
   public CustomDialog setButtonNegative(String textButtonNegative, View.OnClickListener listener) {
      this.buttonNegativeText = textButtonNegative;
      this.buttonNegativeOnclick = listener;
      return this;
   }

   /**
    * A null handler routes positive clicks to Listener.onOK instead.
    */
   public CustomDialog setButtonPositive(String textButtonPositive, View.OnClickListener listener) {
      this.buttonPositiveText = textButtonPositive;
      this.buttonPositiveOnclick = listener;
      return this;
   }

   /**
    * One listener serves the positive, negative, close and back paths.
    */
   public CustomDialog setListener(Listener listener) {
      this.listener = listener;
      return this;
   }

   public CustomDialog setMess(String mess) {
      this.mess = mess;
      return this;
   }

   /**
    * Overloads Dialog.setTitle(CharSequence): a String argument resolves here and only stores the
    * text for onCreate, while other CharSequence types reach the framework method.
    */
   public CustomDialog setTitle(String title) {
      this.title = title;
      return this;
   }

   /**
    * Base class with default methods, so callers override only what they need; only onCancel acts
    * by default.
    */
   public static class Listener {

      public void onCancel(CustomDialog dialog) {
         // An override that skips this call leaves the dialog open after a negative click.
         dialog.dismiss();
      }

      public void onClose(CustomDialog dialog) {
      }

      public void onOK(CustomDialog dialog) {
      }
   }
}
