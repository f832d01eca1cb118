/*
 * Holds the views of a chat row with a bot icon, a text and two custom buttons, each found by id
 * once when the holder is created. It sets no text or listeners itself; the package-private fields
 * leave that to code in the same package.
 */
package com.pelnoren.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.sellania.vietteldiscovery.R;

public class ChangeModeChatHolder extends RecyclerView.ViewHolder {
    TextView tv_content;
    ImageView img_icon_bot;
    UIButtonCustom btn_dismiss;
    UIButtonCustom btn_submit;


    public ChangeModeChatHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(View view) {
        // img_icon_bot comes from a different generated R class than the other three ids, and each
        // id must exist in the inflated layout or its field stays null.
        img_icon_bot = view.findViewById(R.id.img_icon_bot);
        tv_content = view.findViewById(com.sellania.myviettel.R.id.tv_content);
        btn_dismiss = view.findViewById(com.sellania.myviettel.R.id.btn_dismiss);
        btn_submit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
