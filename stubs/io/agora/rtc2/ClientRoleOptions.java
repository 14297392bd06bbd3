// Stand-in for io.agora.rtc2.ClientRoleOptions (Agora RTC SDK, an AAR Maven can't use): the options
// that come with a client role change.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel = 2;

    public ClientRoleOptions() {
    }

    @Override
    public String toString() {
        return "ClientRoleOptions{audienceLatencyLevel=" + audienceLatencyLevel + "}";
    }
}
