package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextHelper
{
  private ContextHelper ()
  {
  }

  public static final class ActivityStarter
  {
    private ActivityStarter ()
    {
    }

    public static void startActivity (final Context context, final Intent intent, final Bundle options)
    {
      context.startActivity (intent, options);
    }
  }
}
