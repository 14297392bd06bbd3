package unnamed

/** The API behind /babies and /bcbindings requests (the same class as BabyApi). */
typealias AccountApi = BabyApi
