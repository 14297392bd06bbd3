package unnamed

/** One place found by a location search (SearchLocationItemSerializer). */
typealias SearchLocationResponseItem = SearchLocationItem
