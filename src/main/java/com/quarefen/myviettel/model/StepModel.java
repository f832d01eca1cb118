package com.quarefen.myviettel.model;

/**
 * One step of a step bar. The adapters set the selection, focus and line flags as the user moves
 * between steps; isValidate marks a step whose data is complete. isVisible (true hides the step)
 * and isChangeTextNum are not set by the constructors and stay false. isWaitValidate marks the
 * steps of an order that waits for the operator's check.
 */
public class StepModel {
    String title;
    boolean isSelected, isPreSelected, isLineSelected, isLineFirstSelected, isTextFocus, isValidate;
    boolean isWaitValidate, isDisableClicked, isVisible, isChangeTextNum;

    /**
     * Argument order is title, selected, preSelected, lineSelected, textFocus, validate.
     */
    public StepModel(String title, boolean isSelected, boolean isPreSelected, boolean isLineSelected, boolean isTextFocus,
                     boolean isValidate) {
        this.title = title;
        this.isSelected = isSelected;
        this.isPreSelected = isPreSelected;
        this.isLineSelected = isLineSelected;
        this.isTextFocus = isTextFocus;
        this.isValidate = isValidate;
    }

    public StepModel(String title, boolean isSelected, boolean isPreSelected, boolean isLineSelected, boolean isTextFocus,
                     boolean isValidate, boolean isWaitValidate) {
        this(title, isSelected, isPreSelected, isLineSelected, isTextFocus, isValidate);
        this.isWaitValidate = isWaitValidate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isLineSelected() {
        return isLineSelected;
    }

    public boolean isLineFirstSelected() {
        return isLineFirstSelected;
    }

    public boolean isTextFocus() {
        return isTextFocus;
    }

    public boolean isValidate() {
        return isValidate;
    }

    public boolean isDisableClicked() {
        return isDisableClicked;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isChangeTextNum() {
        return isChangeTextNum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setLineSelected(boolean lineSelected) {
        isLineSelected = lineSelected;
    }

    public void setLineFirstSelected(boolean lineFirstSelected) {
        isLineFirstSelected = lineFirstSelected;
    }

    public void setTextFocus(boolean textFocus) {
        isTextFocus = textFocus;
    }

    public void setValidate(boolean validate) {
        isValidate = validate;
    }

    public void setDisableClicked(boolean disableClicked) {
        isDisableClicked = disableClicked;
    }
}
