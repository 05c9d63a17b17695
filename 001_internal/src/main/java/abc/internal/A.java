/*
 * Public subclass of the deprecated TypeInAModule, with a package-private field, an empty method
 * and a non-static inner class.
 */
package abc.internal;

public class A extends TypeInAModule {
    String aField;
    public void aMethod() {}
    class InnerTypeInAModule {}
}
