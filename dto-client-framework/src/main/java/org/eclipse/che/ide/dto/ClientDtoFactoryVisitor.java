package org.eclipse.che.ide.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a browser-side DtoFactoryVisitor, the class that registers the client DTO providers of
 * one part with the IDE's DtoFactory.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClientDtoFactoryVisitor {
}
