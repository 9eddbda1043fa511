package util;

import java.util.Random;

/**
 * The random source of the pay mode and of the badge draw.
 */
public class PayHelper extends Random {
}
