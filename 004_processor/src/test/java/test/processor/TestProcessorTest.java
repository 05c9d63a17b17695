/*
 * Runs the JDK's javac in a child process, naming TestProcessor as processor and target/classes as
 * processor path. It compiles a two-line annotated source and then checks the exit code and the
 * class file.
 */
package test.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestProcessorTest {

    /** A javac of its own, so that the processor path is the only place TestProcessor can come from. */
    @Test
    void javacLoadsProcessorFromProcessorPathAndCompiles(@TempDir Path dir) throws Exception {
        // The source declares its own annotation type, so the compilation needs no class path.
        Path source = Files.writeString(dir.resolve("Marked.java"),
                "@interface Marker {}\n@Marker class Marked {}\n");
        Process javac = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "javac").toString(),
                "-processor", TestProcessor.class.getName(), "-processorpath", "target/classes",
                "-d", dir.toString(), source.toString()).inheritIO().start();
        assertEquals(0, javac.waitFor());
        // With -d pointing at the temporary folder, a successful compile leaves Marked.class
        // there.
        assertTrue(Files.exists(dir.resolve("Marked.class")));
    }
}
