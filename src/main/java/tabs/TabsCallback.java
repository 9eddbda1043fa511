package tabs;

import android.os.IInterface;

/**
 * Callback a custom tabs session hands to the browser.
 */
public interface TabsCallback extends IInterface
{
}
