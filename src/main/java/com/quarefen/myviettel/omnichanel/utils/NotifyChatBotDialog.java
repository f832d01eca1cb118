/*
 * Builds, but does not show, an EasyDialog popup. It shows HTML text on a rounded background in a
 * caller-chosen colour, with a close icon and a tappable title. getNotifyChatBotDialog parses the
 * colours, configures the dialog and calls getViewNotifyChatBot, which inflates
 * layout_popup_truyenthong, binds it through ViewHolderChatBot and wires both taps. The caller
 * must call show() on the returned dialog.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;

public class NotifyChatBotDialog {
    /**
     * Invoked when the title text is tapped.
     */
    public interface callBack {
        void onClickTitle();
    }

    /**
     * colorBg is stored as the dialog's location array and location as its gravity.
     */
    public static EasyDialog getNotifyChatBotDialog(Activity context, int[] colorBg, int location, String content, String backgroundColor, String textColor, callBack callBack) {
        // b stays -1 (opaque white) when backgroundColor cannot be parsed. For example, "#FF0000"
        // gives red, while an unparsable string keeps white.
        int b = -1;
        try {
            b = Color.parseColor(backgroundColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyDialog dialog = new EasyDialog(context);
        dialog.location = colorBg;
        dialog.setGravity(location);
        dialog.setBackgroundColor(b);
        dialog.setTouchOutsideDismiss();
        dialog.setMatchParent(false);
        dialog.setMarginLeftAndRight(DeviceUtils.dpToPx(context, 10), DeviceUtils.dpToPx(context, 10));
        int colorBackground = ContextCompat.getColor(context, R.color.out_side_dialog_color);
        dialog.outsideBackground.setBackgroundColor(colorBackground);
        View tempFromCategory = getViewNotifyChatBot(context, dialog, content, backgroundColor, textColor, callBack);
        tempFromCategory.setBackgroundResource(R.drawable.brg_white_radius_new);

        // The rounded background is repainted with b only for shape, gradient or color drawables.
        // Any other drawable type keeps the resource's own colour.
        Drawable background = tempFromCategory.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable)background).getPaint().setColor(b);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable)background).setColor(b);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable)background).setColor(b);
        }

        // Fixes the popup width at 380dp.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(DeviceUtils.dpToPx(context, 380), DeviceUtils.dpToPx(context, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        tempFromCategory.setLayoutParams(layoutParams);
        dialog.contentView = tempFromCategory;
        return dialog;
    }

    @SuppressLint("ResourceType")
    private static View getViewNotifyChatBot(Activity context, EasyDialog finalDialog, String content, String back, String textColor, callBack callBack) {
        View v = LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.layout_popup_truyenthong, null);
        ViewHolderChatBot holderChatBot = new ViewHolderChatBot(v);
        holderChatBot.tvTitle.setText(Html.fromHtml(content));

        // The text falls back to black when textColor cannot be parsed.
        int color = Color.BLACK;
        try {
            color = Color.parseColor(textColor);
        } catch (Exception ignored) {}
        holderChatBot.tvTitle.setTextColor(color);

        holderChatBot.imgClose.setOnClickListener(view -> {
            if (finalDialog != null) {
                finalDialog.dismiss();
            }
        });
        // The title tap only acts when callBack is non-null: the callback runs first and the
        // dialog is then dismissed. With a null callBack, a title tap does nothing.
        holderChatBot.tvTitle.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onClickTitle();
                if (finalDialog != null) {
                    finalDialog.dismiss();
                }
            }
        });
        return v;
    }

    /**
     * Holds the close icon, the title and the background container, looked up by id. The Activity
     * and Dialog overloads search their window's decor view.
     */
    public static class ViewHolderChatBot {
        AppCompatImageView imgClose;
        AppCompatTextView tvTitle;
        ConstraintLayout bg_dialog_notifi;

        public ViewHolderChatBot(@NonNull View itemView) {
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(@NonNull View view) {
            imgClose = view.findViewById(R.id.img_close);
            tvTitle = view.findViewById(R.id.tv_title);
            bg_dialog_notifi = view.findViewById(com.sellania.vietteldiscovery.R.id.bg_dialog_notifi);
        }

        public void bindViewsByRBKPlugin(@NonNull Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
