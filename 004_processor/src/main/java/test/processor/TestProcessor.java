/*
 * Annotation processor whose round handler does no work.
 */
package test.processor;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

public class TestProcessor extends AbstractProcessor {
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning false leaves these annotations unclaimed, so other processors may still
        // process them.
        return false;
    }
}
