/*
 * Turns a guide page's HTML into display rows: a title row, an ad row, then the article body split
 * into text and image rows. It finds the first article element and strips date, ad, share,
 * related, author, image, comment and iframe blocks with the shared helpers. It takes the heading
 * text and the first link href as title data. The supported-version block and content-box sections
 * are deleted without being read.
 */
package com.zenridor.minecraftsupermods.parser;

import com.zenridor.minecraftsupermods.models.mod_info.AdsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.TitleInfoRow;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GuideParser extends BaseInfoParser {

    public List<ModInfoRow> parse(String html) {
        List<ModInfoRow> modInfoRowList = new ArrayList<>();

        Document document = Jsoup.parse(html);
        Element body = document.body();
        Element article = body.getElementsByTag("article").first();
        String title = "";
        String link = "";

        List<ModInfoRow> imageInfoRows = new ArrayList<>();

        // Without an article element the result is just a title row with an empty title and link,
        // followed by one ad row.
        if (article != null) {
            removeDateRegularTransparentGrey(article);
            removeAds(article);
            removeLikelyWrap(article);
            removeRelated(article);
            removeFixedDownloadBtn(article);
            removeLikelyWrapBottom(article);
            removeFullstoryAuthorInfo(article);
            removeFullstoryImage(article);
            removeCommentsWrapper(article);

            // The heading and link are removed after they are read, so they do not reappear in the
            // body text rows.
            Element el = article.getElementsByTag("h1").first();
            if (el != null) {
                title = el.text();
                el.remove();
            }

            el = article.getElementsByTag("link").first();
            if (el != null) {
                link = el.attr("href");
                el.remove();
            }

            removeFullstoryInfoFlexMiddle(article);
            removeAllIframe(article);

            el = article.getElementsByClass("fullstory-support-v").first();
            if (el != null) {
                el.remove();
            }

            Elements elements = article.getElementsByClass("content-box");
            elements.remove();

            // This runs after every removal, since it splits whatever HTML is left in the article.
            imageInfoRows = splitTextByImg(article.html());
        }

        TitleInfoRow titleInfoRow = new TitleInfoRow(title, link);
        modInfoRowList.add(titleInfoRow);
        modInfoRowList.add(new AdsInfoRow());
        modInfoRowList.addAll(imageInfoRows);

        return modInfoRowList;
    }

}
