/*
 * String constants for sending users to an online store: two app package names, deep-link
 * templates for an item page and a store page, web page fallbacks, and the scheme and type codes
 * in the deeplink block. Each web URL has a matching _PAD variant. The %s in a template takes an
 * item or shop id, for example through String.format. The store web URLs already carry a fixed
 * shop id and take no argument.
 */
package com.zenverio.smartpiano.ui.shop;

public class ShopConstants {

    public static final String PKG_TMALL = "com.tmall.wireless";
    public static final String PKG_TAOBAO = "com.taobao.taobao";

    public static final String DETAIL_TAOBAO_BASE_URL = "taobao://h5.m.taobao.com/awp/core/detail.htm?id=%s";
    /**
     * The id is substituted inside the quoted JSON action, so it must not contain a double quote
     * or the embedded JSON breaks.
     */
    public static final String DETAIL_TMALL_BASE_URL = "tmall://tmallclient/?{\"action\":\"item:id=%s\"}";

    public static final String H5_DETAIL_URL = "https://detail.m.tmall.com/item.htm?id=%s";
    public static final String H5_DETAIL_URL_PAD = "https://detail.tmall.com/item.htm?id=%s";

    public static final String H5_SHOP_URL = "https://store.m.shop.example/?shop_id=110735795";
    public static final String H5_SHOP_URL_PAD = "https://store.shop.example/?shop_id=110735795";

    public static final String URL_WEB_SHOP = "https://www.pianoapp.example/html/mall.html";
    public static final String URL_WEB_SHOP_PAD = "https://www.pianoapp.example/html/mall_pad.html";


    /*------------------ deeplink START -----------------------*/

    public static final String SHOP_TAOBAO_BASE_URL = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=%s";
    /**
     * Takes a shop id, like SHOP_TAOBAO_BASE_URL above, but uses a different query key (shopId
     * rather than shop_id).
     */
    public static final String SHOP_TMALL_BASE_URL = "tmall://page.tm/shop?shopId=%s";

    /***
     * 商品详情页
     */
    public static final String SHOP_SCHEME_TYPE_DETAIL = "1";
    /***
     * 店铺详情页
     */
    public static final String SHOP_SCHEME_TYPE_SHOP = "2";

    public static final String SHOP_SCHEME = "store://jump";

    /*------------------ deeplink END -----------------------*/
}
