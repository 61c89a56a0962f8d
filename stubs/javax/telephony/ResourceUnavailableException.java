// Stand-in for JTAPI.
package javax.telephony;

public class ResourceUnavailableException extends Exception {
}
