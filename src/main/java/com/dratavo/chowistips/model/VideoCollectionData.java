/*
 * Builds fixed sample data in memory. One method returns video lists indexed by category number,
 * the other returns category descriptors that carry drawable ids, titles and counts. Both build
 * new lists on every call and share no state.
 */
package com.dratavo.chowistips.model;

import com.dratavo.chowistips.R;

import java.util.ArrayList;

public class VideoCollectionData {

    /**
     * These numbers serve both as the category value inside each record and as the list index for
     * that category. They are not final, so reassigning one would break that match.
     */
    public static int CATEGORY_DERMOBELLA_SKIN = 0;
    public static int CATEGORY_DERMOBELLA_HAIR = 1;
    public static int CATEGORY_DERMOBELLA_SKINSTD = 2;
    public static int CATEGORY_MYSKIN = 3;
    public static int CATEGORY_MYHAIR = 4;

    /**
     * Returns a raw list of lists in which index i holds the VideoInfo entries for category i.
     */
    public static ArrayList<ArrayList> getVideoCollectionData() {
        // e.g.
        ArrayList<VideoInfo> skinVideoInfoList = new ArrayList<>();
        ArrayList<ArrayList> videoInfoCollection = new ArrayList<>();
        VideoInfo videoInfo = null;

        // The second argument counts up from 0 to 5 here, matching each video's position in
        // skinVideoInfoList.
        videoInfo = new VideoInfo(CATEGORY_DERMOBELLA_SKIN,0,"How to install DermoBella Skin on Android","How to install DermoBella Skin on Android","https://player.vimeo.com/external/332388780.hd.mp4?s=d76390271a425734b11914df03a469eb04d548e4&profile_id=174");
        skinVideoInfoList.add(videoInfo);

        videoInfo = new VideoInfo(CATEGORY_DERMOBELLA_SKIN,1,"How to activate optic number on DermoBella Skin Android","How to activate optic number on DermoBella Skin Android","https://player.vimeo.com/external/332387226.hd.mp4?s=05f5fdf2220cb51627e785e0f3dfd102b1a0dbb2&profile_id=174");
        skinVideoInfoList.add(videoInfo);

        videoInfo = new VideoInfo(CATEGORY_DERMOBELLA_SKIN,2,"How to register a new customer on Dermobella Skin Android.","How to register a new customer on Dermobella Skin Android.","https://player.vimeo.com/external/332388850.hd.mp4?s=1767f5b9f0b5735ebebb32c4aa3c970563cb26be&profile_id=174");
        skinVideoInfoList.add(videoInfo);

        // "\n" in a description is a line break.
        videoInfo = new VideoInfo(CATEGORY_DERMOBELLA_SKIN,3,"Big Buck Bunny","Big Buck Bunny tells the story of a giant rabbit with a heart bigger than himself. When one sunny day three rodents rudely harass him, something snaps... and the rabbit ain't no bunny anymore! In the typical cartoon tradition he prepares the nasty rodents a comical revenge.\n\nLicensed under the Creative Commons Attribution license\nhttp://www.bigbuckbunny.org","http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4");
        skinVideoInfoList.add(videoInfo);

        videoInfo = new VideoInfo(CATEGORY_DERMOBELLA_SKIN,4,"Elephant Dream","The first Blender Open Movie from 2006","http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4");
        skinVideoInfoList.add(videoInfo);

        videoInfo = new VideoInfo(CATEGORY_DERMOBELLA_SKIN,5,"For Bigger Blazes","HBO GO now works with Chromecast -- the easiest way to enjoy online video on your TV. For when you want to settle into your Iron Throne to watch the latest episodes. For $35.\nLearn how to use Chromecast with HBO GO and more at google.com/chromecast.","http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4");
        skinVideoInfoList.add(videoInfo);

        // add(index, element) requires index not to exceed the current size. Adding 0 to 4 in
        // order keeps each index equal to the size; reordering these lines would throw
        // IndexOutOfBoundsException. All five slots refer to the same list object, so a change to
        // it shows in every category.
        videoInfoCollection.add(CATEGORY_DERMOBELLA_SKIN,skinVideoInfoList);
        videoInfoCollection.add(CATEGORY_DERMOBELLA_HAIR,skinVideoInfoList);
        videoInfoCollection.add(CATEGORY_DERMOBELLA_SKINSTD,skinVideoInfoList);
        videoInfoCollection.add(CATEGORY_MYSKIN,skinVideoInfoList);
        videoInfoCollection.add(CATEGORY_MYHAIR,skinVideoInfoList);

        return videoInfoCollection;
    }

    /**
     * Entries are added in category-number order, so an entry's position in the list equals its
     * category id.
     */
    public static ArrayList<CategoryInfo> getCategoryData() {
        // e.g.
        ArrayList<CategoryInfo> categoryInfoList = new ArrayList<>();
        CategoryInfo categoryInfo = null;

        categoryInfo = new CategoryInfo(CATEGORY_DERMOBELLA_SKIN, R.drawable.dermobella_skin_standard, "Dermobella Skin","Tips for Dermobella Skin app",17);
        categoryInfoList.add(categoryInfo);
        categoryInfo = new CategoryInfo(CATEGORY_DERMOBELLA_HAIR, R.drawable.dermobella_hair_icon, "Dermobella Hair","Tips for Dermobella Hair app",15);
        categoryInfoList.add(categoryInfo);
        categoryInfo = new CategoryInfo(CATEGORY_DERMOBELLA_SKINSTD, R.drawable.dermobella_skin_standard, "Dermobella Skin - Standard","Tips for Dermobella Skin app",5);
        categoryInfoList.add(categoryInfo);
        categoryInfo = new CategoryInfo(CATEGORY_MYSKIN, R.drawable.dermobella_skin_standard, "My Skin App","How-To Tutorial",1);
        categoryInfoList.add(categoryInfo);
        categoryInfo = new CategoryInfo(CATEGORY_MYHAIR, R.drawable.dermobella_hair_icon, "My Hair App","How-To Tutorial",1);
        categoryInfoList.add(categoryInfo);

        return categoryInfoList;
    }

}
