package bridge;

/**
 * What the custom tabs owner calls back once its service is connected.
 */
public interface ConnectionCallback
{
}
