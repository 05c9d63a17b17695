/**
 * Module for annotation processor code, which needs the compiler API.
 */
module test.processor {
    requires java.compiler;
}
