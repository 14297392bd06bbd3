package unnamed

/** The recap-link response of "/moments/community/recapLink": the same body Repository.getRecapLink reads. */
typealias RecapLinkResponse = BirdDataRecapLink
