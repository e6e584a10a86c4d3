/*
 * Loads a guide through GuidesService and exposes the result as LiveData of rows for the download
 * screen. readGuides puts the given downloads row at the front of the list, above the guide rows,
 * and then posts the list. A failure only shows an error toast and leaves the LiveData unchanged.
 */
package com.zenridor.minecraftsupermods.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.services.GuidesService;
import com.zenridor.minecraftsupermods.utils.ErrorController;

import java.util.List;

public class DownloadViewModel extends AndroidViewModel {
    private final MutableLiveData<List<ModInfoRow>> modInfoMutableLiveData = new MutableLiveData<>();

    public DownloadViewModel(Application application) {
        super(application);
    }

    public LiveData<List<ModInfoRow>> getModInfoMutableLiveData() {
        return modInfoMutableLiveData;
    }

    public void readGuides(String guideUrl, DownloadsInfoRow downloadsInfoRow){
        GuidesService service = new GuidesService(new GuidesService.GuidesServiceListener() {
            @Override
            public void onResponse(List<ModInfoRow> modInfoRow) {
                // This inserts into the list the service returned, so that list must be mutable;
                // index 0 makes the downloads row come first.
                modInfoRow.add(0, downloadsInfoRow);
                modInfoMutableLiveData.postValue(modInfoRow);
            }

            @Override
            public void onFailure(String error) {
                ErrorController.showFalseToast(error);
            }
        });
        service.readGuides(guideUrl);
    }
}
