/*
 * Flutter plugin that runs video players for the Dart side. On engine attach it builds its
 * dependencies from the binding and registers a handler on each AndroidVideoPlayerApi message
 * channel; on detach it clears those handlers, releases every player and empties the registry.
 * createPlayer makes a texture surface, an event channel named after the surface id, and a source
 * from an asset, RTSP or HTTP URI, then stores the new player under that id. Later calls such as
 * setLooping, setVolume and setPlaybackSpeed look the player up by the same id in the shared
 * LongSparseArray.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerPlugin implements FlutterPlugin {
  /**
   * Null before onAttachedToEngine and after onDetachedFromEngine. createPlayer reads its fields
   * by role: primary is the Context, secondary the messenger, tertiary and quaternary the asset
   * resolvers, and quinary the renderer.
   */
  public VideoPlayerDependencies dependencies;
  /**
   * Set on attach and not cleared on detach.
   */
  public PluginContextHolder applicationContextHolder;
  /**
   * Maps surface id to VideoPlayer; the ids come from the surface producers made in createPlayer.
   */
  public final LongSparseArray videoPlayers = new LongSparseArray<>();
  /**
   * Only enabled and holder are copied from these defaults into each player's options; buffer and
   * cache sizes come from each create message.
   */
  public final VideoPlayerOptions defaultOptions = new VideoPlayerOptions();

  // Registers the plugin's handlers on every AndroidVideoPlayerApi channel, or clears them when plugin is null.
  public static void setUp(BinaryMessenger binaryMessenger, VideoPlayerPlugin plugin) {
    // One codec serves all channels, and the second VideoPlayerApiHandler argument selects the
    // call it handles, e.g. 7 for create and 1 for position.
    PigeonCodec codec = PigeonCodec.INSTANCE;
    BasicMessageChannel channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize" + "",
        codec,
        null
    );
    // A null plugin unregisters the handler, which onDetachedFromEngine relies on to stop calls.
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 0));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 7));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 8));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setLooping" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 9));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setVolume" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 10));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setPlaybackSpeed" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 11));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.play" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 12));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.position" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 1));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.seekTo" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 2));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.pause" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 3));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 4));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setDecoderType" + "",
        codec,
        null
    );
    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 5));
    } else {
      channel.setMessageHandler(null);
    }

    channel = new BasicMessageChannel(
        binaryMessenger,
        "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.getMediaSize" + "",
        codec,
        null);

    if (plugin != null) {
      channel.setMessageHandler(new VideoPlayerApiHandler(plugin, 6));
    } else {
      channel.setMessageHandler(null);
    }
  }

  public final Long createPlayer(CreateMessage createMessage) {
    TextureRegistry.SurfaceProducer handle = ((io.flutter.embedding.engine.renderer.FlutterRenderer) this.dependencies.quinary).createSurfaceProducer();
    // The surface id is taken first because both the event channel name and the registry key are
    // built from it.
    long handleId = handle.id();
    // For surface id 3 the event channel is named "flutter.io/videoPlayer/videoEvents3".
    ChannelSubscription eventChannel = new ChannelSubscription((BinaryMessenger) this.dependencies.secondary, "flutter.io/videoPlayer/videoEvents" + handleId);

    int formatIndex = 0;
    VideoAsset source;
    // An asset name takes priority over uri; with a package name, the package-scoped resolver in
    // quaternary is used instead of tertiary.
    if (createMessage.assetName != null) {
      String assetLookupKey;
      if (createMessage.packageName != null) {
        assetLookupKey = ((AssetResolver) this.dependencies.quaternary).loader.getLookupKeyForAsset(createMessage.assetName, createMessage.packageName);
      } else {
        assetLookupKey = ((AssetResolver) this.dependencies.tertiary).loader.getLookupKeyForAsset(createMessage.assetName);
      }

      String assetUrl = StringFormat.concat("asset:///", assetLookupKey);
      if (!assetUrl.startsWith("asset:///")) {
        ErrorLogHelper.warn("assetUrl must start with 'asset:///'");
        return null;
      }

      source = new UrlVideoAsset(assetUrl, 0);
    } else if (createMessage.uri.startsWith("rtsp://")) {
      String rtspUrl = createMessage.uri;
      if (!rtspUrl.startsWith("rtsp://")) {
        ErrorLogHelper.warn("rtspUrl must start with 'rtsp://'");
        return null;
      }

      // The second UrlVideoAsset argument separates asset sources (0) from RTSP sources (1).
      source = new UrlVideoAsset(rtspUrl, 1);
    } else {
      StreamingFormat streamingFormat = StreamingFormat.UNKNOWN;
      String formatHint = createMessage.formatHint;
      if (formatHint != null) {
        // The hint maps to an index, then to a format: "ss" keeps 0 and gives SMOOTH, "hls" gives
        // HTTP_LIVE, "dash" gives DYNAMIC_ADAPTIVE, and any other hint becomes -1 and leaves
        // UNKNOWN, as does a null hint.
        switch (formatHint) {
          case "ss":
            break;
          case "hls":
            formatIndex = 1;
            break;
          case "dash":
            formatIndex = 2;
            break;
          default:
            formatIndex = -1;
            break;
        }
        switch (formatIndex) {
          case 0:
            streamingFormat = StreamingFormat.SMOOTH;
            break;
          case 1:
            streamingFormat = StreamingFormat.HTTP_LIVE;
            break;
          case 2:
            streamingFormat = StreamingFormat.DYNAMIC_ADAPTIVE;
            break;
          default:
            break;
        }
      }

      String uri = createMessage.uri;
      Map httpHeaders = createMessage.httpHeaders;
      // Headers are copied into a new HashMap, so later changes to the message's map do not reach
      // the asset; a null map throws here.
      source = new HttpVideoAsset(uri, streamingFormat, new HashMap<>(httpHeaders));
    }

    VideoPlayerOptions options = new VideoPlayerOptions();
    options.enabled = this.defaultOptions.enabled;
    options.holder = (Long) this.defaultOptions.holder;
    options.value = createMessage.bufferSize;
    options.cache = createMessage.cacheSize;
    Long l = (Long) options.value;
    // Non-positive sizes mean unset, e.g. a bufferSize of 0 or -1 becomes null while 1024 is kept;
    // the cache size below follows the same rule.
    if (l != null && l <= 0L) {
      options.value = null;
    }

    l = (Long) options.cache;
    if (l != null && l <= 0L) {
      options.cache = null;
    }

    Context applicationContext = (Context) this.dependencies.primary;
    EventSlot rollback = new EventSlot();
    eventChannel.attach(rollback);
    EventSlot eventListener = rollback;

    VideoPlayer player = new VideoPlayer(
        new PlayerFactory(applicationContext, options, handle, source),
        eventListener,
        handle,
        source.getSourceKey(), options
    );

    // Registering under handleId makes the player reachable by getPlayer, and the same id is
    // returned to the Dart caller.
    this.videoPlayers.put(handleId, player);
    return handleId;
  }

  /**
   * Throws IllegalStateException when no player has this id (its callers use the player at once). The
   * message adds a note when no players exist at all.
   */
  public final VideoPlayer getPlayer(long textureId) {
    VideoPlayer player = (VideoPlayer) this.videoPlayers.get(textureId);
    if (player == null) {
      ErrorLogHelper.illegalState(HashCombiner.format(textureId, "No player found with textureId <", ">")
          + (this.videoPlayers.size() == 0 ? " and no active players created by the plugin." : ""));
      return null;
    } else {
      return player;
    }
  }

  /**
   * Unboxing throws on a null looping flag or textureId.
   */
  public final void setLooping(Boolean looping, Long textureId) {
    VideoPlayer player = this.getPlayer(textureId);
    boolean loop = looping;
    ExoPlayer engine = player.engine;
    int repeatMode;
    if (loop) {
      repeatMode = 2;
    } else {
      repeatMode = 0;
    }
    // 2 is Player.REPEAT_MODE_ALL and 0 is Player.REPEAT_MODE_OFF.
    engine.setRepeatMode(repeatMode);
  }

  public final void setPlaybackSpeed(Long textureId, Double playbackSpeed) {
    VideoPlayer player = this.getPlayer(textureId);
    // The speed is narrowed from double to float for ExoPlayer.
    double speed = playbackSpeed;
    ExoPlayer engine = player.engine;
    engine.setPlaybackSpeed((float) speed);
  }

  public final void setVolume(Long textureId, Double volume) {
    VideoPlayer player = this.getPlayer(textureId);
    // Volume is clamped to 0..1 before narrowing, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0.
    float boundedVolume = (float) Math.max(0.0, Math.min(1.0, volume.doubleValue()));
    ExoPlayer engine = player.engine;
    engine.setVolume(boundedVolume);
  }

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    FlutterInjector injector = FlutterInjector.instance();
    Context applicationContext = binding.context;
    BinaryMessenger messenger = binding.messenger;
    FlutterLoader loader = injector.flutterLoader();
    // Both resolvers wrap the same FlutterLoader; createPlayer calls the one-argument lookup on
    // the tertiary one and the package lookup on the quaternary one.
    AssetResolver assetResolver = new AssetResolver(loader);
    AssetResolver packageAssetResolver = new AssetResolver(loader);
    io.flutter.embedding.engine.renderer.FlutterRenderer renderer = binding.renderer;
    this.dependencies = new VideoPlayerDependencies(
        applicationContext,
        messenger,
        assetResolver,
        packageAssetResolver,
        renderer
    );
    // Handlers are registered only after dependencies is set, because a create call reaches
    // createPlayer, which reads it.
    setUp(messenger, this);
    PluginContextHolder contextHolder = new PluginContextHolder();
    contextHolder.context = binding.context;
    this.applicationContextHolder = contextHolder;
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // A missing attach is only logged here; the getClass call below still needs dependencies to be
    // non-null.
    if (this.dependencies == null) {
      Log.wtf("VideoPlayerPlugin", "Detached from the engine before registering to it.");
    }

    VideoPlayerDependencies dependencies = this.dependencies;
    BinaryMessenger messenger = binding.messenger;
    dependencies.getClass();
    // Passing null clears the handler on every channel, so no further calls reach this plugin.
    setUp(messenger, null);
    this.dependencies = null;

    // Each player is released before the registry is cleared, so none is dropped without release.
    for (int i = 0; i < this.videoPlayers.size(); ++i) {
      ((VideoPlayer) this.videoPlayers.valueAt(i)).release();
    }

    this.videoPlayers.clear();
  }
}
