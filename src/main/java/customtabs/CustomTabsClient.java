/*
 * Pairs the browser's service interface with the component name it was bound from; both are fixed
 * at construction.
 */
package customtabs;

import android.content.ComponentName;

import tabs.TabsService;

/**
 * Client of a bound custom tabs service.
 */
public class CustomTabsClient
{
  public final TabsService service;
  public final ComponentName componentName;

  public CustomTabsClient (final TabsService service, final ComponentName componentName)
  {
    this.service = service;
    this.componentName = componentName;
  }
}
