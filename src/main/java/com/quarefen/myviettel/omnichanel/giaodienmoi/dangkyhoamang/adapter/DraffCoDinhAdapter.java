/*
 * Shows one row for each date in dateList by matching that date against the update dates of two
 * draft lists: SIM orders (OrderRequestModel) and fixed-line service registrations
 * (OrderRequestHoaMangModel). onBindViewHolder scans both lists, fills the SIM block with a type
 * name and a comma-joined description for SIM matches, and fills the fixed-line block with
 * internet and TV package lines for fixed-line matches. Delete icons open an NDialogConfirm, and a
 * confirmed delete removes or rewrites the draft through RealmController, drops the date from
 * dateList, refreshes the whole adapter and notifies the optional listener. All three lists are
 * held by reference, so the caller and this adapter share them.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomBoldTextView;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.ui.CustomTextViewItalic;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.util.Date;
import java.util.List;

import app.strings.ngun;

public class DraffCoDinhAdapter extends RecyclerView.Adapter<DraffCoDinhAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * SIM drafts. A row shows one of them only when its getDateUpdate equals the row's date
     * exactly.
     */
    private List<OrderRequestModel> mList;
    private List<OrderRequestHoaMangModel> mListHoaMang;
    /**
     * Drives the row count. A date with no matching entry in either list gets no visibility
     * changes, so the row keeps the views as inflated or as last bound.
     */
    private List<Date> dateList;

    /**
     * Null when the four-argument constructor is used. Every call site checks for null first.
     */
    private OnDeleteSuccessListener mOnDeleteSuccessListener;

    /**
     * Builds the adapter without a delete callback. Deletes still reach Realm and refresh the
     * list.
     */
    public DraffCoDinhAdapter(Activity activity, List<OrderRequestModel> mList, List<OrderRequestHoaMangModel> mListHoaMang, List<Date> dateList) {
        mActivity = activity;
        this.mList = mList;
        this.mListHoaMang = mListHoaMang;
        this.dateList = dateList;
    }

    public DraffCoDinhAdapter(Activity activity, List<OrderRequestModel> mList, List<OrderRequestHoaMangModel> mListHoaMang,
                              List<Date> dateList, OnDeleteSuccessListener onDeleteSuccessListener) {
        mActivity = activity;
        this.mList = mList;
        this.mListHoaMang = mListHoaMang;
        this.dateList = dateList;
        mOnDeleteSuccessListener = onDeleteSuccessListener;
    }

    @Override
    public int getItemCount() {
        // Counts dates, not drafts. Deleting a whole draft shortens the list by removing its date
        // here.
        return dateList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, which holds both the SIM and the fixed-line blocks,
        // and viewType is ignored. The bind step toggles the blocks.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draff_tra_truoc_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Date date = dateList.get(position);



        // Date.compareTo compares millisecond values, so only drafts with the identical timestamp
        // match. If several SIM drafts share a date, each one rewrites the same views and the last
        // one wins.
        for (int i = 0; i < mList.size(); i++) {
            if (date.compareTo(mList.get(i).getDateUpdate())!=0) continue;
            holder.blockSim.setVisibility(View.VISIBLE);
            holder.blockCodinh.setVisibility(View.GONE);
            final OrderRequestModel model = mList.get(i);
            String name = "";
            // Type values not listed here leave name empty, and the tvName view is then hidden
            // further down.
            if (model.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                name = mActivity.getString(R.string.tra_truoc);
            } else if (model.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                name = mActivity.getString(R.string.tra_sau);
            } else if (model.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                name = mActivity.getString(R.string.dang_ki_thong_tin);
            } else if (model.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                // Takes this string from the other module's R, not this module's.
                name = mActivity.getString(com.sellania.vietteldiscovery.R.string.truoc_sang_sau);
            } else if (model.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
                // For STATIONARY orders the title comes from the combo model, not from a string
                // resource.
                name = model.getmFtthComboMuntiScreenModel().getType_name();
            } else if (model.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                name =  mActivity.getString(R.string.dang_ky_doi_sim);
            }


            // Starts with the changed package, if any, as its service code and formatted price,
            // for example "ABC" plus the formatted price. Service package names are then appended
            // after ", ".
            String description = "";
            if (model.getPackageChange() != null) {
                description = model.getPackageChange().getServiceCode() + " "
                        + NumberUtils.formatViettel(model.getPackageChange().getPrice());
            }
            if (model.getServicePackages() != null) {
                for (ServicePackage servicePackage : model.getServicePackages()) {
                    if (!description.isEmpty()) {
                        description += ", " + servicePackage.getServiceName();
                    } else {
                        description += servicePackage.getServiceName() + ", ";
                    }
                }
                // Trims the two-character ", " left when the first package name was added to an
                // empty description. With one package "S1" and no package change, "S1, " becomes
                // "S1".
                if (description.endsWith(", ")) {
                    description = description.substring(0, description.length() - 2);
                }
            }
            // The top-up amount is added only for order types other than PRE_TO_POS,
            // PRE_TO_POS_NEW, POS and STATIONARY. A null or zero cardPay adds nothing, and the ",
            // " separator is used only when text already exists.
            if (model.getTypeNumber() != Constant.OrderType.PRE_TO_POS.getValue()
                    && model.getTypeNumber() != Constant.OrderType.PRE_TO_POS_NEW.getValue()
                    && model.getTypeNumber() != Constant.OrderType.POS.getValue()
                    && model.getTypeNumber() != Constant.OrderType.STATIONARY.getValue()) {
                if (model.getCardPay() != null) {
                    if (!description.isEmpty()) {
                        if (model.getCardPay() != 0) {
                            description += ", Nạp " + NumberUtils.formatViettel(model.getCardPay()) + " đ";
                        }
                    } else {
                        if (model.getCardPay() != 0) {
                            description += "Nạp " + NumberUtils.formatViettel(model.getCardPay()) + " đ";
                        }
                    }
                }
            } else if (model.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
                // For STATIONARY orders, a non-empty prepaid code replaces the whole description
                // with the prepaid title and total. getAmountTotal must parse as a decimal
                // integer, otherwise Integer.valueOf throws NumberFormatException.
                if (!TextUtils.isEmpty(model.getChagePrepaid().getPrepaidCode())) {
                    description = model.getChagePrepaid().getTitle() + " " +
                            NumberUtils.formatViettel(Integer.valueOf(model.getChagePrepaid().getAmountTotal())) + " đ";
                }

                // The setup fee is appended only when it is strictly positive.
                if (model.getChagePrepaid().getSetupFee() > 0) {
                    String des = ", Phí lắp đặt ";
                    des = des + NumberUtils.formatViettel(model.getChagePrepaid().getSetupFee()) + " đ";
                    description = description + des;
                }
            }
            // Adds the delivery method to the text. Ship types other than HOME and SHOP add
            // nothing.
            if (model.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                if (!TextUtils.isEmpty(description)) {
                    description += ", Nhận tại nhà";
                } else {
                    description += "Nhận tại nhà";
                }
            } else if (model.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                if (!TextUtils.isEmpty(description)) {
                    description += ", Nhận tại cửa hàng";
                } else {
                    description += "Nhận tại cửa hàng";
                }
                // The appointment note is added only when the model has a shop id and the
                // calendar's from, to and date fields are all non-empty.
                if (!DialogWindowHelper.isShopIdEmpty(model) && !TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getFrom()) &&
                        !TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getTo()) && !TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getDate())) {
                    if (!TextUtils.isEmpty(description)) {
                        description += ", hẹn trước lịch";
                    } else {
                        description += "Hẹn trước lịch";
                    }
                }
            }

            // An empty name or description hides its view, so recycled rows do not show old text.
            if (!StringUtils.isNullOrEmpty(name)) {
                holder.tvName.setText(name);
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrEmpty(description)) {
                holder.tvDescription.setText(description);
                holder.tvDescription.setVisibility(View.VISIBLE);

            }else {
                holder.tvDescription.setVisibility(View.GONE);
            }
            // With an ISDN, the number row is shown and the second delete icon is hidden. Without
            // one, the text is cleared, but only CHANGE_SIM_OMNI orders hide the number row and
            // show imgDelete2. Other types keep their earlier visibility.
            if (!StringUtils.isNullOrEmpty(model.getIsdn())) {
                holder.tvNumber.setText(model.getIsdn());
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.mLayoutNumber.setVisibility(View.VISIBLE);
                holder.imgDelete2.setVisibility(View.GONE);
            }else {
                holder.tvNumber.setText("");
                if (model.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
                    holder.tvNumber.setVisibility(View.GONE);
                    holder.mLayoutNumber.setVisibility(View.GONE);
                    holder.imgDelete2.setVisibility(View.VISIBLE);

                }
            }
            // The fee is computed by the model from the activity, not from the description built
            // above.
            holder.tvTotalFee.setText(NumberUtils.formatViettel(model.getTotalFee(mActivity)) + " đ");

            // One listener serves both SIM delete icons. It captures this bind's model and
            // position.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, "Bạn có muốn xoá đơn hàng?",
                            new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    // Removes the stored draft by its Realm key, then the row's
                                    // date. mList keeps the model, but with its date gone no row
                                    // shows it. notifyDataSetChanged rebinds every row.
                                    RealmController.with(mActivity).deleteDraffByIsdn(model.getRealmKey());
                                    dateList.remove(position);
                                    notifyDataSetChanged();
                                    if (mOnDeleteSuccessListener != null) {
                                        mOnDeleteSuccessListener.onDeleteSuccess();
                                    }
                                }
                            });
                    dialogConfirm.setTitle("Thông báo");
                    dialogConfirm.show();
                }
            };

            holder.imgDelete.setOnClickListener(onClickListener);
            holder.imgDelete2.setOnClickListener(onClickListener);


        }


        //hoa mang

        for (int i = 0; i < mListHoaMang.size(); i++) {
            // Runs after the SIM loop, so a date matching both kinds of draft ends up showing the
            // fixed-line block, with blockSim hidden.
            if (date.compareTo(mListHoaMang.get(i).getDateUpdate())!=0) continue;
            holder.blockSim.setVisibility(View.GONE);
            holder.blockCodinh.setVisibility(View.VISIBLE);
            final OrderRequestHoaMangModel mModel = mListHoaMang.get(i);
            // A combo shows both package names and the combined monthly fee in the internet row.
            // The separate TV row is hidden.
            if (mModel.isCombo()) {
                holder.rlTelevision.setVisibility(View.GONE);
                holder.rlHeader.setVisibility(View.VISIBLE);
                holder.rlInternet.setVisibility(View.VISIBLE);
                holder.tvCombo.setVisibility(View.VISIBLE);
                holder.tvCombo.setText("Combo Internet & Truyền hình số");
                holder.tvInternetName.setText("Gói " + mModel.getInterNetModel().getPackageName() + ", " + mModel.getTelevisionModel().getPackageName());
                holder.tvInternetDes.setText((NumberUtils.formatViettel(mModel.getFeePerMonth()) + "đ")
                        .concat("/tháng"));

            } else {
                // For a non-combo draft, the internet row and header appear only when an internet
                // package is set.
                if (mModel.getInterNetModel() != null) {
                    holder.tvCombo.setVisibility(View.VISIBLE);
                    holder.rlInternet.setVisibility(View.VISIBLE);
                    holder.rlHeader.setVisibility(View.VISIBLE);
                    holder.tvCombo.setText("Internet");
                    holder.tvInternetName.setText("Gói " + mModel.getInterNetModel().getPackageName());

                    // The combo price is used only when a service-used model exists, it is
                    // comboable and the internet package is comboable. With no service-used model,
                    // the promotion price is shown.
                    if (mModel.getServiceUsedModel() == null) {
                        holder.tvInternetDes.setText((NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + "đ")
                                .concat("/tháng"));
                    } else {
                        if (mModel.getServiceUsedModel().isComboable() && mModel.getInterNetModel().getComboable()) {
                            holder.tvInternetDes.setText((NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPriceCombo()) + "đ")
                                    .concat("/tháng"));
                        } else {
                            holder.tvInternetDes.setText((NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + "đ")
                                    .concat("/tháng"));
                        }
                    }

                } else {
                    // Without internet, the header goes too, leaving only the TV row if one
                    // exists.
                    holder.tvCombo.setVisibility(View.GONE);
                    holder.rlHeader.setVisibility(View.GONE);
                    holder.rlInternet.setVisibility(View.GONE);
                }
                // The TV row uses the same pricing rule as the internet row above.
                if (mModel.getTelevisionModel() != null) {
                    holder.rlTelevision.setVisibility(View.VISIBLE);
                    holder.tvTVName.setText("Gói " + mModel.getTelevisionModel().getPackageName());
                    if (mModel.getServiceUsedModel() == null) {
                        holder.tvTVDes.setText((NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + "đ")
                                .concat("/tháng"));
                    } else {
                        if (mModel.getServiceUsedModel().isComboable() && mModel.getTelevisionModel().getComboable()) {
                            holder.tvTVDes.setText((NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPriceCombo()) + "đ")
                                    .concat("/tháng"));
                        } else {
                            holder.tvTVDes.setText((NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + "đ")
                                    .concat("/tháng"));
                        }
                    }

                } else {
                    holder.rlTelevision.setVisibility(View.GONE);
                }

            }


            // A non-combo draft with both services shows a single delete-all icon. A combo, or a
            // draft with one service, shows the per-service icons instead.
            if (!mModel.isCombo() && mModel.getTelevisionModel() != null && mModel.getInterNetModel() != null) {
                holder.imgDellAll.setVisibility(View.VISIBLE);
                holder.imgDeleteIn.setVisibility(View.GONE);
                holder.imgDeleteTv.setVisibility(View.GONE);
            } else {
                holder.imgDellAll.setVisibility(View.GONE);
                holder.imgDeleteIn.setVisibility(View.VISIBLE);
                holder.imgDeleteTv.setVisibility(View.VISIBLE);
            }



            // Deletes the internet part. When that part is all that remains, the whole draft goes.
            holder.imgDeleteIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, ngun.fwxn(3242),
                            new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    // When a TV package remains, only the internet model is
                                    // cleared and the draft is saved again. dateList is unchanged,
                                    // so the row stays and rebinds with just the TV row and
                                    // per-service icons. Combos and internet-only drafts fall to
                                    // the full delete.
                                    if (!mModel.isCombo() && mModel.getTelevisionModel() != null) {
                                        mModel.setInterNetModel(null);
                                        RealmController.with(mActivity).saveDraffCodinhFromHome(mModel);
                                        notifyDataSetChanged();
                                        if (mOnDeleteSuccessListener != null) {
                                            mOnDeleteSuccessListener.onDeleteSuccess();
                                        }
                                    }else {
                                        // A full delete removes the draft by Realm key and drops
                                        // the date captured at bind time.
                                        RealmController.with(mActivity).deleteDraffHM(mModel.getRealmKey());
                                        dateList.remove(position);
                                        notifyDataSetChanged();
                                        if (mOnDeleteSuccessListener != null) {
                                            mOnDeleteSuccessListener.onDeleteSuccess();
                                        }

                                    }
                                }
                            });
                    dialogConfirm.setTitle(ngun.fwxn(3243));
                    dialogConfirm.show();
                }
            });

            // Mirrors the internet delete with the roles of TV and internet swapped.
            holder.imgDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, "Bạn có muốn xoá đơn hàng?",
                            new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    // When internet remains, only the TV model is cleared and the
                                    // draft is re-saved, so the row survives. Otherwise the draft
                                    // and its date are removed.
                                    if (!mModel.isCombo() && mModel.getInterNetModel() != null) {
                                        mModel.setTelevisionModel(null);
                                        RealmController.with(mActivity).saveDraffCodinhFromHome(mModel);
                                        notifyDataSetChanged();
                                        if (mOnDeleteSuccessListener != null) {
                                            mOnDeleteSuccessListener.onDeleteSuccess();
                                        }
                                    }else {
                                        RealmController.with(mActivity).deleteDraffHM(mModel.getRealmKey());
                                        dateList.remove(position);
                                        notifyDataSetChanged();
                                        if (mOnDeleteSuccessListener != null) {
                                            mOnDeleteSuccessListener.onDeleteSuccess();
                                        }

                                    }
                                }
                            });
                    dialogConfirm.setTitle("Thông báo");
                    dialogConfirm.show();
                }
            });
            // Removes a draft holding both services in one confirmation.
            holder.imgDellAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, ngun.fwxn(3250),
                            new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    // Checks the condition again when the user confirms. If the
                                    // model no longer has both services, nothing is deleted, but
                                    // the list still refreshes and the listener is still notified.
                                    if (!mModel.isCombo() && mModel.getTelevisionModel() != null && mModel.getInterNetModel() != null) {
                                        RealmController.with(mActivity).deleteDraffHM(mModel.getRealmKey());
                                        dateList.remove(position);
                                        notifyDataSetChanged();
                                        if (mOnDeleteSuccessListener != null) {
                                            mOnDeleteSuccessListener.onDeleteSuccess();
                                        }
                                    } else {
                                        notifyDataSetChanged();
                                        if (mOnDeleteSuccessListener != null) {
                                            mOnDeleteSuccessListener.onDeleteSuccess();
                                        }
                                    }
                                }
                            });
                    dialogConfirm.setTitle(ngun.fwxn(3251));
                    dialogConfirm.show();
                }
            });
        }


    }

    /**
     * Called after any confirmed delete, whether full or partial, and also after a delete-all
     * confirmation that removed nothing.
     */
    public interface OnDeleteSuccessListener {
        void onDeleteSuccess();
    }

    /**
     * Holds the views of both blocks, because one layout serves SIM and fixed-line rows alike.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * tvHeaderTV is looked up but never set during binding.
         */
        CustomMediumTextView tvName, tvTotalFee, tvNumber, tvCombo, tvHeaderTV;
        CustomBoldTextView tvInternetName, tvTVName;
        CustomTextViewItalic tvDescription;
        RelativeLayout rlInternet, rlHeader;
        View blockSim, blockCodinh, mLayoutNumber;
        LinearLayout rlTelevision;
        CustomTextView tvInternetDes, tvTVDes;
        ImageView imgDeleteIn, imgDeleteTv, imgDellAll, imgDelete, imgDelete2;

        /**
         * Views are looked up once per holder. Some ids come from com.sellania.vietteldiscovery.R
         * rather than this module's R, so both resource sets must contain them in the row layout.
         */
        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Looks up each view by id and casts it. A view of another class in the layout throws
         * ClassCastException, and a missing id leaves the field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            blockSim = view.findViewById(com.sellania.vietteldiscovery.R.id.block_sim);
            tvName = (CustomMediumTextView) view.findViewById(R.id.tvName);
            tvTotalFee = (CustomMediumTextView) view.findViewById(R.id.tv_total_fee);
            tvNumber = (CustomMediumTextView) view.findViewById(R.id.tv_number);
            tvDescription = (CustomTextViewItalic) view.findViewById(R.id.tv_description);
            imgDelete = (ImageView) view.findViewById(R.id.imgDelete);
            mLayoutNumber = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_number);
            imgDelete2 = (ImageView) view.findViewById(R.id.imgDelete2);
            blockCodinh = view.findViewById(R.id.block_codinh);
            tvCombo = (CustomMediumTextView) view.findViewById(R.id.block_header_title);
            rlInternet = (RelativeLayout) view.findViewById(R.id.view_internet);
            rlHeader = (RelativeLayout) view.findViewById(R.id.rlHeader);
            rlTelevision = (LinearLayout) view.findViewById(R.id.view_television);
            tvInternetName = (CustomBoldTextView) view.findViewById(R.id.txt_internet_name);
            tvInternetDes = (CustomTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_internet_desc);
            tvHeaderTV = (CustomMediumTextView) view.findViewById(R.id.block_header_title_tel);
            tvTVName = (CustomBoldTextView) view.findViewById(R.id.txt_television_name);
            tvTVDes = (CustomTextView) view.findViewById(R.id.txt_television_desc);
            imgDeleteIn = (ImageView) view.findViewById(R.id.imgDeleteIn);
            imgDeleteTv = (ImageView) view.findViewById(R.id.imgDeleteTv);
            imgDellAll = (ImageView) view.findViewById(R.id.imgDeleteAll);
        }

        /**
         * Binds from the activity window's root view instead of the row view. The constructor does
         * not use this overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds from the dialog window's root view, in the same way as the activity overload.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
