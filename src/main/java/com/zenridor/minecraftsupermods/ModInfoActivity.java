/*
 * Shows one article's page as a list of rows read from the article URL passed in the intent. The
 * view model loads the rows and ModInfoAdapter renders them. When the adapter reports the
 * downloads row through its listener, this activity forwards that row and the article type to
 * DownloadActivity. The type is kept in a field because it is needed again when that callback
 * arrives.
 */
package com.zenridor.minecraftsupermods;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.zenridor.minecraftsupermods.databinding.ActivityModInfoBinding;
import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.ui.ModInfoAdapter;
import com.zenridor.minecraftsupermods.utils.Constants;
import com.zenridor.minecraftsupermods.viewmodel.ModInfoViewModel;

/**
 * An article's page. Back (finish, from Activity) closes it; Next opens the download screen.
 */
public class ModInfoActivity extends AppCompatActivity implements ModInfoAdapter.ModInfoAdapterListener {

    /**
     * Null if the extra is missing; DownloadActivity.guideOf then falls back to the maps guide.
     */
    private String articleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityModInfoBinding binding = ActivityModInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        articleType = getIntent().getStringExtra(Constants.INTENT_ARTICLE_TYPE);

        // The activity itself is the adapter's listener, so downloads below is called from the
        // list.
        ModInfoAdapter adapter = new ModInfoAdapter(this);
        binding.rvArticleText.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticleText.setAdapter(adapter);

        ModInfoViewModel viewModel = new ViewModelProvider(this).get(ModInfoViewModel.class);
        viewModel.getModInfoMutableLiveData().observe(this, adapter::setModInfoRows);
        // The URL comes straight from the intent; this activity does not check it.
        viewModel.readModInfo(getIntent().getStringExtra(Constants.INTENT_ARTICLE_URL));

        binding.adBanner.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void downloads(DownloadsInfoRow downloadsInfoRow) {
        Intent intent = new Intent(this, DownloadActivity.class);
        // The row travels as a Parcelable extra and is read back with getParcelableExtra in
        // DownloadActivity.
        intent.putExtra(Constants.INTENT_DOWNLOAD_INFO_ROW, downloadsInfoRow);
        intent.putExtra(Constants.INTENT_ARTICLE_TYPE, articleType);
        startActivity(intent);
    }
}
