package unnamed

/** The app's typed preference store (see PreferenceStore.current). */
typealias ConfigManger = PreferenceStore
