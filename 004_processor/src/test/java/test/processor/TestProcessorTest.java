package test.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestProcessorTest {

    /** Runs after TestProcessor and records the annotations still left for it. */
    @SupportedAnnotationTypes("*")
    public static class Recorder extends AbstractProcessor {
        static final List<String> seen = new ArrayList<>();

        @Override
        public SourceVersion getSupportedSourceVersion() {
            return SourceVersion.latestSupported();
        }

        @Override
        public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
            annotations.forEach(a -> seen.add(a.getQualifiedName().toString()));
            return true;
        }
    }

    @Test
    void javacRunsProcessorAndAnnotationsStayUnclaimed(@TempDir Path dir) throws Exception {
        Path source = Files.writeString(dir.resolve("Marked.java"),
                "@interface Marker {}\n@Marker class Marked {}\n");
        String processorPath = "target/classes" + File.pathSeparator + "target/test-classes";
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
            boolean compiled = javac.getTask(null, files, null,
                    List.of("-processor", TestProcessor.class.getName() + "," + Recorder.class.getName(),
                            "-processorpath", processorPath, "-d", dir.toString()),
                    null, files.getJavaFileObjects(source)).call();
            assertTrue(compiled);
        }
        assertTrue(Files.exists(dir.resolve("Marked.class")));
        assertEquals(List.of("Marker"), Recorder.seen);
    }
}
