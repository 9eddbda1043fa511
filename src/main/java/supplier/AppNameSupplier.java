package supplier;

import java.util.function.Supplier;

/**
 * Supplies the application's name.
 */
public interface AppNameSupplier extends Supplier<String>
{
}
