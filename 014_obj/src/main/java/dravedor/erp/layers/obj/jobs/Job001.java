/*
 * DravedorJob subclass whose execute override is empty, so it does nothing.
 */
package dravedor.erp.layers.obj.jobs;

import dravedor.erp.gotmodel.job.DravedorJob;

public class Job001 extends DravedorJob {
    @Override
    public void execute() {

    }
}
