/*
 * Declares accessors for a shop-level registration record: customer type, tax code, address parts
 * with display names, package and product offer ids, owner and contact phone, isdn, payment and
 * notice settings, and a token. Its business-license details live in a linked GpkdInforShop, while
 * gpkdImg holds the license image reference as a String. nsdInfoShop and hashMapScanGPKD are
 * single Strings, so any structured content in them must be encoded and parsed by callers.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$tax();
    public void realmSet$tax(String value);
    public String realmGet$streetName();
    public void realmSet$streetName(String value);
    public String realmGet$streetBlock();
    public void realmSet$streetBlock(String value);
    public GpkdInforShop realmGet$gpkdInforShop();
    public void realmSet$gpkdInforShop(GpkdInforShop value);
    public String realmGet$gpkdImg();
    public void realmSet$gpkdImg(String value);
    public String realmGet$packageCode();
    public void realmSet$packageCode(String value);
    public String realmGet$nsdInfoShop();
    public void realmSet$nsdInfoShop(String value);
    public String realmGet$prodOfferId();
    public void realmSet$prodOfferId(String value);
    public String realmGet$ownerId();
    public void realmSet$ownerId(String value);
    /**
     * token is a plain String property, so it is persisted in the Realm file along with the rest
     * of the record.
     */
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$contactPhone();
    public void realmSet$contactPhone(String value);
    public String realmGet$isdn();
    public void realmSet$isdn(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$paymentMethod();
    public void realmSet$paymentMethod(String value);
    public String realmGet$noticeCharge();
    public void realmSet$noticeCharge(String value);
    public String realmGet$precinct();
    public void realmSet$precinct(String value);
    public String realmGet$precinctName();
    public void realmSet$precinctName(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$provinceName();
    public void realmSet$provinceName(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$districtName();
    public void realmSet$districtName(String value);
    public String realmGet$hashMapScanGPKD();
    public void realmSet$hashMapScanGPKD(String value);
    /**
     * notUseAI is an int rather than a boolean, so it reads as zero on an object where it was
     * never set.
     */
    public int realmGet$notUseAI();
    public void realmSet$notUseAI(int value);
}
