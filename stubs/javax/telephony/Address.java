// Stand-in for JTAPI.
package javax.telephony;

/**
 * Empty here; JTAPI's Address declares getName and more.
 */
public interface Address {
}
