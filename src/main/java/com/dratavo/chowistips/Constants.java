/*
 * Holds app-wide strings: key names whose values equal the names themselves, contact details and a
 * guide document link, plus the Menu enum of three content groups. None of the fields is final, so
 * any code can reassign them.
 */
package com.dratavo.chowistips;

public class Constants {

    public static String VIDEO_ID = "VIDEO_ID";
    public static String VIDEO_URL = "VIDEO_URL";
    public static String MENU_ID = "MENU_ID";
    public static String SUB_MENU_ID = "SUB_MENU_ID";
    public static String VIDEO_TITLE = "VIDEO_TITLE";
    public static String CATEGORY_ID = "CATEGORY_ID";
    public static String TITLE = "TITLE";
    public static String VIDEO_IMAGE = "VIDEO_IMAGE";
    public static String VIDEO_GIF = "VIDEO_GIF";
    public static String COMPANY_PHONE = "00.00.000.0000";
    public static String COMPANY_EMAIL = "mail@vendor.example";
    public static String SKIN_ANALYSIS_GUIDE_URL = "https://vendor.example/wp-content/uploads/2019/10/DS-Viso-Skin-Analysis-Guide-PPT.pdf";
    public enum Menu {
        PRODUCT ,
        APP,
        MUSTKNOW
    }
}
