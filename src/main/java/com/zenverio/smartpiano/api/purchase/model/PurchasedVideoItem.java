/*
 * One purchased video entry; both times are raw longs taken as the server sends them, with no
 * conversion here.
 */
package com.zenverio.smartpiano.api.purchase.model;

import com.google.gson.annotations.Expose;

public class PurchasedVideoItem {

    @Expose
    public String id;

    @Expose
    public String name;

    @Expose
    public long purchasedTime;

    @Expose
    public long expiredTime;
}
