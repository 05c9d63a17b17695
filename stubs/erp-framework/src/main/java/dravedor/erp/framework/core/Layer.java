// Stand-in for the ERP framework's layer base class; ErpServer calls the hooks.
package dravedor.erp.framework.core;

public class Layer {

	/** Registers the layer's objects before any layer is initialized. */
	public void registerObjects() {
	}

	public void initialize() {
	}

	public void destroy() {
	}
}
