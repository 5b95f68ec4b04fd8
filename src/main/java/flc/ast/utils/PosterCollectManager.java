package flc.ast.utils;

import poster.PosterBean;

import stark.common.basic.collect.BaseCollectManager;

/**
 * The collected poster templates, kept across restarts; one instance shared by the poster adapters.
 */
public class PosterCollectManager extends BaseCollectManager<PosterBean> {

    public static PosterCollectManager instance;
}
