/*
 * Binds service cards to a RecyclerView in one of two modes chosen by mIsViettelPoint. The modes
 * differ in layout, image source, whether money or points are shown, and how many rows appear. For
 * a service with sub-services, onBindViewHolder picks one sub-service to stand for the card. From
 * it, onBindViewHolder derives the price, billing cycle, switch state and which listener call a
 * tap on the overlay view makes. goneService and visibleService set the shared visibility of the
 * card's views from the service's serviceView flag. Card clicks and register taps go to a
 * HomeServiceListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class ListHomeServicesAdapter extends RecyclerView.Adapter<ListHomeServicesAdapter.HomeServiceHolder> {
    /**
     * An Activity rather than a plain Context, because the holder reads its window manager and the
     * device size.
     */
    private Activity context;
    private ArrayList<ServiceModel> data;
    private HomeServiceListener homeServiceListener;
    /**
     * Selects the layout, the image and text shown, points instead of money as the price, an extra
     * sub-service choice rule, a cap of nine rows, and whether card width is tied to the screen.
     */
    private boolean mIsViettelPoint;

    public ListHomeServicesAdapter(Activity context, ArrayList<ServiceModel> data, boolean isViettelPoint, HomeServiceListener homeServiceListener) {
        this.context = context;
        this.data = data;
        this.homeServiceListener = homeServiceListener;
        this.mIsViettelPoint = isViettelPoint;
    }

    @NonNull
    @Override
    public HomeServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mIsViettelPoint) {
            return new HomeServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_services_v6, parent, false));
        }
        return new HomeServiceHolder(LayoutInflater.from(parent.getContext()).inflate(com.sellania.vietteldiscovery.R.layout.product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeServiceHolder holder, int position) {
        final ServiceModel item = data.get(position);
        if (mIsViettelPoint) {
            // In points mode the card shows the banner URL and description; the other mode loads
            // the plain image with the default icon as placeholder and error image, or the default
            // icon directly when no image is set.
            UtilsTTC.loadImage(context, item.getBannerUrl(), holder.mIconHomeService);
            holder.tvDes.setText(item.getDesc());
        } else {
            if (!TextUtils.isEmpty(item.getImage())) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item.getImage()).placeholder(R.drawable.default_dichvu_icon)).error(R.drawable.default_dichvu_icon)).into(holder.mIconHomeService);
            } else {
                Glide.with(context).load(R.drawable.default_dichvu_icon).into(holder.mIconHomeService);
            }
        }
        if (!TextUtils.isEmpty(item.getShortName())) {
            // Selecting the text view lets a marquee ellipsize scroll; the name is only replaced
            // when non-empty, so a recycled card otherwise keeps its previous name.
            holder.mNameHomeServiceTv.setSelected(true);
            holder.mNameHomeServiceTv.setText(item.getShortName());
        }

        // Without sub-services the card starts with the overlay, switch and price hidden, the
        // detail view shown and a fixed "/tháng" cycle label; a null serviceView then leaves every
        // other view's visibility as the recycled card had it.
        if (item.getServiceSub() == null || item.getServiceSub().isEmpty()) {
            holder.mViewAboveRegisterBtn.setVisibility(View.GONE);
            holder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
            if (holder.tv_detail != null) {
                holder.tv_detail.setVisibility(View.VISIBLE);
            }
            holder.mViewDisplayPrice.setVisibility(View.GONE);
            holder.mCycleHomeServiceTv.setText("/tháng");
            if (item.getServiceView() != null) {
                if (1 == item.getServiceView()) {
                    goneService(holder);
                } else {
                    visibleService(holder, false);
                    // A used service shows the switch checked with the overlay bound to onClick;
                    // otherwise the switch is unchecked, registerView hides when registerStatus is
                    // 0, and the overlay reports onRegisterClick with sub position -1 because
                    // there is no sub-service.
                    if (item.getServiceUsedState() == 1) {
                        holder.mRegisterHomeServiceBtn.setChecked(true);
                        holder.mRegisterHomeServiceBtn.setChecked(true);
                        holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                homeServiceListener.onClick(v, holder.getAdapterPosition());
                            }
                        });
                    } else {
                        if (item.getRegisterStatus() != null && item.getRegisterStatus() == 0) {
                            holder.registerView.setVisibility(View.GONE);
                        } else {
                            holder.registerView.setVisibility(View.VISIBLE);
                        }
                        holder.mRegisterHomeServiceBtn.setChecked(false);
                        holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                homeServiceListener.onRegisterClick(v, holder.getAdapterPosition(), -1);
                            }
                        });
                    }
                }
            }
            // Returning here keeps the sub-service path below from running on this card.
            return;
        }

        // Reached only with a non-empty sub-service list, since the empty case returned above.
        if (item.getServiceSub() != null && !item.getServiceSub().isEmpty()) {

            // Pick the registered sub-service, else a favorite, else a visible one, else the first
            ServiceSubModel serviceSubModel = new ServiceSubModel();
            boolean isRegister = false;
            int subServivePosition = 0;
            for (int j = 0; j < item.getServiceSub().size(); j++) {
                if (item.getServiceSub().get(j).getIsReg() == 1) {
                    serviceSubModel = item.getServiceSub().get(j);
                    subServivePosition = j;
                    isRegister = true;
                    break;
                }
            }
            boolean breakTag = false;
            if (!isRegister) {
                for (int j = 0; j < item.getServiceSub().size(); j++) {
                    if (item.getServiceSub().get(j).getFavorite() != null && item.getServiceSub().get(j).getFavorite() == 1) {
                        serviceSubModel = item.getServiceSub().get(j);
                        subServivePosition = j;
                        breakTag = true;
                        break;
                    }
                }
                if (!breakTag) {
                    for (int j = 0; j < item.getServiceSub().size(); j++) {
                        if (item.getServiceSub().get(j).getServiceView() == 0) {
                            serviceSubModel = item.getServiceSub().get(j);
                            subServivePosition = j;
                            breakTag = true;
                            break;
                        }
                    }
                }
                if (!breakTag) {
                    // subServivePosition is still 0 at this point, matching the fallback to the
                    // first sub-service.
                    serviceSubModel = item.getServiceSub().get(0);
                }
                // In points mode, when nothing is registered, the first sub-service whose
                // viettelIdPoints converts to a number above zero replaces the earlier pick. For
                // subs [A, B favorite, C with points "50"], B is picked at index 1, then C at
                // index 2 wins; outside points mode B stays.
                if (mIsViettelPoint) {
                    holder.imgMoney.setVisibility(View.VISIBLE);
                    holder.imgMoney.setImageResource(R.drawable.ic_tag_new_v6);
                    for (int j = 0; j < item.getServiceSub().size(); j++) {
                        if (!TextUtils.isEmpty(item.getServiceSub().get(j).getViettelIdPoints()) && Utils.convertStringToNumber(item.getServiceSub().get(j).getViettelIdPoints()) > 0) {
                            serviceSubModel = item.getServiceSub().get(j);
                            subServivePosition = j;
                            break;
                        }
                    }
                }
            }
            // A separate final copy is needed because subServivePosition is reassigned above, and
            // the anonymous listener below can only capture effectively final locals.
            final int finalSubServicePosition = subServivePosition;
            // The register row always shows for a registered sub-service; otherwise registerStatus
            // 0 hides it, and null or any other value shows it.
            if (isRegister) {
                holder.registerView.setVisibility(View.VISIBLE);
            } else {
                if (item.getRegisterStatus() != null && item.getRegisterStatus() == 0) {
                    holder.registerView.setVisibility(View.GONE);
                } else {
                    holder.registerView.setVisibility(View.VISIBLE);
                }
            }
            // A money price shows only outside points mode: charges that parse as an integer go
            // through NumberUtils.formatPriceNumber with "đ" appended, while any other text is
            // logged and shown raw with "đ".
            if (!TextUtils.isEmpty(serviceSubModel.getCharges()) && !mIsViettelPoint) {
                holder.mViewDisplayPrice.setVisibility(View.VISIBLE);
                try {
                    holder.mPriceHomeServiceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(serviceSubModel.getCharges())) + "đ");
                } catch (NumberFormatException e) {
                    MyLogger.log(e);
                    holder.mPriceHomeServiceTv.setText(serviceSubModel.getCharges() + "đ");
                }
            } else {
                // In points mode the price view shows the formatted points, a space and the diem
                // string, using 0 if the value does not parse as an integer; with neither charges
                // nor points the price view hides.
                if (!TextUtils.isEmpty(serviceSubModel.getViettelIdPoints()) && mIsViettelPoint) {
                    holder.mViewDisplayPrice.setVisibility(View.VISIBLE);
                    String point = "0";
                    try {
                        point = NumberUtils.formatPriceNumber(Integer.valueOf(serviceSubModel.getViettelIdPoints()));
                    } catch (NumberFormatException e) {
                        point = "0";
                    }

                    holder.mPriceHomeServiceTv.setText(new StringBuilder().append(point).append(" ")
                            .append(context.getString(R.string.diem)).toString());
                } else {
                    holder.mViewDisplayPrice.setVisibility(View.GONE);
                }
            }
            // An empty cycle leaves the label untouched, so it may keep text from a previously
            // bound card.
            if (!TextUtils.isEmpty(serviceSubModel.getCycle())) {
                holder.mCycleHomeServiceTv.setText("/" + serviceSubModel.getCycle());
            }
            if (item.getServiceView() != null) {
                // serviceView 1 hides the card content and ends binding; any other non-null value
                // shows it, with the switch disabled so a user tap cannot toggle it and only
                // setChecked here changes it.
                if (item.getServiceView() == 1) {
                    goneService(holder);
                    return;
                } else {
                    visibleService(holder, true);
                    // Only a sub-service with serviceView 0 gets a working overlay: a registered
                    // one binds it to onClick, an unregistered one to onRegisterClick with the
                    // chosen sub position.
                    if (serviceSubModel.getServiceView() == 0) {
                        holder.mViewAboveRegisterBtn.setVisibility(View.VISIBLE);
                        holder.mRegisterHomeServiceBtn.setVisibility(View.VISIBLE);
                        if (holder.tv_detail != null) {
                            holder.tv_detail.setVisibility(View.GONE);
                        }

                        if (serviceSubModel.getIsReg() == 1) {
                            holder.mRegisterHomeServiceBtn.setChecked(true);
                            holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    homeServiceListener.onClick(v, holder.getAdapterPosition());
                                }
                            });
                        } else {
                            holder.mRegisterHomeServiceBtn.setChecked(false);
                            holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    homeServiceListener.onRegisterClick(v, holder.getAdapterPosition(), finalSubServicePosition);
                                }
                            });
                        }
                    } else {
                        // The switch and the overlay view are hidden.
                        holder.mViewAboveRegisterBtn.setVisibility(View.GONE);
                        holder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Hides the switch, detail, cycle, money tag, icon, price and name, but leaves the overlay,
     * price container, registerView and description untouched.
     */
    private void goneService(HomeServiceHolder holder) {
        holder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
        if (holder.tv_detail != null) {
            holder.tv_detail.setVisibility(View.GONE);
        }
        holder.mCycleHomeServiceTv.setVisibility(View.GONE);
        holder.imgMoney.setVisibility(View.GONE);
        holder.mIconHomeService.setVisibility(View.GONE);
        holder.mPriceHomeServiceTv.setVisibility(View.GONE);
        holder.mNameHomeServiceTv.setVisibility(View.GONE);
    }

    /**
     * Shows the cycle, money tag, icon, price and name in both cases; with isVisibleRegisterBtn
     * the disabled switch and overlay show and the detail view hides, otherwise the reverse.
     */
    private void visibleService(HomeServiceHolder holder, boolean isVisibleRegisterBtn) {
        if (isVisibleRegisterBtn) {
            holder.mRegisterHomeServiceBtn.setEnabled(false);
            holder.mRegisterHomeServiceBtn.setVisibility(View.VISIBLE);
            if (holder.tv_detail != null) {
                holder.tv_detail.setVisibility(View.GONE);
            }
            holder.mViewAboveRegisterBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mViewAboveRegisterBtn.setVisibility(View.GONE);
            if (holder.tv_detail != null) {
                holder.tv_detail.setVisibility(View.VISIBLE);
            }
            holder.mRegisterHomeServiceBtn.setVisibility(View.GONE);
        }
        holder.mCycleHomeServiceTv.setVisibility(View.VISIBLE);
        holder.imgMoney.setVisibility(View.VISIBLE);
        holder.mIconHomeService.setVisibility(View.VISIBLE);
        holder.mPriceHomeServiceTv.setVisibility(View.VISIBLE);
        holder.mNameHomeServiceTv.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            if (!mIsViettelPoint) {
                return data.size();
            } else {
                // Points mode caps the count at nine: 12 services give 9 rows and 5 give 5; a null
                // list gives 0 in either mode.
                return data.size() <= 9 ? data.size() : 9;
            }
        }
        return 0;
    }

    public class HomeServiceHolder extends RecyclerView.ViewHolder {
        View mViewAboveRegisterBtn;
        RoundedImageView mIconHomeService;
        TextView mNameHomeServiceTv;
        TextView mPriceHomeServiceTv;
        TextView mCycleHomeServiceTv;
        @Nullable
        TextView tv_detail;
        Switch mRegisterHomeServiceBtn;
        ImageView imgMoney;
        View mViewDisplayPrice;
        View registerView;
        TextView tvDes;


        public HomeServiceHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the card reports onClick with the adapter position read at
                    // click time.
                    homeServiceListener.onClick(v, getAdapterPosition());
                }
            });
            // Outside points mode with more than three services, each card is set to 80% of the
            // device width from DeviceUtils, so 1080 px gives 864 px, with the cast dropping any
            // fraction; the width is fixed when the holder is created, from the list size at that
            // moment.
            if (data != null && data.size() > 3 && !mIsViettelPoint) {
                Display display = context.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = (int) (DeviceUtils.getDeviceSize(context).x * 0.8);
                itemView.getLayoutParams().width = width;
            }
        }

        /**
         * One method binds both layouts; tv_detail is annotated nullable and checked for null at
         * every use, and registerView's id comes from a different R class than the others.
         */
        public void bindViewsByRBKPlugin(View view) {
            mViewAboveRegisterBtn = view.findViewById(R.id.view);
            mIconHomeService = (RoundedImageView) view.findViewById(R.id.icon_iv);
            mNameHomeServiceTv = (TextView) view.findViewById(R.id.name_tv);
            mPriceHomeServiceTv = (TextView) view.findViewById(R.id.price_tv);
            mCycleHomeServiceTv = (TextView) view.findViewById(R.id.cycle_tv);
            tv_detail = (TextView) view.findViewById(R.id.tv_detail);
            mRegisterHomeServiceBtn = (Switch) view.findViewById(R.id.register_btn);
            imgMoney = (ImageView) view.findViewById(R.id.img_money);
            mViewDisplayPrice = view.findViewById(R.id.view_display_price);
            registerView = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_dangky);
            tvDes = (TextView) view.findViewById(R.id.tv_des);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface HomeServiceListener {
        void onClick(View v, int position);

        /**
         * subServicePosition is -1 when the service has no sub-services.
         */
        void onRegisterClick(View v, int position, int subServicePosition);

        void onMoreClick(View v, int position);
    }
}
