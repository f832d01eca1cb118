/*
 * Response wrapper whose "data" object holds a "problemId" string in the nested Data type.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CreateAppointmentResult extends SimpleResult {
  /**
   * The JSON "data" object lands in this field. Despite the field's name, the "problemId" string
   * sits one level down, inside Data.
   */
  @SerializedName("data")
  private Data problemId;

  public Data getProblemId() {
    return problemId;
  }

  public class Data {

    @SerializedName("problemId")
    private String problemId;

    public void setProblemId(String problemId) {
      this.problemId = problemId;
    }
  }
}
