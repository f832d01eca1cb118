/*
 * Parses a response whose "data" array lists ChargePreOrder entries, each with a code, a
 * description, a fee and a month.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetLstCdtResult extends SimpleResult {

	@SerializedName("data")
	private List<ChargePreOrder> data;

	public List<ChargePreOrder> getData() {
		return data;
	}

	public void setData(List<ChargePreOrder> data) {
		this.data = data;
	}

	public class ChargePreOrder {
		@SerializedName("code")
		private String code;

		@SerializedName("desc")
		private String desc;

		/**
		 * A primitive int, so a missing "fee" reads as 0. By contrast, month is a boxed Integer
		 * and reads as null when absent.
		 */
		@SerializedName("fee")
		private int fee;

		@SerializedName("month")
		private Integer month;

		public String getCode() {
			return code;
		}

		public String getDesc() {
			return desc;
		}

		public int getFee() {
			return fee;
		}

		public Integer getMonth() {
			return month;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setFee(int fee) {
			this.fee = fee;
		}

		public void setMonth(Integer month) {
			this.month = month;
		}

	}

}
