/*
 * Fragment that shows one banner image. The caller sets the banner data, onCreateView inflates the
 * layout and binds the image view, and onViewCreated loads the image URL into it with Glide.
 * setData has to run before the view is created, because the URL is read only in onViewCreated;
 * data set afterwards is not displayed.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetMyVtBannerResult;

public class ItemBannerFragment extends Fragment {
    AppCompatImageView mIvBanner;
    GetMyVtBannerResult.Data data;

    /**
     * The Activity and Dialog overloads both look up the image view in their window's decor view
     * through the View overload.
     */
    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View source) {
        this.mIvBanner = source.findViewById(R.id.iv_banner);
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_banner_package_v4, container, false);
        // Binding here sets mIvBanner before onViewCreated hands it to Glide.
        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context Glide.with cannot be called, so the banner is left unloaded.
        if (this.getContext() == null)
            return;
        // Null data, a null URL or an empty URL all leave the image view as inflated.
        if (this.data != null && this.data.getmImageUrl() != null && !this.data.getmImageUrl().isEmpty())
            Glide.with(this.getContext()).load(this.data.getmImageUrl()).into(this.mIvBanner);
    }

    public void setData(GetMyVtBannerResult.Data data) {
        this.data = data;
    }
}
