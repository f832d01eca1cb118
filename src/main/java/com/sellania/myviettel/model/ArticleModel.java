/*
 * Reads a list of articles from the "data" key on top of AbsResultData. Each Article holds an id,
 * title, date, image, link, isRead and a new_browser int. Because Article is an inner class, every
 * Article belongs to an enclosing ArticleModel instance.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;

import registry.ClassRegistry;

public class ArticleModel extends AbsResultData implements Serializable {

    private static final long serialVersionUID = 0L;
    static {
        // Runs once when the class is initialized, so registration is done before any instance or
        // static member of ArticleModel is used.
        ClassRegistry.register(ArticleModel.class, 39137, 39137);
    }

    @SerializedName("data")
    public ArrayList<Article> data;

    public ArrayList<Article> getData() {
        // The empty list is created anew on each call and never stored, so adding to it leaves
        // data null.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(ArrayList<Article> data) {
        this.data = data;
    }

    /**
     * Non-static, so an Article made outside this class needs an enclosing instance, as in
     * model.new Article(), and it keeps a reference to that instance.
     */
    public class Article implements Serializable  {

        @SerializedName("id")
        String id = "";

        @SerializedName("title")
        String title = "";

        @SerializedName("date")
        String date = "";

        @SerializedName("image")
        String image = "";

        @SerializedName("link")
        String link = "";

        @SerializedName("isRead")
        String isRead = "";

        /**
         * A primitive int, so it reads 0 rather than null when never assigned.
         */
        @SerializedName("new_browser")
        int newBrowser;

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsRead() {
            // Only getIsRead and getTitle replace null with "". The other Article getters return
            // the field as stored.
            if (isRead == null) {
                return "";
            }
            return isRead;
        }

        public String getLink() {
            return link;
        }

        public int getNewBrowser() {
            return newBrowser;
        }

        public String getTitle() {
            if (title == null) {
                return "";
            }
            return title;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNewBrowser(int newBrowser) {
            this.newBrowser = newBrowser;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
