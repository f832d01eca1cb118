/*
 * Gson-mapped Realm object that stores an integer flag and a nonce string. The getters and
 * constructors go through the realmGet$/realmSet$ accessors rather than the fields. When Realm
 * supplies a managed proxy subclass, its overrides then read and write the stored record, while
 * the plain field versions here serve unmanaged instances.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ConfigVNeIDResult extends RealmObject implements Serializable,
    com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxyInterface {
  /**
   * Primitive int, so a missing "isUseVNEID" key reads as 0.
   */
  @SerializedName("isUseVNEID")
  private int isUseVNEID;
  @SerializedName("nonce")
  private String nonce;

  public int getIsUseVNEID() {
    return realmGet$isUseVNEID();
  }

  public String getNonce() {
    // Null nonces become "". The accessor is called twice, so on a managed object both reads go to
    // the store.
    return realmGet$nonce() == null ? "" : realmGet$nonce();
  }

  /**
   * injectObjectContext runs before the setters, so a proxy instance has its Realm context before
   * the realmSet$ calls touch storage.
   */
  public ConfigVNeIDResult(int isUseVNEID, String nonce) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$isUseVNEID(isUseVNEID);
    realmSet$nonce(nonce);
  }

  public ConfigVNeIDResult() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int realmGet$isUseVNEID() {
    return isUseVNEID;
  }

  @Override
  public String realmGet$nonce() {
    return nonce;
  }

  @Override
  public void realmSet$isUseVNEID(int isUseVNEID) {
    this.isUseVNEID = isUseVNEID;
  }

  @Override
  public void realmSet$nonce(String nonce) {
    this.nonce = nonce;
  }
}
