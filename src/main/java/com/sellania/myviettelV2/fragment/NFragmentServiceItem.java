/*
 * Shows one service card built from a ServiceModel passed in the fragment arguments under "item",
 * with a banner image, the service name and an HTML message. When no item can be read, the card
 * becomes a "see all" card whose button opens the services-for-you screen of the main activity.
 * onCreateView reads the argument before calling initView, because initView uses item to choose
 * between the two card states. Taps on the card and on its button are forwarded to the
 * OnItemServiceSelect delegate set by the host.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnItemServiceSelect;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

public class NFragmentServiceItem extends NBaseFragment implements View.OnClickListener {
    ImageView mCover;
    TextView mTitle;
    TextView mContent;
    TextView textButton;
    ServiceModel item;
    private Activity fragmentActivity;
    private OnItemServiceSelect delegate;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the data
     * comes from the arguments instead.
     */
    public NFragmentServiceItem() {

    }

    @Override
    public void initTheme() {

    }

    public OnItemServiceSelect getDelegate() {
        return delegate;
    }

    public void setDelegate(OnItemServiceSelect delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Any failure here, such as missing arguments or a value of another type, is logged
            // and treated as no item, which gives the "see all" card.
            item = (ServiceModel) getArguments().getSerializable("item");

        } catch (Exception e) {
            MyLogger.log(e);
            item = null;
        }
        // Kept for the image-failure callback, which can run after this method has returned.
        fragmentActivity = getActivity();
        View mView = View.inflate(getActivity(), R.layout.n_fragment_home_service_item, null);
        initView(mView);
        if (item != null) {
            mContent.setText(Html.fromHtml(item.getMessage()));
            mTitle.setText(item.getName());
            // Only a card with a service is clickable as a whole; the "see all" card reacts only
            // to its button.
            mView.setOnClickListener(this);
        }
        return mView;
    }

    @Override
    public void initView(View mView) {
        mCover = (ImageView) mView.findViewById(R.id.n_cover);
        mTitle = (TextView) mView.findViewById(com.sellania.vietteldiscovery.R.id.n_khuyenmai_title);
        mContent = (TextView) mView.findViewById(R.id.n_khuyenmai_content);
        textButton = (TextView) mView.findViewById(R.id.btnButtonRegister);

        if (item != null) {
            mCover.setVisibility(View.VISIBLE);
            // A failed download falls back to a random bundled banner. An empty URL uses that
            // banner directly, and an id of -1 means no banner was found, so the cover stays as it
            // is.
            if (!TextUtils.isEmpty(item.getBannerUrl())) {
                ImageLoader.getInstance()
                        .displayImage(item.getBannerUrl(), mCover, Constants.optionCoverService, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                if (fragmentActivity != null) {
                                    int id = Utils.getRandomServiceBanner(fragmentActivity);
                                    if (id != -1) {
                                        mCover.setImageResource(id);
                                    }
                                }
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });

            } else {
                int id = Utils.getRandomServiceBanner(fragmentActivity);
                if (id != -1) {
                    mCover.setImageResource(id);
                }
            }
        } else {
            mView.findViewById(R.id.imgXemTatCa).setVisibility(View.VISIBLE);
            mCover.setVisibility(View.GONE);
            textButton.setText("XEM TẤT CẢ");
            mCover.setVisibility(View.GONE);
        }

        // With a service, the button asks the delegate to register. Without one, it opens the
        // services-for-you screen only if the main activity instance exists.
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    delegate.onRegister();
                } else {
                    if (NMainActivity.getInstance() != null)
                        NMainActivity.getInstance().gotoServiceForYou();
                }
            }
        });

    }


    /**
     * Removes the click listener from the tapped view for 2000 ms before putting it back, so
     * repeated taps within that time do not reach the delegate again.
     */
    @Override
    public void onClick(final View v) {
        if (delegate != null)
            delegate.onItemServiceSelect();
        v.setOnClickListener(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NFragmentServiceItem.this);
            }
        }, 2000);
    }
}
