/*
 * Binds up to nine service entries into horizontally sized cards of a RecyclerView, each card's
 * width derived from the screen width. For each ServiceModel, onBindViewHolder loads the banner
 * with Glide and fills the description and name. It then takes one of two paths. When sub-services
 * exist, it picks one sub-service and drives the price, cycle and register switch from it.
 * Otherwise it uses the model's own used state. goneService and visibleService set the shared
 * visibility of card parts before per-case adjustments override them, and clicks go to the
 * HomeServiceListener given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

/**
 * The adapter keeps a reference to the list it was given, so the owner must call a notify method
 * after changing that list for the rows to update.
 */
public class ListHomeServicesAdapterall extends RecyclerView.Adapter<ListHomeServicesAdapterall.HomeServiceHolder> {
    /**
     * A model whose registerStatus equals this value gets registerView hidden, except on the
     * sub-service path when a registered sub-service was found.
     */
    public static final int REGISTER_HIDE_STATUS = 0;
    private ArrayList<ServiceModel> data;
    private HomeServiceListener homeServiceListener;
    private Activity context;
    /**
     * onClick receives the adapter position. onRegisterClick also receives an index into the
     * model's sub-service list, or -1 when the model has no sub-services.
     */
    public interface HomeServiceListener {
        void onClick(View view, int position);

        void onMoreClick(View view, int position);

        void onRegisterClick(View view, int position, int subServicePosition);
    }

    /**
     * The Activity is used for inflation, Glide requests and display metrics, so it must outlive
     * the adapter's use.
     */
    public ListHomeServicesAdapterall(Activity context, ArrayList<ServiceModel> data, HomeServiceListener homeServiceListener) {
        this.context = context;
        this.data = data;
        this.homeServiceListener = homeServiceListener;
    }
    int sdk = android.os.Build.VERSION.SDK_INT;

