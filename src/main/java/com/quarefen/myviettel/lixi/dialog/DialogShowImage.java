/*
 * Shows a card image from a link in a title-less dialog that closes from its close button. Links
 * not ending in .gif load through Glide with a placeholder during loading and on error; GIF links
 * load without one, and a missing link shows the placeholder directly.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sellania.vietteldiscovery.R;

public class DialogShowImage extends Dialog {

    private String mLink;
    public DialogShowImage(@NonNull Context context, String link) {
        super(context);
        this.mLink = link;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutInflater().inflate(R.layout.lixi_image_layout, null));
        ImageView imgClose = findViewById(com.sellania.myviettel.R.id.img_close);

        imgClose.setOnClickListener(v -> dismiss());
        ImageView imgCard = findViewById(R.id.img_full_card);
        // A null link fails this test and reaches the isEmpty branch below, so null and empty
        // links both show the placeholder.
        if (mLink != null && !mLink.toLowerCase().endsWith(".gif")) {
            imgCard.setImageURI(null);
            if (TextUtils.isEmpty(mLink)) {
                imgCard.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_placeholder);
            } else {
                Glide.with(getContext()).load(Uri.parse(mLink)).placeholder(com.sellania.myviettel.R.drawable.ic_lixi_placeholder).error(com.sellania.myviettel.R.drawable.ic_lixi_placeholder).into(imgCard);
            }
        } else if (TextUtils.isEmpty(mLink)) {
            imgCard.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_placeholder);
        } else {
            Glide.with(context).load(mLink).into(imgCard);
        }

        this.setOnKeyListener(DialogShowImage::consumeKey);

    }

    /**
     * Returning true marks every key as handled, so Back does not dismiss the dialog.
     */
    static boolean consumeKey(android.content.DialogInterface dialogInterface, int i, android.view.KeyEvent keyEvent) {
        return true;
    }
}
