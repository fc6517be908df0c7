/*
 * Holds one category row's values, fixed by the constructor and read back through getters.
 */
package com.dratavo.chowistips.model;

/**
 * A video category: its id, thumbnail drawable, title, description and number of tips.
 */
public class CategoryInfo {
    private int id;
    private int imgId;
    private String txtTitle;
    private String txtDesc;
    private int tipsCount;

    public CategoryInfo(int id, int imgId, String txtTitle, String txtDesc, int tipsCount) {
        this.id = id;
        this.imgId = imgId;
        this.txtTitle = txtTitle;
        this.txtDesc = txtDesc;
        this.tipsCount = tipsCount;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public String getTxtDesc() {
        return txtDesc;
    }

    /**
     * The count is handed out as decimal text, so 17 becomes "17" and can be set straight on a
     * text view, as the category rows do.
     */
    public String getTipsCountAsString() {
        return String.valueOf(tipsCount);
    }
}
