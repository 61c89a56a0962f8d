// Stand-in for JTAPI.
package javax.telephony;

public interface Call {
    Connection[] getConnections();
    /**
     * Declares no checked exceptions, unlike JTAPI's connect, which declares several.
     */
    Connection[] connect(Terminal terminal, Address address, String number);
}
