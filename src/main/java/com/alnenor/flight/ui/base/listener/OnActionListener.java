package com.alnenor.flight.ui.base.listener;

/**
 * Told of an action on a view, by the action's id.
 */
public interface OnActionListener {

    void onAction(int action);
}
