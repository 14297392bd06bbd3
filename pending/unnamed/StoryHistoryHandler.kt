package unnamed

/** The story manager that answers listDeviceStoryHistory (SuspendWorker3 kind 16); its json encodes the answer. */
typealias StoryHistoryHandler = StoryManager
