/*
 * Shows a guide as a scrolling list of mixed rows: titles, images, native ads, version chips,
 * nested download lists and HTML text. setModInfoRows stores the rows and refreshes the list.
 * getItemViewType maps each row's class to a code from 0 to 5, and onCreateViewHolder inflates the
 * matching layout for that code. onBindViewHolder then routes by the holder's code to that
 * holder's bind, which casts the row to the subclass it expects. Download rows get their own inner
 * list driven by DownloadsAdapter, which reports to the listener passed in at construction.
 */
package com.zenridor.minecraftsupermods.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.R;
import com.zenridor.minecraftsupermods.databinding.ItemAdsInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemDownloadInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemImageInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemTextInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemTitleGuideRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemVersionInfoRowBinding;
import com.zenridor.minecraftsupermods.helpers.ImagesLoader;
import com.zenridor.minecraftsupermods.models.ImageToLoad;
import com.zenridor.minecraftsupermods.models.mod_info.AdsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ImageInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.TitleInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.VersionsInfoRow;
import com.zenridor.minecraftsupermods.parser.ModInfoParser;
import com.zenridor.minecraftsupermods.utils.Constants;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until setModInfoRows supplies
     * rows.
     */
    private List<ModInfoRow> modInfoRows = new ArrayList<>();

    /**
     * Holder for type 1 rows. bind casts without checking, which only works because
     * getItemViewType picks type 1 for TitleInfoRow alone.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        private final ItemTitleGuideRowBinding binding;

        public TitleViewHolder(ItemTitleGuideRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            TitleInfoRow titleInfoRow = (TitleInfoRow) modInfoRow;
            binding.tvArticleTitle.setText(titleInfoRow.getModTitle());
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ItemImageInfoRowBinding binding;

        public ImageViewHolder(ItemImageInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            // getImg pulls an image name out of the row's text, and an empty result skips the
            // load. Otherwise the URL is BASE_URL with the name appended, so a name "x.png"
            // becomes BASE_URL + "x.png".
            String imgName = ModInfoParser.getImg(modInfoRow.getText());
            if (!imgName.isEmpty()) {
                String imgUrl = Constants.BASE_URL + imgName;
                // The target view travels with the URL inside ImageToLoad, so the loader knows
                // where to place the result.
                ImagesLoader.getInstance(binding.getRoot().getContext())
                        .loadImage(new ImageToLoad(imgUrl, binding.ivArticleImg));
            }
        }
    }

    /**
     * The root of this layout is itself the native template view, since setStyles and setNativeAd
     * are called on getRoot().
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdsInfoRowBinding binding;

        public AdsViewHolder(ItemAdsInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            // Every bind starts a new ad request keyed by the ads_native_key string resource.
            // Nothing is cached, so binding the same position again requests another ad.
            new AdLoader.Builder(binding.getRoot().getContext(),
                    binding.getRoot().getContext().getString(R.string.ads_native_key))
                    .forNativeAd(nativeAd -> {
                        // A builder with no options yields the template's default style.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        binding.getRoot().setStyles(styles);
                        binding.getRoot().setNativeAd(nativeAd);

                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    class DownloadViewHolder extends RecyclerView.ViewHolder {

        private final ItemDownloadInfoRowBinding binding;

        public DownloadViewHolder(ItemDownloadInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            DownloadsInfoRow downloadsRow = (DownloadsInfoRow) modInfoRow;
            // A new DownloadsAdapter is built on every bind over this row's download boxes. It
            // shares the outer downloadsListener, so taps in the inner list reach the same
            // receiver as every other download row.
            DownloadsAdapter adapter = new DownloadsAdapter(downloadsRow.getModDownloadBoxes(),
                    downloadsListener);
            // The inner list needs its own layout manager. A vertical, non-reversed
            // LinearLayoutManager stacks the boxes top to bottom, and each bind replaces the one
            // set before.
            binding.rvDownloadsBlock.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            binding.rvDownloadsBlock.setAdapter(adapter);
        }
    }

    class VersionViewHolder extends RecyclerView.ViewHolder {

        private final ItemVersionInfoRowBinding binding;

        public VersionViewHolder(ItemVersionInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            VersionsInfoRow versionsRow = (VersionsInfoRow) modInfoRow;
            addVersionChips(binding.chipGroup, versionsRow.getSupportVersions());
        }

        /**
         * Rebuilds the chips from scratch on every bind. Clearing first matters because a recycled
         * holder still carries the chips of its previous row, and they would pile up otherwise. An
         * empty list leaves the group empty.
         */
        private void addVersionChips(ChipGroup chipGroup, List<String> versionsList) {
            // Remove all views before
            chipGroup.removeAllViews();

            // Add views to chip group
            for (int i = 0; i < versionsList.size(); i++) {
                // Each chip is inflated from chip_item with attachToRoot false, then added
                // explicitly so the loop controls the order.
                Chip chip = (Chip) LayoutInflater.from(itemView.getContext()).inflate(R.layout.chip_item, chipGroup, false);
                String version = versionsList.get(i);
                // IDs follow the list index from 1000 upward: the first version gets 1000 and the
                // third gets 1002, so they stay distinct within the group.
                chip.setId(i + 1000);
                chip.setText(version);
                // The chips only display versions and take no taps.
                chip.setClickable(false);

                chipGroup.addView(chip);
            }
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        private final ItemTextInfoRowBinding binding;

        public TextViewHolder(ItemTextInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            String text = modInfoRow.getText();
            // Html.fromHtml turns the row's markup into styled text, so tags in the text render as
            // formatting rather than appearing literally.
            binding.articleText.setText(Html.fromHtml(text));
            // Clears any movement method the layout may have set, so the text view does not handle
            // taps on links or scroll its content by itself.
            binding.articleText.setMovementMethod(null);
        }
    }

    /**
     * Set once in the constructor and read by every DownloadViewHolder bind. The holders can reach
     * it because they are inner classes of this adapter.
     */
    private final DownloadsAdapter.DownloadsListener downloadsListener;

    public GuideAdapter(DownloadsAdapter.DownloadsListener downloadsListener) {
        this.downloadsListener = downloadsListener;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row. The list must not be
     * null, because getItemCount calls size on it.
     */
    public void setModInfoRows(List<ModInfoRow> modInfoRows) {
        this.modInfoRows = modInfoRows;
        notifyDataSetChanged();
    }

    /**
     * The first matching instanceof check wins: title 1, image 2, ad 3, versions 4, downloads 5.
     */
    @Override
    public int getItemViewType(int position) {
        ModInfoRow modInfoRow = modInfoRows.get(position);
        if (modInfoRow instanceof TitleInfoRow)
            return 1;
        if (modInfoRow instanceof ImageInfoRow)
            return 2;
        if (modInfoRow instanceof AdsInfoRow)
            return 3;
        if (modInfoRow instanceof VersionsInfoRow)
            return 4;
        if (modInfoRow instanceof DownloadsInfoRow)
            return 5;
        // Any row not matched above, including a plain ModInfoRow, becomes type 0 and is shown as
        // HTML text.
        return 0;
    }

    @Override
    public int getItemCount() {
        return modInfoRows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 has no case of its own here and reaches default, which builds the title holder.
        switch (viewType) {
            case 0:
                return new TextViewHolder(ItemTextInfoRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            case 2:
                return new ImageViewHolder(ItemImageInfoRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            case 3:
                return new AdsViewHolder(ItemAdsInfoRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            case 4:
                return new VersionViewHolder(ItemVersionInfoRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            case 5:
                return new DownloadViewHolder(ItemDownloadInfoRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new TitleViewHolder(ItemTitleGuideRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Routes by the holder's own type, which RecyclerView recorded from getItemViewType when
        // the holder was created. Each cast therefore matches the class onCreateViewHolder built
        // for that type.
        switch (holder.getItemViewType()) {
            case 1:
                ((TitleViewHolder) holder).bind(modInfoRows.get(position));
                break;
            case 2:
                ((ImageViewHolder) holder).bind(modInfoRows.get(position));
                break;
            case 3:
                ((AdsViewHolder) holder).bind(modInfoRows.get(position));
                break;
            case 4:
                ((VersionViewHolder) holder).bind(modInfoRows.get(position));
                break;
            case 5:
                ((DownloadViewHolder) holder).bind(modInfoRows.get(position));
                break;
            case 0:
                ((TextViewHolder) holder).bind(modInfoRows.get(position));
                break;
        }
    }
}
