/*
 * Dynamic-proxy handler that turns each call on a proxied interface into a JsRequest for a
 * NativeInvokeListener. The method name comes from JsMethodAlias or else the Java name. When
 * JsReturnType is present, the trailing ResultCallback is taken off the arguments and wrapped to
 * decode the result.
 */
package com.soltevo.webmidi.score.core.invoke;

import android.util.Log;

import com.soltevo.webmidi.score.annotation.JsMethodAlias;
import com.soltevo.webmidi.score.annotation.JsReturnType;
import com.soltevo.webmidi.score.api.ResultCallback;
import com.soltevo.webmidi.score.core.JsonUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsInvokeProxy implements InvocationHandler {

    private final NativeInvokeListener listener;

    private JsInvokeProxy(NativeInvokeListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] args) {
        String methodName = resolveName(method);
        Log.d("JsInvokeProxy", "invoke: " + methodName + " args:" + Arrays.toString(args));
        // A no-argument call gives null args, so the request JSON has no "args" key.
        List<Object> argList = args == null ? null : new ArrayList<>(Arrays.asList(args));
        Type returnType = resolveReturnType(method);
        ResultCallback callback = null;
        if (argList != null && returnType != null) {
            // 从参数列表中移除最后一个callback参数
            ResultCallback cb = (ResultCallback) argList.remove(argList.size() - 1);
            callback = (ResultCallback<String>) result -> {
                cb.accept(JsonUtil.fromJson(result, returnType));
            };
        }
        listener.onInvoke(new JsRequest().setMethod(methodName).setArgs(argList).setCallback(callback));
        // Calls never wait for the page; returning null suits only void or object return types,
        // since a primitive return type would fail on unboxing.
        return null;
    }

    /**
     * 获取注解中声明的方法名或默认的方法名
     *
     * @param method 接口方法
     * @return 方法名
     */
    private static String resolveName(Method method) {
        return method.isAnnotationPresent(JsMethodAlias.class) ? method.getAnnotation(JsMethodAlias.class).name() : method.getName();
    }

    /**
     * 获取注解中声明的返回参数类型
     *
     * @param method 接口方法
     * @return 返回的参数类型
     */
    private static Class<?> resolveReturnType(Method method) {
        return method.isAnnotationPresent(JsReturnType.class) ? method.getAnnotation(JsReturnType.class).returnType() : null;
    }

    /**
     * 生产指定接口适用的动态代理实例
     * @param listener  调用监听器
     * @param interfaceType 目标接口
     * @param <T>  接口类型
     * @return 实现了指定接口的代理实例
     */
    public static <T> T create(NativeInvokeListener listener, Class<T> interfaceType) {
        return interfaceType.cast(Proxy.newProxyInstance(interfaceType.getClassLoader(), new Class<?>[]{interfaceType},
                new JsInvokeProxy(listener)
        ));
    }


}
