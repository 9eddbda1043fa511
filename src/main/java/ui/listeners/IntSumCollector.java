/*
 * Appends the boxed sum of two ints to a raw list; the int addition wraps on overflow.
 */
package ui.listeners;

import java.util.ArrayList;

public final class IntSumCollector
{
  public static void addSum (final int lhs, final int rhs,
                             final ArrayList dest)
  {
    dest .add (Integer .valueOf (lhs + rhs));
  }

}