    /**
     * Changes the view's existing LayoutParams in place and returns that same object, so the view
     * must already have params or this throws a NullPointerException. Width is (screen width minus
     * 12dp in pixels) / 1.2; for example, 1080 px at density 3 gives (1080 - 36) / 1.2 = 870 px.
     */
    private ViewGroup.LayoutParams getLayoutParamCardView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) ((displayMetrics.widthPixels - GlobleUtil.convertDpToPixel(12f, context)) / 1.2);
        return layoutParams;
    }

    /**
     * Used when a model's serviceView is 1. tvDes, mViewDisplayPrice and mViewAboveRegisterBtn are
     * left as they were.
     */
    private void goneService(HomeServiceHolder viewHolder) {
        viewHolder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
        viewHolder.tv_detail.setVisibility(View.GONE);
        viewHolder.mCycleHomeServiceTv.setVisibility(View.GONE);
        viewHolder.imgMoney.setVisibility(View.GONE);
        viewHolder.mIconHomeService.setVisibility(View.GONE);
        viewHolder.mPriceHomeServiceTv.setVisibility(View.GONE);
        viewHolder.mNameHomeServiceTv.setVisibility(View.GONE);
    }

    /**
     * With withChild true the switch is shown but disabled, so it does not toggle by itself and
     * its checked state comes only from onBindViewHolder. With false the detail text replaces both
     * the switch and mViewAboveRegisterBtn.
     */
    private void visibleService(HomeServiceHolder viewHolder, boolean withChild) {
        if (withChild) {
            viewHolder.mRegisterHomeServiceBtn.setEnabled(false);
            viewHolder.mRegisterHomeServiceBtn.setVisibility(View.VISIBLE);
            viewHolder.tv_detail.setVisibility(View.GONE);
            viewHolder.mViewAboveRegisterBtn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mViewAboveRegisterBtn.setVisibility(View.GONE);
            viewHolder.tv_detail.setVisibility(View.VISIBLE);
            viewHolder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
        }
        viewHolder.mCycleHomeServiceTv.setVisibility(View.VISIBLE);
        viewHolder.imgMoney.setVisibility(View.VISIBLE);
        viewHolder.mIconHomeService.setVisibility(View.VISIBLE);
        viewHolder.mPriceHomeServiceTv.setVisibility(View.VISIBLE);
        viewHolder.mNameHomeServiceTv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at nine; with 12 models only positions 0 to 8 are ever bound. A null
        // list gives zero rows.
        if (data != null) {
            return data.size() <= 9 ? data.size() : 9;
        } else {
            return 0;
        }
    }

    @RequiresApi
    @Override
    public void onBindViewHolder(HomeServiceHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // position is always below getItemCount, so it is within both the cap and the list size.
        ServiceModel serviceModel = data.get(position);

        // With an empty or null URL the default drawable is loaded directly. Otherwise the same
        // drawable serves as placeholder while loading and as the image on failure.
        if (!TextUtils.isEmpty(serviceModel.getBannerUrl())) {
            Glide.with(context).load(serviceModel.getBannerUrl()).fitCenter()
                    .placeholder(R.drawable.default_dichvu_icon)
                    .error(R.drawable.default_dichvu_icon).into(viewHolder.mIconHomeService);
        } else {
            Glide.with(context)
                    .load(R.drawable.default_dichvu_icon)
                    .into(viewHolder.mIconHomeService);
        }

        // The text is cleared explicitly because holders are recycled, and a previous row's
        // description would otherwise remain.
        if (!TextUtils.isEmpty(serviceModel.getDesc())) {
            viewHolder.tvDes.setText(serviceModel.getDesc());
        } else {
            viewHolder.tvDes.setText("");
        }

        if (!TextUtils.isEmpty(serviceModel.getShortName())) {
            viewHolder.mNameHomeServiceTv.setSelected(true);
            viewHolder.mNameHomeServiceTv.setText(serviceModel.getShortName());
        }


        if (serviceModel.getServiceSub() != null && !serviceModel.getServiceSub().isEmpty()) {
            // The empty instance is always replaced, because the list is non-empty here and the
            // last fallback takes element 0.
            ServiceSubModel serviceSubModelToDisplay = new ServiceSubModel();
            boolean serviceValueIsRegiter = false;
            boolean serviceValueIsViewBo = false;
            // Stays 0 on the final fallback, which matches the element chosen there.
            int indexRegister = 0;
            if (serviceModel.getServiceSub() != null && !serviceModel.getServiceSub().isEmpty()) {
                {
                    // Sub-service to show: the registered one, else a favorite, else the first visible one, else the first
                    for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                        if (serviceModel.getServiceSub().get(i).getIsReg() == 1) {
                            serviceSubModelToDisplay = serviceModel.getServiceSub().get(i);
                            indexRegister = i;
                            serviceValueIsRegiter = true;
                            break;
                        }
                    }
                    // Example: with A(isReg 0, favorite null, serviceView 1) and B(isReg 0,
                    // favorite 0, serviceView 0), no sub-service is registered and none is a
                    // favorite, so B is taken as the first with serviceView 0: index 1,
                    // serviceValueIsViewBo true.
                    if (!serviceValueIsRegiter) {
                        for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                            // getFavorite is null-checked before the comparison because comparing
                            // it to 1 unboxes it.
                            if (serviceModel.getServiceSub().get(i).getFavorite() != null && serviceModel.getServiceSub().get(i).getFavorite() == 1) {
                                serviceSubModelToDisplay = serviceModel.getServiceSub().get(i);
                                indexRegister = i;
                                serviceValueIsViewBo = true;
                                break;
                            }
                        }

                        if (!serviceValueIsViewBo) {
                            for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                                if (serviceModel.getServiceSub().get(i).getServiceView() == 0) {
                                    serviceSubModelToDisplay = serviceModel.getServiceSub().get(i);
                                    indexRegister = i;
                                    serviceValueIsViewBo = true;
                                    break;
                                }
                            }
                        }
                        if (!serviceValueIsViewBo) {
                            serviceSubModelToDisplay = serviceModel.getServiceSub().get(0);
                        }
                    }

                    // A registered sub-service forces registerView visible regardless of the
                    // model's registerStatus.
                    if (serviceValueIsRegiter) {
                        viewHolder.registerView.setVisibility(View.VISIBLE);
                    } else if (serviceModel.getRegisterStatus() != null && serviceModel.getRegisterStatus() == REGISTER_HIDE_STATUS) {
                        viewHolder.registerView.setVisibility(View.GONE);
                    } else {
                        viewHolder.registerView.setVisibility(View.VISIBLE);
                    }


                    // Charges are parsed as an int and formatted by NumberUtils. Text that does
                    // not parse, such as a value with separators or one beyond int range, throws
                    // NumberFormatException and is shown raw with the same suffix.
                    if (!TextUtils.isEmpty(serviceSubModelToDisplay.getCharges())) {
                        viewHolder.mViewDisplayPrice.setVisibility(View.VISIBLE);
                        try {
                            String charges = NumberUtils.formatPriceNumber(Integer.parseInt(serviceSubModelToDisplay.getCharges())) + "đ";
                            viewHolder.mPriceHomeServiceTv.setText(charges);
                        } catch (NumberFormatException e) {
                            MyLogger.log(e);
                            viewHolder.mPriceHomeServiceTv.setText(serviceSubModelToDisplay.getCharges() + "đ");
                        }
                    } else {
                        viewHolder.mViewDisplayPrice.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(serviceSubModelToDisplay.getCycle())) {
                        // The "/ " prefix makes the cycle read as a unit after the price.
                        viewHolder.mCycleHomeServiceTv.setText("/ " + serviceSubModelToDisplay.getCycle());
                    }

                    // When the model's serviceView is null, neither visibility helper runs, and
                    // the parts keep whatever state the layout or a previous binding left.
                    if (serviceModel.getServiceView() != null) {
                        if (serviceModel.getServiceView() == 1) {
                            goneService(viewHolder);
                        } else {
                            // visibleService sets the common state first, and the lines below
                            // override the switch and overlay for this sub-service.
                            visibleService(viewHolder, true);
                            // Only a sub-service with serviceView 0 gets the switch. For any other
                            // value the switch and mViewAboveRegisterBtn are hidden.
                            if (serviceSubModelToDisplay.getServiceView() == 0) {
                                viewHolder.mViewAboveRegisterBtn.setVisibility(View.VISIBLE);
                                viewHolder.mRegisterHomeServiceBtn.setVisibility(View.VISIBLE);
                                viewHolder.tv_detail.setVisibility(View.GONE);
                                // A registered sub-service shows the switch checked, and a tap
                                // opens the item through onClick. An unregistered one shows it
                                // unchecked, and a tap asks for registration of that sub-service.
                                if (serviceSubModelToDisplay.getIsReg() == 1) {
                                    viewHolder.mRegisterHomeServiceBtn.setChecked(true);
                                    viewHolder.mRegisterHomeServiceBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#EE0033")));
                                    viewHolder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The position is read at click time instead of being
                                            // captured at bind time, so later moves are reflected.
                                            // It is NO_POSITION (-1) if the row was removed.
                                            homeServiceListener.onClick(view, viewHolder.getAdapterPosition());
                                        }
                                    });
                                } else {
                                    viewHolder.mRegisterHomeServiceBtn.setChecked(false);
                                    viewHolder.mRegisterHomeServiceBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
                                    // The index is copied into an effectively final local because
                                    // the anonymous listener can only capture such variables.
                                    int finalSubServicePosition = indexRegister;
                                    viewHolder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            homeServiceListener.onRegisterClick(view, viewHolder.getAdapterPosition(), finalSubServicePosition);
                                        }
                                    });
                                }
                            } else {
                                viewHolder.mViewAboveRegisterBtn.setVisibility(View.GONE);
                                viewHolder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else {
            // Without sub-services, no price is shown and the cycle label is fixed text.
            viewHolder.mViewAboveRegisterBtn.setVisibility(View.GONE);
            viewHolder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
            viewHolder.tv_detail.setVisibility(View.VISIBLE);
            viewHolder.mViewDisplayPrice.setVisibility(View.GONE);
            viewHolder.mCycleHomeServiceTv.setText("/ tháng");
            if (serviceModel.getServiceView() != null) {
                if (1 == serviceModel.getServiceView()) {
                    goneService(viewHolder);
                } else {

                    visibleService(viewHolder, false);
                    // A used state of 1 is treated as registered: switch checked, and the tap
                    // opens the item instead of registering.
                    if (serviceModel.getServiceUsedState() == 1) {
                        viewHolder.mRegisterHomeServiceBtn.setChecked(true);
                        viewHolder.mRegisterHomeServiceBtn.setChecked(true);
                        viewHolder.mRegisterHomeServiceBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#EE0033")));
                        viewHolder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                homeServiceListener.onClick(view, viewHolder.getAdapterPosition());
                            }
                        });

                    } else {
                        // Only the unused branch applies registerStatus to registerView.
                        if (serviceModel.getRegisterStatus() != null && serviceModel.getRegisterStatus() == REGISTER_HIDE_STATUS) {
                            viewHolder.registerView.setVisibility(View.GONE);
                        } else {
                            viewHolder.registerView.setVisibility(View.VISIBLE);
                        }
                        viewHolder.mRegisterHomeServiceBtn.setChecked(false);
                        viewHolder.mRegisterHomeServiceBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#eeeeee")));
                        viewHolder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // -1 tells the listener that there is no sub-service index for
                                // this model.
                                homeServiceListener.onRegisterClick(view, viewHolder.getAdapterPosition(), -1);
                            }
                        });
                    }
                }
            }

        }
        // The width is reapplied on every bind, so each recycled card gets the screen-derived
        // width.
        viewHolder.mViewRootLayout.setLayoutParams(getLayoutParamCardView(viewHolder.mViewRootLayout));
    }

    @Override
    public HomeServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the XML layout params resolve, while attachToRoot false leaves
        // attaching to the RecyclerView.
        return new HomeServiceHolder(LayoutInflater.from(context).inflate(R.layout.product_item_all, parent, false));
    }

    /**
     * A non-static inner class, so the constructor can reach the adapter's homeServiceListener.
     */
    public class HomeServiceHolder extends RecyclerView.ViewHolder {
        TextView tvDes;
        TextView tv_detail;
        ImageView mIconHomeService;
        TextView mNameHomeServiceTv;
        TextView mPriceHomeServiceTv;
        TextView mCycleHomeServiceTv;
        Switch mRegisterHomeServiceBtn;
        ImageView imgMoney;
        View mViewAboveRegisterBtn;
        View mViewDisplayPrice;
        View mViewRootLayout;
        View registerView;
        View layoutItemGtgt;

        public HomeServiceHolder(View itemView) {
            super(itemView);
            // All view fields must be looked up here before anything reads them. findViewById
            // returns null for an id absent from the inflated layout.
            bindViewsByRBKPlugin(itemView);

            // Set once per holder, not per bind. Reading getAdapterPosition at click time keeps
            // the reported position right after the holder is recycled.
            layoutItemGtgt.setOnClickListener(view -> homeServiceListener.onClick(view, getAdapterPosition()));

        }

        public void bindViewsByRBKPlugin(View view) {
            mViewAboveRegisterBtn = view.findViewById(R.id.view);
            mIconHomeService = view.findViewById(R.id.icon_iv);
            mNameHomeServiceTv = view.findViewById(R.id.name_tv);
            mPriceHomeServiceTv = view.findViewById(R.id.price_tv);
            mCycleHomeServiceTv = view.findViewById(R.id.cycle_tv);
            mRegisterHomeServiceBtn = view.findViewById(R.id.register_btn);
            imgMoney = view.findViewById(R.id.img_money);
            mViewDisplayPrice = view.findViewById(R.id.view_display_price);
            mViewRootLayout = view.findViewById(R.id.root_layout);
            // These ids come from the com.sellania.vietteldiscovery R class, not from the app's own R.
            registerView = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_dangky);
            tvDes = view.findViewById(R.id.tv_des);
            tv_detail = view.findViewById(R.id.tv_detail);
            layoutItemGtgt = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_item_gtgt);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            // Delegates to the View overload with the window's decor view, so the same ids are
            // searched across the whole window.
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            // Same delegation as the Activity overload, here using the dialog's window decor view.
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
