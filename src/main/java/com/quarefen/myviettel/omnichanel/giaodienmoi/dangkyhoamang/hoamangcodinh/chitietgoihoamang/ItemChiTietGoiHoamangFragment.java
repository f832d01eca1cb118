/*
 * Shows the detail page for one fixed-line internet or TV package and lets the user add it to or
 * remove it from a shared order. The host calls setData, setOrderRequestModel and
 * setOnChangeOrder. onCreateView inflates the layout once, reads two intent extras, binds the
 * views and calls setupData. setupData fills the image, texts and prices, builds the prepaid grid
 * and wires the buttons. Both order buttons write into the shared OrderRequestHoaMangModel and
 * then report currentPos through OnChangeOrder, so the host can refresh its pages.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

public class ItemChiTietGoiHoamangFragment extends Fragment {

    /**
     * Implemented by the host and called with currentPos after a buy or unbuy click has changed
     * the shared order.
     */
    public interface OnChangeOrder {
        void onChangeOrder(int pos);
    }

    /**
     * Cached inflated root; being non-null also means the views are bound, which setData checks
     * before refreshing.
     */
    View contentView;

    ImageView cover;

    TextView txtTitle;

    TextView txtDesc;

    TextView txtPricePerMonth;

    TextView txtConnectionFee;

    TextView txtDetailDescription;

    UIButtonCustom mButtonBuyPackage;

    UIButtonCustom txtUnbuyPackage;

    RecyclerView recyclerViewCdt;

    View viewCdt;
    View ivBack;
    /**
     * Comes from the "checkBuyMore" intent extra and defaults to 0; only the value 1 selects the
     * buy-more pricing branch.
     */
    int checkBuyMore;
    /**
     * Service from the "usedservice" extra; its isComboable flag, together with the package's own
     * flag, decides whether combo prices are shown in buy-more mode.
     */
    ServiceUsedModel model;
    /**
     * Every branch checks interNetModel before televisionModel, so when both are set the TV
     * package is ignored.
     */
    private InterNetModel interNetModel;
    private TelevisionModel televisionModel;
    /**
     * When false, setupData hides both order buttons, making the page read-only.
     */
    private boolean canEdit = true;
    private int currentPos = 0;
    private OnChangeOrder onChangeOrder;
    /**
     * Shared order that the buttons write into and setupData reads to choose which button to show;
     * it must be set before setupData runs while canEdit is true and a package is set.
     */
    private OrderRequestHoaMangModel orderRequestModel;

    /**
     * Redraws every view from the current models, so it can be called again after setData changes
     * the package.
     */
    private void setupData() {
        if (canEdit) {
            if (interNetModel != null) {
                // This internet package counts as ordered when the order's internet package code
                // equals its own, and then only the unbuy button is visible.
                if (orderRequestModel.getInterNetModel() != null && orderRequestModel.getInterNetModel().getPackageCode().equals(interNetModel.getPackageCode())) {
                    mButtonBuyPackage.setVisibility(View.GONE);
                    txtUnbuyPackage.setVisibility(View.VISIBLE);
                } else {
                    mButtonBuyPackage.setVisibility(View.VISIBLE);
                    txtUnbuyPackage.setVisibility(View.GONE);
                }
            } else if (televisionModel != null) {
                // Same check for TV, against the order's TV slot.
                if (orderRequestModel.getTelevisionModel() != null && orderRequestModel.getTelevisionModel().getPackageCode().equals(televisionModel.getPackageCode())) {
                    mButtonBuyPackage.setVisibility(View.GONE);
                    txtUnbuyPackage.setVisibility(View.VISIBLE);
                } else {
                    mButtonBuyPackage.setVisibility(View.VISIBLE);
                    txtUnbuyPackage.setVisibility(View.GONE);
                }
            }
        } else {
            // Read-only mode shows neither button, whatever the order holds.
            mButtonBuyPackage.setVisibility(View.GONE);
            txtUnbuyPackage.setVisibility(View.GONE);
        }
        // An empty URL or a detached fragment falls back to the default drawable, which Glide also
        // uses as placeholder and error image.
        String imageUrl = "";
        if (interNetModel != null) {
            imageUrl = interNetModel.getImage();
        } else if (televisionModel != null) {
            imageUrl = televisionModel.getImage();
        }

        if (!TextUtils.isEmpty(imageUrl) && getContext() != null) {
            Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.chitietgoicuoc).error(R.drawable.chitietgoicuoc).into(cover);
        } else {
            cover.setImageResource(R.drawable.chitietgoicuoc);
        }

        String packageName = "";
        if (interNetModel != null) {
            packageName = interNetModel.getPackageName();
        } else if (televisionModel != null) {
            packageName = televisionModel.getPackageName();
        }

        txtTitle.setText(packageName);

        String desc = "";
        if (interNetModel != null) {
            desc = interNetModel.getShort_desc();
        } else if (televisionModel != null) {
            desc = televisionModel.getShort_desc();
        }

        txtDesc.setText(desc);

        // These strings are only used on the normal path below; buy-more mode computes its own
        // price and fee.
        String promotionPrice = "";
        String connectionFee = "";
        if (interNetModel != null) {
            promotionPrice = CommonHelpers.withSuffix(NumberUtils.formatViettel(interNetModel.getPromotionPrice()), "đ");
            connectionFee = CommonHelpers.withSuffix(NumberUtils.formatViettel2(interNetModel.getConnectionFee()), "đ");
        } else if (televisionModel != null) {
            // A TV promotion price of 0 shows an empty price instead of a formatted zero; internet
            // prices are always formatted.
            if (televisionModel.getPromotionPrice() != 0) {
                promotionPrice = CommonHelpers.withSuffix(NumberUtils.formatViettel(televisionModel.getPromotionPrice()), "đ");
            } else {
                promotionPrice = "";
            }
            connectionFee = CommonHelpers.withSuffix(NumberUtils.formatViettel2(televisionModel.getConnectionFee()), "đ");
        }
        // Buy-more mode writes the views directly. For example, with a comboable TV package and a
        // comboable used service, it shows promotionPriceCombo and connectionFeeCombo, and a null
        // combo fee shows "--".
        if (checkBuyMore == 1 && model != null) { // check mua them
            boolean datacombo = model.isComboable();

            if (televisionModel != null) {//tv
                // Combo prices need both the package and the used service to be comboable; if
                // either is not, the package's normal prices are used.
                if (televisionModel.getComboable() && datacombo) {//combo
                    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPricePerMonth, NumberUtils.formatViettel(televisionModel.getPromotionPriceCombo()), "đ");
                    if (televisionModel.getConnectionFeeCombo() != null) {
                        connectionFee = CommonHelpers.withSuffix(NumberUtils.formatViettel(televisionModel.getConnectionFeeCombo()), "d");
                    } else {
                        connectionFee = "--";
                    }
                    txtConnectionFee.setText(connectionFee);
                } else { //khong combo
                    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPricePerMonth, NumberUtils.formatViettel(televisionModel.getPromotionPrice()), "đ");
                    if (televisionModel.getConnectionFee() != null) {
                        connectionFee = CommonHelpers.withSuffix(NumberUtils.formatViettel(televisionModel.getConnectionFee()), "d");
                    } else {
                        connectionFee = "--";
                    }
                    txtConnectionFee.setText(connectionFee);
                }
            } else {                                    //net
                // With neither model set, this branch writes nothing, so the price views keep
                // their previous text.
                if (interNetModel != null) {
                    if (interNetModel.getComboable() && datacombo) {//combo
                        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPricePerMonth, NumberUtils.formatViettel(interNetModel.getPromotionPriceCombo()), "đ");
                        if (interNetModel.getConnectionFeeCombo() != null) {
                            connectionFee = CommonHelpers.withSuffix(NumberUtils.formatViettel(interNetModel.getConnectionFeeCombo()), "d");
                        } else {
                            connectionFee = "--";
                        }
                        txtConnectionFee.setText(connectionFee);
                    } else { //khong combo
                        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPricePerMonth, NumberUtils.formatViettel(interNetModel.getPromotionPrice()), "đ");
                        if (interNetModel.getConnectionFee() != null) {
                            connectionFee = CommonHelpers.withSuffix(NumberUtils.formatViettel(interNetModel.getConnectionFee()), "d");
                        } else {
                            connectionFee = "--";
                        }
                        txtConnectionFee.setText(connectionFee);
                    }
                }
            }
        } else {
            // Normal path: shows the strings computed above, which stay empty when no package is
            // set.
            txtPricePerMonth.setText(promotionPrice);
            txtConnectionFee.setText(connectionFee);
        }

        String des = "";
        if (interNetModel != null) {
            des = interNetModel.getDesc();
        } else if (televisionModel != null) {
            des = televisionModel.getDesc();
        }

        txtDetailDescription.setText(des);

        // The prepaid grid is hidden when the list is null or empty. Otherwise it uses a
        // two-column grid whose adapter gets the list, the promotion price and the base price.
        if (interNetModel != null) {
            if (interNetModel.getCdt() == null || interNetModel.getCdt().size() == 0) {
                viewCdt.setVisibility(View.GONE);
            } else {
                viewCdt.setVisibility(View.VISIBLE);
                recyclerViewCdt.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // A null base price becomes 0 before it reaches the adapter.
                int basePrice = 0;
                if (interNetModel.getBasePrice() != null) {
                    basePrice = interNetModel.getBasePrice();
                }
                recyclerViewCdt.setAdapter(new CuocDongTruocPreviewAdapter(interNetModel.getCdt(), interNetModel.getPromotionPrice(), basePrice));
            }
        } else if (televisionModel != null) {
            if (televisionModel.getCdt() == null || televisionModel.getCdt().size() == 0) {
                viewCdt.setVisibility(View.GONE);
            } else {
                viewCdt.setVisibility(View.VISIBLE);
                recyclerViewCdt.setLayoutManager(new GridLayoutManager(getContext(), 2));
                int basePrice = 0;
                if (televisionModel.getBasePrice() != null) {
                    basePrice = televisionModel.getBasePrice();
                }
                recyclerViewCdt.setAdapter(new CuocDongTruocPreviewAdapter(televisionModel.getCdt(), televisionModel.getPromotionPrice(), basePrice));
            }
        }


        // Listeners are set again on each setupData call and replace the earlier ones; they read
        // the fields at click time, so they see the latest setData values.
        mButtonBuyPackage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interNetModel != null) {
                            // Puts this package in its type's slot of the order, replacing any
                            // package chosen earlier for that type.
                            orderRequestModel.setInterNetModel(interNetModel);
                        } else if (televisionModel != null) {
                            orderRequestModel.setTelevisionModel(televisionModel);
                        }
                        if (onChangeOrder != null) {
                            onChangeOrder.onChangeOrder(currentPos);
                        }
                    }
                }
        );

        txtUnbuyPackage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interNetModel != null) {
                            // Clears this package type's slot in the order; the button is only
                            // shown when the slot holds this package.
                            orderRequestModel.setInterNetModel(null);
                        } else if (televisionModel != null) {
                            orderRequestModel.setTelevisionModel(null);
                        }
                        if (onChangeOrder != null) {
                            onChangeOrder.onChangeOrder(currentPos);
                        }
                    }
                }
        );

        // Back closes the whole host activity rather than only this fragment.
        ivBack.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Looks up every view by id; it must run before setupData, which uses all of them.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.cover = (ImageView) view.findViewById(R.id.imageview);
        this.txtTitle = (TextView) view.findViewById(R.id.titleTv);
        this.txtDesc = (TextView) view.findViewById(R.id.txt_desc);
        this.txtPricePerMonth = (TextView) view.findViewById(R.id.txt_price_per_month);
        this.txtConnectionFee = (TextView) view.findViewById(R.id.txt_connection_fee);
        this.txtDetailDescription = (TextView) view.findViewById(R.id.description);
        this.viewCdt = view.findViewById(R.id.view_cdt);
        this.recyclerViewCdt = (RecyclerView) view.findViewById(R.id.recycler_cdt);
        this.mButtonBuyPackage = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_buy_package);
        this.txtUnbuyPackage = (UIButtonCustom) view.findViewById(R.id.txt_unbuy_package);
        this.ivBack = view.findViewById(R.id.ivBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, intent reads and the first setupData run only once; later calls return the
        // cached view unchanged.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_hoa_mang_co_dinh_detail_v4, container, false);
            // Extras come from the host activity's intent, so every page in the same activity
            // shares them.
            model = (ServiceUsedModel) getActivity().getIntent().getParcelableExtra("usedservice");
            checkBuyMore = getActivity().getIntent().getIntExtra("checkBuyMore", 0);
            bindViewsByRBKPlugin(contentView);
            setupData();
        }
        return contentView;
    }

    /**
     * Stores the package and position; it refreshes right away only when the view exists,
     * otherwise onCreateView will call setupData later.
     */
    public void setData(final InterNetModel interNetModel, final TelevisionModel televisionModel, final int currentPos, boolean canEdit) {
        this.interNetModel = interNetModel;
        this.televisionModel = televisionModel;
        this.currentPos = currentPos;
        this.canEdit = canEdit;
        if (contentView != null) {
            setupData();
        }
    }

    /**
     * Without a listener, clicks still change the order, but the host gets no notice.
     */
    public void setOnChangeOrder(OnChangeOrder onChangeOrder) {
        this.onChangeOrder = onChangeOrder;
    }

    public void setOrderRequestModel(OrderRequestHoaMangModel orderRequestModel) {
        this.orderRequestModel = orderRequestModel;
    }

    /**
     * Binds the same ids starting from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds the same ids starting from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
