package unnamed

/** The share call's parameters a WeChat request is filled from (the same class as SharedParams). */
typealias ShareTarget = SharedParams
