package ch.veltavan.ivy.osgi.classpatcher.internal;

import ch.veltavan.ivy.osgi.classpatcher.PatchLoader;

import java.nio.file.Path;

/**
 * Represents a patch for a class and its loader
 * @param className name of the class to patch
 */
public record Patch(Path file, String className, PatchLoader loader)    
{ }
