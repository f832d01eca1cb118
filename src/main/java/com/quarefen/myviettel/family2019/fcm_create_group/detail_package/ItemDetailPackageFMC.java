/*
 * Shows one package as a pager page: a background image, the package image, its code, price and
 * HTML description, plus a button that reports the page index to a choose callback. Data may
 * arrive before or after the view exists. setData stores the data and refreshes only a view that
 * is already inflated, while onCreateView inflates once, binds the widgets and fills them. The
 * inflated view is kept and returned again on later onCreateView calls.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.detail_package;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemDetailPackageFMC extends Fragment {

    private View contentView;

    ImageView imageView;
    View mIvPackageBackground;
    RoundedImageView mIvPackage;
    TextView mTvItemServiceName;
    TextView mTvItemServiceDescription;
    TextView mTvDescription;
    UIButtonCustom mBtnSubmit;
    /**
     * Page index given by setData and passed back unchanged when the submit button is pressed.
     */
    private int currentPos;

    public interface OnClickChoose {
        void onClickChoose(int pos);
    }

    /**
     * Set by the pager before the page is shown; onClicked calls it directly.
     */
    private OnClickChoose onClickChoose;

    public void setOnClickChoose(OnClickChoose onClickChoose) {
        this.onClickChoose = onClickChoose;
    }

    private GetProductPackFmcResult.Data data;


    /**
     * Does nothing until data is set; it is called both from onCreateView and from setData, so it
     * must only run once the widgets are bound.
     */
    private void setupData() {
        if (data != null) {
            // An empty background URL shows the default package drawable directly; otherwise Glide
            // shows that drawable while loading and on error.
            if (!TextUtils.isEmpty(data.getBackground()))
                Glide.with(getContext())
                        .load(data.getBackground())
                        .error(com.sellania.vietteldiscovery.R.drawable.icon_default_fmc_package)
                        .placeholder(com.sellania.vietteldiscovery.R.drawable.icon_default_fmc_package)
                        .into(imageView);
            else
                imageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_default_fmc_package);

            // When there is an image and the fragment is attached, the placeholder background and
            // the image view both start visible, and Glide's result hides one of them: a failure
            // hides the image and leaves the background, while success hides the background.
            if (!data.getImage().isEmpty() && getActivity() != null) {
                mIvPackageBackground.setVisibility(View.VISIBLE);
                mIvPackage.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(data.getImage())
                        .fitCenter()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                mIvPackage.setVisibility(View.GONE);
                                // Returning false leaves Glide to set the error or loaded drawable
                                // on the target as usual.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                mIvPackageBackground.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(mIvPackage);
            } else {
                mIvPackageBackground.setVisibility(View.VISIBLE);
                mIvPackage.setVisibility(View.GONE);
            }
            mTvItemServiceName.setText(data.getCode());
            // If setting the price throws, the field shows three dashes instead.
            try {
                mTvItemServiceDescription.setText(data.getPrice());
            } catch (Exception e) {
                mTvItemServiceDescription.setText("---");
            }
            // The description is parsed as HTML so its markup shows as styled text.
            mTvDescription.setText(Html.fromHtml(data.getDes()), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * The Activity and Dialog variants bind from their window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up every widget from the inflated page and wires the submit button; the ids come from
     * two resource packages.
     */
    public void bindViewsByRBKPlugin(View container) {
        imageView = container.findViewById(com.sellania.myviettel.R.id.imageview);
        mIvPackageBackground = container.findViewById(com.sellania.myviettel.R.id.iv_package_background);
        mIvPackage = container.findViewById(com.sellania.vietteldiscovery.R.id.iv_package);
        mTvItemServiceName = container.findViewById(com.sellania.vietteldiscovery.R.id.tv_item_service_name);
        mTvItemServiceDescription = container.findViewById(com.sellania.myviettel.R.id.tv_item_service_description);
        mTvDescription = container.findViewById(com.sellania.myviettel.R.id.description);
        mBtnSubmit = container.findViewById(com.sellania.myviettel.R.id.btn_submit);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view);
            }
        });


    }

    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_submit) {
            onClickChoose.onClickChoose(currentPos);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and fills the page only on the first call; later calls return the kept view,
        // whose content setData keeps current.
        if (contentView == null) {
            contentView = inflater.inflate(com.sellania.myviettel.R.layout.item_package_detail_fmc, container, false);
            bindViewsByRBKPlugin(contentView);
            setupData();
        }
        return contentView;
    }


    public void setData(GetProductPackFmcResult.Data data, int pos) {
        this.data = data;
        this.currentPos = pos;
        // Before inflation the data is only stored, and onCreateView applies it.
        if (contentView != null) {
            setupData();
        }
    }
}
