/*
 * Declares the chained setters CustomDialogBuilder implements. Each returns the builder interface
 * so calls can continue, and build produces the configured CustomDialog.
 */
package com.obtevo.dialog;

import android.content.Context;

public interface CustomDialogBuilderInterface {
    CustomDialog build();
    CustomDialogBuilderInterface setContext(Context context);
    CustomDialogBuilderInterface setDescription(String s);
    //3: khong co button huy bo
    // -1: không có help description và price
    CustomDialogBuilderInterface setDialogType(int type);
    CustomDialogBuilderInterface setHelpDesription(String helpDescription);
    CustomDialogBuilderInterface setOnClickButton(DialogEventInterface dialogEventInterface);
    CustomDialogBuilderInterface setPrice(String price);
    CustomDialogBuilderInterface setSuccess(boolean b);
    CustomDialogBuilderInterface setTextDismiss(String s);
    CustomDialogBuilderInterface setTextSubmit(String s);
    CustomDialogBuilderInterface setTitile(String titile);
    CustomDialogBuilderInterface setVote(int vote);
}
