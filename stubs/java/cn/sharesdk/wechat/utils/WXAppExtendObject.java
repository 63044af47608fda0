// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): an app-extend message content (extInfo is the app's own data).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
