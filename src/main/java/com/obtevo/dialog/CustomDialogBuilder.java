/*
 * Collects dialog settings through chained setters and hands them to CustomDialog's full
 * constructor in build. Each setter stores one value and returns the builder itself, so calls can
 * come in any order before build.
 */
package com.obtevo.dialog;

import android.content.Context;

public class CustomDialogBuilder implements CustomDialogBuilderInterface {
    /**
     * Must be set before build, because the dialog constructors read resources and inflate views
     * from it.
     */
    private Context context;
    private int star;
    /**
     * Defaults to 0 when setDialogType is never called, which gives the type-0 text dialog.
     */
    private int type;
    private String price;
    private String titile;
    private String description;
    private String helpDescription;
    private String contentSubmit;
    private String contentDismis;
    private boolean success;
    private DialogEventInterface dialogEventInterface;

    public CustomDialogBuilder() {}

    @Override
    public CustomDialog build() {
        return new CustomDialog(context, titile, description, price, helpDescription, star, type, dialogEventInterface, contentSubmit, contentDismis);
    }

    @Override
    public CustomDialogBuilderInterface setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setDescription(String sDescription) {
        description = sDescription;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setDialogType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setHelpDesription(String sHelpDescription) {
        helpDescription = sHelpDescription;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setOnClickButton(DialogEventInterface eventInterface) {
        dialogEventInterface = eventInterface;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setPrice(String price) {
        this.price = price;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setTextDismiss(String s) {
        contentDismis = s;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setTextSubmit(String s) {
        contentSubmit = s;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setTitile(String titile) {
        this.titile = titile;
        return this;
    }

    @Override
    public CustomDialogBuilderInterface setVote(int star) {
        this.star = star;
        return this;
    }
}
