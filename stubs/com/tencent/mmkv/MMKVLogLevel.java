package com.tencent.mmkv;

/** Stand-in for MMKV's log level (com.tencent.mmkv:mmkv, an AAR with a native library). */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
