/*
 * Carries the registration data passed between screens: the item list, the parent and child
 * indexes, the full and detail addresses, a home flag, the commune code, the used-service model
 * and an optional extra-service string. Each constructor fills a different subset of these fields,
 * and any field it leaves out keeps its Java default.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

import java.util.List;

public class MVInternetTvPushViewModel {
    private List<MVDataItem> dataItemList;
    private int indexParent;
    private int indexChild;
    private String fullAddress;
    private String detailAddress;
    private boolean isHome;
    private String codeCommune;
    private ServiceUsedModel serviceUsedModel;
    private String moreService;

    /**
     * Address-only form: indexParent and indexChild stay 0, isHome stays false and moreService
     * stays null.
     */
    public MVInternetTvPushViewModel(List<MVDataItem> dataItemList, String fullAddress, String detailAddress
            , String codeCommune, ServiceUsedModel serviceUsedModel) {
        this.dataItemList = dataItemList;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        this.codeCommune = codeCommune;
        this.serviceUsedModel = serviceUsedModel;
    }

    /**
     * Same as the address-only form, but it also stores moreService.
     */
    public MVInternetTvPushViewModel(List<MVDataItem> dataItemList, String fullAddress,
                                     String detailAddress, String codeCommune, ServiceUsedModel serviceUsedModel, String moreService) {
        this.dataItemList = dataItemList;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        this.codeCommune = codeCommune;
        this.serviceUsedModel = serviceUsedModel;
        this.moreService = moreService;
    }

    /**
     * Indexed form used by the online and saved subclasses. It never sets moreService, so
     * getMoreService returns an empty string for these instances unless a subclass overrides it.
     */
    public MVInternetTvPushViewModel(List<MVDataItem> dataItemList, int indexParent, int indexChild,
                                     String fullAddress, String detailAddress, boolean isHome, String codeCommune, ServiceUsedModel serviceUsedModel) {
        this.dataItemList = dataItemList;
        this.indexParent = indexParent;
        this.indexChild = indexChild;
        this.fullAddress = fullAddress;
        this.detailAddress = detailAddress;
        this.isHome = isHome;
        this.codeCommune = codeCommune;
        this.serviceUsedModel = serviceUsedModel;
    }

    public String getCodeCommune() {
        return codeCommune;
    }

    public List<MVDataItem> getDataItemList() {
        // The constructors store the list reference they are given, so this returns that same
        // list, and changes made through it are visible to every holder.
        return dataItemList;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public int getIndexChild() {
        return indexChild;
    }

    public int getIndexParent() {
        return indexParent;
    }

    public String getMoreService() {
        // This is the only getter here that maps null to an empty string; the others return the
        // stored values, which may be null.
        return moreService == null ? "" : moreService;
    }

    public ServiceUsedModel getServiceUsedModel() {
        return serviceUsedModel;
    }

    public boolean isHome() {
        return isHome;
    }
}
