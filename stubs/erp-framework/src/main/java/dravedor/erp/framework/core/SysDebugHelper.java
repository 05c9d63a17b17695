// Stand-in for the ERP framework's debug trace base class; ErpServer calls the hooks.
package dravedor.erp.framework.core;

public class SysDebugHelper {

	public void clientCallIn(Object command, boolean autoCreateDravedorSession) {
	}

	public void clientCallOut(Object result) {
	}

	public void recordInsert(Object record) {
	}

	public void recordUpdate(Object record) {
	}

	public void recordDelete(Object record) {
	}

	public void hql(String id, Object... args) {
	}

	public void webException(Exception e) {
	}

	public void anyCutIn(String id, Object... args) {
	}
}
