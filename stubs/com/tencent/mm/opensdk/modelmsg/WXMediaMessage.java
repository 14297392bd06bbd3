// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat OpenSDK, an AAR Maven can't
// use): only the members the app uses. A message holds the shared media object and its description.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** The media a message carries, such as a WXFileObject. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public String mediaTagName;
    public String messageAction;
    public String messageExt;

    public WXMediaMessage() {
    }
}
