// Stand-in for JTAPI, which no registry serves.
package javax.telephony;

public class ResourceUnavailableException extends Exception {
}
