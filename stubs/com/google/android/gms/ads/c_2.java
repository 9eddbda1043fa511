// Stand-in for the ads SDK's request configuration (no served package has it).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public c_2(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Builder of the request configuration. */
    public static class a_2 {
        public int a = -1;
        public int b = -1;
        public String c;
        public final List<String> d = new ArrayList<>();

        public void b(int a) {
            this.a = a;
        }

        public void c(int b) {
            this.b = b;
        }

        public void a(String c) {
            this.c = c;
        }
    }
}
