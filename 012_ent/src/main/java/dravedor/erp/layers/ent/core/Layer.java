/*
 * Framework layer subclass whose object registration, startup and teardown hooks are all empty.
 */
package dravedor.erp.layers.ent.core;

public class Layer extends dravedor.erp.framework.core.Layer{
    @Override public void registerObjects() {

    }

    @Override public void initialize() {

    }

    @Override public void destroy() {

    }
}
