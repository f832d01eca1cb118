/*
 * Holds the settings for one dialog: title and body text, string resource ids for one or two
 * buttons, a button-layout type, text gravity, whether an outside touch or the back key may close
 * it, and an optional data binding. Every setter returns the same instance, so calls can be
 * chained after any constructor. The getters for the two button labels fall back to default string
 * resources while an id is still zero.
 */
package com.alnenor.flight.data.model.operation;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;

public class AlertMessage {

    /**
     * Two-button layout, chosen by every constructor that takes a decide-button resource id and by
     * setDecideContent.
     */
    public static final int DOUBLE_BTN = 0;
    /**
     * One-button layout, the default for the no-argument and two-string constructors.
     */
    public static final int SINGLE_BTN = 8;
    // 0: double, 8: single
    private int type;
    private String title;
    private String content;
    /**
     * Zero means unset, and getAgreeContent then returns the OK resource instead.
     */
    private int agreeContent;
    /**
     * Zero means unset, and getDecideContent then returns the empty-decide resource instead.
     */
    private int decideContent;
    private boolean cancelOutTouch;
    /**
     * No constructor changes this centered default; only setGravity does.
     */
    private int gravity = Gravity.CENTER;
    private boolean blockBack;
    private ViewDataBinding binding;

    /**
     * Starts with empty strings rather than null and presets the standard decide label, so this is
     * the only constructor where getDecideContent skips its fallback.
     */
    public AlertMessage() {
        title = "";
        content = "";
        decideContent = R.string.trp_flight_btn_decide;
        type = SINGLE_BTN;
        cancelOutTouch = true;
        blockBack = false;
    }

    /**
     * Leaves both button ids at zero and blockBack at false, so both label getters return their
     * fallback resources.
     */
    public AlertMessage(String title, String content) {
        this.title = title;
        this.content = content;
        this.type = SINGLE_BTN;
        this.cancelOutTouch = true;
    }

    /**
     * Passing a decide label switches to two buttons, while agreeContent stays zero and resolves
     * to the OK resource.
     */
    public AlertMessage(String title, String content, int decideContent) {
        this.title = title;
        this.content = content;
        this.decideContent = decideContent;
        this.type = DOUBLE_BTN;
        this.cancelOutTouch = true;
    }

    public AlertMessage(String title, String content, int decideContent, int agreeContent) {
        this.title = title;
        this.content = content;
        this.agreeContent = agreeContent;
        this.decideContent = decideContent;
        this.type = DOUBLE_BTN;
        this.cancelOutTouch = true;
    }

    /**
     * Example: after new AlertMessage("t", "c", id) agreeContent is 0, so this returns
     * R.string.trp_flight_action_ok.
     */
    public int getAgreeContent() {
        if (agreeContent == 0) {
            return R.string.trp_flight_action_ok;
        }
        return agreeContent;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public String getContent() {
        return content;
    }

    /**
     * Only zero counts as unset, which happens with the two-string constructor unless
     * setDecideContent is called later.
     */
    public int getDecideContent() {
        if (decideContent == 0) {
            return R.string.trp_flight_btn_decide_empty;
        }
        return decideContent;
    }

    public int getGravity() {
        return gravity;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isBlockBack() {
        return blockBack;
    }

    public boolean isCancelOutTouch() {
        return cancelOutTouch;
    }

    public AlertMessage setAgreeContent(int agreeContent) {
        this.agreeContent = agreeContent;
        return this;
    }

    public AlertMessage setBinding(ViewDataBinding binding) {
        this.binding = binding;
        return this;
    }

    public AlertMessage setBlockBack(boolean blockBack) {
        this.blockBack = blockBack;
        return this;
    }

    public AlertMessage setCancelOutTouch(boolean cancelOutTouch) {
        this.cancelOutTouch = cancelOutTouch;
        return this;
    }

    public AlertMessage setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Also forces the two-button type, so a later setType call overrides that switch and an
     * earlier one is undone by it.
     */
    public AlertMessage setDecideContent(int decideContent) {
        this.decideContent = decideContent;
        this.type = DOUBLE_BTN;
        return this;
    }

    public AlertMessage setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AlertMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Any int is stored; no check limits it to DOUBLE_BTN or SINGLE_BTN.
     */
    public AlertMessage setType(int type) {
        this.type = type;
        return this;
    }
}
