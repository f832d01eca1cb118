/*
 * Binds a list of DataModel packages into RecyclerView rows and reports taps to a
 * DataClickListener. onCreateViewHolder picks one row layout for the whole adapter from newTheme:
 * DataHolderV2 when true, DataHolder otherwise. onBindViewHolder then branches on the holder's
 * class. Both branches fill the title, description and prices, but only DataHolder also loads an
 * image and handles the register switch and text. isDataSukien, set only by the first constructor,
 * hides the donate button and turns the switch off in every row. updateData swaps the backing
 * list, and getItemCount treats a null list as empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

// Adapter cho màn goi cuoc
public class ListDatasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate row layouts and as the Glide request context.
     */
    protected Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind or notify.
     */
    protected ArrayList<DataModel> datas;
    int sdk = Build.VERSION.SDK_INT;
    /**
     * Stays false when the second constructor is used, so newTheme and this flag are never both
     * set by construction.
     */
    protected boolean isDataSukien = false;

    /**
     * Chosen once at construction; onCreateViewHolder ignores viewType and uses only this flag.
     */
    private boolean newTheme;

    /**
     * Replaces the whole list and redraws every row; passing null is allowed and leads to an item
     * count of zero.
     */
    public void updateData(ArrayList<DataModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Must be non-null whenever a row or button is tapped, because every click handler calls it
     * without a check.
     */
    protected DataClickListener dataClickListener;

    /**
     * Event-mode constructor: newTheme keeps its default of false, so rows use the DataHolder
     * layout.
     */
    public ListDatasAdapter(Context context, boolean isDataSukien, ArrayList<DataModel> datas,
                            DataClickListener dataClickListener) {
        this.context = context;
        this.datas = datas;
        this.dataClickListener = dataClickListener;
        this.isDataSukien = isDataSukien;
    }

    /**
     * Theme constructor: isDataSukien stays false, so donate buttons are shown and the switch
     * follows isReg.
     */
    public ListDatasAdapter(Context context, ArrayList<DataModel> datas, boolean newTheme,
                            DataClickListener dataClickListener) {
        this.context = context;
        this.datas = datas;
        this.newTheme = newTheme;
        this.dataClickListener = dataClickListener;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Hides the view when display is null or empty but never makes it visible, so callers must set
     * VISIBLE beforehand if non-empty text should show.
     */
    public void handleDescriptionPackage(UITextViewTextCustomNew mDesTv, String display) {
        if (StringUtils.isNullOrEmpty(display)) {
            mDesTv.setVisibility(View.GONE);
        } else {
            mDesTv.setText(display);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks the item up by position without a bounds check, so position must be within datas;
        // RecyclerView guarantees this while the list matches the last notify.
        DataModel item = datas.get(position);

        if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;

            if (!TextUtils.isEmpty(item.getPackCode())) {
                dataHolder.mTitleTv.setText(item.getPackCode());

                // Placeholder badge text is the first two characters of the pack code, e.g. "ST90"
                // gives "ST", while a one-character code "X" is shown whole.
                if (item.getPackCode().length() >= 2)
                    dataHolder.mImageTitleTv.setText(item.getPackCode().substring(0, 2));
                else
                    dataHolder.mImageTitleTv.setText(item.getPackCode());
            } else {
                dataHolder.mTitleTv.setText("");
            }

            // Description priority: highSpeed whenever it is non-null, even if empty, then a
            // non-empty detail, else hidden. The price logic further down may still overwrite this
            // text or visibility.
            if (item.getHighSpeed() != null) {
                dataHolder.mDesTv.setText(item.getHighSpeed());
                dataHolder.mDesTv.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isNullOrEmpty(item.getDetail())) {
                dataHolder.mDesTv.setText(item.getDetail());
                dataHolder.mDesTv.setVisibility(View.VISIBLE);
            } else {
                dataHolder.mDesTv.setVisibility(View.GONE);
            }

            // Reset on every bind because a successful Glide load in a recycled row hides the
            // badge and background; without this they would stay hidden for rows whose image later
            // fails or is absent.
            dataHolder.mImageTitleTv.setVisibility(View.VISIBLE);
            dataHolder.mPackageBackgroundIv.setVisibility(View.VISIBLE);

            // Only strings containing "http" are loaded. Anything else, including null or empty,
            // hides the image view and leaves the text badge visible.
            if (!TextUtils.isEmpty(item.getImage()) && item.getImage().contains("http")) {
                dataHolder.mPackageIv.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                // On failure only the image view is hidden, so the badge and
                                // background set visible above remain as the fallback.
                                dataHolder.mPackageIv.setVisibility(View.GONE);

                                // Returning false lets Glide carry on with its default handling of
                                // the failure.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // Once the image is ready it replaces the badge, so both fallback
                                // views are hidden; returning false lets Glide still set the
                                // drawable on the target.
                                dataHolder.mImageTitleTv.setVisibility(View.GONE);
                                dataHolder.mPackageBackgroundIv.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(dataHolder.mPackageIv);
            } else {
                dataHolder.mPackageIv.setVisibility(View.GONE);
            }

            // The switch is on only for registered items (isReg non-zero) outside event mode;
            // event mode always turns it off.
            if (item.getIsReg() != 0 && !isDataSukien) {
                dataHolder.swRegiser.setChecked(true);
            } else {
                dataHolder.swRegiser.setChecked(false);
            }

            if (isDataSukien) {
                dataHolder.mDonateBtn.setVisibility(View.GONE);
            } else {
                dataHolder.mDonateBtn.setVisibility(View.VISIBLE);
                dataHolder.frameSw.setVisibility(View.GONE);
            }

            // Special case for a single registered item outside event mode: tapping the register
            // text acts like tapping the row, and all price and description handling below is
            // skipped for that row.
            if (item.getIsReg() != 0 && !isDataSukien && (datas.size() == 1)) {
                dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes through the row's own click handler, so the listener receives
                        // onClick rather than onDonateClick.
                        dataHolder.itemView.performClick();
                    }
                });
                dataHolder.swRegiser.setChecked(true);
            } else {
                if (item.getIsReg() != 0 && !isDataSukien) {
                    dataHolder.swRegiser.setChecked(true);
                } else {
                    dataHolder.swRegiser.setChecked(false);
                }

                // only_send_gift is a nullable Integer: only the value 1 hides the switch and
                // register text, while null or any other value shows them.
                if (item.getOnly_send_gift() != null) {
                    if (item.getOnly_send_gift() == 1) {
                        dataHolder.swRegiser.setVisibility(View.GONE);
                        dataHolder.tvRegister.setVisibility(View.GONE);
                    } else {
                        dataHolder.swRegiser.setVisibility(View.VISIBLE);
                        dataHolder.tvRegister.setVisibility(View.VISIBLE);
                    }
                } else {
                    dataHolder.swRegiser.setVisibility(View.VISIBLE);
                    dataHolder.tvRegister.setVisibility(View.VISIBLE);
                }

                // Outside the single-registered case, the register text reports a donate tap for
                // the row's current position.
                dataHolder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dataClickListener.onDonateClick(v,dataHolder.getAdapterPosition());
                    }
                });

                // When both prices are zero or negative, every price view and the description are
                // hidden. handleDescriptionPackage later may set text, but it never re-shows the
                // view.
                if (item.getPrice() <= 0 && item.getPromotion_price() <= 0) {
                    dataHolder.tvPrice.setVisibility(View.GONE);
                    dataHolder.mDesTv.setVisibility(View.GONE);
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                } else {
                    dataHolder.mDesTv.setVisibility(View.VISIBLE);
                    dataHolder.tvPrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                }

                if (item.getPrice() > 0) {
                    dataHolder.mDesTv.setVisibility(View.VISIBLE);
                    dataHolder.tvPrice.setVisibility(View.VISIBLE);

                    if (item.getPromotion_price() > 0) {
                        dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                        // getType() must be non-null here, since equals is called on it. For
                        // "vtfree", a non-empty title replaces the description; otherwise the
                        // existing text is kept.
                        if (item.getType().equals("vtfree")) {
                            if (!StringUtils.isNullOrEmpty(item.getTitle())) {
                                dataHolder.mDesTv.setText(item.getTitle());
                            }
                        } else {
                            handleDescriptionPackage(dataHolder.mDesTv, item.getDisplay());
                        }

                        // With both prices set, the main price shows the promotional amount and
                        // the second view shows the regular price struck through. For example,
                        // price 50000 and promotion 30000 show formatted 30000 + "đ" as the price
                        // and formatted 50000 + "đ" crossed out.
                        dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(item.getPromotion_price()) + "đ");
                        // The strike-through flag is OR-ed onto the main price view's current
                        // paint flags and applied to the promotion view, so the main view itself
                        // is never struck.
                        dataHolder.tvPromotionPrice.setPaintFlags(dataHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(item.getPrice()) + "đ");
                    } else {
                        if (item.getType().equals("vtfree")) {
                            if (!StringUtils.isNullOrEmpty(item.getTitle())) {
                                dataHolder.mDesTv.setText(item.getTitle());
                            }
                        } else {
                            handleDescriptionPackage(dataHolder.mDesTv, item.getDisplay());
                        }

                        // Resetting the flags to anti-alias only clears any paint flags left on
                        // this recycled view from an earlier bind.
                        dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                        dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(item.getPrice()) + "đ");
                        dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                    }
                } else {
                    // No regular price: the promotion view is always hidden, and the main price
                    // shows the promotional amount only if it is positive.
                    if (item.getType().equals("vtfree")) {
                        if (!StringUtils.isNullOrEmpty(item.getTitle())) {
                            dataHolder.mDesTv.setText(item.getTitle());
                        }
                    } else {
                        handleDescriptionPackage(dataHolder.mDesTv, item.getDisplay());
                    }

                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);

                    if (item.getPromotion_price() > 0) {
                        dataHolder.tvPrice.setVisibility(View.VISIBLE);
                        dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(item.getPromotion_price()) + "đ");
                    } else {
                        dataHolder.tvPrice.setVisibility(View.GONE);
                    }
                }
            }

            // The listener receives getAdapterPosition() at tap time rather than the bind-time
            // position, so taps follow the row after moves. That value can be
            // RecyclerView.NO_POSITION (-1) if the row is being removed.
            dataHolder.mDonateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataClickListener.onDonateClick(v,dataHolder.getAdapterPosition());
                }
            });

            dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataClickListener.onClick(v, dataHolder.getAdapterPosition());
                }
            });
        } else if (holder instanceof DataHolderV2) {
            // The new-theme row has no image, switch or register text, so the price and
            // description rules always apply here without the single-item exception.
            DataHolderV2 dataHolder = (DataHolderV2) holder;

            if (!TextUtils.isEmpty(item.getPackCode())) {
                dataHolder.mTitleTv.setText(item.getPackCode());
            } else {
                dataHolder.mTitleTv.setText("");
            }

            if (item.getHighSpeed() != null) {
                dataHolder.mDesTv.setText(item.getHighSpeed());
                dataHolder.mDesTv.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isNullOrEmpty(item.getDetail())) {
                dataHolder.mDesTv.setText(item.getDetail());
                dataHolder.mDesTv.setVisibility(View.VISIBLE);
            } else {
                dataHolder.mDesTv.setVisibility(View.GONE);
            }

            // Event mode hides the donate button. Unlike the DataHolder branch, there is no switch
            // frame to hide here.
            if (isDataSukien) {
                dataHolder.mDonateBtn.setVisibility(View.GONE);
            } else {
                dataHolder.mDonateBtn.setVisibility(View.VISIBLE);
            }

            // Same price rules as the DataHolder branch. Both prices at zero or below hide the
            // price views and the description.
            if (item.getPrice() <= 0 && item.getPromotion_price() <= 0) {
                dataHolder.tvPrice.setVisibility(View.GONE);
                dataHolder.mDesTv.setVisibility(View.GONE);
                dataHolder.tvPromotionPrice.setVisibility(View.GONE);
            } else {
                dataHolder.mDesTv.setVisibility(View.VISIBLE);
                dataHolder.tvPrice.setVisibility(View.VISIBLE);
                dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
            }

            if (item.getPrice() > 0) {
                dataHolder.mDesTv.setVisibility(View.VISIBLE);
                dataHolder.tvPrice.setVisibility(View.VISIBLE);

                if (item.getPromotion_price() > 0) {
                    dataHolder.tvPromotionPrice.setVisibility(View.VISIBLE);
                    if (item.getType().equals("vtfree")) {
                        if (!StringUtils.isNullOrEmpty(item.getTitle())) {
                            dataHolder.mDesTv.setText(item.getTitle());
                        }
                    } else {
                        handleDescriptionPackage(dataHolder.mDesTv, item.getDisplay());
                    }

                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(item.getPromotion_price()) + "đ");
                    // The strike-through flag is built from tvPrice's flags, so the regular price
                    // in tvPromotionPrice is crossed out while the promotional price in tvPrice is
                    // not.
                    dataHolder.tvPromotionPrice.setPaintFlags(dataHolder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    dataHolder.tvPromotionPrice.setText(NumberUtils.formatPriceNumber(item.getPrice()) + "đ");
                } else {
                    if (item.getType().equals("vtfree")) {
                        if (!StringUtils.isNullOrEmpty(item.getTitle())) {
                            dataHolder.mDesTv.setText(item.getTitle());
                        }
                    } else {
                        handleDescriptionPackage(dataHolder.mDesTv, item.getDisplay());
                    }

                    dataHolder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(item.getPrice()) + "đ");
                    dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                }
            } else {
                // With no regular price, only a positive promotion price is shown, in tvPrice.
                if (item.getType().equals("vtfree")) {
                    if (!StringUtils.isNullOrEmpty(item.getTitle())) {
                        dataHolder.mDesTv.setText(item.getTitle());
                    }
                } else {
                    handleDescriptionPackage(dataHolder.mDesTv, item.getDisplay());
                }

                dataHolder.tvPromotionPrice.setVisibility(View.GONE);
                if (item.getPromotion_price() > 0) {
                    dataHolder.tvPrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPrice.setText(NumberUtils.formatPriceNumber(item.getPromotion_price()) + "đ");
                } else {
                    dataHolder.tvPrice.setVisibility(View.GONE);
                }
            }

            // Donate and row taps report the live adapter position, as in the DataHolder branch.
            dataHolder.mDonateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataClickListener.onDonateClick(v,dataHolder.getAdapterPosition());
                }
            });

            dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataClickListener.onClick(v, dataHolder.getAdapterPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout choice is fixed per adapter, so onBindViewHolder only ever sees one holder
        // class.
        if (newTheme) {
            return new DataHolderV2(LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.item_package_new_upgrade_v2,
                    parent, false));
        } else {
            return new DataHolder(LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_data_package,
                    parent, false));
        }
    }

    /**
     * Callback for row events: onClick covers row taps, including those forwarded from the single
     * registered item's register text, and onDonateClick covers donate button and register text
     * taps.
     */
    public interface DataClickListener {
        void onClick(View v, int pos);

        void onDonateClick(View v, int pos);

        void onRegisterClick(View v, int pos);
    }
}
