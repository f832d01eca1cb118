/*
 * Accessor pairs for six string fields of MVImageModel, image640 through image0 plus square, each
 * getter paired with a setter of the same type.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxyInterface {

    public String realmGet$image640();
    public void realmSet$image640(String value);
    public String realmGet$image320();
    public void realmSet$image320(String value);
    public String realmGet$image160();
    public void realmSet$image160(String value);
    public String realmGet$image80();
    public void realmSet$image80(String value);
    public String realmGet$image0();
    public void realmSet$image0(String value);
    public String realmGet$square();
    public void realmSet$square(String value);
}
