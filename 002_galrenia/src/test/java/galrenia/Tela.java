package galrenia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 * A única Display dos testes, numa thread própria que fica despachando eventos; os testes mexem
 * nas janelas por ela.
 */
public final class Tela {

    private static Display display;

    private Tela() {
    }

    public static synchronized Display display() {
        if (display == null) {
            Thread thread = new Thread(() -> {
                Display d = new Display();
                synchronized (Tela.class) {
                    display = d;
                    Tela.class.notifyAll();
                }
                while (!d.isDisposed()) {
                    if (!d.readAndDispatch()) {
                        d.sleep();
                    }
                }
            }, "swt");
            thread.setDaemon(true);
            thread.start();
            while (display == null) {
                try {
                    Tela.class.wait();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return display;
    }

    /**
     * Roda na thread da tela e devolve o resultado; falha se a tarefa não terminar em 20 s (por
     * exemplo, por ter aberto uma janela modal).
     */
    public static <T> T naTela(Callable<T> tarefa) {
        CompletableFuture<T> futuro = new CompletableFuture<T>();
        display().asyncExec(() -> {
            try {
                futuro.complete(tarefa.call());
            } catch (Throwable e) {
                futuro.completeExceptionally(e);
            }
        });
        try {
            return futuro.get(20, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Para ações que abrem janela modal: não espera que terminem. */
    public static void semEsperar(Runnable tarefa) {
        display().asyncExec(tarefa);
    }

    /** Espera até a condição dar algo diferente de null e false. */
    public static <T> T esperar(Supplier<T> condicao) {
        long limite = System.currentTimeMillis() + 20000;
        while (true) {
            T valor = naTela(condicao::get);
            if (valor != null && !Boolean.FALSE.equals(valor)) {
                return valor;
            }
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("a tela não chegou ao estado esperado");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A janela aberta com o título dado, ou null. */
    public static Shell janela(String titulo) {
        for (Shell shell : display().getShells()) {
            if (!shell.isDisposed() && shell.isVisible() && titulo.equals(shell.getText())) {
                return shell;
            }
        }
        return null;
    }

    /** Os controles da classe dada dentro do composite, na ordem em que foram criados. */
    public static <T extends Control> List<T> controles(Composite composite, Class<T> classe) {
        List<T> lista = new ArrayList<T>();
        for (Control filho : composite.getChildren()) {
            if (classe.isInstance(filho)) {
                lista.add(classe.cast(filho));
            }
            if (filho instanceof Composite) {
                lista.addAll(controles((Composite) filho, classe));
            }
        }
        return lista;
    }

    public static void enviar(Widget widget, int tipo, int tecla) {
        Event evento = new Event();
        evento.keyCode = tecla;
        evento.button = 1;
        widget.notifyListeners(tipo, evento);
    }
}
