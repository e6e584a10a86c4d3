/*
 * Immutable value holding one download entry's title, link and description, made Parcelable so it
 * can travel inside Intents and Bundles. writeToParcel writes the three strings in the order
 * title, link, description. The Parcel constructor reads them back in that same order, and CREATOR
 * is the hook Android uses to rebuild instances.
 */
package com.zenridor.minecraftsupermods.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One download box of an article: its title, file link and description.
 */
public class ModDownloadBox implements Parcelable {
    private final String title;
    private final String link;
    private final String description;

    public ModDownloadBox(String title, String link, String description) {
        this.title = title;
        this.link = link;
        this.description = description;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other silently swaps the values.
     */
    protected ModDownloadBox(Parcel in) {
        title = in.readString();
        link = in.readString();
        description = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public static final Creator<ModDownloadBox> CREATOR = new Creator<ModDownloadBox>() {
        @Override
        public ModDownloadBox createFromParcel(Parcel in) {
            return new ModDownloadBox(in);
        }

        @Override
        public ModDownloadBox[] newArray(int size) {
            return new ModDownloadBox[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(description);
    }
}
