// Stand-in for JTAPI, which no registry serves.
package javax.telephony;

public interface Terminal {
    String getName();
}
