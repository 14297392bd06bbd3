package unnamed;

import java.util.List;

/**
 * Drops a device's cached data snapshots from every settings source (ApiCaller calls it when a
 * device leaves the list or is unbound). Moved out of SnapshotUtils, whose other function copies
 * okio's internal buffer read.
 */
public abstract class DataSnapshots {
	/**
	 * Removes the apiKey entry from the secondary cache of every registered settings object.
	 */
	public static void clearAllDataSnapshots(String apiKey) {
		// apiKey must not be null.
		apiKey.getClass();
		BaseSettings.Companion Companion = BaseSettings.Companion;
		AppHelper.infoMessage(AppHelper.ZERO, Strings.concat("Invalid all data snapshots for ", apiKey, "."), null, 6);
		java.util.Iterator iterator = ((List) BaseSettings.allSettings).iterator();

		while (iterator.hasNext()) {
			BaseSettings settings = (BaseSettings) iterator.next();

			// A failure on one settings object is logged, and the loop goes on with the rest.
			try {
				DeviceDataSource dataSource = settings.dataSource;
				dataSource.getClass();
				MultiTaskHolder cache = dataSource.getMultiTasks();
				cache.getClass();
				cache.secondary.remove(apiKey);
			} catch (Exception e) {
				AppHelper.errorLazy(new OneArgErrorMessageSupplier(apiKey, e, 1));
			}
		}

	}
}
