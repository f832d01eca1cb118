/*
 * Gson model for a promotion entry, read from the JSON keys name, condition, function, total and
 * priority, with plain accessors and a toString for logging. total is kept as text while priority
 * is an int, which stays 0 when the key is absent.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;

public class Promotion {

    @SerializedName("name")
    private String name;

    @SerializedName("condition")
    private String condition;

    @SerializedName("function")
    private String function;

    @SerializedName("total")
    private String total;

    @SerializedName("priority")
    private int priority;

    public String getCondition() {
        return condition;
    }

    public String getFunction() {
        return function;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getTotal() {
        return total;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Null fields print as the literal null inside the quotes, for example name='null'.
        return "Promotion{" +
                "name='" + name + '\'' +
                ", condition='" + condition + '\'' +
                ", function='" + function + '\'' +
                ", total='" + total + '\'' +
                ", priority=" + priority +
                '}';
    }
}
