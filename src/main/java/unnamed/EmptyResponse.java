/*
 * Serializable BaseResponse subtype whose only own member is Companion.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmptyResponse extends BaseResponse {
    public static final EmptyResponseCompanion Companion = new EmptyResponseCompanion();
}
