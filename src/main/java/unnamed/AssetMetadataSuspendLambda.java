/*
 * Holds two coroutine bodies, chosen by caseIndex. Case 0 reads an mp4 file sample by sample and
 * passes each HEVC or AVC frame's NAL units to a FrameAccumulator until the accumulator sets a
 * finished flag or samples run out, then returns the collected AssetsVideoInfo as JSON. The other
 * case decodes an AssetsVideoFileList from a metadata string, prepares a file under the user root
 * for each listed video, and optionally deletes asset files not named in the list. It returns a
 * SandboxAssetsFileList as JSON. Either body logs and returns null when its required map key is
 * missing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AssetMetadataSuspendLambda
  extends SuspendLambda implements Function2<Object, Object, Object>
{
  /**
   * A value of 0 selects the mp4 body, and any other value selects the metadata body.
   */
  public final int caseIndex;
  public final Object input;
  public final PluginBridgeRegistrar helper;
  
  public AssetMetadataSuspendLambda(Object input, PluginBridgeRegistrar helper, Continuation continuation, int caseIndex)
  {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.input = input;
    this.helper = helper;
  }
  
  /**
   * Each start gets a fresh instance with the same input and helper. Any nonzero caseIndex becomes
   * 1 here, which still selects the metadata body.
   */
  @Override
  public final Continuation create(Object value, Continuation continuation)
  {
    int caseIndex = this.caseIndex;
    PluginBridgeRegistrar helper = this.helper;
    Object input = this.input;
    switch (caseIndex)
    {
    case 0:
      return new AssetMetadataSuspendLambda(input, helper, continuation, 0);
    default:
      return new AssetMetadataSuspendLambda(input, helper, continuation, 1);
    }
  }
  
  /**
   * Both branches do the same thing: create a new instance bound to the continuation and run its
   * body with Unit as the starting result.
   */
  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    int caseIndex = this.caseIndex;
    Unit unit = Unit.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation cont = (Continuation) continuation;
    switch (caseIndex)
    {
    case 0:
      return ((AssetMetadataSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
    default:
      return ((AssetMetadataSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
    }
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    int caseIndex = this.caseIndex;
    Object input = this.input;
    String json = null;
    switch (caseIndex)
    {
    case 0:
      {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Map map = (Map) input;
        // A null input map is treated the same as a map with the keys missing.
        String serialNumber = (String) (map != null ? map.get("serialNumber") : null);
        String mp4FilePath = (String) (map != null ? map.get("mp4FilePath") : null);
        if (mp4FilePath != null)
        {
          // AtomicReferences let the accumulator callbacks set the finished flag and the video
          // info that this method reads afterwards.
          AtomicReference finished = new AtomicReference(Boolean.FALSE);
          AtomicReference videoInfo = new AtomicReference(null);
          // Splitting "/data/a/clip.mp4/" on "/" gives ["", "data", "a", "clip.mp4", ""], and the
          // backward scan below picks "clip.mp4".
          List segments = StringsKt.split(mp4FilePath, new String[]{"/"}, false, 0);
          ListIterator iterator = segments.listIterator(segments.size());
          // The file name is the last non-empty path segment
          String fileName;
          do
          {
            if (!iterator.hasPrevious())
            {
              // This point is reached only when every segment is empty, as for "/" or "//".
              CollectionErrors.throwNoSuchElement("List contains no element matching the predicate.");
              return json;
            }
            fileName = (String) iterator.previous();
          } while (fileName.length() <= 0);
          MovSampleReader reader = new MovSampleReader(mp4FilePath, null);
          MovSample sample;
          Boolean done;
          try
          {
            // Read samples until the accumulators report completion or the file ends
            do
            {
              sample = reader.readSample();
              if (sample != null)
              {
                MediaFrame packet = (MediaFrame) sample.payload;
                // Frames of any other type are skipped. The accumulator's last argument is 0 for
                // HevcFrame and 1 for AvcFrame.
                if (packet instanceof HevcFrame)
                {
                  ((HevcFrame) packet).nalUnits.forEach(new FrameAccumulator(videoInfo, fileName, mp4FilePath, finished, 0));
                }
                else if (packet instanceof AvcFrame)
                {
                  ((AvcFrame) packet).nalUnits.forEach(new FrameAccumulator(videoInfo, fileName, mp4FilePath, finished, 1));
                }
              }
              // The loop ends after the sample on which the flag became true, or once readSample
              // returns null.
              done = (Boolean) finished.get();
            } while (!done && sample != null);
          }
          finally
          {
            MovSampleReader binding = reader;
            // Runs in finally, so the reader is finished on every exit path.
            binding.reader.finishReader(binding.handle);
          }
          // The value is null if no accumulator stored info, and the nullable serializer then
          // encodes it as JSON null.
          AssetsVideoInfo info = (AssetsVideoInfo) videoInfo.get();
          return Json.Default.encodeToString(BuiltinSerializersKt.getNullable(AssetsVideoInfo.Companion.serializer()), info);
        }
        ErrorLogHelper.error("Missing mp4FilePath parameter.");
        return json;
      }
    default:
      {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Map map = (Map) input;
        String metadata = (String) (map != null ? map.get("metadata") : null);
        if (metadata != null)
        {
          Boolean deleteFlag = (Boolean) (map != null ? map.get("deleteExcludedFiles") : null);
          // A missing or null flag means nothing is deleted.
          boolean deleteExcludedFiles = deleteFlag != null ? deleteFlag.booleanValue() : false;
          AssetsVideoFileList fileList = (AssetsVideoFileList) Json.Default.decodeFromString(AssetsVideoFileList.Companion.serializer(), metadata);
          Object accountManager = AccountManager.INSTANCE;
          String rootDir = UserSession.defaultConfiguration.rootDir;
          // The root is canonicalised once so that each joined video path can be compared against
          // it.
          String canonicalRoot = PathStrings.canonicalize(rootDir);
          Iterable videos = fileList.videos;
          // The capacity is the list's size when videos is a collection, and 10 otherwise.
          ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
          for (AssetsVideoInfo video : (Iterable<AssetsVideoInfo>) videos)
          {
            String path = PathStrings.join(rootDir, video.path);
            String canonicalPath = PathStrings.canonicalize(path);
            // An entry whose canonical path leaves the root, for example through "..", gets no
            // file and no place in the result.
            if (!isWithinDirectory(canonicalRoot, canonicalPath))
            {
              ErrorLogHelper.error("Asset path is outside the root directory.");
              continue;
            }
            String separator = File.separator;
            String parentDir = PathStrings.canonicalize(PathStrings.resolve(path, separator.concat("..")));
            // Existence is checked before touch creates the file, so the size below is taken only
            // for files that existed beforehand.
            boolean exists = DirUtils.exists(canonicalPath);
            DirUtils.ensureParent(canonicalPath);
            DirUtils.touch(canonicalPath);
            DirUtils.createDirectory(parentDir);
            String fileName = video.name;
            String relativePath = video.path;
            // A size of -1 marks a file that was missing before this call. The entry stores the
            // joined path, not the canonical one.
            long size = exists ? new File(canonicalPath).length() : -1L;
            entries.add(new AssetFileEntry(size, path, fileName, relativePath));
          }
          SandboxAssetsFileList sandboxList = new SandboxAssetsFileList(entries);
          if (deleteExcludedFiles)
          {
            Iterable listedVideos = fileList.videos;
            ArrayList keptNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listedVideos, 10));
            for (AssetsVideoInfo video : (Iterable<AssetsVideoInfo>) listedVideos)
            {
              // Only file names are compared, so an asset is kept whenever any listed video has
              // the same name, whatever its directory.
              keptNames.add(video.name);
            }
            ArrayList assetFiles = FileLister.listFiles(PathStrings.join(rootDir, "assets"));
            int count = assetFiles.size();
            int index = 0;
            // Delete every asset whose file name is not in the metadata
            files: while (index < count)
            {
              Object item = assetFiles.get(index);
              index++;
              String assetPath = (String) item;
              List segments = StringsKt.split(assetPath, new String[]{"/"}, false, 0);
              ListIterator iterator = segments.listIterator(segments.size());
              // Uses the same last-non-empty-segment rule as case 0. Once that segment is checked,
              // the outer loop moves on to the next file.
              while (iterator.hasPrevious())
              {
                String segment = (String) iterator.previous();
                if (segment.length() > 0)
                {
                  if (!keptNames.contains(segment))
                  {
                    DirUtils.delete(assetPath);
                  }
                  continue files;
                }
              }
              // Reached only for an asset path that is empty or made only of slashes.
              CollectionErrors.throwNoSuchElement("List contains no element matching the predicate.");
              return json;
            }
          }
          json = Json.Default.encodeToString(SandboxAssetsFileList.Companion.serializer(), sandboxList);
        }
        else
        {
          ErrorLogHelper.error("Missing metadata parameter.");
        }
        return json;
      }
    }
  }

  /**
   * Returns true when target equals base or lies beneath it. The separator is appended before the
   * prefix test, so "/root2" does not count as inside "/root". A null on either side gives false.
   */
  private static boolean isWithinDirectory(String base, String target)
  {
    if (base == null || target == null)
    {
      return false;
    }
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return target.equals(base) || target.startsWith(prefix);
  }
}
