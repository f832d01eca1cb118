/*
 * Builds and shows a custom Android dialog from the single dialog_custom_v5_new layout, with an
 * optional title, a plain or HTML message, an image and up to two buttons. Builder setters only
 * store values, and build() inflates the layout, applies whichever values are non-null, wires the
 * click handlers and shows the dialog. Button and cross clicks hand the Dialog to the caller's
 * listeners, which choose whether to close it.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

public class UIDialogImageCustomV5New {
  /**
   * Same configuration model as the V5 builder but with no style choice. Null fields mean hide the
   * view or keep the layout's styling, and setter order does not matter.
   */
  public static class Builder {
    private Activity activity;
    private String title;
    private String mesage;
    private boolean cancel;
    private String messgaehtml;
    private String content_button_one;
    private String content_button_two;
    private Integer color;
    private Integer colorDismis;
    private Integer backgroudDismis;
    private Integer backgroudSubmis;
    private Integer orientation;
    private Integer img_dialog;
    private Integer colorTitle;
    private Integer colorMessage;
    private Integer sizeTitle;
    private Integer sizeMessage;
    private Integer keyDiss;

    private UIDialogCustomListener btListenerTwo;
    private UIDialogCustomListener btListenerOne;
    private UIDialogCustomListenerDismis customListenerDismis;


    public Builder(Activity activity) {
      this.activity = activity;
    }

    @SuppressLint("CheckResult")
    public UIDialogImageCustomV5New build() {

      final Dialog dialog = new Dialog(activity);
      // This must run before setContentView, because Android rejects window feature requests once
      // content has been set.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
      dialog.setCancelable(cancel);
      dialog.setContentView(R.layout.dialog_custom_v5_new);


      TextView tvTitle = dialog.findViewById(R.id.txt_title_top_dialog);
      TextView tvMessage = dialog.findViewById(R.id.txt_content_dialog);
      ImageView image = dialog.findViewById(R.id.img_dialog);
      ImageView imgBtnCross = dialog.findViewById(R.id.btn_cross);
      UIButtonCustom btnDismis = dialog.findViewById(R.id.btn_dialog);
      UIButtonCustom btnSubmis = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
      btnSubmis.setAllCaps(false);
      btnDismis.setAllCaps(false);
      LinearLayout layotParent = dialog.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);
      // The full-width, wrap-height layout is set here and set again after show() near the end of
      // build().
      dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

      // With no dismiss listener, the cross closes the dialog directly. A listener set here
      // replaces that behaviour, so it must dismiss the dialog itself if it wants it closed.
      if (customListenerDismis == null) {
        imgBtnCross.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
      } else {
        imgBtnCross.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            customListenerDismis.onClick(dialog);
          }
        });
      }


      if (color != null) {
        btnSubmis.setTextColor(color);
      }
      if (colorDismis != null) {
        btnDismis.setTextColor(colorDismis);
      }
      // 1 gives vertical buttons, and 0 or unset gives horizontal. Other values keep the layout's
      // orientation.
      if (orientation != null) {

        if (orientation == 1) {
          layotParent.setOrientation(LinearLayout.VERTICAL);
        } else if (orientation == 0) {
          layotParent.setOrientation(LinearLayout.HORIZONTAL);
        }

      } else {
        layotParent.setOrientation(LinearLayout.HORIZONTAL);
      }
      if (backgroudDismis != null) {
        btnDismis.setBackgroundResource(backgroudDismis);
      }
      if (backgroudSubmis != null) {
        btnSubmis.setBackgroundResource(backgroudSubmis);
      }
      if (title != null) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
      } else {
        tvTitle.setVisibility(View.GONE);
      }
      // Plain text is shown only when no HTML is set, and HTML only when no plain text is set.
      // When both are null, the view is hidden.
      if (mesage != null && messgaehtml == null) {
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(mesage);
      } else if (mesage == null && messgaehtml == null) {
        tvMessage.setVisibility(View.GONE);
      }
      if (messgaehtml != null && mesage == null) {

        tvMessage.setVisibility(View.VISIBLE);
        // FROM_HTML_MODE_COMPACT with this overload requires API 24 or higher.
        tvMessage.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT));
      } else if (mesage == null && messgaehtml == null) {
        tvMessage.setVisibility(View.GONE);
      }

      if (content_button_one != null) {
        btnDismis.setVisibility(View.VISIBLE);

        btnDismis.setText(content_button_one);

        // The anonymous class reads btListenerOne at click time, so the builder's current listener
        // is the one called. Without a listener, the click is ignored and the dialog stays open.
        btnDismis.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (btListenerOne != null) {
              btListenerOne.onClick(dialog);
            }

          }
        });
      } else {
        btnDismis.setVisibility(View.GONE);
      }
      if (content_button_two != null) {
        btnSubmis.setVisibility(View.VISIBLE);
        btnSubmis.setText(content_button_two);

        // Same click-time lookup as the dismiss button, using btListenerTwo.
        btnSubmis.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (btListenerTwo != null) {
              btListenerTwo.onClick(dialog);
            }

          }
        });
      } else {
        btnSubmis.setVisibility(View.GONE);
      }

      // The button row is removed from layout only when both labels are null.
      if (content_button_two != null || content_button_one != null) {
        layotParent.setVisibility(View.VISIBLE);

      } else {

        layotParent.setVisibility(View.GONE);

      }

      // Unlike the V5 builder, this branch does not set the image view to VISIBLE, so the view
      // keeps the visibility the layout inflates it with.
      if (img_dialog != null) {
        Glide.with(ApplicationController.get().getApplicationContext()).load(img_dialog).into(image);
      } else {

        image.setVisibility(View.GONE);
      }
      if (colorTitle != null) {
        tvTitle.setTextColor(colorTitle);
      }
      if (colorMessage != null) {
        tvMessage.setTextColor(colorMessage);
      }

      if (sizeMessage != null) {
        // Sizes are applied in sp.
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
      }

      if (sizeTitle != null) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
      }
      dialog.show();
      // Re-applies the window size once the dialog is showing.
      dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      // The returned instance carries no state and no handle to the shown dialog.
      return new UIDialogImageCustomV5New();
    }

    public Builder setOrientationButton(int orientation) {
      this.orientation = orientation;
      return this;
    }

    public Builder setkeyDialogDismis(int key) {
      this.keyDiss = key;
      return this;
    }

    public Builder setDismisDialogListener(UIDialogCustomListenerDismis listenerDismis) {
      this.customListenerDismis = listenerDismis;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * Takes a drawable resource id, which build() passes to Glide.
     */
    public Builder setImgDialog(int img) {
      this.img_dialog = img;
      return this;
    }

    public Builder setTextColorTitle(int color) {
      this.colorTitle = color;
      return this;
    }

    public Builder setMessage(String mess) {
      this.mesage = mess;
      return this;
    }

    /**
     * Has effect only while setMessage is unset or null, because build() shows plain or HTML text
     * only when the other is null.
     */
    public Builder setMessageHtml(String mess) {
      this.messgaehtml = mess;
      return this;
    }

    public Builder setTextColorSubmis(int color) {
      this.color = color;
      return this;
    }

    public Builder setTextColorDismis(int color) {
      this.colorDismis = color;
      return this;
    }

    public Builder setContentButtonDismis(String content) {
      this.content_button_one = content;
      return this;
    }

    public Builder setTextColorMessage(int color) {
      this.colorMessage = color;
      return this;
    }

    public Builder setSizeTitle(int size) {
      this.sizeTitle = size;
      return this;
    }

    public Builder setSizeMessage(int size) {
      this.sizeMessage = size;
      return this;
    }

    public Builder setContentButtonSubmit(String content) {
      this.content_button_two = content;
      return this;
    }

    public Builder setButtonDismisListener(UIDialogCustomListener listener) {
      this.btListenerOne = listener;
      return this;
    }

    public Builder setBackgroudDrawableButtonDismis(Integer drawable) {
      this.backgroudDismis = drawable;
      return this;
    }

    public Builder setBackgroudDrawableButtonSubmis(Integer drawable) {
      this.backgroudSubmis = drawable;
      return this;
    }

    public Builder setButtonSubmisListerner(UIDialogCustomListener listener) {
      this.btListenerTwo = listener;
      return this;
    }

    public Builder isCancellable(boolean cancel) {
      this.cancel = cancel;
      return this;
    }
  }

  /**
   * Receives the shown Dialog so the handler can dismiss it or keep it open.
   */
  public interface UIDialogCustomListener {
    void onClick(Dialog dialog);
  }

  public interface UIDialogCustomListenerDismis {
    void onClick(Dialog dialog);
  }

}
