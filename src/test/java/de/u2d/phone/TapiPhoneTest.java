/*
 * Tests TapiPhone against the stub MSTAPI provider, reading the calls in progress through a fresh
 * provider, which sees the stub's static call list shared by all instances.
 */
package de.u2d.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.telephony.Call;
import javax.telephony.InvalidArgumentException;

import net.xtapi.XJtapiPeer;

import org.junit.Test;

public class TapiPhoneTest {
    static {
        // Must be set before XJtapiPeer loads, as its static block reads the phone names only
        // once.
        System.setProperty("mstapi.lines", "Phone 1,Phone 2");
    }

    private final TapiPhone phone = new TapiPhone();

    private static Call[] calls() throws Exception {
        return new XJtapiPeer().getProvider("MSTAPI").getCalls();
    }

    @Test
    public void listsAllPhones() {
        assertEquals(Arrays.asList("Phone 1", "Phone 2"), TapiPhone.getAllPhoneNames());
    }

    @Test
    public void dialingHangsUpOnlyThatPhonesCall() throws Exception {
        phone.makeCall("Phone 1", "100");
        Call first = calls()[0];
        phone.makeCall("Phone 2", "200");
        assertEquals(2, calls().length);
        // Redialing from Phone 1 replaces its earlier call: the count stays two and the first call
        // is gone.
        phone.makeCall("Phone 1", "300");
        assertEquals(2, calls().length);
        assertEquals(false, Arrays.asList(calls()).contains(first));
        phone.shutdown();
    }

    @Test
    public void shutdownHangsUp() throws Exception {
        phone.makeCall("Phone 1", "100");
        phone.shutdown();
        // The stub gives null, not an empty array, when no call remains.
        assertEquals(null, calls());
    }

    @Test
    public void refusesUnknownPhone() {
        try {
            phone.makeCall("Phone 9", "100");
            fail();
        } catch (InvalidArgumentException e) {
            assertEquals("terminal not found", e.getMessage());
        }
    }
}
