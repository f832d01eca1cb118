/*
 * Binds a list of package cards into a RecyclerView, one card per PromotionUssdModel, and turns
 * taps into calls on the PromotionDataUssdListener. onBindViewHolder fills the title, cycle,
 * price, refund, tag, header and an inner ItemFieldValueAdapter list. It then installs click
 * handlers, and which handler a card gets depends on the pack registration type, the register
 * state and the tab key. Card taps go to itemClick, except international packs, which first load
 * detail through fetchDetailMmmsqtNew and write it back into the shared list. Register taps share
 * one adapter-wide debounce timestamp and send tracking events.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.callback.ICallbackDetailPackage;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.fragment.mainpackage.MainPackageCallback;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder.MySwitchListener;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder.PromotionDataUssdListener;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel.FieldValue;
import com.sellania.myviettelV2.model.PromotionDetailResponse;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the caller's list by reference, not a copy, so updateData and the detail fetch both change
 * that same list.
 */
public class MVPackageNewUpgradeAdapter extends RecyclerView.Adapter<MVPackageNewUpgradeAdapter.ViewHolder> {

    private final Activity context;
    private final ArrayList<PromotionUssdModel> listItem;
    private final PromotionDataUssdListener mListener;
    private final MySwitchListener mySwitchListener;
    private final String tabType;
    /**
     * Final and false, so the push-event block in the register handler always runs and false is
     * always passed to onRegisterUssdClick.
     */
    private final boolean mIsViettelPoint = false;
    /**
     * Elapsed-realtime of the last accepted register tap. It is shared by every row, so a tap on
     * any card blocks register taps on all cards for 1000 ms.
     */
    private long mLastClickTime = 0L;
    private ItemMenu itemMenu;
    /**
     * Number of rows the inner field list shows while a card is collapsed.
     */
    private static final int MAX_ITEM_COLLAPSE = 3;
    /**
     * Set through setScaleWidth and showSpacerTop. These setters do not notify, so new values
     * reach only rows bound afterwards.
     */
    private boolean isScale = false;
    private boolean isGridLayout = false;
    private boolean isShowTop = false;
    private ICallbackDetailPackage iCallbackDetailPackage;
    private IShowAllListener mShowAllListener;

    /**
     * type is the tab key that the click handlers compare. The register handlers call equals on it
     * without a null check, so it must be non-null for them.
     */
    public MVPackageNewUpgradeAdapter(Activity context, ArrayList<PromotionUssdModel> listItem,
                                      MySwitchListener mySwitchlistener, PromotionDataUssdListener mListener,
                                      String type, IShowAllListener mShowAllListener) {
        this.context = context;
        this.listItem = listItem;
        this.mListener = mListener;
        this.tabType = type;
        this.mySwitchListener = mySwitchlistener;
        this.mShowAllListener = mShowAllListener;
    }

    public void setCallbackDetailPackage(ICallbackDetailPackage iCallbackDetailPackage) {
        this.iCallbackDetailPackage = iCallbackDetailPackage;
    }

    /**
     * Receives the tag cycle of a header row when that row's show-more text is tapped.
     */
    public interface IShowAllListener {
        void onShowMore(String cycleText);
    }

