/*
 * Empty class that shares the simple name A with abc.internal.A. Its package is not listed among
 * the module's exports.
 */
package abc.internal.pqr;

public class A {}
