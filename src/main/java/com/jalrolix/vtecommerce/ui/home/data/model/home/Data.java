/*
 * One section of the home page as mapped by Gson. The type string says what kind of section it is,
 * and normally one of the list fields holds its items while the others stay null. visibleLine
 * decides whether the divider line before this section is shown, using this section's type and the
 * one before it.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.home;

import static com.jalrolix.vtecommerce.ui.home.constant.Constant.BANNER;
import static com.jalrolix.vtecommerce.ui.home.constant.Constant.CATEGORY;
import static com.jalrolix.vtecommerce.ui.home.constant.Constant.FEATURE;
import static com.jalrolix.vtecommerce.ui.home.constant.Constant.PRODUCT;
import static com.jalrolix.vtecommerce.ui.home.constant.Constant.RECOMMENDED;
import static com.jalrolix.vtecommerce.ui.home.constant.Constant.SEARCH;
import static com.jalrolix.vtecommerce.ui.home.constant.Constant.VIEWED;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;

import java.util.List;

public class Data implements BaseHomeModel {

    @SerializedName("banners")
    @Expose
    private List<Banner> banners = null;
    @SerializedName("products")
    @Expose
    private List<Product> products = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    @SerializedName("searchs")
    @Expose
    private List<Search> searchs = null;
    /**
     * Unlike the other fields it carries no Gson annotations, so its value comes through
     * setServiceData.
     */
    private List<ServiceObject> serviceData = null;

    /**
     * Builds a section that carries only a type, with every list left null.
     */
    public Data(String type) {
        this.type = type;
    }

    public Data() {
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Search> getSearchs() {
        return searchs;
    }

    public void setSearchs(List<Search> searchs) {
        this.searchs = searchs;
    }

    public List<ServiceObject> getServiceData() {
        return serviceData;
    }

    public void setServiceData(List<ServiceObject> serviceData) {
        this.serviceData = serviceData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns View.VISIBLE or View.INVISIBLE. type must be non-null, and previousData's type must
     * be non-null when it is consulted. FEATURE, SEARCH, VIEWED and PRODUCT always show the line,
     * and CATEGORY shows it unless the previous section is a BANNER. Types not named here, or a
     * null previousData for RECOMMENDED, give INVISIBLE.
     */
    public int visibleLine(Data previousData) {
        if (type.equals(FEATURE)
                || type.equals(SEARCH)
                || type.equals(VIEWED)
                || (type.equals(CATEGORY) && previousData != null && !previousData.getType().equals(BANNER))
                || type.equals(PRODUCT)) {
            return View.VISIBLE;
        }
        // The RECOMMENDED checks run in order, so this one wins: a previous section with no
        // banners shows the line even when its type is VIEWED.
        if (type.equals(RECOMMENDED)
                && previousData != null && (previousData.banners == null || previousData.banners.size() == 0)) {
            return View.VISIBLE;
        }
        if (type.equals(RECOMMENDED) && previousData != null && previousData.getType().equals(VIEWED)) {
            return View.INVISIBLE;
        }
        // Example: the previous section has three banners and products is null, so the line is
        // INVISIBLE. With banners and products both present and a type other than VIEWED, the
        // final return gives VISIBLE.
        if (type.equals(RECOMMENDED) && previousData != null && previousData.products == null) {
            return View.INVISIBLE;
        }
        return type.equals(RECOMMENDED) && previousData != null ? View.VISIBLE : View.INVISIBLE;
    }

}
