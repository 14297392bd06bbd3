package unnamed

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import kotlinx.coroutines.runBlocking

/**
 * The cloud storage account a storage client works for (region, storage type, owner or shared use,
 * group and account id) and the AWS credentials provider for it: each request for credentials asks
 * StsCredentialLoader, which serves cached STS credentials until shortly before they expire.
 */
class S3Config(
    @JvmField val region: String,
    @JvmField val storageType: StorageType,
    @JvmField val isOwner: Boolean,
    @JvmField val groupId: Int,
    @JvmField val accountId: Int,
) : AWSCredentialsProvider {

    override fun getCredentials(): AWSCredentials = runBlocking {
        val credentials = StsCredentialLoader(region, storageType, isOwner, groupId, accountId).load(this)
        SessionCredentials(credentials.accessKeyId, credentials.secretKey, credentials.sessionToken, credentials.expiration)
    }

    /** Nothing to drop here: StsCredentialLoader fetches new credentials itself once the cached ones near expiry. */
    override fun refresh() = Unit
}
