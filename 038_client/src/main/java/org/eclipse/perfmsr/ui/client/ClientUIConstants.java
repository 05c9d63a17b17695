package org.eclipse.perfmsr.ui.client;

/**
 * Marker shared by the classes of the snapshot client. It holds no constants: the
 * preference keys are written out where they are used.
 */
public interface ClientUIConstants {
}
