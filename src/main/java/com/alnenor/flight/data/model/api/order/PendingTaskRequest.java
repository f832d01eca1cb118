package com.alnenor.flight.data.model.api.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of cancelFlightTask: the id of the pending task to cancel.
 */
public class PendingTaskRequest {
    @Expose
    @SerializedName("id")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
