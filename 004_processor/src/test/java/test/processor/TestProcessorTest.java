package test.processor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestProcessorTest {

    @Test
    void javacLoadsProcessorAndCompiles(@TempDir Path dir) throws Exception {
        Path source = Files.writeString(dir.resolve("Marked.java"),
                "@interface Marker {}\n@Marker class Marked {}\n");
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
            boolean compiled = javac.getTask(null, files, null,
                    List.of("-processor", TestProcessor.class.getName(),
                            "-processorpath", "target/classes", "-d", dir.toString()),
                    null, files.getJavaFileObjects(source)).call();
            assertTrue(compiled);
        }
        assertTrue(Files.exists(dir.resolve("Marked.class")));
    }
}
