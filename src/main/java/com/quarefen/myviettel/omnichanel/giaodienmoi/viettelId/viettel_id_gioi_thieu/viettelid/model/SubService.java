/*
 * Holds one sub-service entry, deserialized by Gson and passed between components as a Parcelable.
 * getContent(Context) builds an HTML string from the name and the trimmed content, puts an image
 * tag in front for nonzero types, and renders it with HtmlWithImage. HtmlWithImage supplies a rank
 * icon chosen by type rather than by the tag's source. IntroductionFragment sets the isVisible
 * flag to single out one entry.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class SubService implements Parcelable {
    public static final int BAC = 0;
    public static final int KIM_CUONG = 1;
    public static final int VANG = 2;
    public static final int THAN_THIEI = 4;
    public static final int TIEM_NANG = 5;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("type")
    private int type;
    /**
     * This flag is neither written to nor read from the parcel, so an unparcelled instance starts
     * out false.
     */
    private boolean isVisible = false;

    // registers this class with the native runtime
    static {
        ngun.uaya(SubService.class, 22840, 22840);
    }

    public SubService() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them (name, content, type); changing
     * one side alone misaligns the other.
     */
    public SubService(Parcel in) {
        name = in.readString();
        content = in.readString();
        type = in.readInt();
    }

    public static final Creator<SubService> CREATOR = new Creator<SubService>() {
        @Override
        public SubService createFromParcel(Parcel in) {
            return new SubService(in);
        }

        @Override
        public SubService[] newArray(int size) {
            return new SubService[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getContent() {
        // Returns an empty string instead of null, so callers such as IntroductionFragment can
        // lowercase it without a null check.
        return content == null ? "" : content;
    }

    private Spanned getHtmlText(Context context, String content) {
        // Null content yields an empty string and so an empty Spanned. Otherwise type 0 gets no
        // image tag, and any other type gets one whose drawable HtmlWithImage picks.
        String imageSrcTag = content != null ? (type != 0 ? "<img src:'hi'> "
                : "") + "&emsp<font color='#000000'>" +
                name + "</font><br/><br/><font color='#686868'>" + content.trim() + "</font>" : "";

        return Html.fromHtml(imageSrcTag, Html.FROM_HTML_MODE_COMPACT, new HtmlWithImage(context, type), null);
    }

    public Spanned getContent(Context context) {
        return getHtmlText(context, content);
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeInt(type);
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public static class HtmlWithImage implements Html.ImageGetter {
        private final Context context;
        private final int type;

        public HtmlWithImage(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            int res = 0;
            switch (type) {
                case KIM_CUONG:
                    res = R.drawable.ic_rank_diamond;
                    break;
                case VANG:
                    res = R.drawable.ic_rank_gold;
                    break;
                case 3:
                    res = R.drawable.ic_rank_silver;
                    break;
                case TIEM_NANG:
                    res = R.drawable.ic_rank_fauvarite_tab_potential;
                    break;
                case THAN_THIEI:
                    res = R.drawable.ic_rank_fauvorite;
                    break;
                default:
                    return null;
            }
            drawable = context.getResources().getDrawable(res);
            // Bounds must be set for the drawable to have a size in the rendered text; using the
            // intrinsic size keeps the icon at its natural dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    }
}
