/*
 * Exposes a fixed array of thirteen integer constants as a static field.
 */
package d.e.a;

public final class c_2 {
    public static final int[] a = {16843056, 16843090, 2130968927, 2130968928, 2130969123, 2130969174, 2130969176,
            2130969184, 2130969193, 2130969200, 2130969283, 2130969286, 2130969802};
}
