package de.u2d.phone;

import java.util.ArrayList;
import java.util.List;

import javax.telephony.Call;
import javax.telephony.Connection;
import javax.telephony.InvalidArgumentException;
import javax.telephony.JtapiPeer;
import javax.telephony.Provider;
import javax.telephony.ResourceUnavailableException;
import javax.telephony.Terminal;
import javax.telephony.TerminalConnection;

import net.xtapi.XJtapiPeer;

/**
 * Tapi abstraction layer, allows phone dialing only.
 */
public class TapiPhone {
    private Provider provider;

    public TapiPhone() {
        JtapiPeer peer = new XJtapiPeer();
        provider = peer.getProvider("MSTAPI");
    }

    /**
     * @return all phone names available in the system.
     */
    public static List<String> getAllPhoneNames() {
        List<String> allPhones = new ArrayList<String>();

        try {
            JtapiPeer peer = new XJtapiPeer();

            // getProvider is called up to four times here, so each check and the loop may act on a
            // different provider instance.
            if (peer != null && peer.getProvider("MSTAPI") != null && peer.getProvider("MSTAPI").getTerminals() != null) {
                for (Terminal t : peer.getProvider("MSTAPI").getTerminals())
                    allPhones.add(t.getName());
            }

        } catch (ResourceUnavailableException e) {
            // A lookup failure is only printed; callers then get an empty list, never null.
            e.printStackTrace();
        }

        return allPhones;
    }

    /**
     * Finds a Terminal by its name.
     *
     * @param name a Terminal name to find a Terminal for.
     * @return an Terminal instance according to the provided name.
     */
    private Terminal findTerminal(final String name) throws InvalidArgumentException {

        // The constructor may leave provider null; lookups then yield null, which makeCall reports
        // as "terminal not found".
        if (provider == null)
            return null;

        try {
            if (provider.getTerminals() != null)
                for (Terminal t : provider.getTerminals())
                    if (t.getName().equals(name))
                        return t;
        } catch (ResourceUnavailableException e) {
            throw new InvalidArgumentException(e.toString());
        }

        return null;
    }

    /**
     * Terminates current call and dials new number.
     *
     * @param phoneName       a name of the phone you want to dial from.
     * @param numberToCall the number you want to dial.
     * @throws InvalidArgumentException if a phone not found by the specified <code>name</code> or when dialing error occurs.
     */
    public void makeCall(final String phoneName, final String numberToCall) throws InvalidArgumentException {

        Terminal terminal = this.findTerminal(phoneName);

        if (terminal == null)
            throw new InvalidArgumentException("terminal not found");

        try {

            // hang up all calls on this terminal
            if (this.provider.getCalls() != null)
                for (Call call : this.provider.getCalls())
                    for (Connection con : call.getConnections())
                        for (TerminalConnection tc : con.getTerminalConnections())
                            if (tc.getTerminal().equals(terminal)) {
                                // this connection is coresponding to phone
                                tc.getConnection().disconnect();
                                // pause after each hang-up
                                Thread.sleep(2000);
                            }

            // create new call and dial a number
            provider.createCall().connect(terminal, provider.getAddress("0"), numberToCall);

        } catch (Exception ex) {
            if (ex instanceof InterruptedException)
                Thread.currentThread().interrupt();
            throw (InvalidArgumentException) new InvalidArgumentException(ex.toString()).initCause(ex);
        }
    }

    /**
     * Shuts down the JTAPI provider.
     */
    public void shutdown() {
        // Safe to call when no provider was obtained; it does nothing then.
        if (this.provider != null)
            this.provider.shutdown();
    }
}
