/*
 * Lowers AWS SDK logging for request signing, the S3 client and S3 XML response handling to ERROR,
 * then returns a new S3Repository for the given config.
 */
package unnamed;

import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.logging.Log;
import com.amazonaws.logging.LogFactory;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.internal.S3XmlResponseHandler;

public abstract class S3LogConfigurator {
    public static final S3Repository configure(S3Config config) {
        // The levels are set again on every call, and each call builds a separate repository.
        Log logger = LogFactory.getLog(AWS4Signer.class);
        logger.setLevel(LogFactory.Level.ERROR);
        logger = LogFactory.getLog(AmazonS3Client.class);
        logger.setLevel(LogFactory.Level.ERROR);
        logger = LogFactory.getLog(S3XmlResponseHandler.class);
        logger.setLevel(LogFactory.Level.ERROR);
        return new S3Repository(config);
    }
}
