/*
 * Holds a Gson-parsed price calculation. The JSON data object is read into DataPayment, while
 * dataOld has no JSON name of its own and its class declares no fields. DataPayment gives a base
 * and a final price as ints, plus two discount lists. Every class here implements Serializable so
 * instances can go through Java serialization.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;

public class CalculatorTotalPriceModel extends SimpleResult implements Serializable {
	private Data dataOld;
	@SerializedName("data")
	private DataPayment dataPayment;

	/**
	 * Returns dataOld, not the JSON data object; getDataPayment returns that.
	 */
	public Data getData() {
		return dataOld;
	}

	public DataPayment getDataPayment() {return dataPayment;}

	public void setData(Data data) {
		this.dataOld = data;
	}

	public void setDataPayment(DataPayment dataPayment) {this.dataPayment = dataPayment;}

	public static class Data implements Serializable {
	}

	public static class DataPayment implements Serializable {
		@SerializedName("basePrice")
		private int basePrice;
		@SerializedName("discountInfo")
		private ArrayList<DiscountInfoModel> discountInfoList;
		/**
		 * Named discountInfo in Java but read from the priceInfo key, and holds grouped entries;
		 * discountInfoList is the field read from the discountInfo key.
		 */
		@SerializedName("priceInfo")
		private ArrayList<GroupDiscountInfoModel> discountInfo;
		@SerializedName("finalPrice")
		private int finalPrice;
		@SerializedName("isDiscountTMDT")
		private int isDiscountTMDT;
		@SerializedName("owner")
		private boolean owner;

		public int getBasePrice() {
			return basePrice;
		}

		public ArrayList<GroupDiscountInfoModel> getDiscountInfo() {
			// Null becomes a new empty list, so callers can iterate without a null check, but
			// items added to that list are not stored.
			return discountInfo == null ? new ArrayList<>() : discountInfo;
		}

		public ArrayList<DiscountInfoModel> getDiscountInfoList() {
			return discountInfoList;
		}

		public int getFinalPrice() {
			return finalPrice;
		}

		public int getIsDiscountTMDT() {
			return isDiscountTMDT;
		}

		public boolean isOwner() {
			return owner;
		}

		public void setBasePrice(int basePrice) {
			this.basePrice = basePrice;
		}

		public void setDiscountInfo(ArrayList<GroupDiscountInfoModel> discountInfo) {
			this.discountInfo = discountInfo;
		}

		public void setDiscountInfoList(ArrayList<DiscountInfoModel> discountInfoList) {
			this.discountInfoList = discountInfoList;
		}

		public void setFinalPrice(int finalPrice) {
			this.finalPrice = finalPrice;
		}

		public void setIsDiscountTMDT(int isDiscountTMDT) {
			this.isDiscountTMDT = isDiscountTMDT;
		}

		public void setOwner(boolean owner) {
			this.owner = owner;
		}
	}
}
