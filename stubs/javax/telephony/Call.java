// Stand-in for JTAPI, which no registry serves.
package javax.telephony;

public interface Call {
    Connection[] getConnections();
    Connection[] connect(Terminal terminal, Address address, String number);
}
