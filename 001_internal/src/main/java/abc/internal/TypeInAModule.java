/*
 * Empty public class marked deprecated, and the superclass of A in this package.
 */
package abc.internal;

@Deprecated
public class TypeInAModule {}
