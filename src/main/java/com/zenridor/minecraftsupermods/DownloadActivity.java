/*
 * Shows the download boxes of one article, followed by the install guide for that article's type.
 * The DownloadsInfoRow and the article type arrive as intent extras, as ModInfoActivity.downloads
 * sets them. The view model reads the guide that guideOf picks and publishes rows that
 * GuideAdapter displays. A link tapped in the list is handed to another app through ACTION_VIEW.
 */
package com.zenridor.minecraftsupermods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.zenridor.minecraftsupermods.databinding.ActivityDownloadBinding;
import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.ui.GuideAdapter;
import com.zenridor.minecraftsupermods.utils.Constants;
import com.zenridor.minecraftsupermods.viewmodel.DownloadViewModel;

/**
 * The download boxes of an article, then the install guide for its type.
 */
public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDownloadBinding binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Uri.parse does not validate the link; whatever string the adapter reports is passed on
        // as-is.
        GuideAdapter adapter = new GuideAdapter(link -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        binding.rvArticleText.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticleText.setAdapter(adapter);

        DownloadViewModel viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        // The observer is bound to this activity's lifecycle, so rows are delivered only while it
        // is started, and the subscription ends when it is destroyed.
        viewModel.getModInfoMutableLiveData().observe(this, adapter::setModInfoRows);
        // Null if the extra is absent; it is passed to readGuides unchanged.
        DownloadsInfoRow downloadsInfoRow = getIntent().getParcelableExtra(Constants.INTENT_DOWNLOAD_INFO_ROW);
        viewModel.readGuides(guideOf(getIntent().getStringExtra(Constants.INTENT_ARTICLE_TYPE)), downloadsInfoRow);

        binding.adBanner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Maps, buildings and seeds share the maps guide; textures and shaders the texture-pack guide.
     */
    private static String guideOf(String articleType) {
        // Calling equals on the constant handles a null type. Example: TYPE_SHADERS picks
        // GUIDE_TEXTURES, while null or any unlisted type picks GUIDE_MAPS.
        if (Constants.TYPE_MODS.equals(articleType)) {
            return Constants.GUIDE_MODS;
        } else if (Constants.TYPE_SKINS.equals(articleType)) {
            return Constants.GUIDE_SKINS;
        } else if (Constants.TYPE_TEXTURES.equals(articleType) || Constants.TYPE_SHADERS.equals(articleType)) {
            return Constants.GUIDE_TEXTURES;
        }
        return Constants.GUIDE_MAPS;
    }
}
