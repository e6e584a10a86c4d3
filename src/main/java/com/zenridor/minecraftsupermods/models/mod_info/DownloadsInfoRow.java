/*
 * Row holding a list of ModDownloadBox items that can be passed through a Parcel. writeToParcel
 * writes only that list, as a typed list. The Parcel constructor, reached through CREATOR, reads
 * it back with ModDownloadBox.CREATOR, so both sides must keep the same single field in the same
 * order.
 */
package com.zenridor.minecraftsupermods.models.mod_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenridor.minecraftsupermods.models.ModDownloadBox;

import java.util.List;

/**
 * create model for row - downloads boxes
 */
public class DownloadsInfoRow extends ModInfoRow implements Parcelable {
    private List<ModDownloadBox> modDownloadBoxes;

    public DownloadsInfoRow(List<ModDownloadBox> modDownloadBoxes){
        this.modDownloadBoxes = modDownloadBoxes;
    }

    /**
     * createTypedArrayList builds a new ArrayList, so the restored list is a different object from
     * the one that was written.
     */
    protected DownloadsInfoRow(Parcel in) {
        modDownloadBoxes = in.createTypedArrayList(ModDownloadBox.CREATOR);
    }

    public List<ModDownloadBox> getModDownloadBoxes() {
        return modDownloadBoxes;
    }

    public void setModDownloadBoxes(List<ModDownloadBox> modDownloadBoxes) {
        this.modDownloadBoxes = modDownloadBoxes;
    }

    public static final Creator<DownloadsInfoRow> CREATOR = new Creator<DownloadsInfoRow>() {
        @Override
        public DownloadsInfoRow createFromParcel(Parcel in) {
            return new DownloadsInfoRow(in);
        }

        @Override
        public DownloadsInfoRow[] newArray(int size) {
            return new DownloadsInfoRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(modDownloadBoxes);
    }
}
