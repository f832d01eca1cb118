/*
 * Groups SMS templates under a category name for Gson to read and write.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategorySMS {

  @Expose
  @SerializedName("category")
  String category;
  @Expose
  @SerializedName("templates")
  List<TemplateSMS> templates = new ArrayList<>();

  public String getCategory() {
    return category;
  }

  public List<TemplateSMS> getTemplates() {
    return templates;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setTemplates(List<TemplateSMS> templates) {
    this.templates = templates;
  }
}
