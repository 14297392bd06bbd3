// Stand-in for com.tencent.mm.opensdk.modelmsg.WXFileObject (WeChat OpenSDK, an AAR Maven can't use):
// only the members the app uses. The file a share message carries, by its path.
package com.tencent.mm.opensdk.modelmsg;

public class WXFileObject implements WXMediaMessage.IMediaObject {
    public String filePath;

    public WXFileObject() {
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
