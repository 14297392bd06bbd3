package unnamed;

import com.netvue.smarthome.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

// Static list of available attribute tags for AI notifications (e.g. Female, Male, Juvenile).
public abstract class AttributeTags {
	
	/**
	 * 可选 Attr Tags
	 */
	public static final List<AttributeTag> TAGS = CollectionsKt.listOf(new AttributeTag[]{
			new AttributeTag("female", R.string.Notification_AITagAttr_Female),
			new AttributeTag("male", R.string.Notification_AITagAttr_Male),
			new AttributeTag("juvenile", R.string.Notification_AITagAttr_Juvenile)
	});
}
