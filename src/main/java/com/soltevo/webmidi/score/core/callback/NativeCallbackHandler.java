/*
 * Receives event JSON strings from the page through native_callback and turns them into calls on a
 * SyncEventListener. Each event first goes to dispatchAnnotated, which uses the JsEventMapping on
 * SyncEventListener. Only if that reports the event unhandled does the fallback take a method name
 * from the JSON and invoke the matching listener method by reflection.
 */
package com.soltevo.webmidi.score.core.callback;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.soltevo.webmidi.score.annotation.JsEventBinding;
import com.soltevo.webmidi.score.annotation.JsEventMapping;
import com.soltevo.webmidi.score.api.SyncEventListener;
import com.soltevo.webmidi.score.core.JsonUtil;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeCallbackHandler {

    private final SyncEventListener target;

    private NativeCallbackHandler(SyncEventListener listener) {
        target = listener;
    }

    public static NativeCallbackHandler create(SyncEventListener listener) {
        return new NativeCallbackHandler(listener);
    }

    @JavascriptInterface
    public void native_callback(String event) throws JSONException {
        Log.d("JsCallbackProxy", "native_callback: " + event);
        if (target == null) {
            return;
        }
        JSONObject json = new JSONObject(event);
        EventType type = EventType.fromName(json.getString("type"));
        if (!dispatchAnnotated(type, event)) {
            String methodName = null;
            // EVENT takes the method name from "name" and SYNC from "method"; ERROR only logs and
            // leaves methodName null, so nothing is invoked.
            switch (type) {
                case ERROR:
                    // getJSONObject throws JSONException if message or stack is not an object, and
                    // this runs outside the try below.
                    Log.e("JsCallbackProxy", "native_callback: error: \n" +
                            "message: " + json.getJSONObject("message") + "\n" +
                            "stack:" + json.getJSONObject("stack")
                    );
                    break;
                case EVENT:
                    methodName = json.getString("name");
                    break;
                case SYNC:
                    methodName = json.getString("method");
                    break;
            }
            if (methodName != null) {
                try {
                    // getMethods holds only the interface's public methods, and the loop invokes
                    // the first one whose name matches, ignoring any later overloads.
                    Method[] methods = SyncEventListener.class.getMethods();
                    for (Method m : methods) {
                        if (!m.getName().equals(methodName)) {
                            continue;
                        }
                        Class<?>[] parameterTypes = m.getParameterTypes();
                        if (parameterTypes.length == 0) {
                            m.invoke(target);
                        } else if (parameterTypes.length == 1) {
                            // 通过参数类型，反序列化获取对应的参数对象
                            String objJson = json.getString("obj");
                            // These two names receive the "obj" string unparsed; other
                            // one-argument methods get it decoded by Gson into their parameter
                            // type.
                            if (methodName.equals("musicScoreMsg")) {
                                m.invoke(target, objJson);
                            } else if (methodName.equals("webViewMsg")) {
                                m.invoke(target, objJson);
                            } else {
                                Object obj = JsonUtil.fromJson(objJson, parameterTypes[0]);
                                m.invoke(target, obj);
                            }
                        } else {
                            // Thrown inside the try, so it is only logged by the catch below.
                            throw new RuntimeException("不支持多参数回调！method:" + methodName);
                        }
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("JsCallbackProxy", "native_callback: unknown error!!!");
                }
            }
        }
    }

    /**
     * 根据注解的配置，分发事件
     *
     * @param type 事件类型
     * @param json 原始json字符串
     * @return 是否已处理事件
     */
    private boolean dispatchAnnotated(EventType type, String json) {
        if (SyncEventListener.class.isAnnotationPresent(JsEventMapping.class)) {
            JsEventMapping mapping = SyncEventListener.class.getAnnotation(JsEventMapping.class);
            JsEventBinding cfg = null;
            for (JsEventBinding binding : mapping.events()) {
                if (binding.type() == type) {
                    cfg = binding;
                    break;
                }
            }
            try {
                // The bound method must take one String and return a Boolean; a missing method,
                // another failure or a null result ends in the catch, giving false so the fallback
                // runs.
                return cfg != null && (boolean) SyncEventListener.class.getMethod(cfg.methodName(), String.class).invoke(target, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
