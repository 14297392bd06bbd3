/*
 * Sends a source's bytes to one of two sinks built from a shared registry. A non-zero config mode
 * uses the default sink. Mode 0 uses the json sink, which exists only if the check at construction
 * found a "json" entry.
 */
package unnamed;

import android.content.Context;

public final class JsonAwareMessageSender implements MessageSender {
    public final SenderConfig config;
    public final mb6 defaultProvider;
    public mb6 jsonProvider;

    public JsonAwareMessageSender(Context context, SenderConfig config) {
        this.config = config;
        be1 defaultSettings = be1.e;
        rd9.b(context);
        pd9 registry = rd9.a().c(defaultSettings);
        // When this check fails, jsonProvider stays null and every mode-0 send is skipped.
        if (be1.d.contains(new sr3("json"))) {
            this.jsonProvider = new mb6(new ProviderFactory(registry, 2));
        }
        this.defaultProvider = new mb6(new ProviderFactory(registry, 3));
    }

    @Override
    public void send(SourceManager source) {
        SenderConfig cfg = this.config;
        int kind = cfg.mode;
        if (cfg.mode != 0) {
            qd9 sink = (qd9) defaultProvider.get();
            // The config mode is also passed to readBytes; a non-zero source kind tags the
            // envelope DEFAULT, zero tags it VERY_LOW.
            lu0 envelope = (source.kind != 0) ?
                    new lu0(source.readBytes(kind), nw7.DEFAULT, null) :
                    new lu0(source.readBytes(kind), nw7.VERY_LOW, null);
            NullabilityHelper helper = new NullabilityHelper(2);
            sink.a(envelope, helper);
        } else {
            mb6 provider = this.jsonProvider;
            if (provider != null) {
                qd9 sink = (qd9) provider.get();
                lu0 envelope = (source.kind != 0) ?
                        new lu0(source.readBytes(kind), nw7.DEFAULT, null) :
                        new lu0(source.readBytes(kind), nw7.VERY_LOW, null);
                NullabilityHelper helper = new NullabilityHelper(2);
                sink.a(envelope, helper);
            }
        }
    }
}
