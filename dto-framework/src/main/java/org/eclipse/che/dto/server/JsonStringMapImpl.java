package org.eclipse.che.dto.server;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The map a DTO getter hands out: a view over the DTO's own map, so reads and changes go to
 * that map.
 */
public class JsonStringMapImpl<T> extends AbstractMap<String, T> {
    private final Map<String, T> map;

    public JsonStringMapImpl(Map<String, T> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<String, T>> entrySet() {
        return map.entrySet();
    }

    @Override
    public T get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public T put(String key, T value) {
        return map.put(key, value);
    }
}
