package app.telas;

import static galrenia.Tela.controles;
import static galrenia.Tela.enviar;
import static galrenia.Tela.esperar;
import static galrenia.Tela.janela;
import static galrenia.Tela.naTela;
import static galrenia.Tela.semEsperar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Abre a janela do emissor de etiquetas como o programa a abre, numa cópia da pasta de trabalho
 * (a pasta atual dos testes), ligada a um PostgreSQL próprio, e mexe nos seus controles.
 */
class PrincipalActionTest {

    private static final String TITULO = "Vers\u00e3o 862";
    private static final Path PASTA = Paths.get("").toAbsolutePath();
    private static volatile boolean encerrado;

    @BeforeAll
    static void iniciar() throws Exception {
        BancoDeTeste.iniciar();
        Path origem = Paths.get(System.getProperty("basedir"), "trabalho");
        try (Stream<Path> arquivos = Files.walk(origem)) {
            for (Path arquivo : (Iterable<Path>) arquivos::iterator) {
                Path destino = PASTA.resolve(origem.relativize(arquivo).toString());
                if (Files.isDirectory(arquivo)) {
                    Files.createDirectories(destino);
                } else {
                    Files.copy(arquivo, destino, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        BancoDeTeste.gravarConfiguracao(PASTA.getParent().resolve("LcIWN.tmp"));
        abrir();
    }

    @AfterAll
    static void encerrar() throws Exception {
        try {
            sair();
        } finally {
            BancoDeTeste.parar();
        }
    }

    @BeforeEach
    void limpar() {
        clicar("Limpar");
    }

    @Test
    void pesquisaPorModeloMarcaReferenciaECodigo() {
        pesquisar("jeans", "", "", "");
        List<String[]> linhas = linhas(0);
        assertEquals(2, linhas.size());
        assertEquals("", linhas.stream().filter(l -> l[7].equals("7890000000028")).findFirst().get()[8]);

        pesquisar("", "doce", "cj-100", "0011");
        linhas = linhas(0);
        assertEquals(1, linhas.size());
        assertEquals(List.of("Cal\u00e7a Jeans Skinny", "CJ-100", "VESTU\u00c1RIO", "CAL\u00c7A", "\u00c1GUA DOCE", "38", "AZUL",
                "7890000000011", "05/03/24", "30,00", "59,90"), List.of(linhas.get(0)));
    }

    @Test
    void importaCompraPeloNumero() {
        semEsperar(() -> enviar(rotulo("Importar"), SWT.MouseDown, 0));
        Shell dialogo = esperar(() -> janela("Informe o c\u00f3digo da compra"));
        semEsperar(() -> {
            controles(dialogo, Text.class).get(0).setText("99");
            enviar(botao(dialogo, "&Aceitar"), SWT.Selection, 0);
        });
        assertEquals("O c\u00f3digo da compra informado n\u00e3o exite!", fecharMensagem());

        naTela(() -> {
            controles(dialogo, Text.class).get(0).setText("10");
            enviar(botao(dialogo, "&Aceitar"), SWT.Selection, 0);
            return null;
        });
        esperar(() -> tabela(0).getItemCount() == 2);
        List<String[]> linhas = linhas(0);
        assertEquals("7890000000035", linhas.get(0)[7]);
        assertEquals("1.234,50", linhas.get(0)[10]);
        assertEquals("7890000000011", linhas.get(1)[7]);
    }

    @Test
    void enfileiraEtiquetasEContaAsPecas() {
        pesquisar("jeans", "", "", "");
        naTela(() -> {
            tabela(0).setSelection(0);
            enviar(tabela(0), SWT.KeyDown, SWT.CR);
            return null;
        });
        assertEquals(1, linhas(1).size());
        assertEquals("Total de etiquetas preparadas para impress\u00e3o: 1 etiqueta(s)", contador());
        naTela(() -> {
            tabela(0).setSelection(1);
            enviar(tabela(0), SWT.MouseDoubleClick, 0);
            return null;
        });
        assertEquals(linhas(0).get(1)[7], linhas(1).get(1)[7]);
        clicar("Todas");
        assertEquals(4, linhas(1).size());
        naTela(() -> {
            tabela(1).setSelection(0);
            enviar(tabela(1), SWT.KeyDown, SWT.DEL);
            return null;
        });
        assertEquals(3, linhas(1).size());
        assertEquals("Total de etiquetas preparadas para impress\u00e3o: 3 etiqueta(s)", contador());
        clicar("Limpar");
        assertEquals(0, linhas(0).size() + linhas(1).size());
        assertEquals("Total de etiquetas preparadas para impress\u00e3o: 0 etiqueta(s)", contador());
    }

    @Test
    void imprimeOsArquivosDeCadaModelo() throws Exception {
        semEsperar(() -> enviar(botao(principal(), "&Imprimir"), SWT.Selection, 0));
        assertEquals("Por favor informe as pe\u00e7as!", fecharMensagem());
        enfileirar("0011", "0035");

        imprimir(3);
        List<String> zan = List.of(Files.readString(PASTA.resolve("etiquetas.txt")).split("\r"));
        assertTrue(zan.contains("101100000550010CALCA JEANS SKINNY"), zan.toString());
        assertTrue(zan.contains("12110000130012059,90"));
        assertTrue(zan.contains("101100000550010CAMISETA BASICA"));
        assertTrue(zan.contains("1211000013001201.234,50"));
        assertTrue(zan.get(8).startsWith("121100000250018BOUTIQUE ESTA"));

        imprimir(0);
        assertEquals(List.of("D8", "S2", "N",
                "B30,10,2,1,3,3,50,B,\"7890000000011\"",
                "A30,90,2,3,1,1,N,\"CJ-100 Tam 38\"",
                "A30,115,2,3,1,1,N,\"AGUA DOCE AZUL\"",
                "A30,140,2,3,1,1,N,\"***TROCA SOMENTE COM ESTA\"",
                "A30,160,2,3,1,1,N,\"ETIQUETA***\"",
                "A30,185,2,3,2,3,N,\"59,90\"",
                "B440,10,2,1,3,3,50,B,\"7890000000035\"",
                "A440,90,2,3,1,1,N,\"CB-200 Tam M\"",
                "A440,115,2,3,1,1,N,\"SERRA AZUL BRANCO\"",
                "A440,140,2,3,1,1,N,\"***TROCA SOMENTE COM ESTA\"",
                "A440,160,2,3,1,1,N,\"ETIQUETA***\"",
                "A440,185,2,3,2,3,N,\"1.234,50\"",
                "P1"), Files.readAllLines(PASTA.resolve("LPT1")));

        imprimir(2);
        List<String> bonita = Files.readAllLines(PASTA.resolve("LPT1"));
        assertEquals(List.of("S2", "D10", "N", "B30,10,0,1,3,3,110,B,\"7890000000011\""), bonita.subList(0, 4));
        assertTrue(bonita.contains("A30,175,0,3,1,1,N,\"CALCA JEANS SKINNY\""));
        assertTrue(bonita.contains("A440,175,0,3,1,1,N,\"CAMISETA BASICA\""));

        imprimir(1);
        String argox = Files.readString(PASTA.resolve("LPT1"));
        assertTrue(argox.startsWith("\u0002L\r1F11050007000107890000000035\r"), argox);
    }

    @Test
    void etiquetaViaBrasilPreenchidaComAFila() throws Exception {
        enfileirar("0011", "0035");
        imprimir(4);
        JasperViewer viewer = esperar(() -> Stream.of(Frame.getFrames())
                .filter(f -> f instanceof JasperViewer && f.isVisible()).map(f -> (JasperViewer) f).findFirst().orElse(null));
        try {
            assertEquals("Etiquetas", viewer.getTitle());
            Field campoViewer = JasperViewer.class.getDeclaredField("viewer");
            campoViewer.setAccessible(true);
            Field campoContexto = JRViewer.class.getDeclaredField("viewerContext");
            campoContexto.setAccessible(true);
            JasperPrint jp = ((JRViewerController) campoContexto.get(campoViewer.get(viewer))).getJasperPrint();
            assertEquals(2, jp.getPages().size());
            assertEquals(List.of("CAL\u00c7A \\ \u00c1GUA DOCE \\ Cal\u00e7a Jeans Skinny \\ AZUL \\ 38 \\ ", "7890000000011", "R$ 59,90"),
                    textos(jp.getPages().get(0).getElements()));
            assertEquals("R$ 1.234,50", textos(jp.getPages().get(1).getElements()).get(2));
        } finally {
            SwingUtilities.invokeAndWait(viewer::dispose);
        }
    }

    @Test
    void modeloEscolhidoFicaSalvoParaAProximaAbertura() throws Exception {
        naTela(() -> {
            combo().select(1);
            enviar(combo(), SWT.Selection, 0);
            return null;
        });
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(PASTA.resolve("modeloimpressora.properties"))) {
            p.load(r);
        }
        assertEquals("Argox Petit Ponpon", p.getProperty("impressora"));
        assertEquals(".", p.getProperty("pastaTemporaria"));
        sair();
        abrir();
        assertEquals("Argox Petit Ponpon", naTela(() -> combo().getText()));
    }

    private static void abrir() {
        encerrado = false;
        semEsperar(() -> {
            PrincipalAction.main(new String[0]);
            encerrado = true;
        });
        esperar(() -> janela(TITULO));
    }

    private static void sair() {
        naTela(() -> {
            enviar(botao(principal(), "&Sair"), SWT.Selection, 0);
            return null;
        });
        esperar(() -> encerrado && janela(TITULO) == null);
    }

    private static Shell principal() {
        return janela(TITULO);
    }

    private static Table tabela(int indice) {
        return controles(principal(), Table.class).get(indice);
    }

    private static Combo combo() {
        return controles(principal(), Combo.class).get(0);
    }

    private static CLabel rotulo(String texto) {
        return controles(principal(), CLabel.class).stream().filter(c -> texto.equals(c.getText())).findFirst().get();
    }

    private static Button botao(Shell shell, String texto) {
        return controles(shell, Button.class).stream().filter(b -> texto.equals(b.getText())).findFirst().get();
    }

    private static String contador() {
        return naTela(() -> controles(principal(), Label.class).stream().map(Label::getText)
                .filter(t -> t.startsWith("Total")).findFirst().get());
    }

    private static void clicar(String rotulo) {
        naTela(() -> {
            enviar(rotulo(rotulo), SWT.MouseDown, 0);
            return null;
        });
    }

    private static void pesquisar(String modelo, String marca, String referencia, String codigo) {
        naTela(() -> {
            List<Text> textos = controles(principal(), Text.class);
            textos.get(0).setText(modelo);
            textos.get(1).setText(marca);
            textos.get(2).setText(referencia);
            textos.get(3).setText(codigo);
            return null;
        });
        clicar("Pesquisar");
    }

    /** Põe na fila, pela tecla Enter, a peça de cada código, na ordem dada. */
    private static void enfileirar(String... codigos) {
        for (String codigo : codigos) {
            pesquisar("", "", "", codigo);
            naTela(() -> {
                tabela(0).setSelection(0);
                enviar(tabela(0), SWT.KeyDown, SWT.CR);
                return null;
            });
        }
    }

    private static void imprimir(int modelo) throws Exception {
        Files.deleteIfExists(PASTA.resolve("LPT1"));
        naTela(() -> {
            combo().select(modelo);
            enviar(combo(), SWT.Selection, 0);
            enviar(botao(principal(), "&Imprimir"), SWT.Selection, 0);
            return null;
        });
    }

    private static List<String[]> linhas(int indice) {
        return naTela(() -> {
            List<String[]> linhas = new ArrayList<String[]>();
            for (TableItem item : tabela(indice).getItems()) {
                String[] colunas = new String[11];
                for (int i = 0; i < colunas.length; i++) {
                    colunas[i] = item.getText(i);
                }
                linhas.add(colunas);
            }
            return linhas;
        });
    }

    /** Devolve o texto da janela de mensagem aberta e a fecha pelo botão OK. */
    private static String fecharMensagem() {
        Shell mensagem = esperar(() -> janela("Mensagem"));
        return naTela(() -> {
            String texto = controles(mensagem, Label.class).get(0).getText();
            enviar(botao(mensagem, "&OK"), SWT.Selection, 0);
            return texto;
        });
    }

    private static List<String> textos(List<JRPrintElement> elementos) {
        return elementos.stream().map(e -> ((JRPrintText) e).getFullText()).collect(Collectors.toList());
    }
}
