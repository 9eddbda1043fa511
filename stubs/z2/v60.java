// Stand-in for an ads SDK provider of a Context (no served package has it).
package z2;

import android.content.Context;

public class v60 implements hn1<Context> {
    public final Context value;

    public v60(Context value) {
        this.value = value;
    }

    @Override
    public Context a() {
        return b();
    }

    public Context b() {
        return value;
    }
}
