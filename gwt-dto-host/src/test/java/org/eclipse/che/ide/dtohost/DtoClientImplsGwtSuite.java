package org.eclipse.che.ide.dtohost;

import com.google.gwt.junit.tools.GWTTestSuite;

import junit.framework.Test;
import org.eclipse.che.ide.dtohost.client.JavaDtoClientImplsGwtTest;
import org.eclipse.che.ide.dtohost.client.MavenDtoClientImplsGwtTest;

/**
 * The GWT tests of the browser-side DTOs, run together so that GWT compiles their page once.
 */
public class DtoClientImplsGwtSuite {

    public static Test suite() {
        GWTTestSuite suite = new GWTTestSuite("Browser-side DTOs of 024_dto and 030_maven");
        suite.addTestSuite(JavaDtoClientImplsGwtTest.class);
        suite.addTestSuite(MavenDtoClientImplsGwtTest.class);
        return suite;
    }
}
