package util;

import java.util.Random;

/**
 * The random source of the badge draw.
 */
public class PayHelper extends Random {
}
