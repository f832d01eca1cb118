package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.adapter.MultiTypeClickListener;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings({"deprecation", "rawtypes"})
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot,
        MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    public DialogCashAdvance dialog;
    protected SharedPref mPref;
    Call<SimpleResult> callSimple;

    ArrayList<PromotionModel> listPromotionSpecail = new ArrayList<>();
    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();

    // Shows two lists as one sequence: every PromotionModel comes first, then every USSD
    // promotion. Positions past the first list are shifted by its size.
    public class AdapterPromotion extends RecyclerView.Adapter<AdapterPromotion.ViewHolder> {

        /**
         * -1 means no cap. Any value above 0 limits the row count; 0 or a negative value shows
         * every item.
         */
        private int mDisplayItem = -1;
        private ViettelCallback<SimpleResult> callbackRegisItalk;

        @Override
        public int getItemCount() {
            // Returns 0 only when both lists are null.
            if (listPromotionSpecail == null && listPromotionUssdSpecail == null) return 0;
            if (mDisplayItem > 0) {
                // With 2 promotions, 5 USSD items and a cap of 4, four rows show: both promotions
                // and the first two USSD items.
                return Math.min(listPromotionSpecail.size() + listPromotionUssdSpecail.size(), mDisplayItem);
            }
            return listPromotionSpecail.size() + listPromotionUssdSpecail.size();
        }

        public void setDisplayItem(int i) {
            mDisplayItem = i;
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            Object obj;
            // With listPromotionSpecail of size 2, position 3 maps to listPromotionUssdSpecail
            // index 1.
            if (position < listPromotionSpecail.size()) {
                obj = listPromotionSpecail.get(position);
            } else {
                obj = listPromotionUssdSpecail.get(position - listPromotionSpecail.size());
            }
            if (obj == null) {
                // A null entry returns early, so the reused holder keeps whatever it showed at its
                // last bind.
                return;
            }

            if (obj instanceof PromotionModel) {
                int countItemDetail = 0;
                PromotionModel model = (PromotionModel) obj;
                model.setTypePack();
                holder.tvTitle.setText(model.getNamePackage());
                holder.tvCycle.setText(model.getCycle());
                holder.tvCycle.setSelected(true);

                // INVISIBLE keeps the tag icon's space in the layout. The text is cleared so a
                // reused holder shows no earlier tag.
                if (model.getTagPromotion().isEmpty()) {
                    holder.ivCycleTag.setVisibility(View.INVISIBLE);
                    holder.tvCycleTag.setText("");
                } else {
                    holder.ivCycleTag.setVisibility(View.VISIBLE);
                    holder.tvCycleTag.setText(model.getTagPromotion());
                    // setPadding takes pixels, not dp.
                    holder.tvCycleTag.setPadding(2, 0, 50, 0);
                }
                holder.priceTextView.setVisibility(View.VISIBLE);
                // With a promotion price, the main price shows that price and tvPromotionPrice
                // shows the regular price struck through. Without one, the main price shows the
                // regular price and tvPromotionPrice is hidden.
                if (model.getPromotion_price() > 0) {
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPromotion_price()), "đ",
                            holder.priceTextView);
                    // The strike-through flag is added to priceTextView's current flags and set on
                    // tvPromotionPrice.
                    holder.tvPromotionPrice.setPaintFlags(holder.priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.tvPromotionPrice);
                    holder.tvPromotionPrice.setVisibility(View.VISIBLE);
                } else {
                    // This replaces every paint flag on priceTextView with anti-aliasing alone.
                    holder.priceTextView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.priceTextView);
                    holder.tvPromotionPrice.setVisibility(View.GONE);
                }

                /**
                 * Lấy ra danh sách field_value để tạo layout thôn tin chi tiết gói cước
                 * Nếu số lượng item fieldValue nhiều hơn 3 -> show button xem chi tiết
                 */
                List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = model.getFieldValueList();
                // The icon list counts as one extra detail row. For example, 3 field values plus
                // icons give 4, which is above 3, so the detail toggle shows. 3 values without
                // icons give 3, so it stays hidden.
                countItemDetail += model.getListIcon().isEmpty() ? fieldValueList.size() : fieldValueList.size() + 1;
                if (countItemDetail > 3) {
                    holder.llDetail.setVisibility(View.VISIBLE);
                    holder.spacer.setVisibility(View.VISIBLE);
                } else {
                    holder.llDetail.setVisibility(View.GONE);
                    holder.spacer.setVisibility(View.GONE);
                }

                holder.bgHeaderPack.setBackgroundResource(model.getBgHeaderPackage());
                holder.tvViewInfo.setVisibility(model.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                holder.tvViewInfo.setText(model.getViewInfo());

                // Background and text colour both follow isRegister. Both are set on every bind
                // because holders are reused.
                holder.btnRegisterPackage.setBackgroundResource(model.isRegister() ? R.drawable.bg_e5e5e5_radius_3_angle : R.drawable.custom_bg_sign_in_new_2020);
                holder.btnRegisterPackage.setTextColor(model.isRegister() ? ContextCompat.getColor(requireContext(), R.color.color_B6B6B6) : ContextCompat.getColor(requireContext(), R.color.color_171717));

                // The arrow is reset to point down on every bind.
                holder.ivDetail.setImageResource(R.drawable.ic_arrow_down_tls);

                /**
                 * Update lai giao dien
                 */

                if (!model.getFieldValueList().isEmpty()) {

                    // The adapter gets its own copy of the field list, so later changes to this
                    // copy do not touch the model's list.
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldTemp = new ArrayList<>(model.getFieldValueList());
                    holder.itemFieldValueAdapter.setData(fieldTemp, model.getListIcon(), countItemDetail, !model.getListIcon().isEmpty());
                    holder.itemFieldValueAdapter.setItemCount(3);
                }

                // The last argument tells the listener which branch bound the item: 0 for
                // PromotionModel, 1 for USSD (see the USSD branch below).
                holder.llDetail.setOnClickListener(new PromotionClickListener(this, model, holder, 0));

                // The register button gets a click listener only while the package is not
                // registered.
                if (!model.isRegister()) {
                    holder.btnRegisterPackage.setText(R.string.register);
                    holder.btnRegisterPackage.setOnClickListener(new PromotionDiyClickListener(1, this, model));
                } else holder.btnRegisterPackage.setText(R.string.registed);
            } else {
                int countItemDetail = 0;
                GetPromotionDataUssdResult.PromotionUssdModel model = (GetPromotionDataUssdResult.PromotionUssdModel) obj;
                model.setTypePack();
                holder.tvTitle.setText(model.getNamePackage());
                holder.tvCycle.setText(model.getCycle());
                holder.tvCycle.setSelected(true);

                holder.bgHeaderPack.setBackgroundResource(model.getBgHeaderPackage());
                holder.tvViewInfo.setVisibility(model.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
                holder.tvViewInfo.setText(model.getViewInfo());

                // Exactly one of the two layouts is visible. The checks below on
                // anotherLeftPackage and leftPackage read these visibilities, so this step must
                // run before them.
                holder.leftPackage.setVisibility(model.isMyNtdtPackage() ? View.GONE : View.VISIBLE);
                holder.anotherLeftPackage.setVisibility(model.isMyNtdtPackage() ? View.VISIBLE : View.GONE);


                holder.btnRegisterPackage.setBackgroundResource(model.isRegister() ? R.drawable.bg_e5e5e5_radius_3_angle : R.drawable.custom_bg_sign_in_new_2020);
                holder.btnRegisterPackage.setTextColor(model.isRegister() ? ContextCompat.getColor(requireContext(), R.color.color_B6B6B6) : ContextCompat.getColor(requireContext(), R.color.color_171717));


                holder.ivDetail.setImageResource(R.drawable.ic_arrow_down_tls);

                if (model.getTagPromotion().isEmpty()) {
                    holder.ivCycleTag.setVisibility(View.INVISIBLE);
                    holder.tvCycleTag.setText("");
                } else {
                    holder.ivCycleTag.setVisibility(View.VISIBLE);
                    holder.tvCycleTag.setText(model.getTagPromotion());
                    holder.tvCycleTag.setPadding(2, 0, 50, 0);
                }

                holder.priceTextView.setVisibility(View.VISIBLE);
                if (model.getPromotion_price() > 0) {
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPromotion_price()), "đ",
                            holder.priceTextView);
                    holder.tvPromotionPrice.setPaintFlags(holder.priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.tvPromotionPrice);
                    holder.tvPromotionPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.priceTextView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.priceTextView);
                    holder.tvPromotionPrice.setVisibility(View.GONE);
                }

                /**
                 * Update layout gói 1 đổi 10
                 */
                if (holder.anotherLeftPackage.getVisibility() == View.VISIBLE) {
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ",
                            holder.tvPrice1doi10);
                    // getPriceChange is narrowed with intValue, so any fraction is dropped before
                    // formatting.
                    BuyCard.BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPriceChange().intValue()), "đ",
                            holder.tvPriceChange);
                }

                /**
                 * Lấy ra danh sách field_value để tạo layout thôn tin chi tiết gói cước
                 * Nếu số lượng item fieldValue nhiều hơn 3 -> show button xem chi tiết
                 */
                List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = model.getFieldValues();
                countItemDetail += model.getListIcon().isEmpty() ? fieldValueList.size() : fieldValueList.size() + 1;
                // For USSD items the toggle is also hidden for roaming and MyNtdt packages,
                // whatever the count.
                if (countItemDetail > 3 && !model.isRoaming() && !model.isMyNtdtPackage()) {
                    holder.llDetail.setVisibility(View.VISIBLE);
                    holder.spacer.setVisibility(View.VISIBLE);
                } else {
                    holder.llDetail.setVisibility(View.GONE);
                    holder.spacer.setVisibility(View.GONE);
                }

                /* danh sach thong tin chi tiet goi cuoc */
                if (holder.leftPackage.getVisibility() == View.VISIBLE) {

                    // Roaming packages list their roaming fields with no icons, and the row count
                    // equals that list's size.
                    if (model.isRoaming()) {
                        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> field = model.getFieldValueRoaming();
                        holder.itemFieldValueAdapter.setData(field, new ArrayList<>(), field.size(), false);
                    } else {
                        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> field = model.getFieldValues();
                        holder.itemFieldValueAdapter.setData(field, model.getListIcon(), countItemDetail, !model.getListIcon().isEmpty());
                    }
                    holder.itemFieldValueAdapter.setItemCount(3);
                }

                holder.llDetail.setOnClickListener(new PromotionClickListener(this, model, holder, 1));
                if (!model.isRegister()) {
                    holder.btnRegisterPackage.setText(R.string.register);
                    // USSD registration goes through MultiTypeClickListener with code 6 and the
                    // row position.
                    holder.btnRegisterPackage.setOnClickListener(new MultiTypeClickListener(this, model, position, 6));
                } else holder.btnRegisterPackage.setText(R.string.registed);
            }


            // A tap on the whole item is routed with code 29 and the adapter position, for both
            // item types.
            holder.itemPackage.setOnClickListener(new MultiActionClickListener(this, position, 29));

        }

        @Override
        public AdapterPromotion.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.b.d(parent, R.layout.layout_item_package_2024, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public long getItemId(int i) {
            // The item id equals the position, so ids move when either list changes.
            return i;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatTextView tvPromotionPrice;
            AppCompatTextView priceTextView;
            AppCompatTextView tvCycle;
            AppCompatTextView tvCycleTag;
            TextView highSpeedCycleTextView;
            AppCompatTextView tvPriceRefund;
            AppCompatTextView btnRegisterPackage;
            ConstraintLayout constraintLayout;
            LinearLayout llRefund;
            LinearLayout packageContainer;
            LinearLayout llDetail;
            AppCompatTextView tvViewInfo;


            AppCompatImageView ivDetail;

            RecyclerView rcvFieldValue;

            View spacer;
        }


        private void regisItalk(PromotionModel promotionModel) {
            // Build the callback before showing the dialog, since the confirm button enqueues it
            // through getCallbackRegisItalk. A needOTP of "1" asks for a code and sends the
            // request again with it. Otherwise the result goes through SdkCallbackRouter. An
            // errorCode of 0 reloads the promotions and shows the follow-up dialog; any other code
            // shows the server message as a toast.
            callbackRegisItalk = new ViettelCallback<SimpleResult>(mActivityBase) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    mActivityBase.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (response.body() != null && ResponseValidator.isValid(response.body(), mActivityBase)) {

                        mActivityBase.dismissProgressDialog();
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    mActivityBase.showProgressDialog(mActivityBase);
                                    // The OTP resend reuses the phone number saved in the confirm
                                    // dialog's callback, so that number must be stored before the
                                    // first request is sent.
                                    callSimple = Utils.getViettelAPI().registerItalk(mToken.getToken(), promotionModel.getCode(), AdapterPromotion.getNumber2(AdapterPromotion.this), otp);
                                    callSimple.enqueue(new ViettelCallback<SimpleResult>(mActivityBase) {
                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            mActivityBase.dismissProgressDialog();
                                        }

                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (response.body() != null && ResponseValidator.isValid(response.body(), mActivityBase)) {
                                                mActivityBase.dismissProgressDialog();
                                                Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                            if (response.body().getErrorCode() == 0) {
                                                loadDataPromotion();
                                                UtilsTTC.showNoelDialog(FragmentHomeNew.this.getActivity().getFragmentManager(), mPref, FragmentHomeNew.this.getActivity());
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                                            }
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                // This `dialog` is the OtpDataDialog parameter of
                                                // onOtpDialog, which shadows the fragment's
                                                // DialogCashAdvance field. A needOTP of "0" closes
                                                // the OTP dialog; any other value leaves it open for
                                                // another code.
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            });

                        } else {

                            // The routed result is cast to SimpleResult for its error code, but
                            // the toast message is read from the raw response body.
                            SimpleResult body = (SimpleResult) SdkCallbackRouter.handleResult(response.body(), mActivityBase, 0, response);
                            if (body.getErrorCode() == 0) {
                                loadDataPromotion();
                                UtilsTTC.showNoelDialog(FragmentHomeNew.this.getActivity().getFragmentManager(), mPref, FragmentHomeNew.this.getActivity());
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                            }
                        }
                    }
                }
            };

            NDialogITalkConfirm dialogRegister = new NDialogITalkConfirm(mActivityBase,
                    promotionModel.getMessageDialog(), promotionModel.getLabel(), true, new FragmentHomeNewCallbacks(FragmentHomeNew.this, 21),
                    new NKhuyenMaiDetail.OnItalkConfirmRegister() {
                        @Override
                        public void onButtonClicked(String number) {
                            // Save the number before enqueuing, because the OTP branch of the
                            // register callback reads it back through getNumber2.
                            AdapterPromotion.setNumber(AdapterPromotion.this, number);
                            mActivityBase.showProgressDialog(mActivityBase);
                            callSimple = Utils.getViettelAPI().registerItalk(mToken.getToken(), promotionModel.getCode(), number);
                            getFragment().callSimple.enqueue(AdapterPromotion.getCallbackRegisItalk(AdapterPromotion.this));

                        }
                    });

            // Copy the dialog window's current attributes, then widen it to full width with
            // wrap-content height before showing it.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogRegister.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialogRegister.show();
        }

        /**
         * Unregistering has no number entry and no OTP step. The confirm button sends the request
         * with the default callback.
         */
        private void unregisItalk(PromotionModel promotionModel) {
            NDialogITalkConfirm dialogRegister = new NDialogITalkConfirm(mActivityBase,
                    promotionModel.getMessageDialog(), promotionModel.getLabel(), false, new FragmentHomeNewCallbacks(FragmentHomeNew.this, 21), new
                    NKhuyenMaiDetail.OnItalkConfirmRegister() {
                        @Override
                        public void onButtonClicked(String Code) {
                            mActivityBase.showProgressDialog(mActivityBase);
                            callSimple = Utils.getViettelAPI().unregisterItalk(mToken.getToken(), promotionModel.getCode());
                            getFragment().callSimple.enqueue(AdapterPromotion.getDefaultCallback(AdapterPromotion.this));

                        }
                    });

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialogRegister.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialogRegister.show();
        }

    }
}
