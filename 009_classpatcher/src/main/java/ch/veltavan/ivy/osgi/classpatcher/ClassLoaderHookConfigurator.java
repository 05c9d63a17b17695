/*
 * Registers one ClassPatcher as a class loader hook in the OSGi hook registry, so it can replace
 * bytecode as bundle classes load.
 */
package ch.veltavan.ivy.osgi.classpatcher;

import org.eclipse.osgi.internal.hookregistry.HookConfigurator;
import org.eclipse.osgi.internal.hookregistry.HookRegistry;

public class ClassLoaderHookConfigurator implements HookConfigurator
{

  @Override
  public void addHooks(HookRegistry hookRegistry)
  {
    hookRegistry.addClassLoaderHook(new ClassPatcher());
  }
}
