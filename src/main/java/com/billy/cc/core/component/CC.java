/*
 * Holds one call's values, all fixed by the constructor and read back through getters.
 */
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

/**
 * One call to an action of a named component. RemoteCC copies it for another process.
 */
public class CC {
    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params = new HashMap<>();
    private final long timeout;
    private final String callId;

    public CC(String componentName, String actionName, Map<String, Object> params, long timeout, String callId) {
        this.componentName = componentName;
        this.actionName = actionName;
        // A null params map leaves an empty map; otherwise the entries are copied, so later
        // changes to the caller's map do not reach this call.
        if (params != null) {
            this.params.putAll(params);
        }
        this.timeout = timeout;
        this.callId = callId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Returns the internal map itself, so changes made through it change this call's parameters.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getCallId() {
        return callId;
    }
}
