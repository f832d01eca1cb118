/*
 * Maps one news item from JSON through Gson, field by field under the keys named in
 * @SerializedName. Each field is exposed through a plain getter and setter with no checks or
 * conversion. Numbers are boxed Integer, so any key missing from the JSON leaves null rather than
 * zero. No field carries @Expose, so a Gson built to require that annotation would skip every
 * field. toString joins all fields into one string.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import strings.decoder;

public class TinHayModel implements Serializable {
    /**
     * Every field starts null; unlike the models in this package that extend Model, nothing here
     * defaults to an empty string.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("id_tag")
    private Integer idTag;
    @SerializedName("title")
    private String title;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("slug")
    private String slug;
    @SerializedName("category_alias")
    private String categoryAlias;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("cid")
    private Integer cid;
    @SerializedName("pid")
    private Integer pid;
    @SerializedName("lead")
    private String lead;
    @SerializedName("hit")
    private Integer hit;
    @SerializedName("lead_image")
    private String leadImage;
    @SerializedName("date_pub")
    private String datePub;
    /**
     * Held as a 32-bit Integer, separate from the datePub string; Gson reads a JSON number into it
     * only when the number fits in an int.
     */
    @SerializedName("date_pub_long")
    private Integer datePubLong;
    @SerializedName("icon")
    private Integer icon;
    @SerializedName("is_slide")
    private Integer isSlide;
    @SerializedName("link")
    private String link;
    @SerializedName("thematic_id")
    private Integer thematicId;
    @SerializedName("category_id")
    private Integer categoryId;
    /**
     * A nested object that Gson parses as a HashTagTinHay; Java serialization of this model
     * succeeds with a non-null hashTag only if that type is serializable too.
     */
    @SerializedName("hashTag")
    private HashTagTinHay hashTag;
    /**
     * The JSON key is capitalised as BodySize, unlike the snake_case keys around it; Gson matches
     * keys exactly, so the capital B must stay.
     */
    @SerializedName("BodySize")
    private Integer bodySize;
    @SerializedName("sid")
    private Integer sid;
    @SerializedName("ratio")
    private Integer ratio;
    @SerializedName("tid")
    private Integer tid;
    @SerializedName("mid")
    private Integer mid;
    /**
     * An Integer here, whereas the other models in this package keep type as a String, so values
     * can't be copied between them directly.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("status")
    private Integer status;
    @SerializedName("rss_active")
    private Integer rssActive;

    /**
     * Integer getters hand back the stored box, so unboxing the result into an int throws
     * NullPointerException when the key was absent.
     */
    public Integer getBodySize() {
        return bodySize;
    }

    public String getCategoryAlias() {
        return categoryAlias;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCid() {
        return cid;
    }

    public String getDatePub() {
        return datePub;
    }

    public Integer getDatePubLong() {
        return datePubLong;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this model.
     */
    public HashTagTinHay getHashTag() {
        return hashTag;
    }

    public Integer getHit() {
        return hit;
    }

    public Integer getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdTag() {
        return idTag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getIsSlide() {
        return isSlide;
    }

    public String getLead() {
        return lead;
    }

    public String getLeadImage() {
        return leadImage;
    }

    public String getLink() {
        return link;
    }

    public Integer getMid() {
        return mid;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRatio() {
        return ratio;
    }

    public Integer getRssActive() {
        return rssActive;
    }

    public Integer getSid() {
        return sid;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getThematicId() {
        return thematicId;
    }

    public Integer getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters assign the argument as given, null included, and never validate it.
     */
    public void setBodySize(Integer bodySize) {
        this.bodySize = bodySize;
    }

    public void setCategoryAlias(String categoryAlias) {
        this.categoryAlias = categoryAlias;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setDatePub(String datePub) {
        this.datePub = datePub;
    }

    public void setDatePubLong(Integer datePubLong) {
        this.datePubLong = datePubLong;
    }

    /**
     * Stores the reference without copying, so the caller and this model share one HashTagTinHay.
     */
    public void setHashTag(HashTagTinHay hashTag) {
        this.hashTag = hashTag;
    }

    public void setHit(Integer hit) {
        this.hit = hit;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdTag(Integer idTag) {
        this.idTag = idTag;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsSlide(Integer isSlide) {
        this.isSlide = isSlide;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setLeadImage(String leadImage) {
        this.leadImage = leadImage;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public void setRssActive(Integer rssActive) {
        this.rssActive = rssActive;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThematicId(Integer thematicId) {
        this.thematicId = thematicId;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Concatenates every field in declaration order. Each field is preceded by a label from
     * decoder.lookup, taken with consecutive keys, and the whole string is closed by a brace
     * character. String concatenation prints null fields as "null" and uses hashTag's own
     * toString, so a null hashTag prints as null instead of throwing. A field added to the class
     * shows up here only if it is also appended.
     */
    @Override
    public String toString() {
        return decoder.lookup(8211) +
                id +
                decoder.lookup(8212) +
                idTag +
                decoder.lookup(8213) +
                title +
                decoder.lookup(8214) +
                imagePath +
                decoder.lookup(8215) +
                slug +
                decoder.lookup(8216) +
                categoryAlias +
                decoder.lookup(8217) +
                categoryName +
                decoder.lookup(8218) +
                cid +
                decoder.lookup(8219) +
                pid +
                decoder.lookup(8220) +
                lead +
                decoder.lookup(8221) +
                hit +
                decoder.lookup(8222) +
                leadImage +
                decoder.lookup(8223) +
                datePub +
                decoder.lookup(8224) +
                datePubLong +
                decoder.lookup(8225) +
                icon +
                decoder.lookup(8226) +
                isSlide +
                decoder.lookup(8227) +
                link +
                decoder.lookup(8228) +
                thematicId +
                decoder.lookup(8229) +
                categoryId +
                decoder.lookup(8230) +
                hashTag +
                decoder.lookup(8231) +
                bodySize +
                decoder.lookup(8232) +
                sid +
                decoder.lookup(8233) +
                ratio +
                decoder.lookup(8234) +
                tid +
                decoder.lookup(8235) +
                mid +
                decoder.lookup(8236) +
                type +
                decoder.lookup(8237) +
                status +
                decoder.lookup(8238) +
                rssActive +
                '}';
    }
}
