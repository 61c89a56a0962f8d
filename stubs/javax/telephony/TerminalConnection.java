// Stand-in for JTAPI.
package javax.telephony;

public interface TerminalConnection {
    Terminal getTerminal();
    Connection getConnection();
}
