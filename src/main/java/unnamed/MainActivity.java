package unnamed;

import io.flutter.embedding.android.FlutterActivity;

/** The launcher activity: it shows the Flutter screens, whose engine registers the app's plugins. */
public class MainActivity extends FlutterActivity {
}
