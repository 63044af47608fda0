/*
 * Gson model of the login reply: the session ticket and the user that AccountManager persists.
 */
package com.zenverio.smartpiano.api.account.model;

import com.google.gson.annotations.Expose;

public class LoginInfo {

    @Expose public String ticket;
    @Expose public Account user;

}
