package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Handler of one AndroidVideoPlayerApi pigeon channel (VideoPlayerPlugin.setUp), the method chosen by its index:
 * 0 initialize (releases every player), 7 create, 8 dispose, 9 setLooping, 10 setVolume, 11 setPlaybackSpeed,
 * 12 play, 1 position, 2 seekTo, 3 pause (on the player's engine), 4 setMixWithOthers and 5 setDecoderType (the
 * defaults that createPlayer copies into each new player's options). The message is the argument list, the
 * texture id first; the reply is [result] or [code, message, details]. getMediaSize (6) answers with an error:
 * no code shows where the size comes from.
 */
public final class VideoPlayerApiHandler implements BasicMessageChannel.MessageHandler {
    public final VideoPlayerPlugin plugin;
    public final int method;

    public VideoPlayerApiHandler(VideoPlayerPlugin plugin, int method) {
        this.plugin = plugin;
        this.method = method;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        List args = message instanceof List ? (List) message : Collections.emptyList();
        List result;
        try {
            Object value = null;
            switch (method) {
                case 0:
                    for (int i = 0; i < plugin.videoPlayers.size(); i++) {
                        ((VideoPlayer) plugin.videoPlayers.valueAt(i)).release();
                    }
                    plugin.videoPlayers.clear();
                    break;
                case 7:
                    value = plugin.createPlayer((CreateMessage) args.get(0));
                    break;
                case 8: {
                    long textureId = textureId(args);
                    plugin.getPlayer(textureId).release();
                    plugin.videoPlayers.remove(textureId);
                    break;
                }
                case 9:
                    plugin.setLooping((Boolean) args.get(1), textureId(args));
                    break;
                case 10:
                    plugin.setVolume(textureId(args), (Double) args.get(1));
                    break;
                case 11:
                    plugin.setPlaybackSpeed(textureId(args), (Double) args.get(1));
                    break;
                case 12:
                    plugin.getPlayer(textureId(args)).engine.play();
                    break;
                case 1:
                    value = plugin.getPlayer(textureId(args)).engine.getCurrentPosition();
                    break;
                case 2:
                    plugin.getPlayer(textureId(args)).engine.seekTo(((Number) args.get(1)).longValue());
                    break;
                case 3:
                    plugin.getPlayer(textureId(args)).engine.pause();
                    break;
                case 4:
                    plugin.defaultOptions.enabled = (Boolean) args.get(0);
                    break;
                case 5:
                    plugin.defaultOptions.holder = ((Number) args.get(0)).longValue();
                    break;
                default:
                    throw new MethodException("unimplemented", "AndroidVideoPlayerApi method " + method
                            + " has no implementation in VideoPlayerPlugin", null);
            }
            result = Collections.singletonList(value);
        } catch (Throwable t) {
            result = AuthHandlerCallback.wrapError(t);
        }
        reply.reply(result);
    }

    // The standard encoding sends an id that fits in 32 bits as an Integer.
    private static Long textureId(List args) {
        return ((Number) args.get(0)).longValue();
    }
}
