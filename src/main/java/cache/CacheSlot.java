package cache;

/**
 * One slot of the connection cache.
 */
public class CacheSlot
{
}
