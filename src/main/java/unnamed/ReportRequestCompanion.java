package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of ReportRequest: hands out its serializer. */
public final class ReportRequestCompanion {
    public final KSerializer serializer() {
        return SelectChannelInfoSerializer.INSTANCE;
    }
}
