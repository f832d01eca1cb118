/*
 * Builds a draft-order summary for an e-signature screen from the selected service package and one
 * of its CDT entries. initData reads the package and takes the CDT entry at the index held by the
 * e-signature model. From that entry's connection fee, prepaid month count and prepaid money it
 * derives a price string. The order code comes only from the constructor, and the setters are
 * private, so initData is the only other writer. Every getter replaces a null field with an empty
 * string and stores it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

import app.strings.ngun;

public class MVDraftOrderESignatureModel {
    
    private static final String TAG = MVDraftOrderESignatureModel.class.toString();
    
    private String packageName;
    private String serviceType;
    private String price;
    private String cdtDescription;
    private String orderCode;
    
    /**
     * Parses a whole-number amount. Null, empty or non-numeric input (for example "1,000" or
     * "12.5") gives 0, and a parse failure is logged rather than thrown.
     */
    private static long getLongPrice(String price) {
        if (!StringUtils.isNullOrEmpty(price)) {
            try {
                return Long.parseLong(price);
            } catch (Exception e) {
                Log.e(TAG, ngun.fwxn(1720), e);
            }
        }
        return 0;
    }

    public MVDraftOrderESignatureModel(String orderCode) {
        this.orderCode = orderCode;
    }
    
    public void initData(MVInternetTvESignatureModel eSignatureModel) {
        MVListItem servicePackage = null;
        
        long connectionFee = 0;
        // -1 marks the deposit and month as unknown, so the price rule below can tell a missing
        // value from a real 0.
        long depositAmount = -1;
        int prepaidMonth = -1;
        
        if (eSignatureModel != null) {
            servicePackage = eSignatureModel.getSelectedPackage();
            
            if (servicePackage != null) {
                setPackageName(servicePackage.getPackageName());
                setServiceType(servicePackage.getServiceType());
                
                // A negative index means no CDT entry is chosen, and the size check below keeps
                // get() in bounds.
                if (eSignatureModel.getIndexCdtdetailPackageData() >= 0) {
                    List<MVCDTModel> cdt = servicePackage.getCdt();
                    
                    if ((cdt != null) && (cdt.size() > eSignatureModel.getIndexCdtdetailPackageData())) {
                        MVCDTModel packageDetail = cdt.get(eSignatureModel.getIndexCdtdetailPackageData());
                        
                        setCdtDescription(packageDetail.getDesc());
                        
                        if (!StringUtils.isNullOrEmpty(packageDetail.getMonth())) {
                            try {
                                // A non-numeric month is ignored and leaves prepaidMonth at -1,
                                // which later gives a null price.
                                prepaidMonth = Integer.parseInt(packageDetail.getMonth());
                            } catch (Exception e) {
                            }
                        }
                        
                        connectionFee = getLongPrice(packageDetail.getConnectFee());
                        
                        String sumPrepaidMoney = packageDetail.getSumPrepaidMoney();
                        
                        // Total prepaid money takes precedence, and base prepaid money is used
                        // only when the total is null or empty. A non-numeric value still yields 0
                        // from getLongPrice, not -1.
                        if (!StringUtils.isNullOrEmpty(sumPrepaidMoney)) {
                            depositAmount = getLongPrice(sumPrepaidMoney);
                        }
                        else {
                            if (!StringUtils.isNullOrEmpty(packageDetail.getBasePrepaidMoney())) {
                                depositAmount = getLongPrice(packageDetail.getBasePrepaidMoney());
                            }
                        }
                    }
                }
            }
        }
        
        // Zero months prices only the connection fee. Positive months add the deposit, e.g. fee
        // "300000" and deposit "1200000" give "1500000". Any other case, including no package or
        // no CDT entry, leaves price null, which getPrice turns into "".
        if (prepaidMonth == 0) {
            setPrice(String.valueOf(connectionFee));
        }
        else if ((prepaidMonth > 0) && (depositAmount >= 0)) {
            setPrice(String.valueOf(connectionFee + depositAmount));
        }
        else {
            setPrice(null);
        }
    }

    private void setCdtDescription(String cdtDescription) {
        this.cdtDescription = cdtDescription;
    }

    private void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    private void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCdtDescription() {
        if (cdtDescription == null) {
            cdtDescription = "";
        }
        return cdtDescription;
    }

    public String getOrderCode() {
        if (orderCode == null) {
            orderCode = "";
        }
        return orderCode;
    }

    public String getPackageName() {
        if (packageName == null) {
            packageName = "";
        }
        return packageName;
    }

    public String getPrice() {
        if (price == null) {
            price = "";
        }
        return price;
    }

    public String getServiceType() {
        if (serviceType == null) {
            serviceType = "";
        }
        return serviceType;
    }
}
