/*
 * Shows an invoice-request checkbox row for one purchase feature. The feature comes from XML
 * attribute index 0 or from setFeatureInvoice. It selects one section of the invoice config, which
 * is parsed from the cached common settings. The row appears only if that section enables the
 * personal or company button. Tapping the row or the box opens InvoiceRequestDialog. The dialog's
 * answer goes to applyCustInfo, which checks the box and caches the info in SharedPref. The
 * getters report a request only while the view and row are visible, the box is checked and
 * customer info is set.
 */
package com.quarefen.myviettel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarefen.myviettel.dialog.InvoiceRequestDialog;
import com.quarefen.myviettel.omnichanel.model.CustInfoModel;
import com.quarefen.myviettel.omnichanel.model.InvoiceConfigModel;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.util.GsonUtils;

public class InvoiceRequestView extends ConstraintLayout {
    /**
     * SharedPref key for the cached personal invoice info, type 1.
     */
    public static final String KEY_INVOICE_REQUEST_DATA_PERSONAL = "KEY_INVOICE_REQUEST_DATA_PERSONAL";
    public static final String KEY_INVOICE_REQUEST_DATA_COMPANY = null;

    /**
     * Customer info from the dialog. A null value means no request. It is cleared when the user
     * unchecks the box.
     */
    private CustInfoModel custInfo;
    /**
     * Section picked by checkConfigInvoice and handed to the dialog. It stays null if no config
     * was found.
     */
    private InvoiceConfigModel.InvoiceConfig invoiceConfig;
    private ConstraintLayout lInvoiceRequest;
    private AppCompatCheckBox cbInvoiceRequest;
    private AppCompatTextView tvEditRequest;
    private String featureInvoice;

    public InvoiceRequestView(@NonNull Context context) {
        this(context, null);
    }

