// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): an asynchronous answer.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
