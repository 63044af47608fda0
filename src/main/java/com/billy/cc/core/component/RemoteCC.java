/*
 * Captures a CC call request as a Serializable value: the constructor copies the component name,
 * action name, timeout and call id, and converts the params map through
 * RemoteParamUtil.toRemoteMap, while getParams converts it back with toLocalMap.
 */
package com.billy.cc.core.component;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

class RemoteCC implements Serializable {
    /**
     * Both ends must share this value; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1;

    private String componentName;
    private String actionName;
    private long timeout;
    private String callId;
    
    private HashMap<String, RemoteParamUtil.BaseParam> params;

    RemoteCC(CC callRequest) {
        this.componentName = callRequest.getComponentName();
        this.actionName = callRequest.getActionName();
        this.timeout = callRequest.getTimeout();
        this.callId = callRequest.getCallId();

        this.params = RemoteParamUtil.toRemoteMap(callRequest.getParams());
    }

    public Map<String, Object> getParams() {
        return RemoteParamUtil.toLocalMap(params);
    }

    public String getActionName() {
        return actionName;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }
}
