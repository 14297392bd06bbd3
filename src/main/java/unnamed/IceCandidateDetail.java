/*
 * Immutable value describing one ICE candidate field by field, plus an org.webrtc IceCandidate
 * object, with value-style equals, hashCode and toString over every field. Both hashCode and
 * toString also include a constant false entry that no field backs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.webrtc.IceCandidate;

public final class IceCandidateDetail {
    public final IceCandidate raw;

    public IceCandidateDetail(String foundation, int componentId, String transport, long priority, String ip, int port, String type, String raddr, Integer rport, int generation, String ufrag, int networkId, int networkCost, IceCandidate raw) {
        // foundation, transport, ip, type and ufrag throw NullPointerException when null; raddr
        // and rport may be null.
        foundation.getClass();
        transport.getClass();
        ip.getClass();
        type.getClass();
        ufrag.getClass();
        this.foundation = foundation;
        this.componentId = componentId;
        this.transport = transport;
        this.priority = priority;
        this.ip = ip;
        this.port = port;
        this.type = type;
        this.raddr = raddr;
        this.rport = rport;
        this.generation = generation;
        this.ufrag = ufrag;
        this.networkId = networkId;
        this.networkCost = networkCost;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IceCandidateDetail)) {
            return false;
        }
        IceCandidateDetail other2 = (IceCandidateDetail) other;
        // raw is compared with ==, so two details with equal fields but different IceCandidate
        // objects are unequal, while the strings and rport go through null-safe
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.foundation, other2.foundation) && this.componentId == other2.componentId && Intrinsics.areEqual(this.transport, other2.transport) && this.priority == other2.priority && Intrinsics.areEqual(this.ip, other2.ip) && this.port == other2.port && Intrinsics.areEqual(this.type, other2.type) && Intrinsics.areEqual(this.raddr, other2.raddr) && Intrinsics.areEqual(this.rport, other2.rport) && this.generation == other2.generation && Intrinsics.areEqual(this.ufrag, other2.ufrag) && this.networkId == other2.networkId && this.networkCost == other2.networkCost && this.raw == other2.raw;
    }

    @Override
    public final int hashCode() {
        // Builds the hash through the HashCombiner and StringFormat helpers with 31 as multiplier,
        // starting from foundation.hashCode() * 31 and taking fields in declaration order.
        int hash = StringFormat.b(HashCombiner.d(StringFormat.b(HashCombiner.B(this.componentId, this.foundation.hashCode() * 31, 31), 31, this.transport), 31, this.priority), 31, this.ip);
        String str = this.raddr;
        // A null raddr adds 0 instead of its hash, as does a null rport below.
        int withRaddr = (StringFormat.b(HashCombiner.B(this.port, hash, 31), 31, this.type) + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.rport;
        int withUfrag = StringFormat.b(HashCombiner.B(this.generation, (withRaddr + (num != null ? num.hashCode() : 0)) * 31, 31), 31, this.ufrag);
        // Boolean.hashCode(false) adds the constant 1237, matching the fixed sent=false that
        // toString prints.
        return Boolean.hashCode(false) + ((this.raw.hashCode() + HashCombiner.B(this.networkCost, HashCombiner.B(this.networkId, withUfrag, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LogUtils.newBuilderMixed(this.componentId, "IceCandidateDetail(foundation=", this.foundation, ", componentId=", ", transport=");
        sb.append(this.transport);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", port=");
        sb.append(this.port);
        StringFormat.B(sb, ", type=", this.type, ", raddr=", this.raddr);
        sb.append(", rport=");
        sb.append(this.rport);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", ufrag=");
        sb.append(this.ufrag);
        sb.append(", networkId=");
        sb.append(this.networkId);
        sb.append(", networkCost=");
        sb.append(this.networkCost);
        sb.append(", raw=");
        sb.append(this.raw);
        // sent=false is constant text with no field behind it.
        sb.append(", sent=false)");
        return sb.toString();
    }

    public final String foundation;

    public final int componentId;

    public final String transport;

    public final long priority;

    public final String ip;

    public final int port;

    public final String type;

    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    public final String raddr;

    /**
     * Nullable like raddr, and printed as null in toString.
     */
    public final Integer rport;

    public final int generation;

    public final String ufrag;

    public final int networkId;

    public final int networkCost;
}