    public InvoiceRequestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceRequestView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_invoice_request, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InvoiceRequestView);
            // Values 0 to 3 map to the four feature strings. A missing attribute (-1) or any other
            // value leaves featureInvoice null, so the row stays hidden.
            int type = typedArray.getInt(0, -1);

            switch (type) {
                case 0:
                    featureInvoice = "pincode_invoice"; // Nhap ma cao
                    break;

                case 1:
                    featureInvoice = "data_invoice"; // Dang ky data
                    break;

                case 2:
                    featureInvoice = "topup_invoice"; // Nap tien
                    break;

                case 3:
                    featureInvoice = "autopay_invoice"; // Tru tu dong
                    break;
            }

            // The TypedArray must be recycled after reading.
            typedArray.recycle();
        }

        lInvoiceRequest = findViewById(R.id.l_invoice_request);
        cbInvoiceRequest = findViewById(R.id.cb_request_invoice);
        tvEditRequest = findViewById(R.id.tv_edit_request);

        cbInvoiceRequest.setOnClickListener(this::onCheckboxClick);
        lInvoiceRequest.setOnClickListener(this::onRequestLayoutClick);

        // check xem co man hinh yeu cau xuat hoa don hay khong
        checkConfigInvoice();
    }

    // check config yeu cau hoa don
    private void checkConfigInvoice() {
        // The row is hidden first, so every early return below leaves it hidden.
        lInvoiceRequest.setVisibility(GONE);

        if (StringUtils.isNullOrEmpty(featureInvoice))
            return;

        // This reads whatever is in the cache at call time. setFeatureInvoice runs the check
        // again.
        GetCommonSettingResult.GetCommonSettingModel setting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (setting == null)
            return;

        InvoiceConfigModel configModel = null;
        // A parse failure is swallowed and handled like a missing config.
        try {
            configModel = GsonUtils.getFromJson(setting.getInvoice_config(), InvoiceConfigModel.class);
        } catch (Exception ignored) {}

        if (configModel == null)
            return;

        // A non-empty feature that matches none of the four strings leaves invoiceConfig as it
        // was.
        if ("topup_invoice".equals(featureInvoice))
            invoiceConfig = configModel.getTopup();
        else if ("pincode_invoice".equals(featureInvoice))
            invoiceConfig = configModel.getPincode();
        else if ("data_invoice".equals(featureInvoice))
            invoiceConfig = configModel.getData();
        else if ("autopay_invoice".equals(featureInvoice))
            invoiceConfig = configModel.getAutopay();

        // Either flag is enough. For example, personal 0 and company 1 shows the row. Both at 0
        // keeps it hidden.
        if (invoiceConfig != null && (invoiceConfig.getIs_show_btn_per() == 1 || invoiceConfig.getIs_show_btn_company() == 1))
            lInvoiceRequest.setVisibility(VISIBLE);
    }

    // check xem co yeu cau hoa don hay k
    private boolean isHaveInvoiceRequest() {
        // All six conditions must hold. A request that is checked but hidden through this view or
        // the row does not count.
        if (getVisibility() == VISIBLE && lInvoiceRequest != null && lInvoiceRequest.getVisibility() == VISIBLE &&
                cbInvoiceRequest != null && cbInvoiceRequest.isChecked() && custInfo != null)
            return true;
        else
            return false;
    }

    private void onCheckboxClick(View view) {
        // The click has already toggled the box, so it is forced unchecked here. It becomes
        // checked again only when the dialog returns info through applyCustInfo. A cancelled
        // dialog therefore leaves it unchecked.
        setViewInvoiceRequest(false);

        if (custInfo == null) {
            openInvoiceRequestDialog();
        } else {
            // When info already exists, the tap cancels the request. The box stays unchecked and
            // the info is dropped.
            custInfo = null;
        }

        lInvoiceRequest.clearFocus();
    }

    private void onRequestLayoutClick(View view) {
        // Opens the dialog with the current info for editing. The checkbox is left unchanged.
        openInvoiceRequestDialog();
        lInvoiceRequest.clearFocus();
    }

    public void applyCustInfo(CustInfoModel custInfo) {
        // A null answer is ignored, so an existing request survives.
        if (custInfo == null)
            return;

        this.custInfo = custInfo;
        setViewInvoiceRequest(true);

        // cache thong tin hoa don (1: ca nhan, 2: cong ty)
        SharedPref sharedPref = new SharedPref(getContext());
        // Only types 1 and 2 are cached. Other types are still applied to this view.
        if (custInfo.getTypeInvoice() == 1) {
            sharedPref.put(KEY_INVOICE_REQUEST_DATA_PERSONAL, this.custInfo);
        } else if (custInfo.getTypeInvoice() == 2) {
            sharedPref.put("KEY_INVOICE_REQUEST_DATA_COMPANY", this.custInfo);
        }
    }

    // xuat hoa don
    private void openInvoiceRequestDialog() {
        if (getContext() == null)
            return;

        // applyCustInfo is the dialog's result callback.
        InvoiceRequestDialog requestDialog = new InvoiceRequestDialog(getContext(), invoiceConfig, custInfo, this::applyCustInfo);
        requestDialog.show();
    }

    /**
     * true gives a checked box and the "edit" label with no icon. false gives an unchecked box and
     * an empty label with the arrow icon.
     */
    private void setViewInvoiceRequest(boolean status) {
        if (status) {
            cbInvoiceRequest.setChecked(true);
            tvEditRequest.setText(R.string.edit);
            tvEditRequest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            cbInvoiceRequest.setChecked(false);
            tvEditRequest.setText("");
            tvEditRequest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_44494d, 0);
        }
    }

    public String getCustInfo() {
        // Returns "" when there is no active request.
        return isHaveInvoiceRequest() ? custInfo.toJsonCustInfo() : "";
    }

    public int getTypeInvoiceRequest() {
        // Returns 0 when there is no active request.
        return isHaveInvoiceRequest() ? custInfo.getTypeInvoice() : 0;
    }

    public void setCustInfo(CustInfoModel custInfo) {
        // Stores the value without touching the checkbox. The getters still require the box to be
        // checked.
        this.custInfo = custInfo;
    }

    public void setFeatureInvoice(String featureInvoice) {
        this.featureInvoice = featureInvoice;

        checkConfigInvoice();
    }
}
