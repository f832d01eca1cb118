/*
 * Renders saved order drafts as a list, one row per entry in dateList, and lets the user delete
 * them after a confirmation dialog. Each bind takes the row's date and scans two lists for an
 * order whose update date equals it: SIM-type orders in mList fill the SIM block, and fixed-line
 * internet/TV orders in mListHoaMang fill the fixed-line block. A confirmed delete either removes
 * the draft through RealmController and drops the row's date from dateList, or clears one part of
 * a fixed-line draft and saves it again. Both paths then redraw everything and call the optional
 * OnDeleteSuccessListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.ui.CustomBoldTextView;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.vietteldiscovery.R;

import java.util.Date;
import java.util.List;

import app.strings.ngun;

public class OrderShopCardAdapter extends RecyclerView.Adapter<OrderShopCardAdapter.ViewHolder> {
    /**
     * SIM-type orders; an order is shown only if its getDateUpdate exactly equals some entry of
     * dateList.
     */
    private List<OrderRequestModel> mList;
    private Activity mActivity;
    /**
     * Fixed-line orders, matched to rows the same way as mList.
     */
    private List<OrderRequestHoaMangModel> mListHoaMang;
    /**
     * One date per row. Its size is the item count, and delete handlers remove from it by
     * position. The constructor keeps the caller's list object, so those removals also change the
     * caller's list.
     */
    private List<Date> dateList;

    /**
     * Called after every confirmed delete action, whether the whole draft went or only one part
     * was cleared.
     */
    public interface OnDeleteSuccessListener {
        void onDeleteSuccess();
    }

    /**
     * Null when the four-argument constructor is used; each call site checks for null first.
     */
    private OnDeleteSuccessListener mOnDeleteSuccessListener;

    /**
     * Deletes still work with this constructor, but no listener is told about them.
     */
    public OrderShopCardAdapter(Activity activity, List<OrderRequestModel> mList, List<OrderRequestHoaMangModel> mListHoaMang,
                                List<Date> dateList) {
        this.mActivity = activity;
        this.mList = mList;
        this.mListHoaMang = mListHoaMang;
        this.dateList = dateList;
    }

    /**
     * Same as the other constructor, plus a listener that is called after each confirmed delete.
     */
    public OrderShopCardAdapter(Activity activity, List<OrderRequestModel> mList, List<OrderRequestHoaMangModel> mListHoaMang,
                                List<Date> dateList, OnDeleteSuccessListener onDeleteSuccessListener) {
        this.mActivity = activity;
        this.mList = mList;
        this.mListHoaMang = mListHoaMang;
        this.dateList = dateList;
        this.mOnDeleteSuccessListener = onDeleteSuccessListener;
    }

    @Override
    public int getItemCount() {
        // Rows come only from dateList, so an order in mList or mListHoaMang whose date is not
        // listed is never drawn.
        return dateList.size();
    }

    @Override
    public OrderShopCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // One layout holds both the SIM block and the fixed-line block; onBindViewHolder decides
        // which one is visible.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_shop_card, parent, false);
        return new OrderShopCardAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // If a date matches neither list, no view is touched and a recycled holder keeps whatever
        // it showed before. If both lists match, the fixed-line loop runs second and its
        // visibility settings win.
        Date date = dateList.get(position);
        // Text from ngun.fwxn, used between joined items in the SIM description and between
        // package names in a combo.
        String separator = ngun.fwxn(15709);
        // Each date belongs either to a SIM order or to a fixed-line order
        for (int i = 0; i < mList.size(); i++) {
            // compareTo == 0 needs the same millisecond. Several SIM orders with one timestamp
            // would all bind into this holder, and the last one would win.
            if (date.compareTo(mList.get(i).getDateUpdate()) == 0) {
                holder.blockSim.setVisibility(View.VISIBLE);
                holder.blockCodinh.setVisibility(View.GONE);
                String description = "";
                final OrderRequestModel infoModel = mList.get(i);
                // The description starts with a label for the order type. STATIONARY takes the
                // type name from the FTTH combo model instead of a string resource, and any other
                // type starts empty.
                if (infoModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                    description = mActivity.getString(com.sellania.myviettel.R.string.tra_truoc);
                } else if (infoModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                    description = mActivity.getString(com.sellania.myviettel.R.string.tra_sau);
                } else if (infoModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                    description = mActivity.getString(com.sellania.myviettel.R.string.dang_ki_thong_tin);
                } else if (infoModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    description = mActivity.getString(R.string.truoc_sang_sau);
                } else if (infoModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
                    description = infoModel.getmFtthComboMuntiScreenModel().getType_name();
                }else if (infoModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    description = mActivity.getString(com.sellania.myviettel.R.string.dang_ky_doi_sim);
                }
                String valueSeparator = ngun.fwxn(15710);
                // Adds the subscriber number after valueSeparator, giving label + valueSeparator +
                // isdn.
                if (!StringUtils.isNullOrEmpty(infoModel.getIsdn())) {
                    description += valueSeparator + infoModel.getIsdn();
                }
                // A package change adds separator, its service code, valueSeparator and its
                // formatted price.
                if (infoModel.getPackageChange() != null) {
                    description += separator + infoModel.getPackageChange().getServiceCode()
                            + valueSeparator + NumberUtils.formatViettel(infoModel.getPackageChange().getPrice());
                }
                // Service names are joined with separator. While the text is still empty, the
                // separator goes after the name instead. For example, an empty start with services
                // A and B gives "A" + sep, then "A" + sep + sep + "B".
                if (infoModel.getServicePackages() != null) {
                    for (ServicePackage itemSvPk : infoModel.getServicePackages()) {
                        if (!description.isEmpty()) {
                            description += separator + itemSvPk.getServiceName();
                        } else {
                            description += itemSvPk.getServiceName() + separator;
                        }
                    }
                    // Only a text that ends with separator loses its last two characters. With a
                    // single service and an empty start, "A" + sep is cut back here.
                    if (description.endsWith(separator)) {
                        description = description.substring(0, description.length() - 2);
                    }
                }
                String amountSuffix = ngun.fwxn(15711);
                // Postpaid-style types (PRE_TO_POS, PRE_TO_POS_NEW, POS, STATIONARY) never show
                // the card top-up amount. Of these, only STATIONARY adds text here.
                if (infoModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                        || infoModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()
                        || infoModel.getTypeNumber() == Constant.OrderType.POS.getValue()
                        || infoModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()
                ) {
                    if (infoModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
                        // With a prepaid code set, the whole description built so far is replaced
                        // by the prepaid title and total amount. getAmountTotal goes through
                        // Integer.valueOf, so non-numeric text throws NumberFormatException.
                        if (!TextUtils.isEmpty(infoModel.getChagePrepaid().getPrepaidCode())) {
                            description = infoModel.getChagePrepaid().getTitle() + valueSeparator
                                    + NumberUtils.formatViettel(Integer.valueOf(infoModel.getChagePrepaid().getAmountTotal())) + amountSuffix;
                        }
                        // The setup fee is appended only when it is above zero.
                        if (infoModel.getChagePrepaid().getSetupFee() > 0) {
                            description += ngun.fwxn(15714) +
                                    NumberUtils.formatViettel(infoModel.getChagePrepaid().getSetupFee()) + amountSuffix;
                        }
                    }

                } else {
                    // The card amount appears only when it is non-null and non-zero. The prefix
                    // text depends on whether anything comes before it.
                    if (infoModel.getCardPay() != null) {
                        if (!description.isEmpty()) {
                            if (infoModel.getCardPay() != 0) {
                                description += ngun.fwxn(15712) + NumberUtils.formatViettel(infoModel.getCardPay()) + amountSuffix;
                            }
                        } else {
                            if (infoModel.getCardPay() != 0) {
                                description += ngun.fwxn(15713) + NumberUtils.formatViettel(infoModel.getCardPay()) + amountSuffix;
                            }
                        }
                    }
                }
                // Adds delivery text: one pair of strings for home delivery and another for shop
                // pick-up, picked by whether the description is empty. getShippingModel is used
                // without a null check, so every order reaching here must have one.
                if (infoModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                    if (!TextUtils.isEmpty(description)) {
                        description = description + ngun.fwxn(15715);
                    } else {
                        description = description + ngun.fwxn(15716);
                    }
                } else if (infoModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                    if (!TextUtils.isEmpty(description)) {
                        description = description + ngun.fwxn(15717);
                    } else {
                        description = description + ngun.fwxn(15718);
                    }
                    // Shop appointment text is added only when a shop is set and the calendar's
                    // from, to and date are all non-empty.
                    if (!DialogWindowHelper.isShopIdEmpty(infoModel)
                            && !TextUtils.isEmpty(infoModel.getShippingModel().getCalendarShop().getFrom()) &&
                            !TextUtils.isEmpty(infoModel.getShippingModel().getCalendarShop().getTo()) &&
                            !TextUtils.isEmpty(infoModel.getShippingModel().getCalendarShop().getDate())) {
                        if (!TextUtils.isEmpty(description)) {
                            description = description + ngun.fwxn(15719);
                        } else {
                            description = description + ngun.fwxn(15720);
                        }
                    }
                }
                // With nothing built, the description view is hidden instead of showing empty
                // text.
                if (!StringUtils.isNullOrEmpty(description)) {
                    holder.tvDescription.setText(description);
                    holder.tvDescription.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDescription.setVisibility(View.GONE);
                }

                // The total comes from the model's own getTotalFee, not from the amounts listed in
                // the description.
                holder.tvTotalFee.setText(NumberUtils.formatViettel(infoModel.getTotalFee(mActivity)) + amountSuffix);

                // The delete icon and the edit icon share this listener, so both open the same
                // delete confirmation.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(OrderShopCardAdapter.this),
                                "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // Removes the stored draft by its realm key, then drops the date
                                // at the position captured when this row was bound. mList itself
                                // is left unchanged.
                                RealmController.with((getActivity(OrderShopCardAdapter.this))).deleteDraffByIsdn(infoModel.getRealmKey());

                                //delete list
                                getDateList(OrderShopCardAdapter.this).remove(position);
                                notifyDataSetChanged();
                                if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                    getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                }
                            }
                        });
                        dialogConfirm.setTitle("Thông báo");
                        dialogConfirm.show();
                    }
                };

                holder.imgDelete.setOnClickListener(onClickListener);

                holder.imvEditRequest.setOnClickListener(onClickListener);
            }

        }

        // A combo shows one merged line with both package names and the monthly fee. Otherwise the
        // internet and TV rows are shown or hidden each on its own.
        for (int j = 0; j < mListHoaMang.size(); j++) {
            if (date.compareTo(mListHoaMang.get(j).getDateUpdate()) == 0) {
                holder.blockSim.setVisibility(View.GONE);
                holder.blockCodinh.setVisibility(View.VISIBLE);
                final OrderRequestHoaMangModel mModel = mListHoaMang.get(j);
                // Label parts from ngun.fwxn: a prefix for package names, then two pieces joined
                // after each formatted price.
                String namePrefix = ngun.fwxn(15721);
                String descSuffix = ngun.fwxn(15722);
                String priceSuffix = ngun.fwxn(15723);
                if (mModel.isCombo()) {
                    holder.rlTelevision.setVisibility(View.GONE);
                    holder.rlHeader.setVisibility(View.VISIBLE);
                    holder.rlInternet.setVisibility(View.VISIBLE);
                    holder.tvCombo.setVisibility(View.VISIBLE);
                    holder.tvCombo.setText(ngun.fwxn(15724));
                    // The combo path reads both the internet and TV models without null checks.
                    holder.tvInternetName.setText(namePrefix + mModel.getInterNetModel().getPackageName() + separator + mModel.getTelevisionModel().getPackageName());
                    holder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getFeePerMonth()) + priceSuffix.concat(descSuffix));
                } else {
                    if (mModel.getInterNetModel() != null) {
                        holder.tvCombo.setVisibility(View.VISIBLE);
                        holder.rlInternet.setVisibility(View.VISIBLE);
                        holder.rlHeader.setVisibility(View.VISIBLE);
                        holder.tvCombo.setText(ngun.fwxn(15725));
                        holder.tvInternetName.setText(namePrefix + mModel.getInterNetModel().getPackageName());
                        // The combo price is used only when a service-used model exists, it is
                        // comboable, and the internet package is comboable too. Example: service
                        // comboable, package not comboable → the promotion price.
                        if (mModel.getServiceUsedModel() == null) {
                            holder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + priceSuffix.concat(descSuffix));
                        } else {
                            if (mModel.getServiceUsedModel().isComboable() && mModel.getInterNetModel().getComboable()) {
                                holder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPriceCombo()) + priceSuffix.concat(descSuffix));
                            } else {
                                holder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + priceSuffix.concat(descSuffix));
                            }
                        }

                    } else {
                        // Without an internet part, the header and combo title are hidden along
                        // with the internet row.
                        holder.tvCombo.setVisibility(View.GONE);
                        holder.rlHeader.setVisibility(View.GONE);
                        holder.rlInternet.setVisibility(View.GONE);
                    }
                    // The TV price follows the same combo-price rule as the internet price.
                    if (mModel.getTelevisionModel() != null) {
                        holder.rlTelevision.setVisibility(View.VISIBLE);
                        holder.tvTVName.setText(namePrefix + mModel.getTelevisionModel().getPackageName());
                        if (mModel.getServiceUsedModel() == null) {
                            holder.tvTVDes.setText(NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + priceSuffix.concat(descSuffix));
                        } else {
                            if (mModel.getServiceUsedModel().isComboable() && mModel.getTelevisionModel().getComboable()) {
                                holder.tvTVDes.setText(NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPriceCombo()) + priceSuffix.concat(descSuffix));
                            } else {
                                holder.tvTVDes.setText(NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + priceSuffix.concat(descSuffix));
                            }
                        }
                    } else {
                        holder.rlTelevision.setVisibility(View.GONE);
                    }
                }
                // A non-combo order with both parts shows a single delete-all icon. Any other case
                // shows the per-part icons, even when that part's row is hidden.
                if (!mModel.isCombo() && mModel.getTelevisionModel() != null && mModel.getInterNetModel() != null) {
                    holder.imgDellAll.setVisibility(View.VISIBLE);
                    holder.imgDeleteIn.setVisibility(View.GONE);
                    holder.imgDeleteTv.setVisibility(View.GONE);

                } else {
                    holder.imgDellAll.setVisibility(View.GONE);
                    holder.imgDeleteIn.setVisibility(View.VISIBLE);
                    holder.imgDeleteTv.setVisibility(View.VISIBLE);
                }
                holder.imgDeleteIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(OrderShopCardAdapter.this), "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // Removing internet deletes the whole draft when it is a combo or
                                // no TV part remains. Otherwise only internet is cleared and the
                                // draft is saved again, so the row and dateList stay.
                                if (mModel.isCombo() || mModel.getTelevisionModel() == null) {
                                    RealmController.with((getActivity(OrderShopCardAdapter.this))).deleteDraffHM(mModel.getRealmKey());
                                    //delete list
                                    getDateList(OrderShopCardAdapter.this).remove(position);
                                    notifyDataSetChanged();
                                    if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                        getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                    }
                                } else {
                                    // mModel is the same object held in mListHoaMang, so the next
                                    // bind sees the internet part as gone.
                                    mModel.setInterNetModel(null);
                                    RealmController.with(getActivity(OrderShopCardAdapter.this)).saveDraffCodinhFromHome(mModel);
                                    notifyDataSetChanged();
                                    if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                        getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                    }
                                }
                            }
                        });
                        dialogConfirm.setTitle("Thông báo");
                        dialogConfirm.show();
                    }
                });

                holder.imgDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(OrderShopCardAdapter.this),
                                "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // For a combo, or when no internet part is left, removing TV
                                // removes the whole draft and its row. Otherwise only the TV part
                                // is cleared and the draft is saved again, so the row stays.
                                if (mModel.isCombo() || mModel.getInterNetModel() == null) {
                                    RealmController.with((getActivity(OrderShopCardAdapter.this))).deleteDraffHM(mModel.getRealmKey());
                                    //delete list
                                    getDateList(OrderShopCardAdapter.this).remove(position);
                                    notifyDataSetChanged();
                                    if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                        getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                    }
                                } else {
                                    // Same object as in mListHoaMang; after the resave the row
                                    // redraws with only its internet part.
                                    mModel.setTelevisionModel(null);
                                    RealmController.with(getActivity(OrderShopCardAdapter.this)).saveDraffCodinhFromHome(mModel);
                                    notifyDataSetChanged();
                                    if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                        getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                    }
                                }
                            }
                        });
                        dialogConfirm.setTitle("Thông báo");
                        dialogConfirm.show();
                    }
                });

                holder.imgDellAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(OrderShopCardAdapter.this), "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // Repeats the test that made this icon visible. If the model no
                                // longer meets it, nothing is deleted; the list is only redrawn
                                // and the listener still called.
                                if (!mModel.isCombo() && mModel.getTelevisionModel() != null && mModel.getInterNetModel() != null) {
                                    RealmController.with((getActivity(OrderShopCardAdapter.this))).deleteDraffHM(mModel.getRealmKey());
                                    //delete list
                                    getDateList(OrderShopCardAdapter.this).remove(position);
                                    notifyDataSetChanged();
                                    if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                        getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                    }
                                } else {
                                    notifyDataSetChanged();
                                    if (getOnDeleteSuccessListener(OrderShopCardAdapter.this) != null) {
                                        getOnDeleteSuccessListener(OrderShopCardAdapter.this).onDeleteSuccess();
                                    }
                                }
                            }
                        });
                        dialogConfirm.setTitle("Thông báo");
                        dialogConfirm.show();
                    }
                });

            }
        }
    }

    /**
     * Caches the views of both blocks, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTotalFee, tvDescription, tvHeaderTV, tvTVName, tvTVDes, tvInternetDes;
        View blockCodinh, blockSim;
        LinearLayout rlTelevision;
        RelativeLayout rlInternet, rlHeader;
        ImageView imgDelete, imvEditRequest, imgDeleteIn, imgDeleteTv, imgDellAll;
        CustomMediumTextView tvCombo;
        CustomBoldTextView tvInternetName;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Ids come from two different R classes. An id that is absent from the inflated layout
         * leaves its field null.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            blockSim = rootView.findViewById(R.id.block_sim);
            tvName = rootView.findViewById(com.sellania.myviettel.R.id.tvName);
            tvTotalFee = rootView.findViewById(com.sellania.myviettel.R.id.tv_total_fee);
            tvDescription = rootView.findViewById(com.sellania.myviettel.R.id.tv_description);
            imgDelete = rootView.findViewById(com.sellania.myviettel.R.id.imgDelete);
            imvEditRequest = rootView.findViewById(com.sellania.myviettel.R.id.imvEditRequest);
            blockCodinh = rootView.findViewById(com.sellania.myviettel.R.id.block_codinh);
            tvCombo = rootView.findViewById(com.sellania.myviettel.R.id.block_header_title);
            rlInternet = rootView.findViewById(com.sellania.myviettel.R.id.view_internet);
            rlHeader = rootView.findViewById(com.sellania.myviettel.R.id.rlHeader);
            rlTelevision = rootView.findViewById(com.sellania.myviettel.R.id.view_television);
            tvInternetName = rootView.findViewById(com.sellania.myviettel.R.id.txt_internet_name);
            tvInternetDes = rootView.findViewById(R.id.txt_internet_desc);
            tvHeaderTV = rootView.findViewById(com.sellania.myviettel.R.id.block_header_title_tel);
            tvTVName = rootView.findViewById(com.sellania.myviettel.R.id.txt_television_name);
            tvTVDes = rootView.findViewById(com.sellania.myviettel.R.id.txt_television_desc);
            imgDeleteIn = rootView.findViewById(com.sellania.myviettel.R.id.imgDeleteIn);
            imgDeleteTv = rootView.findViewById(com.sellania.myviettel.R.id.imgDeleteTv);
            imgDellAll = rootView.findViewById(com.sellania.myviettel.R.id.imgDeleteAll);
        }

        /**
         * Binds the same fields, starting from the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds the same fields, starting from the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Static accessors used by the anonymous click callbacks to reach this adapter's fields. The
     * returned List is the adapter's own dateList.
     */
    public static List getDateList(OrderShopCardAdapter orderShopCardAdapter) {
        return orderShopCardAdapter.dateList;
    }

    public static Activity getActivity(OrderShopCardAdapter orderShopCardAdapter) {
        return orderShopCardAdapter.mActivity;
    }

    public static OnDeleteSuccessListener getOnDeleteSuccessListener(OrderShopCardAdapter orderShopCardAdapter) {
        return orderShopCardAdapter.mOnDeleteSuccessListener;
    }
}
