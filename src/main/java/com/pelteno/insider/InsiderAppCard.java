/*
 * Builds an app card from its JSON object and keeps the id plus lists of images and buttons.
 * Required fields are read with throwing getters: id, type and read, plus title and description
 * when content is present. A missing one aborts construction with JSONException, and so does an
 * action that fails to parse. Images and buttons are parsed one element at a time: a bad element
 * goes to Insider.core.handleException and is skipped. If either key is absent or JSON null, its
 * list stays null rather than empty.
 */
package com.pelteno.insider;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InsiderAppCard extends AppCardBase {

    public final String id;
    public final ArrayList<InsiderAppCardImage> images;
    public final ArrayList<InsiderAppCardButton> buttons;

    public InsiderAppCard(@NonNull JSONObject appCard) throws JSONException {
        this.id = appCard.getString("id");
        appCard.getString("type");
        appCard.getBoolean("read");

        if (!appCard.has("images") || appCard.isNull("images")) {
            this.images = null;
        } else {
            this.images = new ArrayList<>();
            JSONArray imagesArray = appCard.getJSONArray("images");
            // Example: images [{"url":"a"},{}] gives one image, because getString("url") throws on
            // the second element before the add runs.
            for (int i = 0; i < imagesArray.length(); i++) {
                try {
                    JSONObject imageObject = imagesArray.getJSONObject(i);
                    InsiderAppCardImage image = new InsiderAppCardImage();
                    imageObject.getString("url");
                    this.images.add(image);
                } catch (JSONException exception) {
                    Insider.core.handleException(exception);
                }
            }
        }

        JSONObject contentObject = appCard.optJSONObject("content");
        if (contentObject != null) {
            new InsiderAppCardContent();
            contentObject.getString("title");
            contentObject.getString("description");
        }

        appCard.optJSONObject("coupon_settings");

        JSONObject actionObject = appCard.optJSONObject("action");
        if (actionObject != null) {
            new InsiderAppCardDeeplinkAction(actionObject);
        }

        if (!appCard.has("buttons") || appCard.isNull("buttons")) {
            this.buttons = null;
        } else {
            this.buttons = new ArrayList<>();
            JSONArray buttonsArray = appCard.getJSONArray("buttons");
            for (int i = 0; i < buttonsArray.length(); i++) {
                try {
                    JSONObject buttonsObject = buttonsArray.getJSONObject(i);
                    // Each button receives this card's id along with its own JSON.
                    this.buttons.add(new InsiderAppCardButton(id, buttonsObject));
                } catch (JSONException exception) {
                    Insider.core.handleException(exception);
                }
            }
        }
    }
}
