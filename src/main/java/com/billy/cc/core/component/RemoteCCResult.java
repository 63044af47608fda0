/*
 * Carries a CCResult across a serialization boundary: the constructor copies the code, error
 * message and success flag and converts the data map with RemoteParamUtil.toRemoteMap, and
 * toCallResult rebuilds a CCResult from these fields, turning the map back with toLocalMap.
 */
package com.billy.cc.core.component;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

class RemoteCCResult implements Serializable {
    private static final long serialVersionUID = 1;

    private boolean success;
    private String errorMessage;
    private int code;

    private HashMap<String, RemoteParamUtil.BaseParam> params;

    RemoteCCResult(CCResult callResult) {
        setCode(callResult.getCode());
        setErrorMessage(callResult.getErrorMessage());
        setSuccess(callResult.isSuccess());

        this.params = RemoteParamUtil.toRemoteMap(callResult.getDataMap());
    }

    /**
     * Each call builds a new CCResult; the success flag, code and message are copied as plain
     * values.
     */
    CCResult toCallResult() {
        CCResult callResult = new CCResult();
        callResult.setCode(getCode());
        callResult.setErrorMessage(getErrorMessage());
        callResult.setSuccess(isSuccess());
        Map<String, Object> paramsMap = RemoteParamUtil.toLocalMap(params);
        callResult.setDataMap(paramsMap);
        return callResult;
    }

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
}
