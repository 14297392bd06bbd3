package unnamed

/** Fills and sends WeChat share requests (the same class as ShareHandler). */
typealias WeChatHelper = ShareHandler
