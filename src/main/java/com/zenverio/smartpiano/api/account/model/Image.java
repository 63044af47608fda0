/*
 * Gson model of an image; AccountManager fills only url, from stored preferences.
 */
package com.zenverio.smartpiano.api.account.model;

import com.google.gson.annotations.Expose;

public class Image {

    @Expose public String id;
    @Expose public String url;

}
