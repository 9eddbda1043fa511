package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that drops its eldest entry once it holds more than maxSize entries.
 */
public class BoundedCache<K, V> extends LinkedHashMap<K, V>
{
    private final int maxSize;

    public BoundedCache(int maxSize, int initialCapacity)
    {
        super(initialCapacity);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
    {
        return size() > maxSize;
    }
}
