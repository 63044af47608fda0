// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): a message exchanged with the WeChat client.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** The message's content object. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
