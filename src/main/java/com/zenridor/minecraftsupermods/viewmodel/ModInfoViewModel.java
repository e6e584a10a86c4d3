/*
 * Fetches a mod's info rows through ModInfoService and publishes them through LiveData that the
 * screen observes. postValue lets the callback deliver from any thread. A failure only shows an
 * error toast, so observers keep the last list they got.
 */
package com.zenridor.minecraftsupermods.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.services.ModInfoService;
import com.zenridor.minecraftsupermods.utils.ErrorController;

import java.util.List;

public class ModInfoViewModel extends ViewModel {
    private MutableLiveData<List<ModInfoRow>> modInfoMutableLiveData = new MutableLiveData<>();

    public LiveData<List<ModInfoRow>> getModInfoMutableLiveData() {
        return modInfoMutableLiveData;
    }

    /**
     * Each call builds a fresh service and listener, and nothing here tracks earlier requests, so
     * each request that succeeds posts its own list.
     */
    public void readModInfo(String infoUrl){
        ModInfoService service = new ModInfoService(new ModInfoService.ModsInfoServiceListener() {
            @Override
            public void onResponse(List<ModInfoRow> modInfoRows) {
                modInfoMutableLiveData.postValue(modInfoRows);
            }

            @Override
            public void onFailure(String error) {
                ErrorController.showFalseToast(error);
            }
        });
        service.readModInfo(infoUrl);
    }
}
