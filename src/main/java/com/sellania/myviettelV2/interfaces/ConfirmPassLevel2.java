/*
 * Callbacks for submitting an entered password string, or choosing forget or change.
 */
package com.sellania.myviettelV2.interfaces;

public interface ConfirmPassLevel2 {
  void confirmPassLevel2(String pass);

  void forgetPass();
  void changePass();

}
