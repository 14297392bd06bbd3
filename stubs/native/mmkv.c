/*
 * Stand-in for MMKV's native library (libmmkv.so, shipped inside the com.tencent.mmkv AAR). The build
 * compiles this file into target/native/libmmkv.so so that MMKVPlugin's System.loadLibrary("mmkv")
 * succeeds off a device; the MMKV calls themselves run in the Java stand-in (stubs/com/tencent/mmkv).
 */
int mmkv_stand_in_loaded = 1;
