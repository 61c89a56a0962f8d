// Stand-in for XTAPI's MSTAPI provider, which sits on the Windows telephony service.
// Its phones are named in the system property mstapi.lines ("Phone 1,Phone 2").
package net.xtapi;

import java.util.ArrayList;
import java.util.List;

import javax.telephony.Address;
import javax.telephony.Call;
import javax.telephony.Connection;
import javax.telephony.JtapiPeer;
import javax.telephony.Provider;
import javax.telephony.Terminal;
import javax.telephony.TerminalConnection;

public class XJtapiPeer implements JtapiPeer {
    private static final List<Terminal> TERMINALS = new ArrayList<Terminal>();
    private static final List<Call> CALLS = new ArrayList<Call>();

    static {
        for (String name : System.getProperty("mstapi.lines", "").split(","))
            if (name.length() > 0)
                TERMINALS.add(new Line(name));
    }

    public Provider getProvider(String name) {
        // An unknown name gives null here, unlike JTAPI's getProvider, which throws
        // ProviderUnavailableException.
        return "MSTAPI".equals(name) ? new MstapiProvider() : null;
    }

    private static class Line implements Terminal, Address {
        private final String name;

        Line(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static class MstapiProvider implements Provider {
        public Terminal[] getTerminals() {
            return TERMINALS.isEmpty() ? null : TERMINALS.toArray(new Terminal[0]);
        }

        public Call[] getCalls() {
            return CALLS.isEmpty() ? null : CALLS.toArray(new Call[0]);
        }

        public Call createCall() {
            return new PhoneCall();
        }

        public Address getAddress(String number) {
            return new Line(number);
        }

        public void shutdown() {
            for (Call call : CALLS.toArray(new Call[0]))
                call.getConnections()[0].disconnect();
        }
    }

    // The call is also its one Connection and TerminalConnection.
    private static class PhoneCall implements Call, Connection, TerminalConnection {
        private Terminal terminal;
        private String number;

        /**
         * Returns only this one Connection, unlike JTAPI, whose connect gives the originating and
         * destination Connections.
         */
        public Connection[] connect(Terminal terminal, Address address, String number) {
            this.terminal = terminal;
            this.number = number;
            CALLS.add(this);
            System.out.println(terminal.getName() + " dials " + number);
            return getConnections();
        }

        public void disconnect() {
            CALLS.remove(this);
            System.out.println(terminal.getName() + " hangs up " + number);
        }

        public Connection[] getConnections() {
            return new Connection[] {this};
        }

        public TerminalConnection[] getTerminalConnections() {
            return new TerminalConnection[] {this};
        }

        public Terminal getTerminal() {
            return terminal;
        }

        public Connection getConnection() {
            return this;
        }
    }
}
