/*
 * Dialog that lists category chips supplied by its listener, pre-checks one chip from the
 * listener's saved id, and shows a native ad and a cancel button. Tapping a chip writes the choice
 * back to the listener (its id and category tag when checked, 0 and null when unchecked) and then
 * closes the dialog. The chip list and checked id are read once in the constructor, so the chips
 * reflect the state at construction only.
 */
package com.zenridor.minecraftsupermods.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zenridor.minecraftsupermods.R;
import com.zenridor.minecraftsupermods.databinding.ArticlesFilterDialogBinding;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public class ArticlesFilterDialog extends Dialog {
    private ArticlesFilterDialogBinding binding = null;
    private final ChipGroup mChipGroup;
    private final ArticlesFilterDialogListener dialogListener;
    private final List<CategoryChip> categoryChips;
    private final int checkChipId;

    public interface ArticlesFilterDialogListener{
        void setCheckChipId(int checkChipId);
        void setCategoryArticles(String categoryArticles);
        List<CategoryChip> getCategoryChips();
        int getCheckChipId();
    }

    public ArticlesFilterDialog(Context context, ArticlesFilterDialogListener listener) {
        super(context, R.style.Theme_MinecraftSuperMods_Dialog);
        this.dialogListener = listener;
        this.categoryChips = listener.getCategoryChips();
        this.checkChipId = listener.getCheckChipId();
        binding = ArticlesFilterDialogBinding.bind(
                LayoutInflater.from(context)
                        .inflate(R.layout.articles_filter_dialog, null, false)
        );
        setContentView(binding.getRoot());
        mChipGroup = binding.chipGroup;
        addChips(categoryChips);
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.ads_native_key))
                .forNativeAd(nativeAd -> {
                    // The ad may arrive after dismiss() has released the binding.
                    if (binding != null) {
                        binding.adNative.setNativeAd(nativeAd);
                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        binding.btnCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void dismiss() {
        // Reached from chip taps, the cancel button and the owning fragment, any of which may
        // happen before the ad loads.
        super.dismiss();
        binding = null;
    }

    private void addChips(List<CategoryChip> categoryChips){
        mChipGroup.removeAllViews();
        // Chip ids are index + 1000, e.g. the third chip gets 1002; the listener stores this id
        // and passes it back, so it matches the same chip only while the list keeps its order.
        for (int i = 0; i < categoryChips.size(); i++){
            Chip chip = (Chip) LayoutInflater.from(getContext()).inflate(R.layout.chip_item, mChipGroup, false);
            CategoryChip categoryChip = categoryChips.get(i);
            chip.setId(i+1000);
            chip.setText(categoryChip.getTitle());
            chip.setTag(categoryChip.getCategory());
            chip.setOnClickListener(view -> {
                Chip chip1 = (Chip) view;
                if (chip1.isChecked()){
                    dialogListener.setCheckChipId(chip1.getId());
                    dialogListener.setCategoryArticles((String) chip1.getTag());
                }else{
                    // A chip that is unchecked after the tap clears the filter: id 0 means no
                    // selection, which the checkChipId > 0 test below relies on.
                    dialogListener.setCheckChipId(0);
                    dialogListener.setCategoryArticles(null);
                }
                dismiss();
            });
            mChipGroup.addView(chip);
        }
        // Ids below 1 leave every chip unchecked; the check runs after all chips are added so the
        // id already exists in the group.
        if (checkChipId > 0){
            mChipGroup.check(checkChipId);
        }
    }
}
