/*
 * Subclass of the framework debug helper that overrides all eight shown hooks with empty bodies.
 * These hooks cover client calls in and out, record inserts, updates and deletes, query ids with
 * arguments, web exceptions and tagged cut-ins, and each one returns without acting on its input.
 */
package dravedor.erp.layers.obj.core;

public class SysDebugHelper extends dravedor.erp.framework.core.SysDebugHelper {
    @Override
    public void clientCallIn(Object command, boolean autoCreateDravedorSession) {

    }

    @Override
    public void clientCallOut(Object result) {

    }

    @Override
    public void recordInsert(Object record) {

    }

    @Override
    public void recordUpdate(Object record) {

    }

    @Override
    public void recordDelete(Object record) {

    }

    @Override
    public void hql(String id, Object... args) {

    }

    @Override
    public void webException(Exception exception) {

    }

    @Override
    public void anyCutIn(String tag, Object... objects) {

    }
}
