/*
 * Checks that class A was loaded from an open, named module called mod.a that still contains the
 * package abc.internal.pqr.
 */
package abc.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.module.ModuleDescriptor;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ModuleTest {

    @Test
    void compiledAsNamedModuleExportingOnlyAbcInternal() {
        Module module = A.class.getModule();
        assertTrue(module.isNamed());
        ModuleDescriptor descriptor = module.getDescriptor();
        assertEquals("mod.a", descriptor.name());
        assertTrue(descriptor.isOpen());
        // Comparing the whole list as text fails both when abc.internal is not exported and when
        // any other package is exported as well.
        assertEquals("[abc.internal]",
                descriptor.exports().stream().map(ModuleDescriptor.Exports::source).collect(Collectors.toList()).toString());
        assertTrue(descriptor.packages().contains("abc.internal.pqr"));
    }
}
