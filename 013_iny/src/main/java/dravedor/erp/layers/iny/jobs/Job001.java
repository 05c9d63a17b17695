/*
 * Extends DravedorJob with an empty execute, so running this job does no work of its own.
 */
package dravedor.erp.layers.iny.jobs;

import dravedor.erp.gotmodel.job.DravedorJob;

public class Job001 extends DravedorJob {

    @Override
    public void execute() {
    }
}
