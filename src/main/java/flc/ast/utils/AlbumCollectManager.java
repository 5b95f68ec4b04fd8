package flc.ast.utils;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The user's albums: the folder path of each album made through the new-album dialog, kept
 * across restarts.
 */
public class AlbumCollectManager extends BaseCollectManager<String> {

    public static volatile AlbumCollectManager instance;
}
