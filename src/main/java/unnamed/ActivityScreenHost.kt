package unnamed

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/** The Flutter activity binding, which gives the attached activity. */
typealias ActivityScreenHost = ActivityPluginBinding
