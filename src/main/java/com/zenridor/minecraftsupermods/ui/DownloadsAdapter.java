/*
 * Plain RecyclerView adapter that shows one card per download box, with its title and description,
 * and passes the box's link to the listener when the card's download button is tapped. The list
 * reference is kept as given, so changes to it appear only after the owner notifies the adapter.
 */
package com.zenridor.minecraftsupermods.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.databinding.ItemDownloadBinding;
import com.zenridor.minecraftsupermods.models.ModDownloadBox;

import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ModDownloadBox> modDownloadBoxes;
    private final DownloadsListener downloadsListener;

    public interface DownloadsListener{
        void startDownloading(String link);
    }

    public DownloadsAdapter(List<ModDownloadBox> modDownloadBoxes, DownloadsListener listener){
        this.modDownloadBoxes = modDownloadBoxes;
        this.downloadsListener = listener;
    }

    @Override
    public int getItemCount() {
        return modDownloadBoxes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(ItemDownloadBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    /**
     * Only one view type exists, so every holder is a DownloadViewHolder and the cast below always
     * holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DownloadViewHolder) holder).bind(modDownloadBoxes.get(position));
    }

    class DownloadViewHolder extends RecyclerView.ViewHolder{
        private final ItemDownloadBinding binding;

        public DownloadViewHolder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModDownloadBox modDownloadBox){
            binding.tvDownloadTitle.setText(modDownloadBox.getTitle());
            binding.tvDownloadText.setText(modDownloadBox.getDescription());
            // The listener is reassigned on each bind, so a recycled holder sends the link of the
            // box it currently shows; with a null listener the button does nothing.
            binding.btnDownload.setOnClickListener(view -> {
                if (downloadsListener != null) {
                    downloadsListener.startDownloading(modDownloadBox.getLink());
                }
            });
        }
    }
}
