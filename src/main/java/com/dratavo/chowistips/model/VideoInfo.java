package com.dratavo.chowistips.model;

/**
 * A video of a category: the category's id, the video's id within it, its title, description and
 * URL.
 */
public class VideoInfo {
    private int categoryId;
    private int videoId;
    private String title;
    private String description;
    private String url;

    public VideoInfo(int categoryId, int videoId, String title, String description, String url) {
        this.categoryId = categoryId;
        this.videoId = videoId;
        this.title = title;
        this.description = description;
        this.url = url;
    }
}
