/*
 * Describes one section of the home page: its id, title and type string, plus optional lists of
 * services, banners, categories, products or searches. The accessors simply store and return
 * values. visibleLine compares this section's type, and sometimes the previous section's type and
 * contents, against strings produced by decoder.decode, and returns 4 or 0.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.others;

import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;

import java.util.List;

import strings.decoder;

public class HomePage extends Product implements BaseHomePage {
    private String sectionId;
    private String title;
    private String typeItem;
    private List<ServiceObject> serviceData = null;
    private List<Banner> banners = null;
    private List<Category> categories = null;
    private List<Product> productList;
    private List<Search> searchs = null;

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public String getItemType() {
        return typeItem;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public List<Search> getSearchs() {
        return searchs;
    }

    public String getSectionId() {
        return sectionId;
    }

    public List<ServiceObject> getServiceData() {
        return serviceData;
    }

    public String getTitle() {
        return title;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public void setItemType(String typeItem) {
        this.typeItem = typeItem;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setSearchs(List<Search> searchs) {
        this.searchs = searchs;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setServiceData(List<ServiceObject> serviceData) {
        this.serviceData = serviceData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Returns 4 when a separator line is shown above this item, otherwise 0
    public int visibleLine(HomePage preobject) {
        // The branches are tested in order and the first type match wins. typeItem must be
        // non-null here, or the first equals call throws NullPointerException.
        int visibleLine = 0;

        if (this.typeItem.equals(decoder.decode(3086))) {
            visibleLine = 0;
        } else if (this.typeItem.equals(decoder.decode(3087))) {
            visibleLine = 0;
        } else if (this.typeItem.equals(decoder.decode(3088))) {
            visibleLine = 0;
        } else if (this.typeItem.equals(decoder.decode(3089))) {
            // With no previous section this type gets 4. Otherwise it gets 4 only when the
            // previous section's type equals decode(3090); that type must then be non-null.
            if (preobject != null) {
                if (preobject.getItemType().equals(decoder.decode(3090))) {
                    visibleLine = 4;
                } else {
                    visibleLine = 0;
                }
            } else {
                visibleLine = 4;
            }
        } else if (this.typeItem.equals(decoder.decode(3091))) {
            visibleLine = 0;
        } else if (this.typeItem.equals(decoder.decode(3092))) {
            // In this branch the 0 default stands unless this is the first section, or the
            // previous one has a non-empty banner list and either has the decode(3088) type or no
            // product list. For example, a predecessor with two banners and a null productList
            // yields 4, while one with no banners yields 0.
            if (preobject == null) {
                visibleLine = 4;
            } else if (preobject.banners != null && preobject.banners.size() != 0
                    && (preobject.getItemType().equals(decoder.decode(3088)) || preobject.getProductList() == null)) {
                visibleLine = 4;
            }
        } else {
            // Any type that matches none of the six compared strings gets 4.
            visibleLine = 4;
        }


        return visibleLine;
    }

}
