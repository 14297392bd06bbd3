package unnamed

/**
 * One page of a paged list: how many items a page holds and which page (counted from 1) to fetch.
 */
data class PageRequest(val pageSize: Int, val pageNum: Int)
