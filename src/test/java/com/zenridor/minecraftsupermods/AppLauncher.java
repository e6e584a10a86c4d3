package com.zenridor.minecraftsupermods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.ArticleAdsItem;
import com.zenridor.minecraftsupermods.ui.ArticlesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (README: the start command, not part of the tests): the listing-site stand-in on
 * 127.0.0.1, SplashActivity as the launcher starts it, then the activity it starts; prints what
 * the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("Listing site stand-in: " + TestSite.use());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.article_rec_view);
        TestSite.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        for (Article article : ((ArticlesAdapter) list.getAdapter()).getCurrentList()) {
            System.out.println(article instanceof ArticleAdsItem ? "  [ad]" : "  " + article.getTitle());
        }
    }
}
