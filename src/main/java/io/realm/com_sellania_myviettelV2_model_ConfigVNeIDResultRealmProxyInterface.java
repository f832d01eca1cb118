/*
 * Getter and setter pairs the proxy and its insert paths use for both fields.
 */
package io.realm;

public interface com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface {
    public int realmGet$isUseVNEID();
    public void realmSet$isUseVNEID(int value);
    public String realmGet$nonce();
    public void realmSet$nonce(String value);
}
