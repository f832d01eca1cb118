/*
 * Open-settings card action; construction only needs a type value and throws JSONException when it
 * is missing.
 */
package com.pelteno.insider;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class InsiderAppCardAppSettingsAction extends InsiderAppCardAction {
    public InsiderAppCardAppSettingsAction(@NonNull JSONObject jsonObject) throws JSONException {
        jsonObject.getString("type");
    }
}
