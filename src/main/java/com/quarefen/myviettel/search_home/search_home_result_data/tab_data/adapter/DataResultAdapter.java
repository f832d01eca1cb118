/*
 * Shows a RecyclerView list of DataModelConvert search results in two row layouts and passes taps
 * to a DataResultClickListener that the caller supplies. getItemViewType maps each item's type
 * string to a view type, onCreateViewHolder inflates the gift layout for type 1 and a shared
 * data/SMS/combo layout for every other type, and onBindViewHolder routes to bindGift or bindData
 * by the holder's view type. bindData branches again on the type string to fill USSD package rows
 * or promotion rows with prices, image, badge and action buttons, while bindGift fills gift rows.
 * A recycled holder keeps whatever its last item left, so the bind methods mostly set each
 * visibility and paint flag in both branches of a condition.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_data.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.model.DataModelConvert;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

import app.strings.ClassRegistry;

/**
 * Keeps no per-row state of its own; everything a row shows comes from listData at bind time and
 * from the holder's views.
 */
public class DataResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; rows read it when they bind, so a caller that changes the
     * list must notify the adapter before the next layout pass.
     */
    private List<DataModelConvert> listData;
    /**
     * Receives every tap; it is called from click listeners created during binding, so it must
     * stay usable for as long as rows can be clicked.
     */
    private DataResultClickListener listener;
    /**
     * Used for layout inflation, Glide requests and color and drawable lookups.
     */
    private Context context;
    private static final int DATA = 0;
    /**
     * Read once when the adapter is built; bindGift compares it with JELLY_BEAN to choose between
     * setBackgroundDrawable and setBackground.
     */
    int sdk = android.os.Build.VERSION.SDK_INT;
    /**
     * Passed as the isPromotion argument of onDataUssdItemClick from USSD package rows; promotion
     * rows pass 1 to onPromotionItemClick instead.
     */
    private static final int TANG_GOI = 0;
    private static final int SMS = 2;

    static {
        // Registers the class with ClassRegistry once, when the class is first loaded.
        ClassRegistry.register(DataResultAdapter.class, 32229, 32230);
    }

    /**
     * Stores the three arguments as given; getItemCount tolerates a null list and then reports no
     * rows.
     */
    public DataResultAdapter(Context context, List<DataModelConvert> data, DataResultClickListener listener) {
        this.context = context;
        this.listData = data;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a position to bind or type.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Yields three outcomes: 1 for "DataModel" (gift layout), 2 for "PromotionModel", and 0
        // for every other string, including "PromotionUssdModel". Types 2 and 0 share one holder
        // class, and bindData tells them apart again by calling equals on the same type string.
        if (listData.get(position).getTypeDataConvert() == "DataModel") {
            return 1;
        } else if (listData.get(position).getTypeDataConvert() == "PromotionModel") {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any view type other than 1 is cast to DataSmsHolder, matching onCreateViewHolder, which
        // builds a DataSmsHolder for every type except 1; adding a view type needs a change in
        // both places.
        if (holder.getItemViewType() == 1) {
            bindGift((GiftDataHolder) holder, position);
        } else {
            bindData((DataSmsHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflates against the parent with attachToRoot false, so layout params come from the
            // parent while RecyclerView itself attaches the view.
            return new DataResultAdapter.GiftDataHolder(LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.data_tet_item, parent, false));
        } else {
            // Every other view type, 2 for promotions included, uses the shared data/SMS/combo
            // layout.
            return new DataResultAdapter.DataSmsHolder(
                    LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_common_data_call_sms_combo, parent, false));
        }
    }


    /**
     * Holder for the gift layout; its package-visible fields are filled once in the constructor
     * and then read by bindGift on each bind.
     */
    public class GiftDataHolder extends RecyclerView.ViewHolder {
        TextView tvPrice;
        TextView tvPromotionPrice;
        LinearLayout lnGia;
        CustomTextView priceTitle;
        ImageView mPackageBackgroundIv;
        TextView mImageTitleTv;
        ImageView mPackageIv;
        TextView mTitleTv;
        TextView mDesTv;
        Button mRegisterbtn;
        Button mDonateBtn;

        public GiftDataHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves each gift view by id from the inflated row; findViewById returns null for an id
         * the layout lacks, and bindGift would then fail when it touches that field.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.mPackageBackgroundIv = (ImageView)view.findViewById(com.sellania.myviettel.R.id.package_background_iv);
            this.mImageTitleTv = (TextView)view.findViewById(com.sellania.myviettel.R.id.image_title_tv);
            this.mPackageIv = (ImageView)view.findViewById(com.sellania.vietteldiscovery.R.id.package_iv);
            this.mTitleTv = (TextView)view.findViewById(com.sellania.myviettel.R.id.title_tv);
            this.mDesTv = (TextView)view.findViewById(com.sellania.myviettel.R.id.desc_tv);
            this.mRegisterbtn = (Button)view.findViewById(com.sellania.myviettel.R.id.register_btn);
            this.mDonateBtn = (Button)view.findViewById(com.sellania.myviettel.R.id.donate_btn);
            this.lnGia = (LinearLayout)view.findViewById(com.sellania.myviettel.R.id.ln_gia);
            this.priceTitle = (CustomTextView)view.findViewById(com.sellania.myviettel.R.id.price_title);
            this.tvPrice = (TextView)view.findViewById(com.sellania.myviettel.R.id.price_tv);
            this.tvPromotionPrice = (TextView)view.findViewById(com.sellania.myviettel.R.id.tv_promotion_price);
        }

        /**
         * Overload that resolves the same ids from an activity window's decor view by delegating
         * to the View version.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            View decorView = activity.getWindow().getDecorView();
            this.bindViewsByRBKPlugin(decorView);
        }

        /**
         * Overload that resolves the same ids from a dialog window's decor view by delegating to
         * the View version.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            View decorView = dialog.getWindow().getDecorView();
            this.bindViewsByRBKPlugin(decorView);
        }
    }

    /**
     * Holder for the shared layout that both branches of bindData fill; the constructor resolves
     * every view directly by id.
     */
    public class DataSmsHolder extends RecyclerView.ViewHolder {
        private LinearLayout btnBuyMore;
        private TextView tvPrice;
        private TextView tvPromotionPrice;
        private LinearLayout lnGia;
        private CustomTextView priceTitle;

        private View layoutHeader;
        private TextView tvHeader;

        private RoundedImageView mPackageIv;

        private View layoutContent;
        private TextView tvTitle;
        private TextView tvDescription;
        private TextView tvRegister;
        private RoundedImageView mBackgroundPackageIv;
        private TextView mImageTitleTv;

        public DataSmsHolder(View view) {
            super(view);
            this.bindViewsByRBKPlugin(view);

            // The buy-more container stays hidden except for USSD packages with isReg 1 or 3 whose
            // register_again is 1.
            btnBuyMore = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.btnMuaThem);

            // The header views exist in the layout, but bindData only ever hides the header and
            // shows the content block.
            layoutHeader = (View) view.findViewById(com.sellania.myviettel.R.id.item_promotion_v3_header_layout);
            tvHeader = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_promotion_v3_header_title);

            // mPackageIv holds the remote image; once it loads, the two-letter badge
            // (mImageTitleTv drawn over mBackgroundPackageIv) is hidden.
            mPackageIv = view.findViewById(com.sellania.vietteldiscovery.R.id.package_iv);

            layoutContent = (View) view.findViewById(com.sellania.myviettel.R.id.item_promotion_v3_item_layout);
            tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.item_service_name);
            tvDescription = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description);
            tvRegister = (TextView) view.findViewById(com.sellania.myviettel.R.id.item_service_txt_action);

            this.mBackgroundPackageIv = view.findViewById(com.sellania.myviettel.R.id.package_background_iv);
            this.mImageTitleTv = view.findViewById(com.sellania.myviettel.R.id.image_title_tv);

            // lnGia wraps the original price tvPrice and the promotion price tvPromotionPrice;
            // bind code shows it when either price is positive.
            this.lnGia = (LinearLayout)view.findViewById(com.sellania.myviettel.R.id.ln_gia);
            this.priceTitle = (CustomTextView)view.findViewById(com.sellania.myviettel.R.id.price_title);
            this.tvPrice = (TextView)view.findViewById(com.sellania.myviettel.R.id.price_tv);
            this.tvPromotionPrice = (TextView)view.findViewById(com.sellania.myviettel.R.id.tv_promotion_price);

        }

        public void bindViewsByRBKPlugin(View view) {

        }

        public void bindViewsByRBKPlugin(Activity activity) {
            View decorView = activity.getWindow().getDecorView();
            this.bindViewsByRBKPlugin(decorView);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            View decorView = dialog.getWindow().getDecorView();
            this.bindViewsByRBKPlugin(decorView);
        }
    }

    /**
     * Resets the content block to visible and the header to gone first, then branches on the
     * item's type string. "PromotionUssdModel" and "PromotionModel" each get a full bind, and any
     * other string gets only these two resets.
     */
    private void bindData(DataSmsHolder dataHolder, int postion) {
        DataModelConvert dataModel = listData.get(postion);

        dataHolder.layoutContent.setVisibility(View.VISIBLE);
        dataHolder.layoutHeader.setVisibility(View.GONE);

        if(dataModel.getTypeDataConvert().equals("PromotionUssdModel")) {
            // The title falls back to the pack code when the display name is null or empty.
            dataHolder.tvTitle.setText(StringUtils.isNullOrEmpty(dataModel.getDisplayName()) ? dataModel.getPackCode() : dataModel.getDisplayName());

            dataHolder.mImageTitleTv.setVisibility(View.VISIBLE);
            dataHolder.mBackgroundPackageIv.setVisibility(View.VISIBLE);

            // Price rules, shared with the other branches. With price 50000 and promotion 30000,
            // both show and the original is struck through. With price 50000 and promotion 0, only
            // the plain price shows. With price 0 and promotion 30000, only the promotion shows.
            // When both are 0, the whole lnGia row is hidden.
            if (dataModel.getPrice() > 0 || dataModel.getPromotion_price() > 0) {
                dataHolder.lnGia.setVisibility(View.VISIBLE);
            } else {
                dataHolder.lnGia.setVisibility(View.GONE);
            }
            if (dataModel.getPrice() > 0) {
                dataHolder.tvPrice.setVisibility(View.VISIBLE);
                if (dataModel.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                    // OR-ing the strike flag keeps the view's other flags. The plain branches
                    // assign ANTI_ALIAS_FLAG alone, which clears a strike-through left on a
                    // recycled view.
                    dataHolder.tvPrice.setPaintFlags(dataHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                } else {
                    dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            } else {
                dataHolder.tvPrice.setVisibility(View.GONE);
                // Cleared even while hidden, so the view carries no strike-through from a previous
                // item.
                dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                if (dataModel.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                } else {
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            }
            // The badge text is the first two characters of the pack code, so "ST90" gives "ST"; a
            // shorter code is shown whole.
            if (dataModel.getPackCode().length() >= 2) {
                dataHolder.mImageTitleTv.setText(dataModel.getPackCode().substring(0, 2));
            } else {
                dataHolder.mImageTitleTv.setText(dataModel.getPackCode());
            }

            // Only a non-empty image string containing "http" is requested. Otherwise the image
            // view is hidden and the badge stays visible.
            if (!TextUtils.isEmpty(dataModel.getmImage())) {
                if (dataModel.getmImage().contains("http")) {
                    dataHolder.mPackageIv.setVisibility(View.VISIBLE);
                    // Calling into() on the same ImageView cancels any pending request from the
                    // holder's previous item, so a late result cannot land on this row.
                    Glide.with(context).load(dataModel.getmImage()).listener(new RequestListener<Drawable>() {
                        // On failure the image view is hidden so the badge shows through;
                        // returning false lets Glide go on with its own error handling on the
                        // target.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            dataHolder.mPackageIv.setVisibility(View.GONE);
                            return false;
                        }

                        // On success the badge and its background are hidden; returning false lets
                        // Glide place the drawable into mPackageIv as usual.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            dataHolder.mImageTitleTv.setVisibility(View.GONE);
                            dataHolder.mBackgroundPackageIv.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(dataHolder.mPackageIv);
                } else {
                    dataHolder.mPackageIv.setVisibility(View.GONE);
                }
            } else {
                dataHolder.mPackageIv.setVisibility(View.GONE);
            }

            // The description comes from getDisplay here, while promotion rows use getName.
            dataHolder.tvDescription.setText(dataModel.getDisplay());

            // A tap on the whole row reports the USSD item with TANG_GOI as the isPromotion value.
            dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDataUssdItemClick(dataModel, TANG_GOI);
                }
            });

            // isReg chooses the action button. Values 0 and 2 show the item's registration label
            // and start registration. Value 1 shows the fixed registered text. Value 3 and any
            // unknown value show the cancelled-renewal string. Cases 1, 3 and default send the
            // button to the item callback instead of registration. Buy-more is hidden in every
            // case and may be shown again below.
            switch (dataModel.getIsReg()) {
                case 0:
                case 2:
                    dataHolder.btnBuyMore.setVisibility(View.GONE);
                    dataHolder.tvRegister.setText(dataModel.getLabelReg());
                    dataHolder.tvRegister.setBackground(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.bg_sim_buy));
                    dataHolder.tvRegister.setTextColor(ContextCompat.getColor(context, com.jalrolix.vtads.R.color.default_color_app));
                    dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onRegisterUssdClick(dataModel);
                        }
                    });
                    break;
                case 1: //Đã đăng  ký
                    dataHolder.btnBuyMore.setVisibility(View.GONE);
                    dataHolder.tvRegister.setText("Đã đăng ký");
                    dataHolder.tvRegister.setBackground(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.bg_sim_buy));
                    dataHolder.tvRegister.setTextColor(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));
                    dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDataUssdItemClick(dataModel, TANG_GOI);
                        }
                    });
                    break;
                case 3:
                default:
                    dataHolder.btnBuyMore.setVisibility(View.GONE);
                    dataHolder.tvRegister.setText(com.sellania.myviettel.R.string.da_huy_gia_han);
                    dataHolder.tvRegister.setBackground(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.bg_sim_buy));
                    dataHolder.tvRegister.setTextColor(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));
                    dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDataUssdItemClick(dataModel, TANG_GOI);
                        }
                    });
                    break;
            }
            // Runs after the switch so it can override it: when register_again is 1 and isReg is 1
            // or 3, buy-more appears and calls onRegisterUssdBuyMore. The null checks come first
            // because register_again is a boxed value, and unboxing a null would throw. For
            // example, isReg 3 with register_again null keeps the switch's result.
            if (dataModel.getIsReg() == 1 && dataModel.getRegister_again() != null
                    && dataModel.getRegister_again() == 1
                    || (dataModel.getIsReg() == 3 && dataModel.getRegister_again() != null
                    && dataModel.getRegister_again() == 1)) {
                dataHolder.btnBuyMore.setVisibility(View.VISIBLE);
                dataHolder.btnBuyMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRegisterUssdBuyMore(dataModel);
                    }
                });

                dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDataUssdItemClick(dataModel, TANG_GOI);
                    }
                });

            } else if (dataModel.getIsReg() == 1 && dataModel.getRegister_again() != null
                    && dataModel.getRegister_again() != 1) {
                // Sets the same state as case 1 of the switch, for registered packages whose
                // register_again is present but not 1.
                dataHolder.btnBuyMore.setVisibility(View.GONE);

                dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDataUssdItemClick(dataModel, TANG_GOI);
                    }
                });
            }
        } else if(dataModel.getTypeDataConvert().equals("PromotionModel")) {
            // The promotion title falls back to the code when the short name is null or empty; the
            // badge below takes its letters from the short name.
            dataHolder.tvTitle.setText(StringUtils.isNullOrEmpty(dataModel.getShortName()) ? dataModel.getCode() : dataModel.getShortName());

            dataHolder.mImageTitleTv.setVisibility(View.VISIBLE);
            dataHolder.mBackgroundPackageIv.setVisibility(View.VISIBLE);

            if (dataModel.getPrice() > 0 || dataModel.getPromotion_price() > 0) {
                dataHolder.lnGia.setVisibility(View.VISIBLE);
            } else {
                dataHolder.lnGia.setVisibility(View.GONE);
            }
            if (dataModel.getPrice() > 0) {
                dataHolder.tvPrice.setVisibility(View.VISIBLE);
                if (dataModel.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                    dataHolder.tvPrice.setPaintFlags(dataHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                } else {
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                    dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            } else {
                dataHolder.tvPrice.setVisibility(View.GONE);
                dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                if (dataModel.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                } else {
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            }
            // Same two-letter badge rule as the USSD branch, taken from the short name instead of
            // the pack code.
            if (dataModel.getShortName().length() >= 2) {
                dataHolder.mImageTitleTv.setText(dataModel.getShortName().substring(0, 2));
            } else {
                dataHolder.mImageTitleTv.setText(dataModel.getShortName());
            }

            if (!TextUtils.isEmpty(dataModel.getImage())) {
                if (dataModel.getImage().contains("http")) {
                    dataHolder.mPackageIv.setVisibility(View.VISIBLE);
                    // Same image rule as the USSD branch, with fitCenter scaling the loaded image
                    // to fit inside the view.
                    Glide.with(context).load(dataModel.getImage()).fitCenter().listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            dataHolder.mPackageIv.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            dataHolder.mImageTitleTv.setVisibility(View.GONE);
                            dataHolder.mBackgroundPackageIv.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(dataHolder.mPackageIv);
                } else {
                    dataHolder.mPackageIv.setVisibility(View.GONE);
                }
            } else {
                dataHolder.mPackageIv.setVisibility(View.GONE);
            }

            // For promotions the description comes from getName.
            dataHolder.tvDescription.setText(dataModel.getName());
            // A tap on the whole row passes 1 as isPromotion.
            dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPromotionItemClick(dataModel, 1);
                }
            });
            // For usedState "0" or "2", the button shows the item's label and starts registration
            // through onRegisterPromotionClick. Any other value, null included because
            // "0".equals(null) is false, shows the registered string and opens the item instead.
            if ("0".equals(dataModel.getUsedState()) || "2".equals(dataModel.getUsedState())) {
                dataHolder.tvRegister.setText(dataModel.getLabel());
                dataHolder.tvRegister.setBackground(ContextCompat.getDrawable(context, com.sellania.vietteldiscovery.R.drawable.bg_ripple_buy_sim));
                dataHolder.tvRegister.setTextColor(ContextCompat.getColor(context, com.jalrolix.vtads.R.color.default_color_app));
                dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRegisterPromotionClick(dataModel);
                    }
                });
            } else {
                dataHolder.tvRegister.setText(dataHolder.itemView.getContext().getString(com.sellania.myviettel.R.string.registed));
                dataHolder.tvRegister.setBackground(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.round_corner_right_bg_registed));
                dataHolder.tvRegister.setTextColor(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));
                dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPromotionItemClick(dataModel, 1);
                    }
                });
            }
        }


    }

    /**
     * Binds a gift row in this order: title and two-letter badge from the pack code, description
     * from getDisplay with a fixed suffix, the remote image, the register button, the price block,
     * and finally the donate and whole-row taps, which every gift row gets.
     */
    private void bindGift(GiftDataHolder dataHolder, int postion) {
        DataModelConvert dataModel = listData.get(postion);
        // An empty pack code clears the title; the badge text is only written when a code is
        // present.
        if (!TextUtils.isEmpty(dataModel.getPackCode())) {
            dataHolder.mTitleTv.setText(dataModel.getPackCode());
            if (dataModel.getPackCode().length() >= 2) {
                dataHolder.mImageTitleTv.setText(dataModel.getPackCode().substring(0, 2));
            } else {
                dataHolder.mImageTitleTv.setText(dataModel.getPackCode());
            }
        } else {
            dataHolder.mTitleTv.setText("");
        }

        if (!TextUtils.isEmpty(dataModel.getDisplay())) {
            // Non-empty display text gets " -> Chi tiết" appended, so "5GB" becomes "5GB -> Chi
            // tiết".
            dataHolder.mDesTv.setText(dataModel.getDisplay() + " -> Chi tiết");
        } else {
            dataHolder.mDesTv.setText("");
        }

        // The badge and background are shown before the image request, so they stay up until
        // onResourceReady hides them.
        dataHolder.mImageTitleTv.setVisibility(View.VISIBLE);
        dataHolder.mPackageBackgroundIv.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(dataModel.getImage())) {
            if (dataModel.getImage().contains("http")) {
                dataHolder.mPackageIv.setVisibility(View.VISIBLE);
                Glide.with(context).load(dataModel.getImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        dataHolder.mPackageIv.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        dataHolder.mImageTitleTv.setVisibility(View.GONE);
                        dataHolder.mPackageBackgroundIv.setVisibility(View.GONE);
                        return false;
                    }
                }).into(dataHolder.mPackageIv);
            } else {
                dataHolder.mPackageIv.setVisibility(View.GONE);
            }
        } else {
            dataHolder.mPackageIv.setVisibility(View.GONE);
        }

        // isReg 0 gets app-colored text, the unregistered background and the registration label
        // (R.string.dang_ky when labelReg is empty). Any other value gets white text, the
        // registered background and the unregistration label (R.string.huy_dang_ky when labelUnreg
        // is empty).
        if(dataModel.getIsReg() == 0) {
            dataHolder.mRegisterbtn.setTextColor(ContextCompat.getColor(context, com.jalrolix.vtads.R.color.default_color_app));
            // setBackground does not exist before JELLY_BEAN, so older devices use
            // setBackgroundDrawable.
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                dataHolder.mRegisterbtn.setBackgroundDrawable(ContextCompat.getDrawable(context, com.sellania.vietteldiscovery.R.drawable.round_corner_right_bg_unregisted));
            } else {
                dataHolder.mRegisterbtn.setBackground(ContextCompat.getDrawable(context, com.sellania.vietteldiscovery.R.drawable.round_corner_right_bg_unregisted));
            }

            if (!TextUtils.isEmpty(dataModel.getLabelReg())) {
                dataHolder.mRegisterbtn.setText(dataModel.getLabelReg());
            } else {
                dataHolder.mRegisterbtn.setText(com.sellania.myviettel.R.string.dang_ky);
            }
        } else {
            dataHolder.mRegisterbtn.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                dataHolder.mRegisterbtn.setBackgroundDrawable(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.round_corner_right_bg_registed));
            } else {
                dataHolder.mRegisterbtn.setBackground(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.round_corner_right_bg_registed));
            }


            if (!TextUtils.isEmpty(dataModel.getLabelUnreg())) {
                dataHolder.mRegisterbtn.setText(dataModel.getLabelUnreg());
            } else {
                dataHolder.mRegisterbtn.setText(com.sellania.myviettel.R.string.huy_dang_ky);
            }
        }

        // When the list has exactly one row and its item is not at isReg 0, the button text
        // becomes the fixed registered string, and a tap on the button acts like a tap on the row,
        // reaching listener.onClick. This branch leaves button visibility and the price block as
        // they were. A list of three registered items takes the else branch.
        if(dataModel.getIsReg() != 0 && listData.size() == 1) {
            dataHolder.mRegisterbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataHolder.itemView.performClick();
                }
            });
            dataHolder.mRegisterbtn.setText("Đã đăng ký");
        } else {
            // Sets the label again by the same rules as the isReg block above.
            if (dataModel.getIsReg() == 0) {
                if (!TextUtils.isEmpty(dataModel.getLabelReg())) {
                    dataHolder.mRegisterbtn.setText(dataModel.getLabelReg());
                } else {
                    dataHolder.mRegisterbtn.setText(com.sellania.myviettel.R.string.dang_ky);
                }
            } else {
                if (!TextUtils.isEmpty(dataModel.getLabelUnreg())) {
                    dataHolder.mRegisterbtn.setText(dataModel.getLabelUnreg());
                } else {
                    dataHolder.mRegisterbtn.setText(com.sellania.myviettel.R.string.huy_dang_ky);
                }
            }

            // only_send_gift 1 hides the register button; null or any other value shows it.
            if (dataModel.getOnly_send_gift() != null) {
                if (dataModel.getOnly_send_gift() == 1)
                    dataHolder.mRegisterbtn.setVisibility(View.GONE);
                else dataHolder.mRegisterbtn.setVisibility(View.VISIBLE);
            } else dataHolder.mRegisterbtn.setVisibility(View.VISIBLE);

            // The position captured here is the one at bind time and is handed to onRegisterClick
            // unchanged when the button is tapped.
            dataHolder.mRegisterbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRegisterClick(dataModel, postion);
                }
            });

            // Same price rules as bindData: lnGia is visible when either price is positive, and
            // the original price is struck through only when both are positive.
            if (dataModel.getPrice() > 0 || dataModel.getPromotion_price() > 0) {
                dataHolder.lnGia.setVisibility(View.VISIBLE);
            } else {
                dataHolder.lnGia.setVisibility(View.GONE);
            }
            if (dataModel.getPrice() > 0) {
                dataHolder.tvPrice.setVisibility(View.VISIBLE);
                if (dataModel.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                    dataHolder.tvPrice.setPaintFlags(dataHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                } else {
                    dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            } else {
                dataHolder.tvPrice.setVisibility(View.GONE);
                dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                if (dataModel.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                } else {
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            }
        }


        // The donate and row taps are attached on every bind, whichever branch above ran.
        dataHolder.mDonateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDonateClick(dataModel);
            }
        });
        dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dataModel);
            }
        });

    }

    /**
     * Callbacks the host implements; the adapter calls them only from click listeners set during
     * binding, which run on the UI thread.
     */
    public interface DataResultClickListener {
        /**
         * Tap on a whole gift row, also reached through the register button in the
         * single-registered-row case.
         */
        void onClick(DataModelConvert dataModel);

        /**
         * Donate button on a gift row.
         */
        void onDonateClick(DataModelConvert dataModel);

        /**
         * Tap on a USSD row, and the action button for USSD packages with isReg 1, 3 or an unknown
         * value; the adapter passes TANG_GOI here.
         */
        void onDataUssdItemClick(DataModelConvert dataModel, int isPromotion);

        /**
         * Register button on a gift row outside the single-registered-row case, with the position
         * from bind time.
         */
        void onRegisterClick(DataModelConvert dataModel, int position);

        void onUngTruocDataClick(String subType, String username, String month);

        /**
         * Action button of a USSD row whose isReg is 0 or 2.
         */
        void onRegisterUssdClick(DataModelConvert dataModelConvert);

        /**
         * Buy-more button, shown when register_again is 1 and isReg is 1 or 3.
         */
        void onRegisterUssdBuyMore(DataModelConvert dataModelConvert);

        /**
         * Action button of a promotion row whose usedState is "0" or "2".
         */
        void onRegisterPromotionClick(DataModelConvert dataModel);

        /**
         * Tap on a promotion row, and the action button of a promotion whose usedState is any
         * other value; the adapter passes 1.
         */
        void onPromotionItemClick(DataModelConvert dataModel, int isPromotion);
    }
}
