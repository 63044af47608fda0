/*
 * Holds contact details parsed by Gson: a title, subtitle, content text, a wechat text and a
 * qrcode value.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class ConnectModel implements ConnectInfo {

    @SerializedName("title")
    String title;
    @SerializedName("content")
    String content;
    @SerializedName("wechat")
    String wechat;
    @SerializedName("qrcode")
    String qrcode;
    @SerializedName("subtitle")
    String subtitle;

    public String getContent() {
        return content;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * getCopyText and getQrcodeUrl add no state: they return the wechat and qrcode fields, so they
     * always match getWechat and getQrcode.
     */
    public String getCopyText() {
        return wechat;
    }

    public String getQrcodeUrl() {
        return qrcode;
    }
}
