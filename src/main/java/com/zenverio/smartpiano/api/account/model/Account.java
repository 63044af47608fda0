package com.zenverio.smartpiano.api.account.model;

import com.google.gson.annotations.Expose;

/**
 * 描述: 用户账号; register sends it, login returns it, AccountManager keeps it in prefs.
 */
public class Account {

    @Expose public String id;
    @Expose public String name;
    @Expose public String password;
    @Expose public String mail;
    @Expose public String mobile;
    @Expose public String gender;
    @Expose public Image avatar;
    @Expose public boolean emailBound;

    /**
     * The avatar url, or null when no avatar is set.
     */
    public String getAvatar() {
        return avatar == null ? null : avatar.url;
    }

    /**
     * The user name, or the mail when no name is set.
     */
    public String getShowName() {
        return name == null || name.isEmpty() ? mail : name;
    }
}
