package com.dratavo.chowistips.model;

import java.util.ArrayList;

/**
 * One product, app or must-know entry of the bundled data: its name, a drawable name for its image
 * and its videos.
 */
public class ProductAppData {
    private String name;
    private String image;
    private ArrayList<VideoData> videoList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<VideoData> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<VideoData> videoList) {
        this.videoList = videoList;
    }
}
