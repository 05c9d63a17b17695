/*
 * Builds the main window of a label-printing screen as an abstract base whose widgets are all
 * protected fields, so subclasses can attach behaviour to them. The constructor runs
 * createContents once, which builds every widget in display order inside a four-column grid. From
 * top to bottom there is a search group with four text fields and four clickable-looking captions,
 * then two tables with identical eleven-column headers, and then a bottom row with a counter, a
 * model selector and two buttons. The code sets no listeners, data or selection, so the window
 * starts with empty tables and no model chosen.
 */
package app.telas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

/**
 * Abstract even though it declares no abstract methods, so it can only be used through a subclass
 * that adds the behaviour.
 */
public abstract class Principal {

    protected Shell sShell;
    protected Group group;
    protected Label label;
    protected Label label_1;
    protected Label lblTotalDeEtiquetas;
    protected Text text;
    protected Text text_1;
    protected Text text_2;
    protected Text text_3;
    protected CLabel label_2;
    protected CLabel label_3;
    protected CLabel label_4;
    protected CLabel label_5;
    protected Label label_6;
    protected Label lblCodigo;
    protected Table table;
    protected Table table_1;
    protected TableColumn tableColumn;
    protected TableColumn tableColumn_1;
    protected TableColumn tableColumn_2;
    protected TableColumn tableColumn_3;
    protected TableColumn tableColumn_4;
    protected TableColumn tableColumn_5;
    protected TableColumn tableColumn_6;
    protected TableColumn tableColumn_7;
    protected TableColumn tableColumn_8;
    protected TableColumn tableColumn_9;
    protected TableColumn tableColumn_10;
    protected TableColumn tableColumn_11;
    protected TableColumn tableColumn_12;
    protected TableColumn tableColumn_13;
    protected TableColumn tableColumn_14;
    protected TableColumn tableColumn_15;
    protected TableColumn tableColumn_16;
    protected TableColumn tableColumn_17;
    protected TableColumn tableColumn_18;
    protected TableColumn tableColumn_19;
    protected TableColumn tableColumn_20;
    protected TableColumn tableColumn_21;
    protected Button button;
    protected Button button_1;
    protected Label lblImpressora;
    protected Combo comboModelo;

