/*
 * Parses a card button from JSON, requiring id and text, then builds the action that matches
 * action.type: deep_link, open_settings or feedback.
 */
package com.pelteno.insider;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class InsiderAppCardButton extends AppCardBase {

    public InsiderAppCardButton(String appCardId, @NonNull JSONObject jsonObject) throws JSONException {
        jsonObject.getString("id");
        jsonObject.getString("text");

        JSONObject actionObject = jsonObject.optJSONObject("action");
        // Without an action object the button is plain, and construction ends here.
        if (actionObject == null) {
            return;
        }
        // An action object that has no type throws JSONException out of the constructor.
        String type = actionObject.getString("type");
        switch (type) {
            case "deep_link":
                new InsiderAppCardDeeplinkAction(actionObject);
                return;
            case "open_settings":
                new InsiderAppCardAppSettingsAction(actionObject);
                return;
            case "feedback":
                new InsiderAppCardAppReviewAction(actionObject);
                return;
            // An unknown type is ignored instead of raising an error, so the button still parses.
            default:
                return;
        }
    }
}
