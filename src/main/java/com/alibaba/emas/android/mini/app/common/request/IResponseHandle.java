/*
 * Turns the model object of a successful JSON response into the value handed to the query
 * listener.
 */
package com.alibaba.emas.android.mini.app.common.request;

import org.json.JSONObject;

public interface IResponseHandle {

    Object parseModel(JSONObject model);

}
