package com.zenridor.minecraftsupermods.models.mod_info;

/**
 * A row of an article or guide page; text and image rows keep their HTML in text.
 */
public class ModInfoRow {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
