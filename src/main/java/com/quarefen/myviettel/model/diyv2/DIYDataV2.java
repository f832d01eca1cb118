/*
 * Holds a package catalogue response: a price title, notes, the list of Package entries, VAS and
 * slider configuration, and the code of the package currently held. Gson fills it from JSON.
 * convertToUSSD turns the entry that matches currentPackage into a PromotionUssdModel, and
 * toJsonDIYv2 rebuilds a JSON string under the same keys. Parcelling carries only titlePrice,
 * notes and currentPackage, so a copy rebuilt from a Parcel has null packageList, vasList and
 * sliderConf.
 */
package com.quarefen.myviettel.model.diyv2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DIYDataV2 implements Parcelable {
    @SerializedName("titlePrice")
    private String titlePrice;
    @SerializedName("notes")
    private List<String> notes;

    @SerializedName("packageList")
    private List<Package> packageList;

    @SerializedName("vasList")
    private List<VasData> vasList;

    @SerializedName("sliderConf")
    private List<SliderConfData> sliderConf;

    @SerializedName("currentPackage")
    private String currentPackage;

    public DIYDataV2(String titlePrice, List<String> notes, List<Package> packageList, List<VasData> vasList, List<SliderConfData> sliderConf, String currentPackage) {
        this.titlePrice = titlePrice;
        this.notes = notes;
        this.packageList = packageList;
        this.vasList = vasList;
        this.sliderConf = sliderConf;
        this.currentPackage = currentPackage;
    }

    /**
     * Scans packageList in order and copies the first Package whose code equals currentPackage
     * into a new model, marking it with isDIYPackage 1 and isReg 1. For example, with codes
     * ["A","X"] and currentPackage "X", index 0 is skipped and index 1 is copied. With no match,
     * the model is returned holding only its own defaults. packageList must be non-null, and every
     * code checked before a match must be non-null, because getCode().equals is called on each.
     */
    public GetPromotionDataUssdResult.PromotionUssdModel convertToUSSD() {
        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
        for (int i = 0; i < getPackageList().size(); i++) {
            if (getPackageList().get(i).getCode().equals(getCurrentPackage())) {
                promotionUssdModel.setPackCode(getPackageList().get(i).getCode());
                // The package code fills both packCode and code; data goes to comboData and
                // description goes to desCallSMS.
                promotionUssdModel.setCode(getPackageList().get(i).getCode());
                promotionUssdModel.setPrice(getPackageList().get(i).getPrice());
                promotionUssdModel.setComboData(getPackageList().get(i).getData());
                promotionUssdModel.setDetail(getPackageList().get(i).getDetail());
                promotionUssdModel.setDisplay(getPackageList().get(i).getDisplay());
                promotionUssdModel.setCycle(getPackageList().get(i).getCycle());
                promotionUssdModel.setmImage(getPackageList().get(i).getImage());
                promotionUssdModel.setDesCallSMS(getPackageList().get(i).getDescription());
                promotionUssdModel.setIsDIYPackage(1);
                promotionUssdModel.setListIcon(getPackageList().get(i).getListIcon());
                promotionUssdModel.setFieldValues(getPackageList().get(i).getFieldValueList());
                promotionUssdModel.setAttrs(getPackageList().get(i).getAttrs());
                promotionUssdModel.setTagPromotion(getPackageList().get(i).getTagPromotion());
                promotionUssdModel.setViewInfo(getPackageList().get(i).getViewInfo());
                promotionUssdModel.setIsReg(1);
                break;
            }
        }
        return promotionUssdModel;
    }

    public String getCurrentPackage() {
        return currentPackage;
    }

    public List<String> getNotes() {
        return notes;
    }

    public List<Package> getPackageList() {
        return packageList;
    }

    public List<SliderConfData> getSliderConf() {
        return sliderConf;
    }

    public String getTitlePrice() {
        return titlePrice;
    }

    public List<VasData> getVasList() {
        return vasList;
    }

    public void setCurrentPackage(String currentPackage) {
        this.currentPackage = currentPackage;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public void setPackageList(List<Package> packageList) {
        this.packageList = packageList;
    }

    public void setSliderConf(List<SliderConfData> sliderConf) {
        this.sliderConf = sliderConf;
    }

    public void setTitlePrice(String titlePrice) {
        this.titlePrice = titlePrice;
    }

    public void setVasList(List<VasData> vasList) {
        this.vasList = vasList;
    }

    public String toJsonDIYv2() {
        JSONObject diyData = new JSONObject();
        // Any JSONException is printed, and the object built so far is still serialized and
        // returned.
        try {
            diyData.put("titlePrice", this.titlePrice);
            diyData.put("notes", this.notes);
            diyData.put("packageList", this.packageList);
            diyData.put("vasList", this.vasList);
            diyData.put("sliderConf", this.sliderConf);
            diyData.put("currentPackage", this.currentPackage);
        } catch (JSONException e) { e.printStackTrace(); }
        return diyData.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only these three fields are parcelled, and DIYDataV2(Parcel) must read them in this same
        // order.
        dest.writeString(this.titlePrice);
        dest.writeStringList(this.notes);
        dest.writeString(this.currentPackage);
    }

    public DIYDataV2(Parcel in) {
        this.titlePrice = in.readString();
        // createStringArrayList pairs with writeStringList above and returns a new ArrayList.
        this.notes = in.createStringArrayList();
        this.currentPackage = in.readString();
    }

    public static final Creator<DIYDataV2> CREATOR = new Creator<DIYDataV2>() {
        @Override
        public DIYDataV2 createFromParcel(Parcel source) {
            return new DIYDataV2(source);
        }

        @Override
        public DIYDataV2[] newArray(int size) {
            return new DIYDataV2[size];
        }
    };
}
