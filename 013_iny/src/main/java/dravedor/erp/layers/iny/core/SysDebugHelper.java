/*
 * Overrides each debug hook of the framework helper (client calls in and out, record insert,
 * update and delete, HQL, web exceptions and cut-ins) with an empty body, so any event reaching
 * this helper is dropped.
 */
package dravedor.erp.layers.iny.core;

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
    public void webException(Exception e) {

    }

    @Override
    public void anyCutIn(String id, Object... args) {

    }
}
