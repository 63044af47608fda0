/*
 * Mutable holder filled through setters; until they are called, success is false, code is 0, and
 * the message and data map are null.
 */
package com.billy.cc.core.component;

import java.util.Map;

/**
 * Outcome of a CC call: success flag, code, error message and returned data.
 */
public class CCResult {
    private boolean success;
    private String errorMessage;
    private int code;
    private Map<String, Object> dataMap;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    /**
     * Keeps the given map itself, so later changes to that map show through getDataMap.
     */
    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }
}
