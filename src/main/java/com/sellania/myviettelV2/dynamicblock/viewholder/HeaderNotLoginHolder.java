package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.util.Utils;

/**
 * Header shown to users who are not logged in. It wires the log-in and sign-up buttons to static
 * FragmentHomeNew handlers and loads a theme background image through Glide.
 */
public class HeaderNotLoginHolder extends RecyclerView.ViewHolder {
    public HeaderNotLoginHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void onBind(BaseActivity baseActivity) {
        itemView.findViewById(R.id.but_dang_nhap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHomeNew.onClickBtnDangNhap(baseActivity);
            }
        });
        itemView.findViewById(R.id.but_dang_ky).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentHomeNew.onClickBtnDangKy(baseActivity);
            }
        });
        // The header id comes from the vietteldiscovery R class, while the button ids come from
        // the myviettel R class.
        AppCompatImageView imageBackground = itemView.findViewById(com.sellania.vietteldiscovery.R.id.header);
        // Looks up the background URL for the "tab_home_nologin" theme key. The result must be
        // non-null, because isEmpty is called on it before any other check.
        String urlBackground = Utils.getLinkFromThemeMyViettel(baseActivity, "tab_home_nologin");
        // The image loads only when there is a URL, an activity and a header view. The same
        // drawable is used as both placeholder and error image, so a failed load looks like the
        // default background.
        if (!urlBackground.isEmpty() && baseActivity != null && imageBackground != null) {
            Glide.with(baseActivity)
                    .load(urlBackground)
                    .placeholder(R.drawable.bg_home_crop_v8)
                    .error(R.drawable.bg_home_crop_v8)
                    .into(imageBackground);
        }
    }
}
