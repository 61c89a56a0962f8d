// Stand-in for JTAPI.
package javax.telephony;

public interface JtapiPeer {
    /**
     * Declares no exceptions here; JTAPI's throws ProviderUnavailableException.
     */
    Provider getProvider(String name);
}
