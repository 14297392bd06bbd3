package unnamed;

import java.util.Objects;

/** One ticketed endpoint of a play-session event: the ticket, the address and its ports, and the type. */
public final class TicketEndpoint {
    public final String ticket;
    public final int port;
    public final int sslPort;
    public final String address;
    public final int type;

    public TicketEndpoint(String ticket, int port, int sslPort, String address, int type) {
        this.ticket = ticket;
        this.port = port;
        this.sslPort = sslPort;
        this.address = address;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketEndpoint)) {
            return false;
        }
        TicketEndpoint o = (TicketEndpoint) other;
        return port == o.port && sslPort == o.sslPort && type == o.type && Objects.equals(ticket, o.ticket)
                && Objects.equals(address, o.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticket, port, sslPort, address, type);
    }

    @Override
    public String toString() {
        return "TicketEndpoint(ticket=" + ticket + ", port=" + port + ", sslPort=" + sslPort + ", address=" + address
                + ", type=" + type + ")";
    }
}
