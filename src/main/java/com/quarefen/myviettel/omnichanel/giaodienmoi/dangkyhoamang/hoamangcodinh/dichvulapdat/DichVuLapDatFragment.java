/*
 * Shows the installation-service step of a fixed-line order. It reads the shared
 * OrderRequestHoaMangModel held by HoaMangCoDinhActivity and fills two blocks: an Internet or
 * combo block and a standalone TV block, each with package names, monthly prices, installation
 * fees and CDT month totals. initLayout fills the used-service header from the activity intent,
 * calls initData, then locks the layout or shows the edit button according to the model's edit
 * flags. initData works in two passes: one for every order and, when the activity's checkBuyMore
 * is 1, a second that overwrites the same views using the model's *2 methods with
 * serviceUsedModel. Cancel icons change the shared model in place and re-run initData. Promotion
 * links go to the presenter's pushViewCuocDongTruoc, and other taps open
 * ChiTietGoiHoamangActivity, InternetTVActivity or BuyMoreActivity with the model under "parcel".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.eventbus.NumberEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang.ChiTietGoiHoamangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.newShop.buymore.BuyMoreActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.GsonUtil;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Every handler reaches the order through a cast of getActivity() to HoaMangCoDinhActivity. The
 * fragment must therefore be attached to that activity whenever these methods run, or the cast or
 * the dereference throws.
 */
public class DichVuLapDatFragment extends ViewFragment<DichVuLapDatContract.Presenter> implements DichVuLapDatContract.View {
    LinearLayout include_layout;
    View viewDichVuInternetCombo;
    View viewTelCombo;
    View viewDichVuTeleBlock;
    UITextViewTextCustom txtBlockHeader;
    UITextViewTextCustom txtInternetName;
    UITextViewTextCustom txtInternetDesc;
    View viewInternetPromotionCdt;
    UITextViewTextCustom txtTelevisionName;
    UITextViewTextCustom txtTelevisionDesc;
    UITextViewTextCustom txtDonGia;
    TextView txtPhiLapDat;
    TextView txtCdtDesc;
    UITextViewTextCustom txtPriceCdt;
    LinearLayout layoutCover;
    UITextViewTextCustom txt_internet;
    /**
     * Filled in initLayout from the intent's "usedservice" extra and used only for the header. The
     * separate serviceUsedModel is the one passed to the *2 pricing methods and the detail
     * screens.
     */
    ServiceUsedModel model;
    /**
     * Copied from the activity in initData only when the activity returns non-null, so it keeps
     * any earlier value if the activity later returns null.
     */
    private ServiceUsedModel serviceUsedModel;

    TextView tvNameService;
    TextView tvAddressService;

    // view Bán mới có CDT
    View viewCdtNotSelectedInternet;

    // view Bán mới có CDT Teleblock
    UITextViewTextCustom txtTeleNameBlock;
    UITextViewTextCustom txtTeleDescBlock;
    UITextViewTextCustom txtPriceTeleBlock;
    View viewCdtNotSelectedTeleBlock;
    TextView txtPhiLapDatTeleBlock;

    View viewCdtCdtTeleBlock;
    UITextViewTextCustom txtCdtNumTeleBlock;
    TextView txtCdtDescTeleBlock;
    UITextViewTextCustom txtCdtPriceTeleBlock;

