/*
 * Wraps banner paging values under a params key for a request body and builds a cache key from
 * those values.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class BannerRequestBody {
  @SerializedName("params")
  private BannerRequest bannerRequest;

  public BannerRequestBody(BannerRequest bannerRequest) {
    this.bannerRequest = bannerRequest;
  }

  public String getCacheKey() {
    // For limit 10 and offset 20 this yields _LIMIT_10_OFFSET_20. A null bannerRequest makes the
    // static getters throw NullPointerException.
    return "_LIMIT_" + BannerRequest.getLimit(bannerRequest) + "_OFFSET_" + BannerRequest.getOffset(bannerRequest);
  }

  public static class BannerRequest {
    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;

    public BannerRequest(int limit, int offset) {
      this.limit = limit;
      this.offset = offset;
    }

    public static int getLimit(BannerRequest bannerRequest) {
      return bannerRequest.limit;
    }

    public static int getOffset(BannerRequest bannerRequest) {
      return bannerRequest.offset;
    }
  }
}
