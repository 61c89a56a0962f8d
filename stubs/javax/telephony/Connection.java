// Stand-in for JTAPI.
package javax.telephony;

public interface Connection {
    TerminalConnection[] getTerminalConnections();
    /**
     * Declares no exceptions here, unlike JTAPI's disconnect.
     */
    void disconnect();
}
