// Stand-in for the sign-in SDK's result interface (no served package has it).
package p2;

import com.google.android.gms.common.api.Status;

public interface h_2 {
    Status b();
}
