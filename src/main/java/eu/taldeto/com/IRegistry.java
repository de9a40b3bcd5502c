package eu.taldeto.com;

/**
 * Describes an Object that is responsible for holding a mapping of keys (K)
 * to their values (V). For example an implementation of a {@code IRegistry<String, Number>}
 * may have the following values:
 * <pre>
 *     {@code
 *          IRegistry<String, Number> registry = new MapRegistry<>();
 *          registry.register(0, "zero", 0);
 *          registry.register(1, "one", 1);
 *          registry.register(2, "two", 2);
 *          registry.register(3, "three", 3);
 *     }
 * </pre>
 *
 * <br>
 *
 * and passing "two" to {@link IRegistry#getObject(Object)} would return the {@code int} 2.
 *
 * @param <K> the key
 * @param <V> the value
 */
public interface IRegistry<K, V> extends Iterable<V> {

    /**
     * Used to map the given key to the given value.
     */
    void register(int id, K key, V value);

    /**
     * @param key the key to find the object for
     * @return the value, or null if the registry doesn't contain the key
     */
    V getObject(K key);

    /**
     * @param object the object to find the key for
     * @return the key of the given object, or null if the registry doesn't contain the object
     */
    K getNameForObject(V object);

    /**
     * Because getObject returns null for a missing key, this tests presence without relying on a
     * null result.
     */
    boolean containsKey(K key);

    /**
     * @param object the object to find the id for
     * @return the id of the given object
     */
    int getIDForObject(V object);

    /**
     * Looks up by the int id given to register, which is separate from the key; the result for an
     * unregistered id is left to each implementation.
     */
    V getObjectById(int id);
}
