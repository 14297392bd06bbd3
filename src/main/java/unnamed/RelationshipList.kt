package unnamed

/**
 * The sharing relationships of a device, as listRelationships returns them.
 */
typealias RelationshipList = GetDeviceSharingRelationshipsResponse
