/*
 * Robolectric tests that round-trip SignInResponse and ScopeListResponse through a Parcel with
 * their CREATORs and check the Status each b() returns. A third test gives SignInServiceProxy a
 * local Binder, checks the transaction it sends, and checks that the exception written into the
 * reply is thrown back to the caller.
 */
package signin;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  static <T> T readBack(Parcelable p, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    p.writeToParcel(parcel, 0);
    // Writing leaves the position at the end, so rewinding to 0 is needed for the creator to read
    // what was written.
    parcel.setDataPosition(0);
    return creator.createFromParcel(parcel);
  }

  @Test
  public void signInResponseReadsBackAndReportsStatus() {
    SignInResponse r = readBack(new SignInResponse(3, 7, new Intent("go")), SignInResponse.CREATOR);
    assertEquals(3, r.version);
    assertEquals(7, r.resultCode);
    assertEquals("go", r.intent.getAction());
    assertSame(Status.l, r.b());
    // The no-argument constructor gives version 2 and no intent, and b() then returns Status.j
    // rather than Status.l.
    r = readBack(new SignInResponse(), SignInResponse.CREATOR);
    assertEquals(2, r.version);
    assertNull(r.intent);
    assertSame(Status.j, r.b());
  }

  @Test
  public void scopeListResponseReadsBackAndReportsStatus() {
    ScopeListResponse r = readBack(new ScopeListResponse(Arrays.asList("a", "b"), "tok"), ScopeListResponse.CREATOR);
    assertEquals(Arrays.asList("a", "b"), r.scopes);
    assertEquals("tok", r.token);
    assertSame(Status.j, r.b());
    // Null scopes and a null token read back as null, and b() turns from j to l.
    r = readBack(new ScopeListResponse(null, null), ScopeListResponse.CREATOR);
    assertNull(r.scopes);
    assertSame(Status.l, r.b());
  }

  @Test
  public void proxySendsSignInAndRethrows() throws Exception {
    j_2 request = new j_2(5);
    f_2 callbacks = new f_2();
    int[] code = new int[1];
    Binder service = new Binder() {
      @Override
      protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
        code[0] = c;
        // The descriptor comes first, then an int 1 ahead of the request's own bytes.
        data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
        assertEquals(1, data.readInt());
        Parcel sent = Parcel.obtain();
        request.writeToParcel(sent, 0);
        sent.setDataPosition(0);
        while (sent.dataAvail() > 0) assertEquals(sent.readInt(), data.readInt());
        assertSame(callbacks, data.readStrongBinder());
        // The proxy reads this exception from the reply and throws it, keeping its message.
        reply.writeException(new SecurityException("denied"));
        return true;
      }
    };
    try {
      new SignInServiceProxy(service).transactSignIn(request, callbacks);
      fail();
    } catch (SecurityException e) {
      assertEquals("denied", e.getMessage());
    }
    // Sign-in goes out as transaction code 12.
    assertEquals(12, code[0]);
  }
}
