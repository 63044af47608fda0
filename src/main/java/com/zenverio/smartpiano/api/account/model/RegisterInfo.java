package com.zenverio.smartpiano.api.account.model;

import com.google.gson.annotations.Expose;

/**
 * 描述: {@link Account} 注册后的返回值
 */
public class RegisterInfo {

    /**
     * register discards this value; no login state comes from it.
     */
    @Expose public String userId;

}
