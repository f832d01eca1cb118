/*
 * Carries a title plus boolean flags for selection, line highlighting, text focus, validation,
 * visibility and related states, which callers read and toggle one at a time. No method derives
 * one flag from another, so keeping them consistent, for instance isSelected against
 * isLineSelected, is left to the caller.
 */
package com.quarefen.myviettel.model;

public class StepModelTTTS {
    String title;
    boolean isAuto, isLineFirstSelected, isOnline, isSelected, isTextFocus, isLineSelected, isVisible, isChangeTextNum;
    boolean isValidate, isPreSelected;

    /**
     * The booleans are positional: isSelected, isPreSelected, isLineSelected, isTextFocus,
     * isValidate, isVisible, isChangeTextNum. Swapping two of them still compiles. isAuto,
     * isLineFirstSelected and isOnline are not parameters, so they start false until their setters
     * run.
     */
    public StepModelTTTS(String title, boolean isSelected,boolean isPreSelected, boolean isLineSelected, boolean isTextFocus
            , boolean isValidate, boolean isVisible, boolean isChangeTextNum) {
        this.title = title;
        this.isSelected = isSelected;
        this.isPreSelected = isPreSelected;
        this.isLineSelected = isLineSelected;
        this.isTextFocus = isTextFocus;
        this.isValidate = isValidate;
        this.isVisible = isVisible;
        this.isChangeTextNum = isChangeTextNum;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public boolean isChangeTextNum() {
        return isChangeTextNum;
    }

    public boolean isLineFirstSelected() {
        return isLineFirstSelected;
    }

    public boolean isLineSelected() {
        return isLineSelected;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTextFocus() {
        return isTextFocus;
    }

    public boolean isValidate() {
        return isValidate;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public void setChangeTextNum(boolean changeTextNum) {
        isChangeTextNum = changeTextNum;
    }

    public void setLineFirstSelected(boolean lineFirstSelected) {
        isLineFirstSelected = lineFirstSelected;
    }

    public void setLineSelected(boolean lineSelected) {
        isLineSelected = lineSelected;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTextFocus(boolean textFocus) {
        isTextFocus = textFocus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidate(boolean validate) {
        isValidate = validate;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
