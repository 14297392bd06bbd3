package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Stand-in for MMKV (com.tencent.mmkv:mmkv, an AAR with a native library): initialize sets up the root
 * folder of the key-value files, as MMKV does, and remembers it and the log level.
 */
public class MMKV {
    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;

    /** Creates the root folder (the app's files folder + "/mmkv" when none is given) and returns its path. */
    public static String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        String dir = rootDir != null ? rootDir : new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Log.w("MMKV", "Could not create the root folder " + dir);
        }
        MMKV.rootDir = dir;
        MMKV.logLevel = logLevel != null ? logLevel : MMKVLogLevel.LevelInfo;
        if (MMKV.logLevel.ordinal() <= MMKVLogLevel.LevelInfo.ordinal()) {
            Log.i("MMKV", "root dir: " + dir);
        }
        return dir;
    }
}
