// Stand-in for the ERP framework's exception kinds (only the one the plug-in uses).
package dravedor.erp.framework.exception;

public enum ERPExceptionType {
	ERROR
}
