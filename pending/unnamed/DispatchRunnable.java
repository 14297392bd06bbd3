/*
 * Runnable that holds a target, two arguments and an id, and on run casts them according to the id
 * to perform one of several unrelated deferred actions. Id 0 refreshes a period-queue tracker from
 * a group's item list. Id 1 delivers a load event, and id 2 runs a call handler and reports its
 * failures. Id 3 logs and drops a finished future, id 4 records an RTSP receiver and refreshes
 * playback, and id 5 hands a token entry to its provider. Ids 6 and 7 call renderer hooks, while 8
 * and any other id forward WebView client callbacks over a Flutter message channel. Each id must
 * be paired with arguments of the types its branch casts to, or a ClassCastException results.
 */
package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import com.google.common.collect.ImmutableList;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;

import org.amazon.chime.webrtc.VideoFileRenderer;
import org.amazon.chime.webrtc.VideoFrame;
import kotlin.collections.CollectionsKt;

public final class DispatchRunnable implements Runnable {
   public final Object target;
   public final Object arg1;
   public final Object arg2;
   /**
    * Chooses the branch in run and with it how target, arg1 and arg2 are cast.
    */
   public final int id;

   public DispatchRunnable(Object target, Object arg1, Object arg2, int id) {
      this.id = id;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final void run() {
      int id = this.id;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      Object target = this.target;
      switch(id) {
         case 0: {
            TaskContext context = (TaskContext)target;
            GroupContext group = (GroupContext)arg1;
            TrackedItem item = (TrackedItem)arg2;
            AnalyticsCollector collector = context.collector;
            ItemList items = group.items();
            PeriodQueueTracker tracker = collector.queueTracker;
            PlayerState player = collector.player;
            // These getClass calls act as null checks, throwing NullPointerException before the
            // tracker is changed.
            player.getClass();
            tracker.getClass();
            // The queue becomes an immutable copy of the group's items. Playing and reading change
            // only when the list is non-empty, so an empty list keeps their earlier values.
            tracker.queue = ImmutableList.copyOf(items);
            if(!items.isEmpty()) {
               tracker.playing = (TrackedItem)items.get(0);
               item.getClass();
               tracker.reading = item;
            }

            // Current is computed only when it is unset, from the player, the new queue, the
            // playing item and the stored period.
            if((TrackedItem)tracker.current == null) {
               tracker.current = PeriodQueueTracker.findCurrent(player, (ImmutableList)tracker.queue, (TrackedItem)tracker.playing, (PeriodInfo)tracker.period);
            }

            // Timelines are updated from the player's current timeline on every call, even when
            // the item list was empty.
            tracker.updateTimelines(player.currentTimeline());
            break;
         }
         case 1: {
            DispatchTarget dispatchTarget = (DispatchTarget)target;
            LoadEventListener listener = (LoadEventListener)arg1;
            LoadEventData data = (LoadEventData)arg2;
            // The dispatch target supplies the index and id that tag the delivered event.
            listener.onEvent(dispatchTarget.index, dispatchTarget.id, data);
            break;
         }
         case 2: {
            CallHandler handler = (CallHandler)target;
            PendingCall call = (PendingCall)arg1;
            Bundle bundle = (Bundle)arg2;

            try {
               // prepare runs before execute, and an exception from either one falls to the
               // handlers below, so execute is skipped if prepare fails.
               handler.prepare(call, bundle);
               handler.execute(call, bundle);
            } catch (DetailedCallException e) {
               ErrorDetails details = e.details;
               handler.sendError(call, details.code, details.message(), String.valueOf(details.status));
            } catch (CallException e) {
               handler.sendError(call, null, e.getMessage(), null);
            }
            break;
         }
         case 3: {
            TextWriter monitor = (TextWriter)target;
            RequestListener listener = (RequestListener)arg1;
            ListenableFuture future = (ListenableFuture)arg2;
            StringBuilder message = new StringBuilder();
            message.append("RequestListener ");
            message.append(listener);
            message.append(" done ");
            message.append(monitor);
            Log.d("RequestMonitor", message.toString());
            ((List)monitor.futures).remove(future);
            break;
         }
         case 4: {
            RequestHolder holder = (RequestHolder)target;
            String value = (String)arg1;
            ResponseHolder response = (ResponseHolder)arg2;
            ConnectionHub hub = (ConnectionHub)holder.owner.hub;
            RtspPlaybackSource source = hub.source;
            // The id is stored on the hub before refresh runs.
            hub.currentId = value;
            ReceiverInfo info = response.receiverInfo();
            // When the response carries receiver info, it is filed under the response's channel id
            // in the session's RTSP channel and pendingRefresh is set. refresh runs in both cases.
            if(info != null) {
               RtspSession session = source.session;
               int channelId = response.channelId();
               session.rtspChannel.receivers.put(channelId, info);
               source.pendingRefresh = true;
            }

            source.refresh();
            break;
         }
         case 5:
            ((FirebaseInstallationsTokenProvider)target).processEntry((TokenRequest)arg1, (Map.Entry)arg2);
            break;
         case 6:
            VideoFileRenderer.c((VideoFileRenderer)target, (VideoFrame.I420Buffer)arg1, (VideoFrame)arg2);
            break;
         case 7:
            org.webrtc.VideoFileRenderer.d((org.webrtc.VideoFileRenderer)target, (org.webrtc.VideoFrame.I420Buffer)arg1, (org.webrtc.VideoFrame)arg2);
            break;
         case 8: {
            PageWrapper page = (PageWrapper)target;
            WebView view = (WebView)arg1;
            ClientCertRequest request = (ClientCertRequest)arg2;
            TaggedWrapper proxyApi = page.proxyApi;
            // This callback is wrapped by ProxyApiReply with code 20 to receive the Dart side's
            // reply.
            CompositeLambda callback = new CompositeLambda(16);
            proxyApi.getClass();
            view.getClass();
            request.getClass();
            WebViewProxyApiRegistrar registrar = (WebViewProxyApiRegistrar)proxyApi.registrar;
            registrar.getClass();
            // Anything is sent only when the page is registered with the registrar's instance
            // manager.
            if(!((WebViewInstanceManager)registrar.instanceManager).containsInstance(page)) {
               new MethodException("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
            } else {
               BinaryMessenger messenger = (BinaryMessenger)registrar.messenger;
               MessageCodec codec = registrar.getCodec();
               // Page, view and request are sent as a three-element list on the client-cert
               // channel, using the registrar's codec.
               new BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null)
                     .send(CollectionsKt.listOf(page, view, request), new ProxyApiReply(callback, 20));
            }
            break;
         }
         // Every id other than 0 to 8 lands here and forwards requestLoading, with reply code 21.
         default: {
            PageWrapper page = (PageWrapper)target;
            WebView view = (WebView)arg1;
            WebResourceRequest request = (WebResourceRequest)arg2;
            TaggedWrapper proxyApi = page.proxyApi;
            CompositeLambda callback = new CompositeLambda(16);
            proxyApi.getClass();
            view.getClass();
            request.getClass();
            WebViewProxyApiRegistrar registrar = (WebViewProxyApiRegistrar)proxyApi.registrar;
            registrar.getClass();
            if(!((WebViewInstanceManager)registrar.instanceManager).containsInstance(page)) {
               new MethodException("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
            } else {
               BinaryMessenger messenger = (BinaryMessenger)registrar.messenger;
               MessageCodec codec = registrar.getCodec();
               new BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null)
                     .send(CollectionsKt.listOf(page, view, request), new ProxyApiReply(callback, 21));
            }
            break;
         }
      }
   }
}
