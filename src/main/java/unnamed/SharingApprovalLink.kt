package unnamed

/**
 * The share link of a sharing approval ("share:..." or "a4x-share://..."), as FkBridgeService's
 * acceptApproval/rejectApproval read it: the approval's shareId element (DeviceSharingApprovalSerializer).
 */
val DeviceSharingApproval.link: String
    get() = shareId
