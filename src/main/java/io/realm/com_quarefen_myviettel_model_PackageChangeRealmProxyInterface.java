/*
 * Declares realmGet$/realmSet$ pairs for PackageChange. The fields mix Strings, primitive ints and
 * booleans, one boxed Integer and one list of CdtPreToPosModel. Each getter's declared type
 * decides what a caller must handle: primitives never return null, while the String, Integer and
 * list accessors can.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;

public interface com_quarefen_myviettel_model_PackageChangeRealmProxyInterface {
    int realmGet$auto_verify();

    String realmGet$bannerURL();

    /**
     * basePrice is the only boxed Integer here, so unlike the primitive int price it can be null;
     * unboxing a null result into an int throws NullPointerException.
     */
    Integer realmGet$basePrice();

    String realmGet$bill_desc();

    /**
     * cdt is the one to-many field: a RealmList of CdtPreToPosModel, replaced as a whole through
     * realmSet$cdt rather than element by element.
     */
    RealmList<CdtPreToPosModel> realmGet$cdt();

    String realmGet$dataDes();

    int realmGet$depositFee();

    String realmGet$detailDescription();

    String realmGet$icon();

    boolean realmGet$isCheck();

    boolean realmGet$isExpand();

    /**
     * isHot and isNew are ints, not booleans, while isCheck, isExpand and showDetail are booleans;
     * callers must test these two against numbers.
     */
    int realmGet$isHot();

    int realmGet$isNew();

    String realmGet$mBundleCycle();

    String realmGet$mConvertFee();

    String realmGet$offerId();

    String realmGet$packageName();

    int realmGet$price();

    String realmGet$product_main();

    String realmGet$promotionCode();

    String realmGet$reasonConnect();

    String realmGet$reasonId();

    String realmGet$reasonIdBase();

    String realmGet$serviceCode();

    String realmGet$serviceId();

    String realmGet$serviceMessage();

    String realmGet$serviceName();

    String realmGet$shortDescription();

    String realmGet$shortName();

    boolean realmGet$showDetail();

    int realmGet$sim_type();

    String realmGet$smsDes();

    String realmGet$tagPromotion();

    String realmGet$tags();

    String realmGet$utility();

    String realmGet$utilityVT();

    String realmGet$voiceDes();

    void realmSet$auto_verify(int i);

    void realmSet$bannerURL(String str);

    void realmSet$basePrice(Integer num);

    void realmSet$bill_desc(String str);

    void realmSet$cdt(RealmList<CdtPreToPosModel> realmList);

    void realmSet$dataDes(String str);

    void realmSet$depositFee(int i);

    void realmSet$detailDescription(String str);

    void realmSet$icon(String str);

    void realmSet$isCheck(boolean z);

    void realmSet$isExpand(boolean z);

    void realmSet$isHot(int i);

    void realmSet$isNew(int i);

    void realmSet$mBundleCycle(String str);

    void realmSet$mConvertFee(String str);

    void realmSet$offerId(String str);

    void realmSet$packageName(String str);

    void realmSet$price(int i);

    void realmSet$product_main(String str);

    void realmSet$promotionCode(String str);

    void realmSet$reasonConnect(String str);

    void realmSet$reasonId(String str);

    void realmSet$reasonIdBase(String str);

    void realmSet$serviceCode(String str);

    void realmSet$serviceId(String str);

    void realmSet$serviceMessage(String str);

    void realmSet$serviceName(String str);

    void realmSet$shortDescription(String str);

    void realmSet$shortName(String str);

    void realmSet$showDetail(boolean z);

    void realmSet$sim_type(int i);

    void realmSet$smsDes(String str);

    void realmSet$tagPromotion(String str);

    void realmSet$tags(String str);

    void realmSet$utility(String str);

    void realmSet$utilityVT(String str);

    void realmSet$voiceDes(String str);
}
