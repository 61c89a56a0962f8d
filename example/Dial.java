import de.u2d.phone.TapiPhone;

/**
 * Lists the phones, then dials args[1] and args[2] from phone args[0].
 */
public class Dial {
    public static void main(String[] args) throws Exception {
        System.out.println(TapiPhone.getAllPhoneNames());
        TapiPhone phone = new TapiPhone();
        phone.makeCall(args[0], args[1]);
        // Same phone again; the tests expect its first call to be replaced.
        phone.makeCall(args[0], args[2]);
        phone.shutdown();
    }
}
