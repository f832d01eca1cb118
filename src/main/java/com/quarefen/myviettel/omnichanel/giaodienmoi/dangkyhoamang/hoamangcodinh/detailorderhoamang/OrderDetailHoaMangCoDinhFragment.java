/*
 * Displays one fixed-line internet/television order loaded by the presenter, and lets the user
 * cancel it or reopen the order-entry flow at a chosen step. The presenter stores the order code
 * and phone number through setTitle and setMsisdn, then hands the loaded model to initOrderDetail.
 * That method reveals the content, keeps the model, converts it to an editable request model and
 * calls binDataOrder, which fills the package, promotion, fee, total, delivery and status views.
 * The edit icons go through onEditStep into HoaMangCoDinhActivity, and cancelling goes through
 * ConfirmCancelOrderDialog, whose success callback shows a result dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.detailorderhoamang;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;

/**
 * Views are looked up only in bindViewsByRBKPlugin, so every view field is null before that call.
 * The model fields stay null until the first initOrderDetail.
 */
public class OrderDetailHoaMangCoDinhFragment extends ViewFragment<OrderDetailHoaMangCoDinhContract.Presenter>
        implements OrderDetailHoaMangCoDinhContract.View, ConfirmCancelOrderDialog.OnOrderItemDeleted {

    private static final int CODE_CANCELED = 0x1A;

    SwipeRefreshLayout swipeRefreshLayout;

    TextView txtAddress;

    TextView txtHeaderInternetTel;
    TextView txtInternetName;
    TextView txtInternetDesc;

    TextView txtTelName;
    TextView txtTelDesc;

    TextView txtPriceInternetCdt;
    TextView txtNumInternetCdt;

    TextView txtPriceTelevisionCdt;
    TextView txtNumTelevisionCdt;

    TextView txtConnectNetFee;
    TextView txtConnectTvFee;

    View internetCdt;
    View televisionCdt;
    View viewLine;
    TextView txtPrice;
    LinearLayout mLayoutAppointment, lapdatAddressLayout;
    TextView mNameStore, txtAddressLapDat;
    TextView mAppoinmentPlace, mAppoinmentTime;
    /**
     * Comboable flag of the customer's existing line. It keeps its default false unless the
     * customer has an old line, and binDataOrder reads it only when lineOldModel is set.
     */
    private boolean oldLineCombo;
    /**
     * Non-null only for a customer with an existing line; binDataOrder then uses the
     * getConnectionFee*2 getters instead of the plain ones.
     */
    private LineOldModel lineOldModel;
    TextView tvName;
    LinearLayout cmtLayout;
    TextView tvCmt;

    TextView tvContactPhone;

    ImageView imgPackage, imgCust, imgAddress;
    View layoutContent;
    /**
     * Filled by setTitle; initOrderDetail copies it into the model when non-empty, and cancelOrder
     * passes it to the confirm dialog.
     */
    private String orderCode;
    TextView mTitleTv;
    ImageView mBackImg;
    UIButtonCustom btnCancel;
    /**
     * Last model received from the presenter; showData, binDataOrder and onEditStep all
     * dereference it, so they need initOrderDetail to have run.
     */
    private OmiOrderHoaMangCoDinh mDetailRequesModel;
    View viewInternet;
    View viewTelevision;
    /**
     * Starts as an empty string, so the cancel dialog gets "" if setMsisdn was never called.
     */
    private String msisdn = "";

    public static OrderDetailHoaMangCoDinhFragment getInstance() {
        return new OrderDetailHoaMangCoDinhFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail_hoa_mang_co_dinh;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Content stays hidden until initOrderDetail makes it visible, so unfilled fields are not
        // shown while the detail loads.
        layoutContent.setVisibility(View.GONE);
    }

    @Override
    public void onItemDeletedListener(String mess) {
        // Shows the message supplied by the cancel dialog after a successful cancellation; submit
        // and dismiss each get their own OrderDetailDialogListener bound to this fragment, with a
        // different integer for each.
        new UIDialogImageCustom.Builder(getActivity())
                .setImgDialog(R.drawable.icon_change_password_success_new)
                .setMessage(mess)
                .setSizeMessage(14)
                .setContentButtonSubmit(getActivity().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(new OrderDetailDialogListener(this, 0))
                .setDismisDialogListener(new OrderDetailDialogListener(this, 1))
                .build();
    }

    // Entry points used by OrderDetailDialogListener for the submit and dismiss actions
    public static void handleSubmitClick(OrderDetailHoaMangCoDinhFragment orderDetailDialogListener, Dialog dialog) {
        // Static entry points let the listener reach the private handlers below.
        orderDetailDialogListener.onSubmitDialog(dialog);
    }
    public static void handleDismissClick(OrderDetailHoaMangCoDinhFragment orderDetailDialogListener,Dialog dialog ){
        orderDetailDialogListener.onDismissDialog(dialog);
    }

    /**
     * Same as onDismissDialog: whether the user presses the button or dismisses the dialog, the
     * dialog closes and the presenter leaves this screen.
     */
    private void onSubmitDialog(final Dialog dialog) {

        dialog.dismiss();
        mPresenter.back();
    }

    private void  onDismissDialog(final Dialog dialog)
    {
        dialog.dismiss();
        mPresenter.back();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Views are resolved after the base binding; IDs come from two R classes and all must
        // exist in the inflated layout, otherwise findViewById returns null and the listener
        // setters below fail.
        super.bindViewsByRBKPlugin(view);
        mBackImg = (ImageView) view.findViewById(R.id.left_img);
        mTitleTv = (TextView) view.findViewById(R.id.title_tv);
        layoutContent = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_layout);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        tvName = view.findViewById(R.id.tv_name);
        cmtLayout = view.findViewById(R.id.ll_cmt);
        tvCmt = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        tvContactPhone = view.findViewById(R.id.tv_contact_phone);

        mLayoutAppointment = view.findViewById(com.sellania.vietteldiscovery.R.id.mua_so_layout_appointment);
        mNameStore = view.findViewById(R.id.tv_name_store);
        mAppoinmentPlace = view.findViewById(R.id.appoinment_place);
        mAppoinmentTime = view.findViewById(R.id.appoinment_time);

        btnCancel = view.findViewById(com.sellania.vietteldiscovery.R.id.order_detail_cancel_button);
        // The cancel button is wired here regardless of order state; its enabled look is set later
        // from the model.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });

        //order detail
        txtAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_address);

        //internet
        txtHeaderInternetTel = view.findViewById(R.id.block_header_title);

        viewInternet = view.findViewById(R.id.view_internet);
        txtInternetName = view.findViewById(R.id.txt_internet_name);
        txtInternetDesc = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_internet_desc);

        //television
        viewTelevision = view.findViewById(R.id.view_television);
        txtTelName = view.findViewById(R.id.txt_television_name);
        txtTelDesc = view.findViewById(R.id.txt_television_desc);

        //promotions
        //promotion internet
        internetCdt = view.findViewById(com.sellania.vietteldiscovery.R.id.view_internet_promotion_cdt);
        txtPriceInternetCdt = view.findViewById(R.id.txt_price_cdt_internet);
        txtNumInternetCdt = view.findViewById(R.id.txt_promotion_internet_num);

        ///promotion television
        televisionCdt = view.findViewById(R.id.view_television_promotion_cdt);
        txtPriceTelevisionCdt = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_price_cdt_television);
        txtNumTelevisionCdt = view.findViewById(R.id.txt_promotion_television_num);

        //total price
        viewLine = view.findViewById(R.id.view_line);
        txtPrice = view.findViewById(R.id.price_tv);

        lapdatAddressLayout = view.findViewById(R.id.ll_lapdat_address);
        txtAddressLapDat = view.findViewById(R.id.txt_lapdat_address);

        txtConnectNetFee = view.findViewById(R.id.txt_connection_fee_net);
        txtConnectTvFee = view.findViewById(R.id.txt_connection_fee_tv);

        imgPackage = view.findViewById(R.id.imgPackage);
        imgCust = view.findViewById(com.sellania.vietteldiscovery.R.id.imgCust);
        imgAddress = view.findViewById(R.id.imgAddress);

        // These two fields are declared further down the class but are bound here with the rest.
        statusTextView = view.findViewById(R.id.txtStatus);
        statusLinnerLayout = view.findViewById(R.id.llStatus);

        // The general edit button opens the flow at the customer step, the same as the customer
        // icon.
        view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnEdit();
            }
        });

        imgPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnPackageClick();
            }
        });

        imgCust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnCustomerClick();
            }
        });

        imgAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnAddressClick();
            }
        });
        // Routed through onClick, which acts only when the view ID is the back image.
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailHoaMangCoDinhFragment.this.onClick(v);
            }
        });
    }

    /**
     * Step indices passed to onEditStep are 0 for package, 1 for customer and 2 for address; each
     * is used both as the max index and as GO_TO_STEP.
     */
    public void OnAddressClick() {
        onEditStep(2);
    }

    public void OnCustomerClick() {
        onEditStep(1);
    }

    public void OnEdit() {
        onEditStep(1);
    }

    public void OnPackageClick() {
        onEditStep(0);
    }

    public void cancelOrder() {
        // This fragment is passed as the OnOrderItemDeleted callback, so a successful cancel comes
        // back to onItemDeletedListener with the message to show.
        ConfirmCancelOrderDialog orderDialog = new ConfirmCancelOrderDialog(getActivity(), getContext()
                , orderCode, true, this);
        orderDialog.setMsisdn(msisdn);
        orderDialog.show();
    }


    @Override
    public void initOrderDetail(OmiOrderHoaMangCoDinh model) {
        layoutContent.setVisibility(View.VISIBLE);
        // Both package blocks are made visible again before binDataOrder hides the ones it does
        // not need, so a refresh does not keep the visibility left by an earlier bind.
        viewInternet.setVisibility(View.VISIBLE);
        viewTelevision.setVisibility(View.VISIBLE);

        this.mDetailRequesModel = model;
        // Editable copy used only by onEditStep; it is rebuilt on every load.
        hoaMangModel = model.convertToHoaMang(getActivity());
        // Only customers with an existing line set these two fields.
        if (model.getCustomer().getLineOldModel() != null) {
            oldLineCombo = mDetailRequesModel.getCustomer().getLineOldModel().getComboable();
            lineOldModel = model.getCustomer().getLineOldModel();
        }
        if (model.isAllowUpdateCustomer()) {
            imgCust.setVisibility(View.GONE);
        } else {
            imgCust.setVisibility(View.GONE);
        }
        if (model.isAllowUpdateProduct()) {
            imgPackage.setVisibility(View.GONE);
        } else {
            imgPackage.setVisibility(View.GONE);
        }
        if (model.isAllowUpdateHandleShop()) {
            imgAddress.setVisibility(View.GONE);
        } else {
            imgAddress.setVisibility(View.GONE);
        }
        // The code from setTitle takes precedence over the model's own code, and onEditStep later
        // sends this value as order_code.
        if (!com.gemvietnam.utils.StringUtils.isEmpty(orderCode)) {
            mDetailRequesModel.setOrder_code(orderCode);
        }
        // The utility is given the activity, so getActivity() must be attached when the detail
        // arrives.
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        // Runs after binDataOrder, so isAllowCancel decides the final text and state of the cancel
        // button, overriding the status-code check made there.
        if (mDetailRequesModel.isAllowCancel()) {
            btnCancel.setText(getContext().getString(R.string.request_cancel));
            btnCancel.statusActive();
        } else {
            btnCancel.setText(getContext().getString(R.string.request_cancelr));
            btnCancel.statusDisable();
        }
        // The listener is set again on every load; a pull asks the presenter to reload, and
        // dismissRefresh stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getOrderDetail();
            }
        });
    }

    /**
     * Null until initOrderDetail; onEditStep dereferences it.
     */
    private OrderRequestHoaMangModel hoaMangModel;


    @Override
    public void setTitle(String title) {
        this.orderCode = title;
        // Shows the key-code label, a space and the code in the toolbar title.
        com.quarefen.myviettel.activity.ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getContext().getString(com.sellania.vietteldiscovery.R.string.request_keycode)).append(" "), orderCode, mTitleTv);
    }

    @Override
    public void dismissRefresh() {
        // Called by the presenter when a refresh finishes, so the pull-to-refresh spinner stops.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Fills the screen in fixed order: customer rows, then packages and fees (combo or separate),
     * total, delivery mode, installation address, cancel button and status.
     */
    private void binDataOrder() {
        showData();

        // A combo order puts both packages in the internet block and hides the television block;
        // it dereferences both getInternet and getTelevision, so it needs both to be non-null.
        if (mDetailRequesModel.isCombo()) {

            InternetTelevisionOrder internet = mDetailRequesModel.getInternet();
            InternetTelevisionOrder television = mDetailRequesModel.getTelevision();

            viewInternet.setVisibility(View.VISIBLE);
            viewTelevision.setVisibility(View.GONE);

            txtHeaderInternetTel.setText(getContext().getString(R.string.request_combo_internet_tivi));
            txtInternetName.setText(internet.getPackage_name() + ", " + television.getPackage_name());

            // A negative monthly fee is shown as "0đ" rather than formatted.
            if (mDetailRequesModel.getFeePerMonth() >= 0) {
                txtInternetDesc.setText(NumberUtils.formatViettel(mDetailRequesModel.getFeePerMonth()) + "đ" + "/" +
                        getContext().getString(R.string.request_month));
            } else {
                txtInternetDesc.setText("0đ");
            }

            //promotion
            CdtModel cdt = internet.getCdt();
            // The promotion comes from the internet package and falls back to the television one;
            // a null or zero month count shows the pay-monthly label instead of a prepaid period.
            if (cdt == null)
                cdt = television.getCdt();
            if (cdt != null) {
                internetCdt.setVisibility(View.VISIBLE);
                if (cdt.getMonth() == null || cdt.getMonth() == 0) {
                    txtNumInternetCdt.setText(getResources().getString(R.string.pay_monthly));
                } else {
                    txtNumInternetCdt.setText(getContext().getString(R.string.request_dongtruoc) + " " + cdt.getMonth() + " " +
                            getContext().getString(R.string.request_month));
                }

                if (internet.getCdt() == null || internet.getCdt().getPriceAfter() == null) {
                    txtPriceInternetCdt.setText("0đ");
                    txtPrice.setText("0đ");

                } else {
                    CdtModel internetcdt = mDetailRequesModel.getInternet().getCdt();

                    CdtModel televisioncdt = mDetailRequesModel.getTelevision().getCdt();

                    // The combo promotion price is the sum of both after-promotion prices times
                    // the month count, computed as a long. For example, 200000 + 100000 over 6
                    // months gives 1800000, shown formatted with "đ". Here cdt is the same object
                    // as internetcdt, so its month was already checked for null.
                    if (internetcdt.getPriceAfter() != null && televisioncdt != null && televisioncdt.getPriceAfter() != null
                            && internetcdt.getMonth() != null) {
                        long total = internetcdt.getPriceAfter()
                                + televisioncdt.getPriceAfter();
                        total = total * cdt.getMonth();
                        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPriceInternetCdt, NumberUtils.formatViettel(total), "đ");

                    } else {
                        txtPriceInternetCdt.setText("0đ");
                    }
                }

            } else {
                internetCdt.setVisibility(View.GONE);
            }

            try {
                // A -1 on either fee shows "0đ". Otherwise the two int fees are added; for
                // example, 300000 and 0 give 300000đ. Any exception while reading the fees hides
                // the fee row.
                if (mDetailRequesModel.getConnectionFeeInternet() != -1 && mDetailRequesModel.getConnectionFeeTel() != -1) {
                    int subscriberFee = mDetailRequesModel.getConnectionFeeInternet() + mDetailRequesModel.getConnectionFeeTel();
                    txtConnectNetFee.setText(NumberUtils.formatViettel(subscriberFee) + "đ");
                } else {
                    txtConnectNetFee.setText("0đ");
                }
            } catch (Exception e) {
                txtConnectNetFee.setVisibility(View.GONE);
            }

        } else {

            //internet
            if (mDetailRequesModel.getInternet() != null) {

                InternetTelevisionOrder internet = mDetailRequesModel.getInternet();

                txtHeaderInternetTel.setText("Internet");

                txtInternetName.setText(internet.getPackage_name());

                if (!StringUtils.isNullOrEmpty(internet.getDescPrice())) {
                    // The price description string is passed to UtilsTTC.setPrice with a per-month
                    // suffix; an empty or null description shows "0đ".
                    UtilsTTC.setPrice(txtInternetDesc, internet.getDescPrice(), "đ/tháng");
                } else {
                    txtInternetDesc.setText("0đ");
                }

                //internet cdt
                if (internet.getCdt() != null) {
                    internetCdt.setVisibility(View.VISIBLE);
                    if (internet.getCdt().getMonth() == null || internet.getCdt().getMonth() == 0) {
                        txtNumInternetCdt.setText(getResources().getString(R.string.pay_monthly));
                    } else {
                        txtNumInternetCdt.setText(getContext().getString(R.string.request_dongtruoc) + " " + internet.getCdt().getMonth() + " " +
                                getContext().getString(R.string.request_month));
                    }


                    //price promotion
                    if (internet.getCdt().getPriceAfter() != null) {
                        long internetAfterCdt = internet.getCdt().getPriceAfter() == null ? 0 : internet.getCdt().getPriceAfter();
                        if (internet.getCdt().getPriceAfter() != null && internet.getCdt().getMonth() != null) {
                            // The promotion total is the after-promotion price times the months as
                            // a long; for example, 180000 × 12 shows 2160000 formatted with "đ".
                            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPriceInternetCdt, NumberUtils.formatViettel(internetAfterCdt * internet.getCdt().getMonth()), "đ");
                        } else {
                            txtPriceInternetCdt.setText("0đ");
                        }
                    } else {
                        txtPriceInternetCdt.setText("0đ");
                        txtPrice.setText("0đ");
                    }
                } else {
                    internetCdt.setVisibility(View.GONE);
                }

                try {
                    // Customers with an existing line use the fee variant that takes the old
                    // line's comboable flag; a negative result shows "0đ", and any exception hides
                    // the fee row and logs the error.
                    if (lineOldModel != null) {
                        if (mDetailRequesModel.getConnectionFeeInternet2(oldLineCombo) >= 0) {
                            txtConnectNetFee.setText(NumberUtils.formatViettel(mDetailRequesModel
                                    .getConnectionFeeInternet2(mDetailRequesModel.getCustomer().getLineOldModel().getComboable())) + "đ");
                        } else {
                            txtConnectNetFee.setText("0" + "đ");
                        }
                    } else {

                        if (mDetailRequesModel.getConnectionFeeInternet() >= 0) {
                            txtConnectNetFee.setText(NumberUtils.formatViettel(mDetailRequesModel.getConnectionFeeInternet()) + "đ");
                        } else {
                            txtConnectNetFee.setText("0" + "đ");
                        }
                    }
                } catch (Exception e) {
                    txtConnectNetFee.setVisibility(View.GONE);
                    Log.e("Error", e.toString());
                }
            } else {
                viewInternet.setVisibility(View.GONE);
            }
            //television
            if (mDetailRequesModel.getTelevision() != null) {
                // Despite the variable name, this holds the television order.
                InternetTelevisionOrder internet = mDetailRequesModel.getTelevision();

                txtTelName.setText(internet.getPackage_name());
                if (!StringUtils.isNullOrEmpty(internet.getDescPrice())) {
                    UtilsTTC.setPrice(txtTelDesc, internet.getDescPrice(), "đ/tháng");
                } else {
                    txtTelDesc.setText("0đ");
                }

                //television cdt
                if (internet.getCdt() != null) {
                    televisionCdt.setVisibility(View.VISIBLE);
                    // A null or zero month count shows the pay-monthly label; otherwise the
                    // prepaid months are spelled out.
                    if (internet.getCdt().getMonth() == null || internet.getCdt().getMonth() == 0) {
                        txtNumTelevisionCdt.setText(getResources().getString(R.string.pay_monthly));
                    } else {
                        txtNumTelevisionCdt.setText(getContext().getString(R.string.request_dongtruoc) + " " + internet.getCdt().getMonth() + " " +
                                getContext().getString(R.string.request_month));
                    }


                    //price promotion
                    if (internet.getCdt().getPriceAfter() != null) {
                        long televisionAfterCdt = internet.getCdt().getPriceAfter() == null ? 0 : internet.getCdt().getPriceAfter();
                        if (internet.getCdt().getPriceAfter() != null && internet.getCdt().getMonth() != null) {
                            // Same calculation as for internet: after-promotion price times
                            // months, as a long.
                            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(txtPriceTelevisionCdt, NumberUtils.formatViettel(televisionAfterCdt * internet.getCdt().getMonth()), "đ");
                        } else {
                            txtPriceTelevisionCdt.setText("0đ");
                        }
                    } else {
                        // Unlike the internet block, a television promotion without an
                        // after-promotion price hides both the promotion price view and the total
                        // price view instead of showing "0đ".
                        txtPriceTelevisionCdt.setVisibility(View.GONE);
                        txtPrice.setVisibility(View.GONE);

                    }
                } else {
                    televisionCdt.setVisibility(View.GONE);
                }
                try {
                    // Same rule as for the internet fee, using the television fee getters.
                    if (lineOldModel != null) {
                        if (mDetailRequesModel.getConnectionFeeTel2(oldLineCombo) >= 0) {
                            txtConnectTvFee.setText(NumberUtils.formatViettel(mDetailRequesModel
                                    .getConnectionFeeTel2(mDetailRequesModel.getCustomer().getLineOldModel().getComboable())) + "đ");
                        } else {
                            txtConnectTvFee.setText("0" + "đ");
                        }
                    } else {
                        if (mDetailRequesModel.getConnectionFeeTel() >= 0) {
                            txtConnectTvFee.setText(NumberUtils.formatViettel(mDetailRequesModel.getConnectionFeeTel()) + "đ");
                        } else {
                            txtConnectTvFee.setText("0" + "đ");
                        }
                    }
                } catch (Exception e) {
                    txtConnectTvFee.setVisibility(View.GONE);
                    Log.e("Error", e.toString());
                }
            } else {
                viewTelevision.setVisibility(View.GONE);
            }
        }

        //price total
        if (mDetailRequesModel.getTotal_fee().isEmpty()) {
            txtPrice.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.khong_dong));
        } else {
            try {
                txtPrice.setText(String.format(getContext().getString(R.string.text_description4), NumberUtils.formatViettel(Integer.parseInt(mDetailRequesModel.getTotal_fee()))));
            } catch (Exception e) {
                txtPrice.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.khong_dong));
            }
        }
        //ship type
        if (mDetailRequesModel.getShip_type().equals("" + Constant.ShipType.HOME.getValue())) {
            txtAddress.setText(getContext().getString(R.string.request_at_home));
            mNameStore.setVisibility(View.GONE);
            mAppoinmentTime.setVisibility(View.GONE);
            mLayoutAppointment.setVisibility(View.VISIBLE);

            mNameStore.setVisibility(View.GONE);
            mAppoinmentTime.setVisibility(View.GONE);
            // Joins street, precinct, district and province with ", " and skips empty parts;
            // isLastAddress prevents a leading comma when the street is missing. For example, an
            // empty street with "P1", "D1", "T1" gives "P1, D1, T1". With no customer or all parts
            // empty, the place is "".
            StringBuilder addressBuilder = new StringBuilder();
            boolean isLastAddress = false;
            if(mDetailRequesModel.getCustomer() != null) {
                if (!StringUtils.isNullOrEmpty(mDetailRequesModel.getCustomer().getAdd())) {
                    addressBuilder.append(mDetailRequesModel.getCustomer().getAdd());
                } else {
                    isLastAddress = true;
                }
                if (!StringUtils.isNullOrEmpty(mDetailRequesModel.getCustomer().getPrecinctName())) {
                    if (!isLastAddress) {
                        addressBuilder.append(", ");
                    }
                    addressBuilder.append(mDetailRequesModel.getCustomer().getPrecinctName());
                    isLastAddress = false;
                }
                if (!StringUtils.isNullOrEmpty(mDetailRequesModel.getCustomer().getDistrictName())) {
                    if (!isLastAddress) {
                        addressBuilder.append(", ");
                    }
                    addressBuilder.append(mDetailRequesModel.getCustomer().getDistrictName());
                    isLastAddress = false;
                }
                if (!StringUtils.isNullOrEmpty(mDetailRequesModel.getCustomer().getProvinceName())) {
                    if (!isLastAddress) {
                        addressBuilder.append(", ");
                    }
                    addressBuilder.append(mDetailRequesModel.getCustomer().getProvinceName());
                }

            }

            ESimWithoutLoginCallbacks.setTextAsString(mAppoinmentPlace, addressBuilder.toString());
        } else if (mDetailRequesModel.getShip_type().equals("" + Constant.ShipType.SHOP.getValue())) {
            mNameStore.setVisibility(View.VISIBLE);
            txtAddress.setText(getContext().getString(R.string.ky_hp_tai_shop));

            if (mDetailRequesModel.getCalendar() != null) {
                mLayoutAppointment.setVisibility(View.VISIBLE);
                mNameStore.setText(mDetailRequesModel.getCalendar().getShopName());

                String date = mDetailRequesModel.getCalendar().getDate();
                // Missing date or time parts are shown as "-" so the line always has both slots.
                if (TextUtils.isEmpty(date)) date = "-";

                String hour = "";
                if (TextUtils.isEmpty(mDetailRequesModel.getCalendar().getFrom()) || TextUtils.isEmpty(mDetailRequesModel.getCalendar().getTo())) {
                    hour = "";
                } else {
                    // Times are cut to their first five characters, so "08:30:00" to "11:00:00"
                    // becomes "08:30 - 11:00"; shorter strings are kept whole.
                    String startTimeString = mDetailRequesModel.getCalendar().getFrom().length() >= 5 ?
                            mDetailRequesModel.getCalendar().getFrom().substring(0, 5) : mDetailRequesModel.getCalendar().getFrom();
                    String endTimeString = mDetailRequesModel.getCalendar().getTo().length() >= 5 ?
                            mDetailRequesModel.getCalendar().getTo().substring(0, 5) : mDetailRequesModel.getCalendar().getTo();

                    hour = android.support.v4.media.CommonHelpers.concat3(startTimeString, " - ", endTimeString);
                }
                if (TextUtils.isEmpty(hour)) hour = "-";


                mAppoinmentTime.setText("Ngày: " + date + " " + hour);
                ESimWithoutLoginCallbacks.setTextAsString(mAppoinmentPlace, mDetailRequesModel.getCalendar().getmShipAddr());
            } else {
                mLayoutAppointment.setVisibility(View.GONE);
            }
        }


        // The installation address row appears only when the model has a full station address.
        if (!TextUtils.isEmpty(mDetailRequesModel.getShip_station_full())) {

            txtAddressLapDat.setText(mDetailRequesModel.getShip_station_full());
            lapdatAddressLayout.setVisibility(View.VISIBLE);
        } else {

            lapdatAddressLayout.setVisibility(View.GONE);
        }
        // Status code "4" disables cancelling here, but initOrderDetail sets the button again
        // afterwards from isAllowCancel.
        if (!"4".equals(mDetailRequesModel.getStatus_code())) {
            btnCancel.statusActive();
            btnCancel.setText(getContext().getString(R.string.request_cancel));
        } else {
            btnCancel.setText(getContext().getString(R.string.request_cancelr));
            btnCancel.statusDisable();
        }
        // The status row is shown only when the model carries a state name.
        if (TextUtils.isEmpty(mDetailRequesModel.getBpStateName())) {
            statusLinnerLayout.setVisibility(View.GONE);
        } else {
            statusLinnerLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(mDetailRequesModel.getBpStateName());

        }


    }

    /**
     * Bound in bindViewsByRBKPlugin together with the other views, and filled at the end of
     * binDataOrder.
     */
    UITextViewTextCustomNew statusTextView;
    View statusLinnerLayout;

    /**
     * Marks this order as the selected draft in Realm and opens HoaMangCoDinhActivity in edit mode
     * at the given step.
     */
    private void onEditStep(int checkSeasonStep) {

        Intent intent = new Intent(getActivity(), HoaMangCoDinhActivity.class);
        // Each stored draft is copied out of Realm before it is changed, because managed Realm
        // objects can only be modified inside a write transaction. Clearing the selected flag on
        // every draft leaves this order as the selected one once it is saved below.
        for (OrderRequestHoaMangModel orderRequestHoaMangModel : RealmController.with(getActivity()).getOrderRequestHoaMangModelsFromHome()) {
            OrderRequestHoaMangModel fromRealm = RealmController.with(getActivity()).getRealm()
                    .copyFromRealm(orderRequestHoaMangModel);
            fromRealm.setSelected(false);
            RealmController.with(getActivity()).saveDraffCodinhFromHome(fromRealm);
        }
        hoaMangModel.setSelected(true);
        // The requested step also becomes the furthest step the flow records as reached.
        hoaMangModel.setmMaxIndex(checkSeasonStep);

        // Needs the converted model to carry customer info, otherwise this call throws.
        hoaMangModel.getmCustomerInforModel().setSendOrder(true);
        RealmController.with(getActivity()).saveDraffCodinhFromHome(hoaMangModel);

        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", hoaMangModel);

        // For customers with an existing line, the used-service data and the buy-more flag are
        // passed along.
        if (mDetailRequesModel.getCustomer().getLineOldModel() != null) {
            ServiceUsedModel serviceUsedModel = ServiceUsedModel.convert(mDetailRequesModel.getCustomer());
            bundle.putParcelable("usedservice", serviceUsedModel);
            intent.putExtra("checkBuyMore", 1);
        }
        intent.putExtra("fromLSYC", true);
        intent.putExtras(bundle);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", true);
        intent.putExtra("GO_TO_STEP", checkSeasonStep);
        intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
        // Uses the model's code, which initOrderDetail replaced with the title's order code when
        // that was set.
        intent.putExtra("order_code", mDetailRequesModel.getOrder_code());
        startActivity(intent);
    }

    /**
     * Only the back image is handled; clicks from any other view do nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            mPresenter.back();
        }
    }

    /**
     * Each customer row (name, ID number, contact phone) is hidden when its value is empty.
     * getCustomer is dereferenced without a check, so the model must include a customer.
     */
    private void showData() {
        if (!TextUtils.isEmpty(mDetailRequesModel.getCustomer().getName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(mDetailRequesModel.getCustomer().getName());
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDetailRequesModel.getCustomer().getId_no())) {
            cmtLayout.setVisibility(View.VISIBLE);
            tvCmt.setText(mDetailRequesModel.getCustomer().getId_no());
        } else {
            cmtLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mDetailRequesModel.getShip_phone())) {
            tvContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mDetailRequesModel.getShip_phone());
        } else {
            tvContactPhone.setVisibility(View.GONE);
        }

    }
}
