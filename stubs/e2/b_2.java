// Stand-in for the ads SDK's interstitial load callback (no served package has it).
package e2;

import w1.j_2;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(j_2 error);

    /** The ad (an e2.a_2) loaded. */
    public abstract void b(Object ad);
}
