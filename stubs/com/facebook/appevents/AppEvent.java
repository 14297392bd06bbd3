// Stand-in for com.facebook.appevents.AppEvent (Facebook Android SDK, an AAR Maven can't use): one
// logged app event. No member of it is called here.
package com.facebook.appevents;

import java.io.Serializable;

public final class AppEvent implements Serializable {
}
