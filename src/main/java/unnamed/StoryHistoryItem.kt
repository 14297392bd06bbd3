package unnamed

/** One story of a device's story history (the same class as StoryHistoryHttpModel). */
typealias StoryHistoryItem = StoryHistoryHttpModel
