package com.dratavo.chowistips.model;

/**
 * One video of an entry: its title, a drawable name for its thumbnail, its URL and, for a GIF
 * guide, the asset file name of the GIF.
 */
public class VideoData {
    private String title;
    private String image;
    private String url;
    private String gif;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }
}
