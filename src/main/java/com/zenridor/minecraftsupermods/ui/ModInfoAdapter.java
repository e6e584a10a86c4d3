/*
 * Shows a mod's details as a list of mixed rows: a title with its main picture, images, native
 * ads, version chips, a download row and HTML text. setModInfoRows supplies the rows.
 * getItemViewType gives each row a code from 0 to 5, onCreateViewHolder inflates the layout for
 * that code, and onBindViewHolder hands the row to the matching holder's bind. The download row
 * carries its own native ad plus back and next buttons, which report through
 * ModInfoAdapterListener.
 */
package com.zenridor.minecraftsupermods.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.R;
import com.zenridor.minecraftsupermods.databinding.ItemAdsInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemDownloadBtnRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemImageInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemTextInfoRowBinding;
import com.zenridor.minecraftsupermods.databinding.ItemTitleInfoRowBinding;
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

public class ModInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows nothing until setModInfoRows is called.
     */
    private List<ModInfoRow> modInfoRows = new ArrayList<>();
    /**
     * May be null. Both button handlers check it before calling, so taps are then ignored.
     */
    private ModInfoAdapterListener listener;

    /**
     * Holder for type 1 rows. The unchecked cast in bind relies on getItemViewType choosing type 1
     * only for TitleInfoRow.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        private final ItemTitleInfoRowBinding binding;

        public TitleViewHolder(ItemTitleInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            TitleInfoRow titleInfoRow = (TitleInfoRow) modInfoRow;
            binding.tvArticleTitle.setText(titleInfoRow.getModTitle());
            // The main image value goes to the loader as it is, with no BASE_URL in front, unlike
            // image rows below.
            ImagesLoader.getInstance(itemView.getContext())
                    .loadImage(new ImageToLoad(titleInfoRow.getMainImg(), binding.ivArticleImg));
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ItemImageInfoRowBinding binding;

        public ImageViewHolder(ItemImageInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            // An empty name from getImg means no load. Otherwise the name is appended to BASE_URL,
            // so "x.png" becomes BASE_URL + "x.png".
            String imgName = ModInfoParser.getImg(modInfoRow.getText());
            if (!imgName.isEmpty()) {
                String imgUrl = Constants.BASE_URL + imgName;
                ImagesLoader.getInstance(binding.getRoot().getContext())
                        .loadImage(new ImageToLoad(imgUrl, binding.ivArticleImg));
            }
        }
    }

    /**
     * The layout root is the native template view itself, which is why setStyles and setNativeAd
     * are called on getRoot().
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdsInfoRowBinding binding;

        public AdsViewHolder(ItemAdsInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            // Each bind fires a fresh request using the ads_native_key string resource. Nothing is
            // cached between binds.
            new AdLoader.Builder(binding.getRoot().getContext(),
                    binding.getRoot().getContext().getString(R.string.ads_native_key))
                    .forNativeAd(nativeAd -> {
                        // An option-free builder gives the template its default style.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        binding.getRoot().setStyles(styles);
                        binding.getRoot().setNativeAd(nativeAd);

                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Holder for type 5 rows: a native ad above a back button and a next button.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder {

        private final ItemDownloadBtnRowBinding binding;

        public DownloadViewHolder(ItemDownloadBtnRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModInfoRow modInfoRow) {
            DownloadsInfoRow downloadsRow = (DownloadsInfoRow) modInfoRow;
            // This row loads its own ad into adNative and sets no template style.
            new AdLoader.Builder(itemView.getContext(),
                    itemView.getContext().getString(R.string.ads_native_key))
                    .forNativeAd(nativeAd -> {
                        binding.adNative.setNativeAd(nativeAd);
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());

            // setOnClickListener replaces the previous handler, so a recycled holder never keeps
            // an old row's click action.
            binding.btnBack.setOnClickListener(v -> {
                if (listener != null)
                    listener.finish();
            });
            // Passes the row captured at bind time, so the receiver gets this position's
            // DownloadsInfoRow.
            binding.btnNext.setOnClickListener(v -> {
                if (listener != null)
                    listener.downloads(downloadsRow);
            });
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
         * Rebuilds the chips on each bind. Clearing first stops a recycled holder from keeping the
         * previous row's chips, and an empty list leaves the group empty.
         */
        private void addVersionChips(ChipGroup chipGroup, List<String> versionsList) {
            // Remove all views before
            chipGroup.removeAllViews();

            // Add views to chip group
            for (int i = 0; i < versionsList.size(); i++) {
                // Inflated with attachToRoot false so the chip can be configured before it is
                // added explicitly below.
                Chip chip = (Chip) LayoutInflater.from(itemView.getContext()).inflate(R.layout.chip_item, chipGroup, false);
                String version = versionsList.get(i);
                // IDs are the index plus 1000: the first version gets 1000 and the fourth gets
                // 1003.
                chip.setId(i + 1000);
                chip.setText(version);
                // The chips are labels only and do not respond to taps.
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
            // fromHtml renders the row's tags as styling instead of literal text.
            binding.articleText.setText(Html.fromHtml(text));
            // Removing any movement method means the view does not handle link taps or scroll its
            // content by itself.
            binding.articleText.setMovementMethod(null);
        }
    }

    public ModInfoAdapter(ModInfoAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list itself and redraws all rows. A null list would fail in
     * getItemCount, which calls size.
     */
    public void setModInfoRows(List<ModInfoRow> modInfoRows) {
        this.modInfoRows = modInfoRows;
        notifyDataSetChanged();
    }

    /**
     * The checks run in order and the first match decides: title 1, image 2, ad 3, versions 4,
     * downloads 5.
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
        // Anything unmatched, including a plain ModInfoRow, is treated as text and only has
        // getText read.
        return 0;
    }

    @Override
    public int getItemCount() {
        return modInfoRows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no case 1, so title rows reach default, which builds the title holder.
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
                // The download row uses the button layout ItemDownloadBtnRowBinding.
                return new DownloadViewHolder(ItemDownloadBtnRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new TitleViewHolder(ItemTitleInfoRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the type RecyclerView stored on the holder at creation, so every cast below matches
        // the class built in onCreateViewHolder.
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

    /**
     * Receiver for the download row's buttons: downloads gets the bound row when next is tapped,
     * and finish is called when back is tapped.
     */
    public interface ModInfoAdapterListener {
        void downloads(DownloadsInfoRow downloadsInfoRow);
        void finish();
    }
}
