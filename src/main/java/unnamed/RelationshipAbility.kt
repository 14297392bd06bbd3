package unnamed

/**
 * What sharing a device supports (by QR code, by user name, enabling, permissions), as
 * getRelationshipsAbility returns it.
 */
typealias RelationshipAbility = DeviceSharingRelationshipsAbility
