/*
 * Gson model holding the privacy-policy url returned by the privacy endpoint.
 */
package com.zenverio.smartpiano.api.account.model;

import com.google.gson.annotations.Expose;

/**
 * 描述: 获取用户隐私协议
 */
public class UserPrivacyInfo {
    @Expose
    public String privacyUrl;
}
