/*
 * Shows one service banner as a slide. newInstance stores a ServiceModel in the fragment
 * arguments, onCreate reads it back, and onCreateView inflates the item layout and binds its
 * widgets. onViewCreated then fills in the description, price, billing cycle, image and register
 * button. A service whose sub-service list is empty is priced from its own amount; a non-empty
 * list is shown through one chosen sub-service. Taps on the frame and on the register button go to
 * the BannerClickListener, which has to be set before a tap because the handlers call it without a
 * null check.
 */
package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

public class BannerFragment extends Fragment {
    private BannerClickListener bannerClickListener;
    ServiceModel serviceModel;
    ImageView imageView;
    Button mRegisterBtn;
    TextView mDescTv, mPriceTv, mCycleTv;
    /**
     * Stores the model under the "banner" key so that fragment recreation restores it; onCreate
     * reads the same key, so the two must change together.
     */
    public static BannerFragment newInstance(ServiceModel serviceModel) {
        Bundle args = new Bundle();
        args.putParcelable("banner", serviceModel);
        final BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by the click handlers; returns the field as it is, which is null until
     * setBannerClickListener runs.
     */
    public static BannerClickListener clickListenerOf(BannerFragment bannerFragment) {
        return bannerFragment.bannerClickListener;
    }
FrameLayout frame;
    /**
     * Looks up each widget by id inside the given view; onCreateView calls this before
     * onViewCreated reads the fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        imageView = view.findViewById(R.id.imageView);
        mRegisterBtn = view.findViewById(R.id.register_btn);
        mDescTv = view.findViewById(R.id.desc_tv);
        mPriceTv = view.findViewById(R.id.price_tv);
        mCycleTv = view.findViewById(R.id.cycle_tv);
        frame = view.findViewById(R.id.frame);
    }

    public BannerClickListener getBannerClickListener() {
        return bannerClickListener;
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on creation through newInstance, since getArguments() is null for a fragment
        // built without arguments.
        serviceModel = getArguments().getParcelable("banner");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fails before inflating if the "banner" argument was missing.
        if (serviceModel == null) {
            throw new RuntimeException("banner cannot be null");
        } else {
            final View view = inflater.inflate(R.layout.banner_service_item, container, false);
            bindViewsByRBKPlugin(view);
            return view;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // position is the sub-service index later passed to onRegisterClick; checkRegister records
        // whether a selection pass found a match.
        int position = 0;
        boolean checkRegister = false;
        // A null or empty short name leaves the layout's default text.
        if (!TextUtils.isEmpty(serviceModel.getShortName())) {
            mDescTv.setText(serviceModel.getShortName());
        }

        // A null sub-service list matches neither branch, so price, image and button keep their
        // layout defaults.
        if (serviceModel.getServiceSub() != null && serviceModel.getServiceSub().isEmpty()) {
            if (!TextUtils.isEmpty(serviceModel.getServiceAmount())) {
                // Integer.parseInt throws NumberFormatException on a non-numeric amount.
                mPriceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(serviceModel.getServiceAmount())) + "đ");
            }
            mCycleTv.setText("/tháng");
            // A non-empty icon selects loading the banner URL, with the default drawable shown
            // while loading and on error; otherwise the default drawable is loaded directly.
            if (!TextUtils.isEmpty(serviceModel.getIcon())) {
                Glide.with(this).load(serviceModel.getBannerUrl()).apply(new RequestOptions().placeholder(R.drawable.banner_dv_default_1).error(R.drawable.banner_dv_default_1)).into(imageView);
            } else {
                Glide.with(this).load(R.drawable.banner_dv_default_1).apply(new RequestOptions().placeholder(R.drawable.banner_dv_default_1)).into(imageView);
            }

            // A service view of 1 hides the button; any other value shows it, labelled registered
            // when the used state is 1. A null view leaves the layout's visibility.
            if (serviceModel.getServiceView() != null) {
                if (1 == serviceModel.getServiceView()) {
                    mRegisterBtn.setVisibility(View.GONE);
                } else {
                    mRegisterBtn.setVisibility(View.VISIBLE);
                    if (serviceModel.getServiceUsedState() == 1) {
                        mRegisterBtn.setText(R.string.da_dang_ky);
                    } else {
                        mRegisterBtn.setText(R.string.dang_ky);
                    }
                }
            }

            mRegisterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes -1 because no sub-service index applies in this branch.
                    BannerFragment.clickListenerOf(BannerFragment.this).onRegisterClick(-1);
                }
            });
        } else if (serviceModel.getServiceSub() != null && !serviceModel.getServiceSub().isEmpty()) {
            // Picks the sub-service in order: first with isReg 1, else first with favorite 1, else
            // first with serviceView 0, else index 0. For example, with [isReg 0, favorite null]
            // and [isReg 0, favorite 1], the first pass fails and the second picks index 1.
            ServiceSubModel subModel = new ServiceSubModel();
            for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                if (serviceModel.getServiceSub().get(i).getIsReg() == 1) {
                    subModel = serviceModel.getServiceSub().get(i);
                    position = i;
                    checkRegister = true;
                    break;
                }
            }
            if (!checkRegister) {
                for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                    // Favorite is checked for null before it is compared with 1.
                    if (serviceModel.getServiceSub().get(i).getFavorite() != null && serviceModel.getServiceSub().get(i).getFavorite() == 1) {
                        subModel = serviceModel.getServiceSub().get(i);
                        position = i;
                        checkRegister = true;
                        break;
                    }
                }
                if (!checkRegister) {
                    for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                        if (serviceModel.getServiceSub().get(i).getServiceView() == 0) {
                            subModel = serviceModel.getServiceSub().get(i);
                            position = i;
                            checkRegister = true;
                            break;
                        }
                    }
                }
                if (!checkRegister) {
                    // The list is non-empty in this branch, so index 0 exists.
                    subModel = serviceModel.getServiceSub().get(0);
                    position = 0;
                }
            }

            if (!TextUtils.isEmpty(subModel.getCharges())) {
                mPriceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(subModel.getCharges())) + "đ");
            }

            // An empty cycle leaves the layout's cycle text.
            if (!TextUtils.isEmpty(subModel.getCycle())) {
                mCycleTv.setText("/" + subModel.getCycle());
            }

            if (!TextUtils.isEmpty(serviceModel.getIcon())) {
                Glide.with(this).load(serviceModel.getBannerUrl()).apply(new RequestOptions().placeholder(R.drawable.banner_dv_default_1).error(R.drawable.banner_dv_default_1)).into(imageView);
            } else {
                Glide.with(this).load(R.drawable.banner_dv_default_1).apply(new RequestOptions().placeholder(R.drawable.banner_dv_default_1)).into(imageView);
            }

            // Service view 1 hides the button. Otherwise the chosen sub-service decides:
            // serviceView 0 shows it, labelled by its isReg, and any other value hides it.
            if (serviceModel.getServiceView() != null) {
                if (serviceModel.getServiceView() == 1) {
                    mRegisterBtn.setVisibility(View.GONE);
                } else {
                    if(subModel.getServiceView() == 0){
                        mRegisterBtn.setVisibility(View.VISIBLE);
                        if (subModel.getIsReg() == 1) {
                            mRegisterBtn.setText(R.string.da_dang_ky);
                        } else {
                            mRegisterBtn.setText(R.string.dang_ky);
                        }
                    } else {
                        mRegisterBtn.setVisibility(View.GONE);
                    }

                }
            }
            // The index is copied into a final local so that the anonymous listener can capture
            // it.
            final int finalSubServicePosition = position;
            mRegisterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerFragment.clickListenerOf(BannerFragment.this).onRegisterClick(finalSubServicePosition);
                }
            });
        }
        // Set in every branch, including a null sub-service list.
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerFragment.clickListenerOf(BannerFragment.this).onBannerClick();
            }
        });
    }

    /**
     * Binds from the activity's whole window, not from the fragment's own layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog's window decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * onRegisterClick receives -1 for a service without sub-services, otherwise the index of the
     * chosen sub-service.
     */
    public interface BannerClickListener {
        void onBannerClick();

        void onRegisterClick(int position);
    }
}
