/*
 * Holds the views of one chat row that shows a title, a description, a star rating bar, a bot
 * icon, a message container and a time label. It looks these views up once in the constructor.
 * Data and listeners are bound into them elsewhere, through the package-private fields.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;

public class MVChatTypeButtonListViewHolder extends BaseChatItemHolder {
    UITextViewTextCustomNew titleTextView;
    UITextViewTextCustomNew descriptionTextView;
    ImageView botImageView;
    RatingBar ratingStarBar;
    LinearLayout mMessageLinearLayout;
    TextView tvTime;

    public MVChatTypeButtonListViewHolder(@NonNull View itemView) {
        super(itemView);
        titleTextView = (UITextViewTextCustomNew) itemView.findViewById(R.id.txt_title);
        // The description and bot icon ids come from the com.sellania.vietteldiscovery resource class
        // and the others from com.sellania.myviettel. The inflated layout must define all of them.
        descriptionTextView = (UITextViewTextCustomNew) itemView.findViewById(com.sellania.vietteldiscovery.R.id.txt_description);
        // findViewById returns null when the id is absent, and the cast passes null through, so a
        // missing view only fails later when it is used.
        ratingStarBar = (RatingBar) itemView.findViewById(R.id.rb_star);
        botImageView = (ImageView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_icon_bot);
        mMessageLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

}
