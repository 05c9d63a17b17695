/*
 * Subclass of the framework Layer whose object registration, initialization and teardown hooks are
 * all overridden with empty bodies.
 */
package dravedor.erp.layers.obj.core;

public class Layer extends dravedor.erp.framework.core.Layer {
    @Override
    public void registerObjects() {

    }

    @Override
    public void initialize() {

    }

    @Override
    public void destroy() {

    }
}
