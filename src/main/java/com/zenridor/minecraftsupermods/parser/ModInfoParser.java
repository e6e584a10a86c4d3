/*
 * Turns a mod page's HTML into display rows in a fixed order: title, ad, body text and image rows,
 * supported versions, then download boxes. It follows the same clean-up steps as the guide parser.
 * The difference is that it reads the supported-version block and the content-box download
 * sections before removing them, so they become their own rows instead of body text.
 */
package com.zenridor.minecraftsupermods.parser;

import com.zenridor.minecraftsupermods.models.ModDownloadBox;
import com.zenridor.minecraftsupermods.models.mod_info.AdsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.DownloadsInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.TitleInfoRow;
import com.zenridor.minecraftsupermods.models.mod_info.VersionsInfoRow;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ModInfoParser extends BaseInfoParser {

    public List<ModInfoRow> parse(String html) {
        List<ModInfoRow> modInfoRowList = new ArrayList<>();
        List<ModDownloadBox> modDownloadBoxList = new ArrayList<>();
        List<String> supportVersions = new ArrayList<>();
        List<ModInfoRow> imageInfoRows = new ArrayList<>();

        Document document = Jsoup.parse(html);
        Element body = document.body();
        Element article = body.getElementsByTag("article").first();
        String title = "";
        String link = "";

        // With no article element, the result still holds a title row with empty strings, an ad
        // row, and versions and downloads rows with empty lists.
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

            // Only the first fullstory-support-v block is read and removed; any other such blocks
            // stay in the body HTML.
            el = article.getElementsByClass("fullstory-support-v").first();
            if (el != null) {
                supportVersions.addAll(readSupportVersions(el));
                el.remove();
            }

            // Every content-box is read for download boxes and then removed, so none of them
            // appear in the body rows.
            Elements elements = article.getElementsByClass("content-box");
            modDownloadBoxList.addAll(readDownloadBoxes(elements));
            elements.remove();

            imageInfoRows = splitTextByImg(article.html());

        }

        TitleInfoRow titleInfoRow = new TitleInfoRow(title, link);

        // The versions and downloads rows are built even when their lists are empty, so the result
        // always ends with these two rows.
        VersionsInfoRow versionsInfoRow = new VersionsInfoRow(supportVersions);

        DownloadsInfoRow downloadsInfoRow = new DownloadsInfoRow(modDownloadBoxList);

        modInfoRowList.add(titleInfoRow);
        modInfoRowList.add(new AdsInfoRow());
        modInfoRowList.addAll(imageInfoRows);
        modInfoRowList.add(versionsInfoRow);
        modInfoRowList.add(downloadsInfoRow);

        return modInfoRowList;
    }

}
