/*
 * Pairs a camera OutputConfiguration with an optional physical camera id and a stream use case,
 * and bases equality and hashing on all three.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigurationKey {
	public String physicalCameraId;
	/**
	 * Changing physicalCameraId or streamUseCase changes the results of equals and hashCode.
	 */
	public long streamUseCase = 1;
	public final OutputConfiguration outputConfiguration;

	public OutputConfigurationKey(OutputConfiguration outputConfig) {
		this.outputConfiguration = outputConfig;
	}

	@Override
	public boolean equals(Object rhs) {
		if (rhs instanceof OutputConfigurationKey) {
			OutputConfigurationKey other = (OutputConfigurationKey) rhs;
			return this.outputConfiguration.equals(other.outputConfiguration)
			       && this.streamUseCase == other.streamUseCase
			       && Objects.equals(this.physicalCameraId, other.physicalCameraId);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The result is Long.hashCode(useCase) ^ 31*(idHash ^ 31*(31 ^ configHash)), because (h <<
		// 5) - h equals 31*h; a null id counts as 0.
		int hashCode = 31 ^ this.outputConfiguration.hashCode();
		int hashCode2 = ((this.physicalCameraId == null) ? 0 : this.physicalCameraId.hashCode()) ^ ((hashCode << 5) - hashCode);
		return Long.hashCode(this.streamUseCase) ^ ((hashCode2 << 5) - hashCode2);
	}
}
