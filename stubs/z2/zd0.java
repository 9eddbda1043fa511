// Stand-in for an ads SDK value type, an interface since the factory casts other values to it (no served package has it).
package z2;

public interface zd0 {
}
