package org.eclipse.che.dto.server;

import com.google.gson.JsonElement;

/**
 * Creates, parses and copies the DTOs of one interface through its implementation class.
 */
public interface DtoProvider<T> {
    Class<? extends T> getImplClass();

    T newInstance();

    T fromJson(String json);

    T fromJson(JsonElement json);

    T clone(T origin);
}
