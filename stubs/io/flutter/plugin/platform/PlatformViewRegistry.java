// Stand-in for io.flutter.plugin.platform.PlatformViewRegistry (the Flutter embedding, an AAR Maven
// can't use): the registry of platform-view factories a plugin binding carries. The engine stand-in
// shows no platform views and no plugin registers a factory, so it declares no members.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
}
