/*
 * Paged adapter for article lists: RecyclerParent gets the first say over each row's type and
 * holder, and the remaining rows become native ads or article cards whose layout alternates left
 * and right by position. getItemViewType and onCreateViewHolder share a type code (1 ad, 2 left
 * card, 0 right card), and any nonzero type from the parent passes through untouched. A tapped
 * card opens ModInfoActivity with the article link and articleType.
 */
package com.zenridor.minecraftsupermods.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.ModInfoActivity;
import com.zenridor.minecraftsupermods.R;
import com.zenridor.minecraftsupermods.databinding.AdsItemBinding;
import com.zenridor.minecraftsupermods.helpers.ImagesLoader;
import com.zenridor.minecraftsupermods.inf.RetryCallback;
import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.ArticleAdsItem;
import com.zenridor.minecraftsupermods.models.ImageToLoad;
import com.zenridor.minecraftsupermods.paging.parent.RecyclerParent;
import com.zenridor.minecraftsupermods.utils.Constants;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class ArticlesAdapter extends RecyclerParent<Article> {

    /**
     * Sent as the article-type extra on every click.
     */
    private final String articleType;

    public ArticlesAdapter(RetryCallback retryCallback, String articleType) {
        super(Article.DIFF_CALLBACK, retryCallback);
        this.articleType = articleType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A non-null holder means the parent owns this view type, so nothing is inflated here.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder != null){
            return holder;
        }

        // 1 = ad item, 2 = left-aligned article, otherwise right-aligned article
        if (viewType == 1){
            return new AdsViewHolder(AdsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        View view;
        if (viewType == 2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item_left, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item_right, parent, false);
        }
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The parent binds its own rows first; below, only article cards receive data, and ad rows
        // are left to their own loader.
        onBindViewHolderSuper(holder, position);
        // A position outside the loaded list throws IndexOutOfBoundsException, which is ignored
        // and leaves the row unbound.
        try {
            if (holder instanceof ArticleViewHolder) {
                Article item = getItem(position);
                if (item != null){((ArticleViewHolder)holder).bindTo(item);}
            }
        }catch (IndexOutOfBoundsException ignored){}
    }

    @Override
    public int getItemViewType(int position) {
        int statusRowType = super.getItemViewType(position);
        if (statusRowType != 0) {
            return statusRowType;
        }
        // Ad items get type 1; a position outside the list is caught and falls through to the
        // alternating type. Ads count as positions, so a card after an ad at position 3 sits at 4
        // and gets 4%2*2 = 0.
        try{
            Article article = getItem(position);
            if (article instanceof ArticleAdsItem){
                return 1;
            }
        }catch (IndexOutOfBoundsException ignored){}
        // alternates between 0 (right) and 2 (left)
        return position%2*2;
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout mContainer;
        private final ImageView mArticleImage;
        private final TextView mArticleTitle;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.cl_container);
            mArticleImage = itemView.findViewById(R.id.iv_article_img);
            mArticleTitle = itemView.findViewById(R.id.tv_article_title);
        }

        /**
         * The click listener is replaced on each bind, so a recycled view always opens the article
         * it now shows; the image is loaded through ImagesLoader.getInstance.
         */
        public void bindTo(Article article){
            mArticleTitle.setText(article.getTitle());
            ImageToLoad imageToLoad = new ImageToLoad(article.getImg(), mArticleImage);
            ImagesLoader.getInstance(itemView.getContext()).loadImage(imageToLoad);
            mContainer.setOnClickListener(view -> goToModInfoActivity(article.getLink()));
        }

        private void goToModInfoActivity(String link){
            // Uses the item view's context and puts the link and articleType under Constants keys.
            Intent intent = new Intent(itemView.getContext(), ModInfoActivity.class);
            intent.putExtra(Constants.INTENT_ARTICLE_URL, link);
            intent.putExtra(Constants.INTENT_ARTICLE_TYPE, articleType);
            itemView.getContext().startActivity(intent);
        }
    }

    public class AdsViewHolder extends RecyclerView.ViewHolder{

        public AdsViewHolder(@NonNull AdsItemBinding binding) {
            super(binding.getRoot());
            // Each created holder starts its own native ad request with the ads_native_key
            // resource and, when the ad arrives, applies a default template style and the ad to
            // the root view; since holders are recycled, a request is made per holder, not per
            // bind.
            AdLoader.Builder builder = new AdLoader.Builder(binding.getRoot().getContext(), binding.getRoot().getContext().getString(R.string.ads_native_key))
                    .forNativeAd(nativeAd -> {
                        NativeTemplateStyle styles =
                                new NativeTemplateStyle.Builder().build();
                        binding.getRoot().setStyles(styles);
                        binding.getRoot().setNativeAd(nativeAd);
                    });
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
