/*
 * Holds a card's colors, font colors, tagline and background settings as strings mapped from JSON,
 * passed between components as a Parcelable and duplicated through clone or copy. The Parcel
 * constructor reads the twelve strings in exactly the order writeToParcel writes them, which
 * differs from the declaration order. A field added to one must therefore be added at the same
 * position in the other. equals compares all twelve fields, so two separately loaded themes with
 * the same values count as equal.
 */
package app.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.AppUtils;

public class CardTheme implements Parcelable, Cloneable {

    /**
     * Creates themes from a Parcel through the matching constructor and allocates typed arrays for
     * bulk unparceling.
     */
    public static final Creator<CardTheme> CREATOR = new Creator<CardTheme>() {
        public CardTheme createFromParcel(Parcel source) {
            return new CardTheme(source);
        }

        public CardTheme[] newArray(int size) {
            return new CardTheme[size];
        }
    };
    @SerializedName("icon_color")
    @Expose
    public String iconColor;
    @SerializedName("first_color")
    @Expose
    public String firstColor;
    @SerializedName("second_color")
    @Expose
    public String secondColor;
    @SerializedName("third_color")
    @Expose
    public String thirdColor;
    /**
     * Gson fills this field only from a key spelled exactly forth_color.
     */
    @SerializedName("forth_color")
    @Expose
    public String forthColor;
    @SerializedName("full_name_font_color")
    @Expose
    public String fullNameFontColor;
    @SerializedName("company_name_font_color")
    @Expose
    public String companyNameFontColor;
    @SerializedName("content_font_color")
    @Expose
    public String contentFontColor;
    @SerializedName("tagline")
    @Expose
    public String tagline;
    @SerializedName("raw_back_image")
    @Expose
    public String rawBackImage;
    @SerializedName("raw_img_style")
    @Expose
    public String rawImgStyle;
    @SerializedName("raw_back_color")
    @Expose
    public String rawBackColor;

    public CardTheme() {
    }

    /**
     * Reading starts with rawBackColor, rawBackImage and rawImgStyle, not iconColor; Parcel values
     * carry no names, so only position ties each read to its write.
     */
    public CardTheme(Parcel sourceData) {
        this.rawBackColor = sourceData.readString();
        this.rawBackImage = sourceData.readString();
        this.rawImgStyle = sourceData.readString();
        this.iconColor = sourceData.readString();
        this.firstColor = sourceData.readString();
        this.secondColor = sourceData.readString();
        this.thirdColor = sourceData.readString();
        this.forthColor = sourceData.readString();
        this.fullNameFontColor = sourceData.readString();
        this.companyNameFontColor = sourceData.readString();
        this.contentFontColor = sourceData.readString();
        this.tagline = sourceData.readString();
    }

    /**
     * Object.clone makes a field-by-field copy and does not throw here because the class
     * implements Cloneable; since every field is a String, the copy shares the same string
     * instances.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (CardTheme) super.clone();
    }

    /**
     * Makes the same shallow copy as clone but is typed as CardTheme, so callers skip the cast. It
     * calls super.clone directly rather than this.clone, so a subclass override of clone would not
     * run here.
     */
    public CardTheme copy() throws CloneNotSupportedException {
        return (CardTheme) super.clone();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel destinationData, int flags) {
        destinationData.writeString(this.rawBackColor);
        destinationData.writeString(this.rawBackImage);
        destinationData.writeString(this.rawImgStyle);
        destinationData.writeString(this.iconColor);
        destinationData.writeString(this.firstColor);
        destinationData.writeString(this.secondColor);
        destinationData.writeString(this.thirdColor);
        destinationData.writeString(this.forthColor);
        destinationData.writeString(this.fullNameFontColor);
        destinationData.writeString(this.companyNameFontColor);
        destinationData.writeString(this.contentFontColor);
        destinationData.writeString(this.tagline);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Each field pair is first passed through AppUtils.firstNonEmpty with an empty fallback
        // and then compared with equals; a single differing field, for example iconColor, returns
        // false.
        if (obj instanceof CardTheme) {
            CardTheme theme = (CardTheme) obj;
            if (!(AppUtils.firstNonEmpty(theme.rawBackColor, "").equals(AppUtils.firstNonEmpty(this.rawBackColor, "")) && AppUtils.firstNonEmpty(theme.rawBackImage, "").equals(AppUtils.firstNonEmpty(this.rawBackImage, "")) && AppUtils.firstNonEmpty(theme.rawImgStyle, "").equals(AppUtils.firstNonEmpty(this.rawImgStyle, "")) && AppUtils.firstNonEmpty(theme.iconColor, "").equals(AppUtils.firstNonEmpty(this.iconColor, "")) && AppUtils.firstNonEmpty(theme.firstColor, "").equals(AppUtils.firstNonEmpty(this.firstColor, "")) && AppUtils.firstNonEmpty(theme.secondColor, "").equals(AppUtils.firstNonEmpty(this.secondColor, "")) && AppUtils.firstNonEmpty(theme.thirdColor, "").equals(AppUtils.firstNonEmpty(this.thirdColor, "")) && AppUtils.firstNonEmpty(theme.forthColor, "").equals(AppUtils.firstNonEmpty(this.forthColor, "")) && AppUtils.firstNonEmpty(theme.fullNameFontColor, "").equals(AppUtils.firstNonEmpty(this.fullNameFontColor, "")) && AppUtils.firstNonEmpty(theme.companyNameFontColor, "").equals(AppUtils.firstNonEmpty(this.companyNameFontColor, "")) && AppUtils.firstNonEmpty(theme.contentFontColor, "").equals(AppUtils.firstNonEmpty(this.contentFontColor, "")) && AppUtils.firstNonEmpty(theme.tagline, "").equals(AppUtils.firstNonEmpty(this.tagline, "")))) {
                return false;
            }
            return true;
        }
        // Reached only for objects that are not CardTheme. Object.equals then tests identity,
        // which was already ruled out above, so the result is false.
        return super.equals(obj);
    }
}
