/*
 * Overrides the framework layer's lifecycle hooks with empty bodies, so this layer registers no
 * objects and does no setup or teardown.
 */
package dravedor.erp.layers.iny.core;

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
