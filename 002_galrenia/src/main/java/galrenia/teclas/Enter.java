/*
 * Key listener that makes Enter act like Tab: key code 13 or 16777296 moves focus to the next
 * control in tab order; getTratarEnter shares one instance, and isTeclaEnter applies the same
 * test.
 */
package galrenia.teclas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Control;

/**
 * Essa clase controla o comportamento da tecla Enter, na SWT;
 */

public class Enter implements KeyListener {
    
    private static Enter tratarEnter;
    
    @Override
    public void keyPressed( KeyEvent e ) {
        if (e.keyCode == 13 || e.keyCode == 16777296) {
            // Casting to Control lets one listener serve Text, Combo and Button sources.
            Control crt = (Control) e.getSource();
            crt.traverse(SWT.TRAVERSE_TAB_NEXT);
        }
    }
    
    @Override
    public void keyReleased( KeyEvent e ) {
    }
    
    public static Enter getTratarEnter() {
        if (tratarEnter == null) {
            tratarEnter = new Enter();
        }
        return tratarEnter;
    }
    
    public static boolean isTeclaEnter( int key ) {
        if (key != 13 && key != 16777296) {
            return false;
        }
        return true;
    }
}
