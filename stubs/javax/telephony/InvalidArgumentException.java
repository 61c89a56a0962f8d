// Stand-in for JTAPI, which no registry serves.
package javax.telephony;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException() {
    }

    public InvalidArgumentException(String message) {
        super(message);
    }
}
