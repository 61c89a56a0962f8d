// Stand-in for JTAPI.
package javax.telephony;

public interface Provider {
    Terminal[] getTerminals() throws ResourceUnavailableException;
    Call[] getCalls() throws ResourceUnavailableException;
    Call createCall();
    /**
     * Declares no InvalidArgumentException, unlike JTAPI's getAddress.
     */
    Address getAddress(String number);
    void shutdown();
}
