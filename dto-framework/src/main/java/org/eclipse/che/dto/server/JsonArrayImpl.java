package org.eclipse.che.dto.server;

import java.util.AbstractList;
import java.util.List;

/**
 * The list a DTO getter hands out: a view over the DTO's own list, so reads and changes go to
 * that list.
 */
public class JsonArrayImpl<T> extends AbstractList<T> {
    private final List<T> list;

    public JsonArrayImpl(List<T> list) {
        this.list = list;
    }

    @Override
    public T get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public T set(int index, T element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        list.add(index, element);
    }

    @Override
    public T remove(int index) {
        return list.remove(index);
    }
}
