package unnamed

/** The story manager that answers listDeviceStoryHistory (StoryHistoryLister); its json encodes the answer. */
typealias StoryHistoryHandler = StoryManager
