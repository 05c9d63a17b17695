/*
 * Overrides the framework SysDebugHelper's hooks for client calls in and out, record inserts,
 * updates and deletes, queries, web exceptions and other cut-ins with empty bodies, so each
 * notification is accepted and ignored.
 */
package dravedor.erp.layers.ent.core;

public class SysDebugHelper extends dravedor.erp.framework.core.SysDebugHelper{
    /**
     * The session flag is ignored, so no session is created here.
     */
    @Override public void clientCallIn(Object command, boolean autoCreateDravedorSession) {

    }

    @Override public void clientCallOut(Object result) {

    }

    @Override public void recordInsert(Object record) {

    }

    @Override public void recordUpdate(Object record) {

    }

    @Override public void recordDelete(Object record) {

    }

    @Override public void hql(String id, Object... args) {

    }

    @Override public void webException(Exception e) {

    }

    @Override public void anyCutIn(String id, Object... args) {

    }
}
