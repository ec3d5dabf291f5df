/*
 * Holds three strings for one photo, all set once by the constructor. Nothing is checked, so any
 * of them may be null.
 */
package app.card.model;

/**
 * One photo from the Unsplash API: the image to show, the link its download is reported to, and
 * the photographer credited under it.
 */
public class UnsplashPhoto {

    public String imageUrl;
    public String downloadLocation;
    public String photographerName;

    public UnsplashPhoto(String imageUrl, String downloadLocation, String photographerName) {
        this.imageUrl = imageUrl;
        this.downloadLocation = downloadLocation;
        this.photographerName = photographerName;
    }
}