    TextView txtPhiLapDatCDT;
    UITextViewTextCustom txtPhiLapDatTeleBlockCDT;
    TextView txtInterPriceAfter;
    TextView txtTelePriceAfter;
    AppCompatImageView imgInternet;
    AppCompatImageView imgTHS;
    View imgInternetCancel;
    View imgTelCancel;
    View imgTelBlockCancel;
    UITextViewTextCustom txtConnectionFee;
    UITextViewTextCustom txtPrice;
    LinearLayout mHiddenRoot;
    ImageView btnEdit;
    UITextViewTextCustom txtCdtNum;
    UITextViewTextCustom txt_tele;
    /**
     * True while mHiddenRoot is shown. It starts true, so the first tap on label_hidden hides the
     * section.
     */
    private boolean checkHidden = true;
    OrderRequestHoaMangModel mangModel;
    /**
     * Disabling a container alone does not stop its children taking clicks, hence the recursion.
     * register_btn and label_hidden are skipped so continue and the collapse toggle still work. A
     * skipped child that is a ViewGroup is not descended into either, so everything inside it also
     * stays enabled.
     */
    private static void disableAllView(ViewGroup layout) {
        layout.setEnabled(false);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == R.id.register_btn || child.getId() == R.id.label_hidden) continue;
            if (child instanceof ViewGroup) {
                disableAllView((ViewGroup) child);
            } else {
                child.setEnabled(false);
            }
        }
    }

    /**
     * Takes no arguments; all data comes from the host activity at initLayout time.
     */
    public static DichVuLapDatFragment getInstance() {
        return new DichVuLapDatFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dich_vu_lap_dat;
    }
    ConfirmDialog confirmDialog;
    /**
     * Shown by onViewCancelClicked once neither package is left. Only the yes button, labelled
     * "Đóng", closes the whole host activity. The close icon and cancel button are hidden, and
     * cancelling with the back key only dismisses the dialog, leaving the order empty on screen.
     */
    private void showConfirmDialogPickAgain() {
        // The listener callbacks read the confirmDialog field, not a local, so they act on
        // whichever dialog was created most recently.
        confirmDialog = new ConfirmDialog(getViewContext(), "Thông báo", "Bạn chưa chọn gói dịch vụ nào", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onAcceptClick(View v) {
                confirmDialog.dismiss();

            }

            @Override
            public void onCancelClick(View v) {
                confirmDialog.dismiss();
            }

            @Override
            public void onCloseClick(View v) {
                confirmDialog.dismiss();

            }

            @Override
            public void onYesClick(View v) {
                confirmDialog.dismiss();
               // finish() ends HoaMangCoDinhActivity itself, not just this step.
               getActivity().finish();


            }

            @Override
            public void onEditTextChangeDone(String number) {

            }
        });
        confirmDialog.getmCloseIv().setVisibility(View.GONE);
        confirmDialog.setVisibleCancleBtn(false);
        confirmDialog.setYesTextBtn("Đóng");
        confirmDialog.setCancelable(true);
        confirmDialog.show();
    }
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvNameService = rootView.findViewById(R.id.name_service);
        tvAddressService = rootView.findViewById(R.id.address_service);
        include_layout = rootView.findViewById(com.sellania.vietteldiscovery.R.id.include_layout);

        {
            viewDichVuInternetCombo = rootView.findViewById(R.id.view_dich_vu_internet_combo);
            viewTelCombo = rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_television_combo);

            viewCdtNotSelectedInternet = rootView.findViewById(R.id.view_not_selected_cdt);
            txtBlockHeader = rootView.findViewById(R.id.block_header_title);
            txtInternetName = rootView.findViewById(R.id.txt_internet_name);
            txtInternetDesc = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_internet_desc);
            viewInternetPromotionCdt = rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_internet_promotion_cdt);

            txtTelevisionName = rootView.findViewById(R.id.txt_television_name);
            txtTelevisionDesc = rootView.findViewById(R.id.txt_television_desc);
            txtDonGia = rootView.findViewById(R.id.txt_don_gia);
            txtPhiLapDat = rootView.findViewById(R.id.txt_phi_lap_dat);
            txtCdtNum = rootView.findViewById(R.id.txt_promotion_internet_num);
            txtCdtDesc = rootView.findViewById(R.id.txt_promotion_desc);
            txtPriceCdt = rootView.findViewById(R.id.txt_price_cdt);
            layoutCover = rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_cover);
            txt_internet = rootView.findViewById(R.id.view_promotion_pick);

            /**
             * tìm view phần Bán mới có CDT Teleblock
             */
            viewDichVuTeleBlock = rootView.findViewById(R.id.view_dich_vu_televition);
            txtTeleNameBlock = rootView.findViewById(R.id.txt_television_name_block_tele);
            txtTeleDescBlock = rootView.findViewById(R.id.txt_television_desc_block_tele);
            txtPriceTeleBlock = rootView.findViewById(R.id.txt_price_month_block_tele);
            viewCdtNotSelectedTeleBlock = rootView.findViewById(R.id.view_not_selected_cdt_block_tele);
            txtPhiLapDatTeleBlock = rootView.findViewById(R.id.txt_phi_lap_dat_tele_block);

            viewCdtCdtTeleBlock = rootView.findViewById(R.id.view_internet_promotion_cdt_block_tele);
            txtCdtNumTeleBlock = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_promotion_internet_num_block_tele);
            txtCdtDescTeleBlock = rootView.findViewById(R.id.txt_cdt_desc_tele_block);
            txtCdtPriceTeleBlock = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_cdt_price_block_tele);

            txtPhiLapDatCDT = rootView.findViewById(R.id.txt_phi_lap_dat_CDT);
            txtPhiLapDatTeleBlockCDT = rootView.findViewById(R.id.txt_phi_lap_dat_tele_block_CDT);
            txtInterPriceAfter = rootView.findViewById(R.id.txt_inter_price_after);
            txtTelePriceAfter = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_tele_price_after);
            imgInternet = rootView.findViewById(com.sellania.vietteldiscovery.R.id.imgInternet);
            imgTHS = rootView.findViewById(R.id.imgTHS);
            imgInternetCancel = rootView.findViewById(R.id.img_internet_cancel);
            imgTelCancel = rootView.findViewById(R.id.img_television_cancel);
            imgTelBlockCancel = rootView.findViewById(R.id.img_television_cancel_block_tele);
            txtConnectionFee = rootView.findViewById(R.id.txt_connection_fee);
            txtPrice = rootView.findViewById(R.id.price_tv);
        }
        mHiddenRoot = rootView.findViewById(R.id.hidden_root);
        btnEdit = rootView.findViewById(R.id.btn_edit);
        txt_tele = rootView.findViewById(R.id.view_cdt_pick_tele_block);
        // Expands or collapses mHiddenRoot; this view stays clickable even after disableAllView.
        rootView.findViewById(R.id.label_hidden).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHiddenClick();
            }
        });
        // The standalone TV block row and the combo TV row below both open the same read-only TV
        // detail screen.
        rootView.findViewById(R.id.view_television_block_tele).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTeleDetailClick();
            }
        });
        viewTelCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTeleDetailClick();
            }
        });
        // Opens the read-only Internet detail screen for the chosen Internet package.
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_combo_internet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInternetClick();
            }
        });
        // Continue button; also exempt from disableAllView, so it works on a locked order.
        rootView.findViewById(R.id.register_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContinueClick();
            }
        });
        // All five cancel icons share onViewCancelClicked, which branches on the view id. A new
        // cancel icon needs both a listener here and a case in that switch.
        imgInternetCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCancelClicked(v);
            }
        });
        imgTelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCancelClicked(v);
            }
        });
        rootView.findViewById(R.id.img_promotion_internet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCancelClicked(v);
            }
        });
        // Gan them ve Teleblock
        imgTelBlockCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCancelClicked(v);
            }
        });
        rootView.findViewById(R.id.img_promotion_internet_cancel_block_tele).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCancelClicked(v);
            }
        });
        // Only visible when the model is an edit that allows product updates; see initLayout.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditClicked();
            }
        });
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * An edit case of 3 with checkBuyMore 0 opens InternetTVActivity. Every other combination
     * opens BuyMoreActivity, which also gets serviceUsedModel under "usedservice" when one is
     * known. Both intents carry the order under "parcel", "fromLSYC" true, edit mode 3 and the
     * order code, and both start with request code 100.
     */
    public void EditClicked() {
        int checkCase = ((HoaMangCoDinhActivity) getActivity()).getCheckEdit();
        if (checkCase == 3 && ((HoaMangCoDinhActivity) getActivity()).getCheckBuyMore() == 0) {
            Intent intent = new Intent(getViewContext(), InternetTVActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcel", ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel());
            intent.putExtra("fromLSYC", true);
            intent.putExtras(bundle);
            intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
            intent.putExtra("order_code", ((HoaMangCoDinhActivity) getActivity()).getOrderCode());
            startActivityForResult(intent, 100);
        } else {
        Intent intent = new Intent(getViewContext(), BuyMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel());
            if (serviceUsedModel != null) {
                bundle.putParcelable("usedservice", serviceUsedModel);
            }
        intent.putExtra("fromLSYC", true);

        intent.putExtras(bundle);
        intent.putExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 3);
        intent.putExtra("order_code", ((HoaMangCoDinhActivity) getActivity()).getOrderCode());
        startActivityForResult(intent, 100);
        }
    }
    @Override
    public void initData(OrderRequestHoaMangModel mangModel) {
        int checkBuyMore = ((HoaMangCoDinhActivity) getActivity()).getCheckBuyMore();
        if (((HoaMangCoDinhActivity) getActivity()).getServiceUsedModel() != null) {
            serviceUsedModel = ((HoaMangCoDinhActivity) getActivity()).getServiceUsedModel();
        }
        // Nếu chưa chọn dịch vụ nào
        if (mangModel.getInterNetModel() == null && mangModel.getTelevisionModel() == null) {
            viewDichVuInternetCombo.setVisibility(View.GONE);
            viewDichVuTeleBlock.setVisibility(View.GONE);
            txt_internet.setText(getString(R.string.thay_doi_v4));
            txt_tele.setText(getString(R.string.thay_doi_v4));
            return;
        } else {
            // Neu chon internet
            if (mangModel.getInterNetModel() == null) {
                viewDichVuInternetCombo.setVisibility(View.GONE);
                txt_internet.setVisibility(View.GONE);
                txt_internet.setText(getString(R.string.thay_doi_v4));
            } else {
                viewDichVuInternetCombo.setVisibility(View.VISIBLE);
                txt_internet.setVisibility(View.VISIBLE);
                txt_internet.setText(getString(com.sellania.vietteldiscovery.R.string.su_dung_v4));
                txtInternetName.setText(mangModel.getInterNetModel().getPackageName());
                txtInternetDesc.setText(mangModel.getInterNetModel().getShort_desc());
                // In combo mode the unit price is the sum of both packages' PromotionPriceCombo,
                // for example 200000 + 50000 = 250000 before formatting. If either value is null
                // it shows "0đ". This branch relies on the TV package being present whenever
                // isCombo() is true.
                if (mangModel.isCombo()) {
                    if (mangModel.getInterNetModel().getPromotionPriceCombo() != null && mangModel.getTelevisionModel().getPromotionPriceCombo() != null) {
                        int priceCombo_Internet = mangModel.getInterNetModel().getPromotionPriceCombo();
                        int priceCombo_tv = mangModel.getTelevisionModel().getPromotionPriceCombo();
                        int priceCombo = priceCombo_Internet + priceCombo_tv;
                        txtDonGia.setText(NumberUtils.formatViettel(priceCombo) + "đ");
                    } else {
                        txtDonGia.setText("0đ");
                    }

                } else {
                    if (mangModel.getInterNetModel().getPromotionPrice() != null) {
                        int priceSeparate_Internet = mangModel.getInterNetModel().getPromotionPrice();
                        txtDonGia.setText(NumberUtils.formatViettel(priceSeparate_Internet) + "đ");
                    } else {
                        txtDonGia.setText("0đ");
                    }

                }
                // The combo header also reveals viewTelCombo inside this block. The standalone TV
                // block is then kept hidden by the TV section below.
                if (!mangModel.isCombo()) {
                    txtBlockHeader.setText("Internet");
                    viewTelCombo.setVisibility(View.GONE);
                } else {
                    txtBlockHeader.setText("Combo Internet, Truyền hình số");
                    viewTelCombo.setVisibility(View.VISIBLE);
                    txtTelevisionName.setText(mangModel.getTelevisionModel().getPackageName());
                    txtTelevisionDesc.setText(mangModel.getTelevisionModel().getShort_desc());
                }
                // Phí lắp đặt của tủ bán mới
                if (mangModel.isCombo()) {
                    // -1 marks a missing fee. In combo mode both fees must be known, otherwise the
                    // whole label is "0đ": Internet 300000 with TV -1 gives "0đ", not 300000.
                    if (mangModel.getConnectionFeeInternet() != -1 && mangModel.getConnectionFeeTel() != -1) {
                        // Nếu có cả phí lắp đặt Internet và TV
                        int totalConnectionFee_IN_TV = mangModel.getConnectionFeeInternet() + mangModel.getConnectionFeeTel();
                        txtPhiLapDat.setText("Phí lắp đặt " + NumberUtils.formatViettel(totalConnectionFee_IN_TV) + "đ");
                    } else {
                        txtPhiLapDat.setText("Phí lắp đặt " + "0đ");
                    }
                } else {
                    // Nếu chỉ có phí Internet
                    int connectionFeeInternet = mangModel.getConnectionFeeInternet();
                    if (connectionFeeInternet != -1) {
                        txtPhiLapDat.setText("Phí lắp đặt " + NumberUtils.formatViettel(connectionFeeInternet) + "đ");
                    } else {
                        txtPhiLapDat.setText("Phí lắp đặt " + "0đ");
                    }
                }

                // Nếu chọn CDT ở internet
                if (mangModel.getInterNetModel().getCurrentCdt() != null) {
                    viewInternetPromotionCdt.setVisibility(View.VISIBLE);
                    txt_internet.setVisibility(View.VISIBLE);
                    txt_internet.setText(getString(R.string.thay_doi_v4));
                    txtCdtNum.setText("Đóng trước " + mangModel.getInterNetModel().getCurrentCdt().getMonth() + " tháng");
                    txtCdtDesc.setText(mangModel.getInterNetModel().getCurrentCdt().getDesc());
                    Long priceCdt = mangModel.getInterNetModel().getCurrentCdt().getPriceAfter();
                    if (mangModel.isCombo()) {
                        // If the TV package, its CDT or its price-after is null, the exception is
                        // caught before assignment, so priceCdt stays the Internet value alone. A
                        // null Internet price-after also lands here and then falls to "0đ".
                        try {
                            priceCdt += mangModel.getTelevisionModel().getCurrentCdt().getPriceAfter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (priceCdt != null) {
                        if (mangModel.getInterNetModel().getCurrentCdt().getMonth() != null) {
                            txtPriceCdt.setText(NumberUtils.formatViettel(priceCdt * mangModel.getInterNetModel().getCurrentCdt().getMonth()) + "đ");
                        } else {
                            txtPriceCdt.setText("0đ");
                        }

                    } else {
                        txtPriceCdt.setText("0đ");
                    }
                    // Neu k chon CDT ở Internet
                } else {
                    viewInternetPromotionCdt.setVisibility(View.GONE);
                    txt_internet.setVisibility(View.VISIBLE);
                    txt_internet.setText(getString(com.sellania.vietteldiscovery.R.string.su_dung_v4));
                }

            }
        }
        // Neu khong chon dich vu Tivi
        if (mangModel.getTelevisionModel() == null) {
            viewDichVuTeleBlock.setVisibility(View.GONE);
            txt_tele.setVisibility(View.GONE);
            txt_tele.setText(getString(R.string.thay_doi_v4));
        } else {
            if (mangModel.isCombo()) {
                viewDichVuTeleBlock.setVisibility(View.GONE);
                txt_tele.setVisibility(View.GONE);
                txt_tele.setText(getString(R.string.thay_doi_v4));
            } else {
                // Neu có dich vụ TV và chưa voi lua chon kèm Internet
                viewDichVuTeleBlock.setVisibility(View.VISIBLE);
                txt_tele.setVisibility(View.VISIBLE);
                txt_tele.setText(getString(com.sellania.vietteldiscovery.R.string.su_dung_v4));
                txtTeleNameBlock.setText(mangModel.getTelevisionModel().getPackageName());
                txtTeleDescBlock.setText(mangModel.getTelevisionModel().getShort_desc());
                // Set gia Tele
                if (mangModel.getTelevisionModel().getPromotionPrice() != null) {
                    txtPriceTeleBlock.setText(NumberUtils.formatViettel(mangModel.getTelevisionModel().getPromotionPrice()) + "đ");
                } else {
                    txtPriceTeleBlock.setText("0đ");
                }
                // Any negative fee, not just -1, gives "0đ" here.
                if (mangModel.getConnectionFeeTel() >= 0) {
                    txtPhiLapDatTeleBlock.setText("Phí lắp đặt " + NumberUtils.formatViettel(mangModel.getConnectionFeeTel()) + "đ");
                } else {
                    txtPhiLapDatTeleBlock.setText("Phí lắp đặt " + "0đ");
                }
                // Tele co su dung CDT free
                if (mangModel.getTelevisionModel().getCurrentCdt() != null) {
                    CdtModel cdt = mangModel.getTelevisionModel().getCurrentCdt();
                    viewCdtCdtTeleBlock.setVisibility(View.VISIBLE);
                    // viewCdtNotSelectedTeleBlock stays visible whether or not a CDT is chosen.
                    viewCdtNotSelectedTeleBlock.setVisibility(View.VISIBLE);
                    txtCdtNumTeleBlock.setText("Đóng trước " + cdt.getMonth() + " tháng");
                    txtCdtDescTeleBlock.setText(mangModel.getTelevisionModel().getShort_desc());
                    if (cdt.getPriceAfter() != null) {
                        if (cdt.getMonth() != null) {
                            txtCdtPriceTeleBlock.setText(NumberUtils.formatViettel(cdt.getPriceAfter() * cdt.getMonth()) + "đ");

                        } else {
                            txtCdtPriceTeleBlock.setText("0đ");
                        }
                    } else {
                        txtCdtPriceTeleBlock.setText("0đ");
                    }
                    // Tele khong su dung CDT free
                } else {
                    viewCdtCdtTeleBlock.setVisibility(View.GONE);
                    viewCdtNotSelectedTeleBlock.setVisibility(View.VISIBLE);

                }
            }

        }
        // The order-wide fee and monthly totals come from the model; negative values show "0đ".
        if (mangModel.getTotalFeeConnection() >= 0) {
            txtConnectionFee.setText(NumberUtils.formatViettel(mangModel.getTotalFeeConnection()) + "đ");
        } else {
            txtConnectionFee.setText("0đ");
        }
        if (mangModel.getFeePerMonth() >= 0) {
            txtPrice.setText(NumberUtils.formatViettel(mangModel.getFeePerMonth()) + "đ");
        } else {
            txtPrice.setText("0đ");
        }

        // Neu mua them
        if (checkBuyMore == 1) {
            // Nếu chưa chọn dịch vụ nào
            if (mangModel.getInterNetModel() == null && mangModel.getTelevisionModel() == null) {
                viewDichVuInternetCombo.setVisibility(View.GONE);
                viewDichVuTeleBlock.setVisibility(View.GONE);
                txt_internet.setText(getString(R.string.thay_doi_v4));
                txt_tele.setText(getString(R.string.thay_doi_v4));
                return;
            } else {
                // Neu chon internet
                if (mangModel.getInterNetModel() == null) {
                    viewDichVuInternetCombo.setVisibility(View.GONE);
                    txt_internet.setText(getString(R.string.thay_doi_v4));
                } else {
                    viewDichVuInternetCombo.setVisibility(View.VISIBLE);
                    txt_internet.setVisibility(View.VISIBLE);
                    txt_internet.setText(getString(com.sellania.vietteldiscovery.R.string.su_dung_v4));
                    txtInternetName.setText(mangModel.getInterNetModel().getPackageName());
                    txtInternetDesc.setText(mangModel.getInterNetModel().getShort_desc());
                    int price;
                    // isCombo2 sums both PromotionPriceCombo values, for example 60000 + 180000 =
                    // 240000. Otherwise only the Internet promotion price counts.
                    if (mangModel.isCombo2(serviceUsedModel)) {
                        price = 0;
                        if (mangModel.getTelevisionModel() != null) {
                            price += mangModel.getTelevisionModel().getPromotionPriceCombo();
                        }
                        if (mangModel.getInterNetModel() != null) {
                            price += mangModel.getInterNetModel().getPromotionPriceCombo();
                        }
                    } else {
                        price = 0;
                        if (mangModel.getInterNetModel().getPromotionPrice() != 0) {
                            price += mangModel.getInterNetModel().getPromotionPrice();
                        }

                    }
                    // The header and price label follow isCombo(), not isCombo2(). The combo case
                    // shows the sum computed above, and the non-combo case shows getFeePerMonth2
                    // instead.
                    if (!mangModel.isCombo()) {
                        txtBlockHeader.setText("Internet");
                        viewTelCombo.setVisibility(View.GONE);
                        txtDonGia.setText(NumberUtils.formatViettel(mangModel.getFeePerMonth2(serviceUsedModel)) + "đ");

                    } else {
                        txtBlockHeader.setText("Combo Internet, Truyền hình số");
                        viewTelCombo.setVisibility(View.VISIBLE);
                        txtDonGia.setText(NumberUtils.formatViettel(price) + "đ");
                    }
                    // Nếu chọn CDT ở internet
                    if (mangModel.getInterNetModel().getCurrentCdt() != null) {
                        viewInternetPromotionCdt.setVisibility(View.VISIBLE);
                        viewCdtNotSelectedInternet.setVisibility(View.GONE);
                        if (mangModel.getInterNetModel().getCurrentCdt().getDeviceFee() != null) {
                            txtPhiLapDatCDT.setText("Phí lắp đặt " + NumberUtils.formatViettel(mangModel.getInterNetModel().getCurrentCdt().getDeviceFee()) + "đ");
                        } else {
                            txtPhiLapDatCDT.setText("Phí lắp đặt " + "0đ ");
                        }
                        ((HoaMangCoDinhActivity) getActivity()).setCheckPhiLapDat(txtPhiLapDatCDT.getText().toString());
                        txtCdtNum.setText("Đóng trước " + mangModel.getInterNetModel().getCurrentCdt().getMonth() + " tháng");
                        txtCdtDesc.setText(mangModel.getInterNetModel().getCurrentCdt().getDesc());

                        // Both month and price-after must be set. With 12 months at 150000, the
                        // total shows 1800000 and the per-month note shows 150000, both formatted.
                        // Otherwise both read as zero or "--".
                        if (mangModel.getInterNetModel().getCurrentCdt().getMonth() != null && mangModel.getInterNetModel().getCurrentCdt().getPriceAfter() != null) {
                            txtPhiLapDat.setText("Phí lắp đặt " + NumberUtils.formatViettel(mangModel.getConnectionFeeInternet2(serviceUsedModel)) + "đ");
                            txtPriceCdt.setText(NumberUtils.formatViettel(mangModel.getInterNetModel().getCurrentCdt().getMonth() * mangModel.getInterNetModel().getCurrentCdt().getPriceAfter()) + "đ");
                            txtInterPriceAfter.setText("(Chỉ còn " + NumberUtils.formatViettel(mangModel.getInterNetModel().getCurrentCdt().getPriceAfter()) + "đ" + "/tháng)");
                        } else {
                            txtPriceCdt.setText("0đ");
                            txtInterPriceAfter.setText("(Chỉ còn --/tháng)");
                            txtPhiLapDat.setText("Phí lắp đặt " + "0đ");
                        }

                        // Neu k chon CDT ở Internet
                    } else {
                        // Without a CDT, the plain Internet installation fee from
                        // getConnectionFeeInternet2 is shown and reported to the activity.
                        viewInternetPromotionCdt.setVisibility(View.GONE);
                        viewCdtNotSelectedInternet.setVisibility(View.VISIBLE);
                        if (mangModel.getConnectionFeeInternet2(serviceUsedModel) != null) {
                            txtPhiLapDat.setText("Phí lắp đặt " + NumberUtils.formatViettel(mangModel.getConnectionFeeInternet2(serviceUsedModel)) + "đ");

                        } else {
                            txtPhiLapDat.setText("Phí lắp đặt " + "0đ");
                        }
                        ((HoaMangCoDinhActivity) getActivity()).setCheckPhiLapDat(txtPhiLapDat.getText().toString());
                    }

                }
            }
            // Neu khong chon dich vu Tivi
            if (mangModel.getTelevisionModel() == null) {
                viewDichVuTeleBlock.setVisibility(View.GONE);
                txt_tele.setText(getString(R.string.thay_doi_v4));
            } else {
                    viewDichVuTeleBlock.setVisibility(View.VISIBLE);
                    txt_tele.setVisibility(View.VISIBLE);
                    txt_tele.setText(getString(R.string.thay_doi_v4));
                    txtTeleNameBlock.setText(mangModel.getTelevisionModel().getPackageName());
                    txtTeleDescBlock.setText(mangModel.getTelevisionModel().getShort_desc());
                    int price;
                    if (mangModel.isCombo2(serviceUsedModel)) {
                        price = 0;
                        if (mangModel.getTelevisionModel() != null) {
                            price += mangModel.getTelevisionModel().getPromotionPriceCombo();
                        }
                        if (mangModel.getInterNetModel() != null) {
                            price += mangModel.getInterNetModel().getPromotionPriceCombo();
                        }
                    } else {
                        price = 0;
                        if (mangModel.getInterNetModel() != null && mangModel.getInterNetModel().getPromotionPrice() != 0) {
                            price += mangModel.getInterNetModel().getPromotionPrice();
                        }

                    }
                    // The TV price label is only rewritten when the TV promotion price is
                    // non-zero, and it shows the order's getFeePerMonth2, not the TV price alone.
                    // Otherwise the first-pass text stays.
                    if (mangModel.getTelevisionModel().getPromotionPrice() != 0) {
                        txtPriceTeleBlock.setText(NumberUtils.formatViettel(mangModel.getFeePerMonth2(serviceUsedModel)) + "đ");

                    }
                    // Tele co su dung CDT
                    if (mangModel.getTelevisionModel().getCurrentCdt() != null) {
                        viewCdtCdtTeleBlock.setVisibility(View.VISIBLE);
                        viewCdtNotSelectedTeleBlock.setVisibility(View.VISIBLE);
                        // A CDT with no device fee shows "0đ". The label text is then reported to
                        // the activity, overwriting any Internet value set above.
                        if (mangModel.getTelevisionModel().getCurrentCdt().getDeviceFee() == null) {
                            txtPhiLapDatTeleBlock.setText("Phí lắp đặt " + "0đ");
                        } else {
                            txtPhiLapDatTeleBlock.setText("Phí lắp đặt " + NumberUtils.formatViettel(mangModel.getTelevisionModel().getCurrentCdt().getDeviceFee()) + "đ");
                        }

                        ((HoaMangCoDinhActivity) getActivity()).setCheckPhiLapDat(txtPhiLapDatTeleBlock.getText().toString());
                        // A missing month count shows "--" instead of a number.
                        if (mangModel.getTelevisionModel().getCurrentCdt().getMonth() != null) {
                            txtCdtNumTeleBlock.setText("Đóng trước " + mangModel.getTelevisionModel().getCurrentCdt().getMonth() + " tháng");

                        } else {
                            txtCdtNumTeleBlock.setText("Đóng trước " + "--" + " tháng");
                        }
                        txtCdtDescTeleBlock.setText(mangModel.getTelevisionModel().getCurrentCdt().getDesc());
                        // Total = price-after × months, and "0đ" when either is missing.
                        if (mangModel.getTelevisionModel().getCurrentCdt().getPriceAfter() != null && mangModel.getTelevisionModel().getCurrentCdt().getMonth() != null) {

                            txtCdtPriceTeleBlock.setText(NumberUtils.formatViettel(mangModel.getTelevisionModel().getCurrentCdt().getPriceAfter() * mangModel.getTelevisionModel().getCurrentCdt().getMonth()) + "đ");
                        }else {
                            txtCdtPriceTeleBlock.setText("0đ");

                        }

                        if (mangModel.getTelevisionModel().getCurrentCdt().getPriceAfter() == null) {
                            txtTelePriceAfter.setText("(Chỉ còn " + "--" + "/tháng)");

                        }else {
                            txtTelePriceAfter.setText("(Chỉ còn " + NumberUtils.formatViettel(mangModel.getTelevisionModel().getCurrentCdt().getPriceAfter()) + "đ" + "/tháng)");


                        }
                        // Tele khong su dung CDT
                    } else {
                        // Without a CDT, the TV installation fee comes from getConnectionFeeTel2,
                        // with "0đ" when it is null.
                        viewCdtCdtTeleBlock.setVisibility(View.GONE);
                        viewCdtNotSelectedTeleBlock.setVisibility(View.VISIBLE);
                        if (mangModel.getConnectionFeeTel2(serviceUsedModel) != null) {
                            txtPhiLapDatTeleBlock.setText("Phí lắp đặt " + NumberUtils.formatViettel(mangModel.getConnectionFeeTel2(serviceUsedModel)) + "đ");
                        } else {
                            txtPhiLapDatTeleBlock.setText("Phí lắp đặt " + "0đ");

                        }
                        ((HoaMangCoDinhActivity) getActivity()).setCheckPhiLapDat(txtPhiLapDatTeleBlock.getText().toString());

                    }

            }
            // The summary totals are recomputed with serviceUsedModel, and null gives "0đ".
            if (mangModel.getTotalFeeConnection2(serviceUsedModel) != null) {
                txtConnectionFee.setText(NumberUtils.formatViettel(mangModel.getTotalFeeConnection2(serviceUsedModel)) + "đ");
            } else {
                txtConnectionFee.setText("0đ");
            }
            if (mangModel.getFeePerMonth2(serviceUsedModel) != null) {
                txtPrice.setText(NumberUtils.formatViettel(mangModel.getFeePerMonth2(serviceUsedModel)) + "đ");
            } else {
                txtPrice.setText("0đ");
            }
        }
        // Re-attached on every full initData run, capturing the model passed to that run. Case 3
        // is sent when both packages exist, 2 for TV only and 1 for Internet only; with neither,
        // the tap does nothing.
        txt_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neu ca internet va tele deu co
                if (mangModel.getInterNetModel() != null && mangModel.getTelevisionModel() != null) {
                    onPickPromotion(3);
                } // Neu chi co tele
                else if (mangModel.getInterNetModel() == null && mangModel.getTelevisionModel() != null) {
                    onPickPromotion(2);
                } // Neu chi co Internet
                else if (mangModel.getInterNetModel() != null && mangModel.getTelevisionModel() == null) {
                    onPickPromotion(1);

                }
            }
        });
        // Always asks for the TV-only case, even when an Internet package is also present.
        txt_tele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickPromotion(2);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        int currentTab = 0;
        ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().setmCurrentStep(currentTab);
        model = getActivity().getIntent().getParcelableExtra("usedservice");
        if (model == null) {
            include_layout.setVisibility(View.GONE);
        } else {
            include_layout.setVisibility(View.VISIBLE);
            tvNameService.setText(model.getService_name());
            // "INTERNET" picks the Internet icon and any other non-null type picks the TV icon. A
            // null type leaves both icons as the layout defines them.
            if (model.getService_type() != null) {
                if (model.getService_type().equals("INTERNET")) {
                    imgInternet.setVisibility(View.VISIBLE);
                    imgTHS.setVisibility(View.GONE);
                } else {
                    imgTHS.setVisibility(View.VISIBLE);
                    imgInternet.setVisibility(View.GONE);
                }
            }
            tvAddressService.setText(model.getDeploy_add());
        }
        OrderRequestHoaMangModel mangModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel();

        initData(mangModel);
        btnEdit.setVisibility(View.GONE);
        /**
         * EditPackage đã submit dịch vụ
         */
        if (mangModel.isEdit() && !mangModel.isAllowUpdateProduct()) {
            disableAllView(layoutCover);
        }
        if (mangModel.isEdit() && mangModel.isAllowUpdateProduct()) {
            btnEdit.setVisibility(View.VISIBLE);
        } else {
            btnEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Toggles the collapsible section and keeps checkHidden in step with its visibility.
     */
    public void onHiddenClick() {
        if (checkHidden) {
            mHiddenRoot.setVisibility(View.GONE);
            checkHidden = false;
        } else {
            mHiddenRoot.setVisibility(View.VISIBLE);
            checkHidden = true;
        }
    }

    /**
     * Sends a one-element list holding the Internet package as JSON under "interModel", together
     * with the whole order. checkBuyMore is always 1 here, whatever the activity holds, and
     * KEY_CAN_EDIT is false, so no result is expected.
     */
    public void onInternetClick() {
        Intent intent = new Intent(getViewContext(), ChiTietGoiHoamangActivity.class);
        intent.putExtra("KEY_CURRENT_POSITION", 0);
        intent.putExtra("KEY_CAN_EDIT", false);
        ArrayList listInternetGoiCuoc = new ArrayList<>();
        listInternetGoiCuoc.add(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getInterNetModel());
        intent.putExtra("checkBuyMore", 1);
        intent.putExtra("usedservice", serviceUsedModel);
        Bundle arguments = new Bundle();
        arguments.putSerializable("parcel", ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel());
        arguments.putString("interModel", GsonUtil.toJson(listInternetGoiCuoc));
        intent.putExtras(arguments);
        startActivity(intent);
    }

    /**
     * Same as onInternetClick, but the TV package goes under "tvModel".
     */
    public void onTeleDetailClick() {
        Intent intent = new Intent(getViewContext(), ChiTietGoiHoamangActivity.class);
        intent.putExtra("KEY_CURRENT_POSITION", 0);
        intent.putExtra("KEY_CAN_EDIT", false);
        ArrayList listTelevisionGoiCuoc = new ArrayList<>();
        listTelevisionGoiCuoc.add(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTelevisionModel());
        intent.putExtra("checkBuyMore", 1);
        intent.putExtra("usedservice", serviceUsedModel);
        Bundle arguments = new Bundle();
        arguments.putSerializable("parcel", ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel());
        arguments.putString("tvModel", GsonUtil.toJson(listTelevisionGoiCuoc));
        intent.putExtras(arguments);
        startActivity(intent);
    }

    /**
     * Moves to the next step through the presenter's listener without checking the selection; a
     * null listener makes the tap do nothing.
     */
    public void onContinueClick() {
        if (mPresenter.getListener() != null) {
            mPresenter.getListener().onStepChonGoiCuocDone();
        }
    }

    /**
     * Changes the shared order model held by the activity, re-renders it, and asks the user to
     * pick again once neither package remains. Removing a whole package passes a
     * NumberEventBus(true) through EventBus.getDefault().post. Cancelling only a prepaid plan does
     * not.
     */
    public void onViewCancelClicked(View view) {
        OrderRequestHoaMangModel mHoaMangModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel();
        switch (view.getId()) {
            // thay đổi ở page đầu khi chọn dịch vụ
            case R.id.img_internet_cancel:
                mHoaMangModel.setInterNetModel(null);
                EventBus.getDefault().post(new NumberEventBus(true));
                break;
            // In combo mode, cancelling the Internet CDT also clears the TV CDT, because the first
            // pass adds both into one total. This case needs an Internet package, which holds
            // while its promotion row is visible.
            case R.id.img_promotion_internet_cancel:
                mHoaMangModel.getInterNetModel().setCurrentCdt(null);
                if(mHoaMangModel.isCombo()){
                    mHoaMangModel.getTelevisionModel().setCurrentCdt(null);
                }

                break;
            // Thay doi o pageDich Vu lap dat
            case R.id.img_promotion_internet_cancel_block_tele:
                mHoaMangModel.getTelevisionModel().setCurrentCdt(null);
                break;
            case R.id.img_television_cancel:
                mHoaMangModel.setTelevisionModel(null);
                EventBus.getDefault().post(new NumberEventBus(true));
                break;
            case R.id.img_television_cancel_block_tele:
                mHoaMangModel.setTelevisionModel(null);
                EventBus.getDefault().post(new NumberEventBus(true));
                break;
        }

        // Re-renders with the changed shared model so the blocks and totals reflect the removal.
        initData(mHoaMangModel);
        // The pick-again dialog appears only once both packages are gone.
        if (mHoaMangModel.getInterNetModel() == null && mHoaMangModel.getTelevisionModel() == null) {
            showConfirmDialogPickAgain();
        }

    }

    /**
     * Case 1 passes only the Internet package, 2 only the TV package and 3 both, along with the
     * activity's checkBuyMore. Any other value does nothing.
     */
    public void onPickPromotion(int loaiMang) {
        OrderRequestHoaMangModel mHoaMangModel = ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel();
        int checkBuyMore = ((HoaMangCoDinhActivity) getActivity()).getCheckBuyMore();
        switch (loaiMang) {
            case 1:
                mPresenter.pushViewCuocDongTruoc(
                        mHoaMangModel.getInterNetModel(),
                        null,
                        checkBuyMore);
                break;
            case 2:
                mPresenter.pushViewCuocDongTruoc(null,
                        mHoaMangModel.getTelevisionModel(),
                        checkBuyMore);
                break;
            case 3:
                mPresenter.pushViewCuocDongTruoc(
                        mHoaMangModel.getInterNetModel(),
                        mHoaMangModel.getTelevisionModel(),
                        checkBuyMore);
                break;
        }
    }
}
