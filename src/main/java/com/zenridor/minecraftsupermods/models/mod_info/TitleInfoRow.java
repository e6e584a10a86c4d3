/*
 * Row carrying a mod's title and main image string. Both are set by the constructor and can be
 * replaced through setters, and neither value is checked for null.
 */
package com.zenridor.minecraftsupermods.models.mod_info;

public class TitleInfoRow extends ModInfoRow{

    public TitleInfoRow(String modTitle, String mainImg) {
        this.modTitle = modTitle;
        this.mainImg = mainImg;
    }

    private String modTitle, mainImg;

    public String getModTitle() {
        return modTitle;
    }

    public void setModTitle(String modTitle) {
        this.modTitle = modTitle;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }
}
