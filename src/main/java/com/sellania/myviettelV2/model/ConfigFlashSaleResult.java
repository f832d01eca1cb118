/*
 * Holds the Gson-parsed "data" object of a configuration response: a list of FlashSale entries
 * plus flat string settings with their titles and images. Each level is a plain holder with public
 * fields and matching getters and setters, so callers can read values after parsing or change them
 * in place. Some getters turn a missing string into "" and others pass null through. Which
 * accessor a caller uses therefore decides whether it must check for null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigFlashSaleResult extends SimpleResult {
    @SerializedName("data")
    private ConfigFlashSale data;

    public ConfigFlashSale getData() {
        return data;
    }

    /**
     * Unlike the other result types alongside it, this one also has setData, so the whole payload
     * can be replaced after parsing.
     */
    public void setData(ConfigFlashSale data) {
        this.data = data;
    }


    /**
     * Every field is public, so code that reads dataEvent or vqmm directly skips the "" fallback
     * of their getters and can see null.
     */
    public static class ConfigFlashSale {
        /**
         * Stays null, not an empty list, when the JSON lacks "flashSale" or sends null.
         * getFlashSale returns it unchanged, so any loop over it needs a null check first.
         */
        @SerializedName("flashSale")
        @Expose
        public List<FlashSale> flashSale = null;

        @SerializedName("lixi")
        @Expose
        public String lixi;

        @SerializedName("dataEvent")
        @Expose
        public String dataEvent;

        @SerializedName("blockEvent")
        @Expose
        public String blockEvent;

        @SerializedName("vqmm")
        @Expose
        public String vqmm;

        @SerializedName("blockEventTitle")
        @Expose
        public String blockEventTitle;

        @SerializedName("isMob")
        @Expose
        public String isMob;

        @SerializedName("dataEvent_title")
        @Expose
        public String dataEventTitle;

        @SerializedName("dataEvent_image")
        @Expose
        public String dataEventImage;

        @SerializedName("vqmm_title")
        @Expose
        public String vqmmTitle;

        @SerializedName("vqmm_image")
        @Expose
        public String vqmmImage;

        /**
         * Declared as Object, so Gson fills it with whatever JSON type arrives: a string becomes
         * String, a number Double, an object a LinkedTreeMap and an array an ArrayList. Callers
         * must check the runtime type before casting.
         */
        @SerializedName("vqmm_link")
        @Expose
        public Object vqmmLink;

        /**
         * The upper-case keys "SERVICE_TYPE" and "PRODUCT_CODE" map to camel-case fields, and
         * their getters return them with no null fallback.
         */
        @SerializedName("SERVICE_TYPE")
        @Expose
        public String serviceType;

        @SerializedName("PRODUCT_CODE")
        @Expose
        public String productCode;

        public String getBlockEvent() {
            return blockEvent;
        }

        public String getBlockEventTitle() {
            return blockEventTitle;
        }

        /**
         * Returns "" for a missing dataEvent so callers can compare it or call isEmpty without a
         * null check. getVqmm does the same, while the other getters of this class can return
         * null.
         */
        public String getDataEvent() {
            return dataEvent == null ? "" : dataEvent;
        }

        public String getDataEventImage() {
            return dataEventImage;
        }

        public String getDataEventTitle() {
            return dataEventTitle;
        }

        public List<FlashSale> getFlashSale() {
            return flashSale;
        }

        public String getIsMob() {
            return isMob;
        }

        public String getLixi() {
            return lixi;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getVqmm() {
            return vqmm == null ? "" : vqmm;
        }

        public String getVqmmImage() {
            return vqmmImage;
        }

        public Object getVqmmLink() {
            return vqmmLink;
        }

        public String getVqmmTitle() {
            return vqmmTitle;
        }


        /**
         * Setters assign without checks. Passing null to setDataEvent or setVqmm is still read
         * back as "" through their getters.
         */
        public void setBlockEvent(String blockEvent) {
            this.blockEvent = blockEvent;
        }

        public void setBlockEventTitle(String blockEventTitle) {
            this.blockEventTitle = blockEventTitle;
        }

        public void setDataEvent(String dataEvent) {
            this.dataEvent = dataEvent;
        }

        public void setDataEventImage(String dataEventImage) {
            this.dataEventImage = dataEventImage;
        }

        public void setDataEventTitle(String dataEventTitle) {
            this.dataEventTitle = dataEventTitle;
        }

        public void setFlashSale(List<FlashSale> flashSale) {
            this.flashSale = flashSale;
        }

        public void setIsMob(String isMob) {
            this.isMob = isMob;
        }

        public void setLixi(String lixi) {
            this.lixi = lixi;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setVqmm(String vqmm) {
            this.vqmm = vqmm;
        }

        public void setVqmmImage(String vqmmImage) {
            this.vqmmImage = vqmmImage;
        }

        public void setVqmmLink(Object vqmmLink) {
            this.vqmmLink = vqmmLink;
        }

        public void setVqmmTitle(String vqmmTitle) {
            this.vqmmTitle = vqmmTitle;
        }

        /**
         * One flash sale entry. The start and end times arrive as longs, newBrowser as an int and
         * every other annotated value as a string.
         */
        public static class FlashSale {


            @SerializedName("id")
            @Expose
            public String id;

            @SerializedName("postId")
            @Expose
            public String postId;

            @SerializedName("featureId")
            @Expose
            public String featureId;

            /**
             * A missing or null time leaves 0, because Gson does not write JSON null into a
             * primitive field. For example, an entry with only "endTimeFS" gives getStartTimeFS 0.
             */
            @SerializedName("startTimeFS")
            @Expose
            public long startTimeFS;

            @SerializedName("endTimeFS")
            @Expose
            public long endTimeFS;

            @SerializedName("logoFS")
            @Expose
            public String logoFS;

            @SerializedName("desciption")
            @Expose
            public String desciption;

            @SerializedName("title")
            @Expose
            public String title;

            @SerializedName("typeFS")
            @Expose
            public String typeFS;

            @SerializedName("link")
            @Expose
            public String link;

            @SerializedName("isRediect")
            @Expose
            public String isRedirect;

            @SerializedName("isAuth")
            @Expose
            public String isAuth;

            @SerializedName("hideHeader")
            @Expose
            public String hideHeader;

            @SerializedName("android_deep_link")
            @Expose
            public String android_deep_link;

            @SerializedName("android_play_store_link")
            @Expose
            public String android_play_store_link;

            /**
             * A primitive int, so an absent "new_browser" reads as 0 through getNewBrowser.
             */
            @SerializedName("new_browser")
            @Expose
            public int newBrowser;

            @SerializedName("open_app_store")
            @Expose
            public String open_app_store;

            @SerializedName("screenAPP")
            @Expose
            public String screenAPP;

            @SerializedName("landscape_mode")
            @Expose
            public String landscape_mode;

            /**
             * These five fields carry no annotations, so Gson matches them by field name. A Gson
             * built with excludeFieldsWithoutExposeAnnotation would skip them, leaving only what
             * the setters put in.
             */
            private String isXhhBanGoi;
            private String vqmm_title;
            private String vqmm_image;
            private String dataEvent_title;
            private String dataEvent_image;


            /**
             * Turns a missing deep link into "" so callers can test emptiness directly.
             * getAndroidPlayStorLink, getFeatureId, getIsAuth, getIsRedirect, getIsXhhBanGoi,
             * getOpenAppStore, getPostId and getScreenAPP do the same, while the other String
             * getters can return null.
             */
            public String getAndroidDeepLink() {
                return android_deep_link == null ? "" : android_deep_link;
            }

            public String getAndroidPlayStorLink() {
                return android_play_store_link == null ? "" : android_play_store_link;
            }

            public String getDataEvent_image() {
                return dataEvent_image;
            }

            public String getDataEvent_title() {
                return dataEvent_title;
            }

            public String getDesciption() {
                return desciption;
            }

            public long getEndTimeFS() {
                return endTimeFS;
            }

            public String getFeatureId() {
                return featureId == null ? "" : featureId;
            }

            public String getHideHeader() {
                return hideHeader;
            }

            public String getId() {
                return id;
            }

            public String getIsAuth() {
                return isAuth == null ? "" : isAuth;
            }

            public String getIsRedirect() {
                return isRedirect == null ? "" : isRedirect;
            }

            public String getIsXhhBanGoi() {
                return isXhhBanGoi == null ? "" : isXhhBanGoi;
            }

            public String getLandscape_mode() {
                return landscape_mode;
            }

            public String getLink() {
                return link;
            }

            public String getLogoFS() {
                return logoFS;
            }

            public int getNewBrowser() {
                return newBrowser;
            }

            public String getOpenAppStore() {
                return open_app_store == null ? "" : open_app_store;
            }

            public String getPostId() {
                return postId == null ? "" : postId;
            }

            public String getScreenAPP() {
                return screenAPP == null ? "" : screenAPP;
            }

            public long getStartTimeFS() {
                return startTimeFS;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeFS() {
                return typeFS;
            }

            public String getVqmm_image() {
                return vqmm_image;
            }

            public String getVqmm_title() {
                return vqmm_title;
            }


            /**
             * Setter names use camel case even where the field keeps an underscore; for example
             * setAndroidDeepLink writes android_deep_link and setOpenAppStore writes
             * open_app_store.
             */
            public void setAndroidDeepLink(String android_deep_link) {
                this.android_deep_link = android_deep_link;
            }

            public void setAndroidPlayStoreLink(String android_play_store_link) {
                this.android_play_store_link = android_play_store_link;
            }

            public void setDataEvent_image(String dataEvent_image) {
                this.dataEvent_image = dataEvent_image;
            }

            public void setDataEvent_title(String dataEvent_title) {
                this.dataEvent_title = dataEvent_title;
            }

            public void setDesciption(String desciption) {
                this.desciption = desciption;
            }

            public void setEndTimeFS(long endTimeFS) {
                this.endTimeFS = endTimeFS;
            }

            public void setFeatureId(String featureId) {
                this.featureId = featureId;
            }

            public void setHideHeader(String hideHeader) {
                this.hideHeader = hideHeader;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsAuth(String isAuth) {
                this.isAuth = isAuth;
            }

            public void setIsRedirect(String isRedirect) {
                this.isRedirect = isRedirect;
            }

            public void setIsXhhBanGoi(String isXhhBanGoi) {
                this.isXhhBanGoi = isXhhBanGoi;
            }

            public void setLandscape_mode(String landscape_mode) {
                this.landscape_mode = landscape_mode;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLogoFS(String logoFS) {
                this.logoFS = logoFS;
            }

            public void setNewBrowser(int newBrowser) {
                this.newBrowser = newBrowser;
            }

            public void setOpenAppStore(String open_app_store) {
                this.open_app_store = open_app_store;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public void setScreenAPP(String screenAPP) {
                this.screenAPP = screenAPP;
            }

            public void setStartTimeFS(long startTimeFS) {
                this.startTimeFS = startTimeFS;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTypeFS(String typeFS) {
                this.typeFS = typeFS;
            }

            public void setVqmm_image(String vqmm_image) {
                this.vqmm_image = vqmm_image;
            }

            public void setVqmm_title(String vqmm_title) {
                this.vqmm_title = vqmm_title;
            }

            /**
             * Holds a package entry's ids, sale price and confirmation text as strings, with total
             * as the only numeric value. priceSale must be parsed before any arithmetic.
             */
            public static class ListPack {
                @SerializedName("id")
                @Expose
                public String id;

                @SerializedName("packId")
                @Expose
                public String packId;

                @SerializedName("priceSale")
                @Expose
                public String priceSale;

                /**
                 * A boxed Integer, so a missing "total" stays null and getTotal returns null.
                 * Unboxing it into an int without a check throws NullPointerException.
                 */
                @SerializedName("total")
                @Expose
                public Integer total;

                @SerializedName("mesConfirmReg")
                @Expose
                public String mesConfirmReg;

                @SerializedName("flashSaleId")
                @Expose
                public String flashSaleId;

                /**
                 * These getters return the parsed values as they are, with no null fallback.
                 */
                public String getFlashSaleId() {
                    return flashSaleId;
                }

                public String getId() {
                    return id;
                }

                public String getMesConfirmReg() {
                    return mesConfirmReg;
                }

                public String getPackId() {
                    return packId;
                }

                public String getPriceSale() {
                    return priceSale;
                }

                public Integer getTotal() {
                    return total;
                }

                public void setFlashSaleId(String flashSaleId) {
                    this.flashSaleId = flashSaleId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMesConfirmReg(String mesConfirmReg) {
                    this.mesConfirmReg = mesConfirmReg;
                }

                public void setPackId(String packId) {
                    this.packId = packId;
                }

                public void setPriceSale(String priceSale) {
                    this.priceSale = priceSale;
                }

                public void setTotal(Integer total) {
                    this.total = total;
                }
            }

        }
    }
}
