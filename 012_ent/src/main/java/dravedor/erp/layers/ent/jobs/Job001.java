/*
 * Job whose execute step is empty, so running it does nothing.
 */
package dravedor.erp.layers.ent.jobs;

import dravedor.erp.gotmodel.job.DravedorJob;

public class Job001 extends DravedorJob {

    @Override public void execute() {

    }
}
