/*
 * Holds shared string values: the site base address, the category keys that each fragment returns
 * from getType, intent extra names for passing an article's address, type and downloads row
 * between screens, and guide page file names.
 */
package com.zenridor.minecraftsupermods.utils;

public class Constants {
    public static String BASE_URL = "https://mcpehub.org";

    public static String TYPE_MODS = "mods";
    public static String TYPE_MAPS = "maps";
    public static String TYPE_SKINS = "skins";
    public static String TYPE_SEEDS = "seeds";
    public static String TYPE_BUILDINGS = "buildings";
    public static String TYPE_SHADERS = "shaders";
    public static String TYPE_TEXTURES = "textures";

    public static String INTENT_ARTICLE_URL = "articleUrl";
    public static String INTENT_ARTICLE_TYPE = "articleType";

    /**
     * Only mods, maps, skins and textures have a guide page name, so seeds, buildings and shaders
     * have no matching entry here.
     */
    public static String GUIDE_MODS = "40-how-to-install-mods-for-minecraft-pe.html";
    public static String GUIDE_MAPS = "41-how-to-install-maps-for-minecraft-pe.html";
    public static String GUIDE_SKINS = "43-how-to-install-skins-for-minecraft-pe.html";
    public static String GUIDE_TEXTURES = "42-how-to-install-texture-packs-for-minecraft-pe.html";
    public static String INTENT_DOWNLOAD_INFO_ROW = "DownloadsInfoRow";
}
