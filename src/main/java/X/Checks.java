/*
 * Guard that throws NullPointerException naming the null parameter's index.
 */
package X;

public final class Checks {

    public static void checkParameter(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " is null");
        }
    }
}
