/*
 * Accessor pairs for MVGiftDetailModel: string and int fields, a RealmList of MVShopInfoModel, and
 * single links to MVVoucherInfoModel, MVPartnerInfoModel and MVCodeModel. The static helpers cast
 * either managed or unmanaged objects to this interface and move values without touching fields
 * directly.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public String realmGet$msisdn();
    public void realmSet$msisdn(String value);
    public String realmGet$phoneReceive();
    public void realmSet$phoneReceive(String value);
    public String realmGet$programTerm();
    public void realmSet$programTerm(String value);
    /**
     * Setting this list replaces the whole list value rather than adding elements to it.
     */
    public RealmList<MVShopInfoModel> realmGet$shopInfos();
    public void realmSet$shopInfos(RealmList<MVShopInfoModel> value);
    public MVVoucherInfoModel realmGet$voucherInfo();
    public void realmSet$voucherInfo(MVVoucherInfoModel value);
    public MVPartnerInfoModel realmGet$partnerInfo();
    public void realmSet$partnerInfo(MVPartnerInfoModel value);
    /**
     * Despite the plural name, codes is a single MVCodeModel link, not a list.
     */
    public MVCodeModel realmGet$codes();
    public void realmSet$codes(MVCodeModel value);
    public String realmGet$idWithPhoneReceive();
    public void realmSet$idWithPhoneReceive(String value);
}