    /**
     * Because the constructor calls the overridable createContents, an override runs before the
     * subclass's own field initializers and constructor body, so it must not depend on them.
     */
    public Principal() {
        createContents();
    }

    
    /**
     * Widgets are created in the order they appear, because GridLayout places children in creation
     * order, filling columns left to right and then wrapping to a new row; moving a constructor
     * call moves the widget on screen.
     */
    protected void createContents() {
        // Created without a parent, so this is a top-level window with the standard resizable
        // trim; it uses the default display, so this must run on the UI thread.
        sShell = new Shell(SWT.SHELL_TRIM);
        sShell.setSize(948, 556);
        sShell.setText("Emissor de etiquetas para a impressora Zebra e Argox");
        // Four equal-weighted columns; every full-width widget below sets horizontalSpan 4 to take
        // a row of its own.
        GridLayout gl_sShell = new GridLayout(4, false);
        gl_sShell.marginBottom = 5;
        gl_sShell.marginRight = 5;
        gl_sShell.marginTop = 5;
        gl_sShell.marginLeft = 5;
        sShell.setLayout(gl_sShell);
        
        group = new Group(sShell, SWT.NONE);
        // Spans all four shell columns and stretches horizontally only, so extra window height
        // goes to the tables instead of the search area.
        group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
        // Eight columns inside the group: the first row is label, field, label, field, followed by
        // the four action captions.
        group.setLayout(new GridLayout(8, false));
        
        label = new Label(group, SWT.NONE);
        label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        label.setText("Modelo");
        
        text = new Text(group, SWT.BORDER);
        text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        label_1 = new Label(group, SWT.NONE);
        label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        label_1.setText("Marca");
        
        text_1 = new Text(group, SWT.BORDER);
        text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        label_2 = new CLabel(group, SWT.NONE);
        // A vertical span of 2 makes each caption take columns 5 to 8 on both rows, so the second
        // row's Referencia/Código pairs fill only columns 1 to 4.
        label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
        label_2.setText("Pesquisar");
        // The leading slash resolves the icon from the classpath root, and a null device makes SWT
        // use the current display.
        label_2.setImage(new Image(null, Principal.class.getResourceAsStream("/icones/procura.png")));
        
        label_3 = new CLabel(group, SWT.NONE);
        label_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
        label_3.setText("Importar");
        label_3.setImage(new Image(null, Principal.class.getResourceAsStream("/icones/criarDiretorio.png")));
        
        label_4 = new CLabel(group, SWT.NONE);
        label_4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
        label_4.setText("Todas");
        label_4.setImage(new Image(null, Principal.class.getResourceAsStream("/icones/select_next.gif")));
        
        label_5 = new CLabel(group, SWT.NONE);
        label_5.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
        label_5.setText("Limpar");
        label_5.setImage(new Image(null, Principal.class.getResourceAsStream("/icones/Incluir.ico")));
        
        // First widget of the group's second row, because columns 5 to 8 are already taken by the
        // captions spanning two rows.
        label_6 = new Label(group, SWT.NONE);
        label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        label_6.setText("Referencia");
        
        text_2 = new Text(group, SWT.BORDER);
        text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        lblCodigo = new Label(group, SWT.NONE);
        lblCodigo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblCodigo.setText("C\u00F3digo");
        
        text_3 = new Text(group, SWT.BORDER);
        text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        
        // Upper table: it grabs spare space in both directions and splits it with the lower table,
        // and its minimumHeight of 150 keeps it from collapsing when the window is shrunk.
        table = new Table(sShell, SWT.FULL_SELECTION | SWT.BORDER);
        GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
        gd_table.minimumHeight = 150;
        table.setLayoutData(gd_table);
        // The tooltip only describes the Enter and double-click action; this class attaches no
        // handler for it.
        table.setToolTipText("Selecione uma peça e pressione a tecla \"Enter\" ou duplo clique para adicionar para impressão...");
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        
        tableColumn = new TableColumn(table, SWT.NONE);
        tableColumn.setWidth(77);
        tableColumn.setText("Modelo");
        
        tableColumn_1 = new TableColumn(table, SWT.NONE);
        tableColumn_1.setWidth(77);
        tableColumn_1.setText("Referencia");
        
        tableColumn_2 = new TableColumn(table, SWT.NONE);
        tableColumn_2.setWidth(77);
        tableColumn_2.setText("Grupo");
        
        tableColumn_3 = new TableColumn(table, SWT.NONE);
        tableColumn_3.setWidth(77);
        tableColumn_3.setText("Subgrupo");
        
        // Marca, Tamanho and Cor use SWT.CENTER alignment, and every other column is left-aligned
        // (SWT.NONE).
        tableColumn_4 = new TableColumn(table, SWT.CENTER);
        tableColumn_4.setWidth(77);
        tableColumn_4.setText("Marca");
        
        tableColumn_5 = new TableColumn(table, SWT.CENTER);
        tableColumn_5.setWidth(70);
        tableColumn_5.setText("Tamanho");
        
        tableColumn_6 = new TableColumn(table, SWT.CENTER);
        tableColumn_6.setWidth(77);
        tableColumn_6.setText("Cor");
        
        tableColumn_7 = new TableColumn(table, SWT.NONE);
        // The barcode column is widened to 129 here, while the same column in the lower table
        // stays at 77.
        tableColumn_7.setWidth(129);
        tableColumn_7.setText("C\u00F3digo de barras");
        
        tableColumn_8 = new TableColumn(table, SWT.NONE);
        tableColumn_8.setWidth(77);
        tableColumn_8.setText("Compra");
        
        tableColumn_9 = new TableColumn(table, SWT.NONE);
        tableColumn_9.setWidth(77);
        tableColumn_9.setText("Custo");
        
        tableColumn_10 = new TableColumn(table, SWT.NONE);
        tableColumn_10.setWidth(77);
        tableColumn_10.setText("Venda");
        
        // Lower table, built like the upper one with the same headers in the same order, so a
        // column index means the same field in both tables.
        table_1 = new Table(sShell, SWT.FULL_SELECTION | SWT.BORDER);
        GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
        gd_table_1.minimumHeight = 150;
        table_1.setLayoutData(gd_table_1);
        // As with the upper table, the Delete action named in the tooltip has no handler in this
        // class.
        table_1.setToolTipText("Selecione uma peça e pressione a tecla \"Delete\" para remover da impressão...");
        table_1.setLinesVisible(true);
        table_1.setHeaderVisible(true);
        
        tableColumn_11 = new TableColumn(table_1, SWT.NONE);
        tableColumn_11.setWidth(77);
        tableColumn_11.setText("Modelo");
        
        tableColumn_12 = new TableColumn(table_1, SWT.NONE);
        tableColumn_12.setWidth(77);
        tableColumn_12.setText("Referencia");
        
        tableColumn_13 = new TableColumn(table_1, SWT.NONE);
        tableColumn_13.setWidth(77);
        tableColumn_13.setText("Grupo");
        
        tableColumn_14 = new TableColumn(table_1, SWT.NONE);
        tableColumn_14.setWidth(77);
        tableColumn_14.setText("Subgrupo");
        
        tableColumn_15 = new TableColumn(table_1, SWT.CENTER);
        tableColumn_15.setWidth(77);
        tableColumn_15.setText("Marca");
        
        tableColumn_16 = new TableColumn(table_1, SWT.CENTER);
        tableColumn_16.setWidth(70);
        tableColumn_16.setText("Tamanho");
        
        tableColumn_17 = new TableColumn(table_1, SWT.CENTER);
        tableColumn_17.setWidth(77);
        tableColumn_17.setText("Cor");
        
        tableColumn_18 = new TableColumn(table_1, SWT.NONE);
        tableColumn_18.setWidth(77);
        tableColumn_18.setText("C\u00F3digo de barras");
        
        tableColumn_19 = new TableColumn(table_1, SWT.NONE);
        tableColumn_19.setWidth(77);
        tableColumn_19.setText("Compra");
        
        tableColumn_20 = new TableColumn(table_1, SWT.NONE);
        tableColumn_20.setWidth(77);
        tableColumn_20.setText("Custo");
        
        tableColumn_21 = new TableColumn(table_1, SWT.NONE);
        tableColumn_21.setWidth(77);
        tableColumn_21.setText("Venda");
        
        // Begins the shell's bottom row: counter label, caption, model combo and print button fill
        // the four columns in that order.
        lblTotalDeEtiquetas = new Label(sShell, SWT.NONE);
        GridData gd_lblTotalDeEtiquetas = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        // A fixed width of 348 keeps the longer counter text from being cut off, because the
        // column does not grab extra space.
        gd_lblTotalDeEtiquetas.widthHint = 348;
        lblTotalDeEtiquetas.setLayoutData(gd_lblTotalDeEtiquetas);
        // The initial text shows a count of zero; nothing in this class updates it.
        lblTotalDeEtiquetas.setText("Total de etiquetas preparadas para impressão: 0 etiqueta(s)");
        
        lblImpressora = new Label(sShell, SWT.NONE);
        lblImpressora.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        // The caption text is Modelo even though the field name mentions a printer; it labels the
        // combo to its right.
        lblImpressora.setText("Modelo");
        
        // READ_ONLY limits the value to the five listed entries, and because no select call is
        // made, getSelectionIndex returns -1 until the user picks one.
        comboModelo = new Combo(sShell, SWT.READ_ONLY);
        comboModelo.setItems(new String[] {"Zebra Eu e Ela Jeans / Kids", "Argox Petit Ponpon", "Zebra Bonita Bonita", "Zan", "Via Brasil Echapora"});
        GridData gd_comboModelo = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
        gd_comboModelo.widthHint = 200;
        comboModelo.setLayoutData(gd_comboModelo);
        
        button = new Button(sShell, SWT.NONE);
        GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
        gd_button.minimumHeight = 30;
        gd_button.minimumWidth = 80;
        // heightHint and widthHint set the preferred size to 80 by 30, and the matching minimums
        // keep that size when the window shrinks.
        gd_button.heightHint = 30;
        gd_button.widthHint = 80;
        button.setLayoutData(gd_button);
        button.setText("&Imprimir");
        
        // These three empty labels fill columns 1 to 3 of a new row, so the exit button created
        // next lands in column 4, directly below the print button.
        new Label(sShell, SWT.NONE);
        new Label(sShell, SWT.NONE);
        new Label(sShell, SWT.NONE);
        
        button_1 = new Button(sShell, SWT.NONE);
        GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
        gd_button_1.minimumHeight = 30;
        gd_button_1.minimumWidth = 80;
        gd_button_1.heightHint = 30;
        gd_button_1.widthHint = 80;
        button_1.setLayoutData(gd_button_1);
        // The ampersand sets S as the mnemonic for this button.
        button_1.setText("&Sair");
    }
}
