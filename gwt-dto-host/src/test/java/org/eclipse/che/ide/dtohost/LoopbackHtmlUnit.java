package org.eclipse.che.ide.dtohost;

import com.google.gwt.dev.DevMode;
import com.google.gwt.junit.JUnitShell;
import com.google.gwt.junit.RunStyleHtmlUnit;
import java.lang.reflect.Field;

/**
 * GWT's HtmlUnit run style with the test runner's web server bound to 127.0.0.1 alone (the runner
 * itself binds every address and has no option for it). GWT makes the run style before it starts
 * the server, so the address set here is the one the server binds.
 */
public class LoopbackHtmlUnit extends RunStyleHtmlUnit {

    public LoopbackHtmlUnit(JUnitShell shell) throws ReflectiveOperationException {
        super(shell);
        Field optionsField = DevMode.class.getDeclaredField("options");
        optionsField.setAccessible(true);
        DevMode.HostedModeOptions options = (DevMode.HostedModeOptions) optionsField.get(shell);
        options.setBindAddress("127.0.0.1");
        options.setConnectAddress("127.0.0.1");
    }
}