    @NonNull
    @Override
    public MVPackageNewUpgradeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.layout_item_package_2024, parent, false);
        return new MVPackageNewUpgradeAdapter.ViewHolder(view);
    }

    public void isTabRoaming(boolean isTabRoaming) {
    }

    public void setItemMenu(ItemMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

    /**
     * isGridLayout is read only when isScale is true.
     */
    public void setScaleWidth(boolean isScale, boolean isGridLayout) {
        this.isScale = isScale;
        this.isGridLayout = isGridLayout;
    }

    public void showSpacerTop(boolean isShowTop) {
        this.isShowTop = isShowTop;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ArrayList<PromotionUssdModel> list) {
        listItem.clear();
        listItem.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is handed back only to the
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return listItem == null ? 0 : listItem.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry returns early, and the holder keeps showing whatever it last bound.
        PromotionUssdModel item = listItem.get(position);
        if (item == null) {
            return;
        }

        // PACKAGE INFO
        int fieldValueSize = item.getListIcon().isEmpty() ? item.getFieldValues().size() : item.getFieldValues().size() + 1;
        item.setTypePack();
        boolean roaming = item.isRoaming();
        // the expand toggle is only shown when the values do not fit in the collapsed list
        boolean showDetail = fieldValueSize > MAX_ITEM_COLLAPSE && !roaming && !item.isMyNtdtPackage();

        // parentType is overwritten from packTypeReg only when packTypeReg is non-empty; otherwise
        // the model keeps its own parentType.
        if (item.getPackTypeReg() != null && !item.getPackTypeReg().isEmpty())
            item.setParentType(item.getPackTypeReg());

        // bind TITLE CYCLE
        ViewHolder.getTvCycle(holder).setText(item.getCycle());
        // A TextView ellipsized as a marquee scrolls only while selected.
        ViewHolder.getTvCycle(holder).setSelected(true);

        // bind TITLE PACKAGE
        ViewHolder.getTvPackageTitle(holder).setText(item.getNamePackage());
        ViewHolder.getTvPackagePrice(holder).setVisibility(View.VISIBLE);
        // The toggle and its spacer both follow showDetail, so they appear or vanish together.
        ViewHolder.getLlDetail(holder).setVisibility(showDetail ? View.VISIBLE : View.GONE);
        ViewHolder.getSpacer(holder).setVisibility(showDetail ? View.VISIBLE : View.GONE);
        ViewHolder.getTvViewInfo(holder).setVisibility(item.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
        ViewHolder.getTvViewInfo(holder).setText(item.getViewInfo());
        // The two left blocks are exclusive: anotherLeftPackage appears only for isMyNtdtPackage
        // items, which never get the toggle.
        holder.leftPackage.setVisibility(item.isMyNtdtPackage() ? View.GONE : View.VISIBLE);
        holder.anotherLeftPackage.setVisibility(item.isMyNtdtPackage() ? View.VISIBLE : View.GONE);
        holder.llHeader.setVisibility(item.isFirstPackage() ? View.VISIBLE : View.GONE);
        holder.spacerTop.setVisibility(isShowTop ? View.VISIBLE : View.GONE);

        // bind BACKGROUND HEADER
        if (item.isInternationalPack()) {
            holder.bgHeaderPack.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_header_roaming);
        } else {
            holder.bgHeaderPack.setBackgroundResource(item.getBgHeaderPackage());
        }

        // Every bind resets the card to collapsed with a down arrow, clearing any expanded state
        // the holder kept from an earlier bind.
        ViewHolder.getIvDetail(holder).setImageResource(com.sellania.myviettel.R.drawable.ic_arrow_down_tls);
        holder.isExpand = false;

        // bind AMOUNT REFUND
        String priceSuffix = ngun.fwxn(809);
        // The refund row needs a non-empty refund amount, a matching service type on the stored
        // user and an unregistered item. The amount must be a plain digit string, since
        // Long.parseLong throws on anything else.
        if (!item.getRefundAmount().isEmpty() && UserModel.loadData(holder.itemView.getContext()).getServiceType().equals(ngun.fwxn(810)) && !item.isRegister()) {
            ViewHolder.getLlRefund(holder).setVisibility(View.VISIBLE);
            ViewHolder.getTvPriceRefund(holder).setSelected(true);
            ViewHolder.getTvPriceRefund(holder).setText(ngun.fwxn(811) + NumberUtils.formatPriceNumber(Long.parseLong(item.getRefundAmount())) + priceSuffix);
        } else {
            ViewHolder.getLlRefund(holder).setVisibility(View.GONE);
        }

        // Bind Header
        if (holder.llHeader.getVisibility() == View.VISIBLE) {
            // The first row of a promotion list gets its own title. Every other header uses a
            // fixed prefix followed by the lower-cased tag cycle.
            String cycleTitle = item.isPromotionPackage() && position == 0 ? ngun.fwxn(812) : ngun.fwxn(813) + item.getTagCycle().toLowerCase();
            holder.tvCycleHeader.setText(cycleTitle);
            // INVISIBLE rather than GONE keeps the header's space when there is nothing more to
            // show.
            holder.tvShowMore.setVisibility(item.isShowMore() ? View.VISIBLE : View.INVISIBLE);
            // mShowAllListener must be non-null whenever a header is shown.
            holder.tvShowMore.setOnClickListener(v -> mShowAllListener.onShowMore(item.getTagCycle()));
        }

        // bind PRICE PACKAGE
        if (item.getPromotion_price() > 0) {
            ViewHolder.getTvPackagePrice(holder).setText(NumberUtils.formatPriceNumber(item.getPromotion_price()) + priceSuffix);
            // The strike flag is added on top of the main price's paint flags, and the result is
            // applied to the old-price view.
            ViewHolder.getTvPackageOldPrice(holder).setPaintFlags(ViewHolder.getTvPackagePrice(holder).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ViewHolder.getTvPackageOldPrice(holder).setText(NumberUtils.formatPriceNumber(item.getPrice()) + priceSuffix);
            ViewHolder.getTvPackageOldPrice(holder).setVisibility(View.VISIBLE);
        } else {
            // Sets the main price's paint flags to anti-aliasing alone, dropping any other flag
            // set on it.
            ViewHolder.getTvPackagePrice(holder).setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            ViewHolder.getTvPackagePrice(holder).setText(NumberUtils.formatPriceNumber(item.getPrice()) + priceSuffix);
            ViewHolder.getTvPackageOldPrice(holder).setVisibility(View.GONE);
        }

        // bind TAG
        if (item.getTagPromotion().isEmpty()) {
            // INVISIBLE keeps the tag image's space, while zero padding collapses the empty tag
            // text.
            holder.ivCycleTag.setVisibility(View.INVISIBLE);
            ViewHolder.getTvCycleTag(holder).setText("");
            ViewHolder.getTvCycleTag(holder).setPadding(0, 0, 0, 0);
        } else {
            holder.ivCycleTag.setVisibility(View.VISIBLE);
            ViewHolder.getTvCycleTag(holder).setText(item.getTagPromotion());
            ViewHolder.getTvCycleTag(holder).setPadding(2, 0, 50, 0);
        }

        // A hot flag equal to the given value replaces the promotion tag with a fixed label.
        // Otherwise an empty promotion tag is cleared again, and a non-empty one keeps what the
        // block above set.
        if (Objects.equals(item.getIsHot(), ngun.fwxn(814))) {
            holder.ivCycleTag.setVisibility(View.VISIBLE);
            ViewHolder.getTvCycleTag(holder).setText(ngun.fwxn(815));
            ViewHolder.getTvCycleTag(holder).setPadding(2, 0, 50, 0);
        } else if (item.getTagPromotion().isEmpty()) {
            holder.ivCycleTag.setVisibility(View.INVISIBLE);
            ViewHolder.getTvCycleTag(holder).setText("");
            ViewHolder.getTvCycleTag(holder).setPadding(0, 0, 0, 0);
        }

        // bind FIELD VALUE
        if (holder.leftPackage.getVisibility() == View.VISIBLE) {
            if (roaming) {
                List<FieldValue> fieldValuesRoaming = item.getFieldValueRoaming();
                // Roaming items list their roaming values with no icons, and the row count passed
                // is their full size.
                holder.itemFieldValueAdapter.setData(fieldValuesRoaming, new ArrayList<>(), fieldValuesRoaming.size(), false);
            } else {
                List<FieldValue> fieldValues = item.getFieldValues();
                holder.itemFieldValueAdapter.setData(fieldValues, item.getListIcon(), fieldValueSize, !item.getListIcon().isEmpty());
            }
            // Every bind starts the inner list collapsed to MAX_ITEM_COLLAPSE rows. Roaming
            // cards, which have no toggle, show all rows.
            holder.itemFieldValueAdapter.setItemCount(roaming ? item.getFieldValueRoaming().size() : MAX_ITEM_COLLAPSE);
        }

        // Runs only for isMyNtdtPackage items. The price change is truncated to int before
        // formatting.
        if (holder.anotherLeftPackage.getVisibility() == View.VISIBLE) {
            com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(item.getPrice()), priceSuffix, holder.tvPrice1doi10);
            com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(item.getPriceChange().intValue()), priceSuffix, holder.tvPriceChange);
        }

        // bind click DETAIL
        ViewHolder.getLlDetail(holder).setOnClickListener(v -> onExpandToggleClick(item, holder, v));

        // click REGISTER
        if (item.getPackTypeReg() != null && item.getPackTypeReg().equals(ngun.fwxn(816))) {
            PromotionModel promotion = item.convertToPromotionModel();
            // In this branch the register state is read from the converted PromotionModel, not
            // from item.isRegister().
            if (!promotion.isRegister()) {
                ViewHolder.getBtnRegisterPackage(holder).setText(com.sellania.myviettel.R.string.dang_ky);
                ViewHolder.getBtnRegisterPackage(holder).setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_171717));
                ViewHolder.getBtnRegisterPackage(holder).setBackgroundResource(com.sellania.myviettel.R.drawable.custom_bg_sign_in_new_2020);
                // This path has no debounce: onPromotionRegisterClick logs and forwards right
                // away.
                ViewHolder.getBtnRegisterPackage(holder).setOnClickListener(v -> onPromotionRegisterClick(promotion, item, v));
            } else {
                ViewHolder.getBtnRegisterPackage(holder).setText(com.sellania.myviettel.R.string.da_dang_ky);
                ViewHolder.getBtnRegisterPackage(holder).setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_B6B6B6));
                ViewHolder.getBtnRegisterPackage(holder).setBackgroundResource(com.sellania.myviettel.R.drawable.bg_e5e5e5_radius_3_angle);
                ViewHolder.getBtnRegisterPackage(holder).setOnClickListener(v -> {
                    // A 1000 ms debounce against the adapter-wide timestamp. The timestamp is
                    // updated only after the tracking call.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    trackingLogClickRegisterPackage();
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The action type mirrors the tab key for the four listed tabs; any other tab
                    // leaves MeasureTimeLogger unchanged.
                    if (tabType.equals(ngun.fwxn(804))) {
                        MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(804));
                    } else if (tabType.equals(ngun.fwxn(803))) {
                        MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(803));
                    } else if (tabType.equals(ngun.fwxn(802))) {
                        MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(802));
                    } else if (tabType.equals(ngun.fwxn(801))) {
                        MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(801));
                    }
                    if (mListener != null) {
                        // Uses the position captured at bind time, so listItem must still hold an
                        // item at that index when the button is tapped.
                        mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 3, false, false, itemMenu);
                    }
                });
            }
        } else if (!item.isRegister()) {
            ViewHolder.getBtnRegisterPackage(holder).setText(com.sellania.myviettel.R.string.dang_ky);
            ViewHolder.getBtnRegisterPackage(holder).setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_171717));
            ViewHolder.getBtnRegisterPackage(holder).setBackgroundResource(com.sellania.myviettel.R.drawable.custom_bg_sign_in_new_2020);
            ViewHolder.getBtnRegisterPackage(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((SystemClock.elapsedRealtime() - mLastClickTime < 1000)) {
                        return;
                    }


                    {
                        // The detail callback receives the item's roaming flag before the register
                        // listener runs.
                        if (iCallbackDetailPackage != null) {
                            iCallbackDetailPackage.fromPackage(item.getIsRoamingPackage());
                        }
                    }

                    trackingLogClickRegisterPackage();
                    mLastClickTime = SystemClock.elapsedRealtime();

                    if (mListener != null) {
                        // Passes the switch listener, the tab key and the final point flag on to
                        // the listener.
                        mListener.onRegisterUssdClick(item, mySwitchListener, tabType, mIsViettelPoint);
                    }


                    // region DATA WEB ENGAGE
                    if (!mIsViettelPoint) {
                        // Builds the push event's map from the tab key, the pack code, a fixed
                        // value and the price followed by a suffix.
                        HashMap<String, String> data = new HashMap<>();
                        String tabType = MVPackageNewUpgradeAdapter.this.tabType;
                        data.put(ngun.fwxn(13535), tabType);
                        String packageName = item.getPackCode();
                        data.put(ngun.fwxn(13536), packageName);
                        data.put(ngun.fwxn(13537), ngun.fwxn(13538));
                        String packagePrice = item.getPrice() + ngun.fwxn(13539);
                        data.put(ngun.fwxn(13540), packagePrice);
                        InsiderUtils.pushEventWithMultipleParam(ngun.fwxn(13541), data);
                    }
                    //endregion
                    EventData eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(13545);
                    // The empty-string concatenation turns a null pack code into the text "null"
                    // instead of leaving the field null.
                    eventData.packCode = "" + item.getPackCode();
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(13542);
                    trackingData.objectName = ngun.fwxn(13543);
                    trackingData.objectType = ngun.fwxn(13544);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    // The start time is recorded only after the register listener has been called.
                    MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                    String currentTab = tabType;
                    // Purchase logging picks a logger by tab. One tab uses a separate logger
                    // singleton, and a tab not listed logs nothing.
                    if (currentTab.equals(ngun.fwxn(13534))) {
                        MainPackageCallback.getLoggerForAction(ngun.fwxn(13534))
                                .logEventPurchase(context, ngun.fwxn(13565), ngun.fwxn(13563), ngun.fwxn(13564), ngun.fwxn(13566), 0.0);
                    } else if (currentTab.equals(ngun.fwxn(13533))) {
                        MainPackageCallback.getLoggerForAction(ngun.fwxn(13533))
                                .logEventPurchase(context, ngun.fwxn(13561), ngun.fwxn(13559), ngun.fwxn(13560), ngun.fwxn(13562), 0.0);
                    } else if (currentTab.equals(ngun.fwxn(13546))) {
                        FBLoggerUtil.getFBLoggerUtil()
                                .logEventPurchase(context, ngun.fwxn(13557), ngun.fwxn(13555), ngun.fwxn(13556), ngun.fwxn(13558), 0.0);
                    } else if (currentTab.equals(ngun.fwxn(13532))) {
                        MainPackageCallback.getLoggerForAction(ngun.fwxn(13532))
                                .logEventPurchase(context, ngun.fwxn(13553), ngun.fwxn(13551), ngun.fwxn(13552), ngun.fwxn(13554), 0.0);
                    } else if (currentTab.equals(ngun.fwxn(13531))) {
                        MainPackageCallback.getLoggerForAction(ngun.fwxn(13531))
                                .logEventPurchase(context, ngun.fwxn(13549), ngun.fwxn(13547), ngun.fwxn(13548), ngun.fwxn(13550), 0.0);
                    }
                }
            });
        } else {
            // For registered items the button only opens the item detail, with action code 0.
            ViewHolder.getBtnRegisterPackage(holder).setText(com.sellania.myviettel.R.string.da_dang_ky);
            ViewHolder.getBtnRegisterPackage(holder).setBackgroundResource(com.sellania.myviettel.R.drawable.bg_e5e5e5_radius_3_angle);
            ViewHolder.getBtnRegisterPackage(holder).setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_B6B6B6));
            ViewHolder.getBtnRegisterPackage(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    trackingLogClickRegisterPackage();
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (mListener != null) {
                        // Like the promotion branch, this reads listItem at the position captured
                        // when the card was bound.
                        mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 0, false, null);
                    }
                }
            });
        }

        holder.itemPackage.setOnClickListener(v -> {
            // International packs fetch fresh detail first; every other card goes straight to
            // itemClick.
            if (item.isInternationalPack()) {
                fetchDetailMmmsqtNew(item, position);
            } else {
                itemClick(item, position);
            }
        });

        // getItemCount() is positive whenever a row binds, so the width change in practice depends
        // only on isScale.
        if (getItemCount() > 0 && isScale) {
            if (isGridLayout) {
                // In a grid, the first two positions subtract 16 dp from the screen width and all
                // others 32 dp. For example, a 1080 px screen at density 3 gives 1032 px and 984
                // px; only the first two show the start spacer.
                int margin = position == 0 || position == 1 ? 16 : 32;
                int screenWidth = ViewUtils.getScreenWidth(context) - Converter.dpToPx(context, margin);
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = screenWidth;
                holder.itemView.setLayoutParams(layoutParams);
                holder.spacerStart.setVisibility(position == 0 || position == 1 ? View.VISIBLE : View.GONE);
            } else {
                // Outside a grid, the card width comes from Utilities.setWidthLayout with factor
                // 0.85.
                holder.itemView.setLayoutParams(Utilities.setWidthLayout(context, 0.85f));
            }
        }
    }

    /**
     * Flips the holder's state and recounts rows the same way onBindViewHolder does. For example,
     * 5 values plus icons expand to 6 rows and collapse back to MAX_ITEM_COLLAPSE.
     */
    public void onExpandToggleClick(PromotionUssdModel item, ViewHolder holder, View v) {
        holder.isExpand = !holder.isExpand;
        int itemCount = item.getListIcon().isEmpty() ? item.getFieldValues().size() : item.getFieldValues().size() + 1;
        ViewHolder.getIvDetail(holder).setImageResource(holder.isExpand ? com.sellania.myviettel.R.drawable.ic_arrow_up_tls : com.sellania.myviettel.R.drawable.ic_arrow_down_tls);
        holder.itemFieldValueAdapter.setItemCount(holder.isExpand ? itemCount : MAX_ITEM_COLLAPSE);
    }

    /**
     * Sends the tracking event and forwards the promotion with true, the tab key and false. It
     * neither reads nor updates the shared click timestamp.
     */
    public void onPromotionRegisterClick(PromotionModel promotion, PromotionUssdModel item, View v) {
        trackingLogClickRegisterPackage();
        if (mListener != null) {
            mListener.onRegisterPromotionClick(promotion, item, true, tabType, false);
        }
    }

    /**
     * Notifies the detail callback before the tab check, so the callback fires even when tabType
     * is null. Each known tab maps to a fixed action code; two tabs also push a detail event with
     * the display name and set the measure action type. mListener must be set for this path.
     */
    private void itemClick(PromotionUssdModel item, int position) {
        if (iCallbackDetailPackage != null) {
            iCallbackDetailPackage.fromPackage(item.getIsRoamingPackage());
        }
        if (tabType == null) return;
        if (tabType.equals(ngun.fwxn(800))) {
            mListener.onDataUssdItemClick(null, listItem, item, position, 5, false, null);
        } else if (tabType.equals(ngun.fwxn(798))) {
            mListener.onDataUssdItemClick(null, listItem, item, position, 3, false, true, itemMenu);
            InsiderUtils.pushEventDetailPackage(item.getDisplayName(), ngun.fwxn(798));
            MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(798));
        } else if (tabType.equals(ngun.fwxn(799))) {
            mListener.onDataUssdItemClick(null, listItem, item, position, 6, false, null);
        } else if (tabType.equals(ngun.fwxn(797))) {
            mListener.onDataUssdItemClick(null, listItem, item, position, 3, false, false, itemMenu);
            MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(797));
            InsiderUtils.pushEventDetailPackage(item.getDisplayName(), ngun.fwxn(797));
        } else {
            mListener.onDataUssdItemClick(null, listItem, item, position, 0, false, null);
        }
    }

    private void fetchDetailMmmsqtNew(PromotionUssdModel item, int position) {
        // Shows a progress dialog and requests the pack detail with the stored user token and the
        // item code. The dialog is dismissed on success, on an empty body and on failure.
        DialogUtils.showProgressDialog(context);
        String token = UserModel.loadData(context).getToken();
        Call<PromotionDetailResponse> call = Utils.getViettelAPI().getDetailMmmsqtNew(token, item.getCode());
        call.enqueue(new ViettelCallback<PromotionDetailResponse>() {
            @Override
            public void onViettelSuccess(Call<PromotionDetailResponse> call, Response<PromotionDetailResponse> response) {
                DialogUtils.dismissProgressDialog();
                PromotionDetailResponse detailResponse = response.body();

                if (detailResponse == null) {
                    Toast.showToast(context, context.getString(R.string.error_fail_default_new));
                    return;
                }
                // Only error code 0 with data counts as success; any other code shows the server's
                // message.
                if (detailResponse.getErrorCode() == 0 && detailResponse.getData() != null) {
                    // map data to model
                    PromotionUssdModel modifiedItem = detailResponse.getData().convertToPromotionUssdModel();
                    modifiedItem.setDetail(modifiedItem.getDesc());
                    modifiedItem.setPackCode(modifiedItem.getCode());
                    modifiedItem.setUsePolicy(modifiedItem.getPolicy());
                    modifiedItem.setmDetailEvent(modifiedItem.getDesc());
                    // Order matters here: detail was just set to desc, so setmDetailPromotion
                    // receives desc as well.
                    modifiedItem.setmDetailPromotion(modifiedItem.getDetail());
                    modifiedItem.setLabelReg(ngun.fwxn(13577));
                    modifiedItem.setLabelUnreg(ngun.fwxn(13578));
                    modifiedItem.setConfirmUnreg(ngun.fwxn(13579));
                    modifiedItem.setIsPackInternationalCall(modifiedItem.isInternationalPack());

                    // position is the one captured when the card was bound, so the list must still
                    // have an item there when the response arrives.
                    PromotionUssdModel rawItem = listItem.get(position);
                    detailResponse.getData().convertToPromotionUssdModel(rawItem);
                    rawItem.setDetail(rawItem.getDesc());
                    rawItem.setPackCode(rawItem.getCode());
                    rawItem.setUsePolicy(rawItem.getPolicy());
                    rawItem.setmDetailEvent(rawItem.getDesc());
                    rawItem.setmDetailPromotion(rawItem.getDetail());
                    rawItem.setLabelReg(ngun.fwxn(13577));
                    rawItem.setLabelUnreg(ngun.fwxn(13578));
                    rawItem.setConfirmUnreg(ngun.fwxn(13579));
                    rawItem.setIsPackInternationalCall(rawItem.isInternationalPack());
                    listItem.set(position, rawItem);

                    // The fresh copy, not the list entry, is what the tap opens.
                    itemClick(modifiedItem, position);
                } else {
                    Toast.showToast(context, detailResponse.getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<PromotionDetailResponse> call) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(context, context.getString(R.string.error_fail_default_new));
            }
        });
    }

    private void trackingLogClickRegisterPackage() {
        // An empty token sends one object name, and any other case sends another; a null context
        // also takes the second branch. Errors while building or sending are caught and printed,
        // so tracking never breaks the tap.
        if (context != null && StringUtils.isNullOrEmpty(UserModel.loadData(context).getToken())) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(808);
                trackingData.objectName = ngun.fwxn(806);
                trackingData.objectType = ngun.fwxn(806);
                EventData eventData = new EventData();
                eventData.eventCommand = ngun.fwxn(807);
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else { // Ký gói
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(808);
                trackingData.objectName = ngun.fwxn(805);
                trackingData.objectType = ngun.fwxn(805);
                EventData eventData = new EventData();
                eventData.eventCommand = ngun.fwxn(807);
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Looks up the card's views once and owns an inner field adapter whose row taps are forwarded
     * as a tap on the whole card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPackageTitle;
        private AppCompatTextView tvViewInfo;
        private TextView tvPackageOldPrice;
        private TextView tvPackagePrice;
        private TextView btnRegisterPackage;
        private TextView tvCycle;
        private AppCompatTextView tvCycleTag;
        private RecyclerView rcvFieldValue;
        private View spacer;
        private LinearLayout llDetail;
        private AppCompatImageView ivDetail;
        private LinearLayout llRefund;
        private AppCompatTextView tvPriceRefund;
        private LinearLayout packageContainer;
        AppCompatTextView tvPrice1doi10;
        AppCompatTextView tvPriceChange;

        ItemFieldValueAdapter itemFieldValueAdapter;
        AppCompatTextView tvCycleHeader;
        AppCompatTextView tvShowMore;
        AppCompatImageView ivCycleTag;
        LinearLayout llHeader;
        LinearLayout bgHeaderPack;

        View spacerTop;
        View spacerStart;
        View itemPackage;
        LinearLayout leftPackage;
        LinearLayout anotherLeftPackage;
        /**
         * Expand state for each holder. It is reset on every bind and flipped by
         * onExpandToggleClick.
         */
        boolean isExpand = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initLayout();
        }

        private void initLayout() {
            tvPackagePrice = itemView.findViewById(com.sellania.myviettel.R.id.tv_price);
            tvPackageTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_pack_code);
            tvPackageOldPrice = itemView.findViewById(com.sellania.myviettel.R.id.tv_original_price);
            btnRegisterPackage = itemView.findViewById(com.sellania.myviettel.R.id.btn_register);
            tvCycle = itemView.findViewById(com.sellania.myviettel.R.id.tv_cycle);
            tvCycleTag = itemView.findViewById(com.sellania.myviettel.R.id.tv_cycle_tag);
            rcvFieldValue = itemView.findViewById(com.sellania.myviettel.R.id.rcv_field_value);
            spacer = itemView.findViewById(com.obritec.sdk.R.id.spacer);
            llDetail = itemView.findViewById(R.id.ll_detail);
            ivDetail = itemView.findViewById(com.sellania.myviettel.R.id.img_detail);
            llRefund = itemView.findViewById(R.id.ll_refund);
            tvPriceRefund = itemView.findViewById(com.sellania.myviettel.R.id.tv_refund_price);
            tvViewInfo = itemView.findViewById(com.sellania.myviettel.R.id.tv_view_info);
            packageContainer = itemView.findViewById(com.sellania.myviettel.R.id.package_container);
            ivCycleTag = itemView.findViewById(com.sellania.myviettel.R.id.iv_cycle_tag);
            bgHeaderPack = itemView.findViewById(R.id.header_name);
            leftPackage = itemView.findViewById(com.sellania.myviettel.R.id.ll_left_package);
            anotherLeftPackage = itemView.findViewById(R.id.ll_left_package_extra);
            tvPrice1doi10 = itemView.findViewById(com.sellania.myviettel.R.id.tv_price_original);
            tvPriceChange = itemView.findViewById(R.id.tv_price_change);

            //Header
            llHeader = itemView.findViewById(R.id.header);
            tvShowMore = itemView.findViewById(com.sellania.myviettel.R.id.tv_see_more);
            tvCycleHeader = itemView.findViewById(com.sellania.myviettel.R.id.tv_cycle_header);

            spacerTop = itemView.findViewById(R.id.spacer_top);
            spacerStart = itemView.findViewById(com.sellania.myviettel.R.id.spacer_start);
            itemPackage = itemView.findViewById(com.sellania.myviettel.R.id.item_package);

            // The background drawable is built once per holder with the builder's defaults.
            CustomPackageDrawable customPackageDrawable = new CustomPackageDrawable
                    .Builder(itemView.getContext())
                    .build();
            packageContainer.setBackground(customPackageDrawable);

            // Row taps in the inner list call pressPackageItem, so they act like a tap on the
            // card.
            itemFieldValueAdapter = new ItemFieldValueAdapter(() -> pressPackageItem());

            // Fixed size lets the inner list skip relayout of itself when only its contents
            // change.
            rcvFieldValue.setHasFixedSize(true);
            rcvFieldValue.setAdapter(itemFieldValueAdapter);
        }

        /**
         * Static entry point that triggers the same simulated card tap from outside the holder.
         */
        public static void performPackageClick(ViewHolder holder) {
            holder.pressPackageItem();
        }

        /**
         * Shows the pressed state, then fires the click listener set on itemPackage in
         * onBindViewHolder. Before the first bind there is no listener to run.
         */
        private void pressPackageItem() {
            itemPackage.setPressed(true);
            itemPackage.performClick();
        }

        /**
         * These static accessors expose the holder's private views to the adapter.
         */
        public static TextView getBtnRegisterPackage(ViewHolder holder) {
            return holder.btnRegisterPackage;
        }

        public static AppCompatImageView getIvDetail(ViewHolder holder) {
            return holder.ivDetail;
        }

        public static LinearLayout getLlDetail(ViewHolder holder) {
            return holder.llDetail;
        }

        public static LinearLayout getLlRefund(ViewHolder holder) {
            return holder.llRefund;
        }

        public static View getSpacer(ViewHolder holder) {
            return holder.spacer;
        }

        public static TextView getTvCycle(ViewHolder holder) {
            return holder.tvCycle;
        }

        public static AppCompatTextView getTvCycleTag(ViewHolder holder) {
            return holder.tvCycleTag;
        }

        public static TextView getTvPackageOldPrice(ViewHolder holder) {
            return holder.tvPackageOldPrice;
        }

        public static TextView getTvPackagePrice(ViewHolder holder) {
            return holder.tvPackagePrice;
        }

        public static TextView getTvPackageTitle(ViewHolder holder) {
            return holder.tvPackageTitle;
        }

        public static AppCompatTextView getTvPriceRefund(ViewHolder holder) {
            return holder.tvPriceRefund;
        }

        public static AppCompatTextView getTvViewInfo(ViewHolder holder) {
            return holder.tvViewInfo;
        }

    }
}
