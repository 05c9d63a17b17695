// Stand-in for the ERP framework's scheduled job base class; ErpServer runs the jobs.
package dravedor.erp.gotmodel.job;

public abstract class DravedorJob {

	public abstract void execute();
}
