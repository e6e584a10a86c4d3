/*
 * Parses one listing page's HTML once, at construction, and answers three queries on that
 * document. These are the category chips from the subcats block, the highest page number from the
 * navigation bar, and the article cards with ad items placed between them. Each query only reads
 * the shared Document, so the queries can be called in any order and repeated.
 */
package com.zenridor.minecraftsupermods.parser;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.ArticleAdsItem;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ModsPageParser {

    private final Document document;

    public ModsPageParser(String html) {
        this.document = Jsoup.parse(html);
    }

    public List<CategoryChip> returnCategoryChip() {
        List<CategoryChip> categoryChips = new ArrayList<>();
        Element subCats = document.body().getElementsByClass("subcats").first();
        if (subCats != null) {
            Elements elements = subCats.getElementsByTag("a");
            for (Element element : elements) {
                CategoryChip.Builder builder = CategoryChip.newBuilder();
                builder.setTitle(element.text());
                // The category is the last non-empty path segment once the base URL is stripped.
                // Example: "/mods/tools/" splits into "", "mods", "tools" (split drops trailing
                // empties), which gives tools. An href with no non-empty segment leaves the
                // category unset.
                String s = element.attr("href").replace(Constants.BASE_URL, "");
                String[] split = s.split("/");
                for (int i = split.length - 1; i >= 0; i--) {
                    if (!split[i].isEmpty()) {
                        String category = split[i];
                        builder.setCategory(category);
                        break;
                    }
                }
                categoryChips.add(builder.build());
            }
        }
        return categoryChips;
    }

    public int returnMaxPageCounter() {
        // Defaults to 1 when the navigation block, its last flex middle block or a link inside
        // that block is absent.
        int max = 1;
        Element pageBtn = document.body().getElementsByClass("navigation").first();
        if (pageBtn != null) {
            Element flexMiddleEl = pageBtn.getElementsByClass("flex middle").last();
            if (flexMiddleEl != null) {
                Element lastPageEl = flexMiddleEl.getElementsByTag("a").last();
                if (lastPageEl != null) {
                    // The last link's text is parsed as the page number; non-numeric text makes
                    // parseInt throw NumberFormatException out of this method.
                    max = Integer.parseInt(lastPageEl.text());
                }
            }
        }
        return max;
    }

    public List<Article> returnArticle() {
        List<Article> articleList = new ArrayList<>();
        Elements elements = document.body().getElementsByTag("article");
        // Each article element yields one card, even when no link, image or text is found; missing
        // parts stay unset on the builder.
        for (Element element : elements) {
            Article.Builder builder = Article.newBuilder();
            Element child = element.getElementsByTag("a").first();
            if (child != null) {
                String href = child.attr("href");
                builder.setLink(href);
            }
            // The news layout is tried first, and the skin layout only when the news block is
            // absent. Image src values are prefixed with the base URL.
            Element block = element.getElementsByClass("news-image").first();
            if (block != null) {
                child = block.getElementsByTag("img").first();
                if (child != null) {
                    String img = Constants.BASE_URL + child.attr("src");
                    builder.setImg(img);
                }
            } else {
                block = element.getElementsByClass("skin-image").first();
                if (block != null) {
                    child = block.getElementsByTag("img").first();
                    if (child != null) {
                        String img = Constants.BASE_URL + child.attr("src");
                        builder.setImg(img);
                    }
                }
            }
            // Title and description follow the same fallback: the news info block first, then the
            // skin info block. Each takes the first h2 and first p inside that block.
            block = element.getElementsByClass("news-item-info").first();
            if (block != null) {
                child = block.getElementsByTag("h2").first();
                if (child != null) {
                    String title = child.text();
                    builder.setTitle(title);
                }
                child = block.getElementsByTag("p").first();
                if (child != null) {
                    String description = child.text();
                    builder.setDescription(description);
                }
            } else {
                block = element.getElementsByClass("skin-item-info").first();
                if (block != null) {
                    child = block.getElementsByTag("h2").first();
                    if (child != null) {
                        String title = child.text();
                        builder.setTitle(title);
                    }
                    child = block.getElementsByTag("p").first();
                    if (child != null) {
                        String description = child.text();
                        builder.setDescription(description);
                    }
                }
            }
            articleList.add(builder.build());
        }

        return buildListWithAds(articleList);
    }

    private List<Article> buildListWithAds(List<Article> articleList) {
        List<Article> articles = new ArrayList<>();
        // An ad goes before every third article unless the last added entry is already an ad.
        // Example: seven articles give A0 A1 A2 ad A3 A4 A5 ad A6.
        for (int i = 0; i < articleList.size(); i++) {
            if (i != 0) {
                if (i % 3 == 0) {
                    if (!(articles.get(articles.size() - 1) instanceof ArticleAdsItem)) {
                        articles.add(new ArticleAdsItem());
                    }
                }
            }
            articles.add(articleList.get(i));
        }
        // An empty list is returned as is, before the tail checks read its last element.
        if (articles.isEmpty()) {
            return articles;
        }
        // Together these two checks remove an ad sitting at the end, so the list does not finish
        // on an inserted ad.
        if (!(articles.get(articles.size() - 1) instanceof ArticleAdsItem)) {
            articles.add(new ArticleAdsItem());
        }
        if (articles.get(articles.size() - 1) instanceof ArticleAdsItem) {
            articles.remove(articles.size() - 1);
        }
        return articles;
    }
}
