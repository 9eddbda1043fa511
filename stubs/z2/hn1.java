// Stand-in for the ads SDK's provider type (no served package has it).
package z2;

public interface hn1<T> {
    T a();
}
