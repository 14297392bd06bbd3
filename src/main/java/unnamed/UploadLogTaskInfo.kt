package unnamed

import kotlinx.serialization.Serializable

/**
 * The log upload that uploadLogFiles is asked for (its "uploadInfo" JSON): the names of the log
 * files LogUploader sends, one after another. The key is the property's name in the code.
 */
@Serializable
class UploadLogTaskInfo(val updateInfo: List<String>)
